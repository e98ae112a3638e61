/*
 * Contract each sign-in provider implements: start a sign-in, take back activity results, sign
 * out, and drop held listeners.
 */
package com.cyvarel.live.login

import android.app.Activity
import android.content.Intent

interface AuthKit {
    fun signOut()
    fun release()
    fun signInWith(activity: Activity, callback: AuthCallback?)
    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )
}
