/*
 * Holds one home chat group row backed by a view binding. create inflates the layout without
 * attaching it to the parent. Each bind sends a show report, fills in the group name and icon, and
 * sets a click listener that reports the click and opens the group screen.
 */
package com.cyvarel.live.app.biz.main.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.chatgroup.ChatGroupActivity
import com.cyvarel.live.app.biz.chatgroup.ChatGroupReporter
import com.cyvarel.live.app.databinding.XlvsViewItemHomeChatGroupBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.HomeChatGroupItemJson

class HomeChatGroupHolder(var binding: XlvsViewItemHomeChatGroupBinding) :
    BaseViewHolder<HomeChatGroupItemJson>(binding.root) {
    companion object{
        fun create(parent: ViewGroup): HomeChatGroupHolder {
            return HomeChatGroupHolder(
                XlvsViewItemHomeChatGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun bind(item: HomeChatGroupItemJson?, position: Int) {
        // The show report is sent on every bind, including rebinds while scrolling, and a null
        // item or id is reported as 0.
        ChatGroupReporter.reportHomeChatGroupShow(itemView.context, item?.id?:0)
        binding.apply {
            tvMsg.text = item?.name
            wivIcon.builder
                .setImageUrl(item?.avatar)
                .setErrorPlaceHolder(R.drawable.xlvs_ic_chat_group_default_avatar)
                .build()

            root.setOnClickListener {
                // Only a positive id opens the group, so a null item does nothing. The click is
                // reported first, then ChatGroupActivity opens with "home" as its source.
                if((item?.id?:0) > 0){
                    ChatGroupReporter.reportHomeChatGroupClick(itemView.context, item?.id?:0)
                    ChatGroupActivity.open(itemView.context, item?.id?:0, "home")
                }
            }
        }
    }
}
