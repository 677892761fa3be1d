/*
 * Holds a language's code, two display names, an icon resource id and selection flags, all
 * mutable.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

data class Language(
    var code: String,
    var internationalName: String,
    var nationalName: String,
    var idIcon: Int = 0,
    var isChoose: Boolean = false,
    var isSystem: Boolean = false
)
