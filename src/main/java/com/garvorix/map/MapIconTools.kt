/*
 * Turns drawable resources into BitmapDescriptor marker icons for the Google map. Every path
 * starts with vectorToBitmap, which renders a drawable at its intrinsic size. For zoom-dependent
 * parking icons, createScaledBitmap and scaleBitmap then resize the result. Results are memoized
 * in two maps and in parkIcon, and entries are never removed. Some getters skip caching and render
 * a new bitmap on each call.
 */
package com.garvorix.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.Utils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.ext.getAppResources

object MapIconTools {

    private const val TAG = "MapIconTools"

    /**
     * Keyed by drawable id; filled only by getCachedIcon.
     */
    private val iconCacheById = HashMap<Int, BitmapDescriptor>()

    /**
     * Keyed by "<resourceId>_<scale>"; filled only by getScaledParkIcon.
     */
    private val iconCacheByKey = HashMap<String, BitmapDescriptor>()

    private var parkIcon: BitmapDescriptor? = null

    /**
     * Both dimensions are read once, on first use of the object; createScaledBitmap interpolates
     * between them.
     */
    private val smallScale = getAppResources().getDimension(R.dimen.mapScooterSmallScale)

    private val smallMin = getAppResources().getDimension(R.dimen.mapScooterSmallMin)

    private val iconGenerator by lazy {
        IconGenerator(Utils.getApp())
    }

    private fun createScaledBitmap(zoomScale: Float, icon: Int): Bitmap {
        val decodeScooterById = vectorToBitmap(icon)

        // Linear interpolation: zoomScale 0 gives smallMin, 1 gives smallScale and 0.5 their
        // midpoint. The result is truncated to whole pixels and used for both sides, so the icon
        // is square.
        val scaledScooterSize = (smallMin + (smallScale - smallMin) * zoomScale).toInt()
        return scaleBitmap(
            decodeScooterById,
            scaledScooterSize,
            scaledScooterSize
        )

    }


    private fun scaleBitmap(origin: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val height = origin.height
        val width = origin.width
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix().apply {
            postScale(scaleWidth, scaleHeight)
        }
        // The source is recycled after scaling, because its only caller passes a bitmap just made
        // by vectorToBitmap that is kept nowhere else.
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        if (!origin.isRecycled) {
            origin.recycle()
        }
        return newBM
    }


    fun getClusterIcon(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(
            vectorToBitmap(R.drawable.ic_scooter_cluster_ryde)
        )
    }

    fun getScaledParkIcon(scale: Float, fenceType: Int): BitmapDescriptor {
        // fenceType 0 has its own drawable; every other type, including unknown ones, uses the
        // second drawable.
        val resourceId = when (fenceType) {
            0 -> R.drawable.ic_map_bonus_park_simple_small
            else -> {
                R.drawable.ic_map_park_simple_small_2
            }
        }

        // Clamped to 0.1..1.0, then truncated (not rounded) to one decimal: 0.37 becomes 3.7, then
        // 3, then 0.3, and 1.5 becomes 1.0. Each resource therefore has at most ten cached sizes.
        val actualScale = scale.coerceAtLeast(0.1f).coerceAtMost(1.0f)
        val finaleScale =
            (actualScale * 10).toInt() / 10.0f

        val cacheKey = "${resourceId}_${finaleScale}"
        return if (iconCacheByKey.keys.contains(cacheKey)) {
            iconCacheByKey[cacheKey]!!
        } else {
            val created = BitmapDescriptorFactory.fromBitmap(
                createScaledBitmap(finaleScale, resourceId)
            )
            iconCacheByKey[cacheKey] = created
            created
        }
    }

    /**
     * Each resource is rendered once; later calls return the same descriptor.
     */
    fun getCachedIcon(resourceId: Int): BitmapDescriptor {
        return if (iconCacheById.keys.contains(resourceId)) {
            iconCacheById[resourceId]!!
        } else {
            val created = BitmapDescriptorFactory.fromBitmap(
                vectorToBitmap(resourceId)
            )
            iconCacheById[resourceId] = created
            created
        }
    }

    fun getParkIcon(): BitmapDescriptor =
        parkIcon ?: BitmapDescriptorFactory.fromBitmap(
            vectorToBitmap(R.drawable.ic_map_park_simple_small)
        ).also { parkIcon = it }!!

    /**
     * Uncached: each call renders the drawable again.
     */
    fun getResourceIcon(resourceId: Int): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(
            vectorToBitmap(resourceId)
        )
    }

    /**
     * Any type other than DeviceType.BIKE gets the scooter drawables. discountUse picks the free
     * variant within each pair, and nothing is cached.
     */
    fun getDeviceIcon(item: GClusterItem): BitmapDescriptor {
        val iconType = item.type
        val isDiscounted = item.discountUse
        return BitmapDescriptorFactory.fromBitmap(
            if (iconType == DeviceType.BIKE) {
                vectorToBitmap(
                    if (isDiscounted) R.drawable.ic_bike_base_free_select else R.drawable.ic_bike_base_select
                )
            } else {
                vectorToBitmap(
                    if (isDiscounted) R.drawable.ic_scooter_base_free_select else R.drawable.ic_scooter_base_select
                )
            }
        )
    }

    /**
     * Inflates the layout on every call and sets ivDevice's background by lock state. The shared
     * iconGenerator has no background, so makeIcon renders only this view.
     */
    fun createDeviceMarkerIcon(isLock: Boolean): BitmapDescriptor {
        val customView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.map_marker_using_device, null)
        customView.findViewById<ImageView>(R.id.ivDevice)?.setBackgroundResource(
            if (isLock) R.drawable.bg_round_solid_orange500 else R.drawable.bg_round_solid_primary
        )
        iconGenerator.setContentView(customView)
        iconGenerator.setBackground(null)
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }

    /** The icon bitmaps the cluster renderer draws its markers from. */
    object IconResolver {
        /**
         * Delegates to vectorToBitmap, so every call returns a new, uncached bitmap.
         */
        fun vectorToBitmap2(@DrawableRes drawableResId: Int): Bitmap = vectorToBitmap(drawableResId)
    }

    fun vectorToBitmap(@DrawableRes drawableResId: Int): Bitmap {
        val drawable2 = ResourcesCompat.getDrawable(
            Utils.getApp().resources, drawableResId, null
        )!!

        // Bitmap.createBitmap rejects sizes that are not positive, so the drawable needs an
        // intrinsic width and height. A missing drawable fails the !! above.
        val bitmap = Bitmap.createBitmap(
            drawable2.intrinsicWidth,
            drawable2.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable2.setBounds(0, 0, canvas.width, canvas.height)
        drawable2.draw(canvas)
        return bitmap
    }

}
