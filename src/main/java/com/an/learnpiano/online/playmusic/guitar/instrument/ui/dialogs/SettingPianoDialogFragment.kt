/*
 * Lets the user tune auto-play speed and volume with two seek bars, saving each change at once
 * through AutoPlayPianoHelper, so closing needs no save step. onViewCreated reads the stored
 * values, turns them into bar positions with the map helpers, and then attaches listeners that
 * turn positions back into values and save them. onStart sizes the window, and onDestroyView drops
 * the binding.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogSettingsBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper
import kotlin.math.min

class SettingPianoDialogFragment : BaseDialogFragment() {

    private var _binding: DialogSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container but not attached to it; the returned root becomes the
        // fragment's view.
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_settings, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentSpeed = AutoPlayPianoHelper.getSavedSpeedSetting(requireContext())
        val currentVolume = AutoPlayPianoHelper.getSavedVolumeSetting(requireContext())
        // Set before the listener is attached, so loading the saved value does not write it back.
        binding.sbSpeed.progress = mapSpeedToProgress(currentSpeed)

        binding.sbSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so any progress change is saved, including one made in code; a
            // drag saves once per step.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val speed = mapProgressToSpeed(progress)
                AutoPlayPianoHelper.saveSpeedSetting(requireContext(), speed)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.sbVolume.progress = mapVolumeToProgress(currentVolume)

        binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val volume = mapProgressToVolume(progress)
                AutoPlayPianoHelper.saveVolumeSetting(requireContext(), volume)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.icClose.setOnClickListener {
            safeDismiss()
        }
    }

    private fun mapSpeedToProgress(speed: Long): Int {
        // Maps speed 600 to progress 0 and speed 100 to progress 100, so a smaller value puts the
        // bar further right; 350 gives 250*100/500 = 50. Integer division truncates, so 598 gives
        // 0, which maps back to 600.
        return ((600 - speed) * 100 / 500).toInt()
    }

    private fun mapProgressToSpeed(progress: Int): Long {
        // Inverse of mapSpeedToProgress at 5 per step: progress 50 gives 600 - 250 = 350, and 100
        // gives 100.
        return 600L - progress * 500L / 100
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val metrics = resources.displayMetrics
            // Same sizing as SettingNavigationDialogFragment: at most 450dp wide, 16dp clear on
            // each side, and height fitted to the content.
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
        _binding = null
    }

    private fun mapProgressToVolume(progress: Int): Float {
        // Progress 0..100 becomes 0.0..1.0; 25 gives 0.25.
        return progress / 100f
    }

    private fun mapVolumeToProgress(volume: Float): Int {
        // Truncates, so 0.335 gives 33, and a save from the bar at that position would store 0.33.
        return (volume * 100).toInt()
    }
}
