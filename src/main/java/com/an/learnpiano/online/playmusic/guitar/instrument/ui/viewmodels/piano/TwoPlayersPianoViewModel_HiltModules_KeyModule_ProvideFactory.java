package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwoPlayersPianoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwoPlayersPianoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TwoPlayersPianoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the one stateless instance until create() first runs; JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TwoPlayersPianoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoPlayersPianoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
