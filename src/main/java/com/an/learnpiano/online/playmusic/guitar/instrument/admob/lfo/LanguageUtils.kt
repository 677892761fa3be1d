/*
 * Reapplies the saved language to a context, making it both the process-wide default locale and
 * the locale that context's resources resolve strings with.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo

import android.content.Context
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import java.util.Locale

object LanguageUtils {
    /**
     * Applies the saved "selected_language" as the default locale and to the context's resources.
     */
    fun loadLocale(context: Context) {
        // trim strips whitespace around the saved code before it becomes the locale's language.
        val locale = Locale(SharedPreferencesManager.getInstance(context).getString("selected_language").trim())
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
