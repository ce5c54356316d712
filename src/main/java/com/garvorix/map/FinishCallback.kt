/*
 * Adapts a lambda to a camera-animation callback that runs it only on finish.
 */
package com.garvorix.map

import com.google.android.gms.maps.GoogleMap

class FinishCallback(
    private val onFinish: () -> Unit
) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        onFinish.invoke()
    }

    override fun onCancel() {
        // 取消时不做处理
    }
}
