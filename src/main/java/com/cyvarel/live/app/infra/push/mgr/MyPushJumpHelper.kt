/*
 * Turns a notification-click intent into navigation. A jump URL is read for some vendors and
 * opened through SchemeUtilsProxy after an optional delay; when there is no URL, the splash screen
 * opens instead.
 */
package com.cyvarel.live.app.infra.push.mgr

import android.content.Intent
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.entrance.SplashActivity
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.xl.basic.coreutils.concurrent.XLThreadPool

/**
 * 跳转到点击推送栏跳转的详情页面
 */
class MyPushJumpHelper {
    /**
     * Only vivo, Huawei and Oppo read the "jump_url" extra. On Xiaomi and all other devices
     * jumpJson stays "", so jump falls back to the splash screen.
     */
    fun tryJump(intent: Intent?, delayTime: Int = 0) {
        intent ?: return
        var jumpJson: String? = ""
        when {
            MyPushUtil.isVivo || MyPushUtil.isHuawei || MyPushUtil.isOppo -> {
                jumpJson = intent.getStringExtra("jump_url")
            }
            MyPushUtil.isXiaoMi -> {
            }
        }
        HyLog.d("wf-push", "tryJump，$jumpJson", true)
        jump(jumpJson, delayTime)
    }

    private fun jump(
        jumpJson: String?,
        delayTime: Int = 0,
    ) {
        val context = AppBasicController.getAppContext()
        // With no URL, delayTime is ignored and the splash opens on the UI thread straight away.
        if (jumpJson.isNullOrEmpty()) {
            XLThreadPool.executeOnUiThread {
                SplashActivity.open(context)
            }
        } else {
            // delayTime is in milliseconds; 1500 from the landing activity gives a cold start time
            // to bring up the splash first.
            XLThreadPool.executeOnUiThreadDelayed({
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, jumpJson)
            }, delayTime.toLong())
        }
    }
}
