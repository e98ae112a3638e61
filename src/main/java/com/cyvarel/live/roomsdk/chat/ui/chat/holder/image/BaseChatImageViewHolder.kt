/*
 * Provides the image rendering shared by chat image holders that are generic over their
 * ViewBinding. A subclass supplies the binding, and renderImage works on the ImageView found under
 * it. The view is sized from the message's image dimensions through WebImageFactory.getChatRect,
 * and the image is then loaded. A tap opens the media browser on a one-item list that carries the
 * image URL and the view's on-screen bounds. A long press is handled by ContentLongClickActionNew.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.image

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.cyvarel.live.base.biz.background.image.WebImageFactory
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.imageUrl
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.external.MediaBrowseActivityProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentImage

abstract class BaseChatImageViewHolder<BINDING : ViewBinding>(
    parent: ViewGroup,
    layout: Int
) : BaseChatViewHolder(parent, layout) {
    /**
     * Each subclass supplies this binding, and its root must contain a view with id R_2.id.image
     * that is an ImageView.
     */
    abstract val binding: BINDING

    fun renderImage(item: ChatDetailItem, position: Int) {
        renderRiskTip(item)
        val view = binding.root.findViewById<ImageView>(R_2.id.image)
        // Anything that is not a ChatMessageContentImage becomes null here, and the URL and size
        // lookups below then fall back to null or 0F.
        val message = item.message?.content as? ChatMessageContentImage
        val resources = view.resources
        // When the image or its width or height is missing, 0F is passed for that side, and the
        // resulting rectangle is left to getChatRect.
        val rect = WebImageFactory.getChatRect(
            message?.getImage()?.width?.toFloat() ?: 0F,
            message?.getImage()?.height?.toFloat() ?: 0F
        )
        val layoutParams = view.layoutParams
        // The rectangle's width and height are treated as dp and converted to pixels; the
        // fractional part is dropped by toInt.
        layoutParams.width = rect.width().dpToPx(resources).toInt()
        layoutParams.height = rect.height().dpToPx(resources).toInt()
        view.layoutParams = layoutParams
        view.load(url = item.imageUrl(), scene = "chat")

        addClickEvent(view) {
            val arrayList: ArrayList<ImageJson> = ArrayList<ImageJson>()
            val imageJson = ImageJson()
            imageJson.raw_url = message?.getImage()?.url
            imageJson.down_url = message?.getImage()?.url
            imageJson.type = 0
            // The bounds are read at tap time, so the browser gets the view's current visible
            // position on screen.
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            imageJson.rect = rect
            arrayList.add(imageJson)
            // The list always holds exactly one image, so the browser opens at index 0.
            MediaBrowseActivityProxy.open(itemView.context, arrayList, 0)
        }
        addLongClickEventNew(view, ContentLongClickActionNew(view.context, item, view))
    }
}
