/*
 * Supplies home-screen chat group rows: each row is a HomeChatGroupHolder, and each bind passes it
 * the item at the same position in the inherited data list.
 */
package com.cyvarel.live.app.biz.main.view.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.app.biz.main.view.adapter.holder.HomeChatGroupHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.HomeChatGroupItemJson

class HomeChatGroupAdapter(context: Context):BaseAdapter<HomeChatGroupItemJson>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return HomeChatGroupHolder.create(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Holders of any other type are left unbound.
        if(holder is HomeChatGroupHolder){
            holder.bind(data[position], position)
        }
    }
}
