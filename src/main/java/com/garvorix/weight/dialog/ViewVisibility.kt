package com.garvorix.weight.dialog

import android.view.View

// Visibility shorthands the dialogs of this package call on their binding views.
fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
