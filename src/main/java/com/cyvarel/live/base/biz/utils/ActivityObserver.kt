/*
 * Follows one activity's lifecycle through a weak reference and drives SdkPopupsActionPendingQueue
 * from it. Create and resume register this observer as the queue's current one, and resume also
 * asks the queue for a delayed check. Destroy cancels the queue's delayed work.
 */
package com.cyvarel.live.base.biz.utils

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

class ActivityObserver(activity:Activity):LifecycleObserver {
    /**
     * The queue stores this observer, so the reference is weak; once the activity is collected,
     * activity returns null.
     */
    var activityRef:WeakReference<Activity>
    val activity: Activity? get() = activityRef.get()
    init {
        activityRef = WeakReference(activity)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        SdkPopupsActionPendingQueue.activityRef = this
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        isResumed = true
        SdkPopupsActionPendingQueue.activityRef = this
        SdkPopupsActionPendingQueue.postDelayedCheck()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        isResumed = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        isResumed = false
        SdkPopupsActionPendingQueue.cancelDelayed()
    }

    /**
     * True only between ON_RESUME and the next ON_PAUSE or ON_DESTROY.
     */
    var isResumed = false

}
