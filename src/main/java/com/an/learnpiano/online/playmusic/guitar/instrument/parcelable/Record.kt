/*
 * Holds one saved recording's name, file path, duration, instrument and save date, and flattens it
 * into a Parcel so it can be passed between Android components. writeToParcel and the Parcel
 * constructor, reached through CREATOR, must keep the same field order.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.MusicalInstrument

data class Record(
    var name: String, var path: String ,
    val duration: String ,val instrument: MusicalInstrument,val savedDate : String): Parcelable {


    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        MusicalInstrument.valueOf(parcel.readString() ?: MusicalInstrument.PIANO.name),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(duration)
        parcel.writeString(instrument.name)
        parcel.writeString(savedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(parcel)
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
