package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseQuickAdapterCompat<T, K : BaseViewHolder> : BaseQuickAdapter<T, K> {

    constructor(@LayoutRes layoutResId: Int, data: MutableList<T>?) : super(layoutResId, data) {}

    constructor(data: MutableList<T>?) : super(data) {}

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId) {}

    /**
     * Reads recyclerView, so this is usable only after the adapter is attached to a RecyclerView.
     */
    val context: Context get() = this@BaseQuickAdapterCompat.recyclerView.context


    fun setNewInstance(list: MutableList<T>?) {
        setNewData(list)
    }

    open fun setList(list: Collection<T>?) {
        // A null list becomes empty, so replaceData clears the items.
        val listCompat = list ?: emptyList()
        replaceData(listCompat)
    }

    /**
     * The empty view is cast to FrameLayout. Its children are removed, but the container is kept.
     */
    fun removeEmptyView() {
        if (emptyView != null) {
            (emptyView as FrameLayout).removeAllViews()
        }
    }


}
