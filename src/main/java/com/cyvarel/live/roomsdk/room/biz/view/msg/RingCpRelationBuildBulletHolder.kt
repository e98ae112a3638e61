/*
 * Renders a CP ring relationship row in the public screen. bind first runs the base class's info
 * binding, then reads cpRelationBuildPublicScreenData. It builds a styled message from the
 * payload's template and shows the ring icon with WfGlide. buildMessage scans the template for
 * placeholders and colors each one with the next entry of highlights. The MEMBERS token expands
 * into the target member's circular avatar span followed by the shortened name. When the payload
 * is missing, the row is cleared instead.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.base.biz.widget.common.UrlImageSpan
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.CpRelationBuildPublicScreenPushMsgData
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BulletBaseInfoViewHolder
import com.cyvarel.live.util.android.UnicodeTextEllipsizer

class RingCpRelationBuildBulletHolder(view: View) : BulletBaseInfoViewHolder(view) {

    companion object {
        /**
         * Placeholder token that expands into the target member's avatar and name instead of its
         * literal text.
         */
        private const val MEMBER_PLACEHOLDER = "MEMBERS"
        /**
         * Weighted length limit passed to UnicodeTextEllipsizer when shortening the target
         * member's name.
         */
        private const val MEMBER_NAME_MAX_WEIGHTED_LENGTH = 8

        fun create(parent: ViewGroup): RingCpRelationBuildBulletHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(
                    RoomResources.layout.wf_view_live_bullet_item_ring_cp_relation_build,
                    parent,
                    false
                )
            return RingCpRelationBuildBulletHolder(itemView)
        }
    }

    private val messageView: UrlSpanTextView = view.findViewById(RoomResources.id.tv_cp_relation_message)
    private val ringIconView: ImageView = view.findViewById(RoomResources.id.iv_cp_relation_ring)

    override fun bind(msgJson: MsgJson) {
        super.bind(msgJson)
        val payload = msgJson.cpRelationBuildPublicScreenData
        if (payload == null) {
            // Clears text and icon so a reused row does not show the previous message's content.
            clearContent()
            return
        }

        messageView.text = buildMessage(payload)

        val icon = payload.icon
        // A null or blank icon hides the ring view, so it takes up no layout space.
        if (!icon.isNullOrBlank()) {
            ringIconView.visibility = View.VISIBLE
            WfGlide.load(ringIconView, url = icon)
        } else {
            ringIconView.visibility = View.GONE
        }
    }

    private fun clearContent() {
        messageView.text = ""
        ringIconView.visibility = View.GONE
    }

    // Replaces each ${...} placeholder with highlighted text; every placeholder takes the next highlight color.
    private fun buildMessage(payload: CpRelationBuildPublicScreenPushMsgData): CharSequence {
        val rawMessage = payload.msg ?: ""
        val spannable = SpannableStringBuilder()
        var index = 0
        var highlightIndex = 0

        while (index < rawMessage.length) {
            // Example: for "A ${x} B" with highlights ["#FF0000"], the code appends "A ", then "x"
            // colored red from the first highlight, then " B" once no further placeholder is
            // found.
            val start = rawMessage.indexOf("\${", index)
            if (start < 0) {
                spannable.append(rawMessage, index, rawMessage.length)
                break
            }

            spannable.append(rawMessage, index, start)
            val end = rawMessage.indexOf('}', start + 2)
            // A "${" with no closing brace is appended literally from that point to the end of the
            // message.
            if (end < 0) {
                spannable.append(rawMessage, start, rawMessage.length)
                break
            }

            val token = rawMessage.substring(start + 2, end)
            val highlights = payload.highlights
            // getOrNull gives null once placeholders outnumber colors, and the placeholder then
            // falls back to white. The color index advances only when a highlights list exists.
            val colorString = highlights?.getOrNull(highlightIndex)
            if (highlights != null) {
                highlightIndex++
            }
            val highlightColor = parseHighlightColor(colorString)

            if (token == MEMBER_PLACEHOLDER) {
                appendTargetMember(spannable, findTargetMember(payload), highlightColor)
            } else {
                appendHighlightedText(spannable, token, highlightColor)
            }
            // Scanning resumes just past the closing brace.
            index = end + 1
        }

        return spannable
    }

    private fun appendTargetMember(
        spannable: SpannableStringBuilder,
        targetMember: MemberJson?,
        highlightColor: Int
    ) {
        // The member may be null, so the name passed to the ellipsizer may be null too.
        val targetName = UnicodeTextEllipsizer.ellipsize(targetMember?.name, MEMBER_NAME_MAX_WEIGHTED_LENGTH)
        // Prefers the low-resolution avatar URL and falls back to the plain avatar field.
        val avatarUrl = targetMember?.avatar_urls?.lowResolution
            ?: targetMember?.avatar
        if (!avatarUrl.isNullOrBlank()) {
            val start = spannable.length
            // A single object-replacement character carries the image span, so the avatar takes
            // one character of the text and sits before the name.
            spannable.append('\uFFFC')
            // The avatar is drawn as a circle-cropped 16dp image with a 2dp margin on each side,
            // and the gift placeholder drawable stands in while it loads.
            spannable.setSpan(
                UrlImageSpan(avatarUrl, 480, RoomResources.drawable.xlvs_ic_live_gift_placeholder, messageView)
                    .circleCrop()
                    .leftMargin(2.getDp())
                    .rightMargin(2.getDp())
                    .scaleMode(11)
                    .fontMetricScaleMode(21)
                    .imgSize(16.getDp(), 16.getDp()),
                start,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        appendHighlightedText(spannable, targetName, highlightColor)
    }

    private fun appendHighlightedText(
        spannable: SpannableStringBuilder,
        text: String,
        highlightColor: Int
    ) {
        val start = spannable.length
        spannable.append(text)
        // Empty text adds no characters, so no zero-length span is set.
        if (spannable.length > start) {
            spannable.setSpan(
                ForegroundColorSpan(highlightColor),
                start,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // The first member other than the message's own member.
    private fun findTargetMember(payload: CpRelationBuildPublicScreenPushMsgData): MemberJson? {
        // With no own member on the payload, the first listed member is chosen. Example: members
        // with ids 1 and 2, own member id 1, and member 2 is returned.
        return payload.members?.firstOrNull { member ->
            payload.member == null || member.id != payload.member?.id
        }
    }

    private fun parseHighlightColor(colorString: String?): Int {
        return if (colorString.isNullOrEmpty()) {
            Color.WHITE
        } else {
            // Color.parseColor throws on an unparseable string, and that case also falls back to
            // white.
            runCatching { Color.parseColor(colorString) }.getOrElse { Color.WHITE }
        }
    }

}
