/*
 * Asks the user to confirm deleting a recording and, on Delete, calls the IDeleteListener set
 * through setListener before dismissing. The view binding is created in onCreateDialog and cleared
 * in onDestroyView. Once the dialog exists, onStart widens its window to the screen width minus
 * side margins.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogRecordDeleteSubmitBinding

class RecordDeleteDialogFragment : BaseDialogFragment() {
    private var _binding: DialogRecordDeleteSubmitBinding? = null
    /**
     * Non-null only between onCreateDialog and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var callBack: IDeleteListener? = null

    fun setListener(listener: IDeleteListener) {
        this.callBack = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Creating the dialog while detached from an activity throws here.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater

        _binding = DialogRecordDeleteSubmitBinding.inflate(inflater, null, false)

        builder.setView(binding.root)

        binding.buttonCancel.setOnClickListener {
            safeDismiss()
        }

        binding.buttonDelete.setOnClickListener {
            // With no listener set, Delete only dismisses.
            callBack?.deleteItem()
            safeDismiss()
        }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            // The margin is 32 dp on each side, e.g. density 2.75 on a 1080 px screen gives 88 px
            // margins and a 904 px wide dialog.
            val margin = (32 * resources.displayMetrics.density).toInt()
            params.width = resources.displayMetrics.widthPixels - margin * 2
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = RecordDeleteDialogFragment()
    }

    /**
     * Implemented by the caller to carry out the deletion once the user confirms.
     */
    interface IDeleteListener {
        fun deleteItem()
    }
}
