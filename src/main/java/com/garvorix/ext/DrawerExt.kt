/*
 * Turns a DrawerLayout's open and close events into two lambdas.
 */
package com.garvorix.ext

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Calls onOpened when the drawer has opened and onClosed when it has closed.
 */
fun DrawerLayout.setOnDrawerListener(onOpened: () -> Unit, onClosed: () -> Unit) {
    // SimpleDrawerListener leaves slide and state changes empty. Each call adds another listener
    // rather than replacing one.
    addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            onOpened()
        }

        override fun onDrawerClosed(drawerView: View) {
            onClosed()
        }
    })
}
