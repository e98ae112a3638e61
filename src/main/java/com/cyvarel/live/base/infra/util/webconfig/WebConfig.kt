/*
 * Reads and writes per-user key/value settings on the server through the chat room API's
 * userConfig call, choosing the get or set operation by constant. Requests are observed on the
 * main thread, bound to the context's lifecycle through RxLifecycleUtil, and report results
 * through callbacks.
 */
package com.cyvarel.live.base.infra.util.webconfig

import android.content.Context
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

object WebConfig {
    /**
     * KV设置接口的操作: get/set/del
     */
    private const val OP_GET = "get"
    private const val OP_SET = "set"
    private const val OP_DEL = "del"

    const val PATH_CHAT_QUICK_GIFTED = "quick_gifted"

    /**
     * 邀请用户是否已展示
     */
    const val KEY_INVITE_USER_SHEET = "invite_reward"
    const val VALUE_INVITE_USER_SHEET_YES = "1"
    const val VALUE_INVITE_USER_SHEET_NO = "0"

    const val PATH_PROFILE_UPDATE = "profile_update"

    const val PATH_FILL_INFO_POP = "fill_info_pop"

    /**
     * Values stored under PATH_CHAT_QUICK_GIFTED are strings, so callers compare against these
     * rather than against booleans.
     */
    const val CHAT_QUICK_GIFTED_VALUE_YES = "1"
    const val CHAT_QUICK_GIFTED_VALUE_NO = "0"

    fun getConfig(
        context: Context,
        path: String,
        callback: (value: String) -> Unit
    ) {
        // The full overload prints the error and then passes it to this empty handler.
        getConfig(context, path, callback) {}
    }

    fun getConfig(
        context: Context,
        path: String,
        onSuccess: (value: String) -> Unit,
        onError: (err: Throwable) -> Unit
    ) {
        ApiServiceUtil.gChatRoomChatApi.userConfig(OP_GET, path)
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(context))
            .progressSubscribe({
                // A null response or a missing result field gives onSuccess an empty string.
                val result = it?.optString("result")
                onSuccess(result ?: "")
            }, onError = {
                it.printStackTrace()
                onError(it)
            })
    }

    /**
     * The write is fire-and-forget: success is ignored and failures are only printed.
     */
    fun setConfig(context: Context, path: String, value: String) {
        ApiServiceUtil.gChatRoomChatApi.userConfig(OP_SET, path, value)
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(context))
            .progressSubscribe({
            }, onError = {
                it.printStackTrace()
            })
    }
}
