package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuitarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuitarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuitarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single stateless instance until create() first runs, and
   * JVM class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GuitarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuitarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
