/*
 * Wraps a LoginResultCallback so that it fires at most once. When a bound lifecycle owner is
 * destroyed, the wrapper unregisters itself from SdkLoginManagerImpl.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.account

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

internal class LoginResultCallbackLifecycleAware(var callback: LoginResultCallback?): LoginResultCallback,
    LifecycleObserver {

    /**
     * Runs only if bind attached this wrapper to a LifecycleOwner context.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        SdkLoginManagerImpl.removeLoginResultCallback(this)
    }

    /**
     * A null context, or one that is not a LifecycleOwner, gets no observer, so the wrapper is not
     * removed on destroy.
     */
    fun bind(context: Context?): LoginResultCallback {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        return this
    }

    override fun onSuccessful() {
        callback?.onSuccessful()
        // Clearing the callback makes any later onSuccessful or onFailure call a no-op.
        callback = null
    }

    override fun onFailure(code: Int, message: String?) {
        callback?.onFailure(code, message)
        callback = null
    }
}
