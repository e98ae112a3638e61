/*
 * Placeholder view holder for items that should take no visible space: its view is an empty
 * FrameLayout of full width and zero height, and binding does nothing.
 */
package com.cyvarel.live.im.infra.base.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ImChatNoneViewHolder<ITEM : Any> constructor(itemView: View) : ImChatBaseViewHolder<ITEM>(itemView) {
    companion object {
        @JvmStatic
        fun <ITEM : Any> createViewHolder(parent: ViewGroup): ImChatNoneViewHolder<ITEM> {
            val view = FrameLayout(parent.context).apply {
                // A height of 0 hides the row while still giving the list a valid holder for the
                // item.
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            }
            return ImChatNoneViewHolder(view)
        }
    }

    override fun onBind(item: ITEM, position: Int) {

    }
}
