/*
 * Hosts the app's navigation graph and receives HomeFragment's callback, driving rating and exit
 * prompts from counters in shared preferences. onResume and onWindowFocusChanged both hide the
 * navigation bar. onResume also reads an is_returning_from_piano flag, counts that return, may
 * open the rate dialog and then clears the flag. Back presses on the home screen open the rate or
 * exit dialog and increase an exit counter. Locale handling goes through a delegate that wraps the
 * context with AppLocale, and updateLocale rewrites visible texts in place.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.NavHostFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ActivityMainBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.CutoutHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.ExitAppDialog
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.HomeFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.RatingUtils
import dagger.hilt.android.AndroidEntryPoint
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.reword.Reword
import java.util.Locale
import kotlin.system.exitProcess

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), HomeFragment.PianoActivityCallback {
    private lateinit var binding: ActivityMainBinding
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * In-memory count that starts at 0 for each new activity instance, so after two callbacks the
     * stored backCount is 2 whatever was saved before.
     */
    private var backCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Private preferences file named by SharedPreferencesManager.FILE_NAME; only
        // onBackFromPianoActivity writes through this handle.
        sharedPreferences = getSharedPreferences(SharedPreferencesManager.FILE_NAME, MODE_PRIVATE)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpNavController()
        setUpView()
        CutoutHelper.showFullscreenWithCutout(this)
    }

    override fun onBackPressed() {
        // On the home screen, back never leaves directly: the activity finishes only through the
        // exit dialog's callback. Anywhere else, the default back handling runs.
        if(HomeFragment.isShowHome){
            if(RatingUtils.shouldShowRateOutApp(this)){
                Log.d("showrate","show rate out app")
                RatingUtils.openRateDialog(this, binding.bgDim)
            } else {
                Log.d("showrate","show rate out app is false")
                ExitAppDialog(this, { finish() }).show()
            }
            val sharePrefManager = SharedPreferencesManager.getInstance(this)
            // The default is 1, so the first counted press stores 2; the count rises whichever
            // dialog opens and before the user answers it.
            val timesExitApp = sharePrefManager.getInt("TIMES_EXIT_APP", 1)
            sharePrefManager.saveInt("TIMES_EXIT_APP", timesExitApp + 1)
        }else{
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        exitProcess(0)
    }

    private fun setUpNavController() {
        with(binding) {
            val navHostFragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            navController.addOnDestinationChangedListener { _, destination, _ ->
            }
        }
    }

    private fun setUpView() {
        with(binding) {
        }
    }
    override fun onResume() {
        super.onResume()

        // Hide system navigation bar
        // The bars are hidden on every resume and on focus changes, because the system can show
        // them again after dialogs or app switches.
        hideSystemNavigationBar(window)

        // Check activity return from PianoActivity
        val isReturningFromPiano = SharedPreferencesManager.getInstance(this).getBoolean("is_returning_from_piano", false)
        // The flag is cleared after handling, so the return is counted and the rating check runs
        // only on the first resume after it is set.
        if (isReturningFromPiano) {
            onReturnFromPianoActivity()
            // Reset flag
            SharedPreferencesManager.getInstance(this).saveBoolean("is_returning_from_piano", false)
        }
    }

    private fun onReturnFromPianoActivity() {
        // Increase times return from piano
        val sharePrefManager = SharedPreferencesManager.getInstance(this)
        // The default is 0, so the first return stores 1; the count is saved before
        // RatingUtils.shouldShowRatePiano is called.
        val timesReturnFromPiano = sharePrefManager.getInt("TIMES_RETURN_FROM_PIANO", 0)
        sharePrefManager.saveInt("TIMES_RETURN_FROM_PIANO", timesReturnFromPiano + 1)

        // Show rate dialog
        if(RatingUtils.shouldShowRatePiano(this)){
            Log.d("showrate","show rate from piano")
            RatingUtils.openRateDialog(this, binding.bgDim)
        } else {
            Log.d("showrate","show rate from piano is false")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemNavigationBar(window)
    }

    private fun hideSystemNavigationBar(window: Window) {
        // From API 30 the insets controller hides the navigation bar, and a swipe shows it
        // briefly; older versions use the deprecated hide-navigation and immersive-sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API level 30
            val decorView = window.decorView
            val controller = ViewCompat.getWindowInsetsController(decorView)
            if (controller != null) {
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.navigationBars())
                val insets = decorView.rootWindowInsets
                if (insets != null) {
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                }
                window.setDecorFitsSystemWindows(true)
            }
        } else { // For API < 30
            @Suppress("DEPRECATION")
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun getDelegate(): AppCompatDelegate {
        return appCompatDelegate
    }
    /**
     * Built on the first getDelegate call and reused after that; it wraps the base delegate and
     * wraps the context with AppLocale::wrap, so resources resolve in the desired locale.
     */
    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(
            baseDelegate = super.getDelegate(),
            baseContext = this,
            wrapContext = AppLocale::wrap

        )
    }
    fun updateLocale(locale: Locale) {
        AppLocale.setDesiredLocale(locale)
        // Reword re-applies string resources to the views under binding.root, so visible text
        // changes without recreating the activity.
        Reword.reword(binding.root)
    }

    /**
     * Runs when HomeFragment invokes PianoActivityCallback; the stored value mirrors backCount
     * rather than adding to the saved number.
     */
    override fun onBackFromPianoActivity() {
        backCount++
        sharedPreferences.edit().putInt("backCount", backCount).apply()
    }

    private fun showRatingDialog() {}

    companion object
}
