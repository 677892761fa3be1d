/*
 * Declares a class with no members or behaviour beyond the default constructor.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.saxophone

class SaxophoneHelper {
}
