/*
 * Base activity that applies the user's stored language and keeps the navigation bar hidden.
 * attachBaseContext runs first and wraps the context in a fixed English locale, then onCreate
 * reads the saved language code and overwrites the default locale and resource configuration, so
 * the stored choice wins. onResume and onWindowFocusChanged both re-hide the bar: Android 11 (R)
 * and later use the insets controller, older versions use legacy visibility flags.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.MyContextWrapper
import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    @SuppressLint("StringFormatInvalid", "ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve the selected language from SharedPreferences
        val languageCode =
            SharedPreferencesManager.getInstance(this).getString("selected_language").trim()

        // Set the locale based on the language code
        val locale = Locale(languageCode)
        // Changes the JVM-wide default locale, so locale-aware formatting elsewhere in the process
        // follows the stored language; Locale("") yields the root locale with no language.
        Locale.setDefault(locale)

        // Update the configuration with the locale
        val config = resources?.configuration
        config?.setLocale(locale)

        // Apply the updated configuration to the existing context
        resources?.updateConfiguration(config, resources?.displayMetrics)
    }

    override fun attachBaseContext(newBase: Context?) {
        val languageToLoad = "en" // Set your default language code here
        // The English wrap is only a starting point, since onCreate later replaces the locale with
        // the saved one.
        super.attachBaseContext(newBase?.let { MyContextWrapper.wrap(it, languageToLoad) })
    }

    override fun onResume() {
        super.onResume()
        hideSystemNavigationBar(window)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applied on focus change as well as in onResume, since the system may show the bars
        // again when the window regains focus, for example after a dialog closes.
        hideSystemNavigationBar(window)
    }

    private fun hideSystemNavigationBar(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController: WindowInsetsControllerCompat? =
                ViewCompat.getWindowInsetsController(window.decorView)
            windowInsetsController?.let {
                // A swipe from the screen edge shows the bars temporarily, and they hide again on
                // their own.
                it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                it.hide(WindowInsetsCompat.Type.navigationBars())
                window.decorView.rootWindowInsets
                    ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            // On older versions, HIDE_NAVIGATION plus IMMERSIVE_STICKY hides the bar and re-hides
            // it after a swipe, and FULLSCREEN also hides the status bar.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
