/*
 * Carries a team id, segment id, segment position and team type, and moves them through an Android
 * Parcel or JSON text. writeToParcel writes the two strings first. It then writes each nullable
 * Int as a flag, 0 for null or 1 followed by the value. CREATOR reads them back in that same
 * order, so the two must change together, and toString renders the fields as a JSON object.
 */
package com.synonor.router.model.sport

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class TeamRunBean(
    var teamId: String? = null,
    var segmentId: String? = null,
    var segmentIndex: Int? = 0,
    var segmentCount: Int? = 0,
    var teamType: Int? = 1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(segmentId)
        // The flag comes first: segmentIndex = 3 writes 1 then 3, while null writes only 0.
        if (segmentIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            segmentIndex?.let { dest.writeInt(it) };
        }
        if (segmentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            segmentCount?.let { dest.writeInt(it) };
        }
        if (teamType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            teamType?.let { dest.writeInt(it) };
        }
    }

    companion object CREATOR : Parcelable.Creator<TeamRunBean> {
        override fun createFromParcel(parcel: Parcel): TeamRunBean {
            // Arguments are evaluated left to right, so each flag read comes just before its value
            // read.
            return TeamRunBean(
                parcel.readString(),
                parcel.readString(),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                if (0 == parcel.readInt()) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TeamRunBean?> = arrayOfNulls(size)
    }

    /**
     * JSONObject.put drops a key whose value is null, so null fields are absent from the text.
     */
    override fun toString(): String {
        val json = JSONObject()
        json.put("teamId", teamId)
        json.put("segmentId", segmentId)
        json.put("segmentIndex", segmentIndex)
        json.put("segmentCount", segmentCount)
        json.put("teamType", teamType)
        return json.toString()
    }
}
