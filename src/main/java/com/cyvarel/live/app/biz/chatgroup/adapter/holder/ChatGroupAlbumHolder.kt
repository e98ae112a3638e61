/*
 * Shows one album resource as a center-cropped image with radius 16 and reports taps by position.
 * create inflates the item layout without attaching it to the parent and hands the click lambda to
 * the holder, and bind loads the image and replaces the click listener on each call.
 */
package com.cyvarel.live.app.biz.chatgroup.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.app.databinding.XlvsItemViewChatGroupAlbumBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupResourceItemJson

class ChatGroupAlbumHolder(
    var binding: XlvsItemViewChatGroupAlbumBinding,
    var itemClicker: ((position: Int) -> Unit)? = null
) : BaseViewHolder<ChatGroupResourceItemJson>(binding.root) {

    /**
     * A null item gives the image builder a null url.
     */
    override fun bind(item: ChatGroupResourceItemJson?, position: Int) {
        binding.wivAlbum.builder
            .setImageUrl(item?.uri)
            .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .setRadius(16).build()

        // The listener keeps the position given to this bind call, so a tap reports the position
        // from the last bind.
        binding.root.setOnClickListener {
            itemClicker?.invoke(position)
        }
    }

    companion object {
        fun create(parent: ViewGroup, itemClicker: ((position: Int) -> Unit)? = null): ChatGroupAlbumHolder {
            val binding = XlvsItemViewChatGroupAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChatGroupAlbumHolder(binding, itemClicker)
        }
    }
}
