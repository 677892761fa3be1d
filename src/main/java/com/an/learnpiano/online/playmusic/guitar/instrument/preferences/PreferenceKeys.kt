/*
 * Declares the PreferenceKeys class, which has no members at all.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.preferences

class PreferenceKeys
