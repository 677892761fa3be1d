package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities;

public interface DrumActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields, so it must run before they are read.
   */
  void injectDrumActivity(DrumActivity drumActivity);
}
