/*
 * Defines float key-size limits, 1f minimum and 2f maximum, plus a 1.2f step.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.constants

object KeySizeScaleConstant {
    const val MAX_KEY_SIZE = 2f
    const val MIN_KEY_SIZE = 1f
    const val SIZE_STEP = 1.2f
}
