/*
 * Holds popup actions raised while the current activity is not one of the SDK's own, and replays
 * them later one at a time. enqueueOrPopup() runs the action at once for an SDK activity;
 * otherwise it appends a timestamped PopupsActionRecord to a FIFO list. checkNextPendingPopups()
 * drains the list, either when called directly or from a main-looper runnable started by
 * postDelayedCheck(). That runnable first fires after 10 seconds, reschedules itself every 60
 * seconds and acts only when activityRef holds a resumed activity. Each drain shows at most one
 * unexpired record and discards the expired ones it passes. The object is marked deprecated.
 */
package com.cyvarel.live.base.biz.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cyvarel.live.base.infra.internal.SdkRuntimeUtils
import com.cyvarel.live.util.log.HyLog
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * 非 HYSDK 页面时暂存弹窗动作，待 HYSDK 页面可见后再依次弹出
 */
@Deprecated("已废弃")
object SdkPopupsActionPendingQueue {
    const val TAG = "HYSdkPopupsActionPendingQueue"
    private val pendingQueue = LinkedList<PopupsActionRecord>()
    internal var activityRef: ActivityObserver? = null

    /**
     * 如果当前是 HYSDK 相关的 Activity, 则直接弹窗，否则加入等待队列
     * @param activity Activity对象
     * @param action 弹窗动作
     * @param args 弹窗参数
     */
    fun enqueueOrPopup(activity: Activity?, action: (Activity?, List<Any?>) -> Unit, vararg args: Any?) {
        if (SdkRuntimeUtils.isHYSdkSelfActivity(activity)) {
            HyLog.d(TAG, "popup action, remain = ${pendingQueue.size}")
            // The vararg is copied into a list, so a direct call receives its arguments in the
            // same form as a queued record.
            action(activity, args.toMutableList())
        } else {
            pendingQueue += PopupsActionRecord(action, args.toMutableList())
            HyLog.d(TAG, "enqueue action, remain = ${pendingQueue.size}")
        }
    }

    /**
     * 绑定当前 HYSDK 的 Activity
     */
    fun setupActivity(activity: FragmentActivity) {
        activity.lifecycle.addObserver(ActivityObserver(activity))
    }

    private val mHandler = Handler(Looper.getMainLooper())

    /** 延迟检查待弹出的弹窗 */
    fun postDelayedCheck() {
        // Removing first keeps a single scheduled check, so repeated calls restart the 10-second
        // countdown instead of stacking.
        mHandler.removeCallbacks(mCheckRunnableImpl)
        mHandler.postDelayed(mCheckRunnableImpl, TimeUnit.SECONDS.toMillis(10))
        HyLog.d(TAG, "postDelayedCheck, remain = ${pendingQueue.size}")
    }

    /**
     * 检查下一个弹窗任务，跳过已过期的任务
     */
    fun checkNextPendingPopups(activity: Activity) {
        // When this runs from the runnable, the repost that follows undoes the removal. A direct
        // call stops the periodic check until postDelayedCheck() is called again.
        mHandler.removeCallbacks(mCheckRunnableImpl)
        while (pendingQueue.isNotEmpty()) {
            val record = pendingQueue.poll() ?: break
            // Expired records are dropped for good. For a queue of [expired, fresh, fresh], the
            // first is discarded, the second is shown and the third waits.
            if (record.isExpired()) {
                continue
            }
            HyLog.d(TAG, "poll action, remain = ${pendingQueue.size}")
            record.action(activity)
            break
        }
    }

    /** 取消延迟检查*/
    fun cancelDelayed() {
        mHandler.removeCallbacks(mCheckRunnableImpl)
    }

    /**
     * 定时检查：HYSDK 的 Activity 处于前台时弹出下一个弹窗，每 60 秒重复一次
     */
    private val mCheckRunnableImpl = object : Runnable {

        override fun run() {
            val activity = activityRef?.activity
            if (activity != null && activityRef!!.isResumed) {
                checkNextPendingPopups(activity)
            }
            // The repost happens whether or not anything was shown, so the check repeats until it
            // is removed by cancelDelayed() or a direct checkNextPendingPopups().
            mHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(60))
        }
    }
}
