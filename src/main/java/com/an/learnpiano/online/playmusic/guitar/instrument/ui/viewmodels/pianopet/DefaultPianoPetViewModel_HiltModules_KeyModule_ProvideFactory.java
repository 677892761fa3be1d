package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.pianopet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultPianoPetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DefaultPianoPetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first use, and class initialisation makes
    // this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the key is null.
    return Preconditions.checkNotNullFromProvides(DefaultPianoPetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DefaultPianoPetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultPianoPetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
