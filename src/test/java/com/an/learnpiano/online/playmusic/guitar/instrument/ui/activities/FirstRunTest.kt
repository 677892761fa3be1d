/*
 * Robolectric tests of MainActivity's first-run path through the splash, the language choice,
 * onboarding and the permission screen, on to home. Each test starts with AppState.reset. It then
 * either builds the activity cold, which lands on the language screen after the splash, or calls
 * startAsReturningUser, whose saved settings send the splash to onboarding, permissions or home.
 * Views are driven with clicks and switch changes, and idle advances the main looper so navigation
 * finishes before destinations and saved preferences are asserted.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import dev.b3nedikt.app_locale.AppLocale
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.destination
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.grant
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.startAsReturningUser
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob.CustomPagerAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob.CustomViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Before
    fun freshInstall() = AppState.reset()

    /**
     * Cold start with nothing saved: the splash is asserted before and after three seconds of
     * looper time, so a change in routing fails here and not deeper in a test.
     */
    private fun startOnLanguageScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.splashFragment, activity.destination())
        idle(3)
        assertEquals(R.id.LFOFragment, activity.destination())
        return activity
    }

    /** What the screen shows: the texts of the views on it, in layout order. */
    private fun View.texts(): List<String> = when {
        // A hidden view yields nothing, and a hidden group is cut off before its children are
        // walked.
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        // Children are visited by index; views that are neither text nor group add nothing.
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theLauncherShowsTheSplashThenTheLanguageScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Set to false first, so the true asserted below can only come from the splash applying
        // the config.
        ConfigPreferences.getInstance(app).isBackToNextScreen = false
        val activity = startOnLanguageScreen()
        println("The screen shows: " + activity.window.decorView.texts())
        // The splash applied the remote config (its defaults here: no server answers).
        assertTrue(ConfigPreferences.getInstance(app).isBackToNextScreen)
    }

    @Test
    fun theChosenLanguageIsSavedAndTheUserGoesOnToOnboarding() {
        val activity = startOnLanguageScreen()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Forcing a 1000 by 2000 layout makes the list bind its rows into child views before they
        // are searched; first throws if no row reads Spanish.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val spanish = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView).text == "Spanish" }
        // The row click picks Spanish, imgChooseLanguage confirms it, and idle lets the navigation
        // run.
        spanish.performClick()
        activity.findViewById<View>(R.id.imgChooseLanguage).performClick()
        idle()

        // Three layers must agree: the saved preference, the locale AppLocale will apply, and the
        // activity's resource configuration.
        assertEquals("es", SharedPreferencesManager.getInstance(activity).getString("selected_language"))
        assertEquals("es", AppLocale.getDesiredLocale().language)
        assertEquals("es", activity.resources.configuration.locales[0].language)
        assertEquals(R.id.OnBoardingFragment, activity.destination())
    }

    @Test
    fun nextPagesThroughOnboardingToThePermissions() {
        val activity = startOnLanguageScreen()
        // Confirming without picking a row must still lead to onboarding.
        activity.findViewById<View>(R.id.imgChooseLanguage).performClick()
        idle()
        assertEquals(R.id.OnBoardingFragment, activity.destination())

        val pager = activity.findViewById<CustomViewPager>(R.id.vpTutorial)
        val pages = pager.adapter as CustomPagerAdapter
        // With no ad to show, the full-screen ad page takes itself out: three pages are left.
        assertEquals(3, pages.count)
        // On each of pages 0, 1 and 2 the test checks the current page, presses that page's own
        // Next button and allows one second for the change; the third press leaves for the
        // permissions. requireView throws if the page has no view.
        repeat(3) { page ->
            assertEquals(page, pager.currentItem)
            pages.getItem(pager.currentItem).requireView().findViewById<View>(R.id.btnNext).performClick()
            idle(1)
        }
        assertEquals(R.id.permissionFragment, activity.destination())
    }

    @Test
    fun theSplashSendsAReturningUserToOnboardingOrThePermissions() {
        // reset between the two launches makes the second build ConfigPreferences and the other
        // singletons anew before its own settings are written.
        assertEquals(R.id.OnBoardingFragment, startAsReturningUser(needsOnboarding = true).destination())
        AppState.reset()
        assertEquals(R.id.permissionFragment, startAsReturningUser(needsOnboarding = false).destination())
    }

    @Test
    fun theSwitchesAskForThePermissionsAndContinueLeadsHome() {
        // Writing system settings is an app-op that the user allows on the system's own screen.
        val app = RuntimeEnvironment.getApplication()
        // MODE_ERRORED for the write-settings op leaves the app without that right, so the
        // ringtone switch is expected to start off.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val activity = startAsReturningUser(needsOnboarding = false)
        val audio = activity.findViewById<SwitchCompat>(R.id.switchAudioFiles)
        // Checking the switch asks for READ_MEDIA_AUDIO alone; the test grants it and hands back
        // the result itself, using the recorded request code.
        audio.isChecked = true
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        grant(Manifest.permission.READ_MEDIA_AUDIO)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(audio.isChecked)
        // Once granted, the switch stays on and is disabled, so it cannot be turned off here.
        assertFalse(audio.isEnabled)

        // This request is never answered; only the permission it asks for is checked.
        activity.findViewById<SwitchCompat>(R.id.switchMicrophone).isChecked = true
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        val ringtone = activity.findViewById<SwitchCompat>(R.id.switchRingtone)
        assertFalse(ringtone.isChecked)
        ringtone.isChecked = true
        // generateSequence drains every started intent until the first null, so the settings
        // intent is found wherever it falls among them.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(Settings.ACTION_MANAGE_WRITE_SETTINGS in started)

        // Continue reaches home even with the microphone unanswered and writing settings refused.
        activity.findViewById<View>(R.id.btn_continue).performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun withBothPermissionsGrantedThePermissionScreenIsSkipped() {
        grant(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        assertEquals(R.id.homeFragment, startAsReturningUser(needsOnboarding = false).destination())
    }

    @Test
    fun homeShowsItsTilesAndSwapsThePetTileForRecordingsWhenPetIsOff() {
        grant(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        var activity = startAsReturningUser(needsOnboarding = false)
        // With the default config all six are shown, and the separate ivRecordList tile is gone.
        listOf(R.id.ivPiano, R.id.ivGuitar, R.id.ivDrumset, R.id.ivSaxophone, R.id.ivPianoPet, R.id.btnRecordList)
            .forEach { assertEquals(View.VISIBLE, activity.findViewById<View>(it).visibility) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivRecordList).visibility)

        // No reset follows, so the second launch reads this same ConfigPreferences instance with
        // the pet turned off.
        ConfigPreferences.getInstance(activity).isShowPianoPet = false
        activity = startAsReturningUser(needsOnboarding = false)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivPianoPet).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRecordList).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivRecordList).visibility)
    }

    @Test
    fun aPermissionRefusedForGoodIsOfferedInTheAppSettings() {
        val activity = startAsReturningUser(needsOnboarding = false)
        val audio = activity.findViewById<SwitchCompat>(R.id.switchAudioFiles)
        audio.isChecked = true
        val request = shadowOf(activity).lastRequestedPermission
        // The user refuses and ticks "don't ask again": the system will not ask any more.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO, false)
        // The denial is handed back by hand, and the switch must fall back to off.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertFalse(audio.isChecked)

        // A second try opens SettingNavigationDialogFragment, which is looked up by its tag.
        audio.isChecked = true
        idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("SettingNavigationDialogFragment") as androidx.fragment.app.DialogFragment).requireDialog()
        // Back leaves the offer open: only its two buttons end it.
        dialog.onBackPressed()
        idle()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.button_go_setting).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
