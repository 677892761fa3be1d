/*
 * Launch helpers shared by the Robolectric tests. They write saved settings and permissions, build
 * MainActivity through its lifecycle, and advance the paused main looper so that the splash's
 * delayed navigation and posted work run. destination reads the current screen id from the
 * NavController, and openFromHome builds on launchOnHome, which builds on launchAsReturningUser.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.testing

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.net.ConnectivityManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun MainActivity.destination() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

/**
 * Moves the main looper's clock forward and runs every task due in that span; with 0 it runs only
 * the tasks already due.
 */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** A returning user, offline: the splash routes on the saved settings alone. */
fun startAsReturningUser(needsOnboarding: Boolean): MainActivity = launchAsReturningUser(needsOnboarding).get()

fun launchAsReturningUser(needsOnboarding: Boolean): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // A null active network makes the device look offline.
    shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
    SharedPreferencesManager.getInstance(app).saveString("selected_language", "en")
    ConfigPreferences.getInstance(app).apply {
        isShowLanguageReopen = false
        isShowOnBoardingReopen = false
        // The tests expect true here to make the splash route to onboarding, as FirstRunTest
        // checks.
        isCompleteOnBoarding = needsOnboarding
    }
    // setup takes the activity through create, start and resume to visible, then three seconds of
    // looper time carry the splash on to its next screen.
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle(3)
    return controller
}

/** A returning user who gave both permissions: the splash routes to home. */
fun launchOnHome(): ActivityController<MainActivity> {
    grant(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
    return launchAsReturningUser(needsOnboarding = false)
}

fun grant(vararg permissions: String) =
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

/** Lets background threads (dispatchers, the media player) work until [done], for 5 s at most. */
fun waitFor(done: () -> Boolean) {
    // The condition is checked before each pause, so a block that is already done returns at once
    // without idling.
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        idle()
    }
}

/** A tile of home starts an instrument's activity; the host then creates it from that intent. */
inline fun <reified A : Activity> openFromHome(tile: Int): A {
    val home = launchOnHome().get()
    home.findViewById<View>(tile).performClick()
    // nextStartedActivity is the intent that the tile's click started, and building the activity
    // from it hands that intent to the new activity.
    return Robolectric.buildActivity(A::class.java, shadowOf(home).nextStartedActivity).setup().get().also { idle() }
}
