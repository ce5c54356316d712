/*
 * Turns off the resume-time token check that BaseViewModel runs for its subclasses.
 */
package com.garvorix.base

import android.app.Application

/**
 * onResume 时不做 token 检查
 */
open class SkipTokenCheckViewModel(application: Application) : BaseViewModel(application) {

    override fun shouldCheckUserToken(): Boolean = true
}
