/*
 * Renders a group notice chat message whose content is JSON. bind parses it into a
 * ChatGroupNoticeItemJson and then fills the poster's name, sign, gender and age, tags, up to
 * three album images and a jump button. Taps go three ways: an album image opens the media browser
 * at its index, the button runs the greeting and link flow, and the card body opens the poster's
 * home page. The poster-specific actions check that the poster id is above zero, while the media
 * browser uses 0 when the id is missing.
 */
package com.cyvarel.live.app.biz.chatgroup.adapter.holder

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.PostMediaBrowseActivity
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.databinding.XlvsViewChatGroupNoticeBinding
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupNoticeItemJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.util.json.JsonUtil

class ChatGroupNoticeHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {
    /**
     * Bound to the itemView that the parent holder provides.
     */
    private var binding: XlvsViewChatGroupNoticeBinding = XlvsViewChatGroupNoticeBinding.bind(itemView)
    override fun bind(item: Chat?, position: Int) {
        val content = item?.content
        // Returns before any view is touched when content is null or empty, or when parsing gives
        // null.
        if (content.isNullOrEmpty()) return
        val groupNoticeItemJson = JsonUtil.parseObject(content, ChatGroupNoticeItemJson::class.java) ?: return
        with(binding) {
            setBasicInfo(context, groupNoticeItemJson)
            setAlbums(context, groupNoticeItemJson)
            setJumpButton(context, groupNoticeItemJson)
            // Each bind replaces this listener, so it always acts on the object parsed in this
            // call.
            root.setOnClickListener { onRootClick(context, groupNoticeItemJson) }
        }
    }

    private fun setAlbums(
        context: Context,
        groupNoticeItemJson: ChatGroupNoticeItemJson
    ) {
        with(binding) {
            // Slots map to image indices 0, 1 and 2. getOrNull gives a null url for missing
            // entries, so with two images the third slot is built with a null url.
            flwivAlbum1.builder
                .setImageUrl(groupNoticeItemJson.notice?.images?.getOrNull(0))
                .setErrorPlaceHolder(R.drawable.shape_post_place_holder)
                .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build()
            flwivAlbum2.builder
                .setImageUrl(groupNoticeItemJson.notice?.images?.getOrNull(1))
                .setErrorPlaceHolder(R.drawable.shape_post_place_holder)
                .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build()
            flwivAlbum3.builder
                .setImageUrl(groupNoticeItemJson.notice?.images?.getOrNull(2))
                .setErrorPlaceHolder(R.drawable.shape_post_place_holder)
                .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build()
            // The index passed matches the slot and becomes the browser's starting position.
            flwivAlbum1.setOnClickListener { onMediaClick(groupNoticeItemJson, 0) }
            flwivAlbum2.setOnClickListener { onMediaClick(groupNoticeItemJson, 1) }
            flwivAlbum3.setOnClickListener { onMediaClick(groupNoticeItemJson, 2) }
        }
    }

    private fun onMediaClick(groupNoticeItemJson: ChatGroupNoticeItemJson, position: Int) {
        // The list holds every notice image, not only the three shown. With five images, tapping
        // the third slot opens the browser at index 2 of five.
        val imageList = ArrayList<ImageJson>()

        if (groupNoticeItemJson.notice?.images?.isNotEmpty() == true) {
            for (image in groupNoticeItemJson.notice?.images.orEmpty()) {
                val imageJson = ImageJson().also {
                    it.raw_url = image
                    it.down_url = image
                    it.thumb_url = image
                    it.mid = groupNoticeItemJson.fromMemberInfo?.id ?: 0
                    // Each entry gets the global visible rect of the whole item view, not of the
                    // tapped thumbnail.
                    itemView?.run {
                        it.rect = Rect().also { rect -> getGlobalVisibleRect(rect) }
                    }
                }
                imageList.add(imageJson)
            }
        }
        // With no images nothing opens.
        if (imageList.isNotEmpty()) {
            PostMediaBrowseActivity.open(
                context, imageList, position = position, feedJson = null, memberJson =
                MemberJson(groupNoticeItemJson.fromMemberInfo?.id ?: 0).also {
                    it.name = groupNoticeItemJson.fromMemberInfo?.name
                    it.avatar_urls = groupNoticeItemJson.fromMemberInfo?.avatar_urls
                    it.gender = groupNoticeItemJson.fromMemberInfo?.gender
                    it.age = groupNoticeItemJson.fromMemberInfo?.age ?: 0
                }
            )
        }
    }

    private fun setBasicInfo(context: Context, groupNoticeItemJson: ChatGroupNoticeItemJson) {
        with(binding) {
            tvUserName.text = groupNoticeItemJson.fromMemberInfo?.name
            // The sign is shown only when it is non-empty.
            if (groupNoticeItemJson.fromMemberInfo?.sign.isNullOrEmpty().not()) {
                tvSign.visibility = View.VISIBLE
            } else {
                tvSign.visibility = View.GONE
            }
            tvSign.text = groupNoticeItemJson.fromMemberInfo?.sign
            // A missing gender or age is passed as 0.
            userGenderView.setData(groupNoticeItemJson.fromMemberInfo?.gender ?: 0, groupNoticeItemJson.fromMemberInfo?.age ?: 0)
            val tagList = ArrayList<String>()
            // Tags whose words are null or empty are dropped, so ["a", "", null] becomes ["a"]. An
            // empty list is still passed to setTags.
            groupNoticeItemJson.memberTag?.forEach {
                it.words?.let { words ->
                    if (words.isNotEmpty()) {
                        tagList.add(words)
                    }
                }
            }
            userTagsView.setTags(tagList)
        }
    }

    private fun setJumpButton(
        context: Context,
        groupNoticeItemJson: ChatGroupNoticeItemJson
    ) {
        with(binding) {
            // Only the first button is used, and it is shown only when its name is non-empty. The
            // click listener below is set either way.
            if (groupNoticeItemJson.buttons?.getOrNull(0)?.name.isNullOrEmpty().not()) {
                tvJumpBtn.text = groupNoticeItemJson.buttons?.getOrNull(0)?.name
                tvJumpBtn.visibility = View.VISIBLE
            } else {
                tvJumpBtn.visibility = View.GONE
            }
            // Says hi to the poster, then follows the button link or falls back to the private chat
            tvJumpBtn.setOnClickListener {
                // The !! below is reached only after this check confirms the id is above zero.
                if ((groupNoticeItemJson.fromMemberInfo?.id ?: 0L) > 0) {
                    ChatProxy.sendMessage(
                        context,
                        groupNoticeItemJson.fromMemberInfo?.id!!,
                        context.getString(R.string.xlvs_say_hi),
                        1,
                        null,
                        from = "we_community_sayhi"
                    )
                }

                // A link takes precedence and the return skips the private chat. For example, id 5
                // with a link sends the greeting and opens the link, id 5 without a link sends the
                // greeting and opens the chat, id 0 with a link only opens the link, and id 0
                // without a link does nothing.
                if (groupNoticeItemJson.buttons?.getOrNull(0)?.jump_url.isNullOrEmpty().not()) {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, groupNoticeItemJson.buttons?.getOrNull(0)?.jump_url)
                    return@setOnClickListener
                }

                if ((groupNoticeItemJson.fromMemberInfo?.id ?: 0L) > 0) {
                    ChatProxy.open(context, groupNoticeItemJson.fromMemberInfo?.id!!, from = "chatgroup")
                }
            }
        }
    }

    private fun onRootClick(context: Context, groupNoticeItemJson: ChatGroupNoticeItemJson) {
        // A missing id, or an id of zero or below, leads to no navigation.
        if ((groupNoticeItemJson.fromMemberInfo?.id ?: 0L) <= 0) return
        UserHomePageActivity.open(context, groupNoticeItemJson.fromMemberInfo?.id!!)
    }
}
