/*
 * Sets up process-wide services when the app starts: Firebase, the Reword view interceptor, the
 * saved language, the app-open ad helper and the piano sound pool. The class extends
 * Hilt_PianoApplication, the base class that HiltAndroidApp generates. The companion exposes the
 * ad helper, so screens can suppress the app-open ad when they switch activities themselves.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument

import android.app.Application
import com.ads.admob.helper.appopen.AppResumeAdHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump
import java.util.Locale

@HiltAndroidApp(Application::class)
class PianoApplication : Hilt_PianoApplication() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Views inflated through MainActivity's ViewPump delegate remember their string
        // resources, so Reword can set them again after a language change.
        ViewPump.init(RewordInterceptor)
        // The language chosen on an earlier run.
        SharedPreferencesManager.getInstance(this).getString("selected_language").trim()
            .takeIf { it.isNotEmpty() }?.let { AppLocale.setDesiredLocale(Locale(it)) }
        // Stays null until onCreate runs, so setIntentionalActivityChange does nothing before
        // then.
        appResumeAdHelper = AppResumeAdHelper(this, getString(R.string.INTER_APP_OPEN))
        // The piano keys play from this pool: it is loaded once for the whole process.
        PianoKeyPlayerHelper.loadSounds(this)
    }

    companion object {
        var appResumeAdHelper: AppResumeAdHelper? = null
            private set

        /**
         * True when the app itself switches activities (home to an instrument): that switch is no
         * return to the app, so it shows no app-open ad.
         */
        fun setIntentionalActivityChange(intentional: Boolean) {
            // Passing false does nothing; only true reaches the helper, and it disables the resume
            // ad after a click action.
            if (intentional) appResumeAdHelper?.setDisableAppResumeByClickAction()
        }
    }
}
