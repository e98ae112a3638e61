/*
 * Turns a type 116 push into an in-app reminder popup. On the UI thread it reads the "src" object
 * into CommonOutsideRoomActivityPushMsgJson and builds a Chat from its icon, title, message and
 * jump URL. It then vibrates, plays the system sound and shows the Chat through
 * SdkImMsgRemindLayout, but only when the current activity's localClassName equals
 * MAIN_ACTIVITY_PATH_NAME or the activity is a ChatDetailActivity. One shared instance is exposed
 * through the companion's instance property, which is backed by InstanceHolder.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import com.google.gson.Gson
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.chat.popups.SdkImMsgRemindLayout
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.android.CommentUtil
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.json.JSONObject

class CommonOutsideRoomActivityPushHandler : NotifyHandler.ChatNotifyHandler {

    companion object {
        const val MAIN_ACTIVITY_PATH_NAME = "com.cyvarel.live.app.entrance.MainActivity"
        const val IM_COMMON_ACTIVITY_FLOATING = "IM_COMMON_ACTIVITY_FLOATING"

        val instance: CommonOutsideRoomActivityPushHandler
            get() = InstanceHolder.sInstance
    }

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        XLThreadPool.executeOnUiThread {
            val jsonObject = result?.getJSONObject("src")
            // Gson maps the "src" fields onto the data class by name, and fields missing from the
            // payload stay null.
            val jsonStr = Gson().fromJson(jsonObject.toString(), CommonOutsideRoomActivityPushMsgJson::class.java)
            val chat = Chat().apply {
                type = 500001
                avatar_urls = URLStruct().apply {
                    aspect_low = URLStruct.URLArray().apply {
                        urls = listOf(jsonStr.icon)
                    }
                }
                id = 1L
                // The message is wrapped as a JSON object, so "Hi" becomes {"content":"Hi"}; Gson
                // leaves out the null newContent by default.
                content = Gson().toJson(ContentJson(content = jsonStr.msg))
                name = jsonStr.title
                jump_url = jsonStr.jump_url
                layoutType = MsgSyncManager.generateChatLayoutType(false, type, jsonStr.msg)
            }

            // On any other screen, or with no current activity, the push is dropped without
            // feedback.
            val activity = ActivityInstanceUtils.getCurrentActivity()
            if (activity != null && ((activity.localClassName == MAIN_ACTIVITY_PATH_NAME)
                            || activity is ChatDetailActivity)
            ) {
                CommentUtil.setVibrate(activity, 200L)
                CommentUtil.sendSystemNotifySound(activity)
                // tryObtainView may return null, and then no popup appears even though vibration
                // and sound have already fired.
                SdkImMsgRemindLayout.tryObtainView(activity, chat)?.show()
            }
        }
    }

    override fun isSupportType(type: Int): Boolean {
        return type == 116
    }

    /**
     * A Kotlin object is initialized on first access, so the handler is created the first time
     * instance is read.
     */
    object InstanceHolder {
        val sInstance = CommonOutsideRoomActivityPushHandler()
    }
}
