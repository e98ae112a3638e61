/*
 * Routes task call-to-action taps to a target that depends on which page started them.
 * resolveSourceActivity looks past a web page on top to find the real source. If the source is a
 * live room, the task web page is closed first and the in-room screen opens. Otherwise the flow
 * falls back to the scheme proxy, using the given context and from tag.
 */
package com.cyvarel.live.roomsdk.room.biz.task

import android.app.Activity
import android.content.Context

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameListLauncher
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.webview.WebActivity
import com.cyvarel.live.roomsdk.room.biz.webview.WebViewTaskManager
import com.cyvarel.live.roomsdk.room.sdk.entrance.MessageListActivity

object TaskCtaActionDispatcher {

    fun openTaskMsg(context: Context, from: String?, closeCurrentWeb: (() -> Unit)? = null) {
        val sourceActivity = resolveSourceActivity()
        when {
            isLiveRoom(sourceActivity) -> {
                // isLiveRoom already rules out null, so this only narrows the type for the call
                // below.
                val activity = sourceActivity ?: return
                closeTaskWebIfNeeded(closeCurrentWeb)
                MessageListActivity.open(activity, "room", true)
            }

            // Inside a chat detail page, the only step is closing the web page, which reveals that
            // chat underneath.
            sourceActivity is ChatDetailActivity -> {
                closeTaskWebIfNeeded(closeCurrentWeb)
            }

            else -> {
                // This branch also covers a null source activity.
                SchemeUtilsProxy.getInstance().openMessageList(context, from)
            }
        }
    }

    fun openPlayTogetherSheet(context: Context, from: String?, closeCurrentWeb: (() -> Unit)? = null) {
        val sourceActivity = resolveSourceActivity()
        if (isLiveRoom(sourceActivity)) {
            val activity = sourceActivity ?: return
            closeTaskWebIfNeeded(closeCurrentWeb)
            EmbeddedGameListLauncher.open(activity)
        } else {
            SchemeUtilsProxy.getInstance().openFeedVc(context, from)
        }
    }

    // When the current page is a web page, the activity below it is the real source
    private fun resolveSourceActivity(): Activity? {
        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
        return when (currentActivity) {
            is WebActivity -> ActivityInstanceUtils.getPreviousValidActivity(currentActivity)
            else -> currentActivity
        }
    }

    private fun isLiveRoom(activity: Activity?): Boolean {
        return activity is LiveRoomActivity || activity is LiveRoomActivity2
    }

    /**
     * A caller-supplied close callback takes priority. Without one, the top web task is removed,
     * but only when a WebActivity really is in front, so a non-web page is never popped.
     */
    private fun closeTaskWebIfNeeded(closeCurrentWeb: (() -> Unit)?) {
        if (closeCurrentWeb != null) {
            closeCurrentWeb()
            return
        }
        if (ActivityInstanceUtils.getCurrentActivity() !is WebActivity) return
        WebViewTaskManager.removeTopTask()
    }
}
