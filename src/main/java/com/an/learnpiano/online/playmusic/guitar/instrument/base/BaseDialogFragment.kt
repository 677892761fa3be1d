package com.an.learnpiano.online.playmusic.guitar.instrument.base

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.fragment.app.DialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import java.util.Locale

/**
 * Base for dialogs: applies the saved language and hides the navigation bar of the dialog's own
 * window.
 */
open class BaseDialogFragment : DialogFragment() {

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve the selected language from SharedPreferences
        val languageCode = if (context == null) {
            ""
        } else {
            SharedPreferencesManager.getInstance(requireContext()).getString("selected_language")
                .trim()
        }
        // Set the locale based on the language code
        val locale = Locale(languageCode)
        // This is process-wide, so it affects every later Locale-dependent call, not just this
        // dialog.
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
     * The dialog has its own window, so the activity's hidden bar does not carry over. It is
     * hidden here, once that window exists.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = window.insetsController

                insetsController?.hide(WindowInsets.Type.navigationBars())

                insetsController?.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }



    /**
     * Adjusts the size of the dialog.
     *
     * @param widthFactor Fraction of the screen width to set (0.0 to 1.0).
     * @param heightFactor Fraction of the screen height to set (0.0 to 1.0).
     */
    fun adjustDialogSize(widthFactor: Double, heightFactor: Double) {
        // This does nothing if the dialog has no window. For example, a 1080x2340 px screen with
        // factors 0.9 and 0.5 gives 972 x 1170 px, with toInt truncating.
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            val metrics = resources.displayMetrics
            val screenHeight = metrics.heightPixels
            val screenWidth = metrics.widthPixels

            // Set the height and width of the dialog
            params.height = (screenHeight * heightFactor).toInt()
            params.width = (screenWidth * widthFactor).toInt()

            // Apply the updated layout parameters to the window
            window.attributes = params
        }
    }

    /**
     * Safely dismisses the dialog.
     */
    fun safeDismiss() {
        // Dismissal is skipped when the fragment is detached or the dialog is not showing, so
        // repeated calls do nothing.
        if (isAdded && !isDetached && activity != null) {
            if (dialog?.isShowing == true) { // Ensure the dialog is visible before dismissing
                try {
                    dismiss()
                } catch (e: IllegalStateException) {
                    // dismiss throws IllegalStateException once state is saved, so the error is
                    // logged instead of crashing.
                    Log.e("RecordSaveDialog", "Error dismissing dialog", e)
                }
            }
        }
    }
}
