package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordListDetailViewModel_HiltModules {
  private RecordListDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the view model's fully qualified name, since Hilt looks view models
     * up by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist.RecordListDetailViewModel")
    public abstract ViewModel binds(RecordListDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set; keep both strings identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist.RecordListDetailViewModel";
    }
  }
}
