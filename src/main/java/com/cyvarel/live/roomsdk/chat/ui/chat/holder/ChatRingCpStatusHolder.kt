/*
 * Shows a ring CP status line as colored text in which some parts can be tapped. Both bind paths
 * pass the JSON to renderRingCpStatus. That method asks RingCpStatusMessageHelper for display
 * data, requesting the host variant when from_mid is the current account, and hides the whole item
 * when the data is not visible. Visible data becomes one span per non-empty segment, each span
 * carrying the segment's color and jump URL. LinkMovementMethod is installed so that taps reach
 * those spans.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.im.infra.message.RingCpStatusMessageData
import com.cyvarel.live.im.infra.message.RingCpStatusMessageHelper
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class ChatRingCpStatusHolder(
    parent: ViewGroup,
    layout: Int
) : BaseChatViewHolder(parent, layout) {

    private val tvRingCpStatusContent: TextView = view.findViewById(R_2.id.tv_ring_cp_status_content)

    /**
     * Without old content nothing is rendered, so the item keeps its previous visibility and text.
     */
    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        val oldContentJSONObject = item.getOldContentJSONObject()
        if (oldContentJSONObject != null) {
            renderRingCpStatus(oldContentJSONObject, "detail_bind_new")
        }
    }

    override fun bind(item: Chat?, position: Int) {
        val content = getChatContent(item?.content)
        if (content is JSONObject) {
            renderRingCpStatus(content, "detail_bind")
        }
    }

    private fun renderRingCpStatus(
        ringCpStatusJson: JSONObject,
        source: String
    ) {
        val ringCpStatusMessageData = RingCpStatusMessageHelper.buildRingCpStatusMessageData(
            jsonObject = ringCpStatusJson,
            useHostContent = isRingCpStatusHostView(ringCpStatusJson),
            source = source
        )
        // The text is cleared as well as hidden, so a recycled view never briefly shows an older
        // status.
        if (!ringCpStatusMessageData.isVisible) {
            itemView.visibility = View.GONE
            tvRingCpStatusContent.text = ""
            return
        }
        itemView.visibility = View.VISIBLE
        tvRingCpStatusContent.text = buildRingCpStatusSpannable(ringCpStatusMessageData)
        tvRingCpStatusContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped span from getting the default pressed background.
        tvRingCpStatusContent.highlightColor = Color.TRANSPARENT
    }

    private fun isRingCpStatusHostView(ringCpStatusJson: JSONObject): Boolean {
        // A missing from_mid reads as 0 and is passed to isSelf unchanged.
        val ringCpStatusFromMid = ringCpStatusJson.optLong("from_mid")
        return AccountManager.getInstance().isSelf(ringCpStatusFromMid)
    }

    private fun buildRingCpStatusSpannable(ringCpStatusMessageData: RingCpStatusMessageData): CharSequence {
        // The TextView's current color is the fallback for segments with no color or an
        // unparseable one.
        val ringCpStatusDefaultColor = tvRingCpStatusContent.currentTextColor
        val ringCpStatusSpannableBuilder = SpannableStringBuilder()
        ringCpStatusMessageData.segments.forEach { ringCpStatusSegment ->
            val ringCpStatusStart = ringCpStatusSpannableBuilder.length
            ringCpStatusSpannableBuilder.append(ringCpStatusSegment.text)
            val ringCpStatusEnd = ringCpStatusSpannableBuilder.length
            // Empty segments are skipped because a zero-length span would have nothing to style.
            if (ringCpStatusEnd <= ringCpStatusStart) {
                return@forEach
            }
            val ringCpStatusSegmentColor = obtainRingCpStatusColor(ringCpStatusSegment.colorValue, ringCpStatusDefaultColor)
            val ringCpStatusSegmentJumpUrl = ringCpStatusSegment.jumpUrl
            // A segment is clickable only if it has an explicit color and a non-blank URL.
            // Segments that are not clickable still get a span, so they are recolored and drawn
            // without an underline.
            val ringCpStatusSegmentEnableClick = ringCpStatusSegment.hasExplicitColor && !ringCpStatusSegment.jumpUrl.isNullOrBlank()
            ringCpStatusSpannableBuilder.setSpan(
                RingCpStatusClickableSpan(
                    ringCpStatusTextColor = ringCpStatusSegmentColor,
                    ringCpStatusJumpUrl = ringCpStatusSegmentJumpUrl,
                    ringCpStatusEnableClick = ringCpStatusSegmentEnableClick
                ),
                ringCpStatusStart,
                ringCpStatusEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ringCpStatusSpannableBuilder
    }

    /**
     * For example, "#FF3366" parses to that color, while a blank or invalid value such as "abc"
     * returns the default color, and the invalid case is logged.
     */
    private fun obtainRingCpStatusColor(
        ringCpStatusColorValue: String?,
        ringCpStatusDefaultColor: Int
    ): Int {
        if (ringCpStatusColorValue.isNullOrBlank()) {
            return ringCpStatusDefaultColor
        }
        return try {
            Color.parseColor(ringCpStatusColorValue)
        } catch (e: Throwable) {
            HyLog.d(TAG, "invalid ring cp status color [${ringCpStatusColorValue}]", true)
            ringCpStatusDefaultColor
        }
    }

    companion object {
        private const val TAG = "ChatRingCpStatusHolder"
    }

    /**
     * Acts as both the color span and the click handler for one segment, so a single span sets how
     * the segment is drawn and how it reacts to a tap.
     */
    private class RingCpStatusClickableSpan(
        private val ringCpStatusTextColor: Int,
        private val ringCpStatusJumpUrl: String?,
        private val ringCpStatusEnableClick: Boolean
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Rechecks the URL because spans are created for every segment, including ones that
            // cannot be clicked.
            if (!ringCpStatusEnableClick || ringCpStatusJumpUrl.isNullOrEmpty()) {
                return
            }
            try {
                SchemeUtilsProxy.getInstance().openActivityByUrl(widget.context, ringCpStatusJumpUrl)
            } catch (e: Throwable) {
                HyLog.d("ChatRingCpStatusHolder", "open ring cp status jump url failed: ${e.message}", true)
            }
        }

        /**
         * Overrides ClickableSpan's default link styling with no underline and the segment's own
         * color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ringCpStatusTextColor
        }
    }
}
