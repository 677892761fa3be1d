package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons;

public interface SplashFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields, so it must run before they are read.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
