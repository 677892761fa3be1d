package com.an.learnpiano.online.playmusic.guitar.instrument;

public interface PianoApplication_GeneratedInjector {
  /**
   * Returns nothing, so any effect lands on the passed application instance.
   */
  void injectPianoApplication(PianoApplication pianoApplication);
}
