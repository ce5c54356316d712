/*
 * An interpolator that multiplies input by ten, so 0.5 maps to 5.
 */
package com.garvorix.weight.view

import android.view.animation.Interpolator

internal class ScaleTenInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return 10f * input
    }
}
