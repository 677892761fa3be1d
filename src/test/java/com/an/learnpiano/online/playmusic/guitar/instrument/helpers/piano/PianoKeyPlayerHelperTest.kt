/*
 * Checks that PianoKeyPlayerHelper, given the application context, plays A4 and C#5 through its
 * own SoundPool with the raw resources w45 and b50, while w46 must stay unplayed.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.media.SoundPool
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PianoKeyPlayerHelperTest {

    /**
     * Reads the private soundPool field by reflection from the singleton object, so the
     * Robolectric shadow can report which resources were played.
     */
    private fun pool(): SoundPool =
        PianoKeyPlayerHelper::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
            .get(PianoKeyPlayerHelper) as SoundPool

    @Test
    fun theApplicationLoadsThePianoAndAKeyPlaysItsOwnSample() {
        val app = RuntimeEnvironment.getApplication()

        PianoKeyPlayerHelper.playSound(app, "A4")
        PianoKeyPlayerHelper.playSound(app, "C#5")

        val pool = shadowOf(pool())
        assertTrue(pool.wasResourcePlayed(R.raw.w45))
        assertTrue(pool.wasResourcePlayed(R.raw.b50))
        assertFalse(pool.wasResourcePlayed(R.raw.w46))
    }
}
