/*
 * Declares an interface with no members, so implementers need provide nothing.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.factory

interface PianoHelper {
}
