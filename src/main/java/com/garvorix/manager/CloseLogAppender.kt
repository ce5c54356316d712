/*
 * Zip combiner that ignores every ride-status result, appends the current use ids to the shared
 * debug log, and returns that same builder.
 */
package com.garvorix.manager

internal object CloseLogAppender : (Array<out Any?>) -> StringBuilder {
    override fun invoke(results: Array<out Any?>): StringBuilder {
            UserInfoManager.getDebugLog().append(", closeUseLog complete(${UserInfoManager.getUseIds()})")
        return UserInfoManager.getDebugLog()
    }
}
