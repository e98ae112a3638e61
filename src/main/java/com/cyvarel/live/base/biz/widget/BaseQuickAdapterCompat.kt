package com.cyvarel.live.base.biz.widget

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The adapters' common base over BRVAH. The served BRVAH (3.0.14) already has context,
 * setNewInstance, setList and removeEmptyView, which this class used to add on top of 2.x; an
 * adapter built from data alone has no default layout (layoutResId 0, as in 2.x). bindToRecyclerView
 * stays from 2.x.
 */
abstract class BaseQuickAdapterCompat<T, K : BaseViewHolder> : BaseQuickAdapter<T, K> {

    constructor(@LayoutRes layoutResId: Int, data: MutableList<T>?) : super(layoutResId, data) {}

    constructor(data: MutableList<T>?) : super(0, data) {}

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId) {}

    /** Attaches this adapter to the list (BRVAH 2.x's bindToRecyclerView). */
    fun bindToRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.adapter = this
    }
}
