/*
 * An interpolator that returns its input unchanged, giving linear timing.
 */
package com.garvorix.weight.view

import android.view.animation.Interpolator

internal class IdentityInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return 1f * input
    }
}
