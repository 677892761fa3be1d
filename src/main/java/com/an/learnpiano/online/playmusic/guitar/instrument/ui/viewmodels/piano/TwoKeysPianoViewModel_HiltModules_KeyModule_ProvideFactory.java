package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwoKeysPianoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwoKeysPianoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TwoKeysPianoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the one stateless instance until create() first runs; JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TwoKeysPianoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoKeysPianoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
