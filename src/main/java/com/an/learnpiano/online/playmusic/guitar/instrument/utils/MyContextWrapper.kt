/*
 * Produces a Context whose resources use a chosen language. wrap reads the current locale through
 * an API-level-specific getter, replaces it only when a non-empty language differs, and wraps the
 * resulting configuration context.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

class MyContextWrapper(base: Context?) : ContextWrapper(base) {
    companion object {

        @SuppressLint("ObsoleteSdkInt")
        fun wrap(context: Context, language: String): ContextWrapper {
            val config = context.resources.configuration
            // The check is strictly greater than N, so on N itself the legacy getter is used.
            val sysLocale: Locale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                getSystemLocale(config)
            } else {
                getSystemLocaleLegacy(config)
            }
            if (language != "") {
                if (sysLocale.language != language) {
                    val locale = Locale(language)
                    // Also changes the process-wide default Locale, not just this context.
                    Locale.setDefault(locale)
                    setSystemLocale(config, locale)
                }
            }

            return MyContextWrapper(context.createConfigurationContext(config))
        }

        @Suppress("DEPRECATION")
        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @RequiresApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            // Index 0 is the primary locale in the configuration's list.
            return config.locales[0]
        }

        @Suppress("DEPRECATION")
        fun setSystemLocaleLegacy(config: Configuration, locale: Locale?) {
            config.locale = locale
        }

        @RequiresApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }
    }
}
