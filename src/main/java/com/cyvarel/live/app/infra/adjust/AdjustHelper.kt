package com.cyvarel.live.app.infra.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.solvevio.common.BaseApplication

/**
 * Adjust attribution: the SDK starts with the app (it reports the install and first open by
 * itself), and reportEvent tracks an event token, with the user id as callback parameter when
 * one is given.
 */
object AdjustHelper {

    /** The same app token the server report (reportAdjustForServer) sends. */
    private const val APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"

    fun initAndReportFirstOpen() {
        val environment = if (WfEnvImpl.isTestEnv) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        Adjust.initSdk(AdjustConfig(BaseApplication.getAppContext(), APP_TOKEN, environment))
    }

    /**
     * Tracks the event of this token; an empty token (a page that gave none) is dropped. Static
     * (String, long): the room module, which can't see this class, finds it by reflection; mid 0
     * is no user.
     */
    @JvmStatic
    fun reportEvent(token: String?, mid: Long = 0L) {
        if (token.isNullOrEmpty()) return
        val event = AdjustEvent(token)
        if (mid != 0L) event.addCallbackParameter("mid", mid.toString())
        Adjust.trackEvent(event)
    }
}
