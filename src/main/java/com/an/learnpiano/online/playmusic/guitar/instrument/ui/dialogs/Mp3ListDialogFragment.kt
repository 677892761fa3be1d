/*
 * Shows a list of device audio files in a dialog and reports the tapped file as an Mp3Song.
 * onCreateDialog loads the list from AudioFileHelper and shows an empty-state view when the list
 * is empty. It builds an adapter whose click handler derives a name and a duration string from the
 * path, passes the Mp3Song to listener and dismisses. onResume then sizes the window through
 * adjustDialogSize on every resume.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs

import android.app.Dialog
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogImportListBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AudioFileHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Mp3Song
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.Mp3Adapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.OnMp3SelectedListener
import java.io.File
import java.util.concurrent.TimeUnit

class Mp3ListDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogImportListBinding


    /**
     * Set by the caller before a tap. If it is null, the selection is dropped but the dialog still
     * dismisses.
     */
    var listener: OnMp3SelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = Dialog(context)
        binding = DialogImportListBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        val audioHelper = AudioFileHelper(requireContext())
        val mp3List = audioHelper.getAllMusic()
        // Only the empty case changes visibility; a non-empty list keeps the layout's defaults.
        if (mp3List.isEmpty()) {
            binding.emptyMp3.isVisible = true
            binding.mp3RecyclerView.isVisible = false
        }
        // The name is the last path segment up to its first dot, e.g. /Music/my.song.mp3 gives my.
        // The duration is read only at tap time, not for each row.
        val onClick: (String) -> Unit = {
            val name = it.split("/").last().split(".").first()
            val duration = getSongDuration(it)
            val item = Mp3Song(name, it, duration)
            listener?.onMp3Selected(item)
            Log.d("Mp3ListDialogFragment", "Selected mp3: $it")
            safeDismiss()
        }
        val mp3Adapter  = Mp3Adapter(mp3List, onClick)

        binding.mp3RecyclerView.layoutManager = LinearLayoutManager(context)
        binding.closePopupBtn.setOnClickListener { safeDismiss() }

        // Set custom background
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)

        // Set layout parameters to make dialog bigger
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.mp3RecyclerView.adapter = mp3Adapter
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreateDialog, so these factors are applied after the MATCH_PARENT layout
        // set there.
        adjustDialogSize(widthFactor = 0.5, heightFactor = 0.85)
    }

    /**
     * Returns an empty string for a missing, unreadable or non-file path, for a name not ending in
     * .mp3 in any letter case, or when the retriever throws a RuntimeException.
     */
    private fun getSongDuration(songPath: String): String {
        val file = File(songPath)
        if (!file.isFile || !file.exists() || !file.canRead()) return ""
        if (!songPath.endsWith(".mp3", ignoreCase = true)) {
            return ""
        }
        val metadataRetriever = MediaMetadataRetriever()
        try {
            metadataRetriever.setDataSource(songPath)
            val durationStr =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Missing or non-numeric metadata becomes 0, which formats as 0:00.
            val duration = durationStr?.toLongOrNull() ?: 0

            // Minutes are not capped and seconds are zero-padded, e.g. 185000 ms gives 3:05 and
            // 3725000 ms gives 62:05.
            return String.format(
                "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                (duration / 1000) % 60
            )
        } catch (e: RuntimeException) {
            Log.e("AudioHelper", "RuntimeException when reading file metadata", e)
            return ""
        } finally {
            // Runs on every path through the try, including its return and the catch.
            metadataRetriever.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
