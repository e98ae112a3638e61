/*
 * Routes sign-in requests for Facebook, Google, Line and TikTok to the matching per-provider
 * object, passing along the activity, optional JSON params and callback. Activity results and SDK
 * release both go straight to AuthKits. Google sign-in is skipped when VariantsWorker.isMiGuoApp()
 * is true.
 */
package com.cyvarel.live.app.biz.acct.form.third

import android.app.Activity
import android.content.Intent
import com.cyvarel.live.app.biz.acct.form.LoginCallback
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.login.AuthKits
import org.json.JSONObject

object LoginManagerImpl {
    fun signInWithFacebook(
        activity: Activity, params: JSONObject?, callbackFunction: LoginCallback
    ) {
        FacebookLoginImpl.signInWith(activity, params, callbackFunction)
    }

    fun signInWithGoogle(
        activity: Activity, params: JSONObject?, callbackFunction: LoginCallback?
    ) {
        // When this check is true the call returns without invoking the callback, so a caller
        // waiting on it gets no result at all.
        if (VariantsWorker.isMiGuoApp()) {
            return
        }
        GoogleLoginImpl.signInWith(activity, params, callbackFunction)
    }

    fun signInWithLine(
        activity: Activity, params: JSONObject?, callbackFunction: LoginCallback?
    ) {
        LineLoginImpl.signInWith(activity, params, callbackFunction)
    }

    fun signInWithTiktok(
        activity: Activity, params: JSONObject?, callbackFunction: LoginCallback?
    ) {
        TikTokLoginImpl.signInWith(activity, params, callbackFunction)
    }

    /**
     * Results go to AuthKits directly, not to any provider object's own onActivityResult.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        AuthKits.onActivityResult(activity, requestCode, resultCode, data)
    }

    fun release() {
        // 释放SDK
        AuthKits.release()

    }
}
