package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.content.Context
import android.content.Intent

/**
 * Maps an incoming intent to the one to launch. Implementations may return null.
 */
internal interface Component {
    fun resolveIntent(context: Context?, intent: Intent?): Intent?
}
