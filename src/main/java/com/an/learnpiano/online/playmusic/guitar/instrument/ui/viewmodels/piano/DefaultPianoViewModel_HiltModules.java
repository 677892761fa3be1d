package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DefaultPianoViewModel_HiltModules {
  private DefaultPianoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string KeyModule returns character for character, since both name
     * this same view model in the map and in the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.DefaultPianoViewModel")
    public abstract ViewModel binds(DefaultPianoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.DefaultPianoViewModel";
    }
  }
}
