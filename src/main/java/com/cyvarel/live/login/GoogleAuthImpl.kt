/*
 * Holds the shared base for the Google sign-in back ends and a process-wide selector of which back
 * end to use. getInstance lazily picks one through the synchronized select, which assigns
 * GoogleSignInAuthImpl. changeToGoogleSignIn and markOneTapCancel switch the current one at
 * runtime, and markOneTapCancel also stores a cancel timestamp in the basic preferences.
 * Subclasses share authCallback and authKitReport, which are set before or during signInWith and
 * read when results arrive.
 */
package com.cyvarel.live.login

import android.content.Context
import com.hiyaludo.android.auth.R_2
import com.xl.basic.coreutils.android.Preferences
import com.xl.basic.coreutils.application.XLApplicationBase
import com.xl.basic.coreutils.log.XLLog

abstract class GoogleAuthImpl : AuthKit {

    protected var authCallback: AuthCallback? = null
    var authKitReport: AuthKitReport? = null

    companion object {
        private const val KEY_ONE_TAP_CANCEL = "auth_google_one_tap_cancel"

        /**
         * Volatile so that a switch made from a listener is seen by later getInstance calls on
         * other threads.
         */
        @Volatile
        private var mCurrent: GoogleAuthImpl? = null

        private fun config(): Preferences {
            return Preferences.getBasicPreferences(XLApplicationBase.getApplicationContext())
        }

        @JvmStatic
        fun getInstance(): GoogleAuthImpl {
            if (mCurrent == null) {
                select()
            }
            return mCurrent!!
        }

        @Synchronized
        private fun select() {
            mCurrent = GoogleSignInAuthImpl
            //如果OneTap取消过，就一直便GoogleSignIn
            if (config().getLong(KEY_ONE_TAP_CANCEL, 0L) != 0L) {
                mCurrent = GoogleSignInAuthImpl
            }
            if (mCurrent == GoogleSignInAuthImpl) {
                XLLog.e("WfLoginKit", "WfAuth:select GoogleSignInAuthImpl")
            } else {
                XLLog.e("WfLoginKit", "WfAuth:select GoogleOneTapAuthImpl")
            }
        }

        /**
         * OneTap api失败，使用GoogleSignIn
         */
        fun changeToGoogleSignIn() {
            mCurrent =
                GoogleSignInAuthImpl
            XLLog.e("WfLoginKit", "WfAuth:select change GoogleSignInAuthImpl")
        }

        /**
         * 谷歌OneTap登录时候 用户主动取消，那么之后使用 google sign in，并记录取消时间
         */
        fun markOneTapCancel() {
            changeToGoogleSignIn()
            val config = config()
            //主动取消
            config.putLong(KEY_ONE_TAP_CANCEL, System.currentTimeMillis())
        }

        /**
         * Does nothing if no implementation has been selected yet.
         */
        fun signOut() {
            mCurrent?.signOut()
        }
    }

    /**
     * Reads the web client ID from the auth module's string resources; both back ends pass it to
     * Google as the server client ID.
     */
    protected fun getServerClientId(context: Context): String {
        val default_web_client_id =
            context.getString(R_2.string.google_auth_default_web_client_id)
        return default_web_client_id
    }
}
