/*
 * Robolectric tests of leaving the app from home. Back opens an exit dialog and counts the exit,
 * and on an exit count that the remote config lists, a rating dialog appears. Each test resets app
 * state and launches as a returning user with both permissions, so the splash lands on home.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.destination
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.launchOnHome
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun freshInstall() = AppState.reset()

    private fun startOnHome(): MainActivity {
        return launchOnHome().get().also { assertEquals(R.id.homeFragment, it.destination()) }
    }

    @Test
    fun backOnHomeAsksToExitAndExitFinishesTheApp() {
        val activity = startOnHome()
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // After one back press the stored count is 2; the 1 passed here is only the fallback for a
        // missing key.
        assertEquals(2, SharedPreferencesManager.getInstance(activity).getInt("TIMES_EXIT_APP", 1))

        val exit = dialog.findViewById<TextView>(R.id.button_exit)
        // Exit starts out disabled, and the test lets two seconds of looper time pass before
        // clicking it.
        assertFalse(exit.isEnabled)
        idle(2)
        exit.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onAnExitCountTheConfigListsTheRatingDialogShowsAndALowScoreIsMailed() {
        val activity = startOnHome()
        // The config the splash would have fetched: rate_out_app lists exit count 1.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // bg_dim is shown behind the rating dialog and must be gone again once the rating is sent.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bg_dim).visibility)

        // Two stars set the label to text_rate2, and rating then starts a chooser wrapping a mail
        // whose text carries the score as (2/5).
        dialog.findViewById<View>(R.id.star2).performClick()
        assertEquals(activity.getString(R.string.text_rate2), dialog.findViewById<TextView>(R.id.ratingLbl).text)
        dialog.findViewById<View>(R.id.btn_rate).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("(2/5)"))
        assertTrue(SharedPreferencesManager.getInstance(activity).getBoolean("IS_RATED", false))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bg_dim).visibility)
    }
}
