package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities;

public interface PianoPetActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields, so it must run before they are read.
   */
  void injectPianoPetActivity(PianoPetActivity pianoPetActivity);
}
