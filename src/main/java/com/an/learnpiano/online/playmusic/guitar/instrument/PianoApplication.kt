package com.an.learnpiano.online.playmusic.guitar.instrument

import android.app.Application
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class PianoApplication : Hilt_PianoApplication() {

    override fun onCreate() {
        super.onCreate()
        // The piano keys play from this pool: it is loaded once for the whole process.
        PianoKeyPlayerHelper.loadSounds(this)
    }
}
