/*
 * Shared helpers for the room animation queue: they classify gift messages into alias letters by
 * who sent or received them and how big the gift is, map request codes to animation kinds, and
 * hold the Handler message codes. The mark functions move an AnimMsg through before-playing,
 * playing and ended flags, and each later step clears the flags set by the earlier ones. After
 * each mark, RoomAnimDispatch is nudged so the queue loop runs again. markAnimPlayEnd does this by
 * sending WHAT_LOOP_NORMAL_Q or WHAT_LOOP_PRIORITY_Q to the manager's handler.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.util

import android.os.Message
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AnimMsg

object RoomAnimConstant {

    /**
     * Alias letters for gift messages: A means the current user sent it, B that the current user
     * received it, and C neither. The 2 suffix marks a small gift, and 9 is given to type 5
     * messages whoever sent them.
     */
    const val GIFT_MSG_TYPE_A = "A"
    const val GIFT_MSG_TYPE_A2 = "A2"
    const val GIFT_MSG_TYPE_B = "B"
    const val GIFT_MSG_TYPE_B2 = "B2"
    const val GIFT_MSG_TYPE_C = "C"
    const val GIFT_MSG_TYPE_C2 = "C2"
    const val GIFT_MSG_TYPE_9 = "9"

    fun markAnimBeforePlaying(msg: AnimMsg) {
        msg.isBeforePlaying = true
        // The timestamp records when the message entered this stage. The loop runnable is then
        // removed and posted again to reschedule it.
        msg.enterBeforePlayingTime = System.currentTimeMillis()
        RoomAnimDispatch.removeLoopPriorityQueueRunnable()
        RoomAnimDispatch.postLoopPriorityQueueRunnable("markAnimBeforePlaying")
    }

    fun markAnimPlaying(msg: AnimMsg) {
        msg.isBeforePlaying = false
        msg.isPlaying = true
        msg.enterPlayingTime = System.currentTimeMillis()
        RoomAnimDispatch.removeLoopPriorityQueueRunnable()
        RoomAnimDispatch.postLoopPriorityQueueRunnable("markAnimPlaying")
    }

    /**
     * isNormalQueue picks which queue the handler loops over next, and by default it is the
     * priority queue.
     */
    fun markAnimPlayEnd(msg: AnimMsg, isNormalQueue: Boolean = false) {
        msg.isBeforePlaying = false
        msg.isPlaying = false
        msg.isPlayEnd = true
        RoomAnimDispatch.mgr.handler.sendEmptyMessage(
                if (isNormalQueue) WHAT_LOOP_NORMAL_Q else WHAT_LOOP_PRIORITY_Q
        )
    }

    /**
     * 通知处理器尝试播放下一条弹幕
     */
    fun tryPollNextDanmu(msg: AnimMsg) {
        val nextMsg = Message.obtain()
        nextMsg.what = WHAT_TRY_PLAY_NEXT_DANMU
        // The current AnimMsg rides along as obj so the handler knows which danmu this request
        // follows.
        nextMsg.obj = msg
        RoomAnimDispatch.mgr.handler.sendMessage(nextMsg)
    }

    /**
     * Returns the last ten characters of the timestamp in brackets, for telling requests apart; a
     * null request or timestamp gives an empty string. Example: timestamp 123456789012 gives tsid
     * [3456789012].
     */
    fun getTimestampIdentifyDesc(req: AbsAnimReq?): String {
        req ?: return ""
        return if (req.timestamp != null) {
            val tsText = req.timestamp.toString()
            val last10Ts = tsText.substring(tsText.length - 10, tsText.length)
            "tsid [$last10Ts]"
        } else ""
    }

    fun isMyselfSendMsg(msg: GiftMsgJson?): Boolean {
        // A null message or member falls back to id 0 before AccountManager is asked.
        return AccountManager.getInstance().isSelf(msg?.member?.id ?: 0L)
    }

    /**
     * Collects every receiver id and checks it for the current user; a null message or receiver
     * list yields false.
     */
    fun isMyselfReceiverMsg(msg: GiftMsgJson?): Boolean {
        val receiverList = mutableListOf<Long>()
        msg?.to_members?.apply {
            forEach {
                receiverList.add(it.id)
            }
        }
        return receiverList.contains(AccountManager.getInstance().getCurrentUserId())
    }

    fun isTypeAGiftMsg(msg: GiftMsgJson?): Boolean = msg?.msgAlias == GIFT_MSG_TYPE_A || msg?.msgAlias == GIFT_MSG_TYPE_A2

    /**
     * Matches the alias that parseGiftMsgAlias gives to type 5 messages.
     */
    fun isTypeHeightGiftMsg(msg: GiftMsgJson?): Boolean = msg?.msgAlias == GIFT_MSG_TYPE_9

    fun isTypeBGiftMsg(msg: GiftMsgJson?): Boolean = msg?.msgAlias == GIFT_MSG_TYPE_B || msg?.msgAlias == GIFT_MSG_TYPE_B2

    fun isTypeCGiftMsg(msg: GiftMsgJson?): Boolean = msg?.msgAlias == GIFT_MSG_TYPE_C || msg?.msgAlias == GIFT_MSG_TYPE_C2

    /**
     * Type 5 wins over everything else; otherwise the sender is tested before the receiver, so a
     * gift sent to oneself becomes A or A2. Example: a gift that is not small, from another user
     * to the current user, gives B.
     */
    fun parseGiftMsgAlias(msg: GiftMsgJson): String {
        if (msg.type == 5) {
            return GIFT_MSG_TYPE_9
        } else {
            if (isMyselfSendMsg(msg)) {
                return if (CoreAnimConstant.isSmallGift(msg.type)) GIFT_MSG_TYPE_A2 else GIFT_MSG_TYPE_A
            }
            if (isMyselfReceiverMsg(msg)) {
                return if (CoreAnimConstant.isSmallGift(msg.type)) GIFT_MSG_TYPE_B2 else GIFT_MSG_TYPE_B
            }
            return if (CoreAnimConstant.isSmallGift(msg.type)) GIFT_MSG_TYPE_C2 else GIFT_MSG_TYPE_C
        }
    }

    const val ANIM_MSG_DANMU = "600_DANMU"
    const val ANIM_MSG_GIFT = "300_GIFT"
    const val ANIM_MSG_FORCE_VFX = "085_FORCE_VFX"
    const val ANIM_MSG_ENTER = "400_ENTER"
    const val ANIM_MSG_AUCTION = "201_AUCTION"
    const val ANIM_MSG_LI_CHENG = "200_LI_CHENG"
    const val ANIM_MSG_RING = "150_RING"
    const val ANIM_MSG_UNI_ACTIVITY = "100_UNI_ACTIVITY"
    const val ANIM_MSG_FLOAT = "500_FLOAT"
    const val ANIM_MSG_BREAK_WHITE = "090_BREAK_WHITE"
    const val ANIM_MSG_ANNUAL_USER_OPEN_ANIM = "080_ANNUAL_USER_OPEN_ANIM"
    const val ANIM_TAG = "animHandler"

    /**
     * Handler what codes, which must stay distinct so messages can be told apart by what.
     */
    const val WHAT_LOOP_NORMAL_Q = 664
    const val WHAT_LOOP_PRIORITY_Q = 665
    const val WHAT_PRIORITY_MSG = 666
    const val WHAT_NORMAL_MSG = 667
    const val WHAT_TRY_PLAY_NEXT_DANMU = 668

    /**
     * Maps request codes to animation kinds. Several codes share one kind, and a code not listed
     * here gives null from get.
     */
    val ROOM_ANIM_REQ_ALIAS_MAP: Map<Int, String> = mapOf(
            140 to ANIM_MSG_ANNUAL_USER_OPEN_ANIM,
            143 to ANIM_MSG_FORCE_VFX,
            214 to ANIM_MSG_BREAK_WHITE,
            114 to ANIM_MSG_UNI_ACTIVITY,
            112150 to ANIM_MSG_RING,
            148 to ANIM_MSG_RING,
            18884 to ANIM_MSG_LI_CHENG,
            601 to ANIM_MSG_AUCTION,
            100 to ANIM_MSG_GIFT,
            801 to ANIM_MSG_ENTER,
            111 to ANIM_MSG_FLOAT,
            110 to ANIM_MSG_FLOAT,
            125 to ANIM_MSG_FLOAT,
            104 to ANIM_MSG_FLOAT,
            1101 to ANIM_MSG_FLOAT,
            1102 to ANIM_MSG_FLOAT,
            102001 to ANIM_MSG_FLOAT,
            135 to ANIM_MSG_FLOAT,
            136 to ANIM_MSG_FLOAT,
            858 to ANIM_MSG_DANMU,
            862 to ANIM_MSG_DANMU,
            118 to ANIM_MSG_DANMU,
            137 to ANIM_MSG_FLOAT,
            139 to ANIM_MSG_FLOAT,
    )
}
