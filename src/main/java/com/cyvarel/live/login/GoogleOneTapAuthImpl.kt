/*
 * Signs the user in with Google's One Tap flow and turns the returned credential into an
 * AuthResult for the shared callback. signInWith builds a BeginSignInRequest, keeps the
 * SignInClient and launches the One Tap intent with RC_GOOGLE_ONE_TAP. The host activity must
 * forward the result to onActivityResult, which reads the credential through that same client.
 * Failures to show the UI switch the selector to GoogleSignInAuthImpl, and some of them hand the
 * request straight to that object with the same callback and report. A CANCELED result switches
 * the selector too and stores the cancel time.
 */
package com.cyvarel.live.login

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.auth.FirebaseAuth
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.log.XLLog

object GoogleOneTapAuthImpl : GoogleAuthImpl() {

    /**
     * onActivityResult requires signInWith to have run first, since it reads the credential
     * through this client.
     */
    private var oneTapClient: SignInClient? = null

    override fun signInWith(activity: Activity, callback: AuthCallback?) {
        // Stored before the request so that both listeners and onActivityResult report to this
        // caller.
        authCallback = callback

        // Configure One Tap UI
        val signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getServerClientId(activity))
                    // Show all accounts, not only those previously used to sign in.
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            ).setAutoSelectEnabled(true)
            .build()

        // Show One Tap UI
        oneTapClient = Identity.getSignInClient(activity)
        // The listeners are bound to the activity, so they are dropped if the activity stops
        // before the task completes.
        oneTapClient!!.beginSignIn(signInRequest)
            .addOnSuccessListener(activity) { result ->
                try {
                    activity.startIntentSenderForResult(
                        result.pendingIntent.intentSender, RC_GOOGLE_ONE_TAP,
                        null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    XLLog.e("WfLoginKit", "WfAuth:OnSuccessListener Couldn't start One Tap UI: ${e.message}")
                    // Switching first means the next getInstance returns GoogleSignInAuthImpl,
                    // while this attempt is still reported as a failure.
                    changeToGoogleSignIn()
                    handleResultOnFailureException(e)
                }
            }
            .addOnFailureListener(activity) { e ->
                XLLog.d("WfLoginKit", "WfAuth:OnFailureListener ${e.message}")
                changeToGoogleSignIn()
                tryFallbackSignInOrFailure(activity, e)
            }

    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_GOOGLE_ONE_TAP) {
            try {
                val authResult = AuthResult("google")

                // Throws ApiException when the result carries no credential, including when the
                // user dismisses the UI; the catch below sorts these cases.
                val credential = oneTapClient!!.getSignInCredentialFromIntent(data)

                // This value contains a temporary Google ID token you can send to your backend server to validate and authenticate the user.
                val idToken = credential.googleIdToken

                if (idToken.isNullOrEmpty()) {
                    val authException = AuthException("50101", "idToken is null reference")
                    authKitReport?.onError(authException)
                    authCallback?.onError(authException)
                    return
                }
                Log.d("WfLoginKit", "WfAuth:Got ID token.")
                authResult.idToken = idToken
                // One Tap gives no server auth code, so the ID token also serves as the access token
                authResult.serverAuthCode = null
                authResult.accessToken = idToken
                val userInfo = HashMap<String, String?>()
                userInfo["Id"] = credential.id
                userInfo["DisplayName"] = credential.displayName
                // Email is stored as an empty string, whereas GoogleSignInAuthImpl fills it from
                // the account.
                userInfo["Email"] = ""
                // A missing picture becomes the literal text "null", so consumers always get a
                // non-null string.
                userInfo["PhotoUrl"] = if (credential.profilePictureUri == null) "null" else credential.profilePictureUri.toString()
                authResult.userInfo = userInfo.toMap()
                XLLog.d("WfLoginKit", "WfAuth:$authResult")
                authKitReport?.onSuccess()
                authCallback?.onSuccess(authResult)
            } catch (e: ApiException) {
                handleResultApiExceptionForOneTap(e)
            }
        }
    }


    /**
     * Only Firebase sign-out happens here; an IllegalStateException, such as when Firebase is not
     * initialized, is logged and ignored.
     */
    override fun signOut() {
        try {
            FirebaseAuth.getInstance().signOut()
        } catch (e: IllegalStateException) {
            HyLog.d("WfLoginKit", "GoogleOneTapAuthImpl signOut ${e.message}")
        }

    }

    /**
     * Drops the callback and report so that this process-wide object does not keep the caller
     * alive.
     */
    override fun release() {
        authCallback = null
        authKitReport = null
    }

    /**
     * Falls back to GoogleSignIn when the message starts with status "10:" or "16:"
     * or reports a missing feature; otherwise reports the failure.
     */
    private fun tryFallbackSignInOrFailure(activity: Activity, e: Exception) {
        // Example: a message starting "10:" or "16:" retries with GoogleSignIn, while one starting
        // "7:" without "Missing Feature" goes to handleResultOnFailureException.
        if (e.message?.startsWith("10:") == true
            || e.message?.startsWith("16:") == true
            || e.message?.contains("Missing Feature") == true
        ) {
            // The report is copied first because signInWith only sets the callback.
            GoogleSignInAuthImpl.authKitReport = authKitReport
            GoogleSignInAuthImpl.signInWith(activity, authCallback)
        } else {
            handleResultOnFailureException(e)
        }
    }

    /**
     * Reports with the fixed code 50101 and the exception as cause; the report hears first, then
     * the callback.
     */
    internal fun handleResultOnFailureException(e: Exception) {
        val authException = AuthException("50101", e.message, e)
        authKitReport?.onError(authException)
        authCallback?.onError(authException)
    }

    private fun handleResultApiExceptionForOneTap(e: ApiException) {
        XLLog.e("WfLoginKit", "WfAuth:GoogleException")
        e.printStackTrace()
        // On CANCELED the cancel is recorded, so later sign-ins use GoogleSignIn, and the caller
        // gets AuthCancelException instead of a plain error.
        if (e.statusCode == CommonStatusCodes.CANCELED) {
            markOneTapCancel()
            val cancel = "User actively cancels, ${e.message}"
            authKitReport?.onCancel(cancel)
            authCallback?.onError(
                AuthCancelException("50101" + e.statusCode, e.message, e)
            )
        } else {
            // The status code is appended to the prefix, so status 7 gives the code "501017".
            val authException = AuthException("50101" + e.statusCode, e.message, e)
            authKitReport?.onError(authException)
            authCallback?.onError(authException)
        }
    }
}
