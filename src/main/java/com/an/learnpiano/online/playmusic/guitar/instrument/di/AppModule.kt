/*
 * A Hilt module installed in SingletonComponent that supplies the piano, recording and permission
 * helpers to injecting classes. Most providers are marked @Singleton, so one instance is shared
 * for the app component's lifetime. Three providers return Kotlin object declarations instead of
 * building new instances. MusicPlayerHelper is unscoped, so every injection builds a fresh one.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.di

import android.content.Context
import android.widget.SeekBar
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.KeyboardEventHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.SeekBarHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.ShowStepHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.CustomHorizontalScrollView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    // Register all helper classes
    @Provides
    @Singleton
    fun provideShowStepHelper(): ShowStepHelper {
        // Under singleton scope, every class that injects ShowStepHelper receives this same
        // instance.
        return ShowStepHelper()
    }

    @Provides
    @Singleton
    fun provideAudioRecorderHelper(@ApplicationContext context: Context): AudioRecorderHelper {
        // Returns the object declaration itself, so injected and directly referenced uses share
        // one instance.
        return AudioRecorderHelper
    }

    @Provides
    @Singleton
    fun provideAutoPlayPianoHelper(): AutoPlayPianoHelper {
        // Return the singleton instance
        return AutoPlayPianoHelper
    }

    @Provides
    @Singleton
    fun providePermissionHelper(@ApplicationContext context: Context): PermissionHelper {
        return PermissionHelper
    }

    @Provides
    @Singleton
    fun provideKeyboardEventHelper(): KeyboardEventHelper {
        // Created without buttons
        return KeyboardEventHelper(emptyArray())
    }

    @Provides
    @Singleton
    fun provideSeekBarHelper(@ApplicationContext context: Context): SeekBarHelper {
        // Builds a new SeekBar and CustomHorizontalScrollView from the application context. This
        // code attaches neither view to a layout, and the singleton keeps both for the app's
        // lifetime.
        return SeekBarHelper(SeekBar(context), CustomHorizontalScrollView(context))
    }

    @Provides
    fun provideMusicPlayerHelper(): MusicPlayerHelper {
        return MusicPlayerHelper()
    }
}
