package com.an.learnpiano.online.playmusic.guitar.instrument

/**
 * A missing Int reads as 0.
 */
fun Int?.orEmpty(): Int = this ?: 0
