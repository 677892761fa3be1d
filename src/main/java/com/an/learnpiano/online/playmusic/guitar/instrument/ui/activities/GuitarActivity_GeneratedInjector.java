package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities;

public interface GuitarActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields, so it must run before they are read.
   */
  void injectGuitarActivity(GuitarActivity guitarActivity);
}
