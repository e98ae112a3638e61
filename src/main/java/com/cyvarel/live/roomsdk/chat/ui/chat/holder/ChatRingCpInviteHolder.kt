/*
 * Renders a ring CP invite chat card from a JSON payload and opens the card's jump link when it is
 * tapped. Both bind paths feed renderRingCpInvite: bindNew uses a ChatDetailItem's old content,
 * and bind uses a Chat's parsed content. renderRingCpInvite fills the texts, shows or hides the
 * icon, grade badge and meaning, and stores the jump URL in holder state. The click listeners read
 * that stored URL, so each rebind replaces what a tap opens. The title's max width is recomputed
 * after every render and every relevant layout change, so the title leaves room for the badge.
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

class ChatRingCpInviteHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {
    private val ringCpInviteContent: TextView = view.findViewById(R_2.id.tv_ring_cp_invite_content)
    private val ringCpInviteCard: View = view.findViewById(R_2.id.ll_content)
    private val ringCpInviteIconContainer: View = view.findViewById(R_2.id.fl_ring_cp_invite_icon_container)
    private val ringCpInviteTextContainer: View = view.findViewById(R_2.id.ll_ring_cp_invite_text_container)
    private val ringCpInviteIcon: ImageView = view.findViewById(R_2.id.iv_ring_cp_invite_icon)
    private val ringCpInviteTitle: TextView = view.findViewById(R_2.id.tv_ring_cp_invite_title)
    private val ringCpInviteGrade: ImageView = view.findViewById(R_2.id.iv_ring_cp_invite_grade)
    private val ringCpInviteMeaning: TextView = view.findViewById(R_2.id.tv_ring_cp_invite_meaning)
    private val ringCpInviteAction: TextView = view.findViewById(R_2.id.tv_ring_cp_invite_action)
    /**
     * Null whenever jump_url is missing or empty, and openRingCpInvite then does nothing.
     */
    private var ringCpInviteJumpUrl: String? = null
    /**
     * optLong yields 0 when invitation_id is absent or not numeric.
     */
    private var ringCpInviteInvitationId: Long = 0L

    init {
        ringCpInviteCard.setOnSingleClickListener {
            openRingCpInvite()
        }
        ringCpInviteAction.setOnSingleClickListener {
            openRingCpInvite()
        }
        // Resizing the text container or the badge changes the space left for the title, so the
        // title's max width is recalculated on each layout change.
        ringCpInviteTextContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateRingCpInviteTitleMaxWidth()
        }
        ringCpInviteGrade.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateRingCpInviteTitleMaxWidth()
        }
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        val oldContentJSONObject = item.getOldContentJSONObject()
        if (oldContentJSONObject != null) {
            renderRingCpInvite(oldContentJSONObject)
        } else {
            // A missing payload renders as an empty object, so every field reads as an empty
            // string. The card then shows the fallback action text, hides the icon, badge and
            // meaning, and disables clicks.
            renderRingCpInvite(JSONObject())
        }
    }

    private fun renderRingCpInvite(json: JSONObject) {
        HyLog.d("ChatViewHolder", "render ring cp invite: $json")

        try {
            val title = json.optString("title")
            val ringIconUrl = json.optString("ring_static_url")
            val ringName = json.optString("ring_name")
            val ringGradeIconUrl = json.optString("corner_url")
            val meaning = json.optString("meaning")
            val actionText = json.optString("go_check")
            val jumpUrl = json.optString("jump_url")

            // For example, "jump_url": "" stores null, which disables both the card and the action
            // button below.
            ringCpInviteJumpUrl = jumpUrl.takeIf { it.isNotEmpty() }
            ringCpInviteInvitationId = json.optLong("invitation_id")

            ringCpInviteContent.text = title
            ringCpInviteTitle.text = ringName
            ringCpInviteMeaning.text = meaning
            // Falls back to the go_to_check string resource when go_check is missing or empty.
            ringCpInviteAction.text = actionText.takeIf { it.isNotEmpty() }
                ?: itemView.context.getString(R_2.string.go_to_check)

            ringCpInviteIconContainer.visibility = if (ringIconUrl.isNotEmpty()) View.VISIBLE else View.GONE
            if (ringIconUrl.isNotEmpty()) {
                WfGlide.load(ringCpInviteIcon, url = ringIconUrl)
            }
            ringCpInviteGrade.visibility = if (ringGradeIconUrl.isNotEmpty()) View.VISIBLE else View.GONE
            if (ringGradeIconUrl.isNotEmpty()) {
                WfGlide.load(ringCpInviteGrade, url = ringGradeIconUrl)
            }
            ringCpInviteMeaning.visibility = if (meaning.isNotEmpty()) View.VISIBLE else View.GONE
            // The card and the button stay visible without a URL but are disabled, and the button
            // is dimmed to 0.6 alpha.
            ringCpInviteCard.isEnabled = !ringCpInviteJumpUrl.isNullOrEmpty()
            ringCpInviteAction.isEnabled = !ringCpInviteJumpUrl.isNullOrEmpty()
            ringCpInviteAction.alpha = if (ringCpInviteJumpUrl.isNullOrEmpty()) 0.6f else 1f
            updateRingCpInviteTitleMaxWidth()
        } catch (e: Exception) {
            ringCpInviteContent.text = ""
            ringCpInviteTitle.text = ""
            ringCpInviteMeaning.text = ""
            ringCpInviteAction.text = itemView.context.getString(R_2.string.go_to_check)
            ringCpInviteIconContainer.visibility = View.GONE
            ringCpInviteGrade.visibility = View.GONE
            ringCpInviteMeaning.visibility = View.GONE
            ringCpInviteJumpUrl = null
            ringCpInviteInvitationId = 0L
            ringCpInviteCard.isEnabled = false
            ringCpInviteAction.isEnabled = false
            ringCpInviteAction.alpha = 0.6f
            updateRingCpInviteTitleMaxWidth()
        }
    }

    private fun openRingCpInvite() {
        // A null URL means no valid link was bound, so the tap is ignored.
        val jumpUrl = ringCpInviteJumpUrl ?: return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(itemView.context, jumpUrl)
    }

    private fun updateRingCpInviteTitleMaxWidth() {
        // Posting defers the measurement until after the current layout pass, because the
        // container's width is 0 until it has been laid out.
        ringCpInviteTextContainer.post {
            val containerWidth = ringCpInviteTextContainer.width
            if (containerWidth <= 0) {
                return@post
            }

            // Leave room for the visible grade badge and its start margin beside the title.
            val titleMaxWidth = (
                containerWidth -
                    (if (ringCpInviteGrade.visibility == View.VISIBLE) ringCpInviteGrade.width else 0) -
                    (if (ringCpInviteGrade.visibility == View.VISIBLE) {
                        (ringCpInviteGrade.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                    } else {
                        0
                    })
                ).coerceAtLeast(0)

            // Example: a 300 px container with a visible 40 px badge and an 8 px start margin
            // gives a max width of 252. With the badge hidden, the max width is 300.
            ringCpInviteTitle.maxWidth = titleMaxWidth
        }
    }

    /**
     * Content that does not parse to a JSONObject renders nothing, so the views keep whatever an
     * earlier bind set.
     */
    override fun bind(item: Chat?, position: Int) {
        val content = getChatContent(item?.content)
        if (content is JSONObject) {
            renderRingCpInvite(content)
        }
    }
}
