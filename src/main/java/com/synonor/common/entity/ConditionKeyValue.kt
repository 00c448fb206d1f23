/*
 * Holds one selectable option as a raw value, an optional display label and a checked flag. Picker
 * views show the label, or the value when the label is null. CREATOR rebuilds an instance by
 * reading the three fields in the same order writeToParcel writes them.
 */
package com.synonor.common.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

@Keep
data class ConditionKeyValue(
    var value: String,
    var show: String? = null,
    var checked: Boolean = false
) : Parcelable, IPickerViewData {
    /**
     * tag and toast are declared outside the primary constructor, so they are left out of
     * parceling, equals, hashCode and copy.
     */
    var tag: String? = null
    var toast: String? = null

    constructor(value: String) : this(value, null)
    constructor(value: Int, show: String) : this(value.toString(), show)
    constructor() : this("")

    override fun getPickerViewText(): String {
        return show ?: value
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConditionKeyValue?> {
            override fun createFromParcel(source: Parcel): ConditionKeyValue {
                // The !! throws if the parcel holds a null value string, and checked is decoded
                // from the 1 or 0 int.
                return ConditionKeyValue(source.readString()!!, source.readString(), source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ConditionKeyValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(show)
        dest.writeInt(if (checked) 1 else 0)
    }
}
