/*
 * Shows song titles in a RecyclerView as a single-choice list, where checkedPosition is the one
 * row whose checkbox is bound as ticked. A tap on a row's checkbox calls a lambda built in
 * onCreateViewHolder, which moves checkedPosition and rebinds the old and new rows. The optional
 * title listener is called after that.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.an.learnpiano.online.playmusic.guitar.instrument.R

class SongListPianoAdapter(private val songs: List<String>, private var checkedPosition: Int) :
    RecyclerView.Adapter<SongListPianoAdapter.SongViewHolder>() {

    private var onItemClickListener: ((String) -> Unit)? = null

    /**
     * Each holder captures the listener when it is created, so set it before the list is first
     * laid out; holders made earlier keep the value they were given.
     */
    fun setOnItemClickListener(listener: (String) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_song, parent, false)
        // Going from row 2 to row 5 sets checkedPosition to 5 and rebinds rows 2 and 5, so only
        // row 5 is bound as ticked; tapping the row that is already checked leaves the adapter
        // state unchanged.
        return SongViewHolder(itemView, onItemClickListener) { position ->
            if (checkedPosition != position) {
                val oldCheckedPosition = checkedPosition
                checkedPosition = position
                notifyItemChanged(oldCheckedPosition)
                notifyItemChanged(checkedPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val song = songs[position]
        holder.bind(song, position == checkedPosition)
    }

    override fun getItemCount(): Int = songs.size

    class SongViewHolder(
        itemView: View,
        private val onItemClickListener: ((String) -> Unit)?,
        private val onItemChecked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val songTitleTextView: TextView = itemView.findViewById(R.id.songTitleTextView)
        private val songCheckBox: CheckBox = itemView.findViewById(R.id.songCheckBox)

        fun bind(songTitle: String, isChecked: Boolean) {
            songTitleTextView.text = songTitle
            songCheckBox.isChecked = isChecked
            songCheckBox.setOnClickListener {
                // adapterPosition is read at click time, not at bind time, so the index matches
                // the row's current place in the list.
                onItemChecked(adapterPosition)
                onItemClickListener?.invoke(songTitle)
            }
        }
    }
}
