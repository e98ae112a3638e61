/*
 * Keeps at most one voice card view playing at a time and stops it when the bound activity pauses
 * or is destroyed. requestPlay makes the caller the current view and first resets a different view
 * that is still playing. stopAll and the type-specific stop methods reset the current view and
 * forget it. bindActivity keeps one activity and registers the lifecycle callbacks on the
 * application only once. Every public method is @Synchronized, and both references are weak, so
 * this object does not keep a view or an activity alive.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import java.lang.ref.WeakReference

object VoiceCardPlayManager {
    private const val TAG = "VoiceCardPlayManager"

    /**
     * If the view has been collected, get() returns null and the code treats that as nothing
     * playing.
     */
    @Volatile
    private var currentPlayingView: WeakReference<VoiceCardPlayView>? = null
    @Volatile
    private var boundActivity: WeakReference<Activity>? = null
    /**
     * Nothing resets this flag, including clear, so the callbacks are registered at most once.
     */
    @Volatile
    private var isCallbackRegistered = false

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {
            if (boundActivity?.get() == activity) {
                Log.d(TAG, "Activity paused, stop playing")
                stopAll()
            }
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (boundActivity?.get() == activity) {
                Log.d(TAG, "Activity destroyed, stop playing and unbind")
                // Playback is stopped first, then the reference is dropped, so stopAll still runs
                // while the activity is bound.
                stopAll()
                unbindActivity(activity)
            }
        }
    }

    /**
     * 绑定 Activity 用于监听生命周期
     */
    @Synchronized
    fun bindActivity(activity: Activity) {
        try {
            // Binding the same activity again returns early and leaves current playback untouched.
            if (boundActivity?.get() == activity) {
                Log.d(TAG, "Activity already bound: ${activity.javaClass.simpleName}")
                return
            }

            val oldActivity = boundActivity?.get()
            // Switching activities stops playback only while the old activity is still reachable.
            // If it has been collected, stopAll is skipped here.
            if (oldActivity != null) {
                Log.d(TAG, "Unbind old activity: ${oldActivity.javaClass.simpleName}")
                stopAll()
            }

            boundActivity = WeakReference(activity)

            if (!isCallbackRegistered) {
                activity.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
                isCallbackRegistered = true
                Log.d(TAG, "Register global ActivityLifecycleCallbacks")
            }

            Log.d(TAG, "Bind activity: ${activity.javaClass.simpleName}")
        } catch (e: Exception) {
            Log.e(TAG, "bindActivity failed", e)
        }
    }

    /**
     * 解除 Activity 绑定
     */
    @Synchronized
    private fun unbindActivity(activity: Activity) {
        try {
            if (boundActivity?.get() == activity) {
                boundActivity = null
                Log.d(TAG, "Clear bound activity: ${activity.javaClass.simpleName}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "unbindActivity failed", e)
        }
    }

    /**
     * 请求播放
     * @return 是否允许播放
     */
    @Synchronized
    fun requestPlay(view: VoiceCardPlayView): Boolean {
        try {
            val currentView = currentPlayingView?.get()

            // 如果有其他正在播放的音频，则停止
            if (currentView != null && currentView != view && currentView.isPlaying()) {
                Log.d(TAG, "停止之前正在播放的声卡")
                currentView.resetPlaybackState()
            }

            currentPlayingView = WeakReference(view)
            Log.d(TAG, "允许播放: ${view.javaClass.simpleName}")
            return true
        } catch (e: Exception) {
            Log.e(TAG, "requestPlay failed", e)
            // Returns true on both paths, so a caller is never refused, even after an exception.
            return true
        }
    }

    /**
     * 停止所有声卡播放
     */
    @Synchronized
    fun stopAll() {
        try {
            val currentView = currentPlayingView?.get()
            if (currentView != null && currentView.isPlaying()) {
                Log.d(TAG, "停止所有播放")
                currentView.resetPlaybackState()
            }
            // Cleared even when nothing was playing, so the next requestPlay starts from an empty
            // slot.
            currentPlayingView = null
        } catch (e: Exception) {
            Log.e(TAG, "stopAll failed", e)
        }
    }

    /**
     * 如果当前正在播放 IM 声卡则停止
     */
    @Synchronized
    fun stopImVoiceCardIfPlaying() {
        try {
            val currentView = currentPlayingView?.get()
            // VoiceCardMeetPlayView extends VoiceCardIMPlayView, so this also stops a playing Meet
            // view. The reference is dropped only when something was actually stopped.
            if (currentView is VoiceCardIMPlayView && currentView.isPlaying()) {
                Log.d(TAG, "停止 IM 声卡播放")
                currentView.resetPlaybackState()
                currentPlayingView = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "stopImVoiceCardIfPlaying failed", e)
        }
    }

    /**
     * 如果当前正在播放 Meet 声卡，则停止。
     */
    @Synchronized
    fun stopMeetVoiceCardIfPlaying() {
        try {
            val currentView = currentPlayingView?.get()
            // Matches only Meet views, so a plain IM view keeps playing.
            if (currentView is VoiceCardMeetPlayView && currentView.isPlaying()) {
                Log.d(TAG, "stop Meet soundCard play")
                currentView.resetPlaybackState()
                currentPlayingView = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "stopMeetVoiceCardIfPlaying failed", e)
        }
    }

    /**
     * 检查指定视图是否正在播放
     */
    @Synchronized
    fun isPlaying(view: VoiceCardPlayView): Boolean {
        return try {
            // A view counts as playing only if it holds the slot and reports playing itself. A
            // view that lost the slot returns false.
            currentPlayingView?.get() == view && view.isPlaying()
        } catch (e: Exception) {
            Log.e(TAG, "isPlaying check failed", e)
            false
        }
    }

    /**
     * 清理所有引用
     */
    @Synchronized
    fun clear() {
        // Stops no playback and leaves the lifecycle callbacks and isCallbackRegistered as they
        // are. A later bindActivity therefore does not register the callbacks again.
        currentPlayingView = null
        boundActivity = null
    }
}
