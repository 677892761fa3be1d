/*
 * Builds the navigation action from the record list to its detail screen, carrying the chosen
 * Record. The class and the action type are private, so the companion factory is the only way to
 * create one. The Record is stored in the argument bundle under "recordDetail" only when arguments
 * is read.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.recordlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.parcelable.Record
import java.io.Serializable

class RecordListFragmentDirections private constructor() {
  private data class ActionRecordFragmentToRecordListDetailFragment(
    public val recordDetail: Record,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_recordFragment_to_recordListDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type of Record is checked at runtime: Parcelable is tried first, then Serializable,
        // and any other type throws when the arguments are built.
        if (Parcelable::class.java.isAssignableFrom(Record::class.java)) {
          result.putParcelable("recordDetail", this.recordDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Record::class.java)) {
          result.putSerializable("recordDetail", this.recordDetail as Serializable)
        } else {
          throw UnsupportedOperationException(Record::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionRecordFragmentToRecordListDetailFragment(recordDetail: Record): NavDirections =
        ActionRecordFragmentToRecordListDetailFragment(recordDetail)
  }
}
