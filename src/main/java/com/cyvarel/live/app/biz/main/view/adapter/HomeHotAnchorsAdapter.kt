/*
 * Binds each home member item to a row that shows a name, the first tag and a round avatar, and
 * opens a chat with that member when the row is tapped. The adapter base inflates the layout it is
 * given; convert fills every view in the row each time it is called.
 */
package com.cyvarel.live.app.biz.main.view.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.home.HomeMemberJson
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.room.biz.view.getContext

class HomeHotAnchorsAdapter : BaseQuickAdapterCompat<HomeMemberJson,BaseViewHolder>(R.layout.xlvs_view_item_home_hot_anchors) {

    override fun convert(holder: BaseViewHolder, item: HomeMemberJson) {
        holder.setText(R.id.tv_name, item?.nickname)
        // Both branches set the tag's visibility because rows are recycled. A null or empty tag
        // list hides the label, and otherwise only the element at index 0 is shown.
        if(!item?.tags.isNullOrEmpty()){
            holder.setVisible(R.id.tv_tag, true)
            holder.setText(R.id.tv_tag, item?.let {
                it.tags
            }?.get(0))
        }else{
            holder.setVisible(R.id.tv_tag, false)
        }
        holder.getView<WebImageView>(R.id.wiv_avatar).builder
            .setImageUrl(item?.avatar)
            .setIsCircle(true)
            .setErrorPlaceHolder(R.drawable.xlvs_img_holder_avatar)
            .build()
        holder.itemView.setOnClickListener {
            item?.let {
                // A mid of zero or below makes the tap do nothing; otherwise the chat opens with
                // "startpage" as its source.
                if(item.mid > 0){
                    ChatProxy.open(holder.getContext(),item.mid,"startpage")
                }
            }
        }
    }
}
