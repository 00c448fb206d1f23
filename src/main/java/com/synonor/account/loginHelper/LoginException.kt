/*
 * Exception for failed logins, optionally carrying the error message.
 */
package com.synonor.account.loginHelper

import login.LoginType

class LoginException : Exception {
    private var errorCode: Int? = null
    private var loginType: LoginType? = null

    constructor()

    constructor(errorMessage: String?) : super(errorMessage)
}
