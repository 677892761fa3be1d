/*
 * Opens the piano-pet screen from home and checks that key presses play cat sounds by default.
 * After the dog is chosen in the styles screen, the background becomes the dog image and keys play
 * through the dog pool. Each pet's SoundPool is read by name from a private field of
 * PianoKeyPlayerHelper, so the assertions show which pet's pool played the note.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.pianopet

import android.media.SoundPool
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.openFromHome
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.waitFor
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.PianoPetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PianoPetTest {

    @Before
    fun freshInstall() = AppState.reset()

    /**
     * The field name picks the pool, for example "soundPoolCat"; an unknown name makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private fun pool(name: String) =
        PianoKeyPlayerHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.get(PianoKeyPlayerHelper) as SoundPool

    private fun PianoPetActivity.press(id: Int) {
        val key = findViewById<View>(id)
        // Keys get their touch listeners asynchronously; pressing before one is attached would
        // play nothing.
        waitFor { shadowOf(key).onTouchListener != null }
        val now = SystemClock.uptimeMillis()
        // Down and up share one time and the point (1, 1) inside the key, so this is a plain tap;
        // idle() then runs the queued sound call.
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun theCatSingsTheKeysUntilTheDogIsChosen() {
        val pet = openFromHome<PianoPetActivity>(R.id.ivPianoPet)
        pet.press(R.id.keyC4)
        assertTrue(shadowOf(pool("soundPoolCat")).wasResourcePlayed(R.raw.c_cat))

        pet.findViewById<View>(R.id.style_btn).performClick()
        idle()
        val navController = (pet.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.pianoPetStylesFragment, navController.currentDestination?.id)
        // Page index 1 of the styles pager is selected before the tick confirms it; the main
        // layout's background must then be img_pet_dog.
        pet.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        pet.findViewById<View>(R.id.btn_tick).performClick()
        idle()
        assertEquals(R.drawable.img_pet_dog, shadowOf(pet.findViewById<View>(R.id.mainLinearLayout).background).createdFromResId)
        pet.press(R.id.keyD4)
        assertTrue(shadowOf(pool("soundPoolDog")).wasResourcePlayed(R.raw.d_dog))
    }
}
