/*
 * Checks AppData.getAppLanguages: the current code moves to the front and is selected, except in
 * the splash list, which selects nothing. An unknown code gives all ten languages with English
 * first and selected.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class AppDataTest {

    @Test
    fun theCurrentLanguageComesFirstAndIsSelectedUnlessTheListIsForTheFirstRun() {
        val languages = AppData.getAppLanguages("ja", isFromSplash = false)
        // Japanese comes first, then English and Spanish; only Japanese is selected.
        assertEquals(listOf("ja", "en", "es"), languages.take(3).map { it.languageCode })
        assertEquals(listOf("ja"), languages.filter { it.isSelected }.map { it.languageCode })

        val firstRun = AppData.getAppLanguages("ja", isFromSplash = true)
        assertEquals("ja", firstRun[0].languageCode)
        assertEquals(emptyList<String>(), firstRun.filter { it.isSelected }.map { it.languageCode })
    }

    @Test
    fun anUnknownLanguageFallsBackToEnglishSelected() {
        val languages = AppData.getAppLanguages("xx", isFromSplash = true)
        assertEquals(10, languages.size)
        assertEquals(listOf("en"), languages.filter { it.isSelected }.map { it.languageCode })
        assertEquals("en", languages[0].languageCode)
    }
}
