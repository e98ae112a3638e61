package com.cyvarel.live.app.infra.widget.mzbanner.holder

import android.content.Context
import android.view.View

/**
 * One banner page: createView builds the page's view once, onBind fills it with the item at
 * position.
 */
interface MZViewHolder<T> {
    fun createView(context: Context?): View?

    fun onBind(context: Context?, position: Int, data: T?)
}
