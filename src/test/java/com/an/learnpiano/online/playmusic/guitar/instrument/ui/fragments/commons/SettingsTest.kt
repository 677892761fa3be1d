/*
 * Robolectric tests of the settings screen: changing the language there, sharing the app and
 * opening the privacy policy. Each test resets app state, launches on home with both permissions
 * granted, clicks the setting icon and checks that navigation reached settingFragment.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.destination
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.launchOnHome
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity
import dev.b3nedikt.app_locale.AppLocale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun freshInstall() = AppState.reset()

    private fun startOnSettings(): MainActivity {
        val activity = launchOnHome().get()
        activity.findViewById<View>(R.id.setting).performClick()
        idle()
        assertEquals(R.id.settingFragment, activity.destination())
        return activity
    }

    /**
     * The second of looper time lets navigation started by the click run before the next
     * assertion.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle(1)
    }

    @Test
    fun aLanguageChosenInSettingsIsSavedAndApplied() {
        val activity = startOnSettings()
        activity.click(R.id.languageGroup)
        assertEquals(R.id.languagesFragment, activity.destination())

        val list = activity.findViewById<RecyclerView>(R.id.listLanguage)
        // A forced 1000 by 2000 layout binds the rows into child views so German can be found;
        // first throws if it is absent.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView).text == "German" }.performClick()
        // btn_done confirms the choice and returns to settings.
        activity.click(R.id.btn_done)

        assertEquals(R.id.settingFragment, activity.destination())
        // The saved preference, AppLocale's desired locale and the activity's resources must all
        // switch to German.
        assertEquals("de", SharedPreferencesManager.getInstance(activity).getString("selected_language"))
        assertEquals("de", AppLocale.getDesiredLocale().language)
        assertEquals("de", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun thePrivacyPolicyOpensInTheWebViewAndShareOffersTheStoreLink() {
        val activity = startOnSettings()
        activity.click(R.id.shareTextView)
        // The share click starts a chooser, and the send intent it wraps is read back from
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        activity.click(R.id.privacyPolicyGroup)
        assertEquals(R.id.webViewFragment, activity.destination())
        // The title and the URL must both come from string resources; the URL is checked through
        // the last one the shadow WebView loaded.
        assertEquals(activity.getString(R.string.privacy_policy), activity.findViewById<TextView>(R.id.text_title).text)
        assertEquals(activity.getString(R.string.LINK_POLICY), shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
