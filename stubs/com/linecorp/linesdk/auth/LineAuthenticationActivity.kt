/*
 * Stand-in for the LINE SDK's login screen (no registry serves the LINE SDK; no LINE service is
 * reached): answers the login intent at once with the identity that LineLoginApi put in it. It
 * must be declared in the manifest, as the SDK's own activity is.
 */
package com.linecorp.linesdk.auth

import android.app.Activity
import android.os.Bundle

class LineAuthenticationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, intent)
        finish()
    }
}
