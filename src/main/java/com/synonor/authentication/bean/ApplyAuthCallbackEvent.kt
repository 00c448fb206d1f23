package com.synonor.authentication.bean

/** Posted through EventDispatcher when a certification step finishes (type 1 = real name). */
data class ApplyAuthCallbackEvent(val type: Int, val success: Boolean)
