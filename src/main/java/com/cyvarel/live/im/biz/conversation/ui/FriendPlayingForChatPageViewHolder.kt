/*
 * Renders the friends-playing strip shown as one row of the conversation list, taking its friends
 * from the row item's XSession data. Each bind compares a hash of the sorted room ids with the
 * previous bind's hash. It passes the result to FriendPlayingHelper.tryRenderForChat as
 * forceExposure, so exposure tracking through the shared trackManager is forced only when the set
 * of rooms changes. Item and more clicks go out on the default EventBus.
 */
package com.cyvarel.live.im.biz.conversation.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.chat.event.ClickForFriendPlayingItemEvent
import com.cyvarel.live.base.biz.chat.event.ClickForFriendPlayingMoreEvent
import com.cyvarel.live.base.biz.home.FriendPlayingHelper
import com.cyvarel.live.base.biz.home.MessagePageTrackManager
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.viewmodel.BaseCompatibleConvViewHolder
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

class FriendPlayingForChatPageViewHolder(
    val view: View
) : BaseCompatibleConvViewHolder<ConvItem>(view) {

    private val rvMyFriendsPlaying = view.findViewById<RecyclerView>(R_2.id.rvMyFriendsPlaying)
    private val ivRightArrow = view.findViewById<ImageView>(R_2.id.ivRightArrow)
    private val llLeftGradient = view.findViewById<LinearLayout>(R_2.id.llLeftGradient)
    private val trackManager = MessagePageTrackManager { view.context }

    /**
     * A value of 0 means no bind yet or an empty list, so the first non-empty list normally counts
     * as changed.
     */
    private var lastFriendListHashCode: Int = 0

    companion object {
        private const val TAG = "FriendPlayingVH"
    }

    override fun bind(item: ConvItem?, position: Int) {
        view.letVisible()

        // A null item, or data that is not an XSession, yields an empty list, and toList() copies
        // the friend list.
        val friendList: List<FriendPlayingItem> = if (item != null) {
            (item.data as? XSession)?.friendList?.toList().orEmpty()
        } else {
            emptyList()
        }

        val currentHashCode = calculateListHashCode(friendList)
        val dataChanged = currentHashCode != lastFriendListHashCode

        HyLog.d(TAG, "bind: position=$position, listSize=${friendList.size}, lastHash=$lastFriendListHashCode, currentHash=$currentHashCode, dataChanged=$dataChanged")

        lastFriendListHashCode = currentHashCode
        // An empty list skips rendering and leaves the RecyclerView as it was, but the stored hash
        // is still reset to 0.
        if (friendList.isNotEmpty()) {
            renderFriendPlayingList(friendList, dataChanged)
        }

        if (RtlUtils.isRtl()) {
            // rotationY is set only for RTL, and nothing here resets it for LTR.
            ivRightArrow.rotationY = 180f
        }
        // The gradient is hidden on every bind and shown only by onFirstVisibleItemChanged.
        llLeftGradient.letGone()
    }

    private fun calculateListHashCode(list: List<FriendPlayingItem>): Int {
        if (list.isEmpty()) return 0
        // Sorting ignores order and entries without a room id are dropped: rooms [7, 3] and [3, 7]
        // both give [3, 7] and the same hash, so dataChanged is false.
        val roomIds = list.mapNotNull { it.room_base_info?.room_id }.sorted()
        return roomIds.hashCode()
    }

    private fun renderFriendPlayingList(friendList: List<FriendPlayingItem>, dataChanged: Boolean) {
        val containsFriend = friendList.any { it.source == "friend" }
        val containsRecommend = friendList.any { it.source == "recommend" }

        FriendPlayingHelper.tryRenderForChat(
            rvMyFriendsPlaying,
            friendList,
            containsFriend,
            containsRecommend,
            { roomId: Long, source: String? ->
                val page = if (source == "friend") {
                    "friend_recommen_message_page"
                } else {
                    "weini_recommen_message_page"
                }
                // The page is chosen by source: "friend" selects one label, and any other source,
                // null included, selects the other.
                EventBus.getDefault().post(ClickForFriendPlayingItemEvent(rvMyFriendsPlaying.context, roomId, page))
            },
            from = "chat",
            showMore = true,
            onMoreClick = {
                EventBus.getDefault().post(ClickForFriendPlayingMoreEvent(view.context))
                reportEvent(rvMyFriendsPlaying.context, "click", "more_message_page")
            },
            onFirstVisibleItemChanged = {
                if (it) {
                    llLeftGradient.letVisible()
                } else {
                    llLeftGradient.letGone()
                }
            },
            trackManager = trackManager,
            forceExposure = dataChanged
        )
    }
}
