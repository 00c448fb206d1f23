/*
 * AccountInfo holds a user account profile and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so any added, removed or
 * reordered field must change on both sides. The nullable third-party list and gender are each
 * preceded by a 0/1 presence int. Each list element is written and read by ItemThirdInfoBean's own
 * parcel methods.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Kept by the shrinker so the class and its members keep their names, since Android looks up the
 * CREATOR field by name.
 */
@Keep
data class AccountInfo(
    var accountIcon: String,
    val accountId: String = "",
    var accountNick: String,
    var accountPhone: String?,
    val accountStatus: Int,
    val accountType: Int,
    val grantSource: Int,

    val loginType: Int,
    val organizationId: Int,
    val osCode: String,
    val osId: Int,
    val osName: String,
    val introduction: String,
    val registerDays: String,
    var signAuthed: String,
    val userId: String,
    var thirdInfo: ArrayList<ItemThirdInfoBean>?,
    var imUserName: String? = null,
    var imUserPassword: String? = null,
    /**
     * 体重
     */
    var weight: String,
    /**
     * 身高
     */
    var height: String,
    /**
     * 性别，未设置为空
     */
    var accountGender: Int?
) : Parcelable {

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountIcon)
        parcel.writeString(accountId)
        parcel.writeString(accountNick)
        parcel.writeString(accountPhone)
        parcel.writeInt(accountStatus)
        parcel.writeInt(accountType)
        parcel.writeInt(grantSource)
        parcel.writeInt(loginType)
        parcel.writeInt(organizationId)
        parcel.writeString(osCode)
        parcel.writeInt(osId)
        parcel.writeString(osName)
        parcel.writeString(introduction)
        parcel.writeString(registerDays)
        parcel.writeString(signAuthed)
        parcel.writeString(userId)
        // A null list is a single 0; otherwise 1, then the count, then each element's record, e.g.
        // two items give 1, 2 and two ItemThirdInfoBean records.
        if (thirdInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thirdInfo!!.size)
            thirdInfo!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(imUserName)
        parcel.writeString(imUserPassword)
        parcel.writeString(weight)
        parcel.writeString(height)
        // The marker keeps an unset gender apart from a stored value of 0; both cases would
        // otherwise read back the same.
        if (accountGender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountGender!!)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a plain static field, which is how Android expects to find
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // Arguments follow the constructor order and the write order. The !! reads match
            // fields written from non-null properties. accountPhone, imUserName and imUserPassword
            // are read without !! because they may be null.
            return AccountInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count written in writeToParcel sets the list capacity and how many
                    // element records are consumed next.
                    val size = parcel.readInt()
                    val arr = ArrayList<ItemThirdInfoBean>(size)
                    repeat(size) {
                        arr.add(ItemThirdInfoBean.CREATOR.createFromParcel(parcel))
                    }
                    arr
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        /**
         * Used when a typed array of this class is unparcelled; slots start null.
         */
        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }

}
