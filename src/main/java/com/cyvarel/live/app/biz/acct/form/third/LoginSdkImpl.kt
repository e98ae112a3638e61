/*
 * Contract for a per-provider sign-in object: signInWith starts the flow and returns a Boolean,
 * and onActivityResult receives activity results.
 */
package com.cyvarel.live.app.biz.acct.form.third

import android.app.Activity
import android.content.Intent
import com.cyvarel.live.app.biz.acct.form.LoginCallback
import org.json.JSONObject

interface LoginSdkImpl {
    fun signInWith(activity: Activity?, params: JSONObject?, callbackFunction: LoginCallback?): Boolean
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

}
