package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.models.AppLanguage

/**
 * A single-selection list that changes the isSelected flags of the given array in place, so the
 * caller's array holds the current choice. onItemClick takes no argument and runs on every tap,
 * even on an item that is already selected.
 */
class LanguageAdapter(
    private val dataSet: Array<AppLanguage>,
    private val onItemClick: () -> Unit
) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        val languageIcon: ImageView
        val radioButton: ImageView

        init {
            textView = view.findViewById(R.id.textView)
            languageIcon = view.findViewById(R.id.languageIcon)
            radioButton = view.findViewById(R.id.radio_button)

        }
    }
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LanguageAdapter.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_language, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: LanguageAdapter.ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.textView.text = dataSet[position].language
        // flagIcon must be non-null for every item, or binding the row throws.
        viewHolder.languageIcon.setImageResource(dataSet[position].image)

        if (dataSet[position].isSelected) {
            viewHolder.radioButton.setImageResource(R.drawable.ic_border_checked)
        } else {
            viewHolder.radioButton.setImageResource(R.drawable.ic_check_language)
        }

        viewHolder.itemView.setOnClickListener {
            onItemClick.invoke()
            // Tapping the selected item changes nothing. After any tap exactly one item is
            // selected, and every row is rebound to redraw its radio icon.
            if (!dataSet[position].isSelected) {
                // Set the state of the clicked item to true
                dataSet[position].isSelected = true
                // Set the state of all other objects to false
                for (i in dataSet.indices) {
                    if (i != position) {
                        dataSet[i].isSelected = false
                    }
                }

                // Notify the adapter that the data set has changed
                notifyDataSetChanged()
            }
        }

        // The radio icon gets the same handler so that taps on it act like taps on the row.
        viewHolder.radioButton.setOnClickListener {
            onItemClick.invoke()
            if (!dataSet[position].isSelected) {
                // Set the state of the clicked item to true
                dataSet[position].isSelected = true
                // Set the state of all other objects to false
                for (i in dataSet.indices) {
                    if (i != position) {
                        dataSet[i].isSelected = false
                    }
                }

                // Notify the adapter that the data set has changed
                notifyDataSetChanged()
            }
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
