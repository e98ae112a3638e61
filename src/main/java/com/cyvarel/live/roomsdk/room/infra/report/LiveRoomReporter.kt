/*
 * Holds stateless analytics helpers for the room page and its popups. Each builds a map of extra
 * fields and passes it, with an event name and a category, to reportEvent. Many helpers read
 * shared room state at call time: RoomData supplies the room and host ids, RoomInstance tells
 * whether a user is on a mic, and RoomGatekeeper gives the current user's role. Most room-page
 * clicks share the "click"/"room_page" pair and differ only in the "button" value. Yes/no facts
 * are sent as integers 1 and 0.
 */
package com.cyvarel.live.roomsdk.room.infra.report

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

object LiveRoomReporter {

    fun reportLiveCreate(context: Context) {
        val extra = hashMapOf<String, Any?>()
        // The current account's user id is recorded as the room owner.
        extra["owner_id"] = AccountManager.getInstance().currentUserId
        reportEvent(context, "live_create", "room", extra)
    }

    fun reportClickFavRoom(context: Context, isFavor: Boolean, from: String) {
        val extra = hashMapOf<String, Any?>()
        // Falls back to 0 when no host member is available.
        extra["host_id"] = RoomData.getHostMemberJson()?.id ?: 0L
        extra["room_id"] = RoomData.getRoomIdV3()
        extra["is_favor"] = isFavor
        extra["from"] = from
        reportEvent(context, "click", "room_add_to_fav", extra)
    }

    fun reportClickRoomNotice(context: Context) {
        reportEvent(context, "click", "room_notice")
    }

    fun reportClickRoomProfile(context: Context) {
        reportEvent(context, "click", "room_profile")
    }

    fun reportStayPopupShow(context: Context) {
        reportEvent(context, "show", "stay_popup")
    }

    fun reportStayPopupClick(context: Context, clickId: String) {
        val extra = hashMapOf<String, Any?>()
        extra["type"] = clickId
        reportEvent(context, "click", "stay_popup", extra)
    }

    fun reportWeekGiftContestShow(context: Context, from: String) {
        val extra = hashMapOf<String, Any?>()
        extra["from"] = from
        reportEvent(context, "show", "weekly_gift_contest", extra)
    }

    fun reportWeekGiftContestClick(context: Context, from: String) {
        val extra = hashMapOf<String, Any?>()
        extra["from"] = from
        reportEvent(context, "click", "weekly_gift_contest", extra)
    }

    fun reportPlayDice(context: Context) {
        val extra = hashMapOf<String, Any?>()
        // "type" is 1 when the current user sits on a mic and 0 otherwise. reportPlayNumber below
        // uses the same rule.
        if (RoomInstance.instance.isInMic(AccountManager.getInstance().currentUserId)) {
            extra["type"] = 1
        } else {
            extra["type"] = 0
        }
        reportEvent(context, "play", "dice", extra)
    }

    fun reportPlayNumber(context: Context) {
        val extra = hashMapOf<String, Any?>()
        if (RoomInstance.instance.isInMic(AccountManager.getInstance().currentUserId)) {
            extra["type"] = 1
        } else {
            extra["type"] = 0
        }
        reportEvent(context, "play", "number", extra)
    }

    /**
     * userId is the person whose card is shown. It is nullable and is passed as is to isInMic and
     * into "user_be_mid".
     */
    fun reportUserInfoSheetShow(context: Context, from: String, userId: Long?) {
        val extra = hashMapOf<String, Any?>()
        extra["from"] = from
        // The mapping is inverted: an is_union value of 1 yields user_type 0, and any other value
        // yields 1.
        if (LiveConfig.liveConfig.`is_union` == 1) {
            extra["user_type"] = 0
        } else {
            extra["user_type"] = 1
        }
        // "user_position" describes the viewer, the current account, while "user_position_be"
        // below describes the user whose card is shown. Each is 1 when on a mic.
        if (RoomInstance.instance.isInMic(AccountManager.getInstance().currentUserId)) {
            extra["user_position"] = 1
        } else {
            extra["user_position"] = 0
        }
        if (RoomInstance.instance.isInMic(userId)) {
            extra["user_position_be"] = 1
        } else {
            extra["user_position_be"] = 0
        }
        extra["user_be_mid"] = userId
        // The room id is read at the moment of the call, so it reflects whatever room RoomData
        // holds then.
        extra["room_id"] = RoomData.getRoomIdV3()
        reportEvent(context, "live_show", "information_card", extra)
    }

    /**
     * Uses the same viewer and target mic flags as the information-card report, without the
     * user_type field.
     */
    fun reportUserAtClick(context: Context, userId: Long?) {
        val extra = hashMapOf<String, Any?>()
        if (RoomInstance.instance.isInMic(AccountManager.getInstance().currentUserId)) {
            extra["user_position"] = 1
        } else {
            extra["user_position"] = 0
        }
        if (RoomInstance.instance.isInMic(userId)) {
            extra["user_position_be"] = 1
        } else {
            extra["user_position_be"] = 0
        }
        extra["user_be_mid"] = userId
        extra["room_id"] = RoomData.getRoomIdV3()
        reportEvent(context, "live_click", "room_at_user", extra)
    }

    fun reportRoomTemplateClick(context: Context) {
        // Passes an explicit null extra, while the other no-field helpers call the shorter
        // reportEvent form.
        reportEvent(context, "click", "room_template", null)
    }

    /**
     * This and the following click helpers up to reportClickSendGift all send "click"/"room_page"
     * and differ only in the "button" string.
     */
    fun reportClickNobleList(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "noble_list"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickOnline(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "online"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickAnnouncement(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "announcement"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickRoomId(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "roomid"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickContributionList(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "contribution_list"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickProfile(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "profile"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickFollow(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "follow"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickJoin(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "join"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickSendArea(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "send_area"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickOnMic(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "on_mic"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickMute(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "mute"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickChat(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "chat"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickMore(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "more"
        reportEvent(context, "click", "room_page", extra)
    }

    fun reportClickSendGift(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "send_gift"
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页 / 麦上犀牛音浪麦位相册点击
    fun reportClickAlbum(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "album"
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页 / 麦上犀牛音浪麦位相册 更多点击
    fun reportClickMoreAlbum(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "more_album"
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页 /右上：分享+最小化
    fun reportClickRightTop(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "right_top"
        reportEvent(context, "click", "room_page", extra)
    }


    // 房间主页 /右上：关闭按钮
    fun reportClickRightTopQuit(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "right_top_quit"
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页 /右上：邀请按钮
    fun reportClickRightTopInvite(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "right_top_invite"
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页 /右上：最小化按钮
    fun reportClickRightTopMin(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "right_top_min"
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页 /右上：排行榜
    fun reportClickRightTopReward(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "right_top_reward"
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页屏幕中间进房奖励提示文案：领取
    fun reportClickAnchorInvite(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "anchor_invite"
        // Role codes map as follows: 2 is "anchor", 3 is "owner", and any other code, including an
        // unknown one, is "user". The same mapping is repeated in the three helpers that follow.
        val tag = RoomGatekeeper.getRoomRole(AccountManager.getInstance().currentUserId)
        extra["mid_identity"] = when (tag) {
            2 -> "anchor"
            3 -> "owner"
            else -> "user"
        }
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页屏幕中间进房奖励提示文案：曝光
    fun reportShowAnchorInvite(context: Context) {
        val extra = hashMapOf<String, Any?>()
        val tag = RoomGatekeeper.getRoomRole(AccountManager.getInstance().currentUserId)
        extra["mid_identity"] = when (tag) {
            2 -> "anchor"
            3 -> "owner"
            else -> "user"
        }
        reportEvent(context, "show", "enter_room_msg_on_mic", extra)
    }

    // 房间主页屏幕中间招呼领取：领取
    fun reportClickSayHi(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "say_hi"
        val tag = RoomGatekeeper.getRoomRole(AccountManager.getInstance().currentUserId)
        extra["mid_identity"] = when (tag) {
            2 -> "anchor"
            3 -> "owner"
            else -> "user"
        }
        reportEvent(context, "click", "room_page", extra)
    }

    // 房间主页屏幕中间招呼领取：曝光
    fun reportShowSayHi(context: Context) {
        // Mirrors reportShowAnchorInvite but reports under the say-hi exposure category.
        val extra = hashMapOf<String, Any?>()
        val tag = RoomGatekeeper.getRoomRole(AccountManager.getInstance().currentUserId)
        extra["mid_identity"] = when (tag) {
            2 -> "anchor"
            3 -> "owner"
            else -> "user"
        }
        reportEvent(context, "show", "enter_room_msg_say_hi", extra)
    }

    // 房间主页屏幕中间进房小提示信息：点击
    fun reportClickAnchorProfile(context: Context) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "anchor_profile"
        reportEvent(context, "click", "room_page", extra)
    }

    /**
     * Reports a room-page exposure with no extra fields.
     */
    fun reportShowRoomPage(context: Context) {
        reportEvent(context, "show", "room_page")
    }

    // Change room button
    fun reportClickChangeRoom(context: Context, roomId: Long, changeRoomId: Long) {
        val extra = hashMapOf<String, Any?>()
        extra["button"] = "right_top_change"
        extra["room_id"] = roomId
        extra["change_rid"] = changeRoomId
        reportEvent(context, "click", "room_page", extra)
    }

}
