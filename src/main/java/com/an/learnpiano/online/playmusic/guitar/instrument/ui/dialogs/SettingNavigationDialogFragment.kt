/*
 * Shows a modal prompt that sends the user toward a settings screen and reports the user's choice
 * through OnActionClickListener. newInstance stores the permission flag in the arguments, and
 * onCreate reads it back. onCreateDialog builds an AlertDialog around the inflated layout and
 * wires both buttons; each button tells the listener and then closes the dialog. onStart later
 * resizes the dialog's window, and onDestroyView drops the binding.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogSettingNavigationBinding
import kotlin.math.min

class SettingNavigationDialogFragment : BaseDialogFragment() {

    /**
     * The caller implements this; onGoSettingClick gets the activity the dialog was built in and
     * the flag given to newInstance.
     */
    interface OnActionClickListener {
        fun onGoSettingClick(activity: Activity, isWriteSettingsPermission: Boolean)
        fun onDismissClick()
    }

    private var _binding: DialogSettingNavigationBinding? = null
    /**
     * Throws if read before onCreateDialog sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private var isWriteSettingsPermission: Boolean = false

    /**
     * Not kept in arguments or saved state, so a recreated fragment starts with null here; unless
     * something sets it again, the ?. calls skip it and the buttons only close the dialog.
     */
    var onActionClickListener: OnActionClickListener? = null

    companion object {
        private const val ARG_WRITE_SETTINGS_PERMISSION = "arg_write_settings_permission"

        fun newInstance(isWriteSettingsPermission: Boolean): SettingNavigationDialogFragment {
            val fragment = SettingNavigationDialogFragment()
            val args = Bundle()
            args.putBoolean(ARG_WRITE_SETTINGS_PERMISSION, isWriteSettingsPermission)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves the flag false.
        arguments?.let {
            isWriteSettingsPermission = it.getBoolean(ARG_WRITE_SETTINGS_PERMISSION, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        Log.d("SettingNavigationDialogFragment","onCreateDialog")

        _binding = DialogSettingNavigationBinding.inflate(inflater, null, false)

        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        // A full-screen size that onStart later replaces with a capped width and a wrap-content
        // height.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.buttonGoSetting.setOnClickListener {
            Log.d("SettingNavigationDialogFragment", "Go to setting button clicked $isWriteSettingsPermission")
            // The listener hears the choice before the dialog closes.
            onActionClickListener?.onGoSettingClick(activity, isWriteSettingsPermission)
            safeDismiss()
        }

        // Set on the fragment, which gives it to the dialog: back and taps outside leave the
        // dialog open, so it ends through one of the two buttons and the caller always hears.
        isCancelable = false
        binding.buttonDismiss.setOnClickListener {
            onActionClickListener?.onDismissClick()
            safeDismiss()
        }
        dialog.setOnCancelListener {
            onActionClickListener?.onDismissClick()
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val metrics = resources.displayMetrics
            // Caps the width at 450dp and keeps 16dp clear on each side; at density 2.0 on a
            // 1080px-wide screen, maxWidth is 900 and availableWidth is 1016, so the width is 900,
            // while on a 720px screen availableWidth 656 wins.
            val maxWidth = (450 * metrics.density).toInt()
            val horizontalMargin = (16 * metrics.density).toInt() * 2
            val screenWidth = metrics.widthPixels
            val availableWidth = screenWidth - horizontalMargin

            val params = window.attributes
            params.width = min(maxWidth, availableWidth)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params

            window.setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.dialog_background,
                    null
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, binding throws until the next onCreateDialog.
        _binding = null
    }
}
