package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities;

public interface PianoActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields, so it must run before they are read.
   */
  void injectPianoActivity(PianoActivity pianoActivity);
}
