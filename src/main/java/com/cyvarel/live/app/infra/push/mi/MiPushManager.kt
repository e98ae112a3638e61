/*
 * Holds Xiaomi push app id and key constants. It can also build an intent URI string for the push
 * landing activity, which it only logs.
 */
package com.cyvarel.live.app.infra.push.mi

import android.content.Intent
import com.cyvarel.live.app.infra.push.mgr.MyPushLandingActivity
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController

object MiPushManager {
    const val TAG = "MiPushManager"
    const val APP_ID = "YOUR_MI_APP_ID"
    const val APP_KEY = "YOUR_MI_APP_KEY"

    fun init() {
    }

    private fun createUri(){
        val intent = Intent(AppBasicController.getAppContext(), MyPushLandingActivity::class.java)
        // CLEAR_TOP brings an existing landing activity in the task forward and finishes the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // URI_INTENT_SCHEME yields an "intent:" string that encodes the component and flags, so it
        // can be parsed back into an equal Intent.
        val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)
        HyLog.d(TAG, "intentUri=$intentUri")
    }
}
