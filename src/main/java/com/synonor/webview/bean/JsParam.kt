/*
 * Holds an optional name and parameter string; @Keep shields it from shrinking.
 */
package com.synonor.webview.bean

import androidx.annotation.Keep

@Keep
data class JsParam(val name: String?, val param: String?) {
}
