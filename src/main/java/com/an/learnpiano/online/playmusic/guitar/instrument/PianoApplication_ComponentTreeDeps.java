package com.an.learnpiano.online.playmusic.guitar.instrument;

/**
 * Final and empty: it holds no state and cannot be subclassed.
 */
public final class PianoApplication_ComponentTreeDeps {
}
