package com.cyvarel.live.base.biz.baseactivity.adapter

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * BaseViewHolder whose views come through a view binding of its item view.
 */
abstract class BaseViewBindingViewHolder<VB : ViewBinding, T>(itemView: View) : BaseViewHolder<T>(itemView) {

    abstract val binding: VB
}
