/*
 * Stand-in for the Facebook SDK's login screen (Facebook's sign-in service can't be had): answers
 * the login intent at once with the identity that LoginManager put in it. It must be declared in
 * the manifest, as the SDK's own activity is.
 */
package com.facebook

import android.app.Activity
import android.os.Bundle

class FacebookActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, intent)
        finish()
    }
}
