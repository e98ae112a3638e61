/*
 * Entry point for push messages identified by a numeric id and a data type. dispatchMessage logs
 * receipt, skips ids already recorded for that type in the msg_sift table of XMessageDB and
 * records new ones. It then routes the message: chat data goes to a protobuf decoder that hands
 * "chat" JSON to ChatHandler, notify data goes as UTF-8 JSON to NotifyHandler, and live data goes
 * to a decoder that posts EventBus events by "mtype". Both protobuf paths drop items addressed to
 * another user. registerClientId keeps PushTraceManager bound to the latest client id.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils

import androidx.sqlite.db.SupportSQLiteQueryBuilder

import com.cyvarel.live.base.biz.background.DefaultExecutorSupplier
import com.cyvarel.live.base.infra.log.LiveLogUtils
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.push.NotifyType
import com.cyvarel.live.roomsdk.chat.push.PushTraceManager
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.push.event.ChatTaskEvent
import com.cyvarel.live.roomsdk.chat.push.event.GlobalDialogEvent
import com.cyvarel.live.roomsdk.chat.push.event.HostStatusEvent
import com.cyvarel.live.roomsdk.chat.push.proto.MsgWrapper
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.ImPhaseLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

import java.nio.charset.Charset

import kotlin.jvm.JvmStatic

import net.zetetic.database.sqlcipher.SQLiteDatabase

import org.greenrobot.eventbus.EventBus

object ZuiYouMessageHandler : BaseZYMessageHandler() {

    const val TAG: String = "MsgHdlr.ZuiYou"

    /**
     * These are the codes compared against the type argument. Only chat, notify and live are
     * routed; messages of any other code are still recorded for deduplication and then ignored.
     */
    private const val DATA_TYPE_CHAT = 1

    private const val DATA_TYPE_NOTIFY = 2

    private const val DATA_TYPE_ANONYMOUS_OLD = 3

    private const val DATA_TYPE_ANONYMOUS = 4

    private const val DATA_TYPE_FEEDBACK = 5

    private const val DATA_TYPE_DEBUG = 10

    private const val DATA_TYPE_LOG = 9

    private const val DATA_TYPE_SIGNAL = 100

    private const val DATA_TYPE_LIVE = 1000

    @Volatile
    private var lastMatchNum: Long = 0L

    @Volatile
    var isMatching = false

    @JvmStatic
    fun dispatchMessage(msg: Long, type: Int, data: ByteArray) {
        // The receipt log is written on a background executor, so dispatch does not wait for it.
        DefaultExecutorSupplier.getInstance().forLightWeightBackgroundTasks().execute {
            ImPhaseLog.iToFile(
                TAG,
                "BIZ_RECV",
                "msg",
                msg,
                "payload",
                ImPhaseLog.buildPayload(data, 128),
                "extra",
                "type=$type;len=${data.size}",
            )
        }
        try {
            val msgId = msg.toString()
            ImPhaseLog.i(TAG, "DEDUP_CHECK", "msg", msgId)
            // The id is saved before routing. A message whose handler throws therefore still
            // counts as seen, and a redelivery with the same id and type is dropped.
            if (siftContains(msgId, type)) {
                ImPhaseLog.i(TAG, "DEDUP_HIT", "msg", msg)
                return
            }
            saveSiftId(msgId, type)
            ImPhaseLog.i(TAG, "DEDUP_MISS", "msg", msg)
            when (type) {
                DATA_TYPE_CHAT -> {
                    ImPhaseLog.i(TAG, "DISPATCH_START", "msg", msg)
                    dispatchChat(data)
                    ImPhaseLog.i(TAG, "DISPATCH_DONE", "msg", msg)
                }

                DATA_TYPE_NOTIFY -> {
                    val json = String(data, charset = Charset.forName("UTF-8"))
                    ImPhaseLog.i(TAG, "DISPATCH_START", "msg", msg)
                    NotifyHandler.dispatchNotify(json)
                    ImPhaseLog.i(TAG, "DISPATCH_DONE", "msg", msg)
                }

                DATA_TYPE_LIVE -> {
                    ImPhaseLog.i(TAG, "DISPATCH_START", "msg", msg)
                    dispatchLive(data)
                    ImPhaseLog.i(TAG, "DISPATCH_DONE", "msg", msg)
                }
            }
        } catch (e: Exception) {
            ImPhaseLog.iToFile(
                TAG,
                "BIZ_PARSE_FAIL",
                "msg",
                msg,
                "extra",
                "type=$type;err=${e.message ?: "-"}",
            )
            e.printStackTrace()
        }
    }

    private fun dispatchLive(bytes: ByteArray) {
        val protoItem: MsgWrapper.SyncProtoItem = MsgWrapper.SyncProtoItem.parseFrom(bytes)
        // An item that carries a user field is kept only when that field equals the current user
        // id as text, ignoring case. For example, with current id 42, user "42" passes and "43" is
        // dropped. Items without the field pass.
        if (protoItem.hasUser() && !AccountManager.getInstance().getCurrentUserId()
                .toString().equals(protoItem.user, true)
        ) {
            ImPhaseLog.iToFile(
                TAG,
                "BIZ_PARSE_FAIL",
                "extra",
                "reason=not_your_live_message",
            )
            return
        }
        val body = protoItem.messageSt.toStringUtf8()
        val json = JsonUtil.parseObject(body)
        val mtype = json.optInt("mtype")
        ImPhaseLog.i(TAG, "BIZ_PARSE_OK")
        // mtypes 2 and 3 only log an error, and unlisted mtypes post nothing.
        when (mtype) {
            1 -> {
                EventBus.getDefault().post(
                    ChatTaskEvent(
                        json.optString("content"),
                        json.optLong("fromuser")
                    )
                )
            }

            2 -> {
                HyLog.e(TAG, "亲密关系已经去除,无需再下发消息")
            }

            3 -> {
                HyLog.e(TAG, "DateMatch已经去除,无需再下发消息")
            }

            5 -> {
                EventBus.getDefault().post(GlobalDialogEvent(json.optString("content")))
            }

            // mtype 1001 needs "content" as a nested object, otherwise nothing is posted. Missing
            // fields inside it become 0 through the opt getters.
            1001 -> {
                val content = json.optJSONObject("content")
                if (content != null) {
                    EventBus.getDefault().post(
                        HostStatusEvent(
                            "push",
                            content.optLong("room_id"),
                            content.optLong("host_mid"),
                            content.optInt("is_host")
                        )
                    )
                }
            }
        }
        // The body is saved to the chat log after dispatch, and only when both debug switches are
        // on.
        if (WfEnvApiImpl.getInstance().isSwitchDebug && WfEnvApiImpl.getInstance().isChatLogSave) {
            LiveLogUtils.chatlog(body, json.optLong("fromuser"), DATA_TYPE_LIVE, mtype)
        }
    }

    private fun saveSiftId(msgId: String, @NotifyType type: Int) {
        if (!TextUtils.isEmpty(msgId)) {
            val database = XMessageDB.getDatabase()
            val values = ContentValues()
            values.put("msg_id", msgId)
            values.put("msg_type", type)
            // Rows are matched by msg_id alone, so an existing row keeps its create_time and only
            // has msg_type rewritten. For example, id "7" stored as type 1 and then received as
            // type 2 becomes a type-2 row. create_time is set only on insert, when no row matched.
            // An empty id writes nothing.
            val update = database.updateWithOnConflict(
                "msg_sift",
                values,
                "msg_id=?",
                arrayOf(msgId),
                SQLiteDatabase.CONFLICT_IGNORE
            )
            if (update < 1) {
                values.put("create_time", System.currentTimeMillis())
                database.insert("msg_sift", null, values)
            }
        }
    }

    private fun siftContains(id: String, type: Int): Boolean {
        var result = false
        val db = XMessageDB.getDatabase()
        // A hit requires a row matching both the id and the type. Any row found makes the result
        // true.
        val query: Cursor? = db.rawQuery(
            SupportSQLiteQueryBuilder.builder("msg_sift").columns(
                arrayOf("msg_id", "create_time")
            ).selection(
                "msg_id='$id' and msg_type=$type", null
            ).create().sql, null
        )
        // The cursor is closed in finally, so it is released even if moveToFirst throws.
        try {
            if (query?.moveToFirst() == true) {
                result = true
            }
        } finally {

            query?.let {
                if (!query.isClosed) {
                    query.close()
                }
            }
        }
        return result


    }


    private fun dispatchChat(bytes: ByteArray) {
        val protoItem: MsgWrapper.SyncProtoItem = MsgWrapper.SyncProtoItem.parseFrom(bytes)
        if (protoItem.hasUser() && !AccountManager.getInstance().getCurrentUserId()
                .toString().equals(protoItem.user, true)
        ) {
            ImPhaseLog.iToFile(
                TAG,
                "BIZ_PARSE_FAIL",
                "extra",
                "reason=not_your_chat_message",
            )
            return
        }
        val body = protoItem.messageSt.toStringUtf8()
        val json = JsonUtil.parseObject(body)
        val type = json.optString("type")
        ImPhaseLog.i(TAG, "BIZ_PARSE_OK")

        // type is compared ignoring case. The "chat" data runs on XLThreadPool, so this method
        // returns before ChatHandler finishes, and ChatHandler's errors never reach
        // dispatchMessage's catch.
        if ("chat".equals(type, true)) {
            val data = json.optJSONObject("data")
            if (data != null) {
                XLThreadPool.execute {
                    ChatHandler.dispatchChat(data)
                }
            } else {
                ImPhaseLog.iToFile(
                    TAG,
                    "BIZ_PARSE_FAIL",
                    "extra",
                    "reason=invalid_data",
                )
            }
        } else {
            ImPhaseLog.iToFile(
                TAG,
                "BIZ_PARSE_FAIL",
                "extra",
                "reason=unsupported_type;type=$type",
            )
        }
    }

    fun setMatchNum(matchNum: Long) {
        lastMatchNum = matchNum;
    }


    @JvmStatic
    fun registerClientId(newClientId: String) {
        ImPhaseLog.i(TAG, "AUTH_OK", "extra", "registerClientId client=$newClientId")
        // An empty id is logged and ignored. With no stored id, the new one is simply bound.
        // Otherwise a different old id is unbound first, and the new id is bound even when it
        // equals the old one.
        if (TextUtils.isEmpty(newClientId)) {
            ImPhaseLog.iToFile(
                TAG,
                "AUTH_FAIL",
                "extra",
                "reason=clientId_empty",
            )
            return
        }
        val oldClientId = PushTraceManager.getClientId()
        if (oldClientId == null || oldClientId.isEmpty()) {
            PushTraceManager.bindClientId(newClientId)
        } else {
            if (newClientId != oldClientId) {
                PushTraceManager.unbindClientId(oldClientId)
            }
            PushTraceManager.bindClientId(newClientId)
        }
    }

}
