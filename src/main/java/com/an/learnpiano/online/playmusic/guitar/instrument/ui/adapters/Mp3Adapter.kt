/*
 * Lists audio file paths in a RecyclerView. Each row shows only the file name part and hides the
 * row's checkbox. Tapping a row hands the full path back to the caller through onItemClick.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.an.learnpiano.online.playmusic.guitar.instrument.R

class Mp3Adapter(private val mp3Files: List<String>, private val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<Mp3Adapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_song, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps the text after the last slash. For example, "/music/a/song.mp3" shows as
        // "song.mp3", and a path with no slash is shown whole.
        holder.songTitleTextView.text = mp3Files[position].substringAfterLast('/')
        // The shared item_song layout has a checkbox; it is hidden in every row here.
        holder.songCheckBox.visibility = View.GONE
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, and the full path, not the shown
            // name, is passed.
            onItemClick(mp3Files[position])
        }
    }

    override fun getItemCount(): Int {
        return mp3Files.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val songTitleTextView: TextView = view.findViewById(R.id.songTitleTextView)
        /**
         * Looked up only so the bind step can hide it.
         */
        val songCheckBox: CheckBox = view.findViewById(R.id.songCheckBox)
    }
}
