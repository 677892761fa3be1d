/*
 * Lists saved recordings, and each row shows the name, duration, saved date and an icon for the
 * instrument. setData fills the records list, and rename and deleteItem change it in place.
 * Tapping a row passes its Record to the listener; the row's more icon opens a popup with rename,
 * share and delete. Delete only reports the position to showDeleteDialog, while deleteItem removes
 * the file and the row and calls onListEmpty once no records remain.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.MusicalInstrument
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.FileIOHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.record.RecordHelperManger
import com.an.learnpiano.online.playmusic.guitar.instrument.parcelable.Record
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.RecordRenameDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import java.text.SimpleDateFormat
import java.util.Locale

class SongRecordListAdapter(
    private val listener: OnItemClickListener,
    private val onListEmpty: () -> Unit
) :
    RecyclerView.Adapter<SongRecordListAdapter.RecordViewHolder>() {
    /**
     * Others can read this list but cannot replace it; holders index into it by adapter position,
     * so its contents must match what the RecyclerView was last told.
     */
    var records: MutableList<Record> = mutableListOf()
        private set

    interface OnItemClickListener {
        fun onItemClick(record: Record)
        fun showDeleteDialog(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecordViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_song_record, parent, false)
        return RecordViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val record = records[position]
        val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val outputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // SimpleDateFormat.parse throws ParseException when savedDate does not begin with a date
        // in the dd/MM/yyyy pattern, and binding this row then fails.
        val date = inputDateFormat.parse(record.savedDate)
        val formattedSavedDate = outputDateFormat.format(date ?: "")

        holder.itemView.findViewById<TextView>(R.id.record_name).text = record.name
        holder.itemView.findViewById<TextView>(R.id.record_duration).text = record.duration
        holder.itemView.findViewById<TextView>(R.id.record_date).text = formattedSavedDate
        holder.itemView.findViewById<ImageView>(R.id.record_icon)
            .setImageResource(getInstrumentIcon(record.instrument))
    }

    /**
     * Copies into the existing list and sends no change notification, so the caller has to notify
     * the adapter afterwards for the rows to update.
     */
    fun setData(newRecords: List<Record>) {
        records.clear()
        records.addAll(newRecords)
    }

    /**
     * Integer division drops any partial second: 125999 ms gives 125 s, which is 2 minutes and 5
     * seconds, formatted as "02:05".
     */
    fun convertMillisToMinutesSeconds(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun getInstrumentIcon(instrument: MusicalInstrument): Int {
        // The when has no else branch, so a new MusicalInstrument value must be given an icon here
        // before the code compiles.
        return when (instrument) {
            MusicalInstrument.PIANO -> R.drawable.ic_recordlist_piano
            MusicalInstrument.GUITAR -> R.drawable.ic_recordlist_guitar
            MusicalInstrument.SAXOPHONE -> R.drawable.ic_recordlist_saxophone
            MusicalInstrument.DRUM -> R.drawable.ic_record_list_drumset
            MusicalInstrument.PET -> R.drawable.ic_recordlist_piano_pet
        }
    }

    override fun getItemCount(): Int {
        return records.size
    }

    /**
     * Inner, so that the click handlers can reach the adapter's records and notifyItemChanged.
     */
    inner class RecordViewHolder(itemView: View, private val listener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        private val recordNameTextView = itemView.findViewById<TextView>(R.id.record_name)
        private val recordDurationTextView = itemView.findViewById<TextView>(R.id.record_duration)
        private val recordMoreImageView = itemView.findViewById<ImageView>(R.id.record_more)

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the record passed on is the one
                // in this row now, even after earlier rows were removed.
                listener.onItemClick(records[bindingAdapterPosition])
            }

            recordMoreImageView.setOnClickListener { view ->

                val popupView = LayoutInflater.from(view.context)
                    .inflate(R.layout.layout_record_options, null)
                val popUp =
                    PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popUp.isFocusable = true

                // Measuring with UNSPECIFIED before the popup is shown gives its natural width,
                // which is used as the x offset in showAsDropDown.
                popupView.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                val popUpWidth = popupView.measuredWidth

                val renameButton = popupView.findViewById<TextView>(R.id.btn_rename)
                renameButton.setOnClickListener {
                    AnalyticsUtil.logEvent("record_list_rename_click")
                    // The index is fixed when Rename is tapped, and the callback later writes the
                    // new path and name at that index and rebinds only that row.
                    val bindingAdapterPos = adapterPosition
                    val path = records[bindingAdapterPos].path
                    val recordName = records[bindingAdapterPos].name
                    val dialogFragment =
                        RecordRenameDialogFragment.newInstance(
                            path,
                            recordName,
                            object : RecordRenameDialogFragment.OnRenameCompleteListener {
                                override fun onRenameComplete(
                                    newFilePath: String,
                                    newFileName: String
                                ) {
                                    records[bindingAdapterPos].path = newFilePath
                                    records[bindingAdapterPos].name = newFileName
                                    notifyItemChanged(bindingAdapterPos)
                                }
                            })
                    // The cast requires the row's context to be a FragmentActivity; the popup is
                    // closed once the dialog has been shown.
                    dialogFragment.show((view.context as FragmentActivity).supportFragmentManager, "RecordRenameDialog")
                    popUp.dismiss()
                }
                val shareButton = popupView.findViewById<TextView>(R.id.btn_share)
                shareButton.setOnClickListener {
                    AnalyticsUtil.logEvent("record_list_share_click")
                    // Shares the file at the record's stored path, so the path changed by a rename
                    // is the one used.
                    RecordHelperManger.shareAudio(view.context, records[adapterPosition].path)
                    popUp.dismiss()
                }
                val deleteButton = popupView.findViewById<TextView>(R.id.btn_delete)
                deleteButton.setOnClickListener {
                    AnalyticsUtil.logEvent("record_list_delete_click")
                    val pos = adapterPosition
                    // Nothing is deleted here; the row and its file are removed only when
                    // deleteItem is called with this position.
                    listener.showDeleteDialog(pos)
                    popUp.dismiss()
                }
                // Shift left by the popup's width so it opens beside the "more" icon
                popUp.showAsDropDown(recordMoreImageView, -popUpWidth, 0, Gravity.START)

            }
        }


        fun bind(record: Record) {
            recordNameTextView.text = record.name
            recordDurationTextView.text = record.duration
        }
    }

    /**
     * The file is deleted first because its path is read from the record that removeAt then drops;
     * notifyItemRemoved updates only that slot, and onListEmpty fires when the last record is
     * removed.
     */
    fun deleteItem(context: Context, position: Int) {
        FileIOHelper.deleteRecording(context, records[position].path)
        records.removeAt(position)
        notifyItemRemoved(position)
        if (records.isEmpty()){
            onListEmpty()
        }
    }
}
