/*
 * Renders a card with a title, content, an action label and an optional icon from a JSON payload,
 * and opens the payload's "jump_url" when the content area or the action row is tapped. The click
 * listeners are attached once in init and read ringCpBreakJumpUrl at click time, so each render
 * changes the target just by writing that field. When there is no URL, both areas are disabled and
 * the action row is dimmed. If anything in render throws, the catch puts the card into the same
 * blank, non-clickable state.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class ChatRingCpBreakHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    private val tvRingCpBreakTitle: TextView = getView().findViewById(R_2.id.tv_ring_cp_break_title)
    private val tvRingCpBreakContent: TextView = getView().findViewById(R_2.id.tv_ring_cp_break_content)
    private val tvRingCpBreakAction: TextView = getView().findViewById(R_2.id.tv_ring_cp_break_action)
    private val llRingCpBreakContent: View = getView().findViewById(R_2.id.ll_ring_cp_break_content)
    private val llRingCpBreakAction: View = getView().findViewById(R_2.id.ll_ring_cp_break_action)
    private val ivRingCpBreakIcon: ImageView = getView().findViewById(R_2.id.iv_ring_cp_break_icon)

    /**
     * null means there is nothing to open; empty strings are turned into null when the payload is
     * read.
     */
    private var ringCpBreakJumpUrl: String? = null

    /**
     * Listeners are set once per holder rather than on every bind; openRingCpBreak looks up the
     * current URL when the tap happens.
     */
    init {
        llRingCpBreakContent.setOnSingleClickListener { openRingCpBreak() }
        llRingCpBreakAction.setOnSingleClickListener { openRingCpBreak() }
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        item.getOldContentJSONObject()?.let {
            renderRingCpBreak(it)
        }
    }

    private fun renderRingCpBreak(json: JSONObject) {
        HyLog.d("ChatViewHolder", "render ring cp break: $json")
        try {
            val title = json.optString("title")
            val content = json.optString("content")
            val actionText = json.optString("go_check")
            val breakIcon = json.optString("dissolve_url")

            tvRingCpBreakTitle.text = title
            tvRingCpBreakContent.text = content
            // A missing or empty "go_check" falls back to the literal label "Go".
            tvRingCpBreakAction.text = actionText.ifEmpty { "Go" }
            // ifEmpty turns "" into null, so the single null check in openRingCpBreak covers both
            // a missing and an empty URL.
            ringCpBreakJumpUrl = json.optString("jump_url").ifEmpty { null }

            ivRingCpBreakIcon.visibility = if (breakIcon.isNotEmpty()) View.VISIBLE else View.GONE
            if (breakIcon.isNotEmpty()) {
                WfGlide.load(ivRingCpBreakIcon, url = breakIcon)
            }

            // Clickability follows the URL: with none, both areas are disabled and the action row
            // drops to 0.6 alpha. Example: jump_url "" gives null, so the views are disabled and
            // the alpha is 0.6.
            llRingCpBreakContent.isEnabled = !ringCpBreakJumpUrl.isNullOrEmpty()
            llRingCpBreakAction.isEnabled = !ringCpBreakJumpUrl.isNullOrEmpty()
            llRingCpBreakAction.alpha = if (!ringCpBreakJumpUrl.isNullOrEmpty()) 1f else 0.6f
        } catch (e: Exception) {
            tvRingCpBreakTitle.text = ""
            tvRingCpBreakContent.text = ""
            tvRingCpBreakAction.text = "Go"
            ringCpBreakJumpUrl = null
            ivRingCpBreakIcon.visibility = View.GONE

            llRingCpBreakContent.isEnabled = false
            llRingCpBreakAction.isEnabled = false
            llRingCpBreakAction.alpha = 0.6f
        }
    }

    private fun openRingCpBreak() {
        // A tap with no URL does nothing, which also covers any tap that reaches this method while
        // the views are disabled.
        val url = ringCpBreakJumpUrl ?: return
        SchemeUtilsProxy.getInstance().openActivityByUrl(itemView.context, url)
    }

    override fun bind(item: Chat?, position: Int) {
        // Only object content is rendered; other content leaves the card as the previous bind left
        // it.
        val json = getChatContent(item?.content)
        if (json is JSONObject) {
            renderRingCpBreak(json)
        }
    }
}
