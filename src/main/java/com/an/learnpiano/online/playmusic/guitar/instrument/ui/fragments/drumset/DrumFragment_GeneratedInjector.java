package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.drumset;

public interface DrumFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields, so it must run before they are read.
   */
  void injectDrumFragment(DrumFragment drumFragment);
}
