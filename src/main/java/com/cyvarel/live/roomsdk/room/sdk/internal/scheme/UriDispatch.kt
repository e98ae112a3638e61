/*
 * Contract for turning a URI into an Intent to launch, or null.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri

interface UriDispatch {

    fun resolveJumpIntent(context: Context?, uri: Uri, intent: Intent?): Intent?

}
