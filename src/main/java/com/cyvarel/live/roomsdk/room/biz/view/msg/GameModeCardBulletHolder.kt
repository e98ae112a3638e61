/*
 * Renders one public-screen item for an embedded-game message in one of three shapes. The shape is
 * picked per message by EmbeddedGamePublicScreenMessage.resolveKind: a request text bubble, a
 * result text bubble, or, for any other kind, a clickable game card. All three bind paths share
 * the same views, and each one sets every visibility, margin, padding and background that another
 * path changes, so binding one shape after another leaves nothing behind. The card's icon comes
 * from the message or, failing that, from the cached game catalog for the current room, and a tap
 * on the card goes through the room activity found from the view's context.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvarel.live.base.biz.widget.common.UrlImageSpan
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGamePublicScreenCardViewData
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGamePublicScreenMessage
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGamePublicScreenMessageKind
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.view.AtNameSpan
import com.cyvarel.live.roomsdk.room.biz.view.ColorClickableSpan
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BulletBaseInfoViewHolder

import org.greenrobot.eventbus.EventBus

class GameModeCardBulletHolder(view: View) : BulletBaseInfoViewHolder(view) {

    private val cardRoot: View = view.findViewById(RoomResources.id.layout_game_card)
    private val avatarRoot: View = view.findViewById(RoomResources.id.include_game_card_avatar)
    private val headerRoot: View = view.findViewById(RoomResources.id.layout_game_card_header)
    private val contentRoot: View = view.findViewById(RoomResources.id.layout_game_card_content)
    /**
     * Shared by the request and result shapes, which each restyle it; the card shape hides it.
     */
    private val requestRoot: TextView = view.findViewById(RoomResources.id.tv_game_req_message)
    private val iconView: FilletImageView = view.findViewById(RoomResources.id.iv_game_card_icon)
    private val titleView: TextView = view.findViewById(RoomResources.id.tv_game_card_title)
    private val actionView: TextView = view.findViewById(RoomResources.id.tv_game_card_action)

    init {
        // Tapping the card enters the current embedded game only when a BaseLiveRoomActivity is
        // found up the context chain; otherwise it shows a toast and does nothing else.
        cardRoot.setOnClickListener {
            val activity = findBaseLiveRoomActivity(getContext())
            if (activity == null) {
                ToastUtil.showShort(RoomResources.string.end_entry_allow)
                return@setOnClickListener
            }
            activity.enterCurrentEmbeddedGameFromPublicScreen()
        }
        // Without a movement method, the GameRequestAtSpan set in buildRequestTextSpannable would
        // not receive taps.
        requestRoot.movementMethod = LinkMovementMethod()
    }

    override fun bind(msgJson: MsgJson) {
        super.bind(msgJson)
        // Only REQUEST and RESULT get text bubbles; every other kind value falls through to the
        // card.
        when (EmbeddedGamePublicScreenMessage.resolveKind(msgJson)) {
            EmbeddedGamePublicScreenMessageKind.REQUEST -> bindRequest(msgJson)
            EmbeddedGamePublicScreenMessageKind.RESULT -> bindResult(msgJson)
            else -> bindCard(msgJson)
        }
    }

    private fun bindRequest(msgJson: MsgJson) {
        avatarRoot.visibility = View.VISIBLE
        headerRoot.visibility = View.VISIBLE
        updateContentStartMargin(showAvatar = true)

        cardRoot.visibility = View.GONE
        requestRoot.visibility = View.VISIBLE
        requestRoot.setTextColor(ContextCompat.getColor(view.context, RoomResources.color.xlvs_white_alpha_80))
        requestRoot.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_live_bullet)
        requestRoot.maxLines = 3
        requestRoot.setPadding(getDp(8), getDp(8), getDp(8), getDp(8))
        // The cast requires requestRoot to sit in a LinearLayout, or it throws; the 6dp top margin
        // set here is reset to 0 by bindResult.
        val regularParams = requestRoot.layoutParams as LinearLayout.LayoutParams
        regularParams.topMargin = getDp(6)
        requestRoot.layoutParams = regularParams
        requestRoot.text = buildRequestTextSpannable(msgJson)
    }

    private fun bindCard(msgJson: MsgJson) {
        avatarRoot.visibility = View.VISIBLE
        headerRoot.visibility = View.VISIBLE
        updateContentStartMargin(showAvatar = true)

        cardRoot.visibility = View.VISIBLE
        requestRoot.visibility = View.GONE

        val cardData = EmbeddedGamePublicScreenMessage.buildCardViewData(msgJson)
        titleView.text = cardData.title
        // For example, an actionText of "Play" is shown as "Play>>".
        actionView.text = "${cardData.actionText}>>"
        bindIcon(cardData)
    }

    private fun bindResult(msgJson: MsgJson) {
        avatarRoot.visibility = View.GONE
        headerRoot.visibility = View.GONE
        // With the avatar and header gone, the content loses its 10dp start inset and lines up
        // with the item's start edge.
        updateContentStartMargin(showAvatar = false)

        cardRoot.visibility = View.GONE
        requestRoot.visibility = View.VISIBLE
        requestRoot.setTextColor(ContextCompat.getColor(view.context, RoomResources.color.xlvs_main_normal))
        requestRoot.setBackgroundResource(RoomResources.drawable.wf_bg_game_mode_round_result_bullet)
        requestRoot.maxLines = 3
        requestRoot.setPadding(getDp(8), getDp(6), getDp(8), getDp(6))
        val resultParams = requestRoot.layoutParams as LinearLayout.LayoutParams
        // Undoes the 6dp top margin that bindRequest may have left on this shared view.
        resultParams.topMargin = 0
        requestRoot.layoutParams = resultParams
        requestRoot.text = EmbeddedGamePublicScreenMessage.buildDisplayText(msgJson)
    }

    private fun updateContentStartMargin(showAvatar: Boolean) {
        val contentParams = contentRoot.layoutParams as ViewGroup.MarginLayoutParams
        // 10dp when the avatar shows, 0 otherwise; the params are set back so the change is
        // applied.
        contentParams.marginStart = if (showAvatar) getDp(10) else 0
        contentRoot.layoutParams = contentParams
    }

    private fun bindIcon(cardData: EmbeddedGamePublicScreenCardViewData) {
        // Fall back to the cached game catalog when the message carries no icon
        val iconUrl = cardData.iconUrl?.takeIf { it.isNotBlank() } ?: findCatalogIcon(cardData)
        if (!iconUrl.isNullOrBlank()) {
            WfGlide.load(iconView, url = iconUrl)
            return
        }
        // When no icon is found in either source, the pending load and the drawable are both
        // cleared, so the view does not keep an icon from an earlier message.
        WfGlide.clear(getContext(), iconView)
        iconView.setImageDrawable(null)
    }

    /**
     * Returns null when the room has no cached snapshot. Otherwise it returns the icon of the
     * first game that matches by business id, by numeric id as a string, or by name. For example,
     * a gameId of "1024" matches an item whose gameId is 1024. Blank ids and names are turned into
     * null before they are compared.
     */
    private fun findCatalogIcon(cardData: EmbeddedGamePublicScreenCardViewData): String? {
        val snapshot = EmbeddedGameCatalog.getCachedSnapshot(RoomData.getRoomIdV3()) ?: return null
        val gameId = cardData.gameId.takeIf { !it.isNullOrBlank() }
        val gameName = cardData.gameName.takeIf { !it.isNullOrBlank() }
        return snapshot.games.firstOrNull { item ->
            item.businessGameId == gameId ||
                item.gameId.toString() == gameId ||
                item.gameName == gameName
        }?.iconUrl
    }

    private fun buildRequestTextSpannable(msgJson: MsgJson): CharSequence {
        val requestData = EmbeddedGamePublicScreenMessage.buildRequestViewData(msgJson)
        val fullText = requestData.text
        val atMember = msgJson.at_member
        val spannable = SpannableStringBuilder(fullText)
        if (requestData.hasGameIconAnchor) {
            spannable.setSpan(
                UrlImageSpan(
                    requestData.gameIconUrl,
                    480,
                    RoomResources.drawable.xlvs_ic_live_gift_placeholder,
                    requestRoot
                )
                    .scaleMode(11)
                    .fontMetricScaleMode(21)
                    .imgSize(getDp(18), getDp(18)),
                requestData.gameIconStart,
                requestData.gameIconEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (atMember != null && !atMember.name.isNullOrBlank()) {
            val atText = "@${atMember.name}"
            // Only the first occurrence is styled. For example, with a name of "Ann" in "Hi, @Ann
            // join", atStart is 4 and atEnd is 8; if "@Ann" is not found, no mention span is
            // added.
            val atStart = fullText.indexOf(atText)
            if (atStart >= 0) {
                val atEnd = atStart + atText.length
                spannable.setSpan(
                    GameRequestAtSpan(atMember.id),
                    atStart,
                    atEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                if (AccountManager.getInstance().isSelf(atMember.id)) {
                    spannable.setSpan(
                        AtNameSpan(),
                        atStart,
                        atEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return spannable
    }

    /**
     * Walks the baseContext chain through each ContextWrapper until it reaches a
     * BaseLiveRoomActivity. It returns null at the first context that is not a wrapper.
     */
    private fun findBaseLiveRoomActivity(context: Context): BaseLiveRoomActivity? {
        var current: Context = context
        while (current !is BaseLiveRoomActivity) {
            if (current !is ContextWrapper) {
                return null
            }
            current = current.baseContext
        }
        return current
    }

    /**
     * The colour comes from xlvs_main_normal; a tap posts a ClickUserEvent for the mentioned
     * member id with the string "room_at1".
     */
    private inner class GameRequestAtSpan(private val memberId: Long) :
        ColorClickableSpan(ContextCompat.getColor(view.context, RoomResources.color.xlvs_main_normal)) {
        override fun onClick(widget: View) {
            EventBus.getDefault().post(ClickUserEvent(memberId, "room_at1"))
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so the parent's layout params apply but adding the
         * view is left to the caller.
         */
        fun create(parent: ViewGroup): GameModeCardBulletHolder {
            return GameModeCardBulletHolder(
                LayoutInflater.from(parent.context).inflate(
                    RoomResources.layout.wf_view_live_bullet_item_game_mode_card,
                    parent,
                    false
                )
            )
        }
    }
}
