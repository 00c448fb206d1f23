package com.synonor.authentication.bean.param

import androidx.annotation.Keep

@Keep
data class Certificates(
    var human: String? = null,
    var national: String? = null
)
