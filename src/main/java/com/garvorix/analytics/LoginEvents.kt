/*
 * Holds the login and logout event names as compile-time constants, each paired with a static
 * getter for Java callers; instance returns the object itself.
 */
package com.garvorix.analytics

/**
 * Event names of logging in and out. Each name is readable as a constant and through its getter.
 */
object LoginEvents {
    val instance get() = this

    const val login = "login"
    @JvmStatic fun getLogin() = login

    const val loginLogin = "login_login"
    @JvmStatic fun getLoginLogin() = loginLogin

    const val loginOut = "login_out"
    @JvmStatic fun getLoginOut() = loginOut

    const val loginVerification = "login_verification"
    @JvmStatic fun getLoginVerification() = loginVerification
}
