/*
 * Declares an empty class with no members, state or behavior.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.drumset

class DrumsetHelper
