/*
 * Extension wrapping a login callback in LoginResultCallbackLifecycleAware bound to a context.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.account

import android.content.Context

fun LoginResultCallback.bindLifecycle(context: Context?): LoginResultCallback {
    return LoginResultCallbackLifecycleAware(this).bind(context)
}
