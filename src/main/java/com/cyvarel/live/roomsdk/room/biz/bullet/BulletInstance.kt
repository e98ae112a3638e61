/*
 * Keeps one shared, bounded list of public-screen rows built from room push messages. onNewMsg
 * routes each type code to a handler. Most handlers parse the payload into a MsgJson and append
 * it. Gifts are expanded into one row per recipient, and region-tagged or interaction messages can
 * be dropped by filters. The clear code empties the list before adding a notice row. Handlers here
 * store rows through addMsg(MsgJson), which appends and trims the oldest row beyond keepCount, so
 * rows stay in arrival order; a manager's second welcome row arrives two seconds later on the main
 * thread.
 */
package com.cyvarel.live.roomsdk.room.biz.bullet

import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServiceOrderPayloadParser
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.json.size
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import org.json.JSONException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 所有的飘屏弹幕信息管理
 */
class BulletInstance {

    companion object {

        /** The same single instance as [instance], for callers that call getInstance(). */

        @JvmStatic

        fun getInstance(): BulletInstance = instance

        const val TAG = "bullet"

        /**
         * Created on first access; Java sees this getter as instanceOf(), and getInstance()
         * returns the same object.
         */
        @Suppress("unused")
        @get:JvmName("instanceOf")
        @JvmStatic
        val instance by lazyFast { BulletInstance() }
    }

    /**
     * Upper bound on msgList size, enforced by one removal per append in addMsg(MsgJson).
     */
    val keepCount = 200
    /**
     * Oldest row is at index 0 and the newest at the end; it is emptied by clear() and by code
     * 839.
     */
    val msgList = ArrayList<MsgJson>()

    var lastMsgTs: Long = Long.MAX_VALUE

    @Throws(JSONException::class)
    fun onNewMsg(type: Int, data: String) {
        // Type codes not listed in any branch are ignored and add no row.
        when (type) {
            1, 109 -> {
                addMsg(type, data)
            }
            // 礼物
            100, 101 -> onGift(data)

            // 宝箱推送弹幕
            864 -> onBoxPushBullet(data)

            802 -> {
                // Code 802 is re-typed from the payload's own type field: an inner type 1 becomes
                // 802001 and anything else becomes 802, so one push code yields two row kinds.
                JsonExt.parseObject(data, MsgJson::class.java) { msgJson ->
                    // 修改type以便处理
                    if (msgJson.type == 1) {
                        msgJson.type = 802001
                    } else {
                        msgJson.type = 802
                    }
                    addMsg(msgJson)
                }
            }

            // These codes take the generic path, which is still subject to the interaction filter
            // in addMsg(type, data).
            801, 803,
            826, 834, 837, 838,
            846, 857,
            888, 892,
            1216, 1217 -> {
                addMsg(type, data)
            }

            // 用户进房广播
            845 -> {
                onBulletWelcome(type, data)
            }

            // Both codes pass only when area_regions is a non-empty array and
            // ContentRegionHelper.checkAllowable accepts its entries; a missing array or []
            // returns before any row is added.
            113, 133 -> {

                // 过滤 content_region
                val originalArray = data.toJSONObject().optJSONArray("area_regions")
                if (originalArray == null) {
                    HyLog.d(
                        "ContentRegionHelper",
                        "ACTION_UNIVERSAL_TEXT_BULLET_MSG,checkAllowable, originalArray is null",
                        true
                    )
                    return
                }
                val size = originalArray.size()
                if (size <= 0) {
                    HyLog.d("ContentRegionHelper", "ACTION_UNIVERSAL_TEXT_BULLET_MSG,checkAllowable, size is 0", true)
                    return
                }
                val regionList: MutableList<String> = ArrayList()
                for (i in 0 until size) {
                    val name = originalArray.getString(i)
                    regionList.add(name)
                }
                if (!ContentRegionHelper.checkAllowable(regionList)) {
                    HyLog.e(
                        "ContentRegionHelper",
                        "check ACTION_UNIVERSAL_TEXT_BULLET_MSG not path through, type[$type], [$data]",
                        true
                    )
                    return
                }
                HyLog.i(
                    "ContentRegionHelper",
                    "check ACTION_UNIVERSAL_TEXT_BULLET_MSG path through, type[$type], [$data]",
                    true
                )

                addMsg(type, data)
            }

            // 清屏
            839 -> {
                onClearBullet()
            }

            848, 849, 850, 851, 852 -> {
                addMsg(type, data)
            }

            144, 145, 146 -> {
                // 房间服务公屏信息直接进入公屏队列。
                addMsg(type, data)
            }

        }
    }

    private fun onClearBullet() {
        // Clearing first means the list afterwards holds only the notice row built below.
        msgList.clear()
        val msgJson = MsgJson()
        msgJson.type = 839
        msgJson.msg = BaseApplication.getAppContext().resources.getString(RoomResources.string.xlvs_hy_room_has_clear)
        addMsg(msgJson)
    }

    private fun onBulletWelcome(type: Int, data: String) {
        JsonExt.parseObject(data, MsgJson::class.java) { msgJson ->
            msgJson.type = type

            // 过滤用户自己
            if (msgJson.member?.id == AccountManager.getInstance().currentUserId) {
                // Returning here leaves the whole callback, so a welcome about the current user
                // adds no row and schedules no delayed manager row.
                return@parseObject
            }

            addMsg(msgJson)

            // 管理员特殊处理
            if (RoomInstance.getInstance().isManager()) {
                // For managers a second row is added two seconds later on the main thread; it is
                // parsed again from the raw data, so it is a separate object from the first row,
                // and it is typed -2.
                Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        val timerMsg = JsonUtil.parseObject(data, MsgJson::class.java)
                        timerMsg.type = -2
                        addMsg(timerMsg) // 管理员二次推送欢迎信息
                    }, {})
            }
        }
    }

    private fun addMsg(type: Int, data: String) {
        // Code 145 is kept only when RoomServiceOrderPayloadParser.isTargetUser matches the
        // current user; other codes skip this check.
        if (type == 145 &&
            !RoomServiceOrderPayloadParser.isTargetUser(
                data,
                AccountManager.getInstance().currentUserId,
                true,
            )
        ) {
            return
        }
        // Only code 113 reads interaction_category and interaction_origin and compares them
        // against room_activity; every other code reads source and from and compares against
        // probability. A row is dropped when the category matches and either
        // interaction_display_limited is true or UserRoleHelper rejects the origin. For example,
        // code 1 with source probability and the flag set to true is dropped, while the same row
        // with no source passes.
        JsonExt.parseObject(data, MsgJson::class.java) { msgJson ->
            val isActionFilter = type == 113
            //拿到弹屏互动类型
            val interactionCategory = if (isActionFilter) msgJson.interaction_category else msgJson.source
            //拿到弹屏来源
            val interactionOrigin = if (isActionFilter) msgJson.interaction_origin else msgJson.from
            //当action为interactionCategory时是房间活动或赛事房间活动，其他则为概率事件产生结果
            val interactionCategoryType = if (isActionFilter) "room_activity" else "probability"
            //添加日志
            HyLog.d(TAG,
                "add msg info: interactionCategory:$interactionCategory interactionDisplayLimited:${LiveConfig.liveConfig.interaction_display_limited} interactionOrigin:$interactionOrigin")
            //判断是否被本地配置过滤
            if (interactionCategory == interactionCategoryType && (LiveConfig.liveConfig.interaction_display_limited == true || !UserRoleHelper.isRoomInteractionDisplayAllowed(
                    interactionOrigin
                ))
            ) {
                return@parseObject
            }

            // 房间服务公屏消息没有 msg 且没有 ext 时，暂存原始载荷。
            preserveRoomServicePublicScreenPayload(type, msgJson, data)

            // The incoming code overwrites whatever type the payload carried, after the filter
            // above has already read its fields.
            msgJson.type = type
            addMsg(msgJson)
        }
    }

    /**
     * Affects only codes 144, 145 and 146: a blank msg counts as missing, and the whole raw JSON
     * string becomes msg. A row with any ext or a non-blank msg is left unchanged.
     */
    internal fun preserveRoomServicePublicScreenPayload(
        type: Int,
        msgJson: MsgJson,
        rawData: String,
    ) {
        if (!type.isRoomServicePublicScreenType()) return
        if (msgJson.msg.isNullOrBlank() && msgJson.ext == null) {
            msgJson.msg = rawData
        }
    }

    private fun Int.isRoomServicePublicScreenType(): Boolean {
        return this == 144 ||
            this == 145 ||
            this == 146
    }

    /**
     * Removes at most one row from the front per append: at 200 rows, an append makes 201 and
     * index 0 is dropped, leaving 200.
     */
    fun addMsg(msgJson: MsgJson) {
        msgList.add(msgJson)
        if (msgList.size > keepCount) msgList.removeAt(0)
    }

    /** A gift's public-screen rows go to [add]: this list while the room is not shown, the shown room's public screen else. */
    fun onGift(data: String, add: (MsgJson) -> Unit = ::addMsg) {
        JsonExt.parseObject(data, GiftMsgJson::class.java) { this.onGift(it, add) }
    }

    private fun onGift(giftMsgJson: GiftMsgJson, add: (MsgJson) -> Unit) {
        // Nothing is added when the gift has no sender member or checkSupport finds no config for
        // gift_id; otherwise the config's thumb, name, show URL and type overwrite the payload's
        // values.
        giftMsgJson.member?.run {
            val config = checkSupport(giftMsgJson.gift_id)
            if (config != null) {
                giftMsgJson.thumbUrl = config.thumb_url
                giftMsgJson.name = config.name
                giftMsgJson.show_url = config.show_url
                giftMsgJson.type = config.type
                // An is_all gift yields a single row stamped with the current time, typed -1 with
                // extra 1.
                if (giftMsgJson.is_all) {
                    giftMsgJson.time = System.currentTimeMillis()

                    val msgJson = MsgJson()
                    msgJson.giftMsgJson = giftMsgJson
                    msgJson.extra = 1
                    msgJson.type = -1
                    add(msgJson)
                } else {
                    // Otherwise each recipient gets its own row, built from a copy that holds only
                    // that recipient. Times count up from now: with now at 1000 and three
                    // recipients, the rows get 1001, 1002 and 1003, so rows from one gift never
                    // share a time. An empty or null to_members adds nothing.
                    if (CoreAnimConstant.isBigGift(config.type)) {
                        val to_members: MutableList<MemberJson> = ArrayList()
                        to_members.addAll(giftMsgJson.to_members ?: ArrayList())
                        var timeIndex = System.currentTimeMillis()
                        to_members.forEach {
                            val tmpGiftMsgJson = giftMsgJson.copy()
                            tmpGiftMsgJson.time = ++timeIndex
                            // gfitRecv is kept only on the row whose recipient is the current
                            // user.
                            if (!AccountManager.getInstance().isSelf(it.id)) {
                                tmpGiftMsgJson.gfitRecv = null
                            }
                            // A fresh list is assigned before adding the recipient, so the shared
                            // to_members list of the parsed gift is not modified.
                            tmpGiftMsgJson.to_members = ArrayList()
                            tmpGiftMsgJson.to_members?.add(it)
                            val msgJson = MsgJson()
                            msgJson.giftMsgJson = tmpGiftMsgJson
                            msgJson.type = -1
                            msgJson.extra = 1
                            add(msgJson)
                        }
                    } else {
                        val to_members: MutableList<MemberJson> = ArrayList()
                        to_members.addAll(giftMsgJson.to_members ?: ArrayList())
                        var timeIndex = System.currentTimeMillis()
                        to_members.forEach {
                            val tmpGiftMsgJson = giftMsgJson.copy()
                            tmpGiftMsgJson.time = ++timeIndex
                            if (!AccountManager.getInstance().isSelf(it.id)) {
                                tmpGiftMsgJson.gfitRecv = null
                            }
                            tmpGiftMsgJson.to_members = ArrayList()
                            tmpGiftMsgJson.to_members?.add(it)
                            val msgJson = MsgJson()
                            msgJson.giftMsgJson = tmpGiftMsgJson
                            msgJson.type = -1
                            msgJson.extra = 1
                            add(msgJson)
                        }
                    }
                }
            }
        }
    }

    private fun onBoxPushBullet(data: String) {
        // Wraps the parsed push object in a row typed 864 rather than copying its fields.
        JsonExt.parseObject(data, PushMsgJson::class.java) { pushMsgJson ->
            val msgJson = MsgJson()
            msgJson.type = 864
            msgJson.pushMsgJson = pushMsgJson
            addMsg(msgJson)
        }

    }

    /**
     * Empties the list without adding the notice row that code 839 adds.
     */
    fun clear() {
        msgList.clear()
    }

}
