/*
 * Binds a chat row that shows an image, a line of text and a count, from either a ChatDetailItem
 * (bindNew) or a legacy Chat (bind). Both paths first call renderBackground and then pass a JSON
 * content object to render. The legacy path also sets the sender avatar and its member click.
 * render loads the image URL from the img sub-object and places the count before or after the
 * quantifier depending on layout direction.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.json.obtainJSONObject
import org.json.JSONObject

/**
 * layout is kept as a property so renderBackground can compare it against the gift layout
 * resources.
 */
class ChatCarHolder(parent: ViewGroup, val layout: Int) :
    BaseChatViewHolder(parent, layout) {
    private val avatarView: AvatarView = getView().findViewById(R_2.id.anim_avatar)
    private val ivGift: WebImageView = getView().findViewById(R_2.id.iv_gift)
    private val tvTxt: TextView = getView().findViewById(R_2.id.tv_txt)
    private val tvCount: TextView = getView().findViewById(R_2.id.tv_count)
    /**
     * Nullable, and renderBackground uses safe calls on it, so a layout without ll_content does
     * not crash there.
     */
    private val llContent: View? = getView().findViewById(R_2.id.ll_content)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderBackground()

        // When the item yields no content object, only the background step runs and the views keep
        // whatever they showed before.
        item.getOldContentJSONObject()?.run {
            render(this)
        }
    }

    private fun render(json: JSONObject) {
        // The img sub-object is turned back into a string and parsed into ImageJson so its url can
        // be handed to the image builder.
        val imageJson = JsonUtil.parseObject(json.obtainJSONObject("img").toString(), ImageJson::class.java)

        val text = json.optString("text")
        // optInt gives 0 when show_count is missing, so the row would read "x 0" plus the
        // quantifier.
        val showCount = json.optInt("show_count")
        var quantifier = json.optString("quantifier")

        tvTxt.text = text
        ivGift.builder
            .setActualImageScaleType(ImageView.ScaleType.FIT_XY)
            .setImageUrl(imageJson.url)
            .build()
        // Count and quantifier are joined with no space, e.g. show_count 3 and quantifier "pcs"
        // give "x 3pcs" left-to-right and "3pcs x" right-to-left.
        tvCount.text = if (RtlUtils.isRtl()) {
            "$showCount$quantifier x"
        } else {
            "x $showCount$quantifier"
        }
    }

    /**
     * session and item are force-unwrapped below, so this path needs both to be non-null.
     */
    override fun bind(item: Chat?, position: Int) {
        renderBackground()

        avatarView.setAvatar(item)
        addClickEvent(
            avatarView,
            MemberAction(
                session!!.session_type,
                item?.from,
                0L,
                item?.name
            )
        )
        // Only a JSONObject result is rendered; any other content type leaves the text and image
        // views untouched.
        val content = getChatContent(item!!.content)
        if (content is JSONObject) {
            render(content)
        }
    }

    private fun renderBackground() {
        // The background is swapped only in RTL and only for the two gift layouts; in LTR or with
        // other layouts the layout's own background stays.
        if (layout == ChatDetailViewType.TYPE_GIFT.layoutRes) {
            if (RtlUtils.isRtl()) {
                llContent?.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_txt_rtl)
            }
        } else if (layout == ChatDetailViewType.TYPE_GIFT_SELF.layoutRes) {
            if (RtlUtils.isRtl()) {
                llContent?.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_selt_txt_rtl)
            }
        }
    }
}
