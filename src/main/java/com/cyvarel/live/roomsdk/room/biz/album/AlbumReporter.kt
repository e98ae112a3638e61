/*
 * Sends album analytics events through reportEvent, each with an action and an event name. Clicks
 * and stay time also pass a map of arguments; show and like events pass none.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.content.Context

import com.cyvarel.live.base.infra.analytics.reportEvent

import java.util.HashMap

object AlbumReporter {

    /**
     * 专辑入口点击埋点
     */
    fun reportAlbumEntryClick(context: Context, from: String?) {
        val args = HashMap<String, Any?>()
        // The key is stored even when from is null, so the map always holds it.
        args["from"] = from
        reportEvent(context, "click", "room_album", args)
    }

    /**
     * 房主专辑页曝光
     */
    fun reportAlbumShow(context: Context) {
        reportEvent(context, "show", "room_album")
    }

    /**
     * 专辑页点赞事件
     */
    fun reportAlbumLike(context: Context) {
        reportEvent(context, "like", "room_album")
    }

    /**
     * 停留
     */
    fun reportAlbumStay(context: Context, roomId: Long?, duration: Int) {
        // Stay time goes out under the "dur" action; roomId may be null and is still put in the
        // map.
        val args = HashMap<String, Any?>()
        args["room_id"] = roomId
        args["duration"] = duration
        reportEvent(context, "dur", "room_album_stay", args)
    }

    /**
     * 专辑进入个人资料主页
     */
    fun reportPersonalProfileClick(context: Context, from: String) {
        val args = HashMap<String, Any?>()
        args["from"] = from
        reportEvent(context, "click", "personal_profile", args)
    }

}
