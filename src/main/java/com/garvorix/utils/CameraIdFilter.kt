/*
 * A CameraX filter that keeps only the CameraInfo whose Camera2 id equals the given id; when none
 * match, the list is empty.
 */
package com.garvorix.utils

import androidx.annotation.OptIn
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.ExperimentalCamera2Interop

/**
 * Keeps only the camera with the given id.
 */
class CameraIdFilter(private val cameraId: String) : CameraFilter {
    /**
     * Camera2CameraInfo is an experimental interop API, so calling it needs this opt-in.
     */
    @OptIn(ExperimentalCamera2Interop::class)
    override fun filter(cameraInfos: List<CameraInfo>): List<CameraInfo> =
        cameraInfos.filter { Camera2CameraInfo.from(it).cameraId == cameraId }
}
