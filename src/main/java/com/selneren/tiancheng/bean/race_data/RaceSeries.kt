/*
 * Holds one race series' income, id, user count and name, and lets Android move it through a
 * Parcel by writing each nullable number as a presence flag followed by its value.
 */
package com.selneren.tiancheng.bean.race_data

import android.os.Parcel
import android.os.Parcelable

data class RaceSeries(
    val raceIncome: Float? = null,
    val raceSeriesId: Int? = null,
    val raceUserCount: Int? = null,
    val raceSeriesName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null number is written as a single 0, and a set one as 1 followed by the value, so the
        // reader can tell absence from zero.
        if (raceIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(raceIncome)
        }
        if (raceSeriesId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceSeriesId)
        }
        if (raceUserCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceUserCount)
        }
        parcel.writeString(raceSeriesName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RaceSeries> {
        override fun createFromParcel(parcel: Parcel): RaceSeries {
            // The fields are read in exactly the order writeToParcel wrote them, so reordering
            // either side shifts every later field.
            return RaceSeries(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RaceSeries?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaceSeries> = Creator()
    }
}
