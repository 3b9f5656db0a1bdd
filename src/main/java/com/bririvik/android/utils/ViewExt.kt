/*
 * Extension shorthands that set a view's visibility, called as view.show() and view.hide().
 */
package com.bririvik.android.utils

import android.view.View

// Shows a view that a screen had taken out of the layout.
fun View.show() {
    visibility = View.VISIBLE
}

// Takes a view out of the layout, freeing its space.
fun View.hide() {
    visibility = View.GONE
}
