/*
 * Shows a list of song names with one marked, and passes the name the user taps to an
 * OnSongSelectedListener before closing. newInstance packs the names and the marked position into
 * arguments. onCreate unpacks them and, after recreation, finds the listener again. onCreateDialog
 * builds an AlertDialog around a RecyclerView fed by SongListPianoAdapter, and onResume reapplies
 * the size each time the dialog comes back.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogSongListBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.SongListPianoAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.OnSongSelectedListener

class SongListDialogFragment : BaseDialogFragment() {
     /**
      * Set through setOnSongSelectedListener. A fragment recreated by the system takes the piano
      * screen that showed it, the current destination of the manager it was shown in.
      */
     private lateinit var listener: OnSongSelectedListener
     /**
      * Empty when there are no arguments or no list; the adapter then gets an empty list.
      */
     private var songs: List<String> = emptyList()
     /**
      * Index into songs that the adapter marks; defaults to 0.
      */
     private var checkedPosition: Int = 0

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          // Only a restored fragment takes this branch. A fresh instance depends on
          // setOnSongSelectedListener being called before the first tap, since reading the unset
          // lateinit throws.
          if (savedInstanceState != null) {
               listener = parentFragmentManager.primaryNavigationFragment as OnSongSelectedListener
          }
          arguments?.let {
               songs = it.getStringArrayList(ARG_SONGS) ?: emptyList()
               checkedPosition = it.getInt(ARG_CHECKED_POSITION, 0)
          }
     }

     override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
          val activity = activity ?: throw IllegalStateException("Activity cannot be null")
          val builder = AlertDialog.Builder(activity)


          // The binding stays local to this method, so there is no field to clear in
          // onDestroyView.
          val binding = DialogSongListBinding.inflate(layoutInflater)
          binding.recyclerView2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

          val adapter = SongListPianoAdapter(songs, checkedPosition).apply {
               setOnItemClickListener { songName ->
                    listener.onSongSelected(songName)
                    // Runs after the listener has the name, so the selection is passed on before
                    // the dialog closes.
                    dismiss()
               }
          }
          binding.closePopupBtn.setOnClickListener {
               dismiss()
          }
          binding.recyclerView2.adapter = adapter
          builder.setView(binding.root)

          val dialog = builder.create()


          dialog.window?.setBackgroundDrawableResource(R.drawable.bgr_corner)

          return dialog
     }

     fun setOnSongSelectedListener(listener: OnSongSelectedListener) {
          this.listener = listener
     }

     override fun onResume() {
          super.onResume()
          adjustDialogSize(0.52, 0.8)
     }

     companion object {
          private const val ARG_SONGS = "songs"
          private const val ARG_CHECKED_POSITION = "checked_position"

          fun newInstance(songs: List<String>, checkedPosition: Int): SongListDialogFragment {
               return SongListDialogFragment().apply {
                    arguments = Bundle().apply {
                         // Copied into an ArrayList because a Bundle stores string lists only as
                         // ArrayList.
                         putStringArrayList(ARG_SONGS, ArrayList(songs))
                         putInt(ARG_CHECKED_POSITION, checkedPosition)
                    }
               }
          }
     }
}
