/*
 * Wraps a ViewStub so callers can read and set visibility before and after inflation. The listener
 * set in init stores the inflated view and passes the event on to inflateListener. From then on,
 * visibility and getInflatedView act on the inflated view.
 */
package com.cyvarel.live.base.biz.widget

import android.view.View
import android.view.ViewStub

open class ViewStubHolder(var viewStub: ViewStub?, var inflateListener: ViewStub.OnInflateListener?) {
    init {
        viewStub?.setOnInflateListener { stub, inflated ->
            this@ViewStubHolder.inflated = inflated
            this@ViewStubHolder.inflateListener?.onInflate(stub, inflated)
        }
    }

    var inflated: View? = null

    /**
     * Returns null before inflation or when the view is not of type T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getInflatedView(): T? = inflated as? T

    /**
     * Reads the inflated view first, then the stub, and falls back to GONE. Setting VISIBLE on a
     * stub that has not been inflated makes it inflate.
     */
    var visibility: Int
        get() = inflated?.visibility ?: viewStub?.visibility ?: View.GONE
        set(value) {
            val view = inflated
            if (view != null) {
                view.visibility = value
            } else {
                viewStub?.visibility = value
            }
        }

}
