package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TwoPlayersPianoViewModel_HiltModules {
  private TwoPlayersPianoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string KeyModule returns exactly, since both name this same view
     * model in the map and in the key set, and must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.TwoPlayersPianoViewModel")
    public abstract ViewModel binds(TwoPlayersPianoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.TwoPlayersPianoViewModel";
    }
  }
}
