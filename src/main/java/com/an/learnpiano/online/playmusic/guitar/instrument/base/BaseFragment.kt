package com.an.learnpiano.online.playmusic.guitar.instrument.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Locale

/**
 * Base for fragments: applies the saved language, routes back presses through the activity
 * dispatcher, and logs a screen_view on each resume.
 */
open class BaseFragment : Fragment() {

    private var backPressedCallback: OnBackPressedCallback? = null

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it only receives back presses
        // while the fragment is started.
        setupBackPressedCallback()

        // Retrieve the selected language from SharedPreferences
        val languageCode = if (context == null) {
            ""
        } else {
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
            context?.resources?.updateConfiguration(
                it,
                context?.resources?.displayMetrics
            )
        }
    }

    /**
     * Sets up the back press callback using OnBackPressedDispatcher.
     */
    private fun setupBackPressedCallback() {
        // It is enabled from the start, so it takes every back press while active. Subclasses
        // change the behaviour by overriding onBackPressed.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        backPressedCallback?.let {
            activity?.onBackPressedDispatcher?.addCallback(this, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this fragment counts as a new view.
        setCurrentScreen(this)
    }

    private fun setCurrentScreen(fragment: Fragment) {
        val bundle = Bundle().apply {
            // simpleName is the runtime subclass name, not BaseFragment.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment::class.simpleName) // Optional: screen name parameter
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment::class.simpleName) // Optional: screen class parameter
        }
        Log.d("event2==",FirebaseAnalytics.Event.SCREEN_VIEW)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle) // Use SCREEN_VIEW event constant
    }


    // Override this method in subclasses to handle back press logic
    open fun onBackPressed() {
        // Default implementation
        navigateBack()
    }

    /**
     * Navigates back by popping the fragment from the back stack or finishing the activity.
     */
    fun navigateBack() {
        // Popping after state is saved would throw, so the back press is dropped in that case.
        if (isAdded && !parentFragmentManager.isStateSaved) {
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.popBackStack()
            } else {
                // With an empty back stack, back closes the whole activity.
                activity?.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback so the dispatcher stops routing back presses to this fragment.
        backPressedCallback?.remove()
    }

}
