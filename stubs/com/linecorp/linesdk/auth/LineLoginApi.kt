/*
 * Stand-in for the LINE SDK's LineLoginApi (no registry serves the LINE SDK; no LINE service is
 * reached). The login intent opens LineAuthenticationActivity, which hands back a credential for
 * the local test identity named by the system property "stub.signin.identity" (default
 * "local-test-user"); the backend stand-in accepts it. No result data reads as a cancel.
 */
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile

object LineLoginApi {
    private const val EXTRA_IDENTITY = "stub.line.identity"
    private const val EXTRA_CHANNEL = "stub.line.channel"

    @JvmStatic
    fun getLoginIntent(context: Context, channelId: String, params: LineAuthenticationParams): Intent =
        Intent(context, LineAuthenticationActivity::class.java)
            .putExtra(EXTRA_CHANNEL, channelId)
            .putExtra(EXTRA_IDENTITY, System.getProperty("stub.signin.identity", "local-test-user"))

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult {
        val identity = intent?.getStringExtra(EXTRA_IDENTITY)
        if (intent == null) {
            return LineLoginResult(LineApiResponseCode.CANCEL)
        }
        if (identity.isNullOrEmpty()) {
            return LineLoginResult(
                LineApiResponseCode.INTERNAL_ERROR,
                errorData = LineApiError(LineApiError.ErrorCode.NOT_DEFINED, "no login data"),
            )
        }
        return LineLoginResult(
            LineApiResponseCode.SUCCESS,
            LineProfile(identity, identity, null),
            LineCredential(LineAccessToken("line:$identity")),
        )
    }
}
