/*
 * Lays out a list like LinearLayoutManager, with a switch fixed at construction that can turn user
 * scrolling off.
 */
package com.solnobex.fitzcheck.helpers.custom_views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager whose user scrolling can be switched off; with isScrollEnabled false the
 * list only moves through scrollToPosition.
 */
class CustomLinearLayoutManager(context: Context, private val isScrollEnabled: Boolean) :
    LinearLayoutManager(context) {

    override fun canScrollHorizontally(): Boolean {
        // The flag is checked first. When it is true, super still allows only the orientation's
        // own axis.
        return isScrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return isScrollEnabled && super.canScrollVertically()
    }
}
