/*
 * Declares PreferenceKeys, a class with no body, members or behavior.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.constants

class PreferenceKeys
