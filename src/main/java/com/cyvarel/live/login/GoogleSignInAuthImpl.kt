/*
 * Signs the user in with the classic GoogleSignIn activity, requesting ID, email, ID token and
 * server auth code, and delivers the account as an AuthResult. signInWith keeps the client and
 * starts the sign-in intent with RC_GOOGLE_SIGN_IN. The host activity must forward results to
 * onActivityResult, which ignores other request codes. Success needs both an ID token and a server
 * auth code. Otherwise, or on ApiException, the report and callback get an error, with status
 * 12501 treated as a user cancel. signOut clears Firebase and, if a client was created, the Google
 * session.
 */
package com.cyvarel.live.login

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.log.XLLog

object GoogleSignInAuthImpl : GoogleAuthImpl() {

    /**
     * Kept so that signOut can end the Google session; it stays null until the first signInWith.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * The status the GoogleSignIn API returns when the user backs out of the account picker.
     */
    private const val GOOGLE_CODE_CANCEL = 12501

    override fun signInWith(activity: Activity, callback: AuthCallback?) {
        authCallback = callback
        val default_web_client_id = getServerClientId(activity)
        // The same web client ID is used for both the ID token and the server auth code.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .requestIdToken(default_web_client_id)
            .requestServerAuthCode(default_web_client_id)
            .build()
        googleSignInClient =
            GoogleSignIn.getClient(activity, signInOptions)
        val signInIntent = googleSignInClient?.signInIntent
        if (signInIntent != null) {
            activity.startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
        }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResultForSignIn(requestCode, data)
    }

    override fun signOut() {
        HyLog.i("WfLogin", "Google firebase logout", true)
        try {
            FirebaseAuth.getInstance().signOut()
        } catch (e: IllegalStateException) {
            HyLog.d("WfLoginKit", "GoogleSignInAuthImpl signOut ${e.message}")
        }
        // This runs even if Firebase sign-out threw, because that exception is caught above.
        googleSignInClient?.signOut()
    }

    override fun release() {
        authCallback = null
        authKitReport = null
    }

    private fun onActivityResultForSignIn(requestCode: Int, data: Intent?) {
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account: GoogleSignInAccount?
            try {
                // getResult rethrows the task's failure as ApiException, which the catch turns
                // into a cancel or an error.
                account = task.getResult(ApiException::class.java)
                val authResult = AuthResult("google")
                if (account != null
                    && account.idToken != null
                    && account.serverAuthCode != null
                ) {
                    authResult.idToken = account.idToken
                    authResult.serverAuthCode = account.serverAuthCode
                    // Here accessToken holds the server auth code, whereas the One Tap back end
                    // puts the ID token there.
                    authResult.accessToken = account.serverAuthCode
                    val userInfo = HashMap<String, String?>()
                    userInfo["Id"] = account.id
                    userInfo["DisplayName"] = account.displayName
                    userInfo["Email"] = account.email
                    userInfo["PhotoUrl"] =
                        if (account.photoUrl == null) "null" else account.photoUrl.toString()
                    authResult.userInfo = userInfo.toMap()
                } else {
                    val authException = AuthException("50101", "GoogleSignInAccount is null reference")
                    authKitReport?.onError(authException)
                    authCallback?.onError(authException)
                    return
                }
                XLLog.d("WfLoginKit", "WfAuth:$authResult")
                authKitReport?.onSuccess()
                authCallback?.onSuccess(authResult)
            } catch (e: ApiException) {
                handleResultApiExceptionForSignIn(e)
            }
        }
    }

    private fun handleResultApiExceptionForSignIn(e: ApiException) {
        XLLog.e("WfLoginKit", "WfAuth:GoogleException")
        e.printStackTrace()
        // Example: status 12501 reports a cancel with code "5010112501", and status 7 gives a
        // plain AuthException with code "501017". Unlike One Tap, a cancel here is not recorded in
        // preferences.
        if (e.statusCode == GOOGLE_CODE_CANCEL) {
            val cancel = "User actively cancels, [${e.message}]"
            authKitReport?.onCancel(cancel)
            authCallback?.onError(AuthCancelException("50101" + e.statusCode, e.message, e))
        } else {
            val authException = AuthException("50101" + e.statusCode, e.message, e)
            authKitReport?.onError(authException)
            authCallback?.onError(authException)
        }
    }
}
