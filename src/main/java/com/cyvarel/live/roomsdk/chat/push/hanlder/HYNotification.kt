/*
 * Adapts a Chat into a PWNotification. The title is the chat name, the icon is the low-resolution
 * avatar URL, and the text comes from getMessage, which reads the chat's JSON content according to
 * its type. Each instance fixes a sequence id from its creation time in seconds.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import android.net.Uri
import com.cyvarel.live.api.biz.notification.PWNotification
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import org.json.JSONObject

class HYNotification(var xSession: XSession?, var mChat: Chat?) : PWNotification() {
    /**
     * Epoch seconds narrowed to Int, so two notifications created within the same second get the
     * same id.
     */
    private val mSequenceId = (System.currentTimeMillis() / 1000).toInt()

    override fun getSequenceId(): Int {
        return mSequenceId
    }


    override fun getIconUri(): Uri? {
        // Returns null when there is no chat, no avatar or no low-resolution URL.
        return mChat?.avatar_urls?.getLowResolution()?.let { Uri.parse(it) }
    }


    override fun getContentTitle(): CharSequence? {
        return mChat?.name
    }

    override fun getContentText(): CharSequence? {
        // A missing chat yields empty text rather than null.
        val chat = mChat ?: return ""
        return getMessage(chat)
    }

    fun getMessage(chat: Chat): String {
        HyLog.d("HYNotification", "HYNotification getMessage chat $chat")
        // Content that is null or not valid JSON logs a message and makes the whole text empty.
        val jBody: JSONObject = try {
            JSONObject(chat.content)
        } catch (e: Exception) {
            HyLog.d("HYNotification", "HYNotification getMessage convert JSONObject exception")
            return ""
        }
        var result: String = ""
        val context = BaseApplication.getAppContext()
        // Types not listed here leave result as the empty string.
        when (chat.type) {
            1 -> {
                result = jBody.optString("content") ?: ""
            }
            1011 -> result = jBody.optString("content")
            2 -> result = context.getString(R_2.string.xlvs_hy_session_image)
            1012 -> result = context.getString(R_2.string.xlvs_hy_session_voice)
            // optString with a null fallback returns null when "text" is absent, so the image
            // label is used instead.
            1001 -> result = jBody.optString("text", null) ?: context.getString(R_2.string.xlvs_hy_session_image)
            // optString without a fallback returns "" for a missing key, so a missing title or msg
            // gives empty text.
            1003, 1007, 1015, 1017 -> result = jBody.optString("title") ?: ""
            1002, 1004 -> result = jBody.optString("msg") ?: ""
            1005 -> {
                val giftId = jBody.optLong("gift_id")
                // A gift id that checkSupport does not recognize makes the whole text empty.
                val bean = checkSupport(giftId) ?: return ""
                val count = jBody.optInt("count")
                // For example, count 3 gives the "sent you" text, the gift name and "x3".
                result = context.getString(R_2.string.xlvs_hy_Ive_sent_you) + " " + bean.name + " " + "x" + count
            }
            1006 -> {
                //1是坐骑，2是头像框
                val medalType = jBody.optInt("type")
                val time = jBody.optInt("time")
                result = if (medalType == 1) {
                    // time is in seconds, and integer division turns it into whole days: 259200
                    // gives "x 3d" and 100000 gives "x 1d". Any type other than 1 takes the frame
                    // wording.
                    context.getString(R_2.string.xlvs_hy_sent_you_car) + " " + "x" + " " + time / (24 * 60 * 60) + "d"
                } else {
                    context.getString(R_2.string.xlvs_hy_sent_you_frame) + " " + "x" + " " + time / (24 * 60 * 60) + "d"
                }
            }
            1009 -> {
                val time = jBody.optInt("time")
                // Same day calculation as above: seconds divided by 86400 and rounded down.
                result = context.getString(R_2.string.xlvs_hy_sent_you_a_Props) + " " + "x" + " " + time / (24 * 60 * 60) + "d"
            }
        }
        return result
    }
}
