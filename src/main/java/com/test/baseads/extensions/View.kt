/*
 * Shorthands that set a view to gone, visible or invisible.
 */
package com.test.baseads.extensions

import android.view.View

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}
