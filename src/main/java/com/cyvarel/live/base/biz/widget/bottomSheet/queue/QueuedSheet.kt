package com.cyvarel.live.base.biz.widget.bottomSheet.queue

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog

/**
 * Base class for bottom sheets that participate in the queue management system.
 * Provides queue integration and priority management.
 */
abstract class QueuedSheet<VIEW_BINDING : ViewBinding> : BaseCenterViewBindingSheet<VIEW_BINDING>(
    getValidActivity() ?: throw IllegalStateException("No valid activity found")
) {

    /**
     * These helpers sit in the companion because they run inside the superclass constructor
     * argument. A null result makes construction throw IllegalStateException.
     */
    companion object {
        private const val TAG = "QueuedSheet"

        /**
         * Get a valid activity instance
         */
        private fun getValidActivity(): Activity? {
            val currentActivity = ActivityInstanceUtils.getCurrentActivity()
            return if (currentActivity != null && isActivityValid(currentActivity)) {
                currentActivity
            } else {
                HyLog.w(TAG, "Current activity is null or not in valid state")
                null
            }
        }

        /**
         * Check if activity is valid (not finishing or destroyed)
         */
        private fun isActivityValid(activity: Activity): Boolean {
            return !ActivityUtil.isActivityFinishingOrDestroyed(activity)
        }
    }

    /**
     * Every queued sheet uses the NORMAL layer.
     */
    override fun getSheetLayer(): BaseParentSheet.SheetLayer = BaseParentSheet.SheetLayer.NORMAL

    /**
     * Get the priority of this sheet for queue ordering
     */
    open fun getPriority(): Int {
        // Defaults to SheetPriority.NORMAL (100); override it to rank this sheet against others in
        // the queue.
        return SheetPriority.NORMAL
    }

    /**
     * Get a unique tag for this sheet
     * Used for queue management and debugging
     */
    override fun getTag(): String {
        // Every instance of the same class shares this tag, so tag-based lookups such as
        // isEnqueued cannot tell them apart.
        return javaClass.simpleName
    }

    /**
     * Whether this sheet can be interrupted
     */
    protected open fun isInterruptible(): Boolean {
        return false
    }

    /**
     * Set up views and click listeners for this sheet.
     * Subclasses can override this method to customize view setup.
     */
    protected open fun setupViews() {
        // Set up default dim view click listener to dismiss on outside click
        mDimView?.setOnClickListener {
            // Dismiss on outside click - this will trigger queue advancement
            dismiss()
        }
    }

    /**
     * Enqueue this sheet for display
     * @param forceShow Force immediate display (use with caution)
     */
    fun enqueue(forceShow: Boolean = false) {
        // Failures are logged and swallowed, so the caller gets no signal that the sheet was not
        // queued.
        try {
            SheetQueueManager.enqueue(this, forceShow)
        } catch (e: Exception) {
            HyLog.e(TAG, "Failed to enqueue sheet: ${getTag()}", e)
        }
    }

    /**
     * Remove this sheet from the queue without showing it.
     */
    fun dequeue() {
        SheetQueueManager.dequeue(this)
    }

    /**
     * Show this sheet immediately, bypassing the queue.
     *
     * This method ensures an up-to-date activity context is used for showing the sheet,
     * preventing stale references that could cause previous activity instances to reappear.
     */
    fun showNow() {
        val logTag = getTag()
        HyLog.d(TAG, "[$logTag] showNow() called")

        try {
            // 获取最新的 activity 实例，避免使用过时的引用
            // 当延迟显示时，原 activity 可能已被销毁，需要使用当前最新的 activity
            val currentActivity = ActivityInstanceUtils.getCurrentActivity()

            // With no current activity, the one captured at construction is kept and checked
            // below.
            if (currentActivity != null) {
                // 更新 mActivity 为当前最新的 activity
                updateActivityContext(currentActivity)
                HyLog.d(
                    TAG,
                    "[$logTag] Updated to current activity: ${currentActivity.javaClass.simpleName}"
                )
            } else {
                HyLog.w(TAG, "[$logTag] No current activity found, will use existing context")
            }

            // 再次检查（双重保险）
            val activityToShow = mActivity
            // Each path that cannot show the sheet reports onSheetDismissed so the queue is not
            // left waiting on it.
            if (activityToShow == null || isActivityFinishingOrDestroyed(activityToShow)) {
                HyLog.w(TAG, "[$logTag] Cannot show: activity is null or finishing/destroyed")
                SheetQueueManager.onSheetDismissed(this)
                return
            }

            HyLog.d(
                TAG,
                "[$logTag] Activity valid (${activityToShow.javaClass.simpleName}), calling setupViews()"
            )

            // Set up views and other initialization
            setupViews()
            HyLog.d(TAG, "[$logTag] setupViews() completed, calling show()")
            // show() displays the sheet through showOption()
            show()
        } catch (e: Exception) {
            HyLog.e(TAG, "[$logTag] Exception in showNow(): ${e.message}", e)
            SheetQueueManager.onSheetDismissed(this)
        }
    }

    private fun isActivityFinishingOrDestroyed(activity: Activity): Boolean {
        return ActivityUtil.isActivityFinishingOrDestroyed(activity)
    }

    /**
     * Update the Activity context to the current active activity
     */
    private fun updateActivityContext(newActivity: Activity) {
        try {
            // Use reflection to update the mActivity field in BaseParentSheet
            val field = BaseParentSheet::class.java.getDeclaredField("mActivity")
            field.isAccessible = true
            field.set(this, newActivity)
            HyLog.d(TAG, "[${getTag()}] Updated activity context to: ${newActivity.javaClass.simpleName}")
        } catch (e: Exception) {
            HyLog.e(TAG, "[${getTag()}] Failed to update activity context: ${e.message}", e)
        }
    }

    /**
     * Show the sheet through showOption() and notify the queue if it could not be shown
     */
    fun show() {
        val logTag = getTag()
        HyLog.d(TAG, "[$logTag] show() called")
        try {
            // Call the internal show implementation from BaseParentSheet
            // This is the method that actually displays the sheet
            val result = showOption()
            HyLog.d(TAG, "[$logTag] showOption() returned: $result")
            // A false result is reported to the queue as a dismissal so the queue can move on.
            if (result) {
                HyLog.d(TAG, "[$logTag] Sheet shown successfully, priority: ${getPriority()}")
            } else {
                HyLog.w(TAG, "[$logTag] showOption() returned false")
                HyLog.w(TAG, "[$logTag] Possible reasons: isAdded=true in BaseParentSheet, or other internal state issues")
                SheetQueueManager.onSheetDismissed(this)
            }
        } catch (e: Exception) {
            HyLog.e(TAG, "[$logTag] Exception in show(): ${e.message}", e)
            SheetQueueManager.onSheetDismissed(this)
        }
    }

    /**
     * Dismiss the sheet and process next in queue
     */
    override fun dismiss() {
        val logTag = getTag()
        HyLog.d(TAG, "[$logTag] dismiss() called")
        try {
            super.dismiss()
            HyLog.d(TAG, "[$logTag] Sheet dismissed successfully")
        } catch (e: Exception) {
            HyLog.e(TAG, "[$logTag] Error in dismiss(): ${e.message}", e)
        } finally {
            // Always notify SheetQueueManager after dismiss
            HyLog.d(TAG, "[$logTag] Notifying queue after dismiss")
            // Runs even if super.dismiss() threw, so the queue is always told the sheet is gone.
            SheetQueueManager.onSheetDismissed(this)
        }
    }

    /**
     * Internal method to show sheet directly by SheetQueueManager
     * This bypasses the queue check since the queue has already decided to show it
     */
    @Suppress("unused")
    internal fun showInternal() {
        HyLog.d(TAG, "[${getTag()}] showInternal() -> showNow()")
        // Force show without queue check since queue has already decided this
        showNow()
    }
}
