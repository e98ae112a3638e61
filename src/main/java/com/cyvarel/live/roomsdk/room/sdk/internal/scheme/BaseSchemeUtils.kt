/*
 * Routes scheme URIs to screens. handleOpenRoom reads room parameters with SchemeURIWrapper, keeps
 * only meaningful ones in a JSON extras object and picks a room id. It then opens that room,
 * starts live creation, or fetches a hot-room list in a coroutine and opens a random room from it.
 * handleOpenUrlOrWindow hands three web hosts to SchemeOpenWebUrl and returns whether it did;
 * handleOpenChat packs chat query values into JSON for ChatProxy.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.content.Context
import android.net.Uri

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.create.LiveCreateActivityOpenHelper
import com.cyvarel.live.roomsdk.room.biz.webview.SchemeURIWrapper
import com.cyvarel.live.util.log.HyLog

import kotlin.random.Random

import kotlinx.coroutines.launch

import org.json.JSONObject

open class BaseSchemeUtils: WfScheme {

    fun handleOpenRoom(
        context: Context,
        uri: Uri?,
        realFrom: String,
        giftMsgJson: GiftMsgJson? = null
    ) {
        // Declared var because a valid entry from room_ids below replaces it.
        var roomId = SchemeURIWrapper.getLong(uri, "room_id")
        val roomIds = SchemeURIWrapper.getLongArray(uri, "room_ids")
        val rtMid = SchemeURIWrapper.getLong(uri, "rt_mid")
        val upStatus = SchemeURIWrapper.getInt(uri, "up_status")
        val fromPostId = SchemeURIWrapper.getLong(uri, "from_post_id")
        val tagId = SchemeURIWrapper.getLong(uri, "tag_id")
        val scheme = SchemeURIWrapper.getString(uri, "scheme")
        val type = SchemeURIWrapper.getInt(uri, "type")
        val taskAction = SchemeURIWrapper.getString(uri, "task_action")
        val autoFocusInput = SchemeURIWrapper.getInt(uri, "auto_focus_input")

        // Only values that pass each check are added, so absent or non-positive parameters leave
        // no key; up_status is kept from 0 upward.
        val extArgs = JSONObject().apply {
            if (rtMid > 0) {
                put("rt_mid", rtMid)
            }
            if (upStatus >= 0) {
                put("up_status", upStatus)
            }
            if (fromPostId > 0L) {
                put("from_post_id", fromPostId)
            }
            if (tagId > 0L) {
                put("tag_id", tagId)
            }
            if (!scheme.isNullOrEmpty()) {
                put("scheme", scheme)
            }
            if (!taskAction.isNullOrEmpty()) {
                put("task_action", taskAction)
            }
            if (autoFocusInput == 1) {
                put("auto_focus_input", autoFocusInput)
            }
        }

        if (roomIds != null && roomIds.size > 0) {
            // Picks one index uniformly; with room_ids [5, 0, 9] an index of 1 yields 0, which
            // fails the positive check and leaves room_id in force.
            val idx = Random.nextInt(0, roomIds.size)
            val _roomId = roomIds.getOrNull(idx)
            if (_roomId != null && _roomId > 0) {
                roomId = _roomId
            }
        }

        // ignoreRoomid=1 discards both room_id and room_ids and reuses RoomData's current room id.
        val openRoomId = when(SchemeURIWrapper.getInt(uri, "ignoreRoomid")) {
            1 -> RoomData.getRoomIdV3()
            else -> roomId
        }
        when {
            // Order matters: a positive room id wins over type=1, and only when neither applies is
            // the hot list queried.
            openRoomId > 0 -> {
                OpenRoomUtils.openRoom(
                    context = context,
                    roomId = openRoomId,
                    from = realFrom,
                    ext = extArgs,
                    giftMsgJson = giftMsgJson
                )
            }
            type == 1 -> {
                LiveCreateActivityOpenHelper.startLiveCreate(context)
            }
            else -> {
                // No room given: pick a random room from the hot list
                val scope = getLifecycleCoroutineScope() ?: return
                scope.launch {
                    val req = ApiServiceUtil.gLiveApi.hotRoomTopN(0L, 10).getResult()
                    // An empty list shows the closed-room toast; a null result or null list takes
                    // the else branch but does nothing.
                    req.onSuccess { result ->
                        if (result?.list?.isEmpty() == true) {
                            ToastUtil.showShort(R.string.xlvs_hy_room_closed_cannot_enter_desc)
                        } else {
                            result?.list?.run {
                                // The empty case was handled above, so random() always has an
                                // element here; the chosen entry is converted to Long as the room
                                // id.
                                OpenRoomUtils.openRoom(
                                    context = context,
                                    roomId = this.random().toLong(),
                                    from = realFrom,
                                    ext = extArgs,
                                    giftMsgJson = giftMsgJson
                                )
                            }
                        }
                    }.onError {
                        // Failures are only logged; the user gets no toast.
                        HyLog.d("BaseSchemeUtils", "handleOpenRoom hotRoomTopN error, ${it.message}", true)
                    }
                }
            }
        }
    }

    fun handleOpenUrlOrWindow(context: Context, uri: Uri?, from: String, extras: SchemeOpenUrlExtras? = null): Boolean {
        if (uri == null) {
            return false
        }
        // Only these three hosts are handled; any other host, like a null uri, returns false.
        when (uri.host) {
            "openUrl",
            "openWindow",
            "openGameUrl" -> {
                SchemeOpenWebUrl.handleOpenUrl(context, uri, from, extras)
                return true
            }
        }
        return false
    }

    fun handleOpenChat(context: Context, data: Uri?, from: String) {
        val uid = SchemeURIWrapper.getLong(data, "uid")
        val operationType = SchemeURIWrapper.getInt(data, "operationtType")
        val tabId = SchemeURIWrapper.getInt(data, "tabId")
        val giftId = SchemeURIWrapper.getLong(data, "giftId")
        val fromValue = SchemeURIWrapper.getString(data, "from")
        // All four values are put as read; JSONObject.put with a null from value drops that key
        // instead of storing it.
        val extraData = JSONObject().apply {
            put("operationtType", operationType)
            put("tabId", tabId)
            put("giftId", giftId)
            put("from", fromValue)
        }
        ChatProxy.open(context, uid, fromValue, extraData.toString())
    }
}
