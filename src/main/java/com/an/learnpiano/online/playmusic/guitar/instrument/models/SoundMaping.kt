/*
 * Declares a class in the models package that has no members or behaviour.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

class SoundMaping {
}
