package com.synonor.account.loginHelper

/**
 * The data one login type sends; each implementation builds its own parameter map.
 */
interface LoginData
