/*
 * Binds a contact-card message showing the sender name, a card avatar, a "type account" line, an
 * optional logo, background and corner images, and a two-colour avatar ring. bindNew queries
 * ChatMemberCache twice by sender id, once for the name and once for the card avatar, and renders
 * the card from the item's content JSON. bind takes the name directly from the legacy Chat.
 * renderCard reads the contact fields, delegates ring colours to renderAvatarRing, and makes the
 * content area copy the account on click.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

/**
 * 名片
 */
class ChatContactInfoHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {
    private val avatarView: AvatarView = getView().findViewById(R_2.id.anim_avatar)
    private val ivCardAvatar: AvatarView = getView().findViewById(R_2.id.ivCardAvatar)
    private val ivCardBg: ImageView = getView().findViewById(R_2.id.ivCardBg)
    private val ivCardCorner: ImageView = getView().findViewById(R_2.id.ivCardCorner)
    private val ivUserAvatarRing: FilletLabelConstraintLayout = getView().findViewById(R_2.id.ivUserAvatarRing)
    private val ivContactLogo: ImageView = getView().findViewById(R_2.id.ivContactLogo)
    private val tvUserName: TextView = getView().findViewById(R_2.id.tvUserName)
    private val tvContactInfo: TextView = getView().findViewById(R_2.id.tvContactInfo)
    /**
     * The click target whose single-click copies the contact account.
     */
    private val contentView: View = getView().findViewById(R_2.id.ll_content)

    /**
     * Fallback ring colours, two whites, used when the colors array yields no parsable colour.
     */
    private val defaultAvatarRingColors: IntArray = intArrayOf(
        ColorUtil.parseColor("#FFFFFF"),
        ColorUtil.parseColor("#FFFFFF"),
    )

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)

        // A null member result clears the name to an empty string.
        ChatMemberCache.getMemberInfo(item.getFromUserIdLong()) { memberJson ->
            tvUserName.text = memberJson?.name ?: ""
        }

        item.getOldContentJSONObject()?.run {
            renderCard(this)
        }

        // The second lookup sets the card avatar from the low-resolution avatar URL and logs the
        // name and both avatar fields.
        ChatMemberCache.getMemberInfo(item.getFromUserIdLong()) { memberJson ->
            val name = memberJson?.name
            val avatarUrls = memberJson?.avatar_urls?.lowResolution
            val avatar = memberJson?.avatar
            HyLog.d("NewIm-BaseCompatibleChatDetailViewHolder", "NewImMemberCache，[${name}]，avatar url [$avatarUrls]，[$avatar]")
            ivCardAvatar.setAvatar(memberJson?.avatar_urls?.lowResolution)
        }
    }

    override fun bind(item: Chat?, position: Int) {
        avatarView.setAvatar(item)
        // With a null session no avatar click is attached; the rest of the binding still runs.
        session?.let {
            addClickEvent(avatarView, MemberAction(it.session_type, item?.from, 0L, item?.name))
        }
        // This path takes the name from the Chat itself, not from ChatMemberCache.
        tvUserName.text = item?.name ?: ""

        // Only JSONObject content is rendered into the card.
        val content = getChatContent(item?.content)
        if (content is JSONObject) {
            renderCard(content)
        }
    }

    private fun renderCard(json: JSONObject) {
        val contact = json.optJSONObject("contact")
        // A missing contact object makes type, account and logo all empty strings, which hides the
        // logo and blanks the info line.
        val contactType = contact?.optString("contact_type") ?: ""
        val contactAccount = contact?.optString("contact_account") ?: ""
        val contactLogo = contact?.optString("contact_logo") ?: ""

        val backgroundUrl = json.optString("background_url")
        val cornerUrl = json.optString("corner_url")

        renderAvatarRing(json)

        // Empty parts are dropped before joining, e.g. "Phone" and "123" give "Phone 123", only
        // "123" gives "123", and both empty give "".
        val infoLine = listOfNotNull(
            contactType.takeIf { it.isNotEmpty() },
            contactAccount.takeIf { it.isNotEmpty() }
        ).joinToString(" ")
        tvContactInfo.text = infoLine

        // An empty logo URL hides the view instead of loading it.
        if (contactLogo.isEmpty()) {
            ivContactLogo.visibility = View.GONE
        } else {
            ivContactLogo.visibility = View.VISIBLE
            WfGlide.load(ivContactLogo, url = contactLogo)
        }

        // The placeholder drawable shows until the background URL loads.
        WfGlide.load(
            ivCardBg,
            url = backgroundUrl,
            placeholder = R_2.drawable.xlvs_contact_infomation_my_card_bg
        )

        WfGlide.load(ivCardCorner, url = cornerUrl)

        // Each render replaces the listener, so the click copies the account of the latest card,
        // using copied1 as the message resource.
        contentView.setOnSingleClickListener {
            contactAccount.copyTxt(R_2.string.copied1)
        }
    }

    private fun renderAvatarRing(json: JSONObject) {
        val colorsArray = json.optJSONArray("colors")
        // Each entry is trimmed, blank entries are skipped, and parseColor gets Int.MIN_VALUE as
        // its fallback, so entries that fail to parse are dropped. A colour that really equals
        // Int.MIN_VALUE is dropped as well.
        val parsedColors = buildList {
            for (i in 0 until (colorsArray?.length() ?: 0)) {
                val colorStr = colorsArray?.optString(i)?.trim()?.takeIf { it.isNotEmpty() }
                val color = colorStr?.let { ColorUtil.parseColor(it, Int.MIN_VALUE).takeIf { c -> c != Int.MIN_VALUE } }
                if (color != null) {
                    add(color)
                }
            }
        }

        ivUserAvatarRing.filletViewModel.setColors(
            when {
                // The ring always gets exactly two colours: the first two parsed, one colour
                // repeated, or a fresh copy of the default so the shared default array is never
                // handed to the view model.
                parsedColors.size >= 2 -> intArrayOf(parsedColors[0], parsedColors[1])
                parsedColors.size == 1 -> intArrayOf(parsedColors[0], parsedColors[0])
                else -> defaultAvatarRingColors.copyOf()
            }
        )
    }
}
