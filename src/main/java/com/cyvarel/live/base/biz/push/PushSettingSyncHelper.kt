/*
 * Reads the signed-in user's push settings from the server and, if told to or if the server's
 * main_switch differs from the device's notification permission, writes the device value back.
 * Both requests run on Schedulers.io() and return on the main thread, so the callbacks run on the
 * main thread. The fetch is nested before the update, so the update is only sent after a
 * successful fetch. forceUpdate defaults to true, so by default the update is always sent.
 */
package com.cyvarel.live.base.biz.push

import android.content.Context
import com.cyvarel.live.base.infra.util.notification.TBBaseUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.setting.NewPushSettingJson
import com.cyvarel.live.util.log.HyLog
import rx.schedulers.Schedulers

/**
 * 拉取服务端推送设置，与系统通知开关比较，不一致则以系统为准并写回服务端。
 */
object PushSettingSyncHelper {

    private const val TAG = "PushSettingSyncHelper"

    /**
     * 同步推送设置：客户端直接检测 TBBaseUtils.isNotificationEnabled()，
     * 以此判断，与服务端main_switch 不一致则更新服务端。
     *
     * @param context 上下文
     * @param from 来源标识（可选）
     * @param forceUpdate true 时即使状态一致也调用 update
     * @param onSuccess 同步成功回调（拿到 appSetting，main_switch 已与系统一致）
     * @param onError 同步失败回调
     */
    @JvmStatic
    @JvmOverloads
    fun syncPushSetting(
        context: Context,
        from: String = "",
        forceUpdate: Boolean = true,
        onSuccess: ((NewPushSettingJson) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // If the user id is zero or negative, the method returns before any request and neither
        // callback is called.
        val userId = AccountManager.getInstance().currentUserId
        if (userId <= 0) {
            HyLog.w(TAG, "syncPushSetting: userId invalid")
            return
        }
        // The permission is read once here, before the fetch. This captured value is what gets
        // compared and written back, even if the user changes it while the request is in flight.
        val isNotificationEnabled = TBBaseUtils.isNotificationEnabled(context)
        HyLog.d(TAG, "syncPushSetting: isNotificationEnabled=$isNotificationEnabled, from=$from, forceUpdate=$forceUpdate")

        val getApi = ApiServiceUtil.gSettingApi.liveMiscGetPushSetting(userId, from)
        // If the fetch emits null, the let block is skipped and neither onSuccess nor onError
        // fires.
        getApi
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { setting ->
                    setting?.let { pushSetting ->
                        if (forceUpdate || pushSetting.main_switch != isNotificationEnabled) {
                            // 以客户端系统为准，把当前系统开关状态写回服务端
                            pushSetting.main_switch = isNotificationEnabled
                            // The update sends back the fetched object with only main_switch
                            // overwritten, so its other fields are unchanged. For example, with
                            // forceUpdate=false, server true and device false, it sends false; if
                            // both are true, it takes the skip branch.
                            val updateApi = ApiServiceUtil.gSettingApi.liveMiscUpdatePushSetting(pushSetting)
                            updateApi
                                .subscribeOn(Schedulers.io())
                                .mainThread()
                                .subscribe(
                                    { _ ->
                                        HyLog.d(TAG, "syncPushSetting: update success, main_switch=$isNotificationEnabled")
                                        // onSuccess receives the modified fetched object, not the
                                        // update response.
                                        onSuccess?.invoke(pushSetting)
                                    },
                                    { e ->
                                        HyLog.e(TAG, "syncPushSetting: update failed, ${e.message}")
                                        onError?.invoke(e)
                                    }
                                )
                        } else {
                            HyLog.d(TAG, "syncPushSetting: state consistent, skip update")
                            onSuccess?.invoke(pushSetting)
                        }
                    }
                },
                { e ->
                    HyLog.e(TAG, "syncPushSetting: get failed, ${e.message}")
                    // If the fetch fails, no update is attempted.
                    onError?.invoke(e)
                }
            )
    }
}
