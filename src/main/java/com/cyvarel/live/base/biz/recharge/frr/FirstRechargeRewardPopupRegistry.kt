/*
 * Routes popup show requests to one registered delegate and keeps a single global showing slot.
 * show reports exposure through a wrapped onShown and hides the keyboard on success. The slot is
 * claimed by tryMarkShowing and freed by markDismissed, and listeners hear each change. While the
 * slot is held, an attached dismiss action lets entering a room close home-scene popups.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.app.Activity
import android.content.Context

import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.util.android.AndroidPlatformUtil

object FirstRechargeRewardPopupRegistry {

    @Volatile
    private var delegate: FirstRechargeRewardPopupDelegate? = null

    @Volatile
    private var showing: Boolean = false

    @Volatile
    private var currentPopup: ShowingPopup? = null

    /**
     * Insertion-ordered and de-duplicated, so each listener is called once per change, in the
     * order added. Guarded by this object's lock.
     */
    private val showingListeners = linkedSetOf<(Boolean) -> Unit>()

    fun register(delegate: FirstRechargeRewardPopupDelegate) {
        this.delegate = delegate
    }

    /**
     * Clears only when the same instance is still registered, so a stale delegate cannot remove a
     * newer one.
     */
    fun unregister(delegate: FirstRechargeRewardPopupDelegate) {
        if (this.delegate === delegate) {
            this.delegate = null
        }
    }

    /**
     * @param passivePopup 被动弹窗标记，为 true 时曝光上报的 scene_from 为 passive_pop_up。
     */
    fun show(
        context: Context,
        scene: String?,
        detail: FirstRechargeRewardDetailResult?,
        passivePopup: Boolean = false,
        passiveType: CommonConditionManager.ConditionType? = null,
        onDismissed: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null,
    ): Boolean {
        // Exposure is reported only if the delegate actually invokes onShown; the caller's
        // callback runs after the report.
        val wrappedOnShown: () -> Unit = {
            FirstRechargeRewardReporter.reportPopupShow(
                context = context,
                phase = detail?.phase,
                scene = scene,
                passivePopup = passivePopup,
            )
            onShown?.invoke()
        }
        // A missing delegate and a false result both give false, and the keyboard is left alone.
        val shown = delegate?.show(context, scene, detail, passiveType, onDismissed, wrappedOnShown) == true
        if (shown && context is Activity) {
            AndroidPlatformUtil.hideSoftInput(context)
        }
        return shown
    }

    fun isShowing(): Boolean = showing

    @Synchronized
    fun addShowingListener(listener: (Boolean) -> Unit) {
        showingListeners.add(listener)
    }

    @Synchronized
    fun removeShowingListener(listener: (Boolean) -> Unit) {
        showingListeners.remove(listener)
    }

    /**
     * The check and the set happen under one lock, so only one caller claims the slot. Every later
     * call returns false until markDismissed runs.
     */
    @Synchronized
    fun tryMarkShowing(
        scene: String?,
        passiveType: CommonConditionManager.ConditionType? = null,
    ): Boolean {
        if (showing) {
            return false
        }
        showing = true
        currentPopup = ShowingPopup(scene = scene, passiveType = passiveType)
        notifyShowingChanged(true)
        return true
    }

    /**
     * Does nothing when no popup is marked, because copy runs only on a non-null currentPopup. A
     * second call replaces the earlier action.
     */
    @Synchronized
    fun registerCurrentPopupDismissAction(dismissAction: () -> Unit) {
        currentPopup = currentPopup?.copy(dismissAction = dismissAction)
    }

    fun dismissAllHomeFirstRechargePopupsOnEnterRoom() {
        // 只收口首页类场景的首充弹窗，dismissAction 在锁外执行
        val dismissAction = synchronized(this) {
            // Only home_tab_1, home_tab_2 and app_foreground scenes qualify. With no marked popup
            // or no attached action, nothing is invoked.
            currentPopup
                ?.takeIf { isHomeFirstRechargePopup(it.scene) }
                ?.dismissAction
        }
        dismissAction?.invoke()
    }

    /**
     * Runs unconditionally, so listeners receive false even when nothing was marked.
     */
    @Synchronized
    fun markDismissed() {
        showing = false
        currentPopup = null
        notifyShowingChanged(false)
    }

    private fun isHomeFirstRechargePopup(scene: String?): Boolean {
        return scene == "home_tab_1" || scene == "home_tab_2" || scene == "app_foreground"
    }

    private fun notifyShowingChanged(isShowing: Boolean) {
        // Iterates a copy, so a listener may add or remove listeners during the callback. Callers
        // already hold the lock, which makes listeners run under it.
        showingListeners.toList().forEach { listener ->
            listener(isShowing)
        }
    }

    /**
     * Snapshot of the marked popup; dismissAction is filled in later by
     * registerCurrentPopupDismissAction.
     */
    private data class ShowingPopup(
        val scene: String?,
        val passiveType: CommonConditionManager.ConditionType?,
        val dismissAction: (() -> Unit)? = null,
    )
}
