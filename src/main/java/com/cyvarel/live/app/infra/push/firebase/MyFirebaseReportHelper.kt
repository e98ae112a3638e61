/*
 * Sends Firebase Analytics events and attaches user context to Crashlytics. Both are skipped when
 * `VariantsWorker.isMiGuoApp` is true. `initFirebaseAnalytics` defers its work to an idle handler,
 * so the Crashlytics keys reflect account and WebView state when the queue first goes idle, not at
 * call time.
 */
package com.cyvarel.live.app.infra.push.firebase

import android.os.Looper
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.cyvarel.live.base.infra.util.web.MyWebViewRecorder
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.tencent.mars.xlog.Log

object MyFirebaseReportHelper {
    const val EVENT_NAME_CLICK_PURCHASE_BUTTON = "gg_click_purchase_button"
    const val EVENT_NAME_GIFT_3D = "gg_click_gift_3d"

    /**
     * Assigned only inside the idle handler; `report` uses `Firebase.analytics` instead.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun report(name: String) {
        if (VariantsWorker.isMiGuoApp){
            return
        }
        // A null bundle logs the event with no parameters.
        Firebase.analytics.logEvent(name, null)
    }

    fun initFirebaseAnalytics() {
        if (VariantsWorker.isMiGuoApp){
            return
        }
        // `Looper.myQueue()` requires the calling thread to have a Looper.
        Looper.myQueue().addIdleHandler {
            firebaseAnalytics = Firebase.analytics
            Firebase.crashlytics.apply {
                // With no user info, `toString()` on a null id yields the text "null".
                setUserId(AccountManager.getInstance().userInfo?.id.toString())
                setCustomKeys {
                    key("user_name", AccountManager.getInstance().userInfo?.name.toString())
                    key("user_mid", AccountManager.getInstance().userInfo?.id.toString())
                    key("system_info", Log.getSysInfo())
                    key("web_view_url", MyWebViewRecorder.url.toString())
                    key("app_channel", ChannelWorker.getChannel())
                }
                log("Wefun crashlytics log")
            }
            // Returning false removes the handler after its single run.
            false
        }

    }
}
