/*
 * Picks the push provider from the device brand and keeps the server's token registration in step
 * with the last stored token and user id. tryInitPush sends Huawei and Honor devices to their
 * vendor managers and every other brand to FCM. regToken compares the new token and id with what
 * MyPushSp holds, rewrites that record when either differs, and then asks MyPushServiceHelper to
 * register the channel token. Brand checks are case-insensitive substring matches on Build.BRAND.
 */
package com.cyvarel.live.app.infra.push.mgr

import android.content.Context
import android.os.Build
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.infra.push.bean.MyPushRegJson
import com.cyvarel.live.app.infra.push.firebase.FcmPushManager
import com.cyvarel.live.app.infra.push.honor.HonorPushManager
import com.cyvarel.live.app.infra.push.huawei.HuaweiPushManager
import com.cyvarel.live.util.log.HyLog

object MyPushUtil {
    const val TAG = "wf-push"

    val isVivo: Boolean
        get() = Build.BRAND.contains("vivo", true)

    val isXiaoMi: Boolean
        get() = Build.BRAND.contains("xiaomi", true) || Build.BRAND.contains("redmi", true)

    val isOppo: Boolean
        get() = Build.BRAND.contains("oppo", true)

    val isHuawei: Boolean
        get() = Build.BRAND.contains("huawei", true)

    val isHonor: Boolean
        get()  = Build.BRAND.contains("honor", true)


    fun tryInitPush(context: Context) {
        HyLog.d(TAG, "tryInitPush() brand=${Build.BRAND}",true)
        // Huawei is tested before Honor, so a brand string containing both names goes to the
        // Huawei manager.
        when {
            isHuawei -> HuaweiPushManager.init(context = context)
            isHonor -> HonorPushManager.init(context = context)
            else -> FcmPushManager.init(context)
        }
    }

    private fun tryInitVivoPush() {
    }

    fun regToken(deviceToken:String,@MyPushType deviceType:String){
        // a non-positive user id means no logged-in user, so the temp id is used instead
        val newMid = AccountManager.getInstance().currentUserId.takeIf { it > 0 }
            ?: AccountManager.getInstance().getTempId()
        // The id travels as a string, and PushApi later parses it back with toLong.
        val oMid = "${newMid}"

        // A change in either value counts. For example, the same token after logging in to a
        // different account still clears and rewrites the stored record.
        val shouldRemoveOld = MyPushSp.token!=deviceToken || MyPushSp.mid!=oMid
        if (shouldRemoveOld) {
            MyPushSp.clear()
            MyPushSp.save(MyPushRegJson(oMid, deviceType = deviceType, deviceToken = deviceToken))
        }

        // Registration is sent on every call, even when nothing changed.
        MyPushServiceHelper().regChannelToken(oMid,deviceType,deviceToken)
    }

    fun getDeviceType(): String {
        // A "Redmi" brand maps to "xiaomi". Brands outside these five return an empty string.
        return when {
            isXiaoMi -> "xiaomi"
            isOppo -> "oppo"
            isVivo -> "vivo"
            isHuawei -> "huawei"
            isHonor -> "honor"
            else -> ""
        }
    }
    /**
     * Only Huawei and Honor tokens are deleted here; other brands do nothing.
     */
    fun deleteToken(ctx: Context){
        if(isHuawei){
            HuaweiPushManager.deleteToken(ctx)
        }else if(isHonor){
            HonorPushManager.deleteToken()
        }
    }
}
