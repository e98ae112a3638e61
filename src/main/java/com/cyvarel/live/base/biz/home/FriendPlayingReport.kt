/*
 * Builds analytics parameter maps for the find-playmate detail page and for friend-playing
 * entries, then sends them through the context's reportEvent extension. Each map puts the current
 * account id under "mid" next to the caller's ids. Friend-playing exposures are sent at most once
 * per scene and user. That limit relies on the shared reportMap, which lives as long as this
 * singleton and is reset for one scene only by clearReportMap. Clicks and detail-page events are
 * sent on every call.
 */
package com.cyvarel.live.base.biz.home

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog

object FriendPlayingReport {

    @Deprecated(
        message = "使用 RoomConstant.FROM_HP_FOLLOW 替代",
        replaceWith = ReplaceWith(
            "RoomConstant.FROM_HP_FOLLOW"
        )
    )
    const val FRIEND_PLAYING_HP_FOLLOW = "hp_follow"
    const val FRIEND_PLAYING_CHAT = "chat"

    // ----- room_nature 房间性质 -----
    const val ROOM_NATURE_PRIVATE_ROOM = "private_room"
    const val ROOM_NATURE_BUSINESS_ROOM = "business_room"

    /**
     * Keyed first by sceneFrom, then by user mid. A true entry means that user's exposure has
     * already been sent for that scene.
     */
    private val reportMap: MutableMap<String, MutableMap<Long, Boolean>> = mutableMapOf()

    fun showRoomStateInfo(context: Context, userMid: Long) {
        HashMap<String, Any>().also {
            it["mid"] = AccountManager.getInstance().currentUserId
            it["user_mid"] = userMid
        }.run {
            context.reportEvent("show", "find_playmate_detail_page", this)
        }
    }
    fun clickRoomStateInfo(context: Context, userMid: Long, roomId: Long) {
        HashMap<String, Any>().also {
            it["mid"] = AccountManager.getInstance().currentUserId
            it["user_mid"] = userMid
            it["room_id"] = roomId
        }.run {
            context.reportEvent("click", "find_playmate_detail_page", this)
        }
    }

    /**
     * 曝光正在玩的好友信息
     *
     * @param locationId 用户展示位置
     * @param userMid    用户Mid
     * @param sceneFrom  来源
     */
    fun exposureFriendPlaying(context: Context, locationId: Long, userMid: Long, sceneFrom: String) {
        // The first call for a scene stores a new empty inner map in reportMap, so the write at
        // the end of the method is kept.
        val subMap = reportMap.getOrElse(sceneFrom) {
            mutableMapOf<Long, Boolean>().also { reportMap[sceneFrom] = it }
        }
        val hasReport = subMap.getOrDefault(userMid, false)
        // For example, two calls with sceneFrom "chat" and userMid 5 send one "show" event. A
        // later call with "hp_follow" and 5 still sends, because the scenes are tracked apart.
        if (!hasReport) {
            HashMap<String, Any>().also {
                it["mid"] = AccountManager.getInstance().currentUserId
                it["location_id"] = locationId
                it["user_mid"] = userMid
                it["scene_from"] = sceneFrom
            }.run {
                context.reportEvent("show", "friend_playing", this)
                HyLog.d(
                    "FriendPlayingReport",
                    "exposureFriendPlaying userMid[$userMid]," +
                        "sceneFrom[$sceneFrom]"
                )
            }
        }
        // The user is marked as reported whether or not an event went out. Only clearing this
        // scene allows another exposure.
        subMap[userMid] = true
    }

    /**
     * 点击正在玩的好友信息
     *
     * @param locationId 用户展示位置
     * @param userMid    用户Mid
     * @param roomId     房间ID
     * @param sceneFrom  来源
     */
    fun clickFriendPlaying(
        context: Context,
        locationId: Long,
        userMid: Long,
        roomId: Long,
        roomNature: String,
        sceneFrom: String
    ) {
        HashMap<String, Any>().also {
            it["mid"] = AccountManager.getInstance().currentUserId
            it["location_id"] = locationId
            it["user_mid"] = userMid
            it["room_id"] = roomId
            it["room_nature"] = roomNature
            it["scene_from"] = sceneFrom
        }.run {
            context.reportEvent("click", "friend_playing", this)
        }
    }


    /**
     * 按来源清除PV重复上报控制
     *
     * @param from 来源
     */
    fun clearReportMap(from: String) {
        // Removes every exposure mark for this scene, so its users report again. Other scenes keep
        // their marks.
        reportMap.remove(from)
    }
}
