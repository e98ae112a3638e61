/*
 * Decides whether an activity may show a swipe-card push. The chat detail page is matched by type,
 * and the main page is whatever AppProxy reports as main. The two live-room pages are matched by
 * comparing class-name strings.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity
import com.cyvarel.live.api.bridging.dialog.api.AppProxy
import com.cyvarel.live.im.biz.detail.ChatDetailActivity

/**
 * 翻卡通知展示页面门禁。
 *
 * 允许展示页面：
 * 1) 聊天详情页
 * 2) 主页面
 * 3) 直播间
 */
internal object SwipeCardPushDisplayPageGate {

    /**
     * These are compared as plain strings, so a renamed or moved class no longer matches.
     */
    private const val LIVE_ROOM_ACTIVITY = "com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity"
    private const val LIVE_ROOM_ACTIVITY_2 = "com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2"

    fun isAllowed(activity: Activity): Boolean {
        return activity is ChatDetailActivity ||
                AppProxy.getInstance().isMainActivity(activity) ||
                activity.javaClass.name == LIVE_ROOM_ACTIVITY ||
                activity.javaClass.name == LIVE_ROOM_ACTIVITY_2
    }

    /**
     * Returns only the class name, which the handler uses in its log messages.
     */
    fun pageName(activity: Activity): String = activity.javaClass.name
}
