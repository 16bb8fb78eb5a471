/*
 * Sets view click handlers that drop any click within 500 ms of the last handled one. The time
 * lives in LastClickTimeSingleton, so a tap on a different view is dropped too.
 */
package com.solnobex.fitzcheck.helpers

import android.os.SystemClock
import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("onClickWithDebounce")
fun onClickWithDebounce(view: View, listener: View.OnClickListener) {
    view.setClickWithDebounce {
        listener.onClick(view)
    }
}

fun View.setClickWithDebounce(action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - LastClickTimeSingleton.lastClickTime < 500) return
            action()
            // Stamped after action returns, so a slow action pushes the window's start later.
            LastClickTimeSingleton.lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
