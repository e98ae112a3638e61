package com.cyvarel.live.im.infra.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of an IM list; onBind fills it with its item.
 */
abstract class ImChatBaseViewHolder<ITEM : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(item: ITEM, position: Int)
}
