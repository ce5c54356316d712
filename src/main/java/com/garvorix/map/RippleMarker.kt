/*
 * Draws a marker with a pulsing ripple beneath it on a GoogleMap. start() adds a Marker and a
 * GroundOverlay, then runs an endlessly repeating animator. Each frame grows and fades the
 * overlay, applies any pending lock-state bitmaps and moves both shapes to latLng. setLocked and
 * setPosition only change fields, so they take effect on the next frame.
 */
package com.garvorix.map

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.garvorix.R
import com.garvorix.ext.getAppResources
import kotlin.math.pow

class RippleMarker(
    private val googleMap: GoogleMap,
    var qrCode: String,
    private var latLng: LatLng,
    locked: Boolean
) {

    /**
     * This starts at 0, so the first frame at any nonzero zoom recomputes rippleRadius.
     */
    private var lastZoom: Float = 0f
    /**
     * Each cycle counts 0 to rippleFrames, so the ripple grows in thirtieths of its full width.
     */
    private val rippleFrames: Int = 30
    private val rippleDurationMs: Long = 1500

    @SuppressLint("UseCompatLoadingForDrawables")
    private val rippleBackground = getAppResources().getDrawable(R.drawable.bg_map_marker_ripple) as GradientDrawable
    @SuppressLint("UseCompatLoadingForDrawables")
    private val iconRunning = getAppResources().getDrawable(R.drawable.ic_map_use_device_running)
    @SuppressLint("UseCompatLoadingForDrawables")
    private val iconLock = getAppResources().getDrawable(R.drawable.ic_map_use_device_lock)

    private var animator: ValueAnimator? = null
    private var marker: Marker? = null
    private var groundOverlay: GroundOverlay? = null

    private var rippleImage: BitmapDescriptor = bitmapFromDrawable(rippleBackground)
    private var markerIcon: BitmapDescriptor = bitmapFromDrawable(iconRunning)
    /**
     * Full ripple width in metres. The value 100 is used until the first frame derives it from the
     * zoom.
     */
    private var rippleRadius = 100.0
    private var iconSwapPending = false
    private var locked: Boolean = locked
    private var running = false

    init {
        updateIcons()
    }

    // Shrinks as the zoom level grows, never below 50
    private fun radiusForZoom(zoom: Double): Double {
        // For example, zoom 10 gives 35200000 / 1024 = 34375, and zoom 20 gives about 33.6, which
        // is raised to 50.
        val r = 35200000 / 2.toDouble().pow(zoom)
        return if (r < 50) 50.0 else r
    }

    private fun bitmapFromDrawable(drawable: Drawable): BitmapDescriptor {
        // Drawables without an intrinsic size report a non-positive value, and createBitmap
        // rejects a size of zero or less, so a 1x1 bitmap is used instead.
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun updateIcons() {
        markerIcon = bitmapFromDrawable(if (locked) iconLock else iconRunning)
        // The tint is set before rippleBackground is rendered again, so rippleImage picks up
        // orange when locked and primary otherwise.
        rippleBackground.setColor(getAppResources().getColor(if (locked) R.color.orange500 else R.color.primary500))
        rippleImage = bitmapFromDrawable(rippleBackground)
    }

    private fun startAnimation() {
        animator = ValueAnimator.ofInt(0, rippleFrames).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = rippleDurationMs
            setEvaluator(IntEvaluator())
            interpolator = LinearInterpolator()
            addUpdateListener {
                groundOverlay?.let { overlay ->
                    val zoom = googleMap.cameraPosition.zoom
                    // The radius is recomputed only when the zoom changes and is half of
                    // radiusForZoom, so zoom 10 gives 17187.5 m.
                    if (lastZoom != zoom) {
                        rippleRadius = radiusForZoom(zoom.toDouble()) / 2
                        lastZoom = zoom
                    }

                    // At frame 15 the overlay is half of rippleRadius wide with transparency 0.8.
                    // At frame 30 it is full width and fully transparent (1.0), so it fades as it
                    // expands.
                    val fraction = (it.animatedValue as Int) * 1.0 / rippleFrames
                    overlay.setDimensions((rippleRadius * fraction).toFloat())
                    overlay.setTransparency((fraction * 0.4).toFloat() + 0.6f)
                }
                // Doing the swap here changes marker and overlay together, but only while the
                // animation runs.
                if (iconSwapPending) {
                    iconSwapPending = false
                    marker?.setIcon(markerIcon)
                    groundOverlay?.setImage(rippleImage)
                }
                // Positions are reapplied every frame, so setPosition needs no map access of its
                // own.
                marker?.setPosition(latLng)
                groundOverlay?.setPosition(latLng)
            }
            start()
        }
    }

    fun setLocked(locked: Boolean) {
        if (this.locked != locked) {
            this.locked = locked
            updateIcons()
            iconSwapPending = true
        }
    }
    fun setPosition(newLatLng: LatLng){
        this.latLng = newLatLng
    }

    fun isRunning(): Boolean = running

    /**
     * Repeated calls add nothing. The overlay starts rippleRadius wide at transparency 0.8 until
     * the first frame resizes it.
     */
    fun start() {
        if (!running) {
            marker = googleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .zIndex(10F)
                    .anchor(0.5f, 0.5f)
                    .icon(markerIcon)
            )
            groundOverlay = googleMap.addGroundOverlay(
                GroundOverlayOptions()
                    .position(latLng, rippleRadius.toFloat())
                    .transparency(0.8f)
                    .image(rippleImage)
            )
            startAnimation()
        }
        running = true
    }

    fun stop() {
        // A second stop does nothing. A later start adds a new marker, overlay and animator.
        if (running) {
            animator?.cancel()
            marker?.remove()
            groundOverlay?.remove()
        }
        running = false
    }
}
