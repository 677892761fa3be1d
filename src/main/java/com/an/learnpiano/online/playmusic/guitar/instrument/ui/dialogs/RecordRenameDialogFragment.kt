/*
 * Shows a dialog for renaming a saved recording and reports the new path back to the caller.
 * newInstance puts the current path and name in the arguments and keeps the listener on the
 * instance, and onCreateDialog reads the arguments back to fill the text field. A blank field
 * turns the save button off and greys it. Saving hands the typed name to
 * FileIOHelper.renameRecording and calls the listener only when that returns a path. onStart
 * narrows the window to the screen width less fixed side margins, and onDismiss hides the soft
 * keyboard.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.FileIOHelper

class RecordRenameDialogFragment : BaseDialogFragment() {

    interface OnRenameCompleteListener {
        fun onRenameComplete(newFilePath: String, newFileName: String)
    }

    /**
     * Set only by newInstance and not kept in the arguments, so an instance built any other way
     * has null here, and the rename then runs with no callback.
     */
    private var onRenameCompleteListener: OnRenameCompleteListener? = null

    companion object {
        fun newInstance(
            currentFilePath: String,
            currentName: String,
            listener: OnRenameCompleteListener
        ): RecordRenameDialogFragment {
            val args = Bundle().apply {
                putString("currentFilePath", currentFilePath)
                putString("currentName", currentName)
            }

            val fragment = RecordRenameDialogFragment().apply {
                arguments = args
                onRenameCompleteListener = listener
            }

            return fragment
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_record_rename, null)
            builder.setView(view)

            val buttonSave = view.findViewById<Button>(R.id.button_save)
            val buttonClose = view.findViewById<Button>(R.id.button_close)
            val editTextName = view.findViewById<EditText>(R.id.subtitle_record)

            // A missing path becomes empty, and the save click then skips the rename but still
            // dismisses.
            val currentFilePath = arguments?.getString("currentFilePath") ?: ""
            val currentName = arguments?.getString("currentName") ?: ""

            // The text is set before the watcher is added, so this first name does not change the
            // save button, which keeps its state from the layout.
            editTextName.setText(currentName)

            editTextName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only text counts as empty, so "   " turns save off.
                    val isEmpty = s.isNullOrBlank()
                    buttonSave.isEnabled = !isEmpty
                    buttonSave.setBackgroundResource(
                        if (isEmpty)
                            R.drawable.bg_save_monochrome
                        else
                            R.drawable.bg_save
                    )
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            buttonSave.setOnClickListener {
                val newName = editTextName.text.toString()
                if (currentFilePath.isNotEmpty()) {
                    val context = requireContext()
                    // The typed name is passed untrimmed, and a null result means no listener
                    // call.
                    val newFilePath = FileIOHelper.renameRecording(context, currentFilePath, newName)
                    if (newFilePath != null) {
                        onRenameCompleteListener?.onRenameComplete(newFilePath, newName)
                    }
                }
                // Dismisses on every save click, whether or not the rename returned a path.
                safeDismiss()
            }

            buttonClose.setOnClickListener {
                safeDismiss()
            }

            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            // MATCH_PARENT here is replaced by the narrower width that onStart sets.
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )

            dialog
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            // 32dp per side: at density 2.0 the margin is 64px, so a 1080px-wide screen gives a
            // 952px-wide dialog.
            val margin = (32 * resources.displayMetrics.density).toInt()
            params.width = resources.displayMetrics.widthPixels - (margin * 2)
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideKeyboard()
    }

    private fun hideKeyboard() {
        // The cast needs an attached fragment: with a null context it throws instead of skipping.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing in the activity has focus, a new unattached View supplies the window token.
        val view = activity?.currentFocus ?: View(context)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        // Sets the activity's own soft-input mode, so the change outlasts the dialog; the `!!`
        // throws if the activity is gone.
        activity?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activity?.currentFocus?.clearFocus()
    }
}
