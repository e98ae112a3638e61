/*
 * Fills an auction relationship entry from an AuctionProfileResp. It shows or hides the
 * viewer-count label depending on the caller's source, wires a click on the whole entry, and
 * renders up to three relationship slots with a title background, a level icon, a frame colour and
 * the other user's avatar. Slots are hidden first and re-shown only for the pairs present. A
 * posted scroll then resets the strip to its start side.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.widget.NoScrollHorizontalScrollView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.parseBackgroundColors
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionProfileResp
import com.cyvarel.live.roomsdk.room.RoomResources

class AuctionRelationshipEntrance {
    fun init(
        auctionRootView: ConstraintLayout,
        targetMid: Long,
        respData: AuctionProfileResp?,
        fromWhere: String,
        isFull: Boolean,
        onClick: (() -> Unit)? = null,
        onAvatarClick: ((MemberJson) -> Unit)? = null
    ) {
        // 入口根据不同来源处理
        auctionRootView.findViewById<TextView>(RoomResources.id.tvNumOrNone)?.let {
            // The count label appears for every source except the mini card and the personal page,
            // which hide it.
            if (fromWhere != "FROM_MINI_CARD" && fromWhere != "FROM_PERSONAL_PAGE") {
                // 1. 查看人数
                it.letVisible()
                // With no response or no total, the localized "none" string is passed to the
                // people-count format in place of a number.
                val total = respData?.total ?: RoomResources.string.none.toLocalString()
                it.text = RoomResources.string.people_count.toLocalString(total)
            } else {
                it.letGone()
            }
        }

        val goneIds = mutableListOf(
            RoomResources.id.tvNumOrNone,
            RoomResources.id.ivRightArrow,
            RoomResources.id.relationship1,
            RoomResources.id.relationship2,
            RoomResources.id.relationship3
        )

        if (fromWhere == "FROM_MINI_CARD") {
            goneIds.add(RoomResources.id.tvAuctionRelationship)
        }


        // A supplied onClick replaces the default action, which opens the auction relation page
        // for targetMid and passes isFull along.
        auctionRootView.setOnSingleClickListener {
            if (onClick == null) {
                AuctionHelper.openAuctionRelation(auctionRootView.context, targetMid, isFull)
            } else {
                onClick.invoke()
            }

        }
        // 2. 显示最多三个关系
        val relationshipViews = listOf<ConstraintLayout?>(
            auctionRootView.findViewById(RoomResources.id.relationship1),
            auctionRootView.findViewById(RoomResources.id.relationship2),
            auctionRootView.findViewById(RoomResources.id.relationship3)
        )

        // Every slot is hidden before filling, so with two pairs the third slot stays gone even if
        // an earlier call on this root showed it.
        relationshipViews.forEach { view ->
            view?.let {
                it.letGone()
            }
        }
        // Only the first three pairs are drawn, and any further pairs are ignored; a null response
        // or pair list shows no slots.
        respData?.pair?.take(relationshipViews.size)?.forEachIndexed { index, pair ->
            val relationshipViewItem = relationshipViews.getOrNull(index)
            if (relationshipViewItem != null) {
                relationshipViewItem.letVisible()
                val viewBg: FilletLabelTextView =
                    relationshipViewItem.findViewById(RoomResources.id.viewBg)
                val tvAuctionName: TextView = relationshipViewItem.findViewById(RoomResources.id.tvAuctionName)
                val fivAvatar: FilletImageView =
                    relationshipViewItem.findViewById(RoomResources.id.fivAvatar)
                val ivAuctionIcon: FilletImageView =
                    relationshipViewItem.findViewById(RoomResources.id.ivAuctionIcon)
                val fivAvatarFrame: FilletImageView =
                    relationshipViewItem.findViewById(RoomResources.id.fivAvatarFrame)
                viewBg.getFilletViewModel().setColors(
                    parseBackgroundColors(
                        pair.title?.background_color
                    )
                )
                // Color.parseColor throws on a null or malformed string; catching it lets the name
                // and images still load, with the frame fill left as it was.
                try {
                    fivAvatarFrame.getFilletViewModel().setFillColor(
                        Color.parseColor(
                            pair.level_st?.avatar_shape_color
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Picks the side of the pair that is not targetMid: with targetMid 42 and user.id
                // 42 the avatar is another_user, and with user.id 7 it is user.
                val targetUser =
                    if (pair.user != null && pair.user?.id == targetMid) pair.another_user else pair.user
                if (onAvatarClick != null) {
                    fivAvatar.setOnSingleClickListener {
                        targetUser?.let { it1 -> onAvatarClick.invoke(it1) }
                    }
                } else {
                    // Clearing the listener drops any handler an earlier init left on this reused
                    // avatar view.
                    fivAvatar.setOnClickListener(null)
                }
                tvAuctionName.text = pair.title?.name
                fivAvatar.load(url = targetUser?.avatar_urls?.lowResolution)
                ivAuctionIcon.load(url = pair.level_st?.level_icon)
            }
        }
        // 首次默认显示在第一位
        val hsvRelationship =
            auctionRootView.findViewById<NoScrollHorizontalScrollView>(RoomResources.id.hsvRelationship)
        // Posting waits for layout so getWidth is measured; right-to-left languages scroll to the
        // full width to reach the first item, others to zero.
        hsvRelationship.post {
            if (LanguageHelper.getInstance().isRtlLanguage(hsvRelationship.context)) {
                hsvRelationship.scrollTo(hsvRelationship.getWidth(), 0)
            } else {
                hsvRelationship.scrollTo(0, 0)
            }
        }
    }
}
