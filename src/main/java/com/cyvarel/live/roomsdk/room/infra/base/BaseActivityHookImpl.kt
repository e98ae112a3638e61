package com.cyvarel.live.roomsdk.room.infra.base

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the lifecycle of every BaseActivity (added through the BaseActivityHooks hook): once the
 * activity is created, the room's attach fragment is added to it, so the minimized room window
 * follows the user there.
 */
class BaseActivityHookImpl : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            RoomBaseActivityAttach.setupActivity(source as? Activity)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }
}
