package com.an.learnpiano.online.playmusic.guitar.instrument.models

/**
 * One row of the language lists: its name, its code, its flag, and whether it is the chosen one.
 */
data class AppLanguage(
    val language: String,
    val languageCode: String,
    var isSelected: Boolean,
    val image: Int
)
