/*
 * Finds a widest-angle rear camera for CameraX and switches the torch. findWideAngleBackCamera
 * reads the Camera2 characteristics of every camera id. It stores the first rear camera with a
 * flash in torchCameraId, and it builds a CameraSelector for the rear camera with the shortest
 * minimum focal length. enableTorch reads that field, so before any search has run it falls back
 * to the id "1".
 */
package com.garvorix.utils

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import com.garvorix.logger.AppLogger

object CameraUtils {
    private val TAG="CameraUtils"
    /**
     * Written only by findWideAngleBackCamera, and only while it is null or empty, so the first
     * search's pick is kept for all later calls.
     */
    private var torchCameraId: String?=null
    fun enableTorch(context: Context, enabled: Boolean, camera: Camera?) {
        try {
                AppLogger.info(TAG, "enableTorch torchCameraId:$torchCameraId")
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Switches the torch through Camera2. If this throws, for example for an unknown
                // or busy camera, the CameraX control of the given camera is tried instead.
                cameraManager.setTorchMode(torchCameraId?:"1",enabled)
            } catch (e: Exception) {
                try {
                    // A null camera makes this fallback do nothing, and only this second failure
                    // is logged.
                    camera?.cameraControl?.enableTorch(enabled)
                }catch (e: Exception)
                {
                    AppLogger.error(TAG, "enableTorch exception ->message:${e.message}")
                }

            }
    }



    @Throws(CameraAccessException::class)
    fun findWideAngleBackCamera(
        context: Context,
        cameraProvider: ProcessCameraProvider
    ): CameraSelector? {
        val cameraInfos: List<CameraInfo> = cameraProvider.availableCameraInfos
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val backCameras = mutableListOf<Pair<String,Float>>()
        for (cameraId in cameraManager.cameraIdList) {
            var isBackCamera: Boolean
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
            isBackCamera = lensFacing != null && lensFacing ==  CameraCharacteristics.LENS_FACING_BACK
            val flashAvailable: Boolean = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)==true
            if (isBackCamera&&flashAvailable) {
                if(torchCameraId.isNullOrEmpty()){
                    torchCameraId=cameraId
                }
            }

            if (isBackCamera) {
                // 记录后置镜头的最小焦距
                val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?:floatArrayOf(0f)
                val minFoc=focalLengths.minOrNull()
                if(minFoc!=null&&minFoc>0)
                {
                    AppLogger.info(TAG,"CameraID:${cameraId} minFocalLengths:${minFoc}")
                    backCameras.add(Pair(first = cameraId, second = minFoc))
                }
            }
        }
        AppLogger.info(TAG, "torchCameraId:$torchCameraId")
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.P) {
            // Logical multi-camera rear lenses are collected only for the log line below, and the
            // selection ignores them.
            var backLogicCameras = mutableListOf<Pair<String,Float>>()
            for (cameraId in backCameras) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId.first)
                val capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                capabilities!!.forEach {cap->
                    if (cap == 11  /* logical multi-camera */) {
                        backLogicCameras.add(cameraId)
                    }
                }
            }
            AppLogger.info(
                TAG,
                "AvailableCamera size:${cameraProvider.availableCameraInfos.size} backLogicCameras:${backLogicCameras}"
            )
        }
        AppLogger.info(TAG, "AvailableCamera size:${cameraProvider.availableCameraInfos.size} backCameras:${backCameras}")
        // Needs two or more rear cameras with a positive focal length and three or more CameraX
        // cameras, otherwise returns null.
        if(backCameras.size<2||cameraInfos.size<3)
            return null
        // The shortest focal length gives the widest view. With backCameras [("0", 4.38), ("3",
        // 2.2)], id "3" is chosen and wrapped in a CameraIdFilter.
        val findCameraId=backCameras.minByOrNull { it.second }?.first?:""
        if(findCameraId.isNotEmpty()){
            AppLogger.info(TAG, "findWideAngleBackCamera id:$findCameraId")
            return CameraSelector.Builder().addCameraFilter(CameraIdFilter(findCameraId)).build()
        }
        return null
    }

}
