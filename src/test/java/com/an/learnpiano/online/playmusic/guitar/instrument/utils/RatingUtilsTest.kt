/*
 * Robolectric tests of RatingUtils. One test loads the Remote Config defaults and checks
 * shouldShowRateOutApp against saved exit counts and the rated flag. The other picks five stars in
 * the rating dialog and checks that, when the review request fails, the store page is started
 * exactly once. Each test begins from AppState.reset().
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Activity
import android.view.View
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RatingUtilsTest {
    /**
     * The Robolectric application, used as the Context for the preferences and for the rate-out
     * check.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() = AppState.reset()

    @Test
    fun theRatingShowsOnlyOnAListedExitCountAndNeverAfterARating() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        val preferences = SharedPreferencesManager.getInstance(app)
        // rate_out_app is 1_3_5_7_9 by default, and an unsaved count reads 1.
        assertTrue(RatingUtils.shouldShowRateOutApp(app))
        // An exit count of 2 is not among 1, 3, 5, 7 and 9, so there is no prompt; the count of 3
        // below is in the list.
        preferences.saveInt("TIMES_EXIT_APP", 2)
        assertFalse(RatingUtils.shouldShowRateOutApp(app))
        preferences.saveInt("TIMES_EXIT_APP", 3)
        assertTrue(RatingUtils.shouldShowRateOutApp(app))
        // The rated flag wins over a listed count, so a count of 3 now gives false.
        preferences.saveBoolean("IS_RATED", true)
        assertFalse(RatingUtils.shouldShowRateOutApp(app))
    }

    @Test
    fun aHighScoreWhoseReviewRequestFailsOpensTheStorePageOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RatingUtils.openRateDialog(activity, View(activity))
        val dialog = ShadowDialog.getLatestDialog()
        // Five stars and then rate takes the high-score path.
        dialog.findViewById<View>(R.id.star5).performClick()
        dialog.findViewById<View>(R.id.btn_rate).performClick()
        // No store app here: the review request fails.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        idle(1)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
        // nextStartedActivity takes one intent off the queue, so null here means the store page
        // was launched only once.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
