package com.synonor.network.responseHandle

import androidx.annotation.Keep
import v5.c_2

@Keep
data class BaseResponse<out T>(
    @c_2(value = "msg", alternate = ["message"])
    val msg: String?,
    @c_2(value = "data", alternate = ["value"])
    val data: T?,
    val code: Int?,
    val success: Boolean?
) {
    /**
     * A null success counts as failure; code and msg are not checked.
     */
    fun isSuccess(): Boolean {
        return success == true
    }
}
