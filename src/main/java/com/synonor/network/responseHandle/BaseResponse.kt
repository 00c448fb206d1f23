/*
 * Generic response envelope that Gson fills, accepting msg or message and data or value as keys.
 */
package com.synonor.network.responseHandle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<out T>(
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String?,
    @SerializedName(value = "data", alternate = ["value"])
    val data: T?,
    val code: Int?,
    val success: Boolean?
) {
    /**
     * A null success flag counts as failure.
     */
    fun isSuccess(): Boolean {
        return success == true
    }
}
