/*
 * Ignores the emitted value, gives the current user info to every registered listener in turn,
 * then runs the completion callback once after all of them.
 */
package com.garvorix.manager

import java.io.Serializable

internal class NotifyListenersAction(private val onComplete: () -> Unit) : (Serializable?) -> Unit {
    override fun invoke(serializable: Serializable?) {
        notifyListeners(serializable)
    }

    private fun notifyListeners(serializable: Serializable?) {
        for (listener in UserInfoManager.getListeners()) listener.onUserInfoLoaded(
            UserInfoManager.getCurrentUserInfo()
        )
        onComplete()
    }
}
