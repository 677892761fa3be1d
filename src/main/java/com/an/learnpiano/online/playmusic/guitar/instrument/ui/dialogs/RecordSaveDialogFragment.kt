/*
 * Shows the dialog that follows a recording, where the user names it and saves it or discards it.
 * The instrument name travels in the arguments and is read in onCreate; onCreateDialog requests an
 * interstitial ad, builds the view and fills in the next free numbered name for that instrument.
 * Save logs an analytics event and tries to show the ad, and both ad callbacks then save and
 * dismiss. Close logs its own event, asks the recorder helper to delete the unsaved take and
 * dismisses. onResume sets the width as a share of the screen that depends on orientation.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogRecordSaveBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.FileIOHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import java.io.File
import java.util.Locale

class RecordSaveDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogRecordSaveBinding

    /**
     * Defaults to AudioRecorderHelper itself, so an instance not built through newInstance still
     * has a helper.
     */
    private var audioRecorderHelper = AudioRecorderHelper

    /**
     * Stays "PIANO" when the arguments have no instrument.
     */
    private var musicalInstrument: String = "PIANO"

    companion object {
        fun newInstance(
            audioRecorderHelper: AudioRecorderHelper,
            musicalInstrument: String
        ): RecordSaveDialogFragment {
            val fragment = RecordSaveDialogFragment()
            val args = Bundle()
            args.putString("musicalInstrument", musicalInstrument)
            fragment.arguments = args
            // The helper is not kept in the arguments: a fragment rebuilt after a configuration
            // change uses the app's one AudioRecorderHelper, which this is.
            fragment.audioRecorderHelper = audioRecorderHelper
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        musicalInstrument = arguments?.getString("musicalInstrument") ?: musicalInstrument
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            requestInterSave()
            AlertDialog.Builder(activity).apply {
                val inflater = activity.layoutInflater
                binding = DialogRecordSaveBinding.inflate(inflater, null, false)

                // The wrapper gives binding.root a parent: addView assigns default
                // FrameLayout.LayoutParams, so the cast below works and the margins take effect.
                // Inflated with a null parent, the root has no params.
                val container = FrameLayout(requireContext())
                container.addView(binding.root)

                val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(
                    0,  // marginLeft
                    resources.getDimensionPixelSize(R.dimen.dialog_vertical_margin),  // marginTop
                    0,  // marginRight
                    resources.getDimensionPixelSize(R.dimen.dialog_vertical_margin)   // marginBottom
                )
                binding.root.layoutParams = layoutParams
                setView(container)

                // For example "PIANO" becomes "piano", which is both the folder name and the name
                // prefix.
                val defaultNamePrefix = musicalInstrument.lowercase(Locale.getDefault())
                // With piano_01 and piano_03 in the piano folder the highest number is 3, so the
                // field shows "piano_04". An empty folder gives "piano_01".
                val defaultName = getNextDefaultName(activity, defaultNamePrefix)
                binding.subtitleRecord.setText(defaultName)

                // Added after setText, so the default name does not run the watcher; after that,
                // blank text greys save out.
                binding.subtitleRecord.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        val isEmpty = s.isNullOrBlank()
                        binding.buttonSave.isEnabled = !isEmpty
                        binding.buttonSave.setBackgroundResource(
                            if (isEmpty)
                                R.drawable.bg_save_monochrome
                            else
                                R.drawable.bg_save
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })

                binding.buttonSave.setOnClickListener {
                    // The event is logged before any ad is shown, so a click counts even if saving
                    // never finishes.
                    logEvent(true)
                    showInterAdsOrSave()
                }

                binding.buttonClose.setOnClickListener {
                    logEvent(false)
                    // The take is deleted before dismissal.
                    audioRecorderHelper.deleteRecordingIfNotSaved()
                    safeDismiss()
                }

            }.create().apply {
                // The MATCH_PARENT size here holds only until onResume sets the width by
                // orientation.
                window?.setBackgroundDrawableResource(R.drawable.dialog_background)

                // Set dialog size to match parent
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun requestInterSave() {
        activity?.let {
            AdsManager.requestInter(it, it, "inter_save")
        }
    }

    override fun onResume() {
        super.onResume()
        val orientation = resources.configuration.orientation
        // Any other orientation keeps the size set in onCreateDialog.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> adjustDialogSize(0.85, WindowManager.LayoutParams.WRAP_CONTENT)
            Configuration.ORIENTATION_LANDSCAPE -> adjustDialogSize(0.39, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun adjustDialogSize(widthPercentage: Double, height: Int) {
        dialog?.window?.apply {
            val displayMetrics = resources.displayMetrics
            // Truncates: 1080px × 0.85 = 918px in portrait, and 2340px × 0.39 = 912.6, giving
            // 912px, in landscape.
            val dialogWidth = (displayMetrics.widthPixels * widthPercentage).toInt()
            setLayout(dialogWidth, height)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.dialog_background)
        }
    }

    /**
     * Saving happens after the ad closes or fails, or at once when there is no activity.
     */
    private fun showInterAdsOrSave() {
        activity?.let { fragmentActivity ->
            AdsManager.showInter(fragmentActivity, fragmentActivity, "inter_save",
                object : AdsManager.AdsListener {
                    override fun onAdClose() {
                        saveRecordingAndDismiss()
                    }

                    override fun onAdFailed() {
                        saveRecordingAndDismiss()
                    }
                })
        } ?: saveRecordingAndDismiss()
    }

    private fun saveRecordingAndDismiss() {
        val subtitle = binding.subtitleRecord.text.toString()
        // The helper marks the take first, then FileIOHelper writes it under the untrimmed typed
        // name. With no context the write is skipped, but the dismiss still runs.
        audioRecorderHelper.markRecordingForSaving()
        context?.let { FileIOHelper.saveRecording(it, subtitle, musicalInstrument) }
        Log.d("RecordSaveDialog", "Recording saved")
        safeDismiss()
    }

    private fun logEvent(isSaveEvent: Boolean) {
        // "PET" gives an empty name and so logs nothing, and any unlisted instrument logs under
        // the piano event names.
        val eventName = when (musicalInstrument) {
            "PIANO" -> if (isSaveEvent) "piano_record_save_click" else "piano_record_close_click"
            "GUITAR" -> if (isSaveEvent) "guitar_record_save_click" else "guitar_record_close_click"
            "SAXOPHONE" -> if (isSaveEvent) "saxo_record_save_click" else "saxo_record_close_click"
            "DRUM" -> if (isSaveEvent) "drum_record_save_click" else "drum_record_close_click"
            "PET" -> ""
            else -> if (isSaveEvent) "piano_record_save_click" else "piano_record_close_click"
        }

        if (eventName.isNotEmpty()) {
            AnalyticsUtil.logEvent(eventName)
        }
    }

    private fun getNextDefaultName(context: Context, instrumentName: String): String {
        val directory = context.getExternalFilesDir(null)
        val instrumentDirectory = File(directory, instrumentName)

        // The mkdirs result is ignored; if the folder is still missing, listFiles returns null and
        // numbering starts at 1.
        if (!instrumentDirectory.exists()) {
            instrumentDirectory.mkdirs()
        }

        // Any name that only starts with the prefix also counts, and a name whose last "_" part is
        // not a number is dropped. At 100 and above, %02d gives three digits, as in "piano_100".
        val existingNumbers = instrumentDirectory.listFiles()
            ?.filter { it.name.startsWith(instrumentName) } // Lọc các file bắt đầu bằng tên nhạc cụ
            ?.mapNotNull { file ->
                // Tách tên file và lấy phần số ở cuối
                file.nameWithoutExtension.substringAfterLast("_").toIntOrNull()
            }

        val nextNumber = (existingNumbers?.maxOrNull() ?: 0) + 1
        return "$instrumentName" + "_" + String.format("%02d", nextNumber)
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
