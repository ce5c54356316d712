/*
 * Gives list items an entry animation through the adapter library's BaseAnimation hook: each item
 * slides down into place.
 */
package com.garvorix.weight.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class TranslateInAnimatorProvider : com.chad.library.adapter.base.animation.BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        // Starting at minus the measured height puts the item just above its slot; a view not yet
        // measured, with height 0, does not move.
        val slideDown = ObjectAnimator.ofFloat(view, "translationY", -view.measuredHeight.toFloat(), 0f)
        slideDown.duration = 400L
        slideDown.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(slideDown)
    }
}
