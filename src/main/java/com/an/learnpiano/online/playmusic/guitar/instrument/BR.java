/*
 * Declares the single binding variable id, _all, with value 0.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument;

public class BR {
  public static final int _all = 0;
}
