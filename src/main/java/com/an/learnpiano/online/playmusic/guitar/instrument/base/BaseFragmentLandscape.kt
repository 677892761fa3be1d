/*
 * Base fragment for landscape screens that applies the stored language, hides the system bars and
 * logs an analytics screen view on each resume. onCreate sets the default locale and updates the
 * shared resources' configuration. onCreateView and onResume both call hideSystemUI, because the
 * bars can return between creation and resume. Back handling pops the parent fragment manager's
 * back stack, or finishes the activity when the stack is empty.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.MyContextWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Locale

open class BaseFragmentLandscape : Fragment() {

    private var backPressedCallback: OnBackPressedCallback? = null

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve the selected language from SharedPreferences
        val languageCode = if (context == null) {
            ""
        } else {
            // requireContext cannot throw here, because this branch runs only when context is
            // non-null.
            SharedPreferencesManager.getInstance(requireContext()).getString("selected_language")
                .trim()
        }

        // Set the locale based on the language code
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        // Update the configuration with the locale
        val config = context?.resources?.configuration
        config?.setLocale(locale)
        // Apply the updated configuration to the existing context
        config?.let {
            // These resources belong to the host's context, so the locale change also affects the
            // activity's later resource lookups.
            context?.resources?.updateConfiguration(
                it,
                context?.resources?.displayMetrics
            )
        }
    }

    /**
     * Builds a new English-locked context on every read, and is null while the fragment is
     * detached.
     */
    val myContext: Context?
        get() = context?.let { MyContextWrapper.wrap(it, "en") }


    fun setLandscapeOrientationIfNeeded() {
        // If no activity is attached, the branch still runs, but the safe-call assignment does
        // nothing and only the log line takes effect.
        if (activity == null || activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Set landscape orientation if it's not already set
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Log.d("BaseFragment", "setLandscapeOrientationIfNeeded")
        }
    }


    /**
     * Fragment's default onCreateView returns null here, so subclasses that show a layout must
     * override this method and still get the bars hidden.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hideSystemUI()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        hideSystemUI()
        super.onResume()
        setCurrentScreen(this)
    }

    fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With decor fitting turned off, content draws under the bar areas; systemBars covers
            // both the status bar and the navigation bar.
            activity?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                WindowInsetsControllerCompat(window, window.decorView).let { controller ->
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        } else {
            // Uses plain IMMERSIVE rather than STICKY, so bars revealed by a swipe stay visible
            // until hideSystemUI runs again, for example in onResume.
            @Suppress("DEPRECATION")
            activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    /**
     * The runtime subclass's simple name is used, so each concrete screen reports its own name
     * rather than this base class.
     */
    private fun setCurrentScreen(fragment: Fragment) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment::class.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment::class.simpleName)
        }
        Log.d("event2==", FirebaseAnalytics.Event.SCREEN_VIEW)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * The fragment is registered as the lifecycle owner, so the dispatcher drops the callback when
     * the fragment is destroyed; once enabled, it intercepts every back press.
     */
    private fun setupBackPressedCallback() {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        backPressedCallback?.let {
            activity?.onBackPressedDispatcher?.addCallback(this, it)
        }
    }

    open fun onBackPressed() {
        // Default implementation
        navigateBack()
    }

    fun navigateBack() {
        // Ensure the fragment is added and not in a saved state
        if (isAdded && !parentFragmentManager.isStateSaved) {
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.popBackStack()
            } else {
                activity?.finish()
            }
        }
    }

}
