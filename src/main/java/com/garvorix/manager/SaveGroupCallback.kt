/*
 * Observer for saving group info: on success it stores the returned groupId in ScooterManager and
 * calls onSaved, while errors are only logged.
 */
package com.garvorix.manager

import com.garvorix.bean.SaveGroupBean
import com.garvorix.logger.AppLogger
import com.garvorix.http.ApiObserver

// 分组保存回调：成功后保存 groupId 并回调
class SaveGroupCallback(
    private val onSaved: () -> Unit
) : ApiObserver<SaveGroupBean>() {
    override fun onSuccess(t: SaveGroupBean) {
        // A null pd, or a groupId that is null, zero or negative, is silently ignored, so onSaved
        // runs only for a positive id.
        if (t.pd != null && (t.pd!!.groupId ?: 0) > 0) {
            ScooterManager.groupId = t.pd!!.groupId
            AppLogger.verbose("api<saveGroupInfo> success, groupId:${ScooterManager.groupId}")
            onSaved()
        }
    }

    override fun onError(e: Throwable) {
        AppLogger.verbose("api<saveGroupInfo> error, message:${e.message}")
    }
}
