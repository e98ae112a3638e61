/*
 * Queues home-page dialogs and releases them one at a time in three phases, driven by a handler on
 * the main looper. Each tryShowDialog overload attaches the shared show and dismiss listeners to a
 * dialog and wraps it in a status object. Depending on the phase, that status object is queued or
 * shown at once. Show and dismiss callbacks set mIsDialogShowing, and each dismissal picks the
 * next dialog or moves to the next phase. onMainActivityCreate must run first, because it resets
 * all state and schedules the first queue check; onMainActivityDestroy only cancels pending
 * callbacks.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.biz.widget.GLAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.util.log.HyLog
import java.util.LinkedList

/**
 * 首页弹窗管理器
 */
object MainPageDialogManager {

    private const val TAG = "MainPageDialogManager"

    /**
     * 最大显示计数
     */
    private const val SHOW_COUNT_LIMIT = 5

    private const val STATUS_FIRST = 1  //启动

    private const val STATUS_SECOND = 2 //只展示不限制次数的弹窗

    private const val STATUS_THIRD = 3  //依次展示所有弹窗

    /**
     * 强制更新弹窗
     */
    const val PRIORITY_FORCE_UPDATE = 1

    /**
     * 未成年人模式
     */
    const val PRIORITY_TEEN_MODE = 2

    /**
     * PW礼物
     */
    const val PRIORITY_PW_GIFT = 3

    /**
     * PW资产转移
     */
    const val PRIORITY_PW_ASSETS_TRANSFER = 4

    /**
     * 贵族升级推送
     */
    const val PRIORITY_NOBLE_UPGRADE = 5

    /**
     * 财富等级升级
     */
    const val PRIORITY_WEALTH_UPGRADE = 6

    /**
     * 活动运营弹窗
     */
    const val PRIORITY_OPERATE_ACTIVITY = 7

    /**
     * 普通升级
     */
    const val PRIORITY_NORMAL_UPDATE = 8

    /**
     * 策略信
     */
    const val PRIORITY_STRATEGY_LETTER = 9

    /**
     * 邮箱绑定引导
     */
    const val PRIORITY_EMAIL_BIND = 10

    /**
     * 直播间推荐
     */
    const val PRIORITY_ROOM_RECOMMEND = 11

    /**
     * 签到
     */
    const val PRIORITY_SIGN_UP = 12

    /**
     * 频道直播间推荐
     */
    const val PRIORITY_CHANNEL_REC_ROOM = 13

    /**
     * 热区新手引导
     */
    const val PRIORITY_HOT_FRAGMENT_BEGINNERS_GUIDE = 14

    /**
     * Counts queue checks that found the list empty during the first phase; the 30th such check
     * jumps straight to the third phase.
     */
    private var mCheckQueueCount = 0

    /**
     * 是否在展示Dialog
     */
    private var mIsDialogShowing = false

    /**
     * 显示计数
     */
    private var mShowCount = 0

    /**
     * All delayed work is posted to the main looper, so queue checks and phase switches run on the
     * UI thread.
     */
    private var mMainHandler = Handler(Looper.getMainLooper())

    /**
     * The list is re-sorted by the elements' own ordering after every insert. The head is
     * therefore the next dialog in the third phase, and the first-phase scan walks the list in
     * that order.
     */
    private val mDialogList = LinkedList<AbsDialogStatus>()

    private var mStatus = STATUS_FIRST

    /**
     * Set by resetParams so that the resume right after creation is skipped, since creation has
     * already scheduled a check.
     */
    private var mIsFirstResume = true

    private val mCheckQueueRunnable = Runnable {
        checkDialogQueue()
    }

    /**
     * 第二阶段切换到第三阶段
     */
    private val mSecondToThirdRunnable = Runnable {
        mStatus = STATUS_THIRD
        HyLog.d(TAG, "切换到第三阶段")
        checkDialogQueue()
    }

    /**
     * Both listener pairs lead into onDialogShow and onDialogDismiss, which keep the busy flag and
     * decide what shows next.
     */
    private val mDialogDismissListener = object : BaseParentSheet.OnSheetDismissListener {
        override fun startDismiss() {

        }

        override fun dismiss() {
            onDialogDismiss()
        }

    }

    private val mDialogShowListener = object : BaseParentSheet.OnSheetShowListener {
        override fun onShow() {
            onDialogShow()
        }
    }

    private val mAnimDialogDismissListener = DialogInterface.OnDismissListener {
        onDialogDismiss()
    }

    private val mAnimDialogShowListener = DialogInterface.OnShowListener {
        onDialogShow()
    }

    /**
     * 尝试Dialog展示
     * @param priority 优先级
     */
    fun tryShowDialog(priority: Int, dialog: BaseParentSheet, shouldLimitShow: Boolean = true) {
        HyLog.d("MainDialog", "priority:$priority dialog:${dialog::class.java.simpleName}")
        dialog.addDismissListener(mDialogDismissListener)
        dialog.addShowListener(mDialogShowListener)
        val dialogStatus = DialogSheetStatus(priority, dialog, shouldLimitShow)
        showOrQueueDialogImpl(dialogStatus)
    }

    /**
     * 尝试Dialog展示
     * @param priority 优先级
     */
    fun tryShowDialog(priority: Int, dialog: AnimDialog, shouldLimitShow: Boolean = true) {
        dialog.addDismissListener(mAnimDialogDismissListener)
        dialog.addShowListener(mAnimDialogShowListener)
        val dialogStatus = AnimDialogStatus(priority, dialog, shouldLimitShow)
        showOrQueueDialogImpl(dialogStatus)
    }

    /**
     * 尝试Dialog展示
     * @param priority 优先级
     */
    fun tryShowDialog(priority: Int, dialog: GLAlertDialog.Builder, shouldLimitShow: Boolean = true) {
        dialog.addDismissListener(mAnimDialogDismissListener)
        dialog.addShowListener(mAnimDialogShowListener)
        val dialogStatus = GLAlertDialogStatus(priority, dialog, shouldLimitShow)
        showOrQueueDialogImpl(dialogStatus)
    }

    /**
     * In the first phase dialogs only wait for a queue check. In the second they are queued and
     * only an unlimited one may show right away. In the third one shows at once when none is up.
     */
    private fun showOrQueueDialogImpl(dialogStatus: AbsDialogStatus) {
        when (mStatus) {
            STATUS_FIRST -> {
                addDialogStatus(dialogStatus)
            }
            STATUS_SECOND -> {
                addDialogStatus(dialogStatus)
                checkQueueByUnlimitDialog()
            }
            STATUS_THIRD -> {
                if (mIsDialogShowing) {//如果有dialog正在展示,加入队列
                    addDialogStatus(dialogStatus)
                } else {
                    // A dialog shown here skips the queue and showDialogImpl, so mShowCount is not
                    // raised.
                    dialogStatus.showDialog()
                }
                HyLog.d(TAG, "展示弹窗--dialog=$dialogStatus")
            }
        }
    }

    private fun addDialogStatus(element: AbsDialogStatus) {
        mDialogList.add(element)
        // Sorting after each insert makes queue order independent of arrival order.
        mDialogList.sort()
        HyLog.d(TAG, "弹窗入队列--dialog=$element")
    }

    fun onMainActivityCreate(activity: Activity) {
        HyLog.d(TAG, "首页启动--$activity")
        resetParams()
        // The first check runs 3 s after creation, which gives early dialogs time to queue.
        postDelayCheckQueue(3000)
    }

    fun onMainActivityDestroy() {
        // Only pending callbacks are dropped; the queue and phase stay as they are until the next
        // create resets them.
        mMainHandler.removeCallbacksAndMessages(null)
    }

    private fun resetParams() {
        mStatus = STATUS_FIRST
        mShowCount = 0
        mDialogList.clear()
        mIsDialogShowing = false
        mIsFirstResume = true
        mCheckQueueCount = 0
        mMainHandler.removeCallbacks(mSecondToThirdRunnable)
        mMainHandler.removeCallbacks(mCheckQueueRunnable)
    }

    fun onMainActivityResume(activity: Activity) {
        HyLog.d(TAG, "首页Resume--$activity")
        if (mIsFirstResume) {
            mIsFirstResume = false
        } else if (mStatus == STATUS_THIRD) {
            // Coming back to the home page during the third phase shows any queued dialog after 50
            // ms.
            postDelayCheckQueue(50)
        }
    }

    /**
     * 检测弹窗队列
     */
    private fun checkDialogQueue() {
        val dialogList = mDialogList
        HyLog.d(TAG, "检查弹窗队列--isEmpty=${dialogList.isEmpty()}|mIsDialogShowing=$mIsDialogShowing")
        if (!mIsDialogShowing) {
            if (dialogList.isEmpty() && mStatus == STATUS_FIRST) {
                mCheckQueueCount++
                if (mCheckQueueCount >= 30) {
                    mStatus = STATUS_THIRD
                    HyLog.d(TAG, "直接切换到第三阶段")
                    mMainHandler.removeCallbacks(mCheckQueueRunnable)
                    return
                }
                postDelayCheckQueue(3000)
                return
            }
            // Cancels any check still pending, since this one is acting on the queue now.
            mMainHandler.removeCallbacks(mCheckQueueRunnable)
            //展示弹窗
            when (mStatus) {
                STATUS_FIRST -> {
                    for (status in dialogList) {
                        // Once five dialogs have been shown, limited dialogs are skipped and only
                        // an unlimited one can still show.
                        if (status.shouldLimitShow && hasReachedLimitCount()) {
                            continue
                        }
                        showDialogImpl(status)
                        // showDialogImpl removes the element from the list being iterated, so the
                        // loop must stop right after it.
                        break
                    }
                }

                STATUS_THIRD -> {
                    if (dialogList.isNotEmpty()) {
                        showDialogImpl(dialogList[0])//展示队首弹窗
                    }
                }
            }
        }
    }

    /**
     * Every dialog shown through the queue counts toward SHOW_COUNT_LIMIT, unlimited ones
     * included.
     */
    private fun showDialogImpl(dialogStatus: AbsDialogStatus) {
        mDialogList.remove(dialogStatus)
        dialogStatus.showDialog()
        mShowCount++
        HyLog.d(TAG, "展示弹窗--dialog=$dialogStatus|count=$mShowCount")
    }

    /**
     * 是否达到计数限制
     */
    private fun hasReachedLimitCount(): Boolean {
        return mShowCount >= SHOW_COUNT_LIMIT
    }

    private fun onDialogShow() {
        mIsDialogShowing = true
    }

    private fun onDialogDismiss() {
        mIsDialogShowing = false
        when (mStatus) {
            STATUS_FIRST -> {
                if (mDialogList.isNotEmpty() && !hasReachedLimitCount()) {//有排队且未达到计数限制
                    // The 10 ms post lets the current dismissal finish before the next first-phase
                    // dialog is picked.
                    postDelayCheckQueue(10)
                } else {
                    // With the quota used up or the queue empty, only an unlimited dialog may
                    // follow. If none is shown, the manager enters the second phase and starts the
                    // one-minute timer.
                    checkQueueByUnlimitDialog()
                    if (!mIsDialogShowing) {//未查出无限制弹窗
                        HyLog.d(TAG, "切换到第二阶段")
                        mStatus = STATUS_SECOND
                        delaySecondToThird()
                    }
                }
            }
            STATUS_SECOND -> {//第二阶段只展示不限制次数的弹窗
                checkQueueByUnlimitDialog()
                if (!mIsDialogShowing) {
                    // Each dismissal with no unlimited dialog waiting restarts the full minute,
                    // because delaySecondToThird cancels the earlier post.
                    delaySecondToThird()
                }
            }

            STATUS_THIRD -> {
                postDelayCheckQueue(10)
            }
        }
    }

    /**
     * 延迟1分钟后切换到允许全部弹窗状态
     */
    private fun delaySecondToThird() {
        HyLog.d(TAG, "延迟一分钟切换到第三阶段")
        mMainHandler.removeCallbacks(mSecondToThirdRunnable)
        mMainHandler.postDelayed(mSecondToThirdRunnable, 60 * 1000L)
    }

    private fun postDelayCheckQueue(delay: Long) {
        HyLog.d(TAG, "延时检查弹窗队列--delay=$delay")
        // Removing first keeps a single pending check, timed from the latest call.
        mMainHandler.removeCallbacks(mCheckQueueRunnable)
        mMainHandler.postDelayed(mCheckQueueRunnable, delay)
    }

    /**
     * 根据不限制展示规则
     * @return 是否满足不限制规则弹窗并展示弹窗
     */
    private fun checkQueueByUnlimitDialog(): Boolean {
        val dialogList = mDialogList
        if (dialogList.isNotEmpty() && !mIsDialogShowing) {
            for (status in dialogList) {
                if (!status.shouldLimitShow) {
                    // Returning right after showDialogImpl avoids touching the iterator once the
                    // element has been removed.
                    showDialogImpl(status)
                    return true
                }
            }
        }
        return false
    }
}
