package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuitarViewModel_HiltModules {
  private GuitarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule returns, since both name the same
     * view model in the map and in the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar.GuitarViewModel")
    public abstract ViewModel binds(GuitarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar.GuitarViewModel";
    }
  }
}
