/*
 * Drives a floating entry ball on the room home page. It fetches the ball's config from the
 * home-page API, shows or hides the bound view from the result, and routes clicks to a listener.
 * Visibility, resume and pull-refresh events all funnel into one request path. That path allows at
 * most one unforced request per three seconds, skips while a request is in flight unless forced,
 * and drops stale responses by comparing a token. Collapse and expand respect the view's
 * actively-collapsed flag unless forced, and unbind resets state so the next request after a new
 * bind counts as the first again.
 */
package com.cyvarel.live.roomsdk.room.biz.floatingview.roomhome

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.home.RoomHomeFloatingConfigJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RoomHomeFloatingBallHelper {

    private var floatingView: RoomHomeFloatingView? = null
    private var context: Context? = null
    private var onClickListener: ((roomId: Long, linkType: Int) -> Unit)? = null
    private var currentConfig: RoomHomeFloatingConfigJson? = null
    private var requestSubscription: Subscription? = null

    private var lastVisible = false // 记录最后一次 isVisible
    /**
     * Start time of the last request in SystemClock.uptimeMillis; unbind resets it to 0.
     */
    private var lastRequestUptime = 0L
    /**
     * Incremented for each new request and on cancel, so a callback holding an older value returns
     * without touching any state.
     */
    private var requestToken = 0L

    /**
     * Stays false until the first request. The first request's empty or failed result hides the
     * view, while later results leave whatever is shown.
     */
    private var hasEverRequested = false
    /**
     * Set while a request runs and blocks unforced requests; pendingRequest remembers a visible
     * resume that arrived before any view was bound.
     */
    private var inFlight = false
    private var pendingRequest = false

    fun setOnClickListener(listener: ((roomId: Long, linkType: Int) -> Unit)?) {
        onClickListener = listener
    }

    // 绑定 View
    fun bind(view: RoomHomeFloatingView?, ctx: Context? = null) {
        this.floatingView = view
        // Without an explicit context, the view's own context is used.
        this.context = ctx ?: view?.context
        setupClickCallback()

        // Replays a resume that came before binding; it still passes through the throttle and
        // in-flight checks.
        if (pendingRequest && view != null) {
            pendingRequest = false
            requestIfNeeded(isVisible = true, force = false)
        }
    }

    // 清理资源
    fun unbind() {
        cancelRequest()
        floatingView?.setOnClickCallback(null)
        floatingView = null
        currentConfig = null
        context = null
        onClickListener = null
        hasEverRequested = false
        lastRequestUptime = 0L
        lastVisible = false
        pendingRequest = false
    }

    // 可见性变为可见时请求（不自动展开）
    fun onVisibilityChanged(isVisible: Boolean) {
        // Requests only on a hidden-to-visible change, so repeated visible calls do nothing until
        // a hidden call comes in between.
        if (isVisible != lastVisible) {
            lastVisible = isVisible
            if (isVisible) {
                requestIfNeeded(isVisible)
            }
        }
    }

    // View 未绑定时先记下待请求，bind 时再发起
    fun onResumeTrigger(isVisible: Boolean) {
        if (isVisible && floatingView == null) {
            pendingRequest = true
            return
        }
        if (isVisible) {
            // Records visibility so a following onVisibilityChanged(true) is not treated as a new
            // transition.
            lastVisible = true
        }
        requestIfNeeded(isVisible, false)
    }

    // 下拉刷新：强制请求
    fun onPullRefresh(isVisible: Boolean) {
        requestIfNeeded(isVisible, true)
    }

    /**
     * 只负责触发 request（含节流/并发保护），不负责 collapse/expand。
     */
    private fun requestIfNeeded(isVisible: Boolean, force: Boolean = false) {
        if (!isVisible || floatingView == null) return
        if (force) {
            // A forced request cancels the running one; the token bump inside makes its late
            // callbacks be ignored.
            cancelRequest()
        } else if (inFlight) {
            return
        }

        val currentUptime = SystemClock.uptimeMillis()
        val elapsed = currentUptime - lastRequestUptime
        // For example, last request at 10_000 and now 12_500 gives elapsed 2_500, which is below
        // 3_000, so the call is skipped. A forced call ignores the throttle.
        if (!force && elapsed < THROTTLE_MS) return
        // The time is stored before any response arrives, so a failed request still throttles the
        // next one.
        lastRequestUptime = currentUptime
        val isFirstRequest = !hasEverRequested
        hasEverRequested = true
        // Each request captures its own token, and its callbacks compare it with the current
        // value.
        val token = ++requestToken
        inFlight = true

        val gHomePageApi = ApiServiceUtil.gHomePageApi
        requestSubscription = gHomePageApi.getFloatingLayerEntry()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GeneralSafeV1Observer(
                    { result ->
                        if (token != requestToken) return@GeneralSafeV1Observer
                        // Only the latest request's callback clears the in-flight state, so a
                        // stale callback never releases a newer request.
                        inFlight = false
                        requestSubscription = null
                        handleSuccess(result, isFirstRequest)
                    },
                    theError = { e ->
                        if (token != requestToken) return@GeneralSafeV1Observer
                        inFlight = false
                        requestSubscription = null
                        handleError(e, isFirstRequest)
                    }
                )
            )
    }

    private fun handleSuccess(config: RoomHomeFloatingConfigJson?, isFirstRequest: Boolean) {
        // Results that arrive after unbind are dropped.
        if (floatingView == null) return

        HyLog.d(TAG, "getFloatingLayerEntry success: $config", true)
        // A null config or one without an icon is stored only on the first request, so clicks do
        // nothing until a config arrives; later ones keep the config that is still shown.
        if (isFirstRequest || (config != null && !TextUtils.isEmpty(config.left_icon))) currentConfig = config
        renderFloatingBall(config, isFirstRequest)
    }

    private fun handleError(throwable: Throwable?, isFirstRequest: Boolean) {
        if (floatingView == null) return

        HyLog.e(TAG, "getFloatingLayerEntry error: ${throwable?.message}", true)
        // After the first request, errors keep the ball as it was.
        if (isFirstRequest) floatingView?.letGone()
    }

    private fun cancelRequest() {
        // The token is bumped only when a live subscription is cancelled. Otherwise only the
        // fields are cleared.
        if (requestSubscription != null && requestSubscription?.isUnsubscribed == false) {
            requestToken++
            requestSubscription?.unsubscribe()
        }
        requestSubscription = null
        inFlight = false
    }

    /**
     * An empty config or one with an empty left_icon hides the view only on the first request.
     * Later ones keep the current ball visible and unchanged.
     */
    private fun renderFloatingBall(config: RoomHomeFloatingConfigJson?, isFirstRequest: Boolean = true) {
        if (config == null || TextUtils.isEmpty(config.left_icon)) {
            HyLog.d(TAG, "renderFloatingBall() config is null, hide view")
            if (isFirstRequest) floatingView?.letGone()
            return
        }

        HyLog.d(TAG, "renderFloatingBall() config=$config")

        floatingView?.letVisible()
        floatingView?.updateData(config)
    }

    private fun setupClickCallback() {
        floatingView?.setOnClickCallback {
            HyLog.d(TAG, "floatingView clicked")
            onFloatingBallClick()
        }
    }

    private fun onFloatingBallClick() {
        // Clicks before any config is stored do nothing.
        val config = currentConfig ?: return
        // Missing room_id or link_type fall back to 0 before they reach the listener.
        val roomId = config.room_id ?: 0L
        val linkType = config.link_type ?: 0
        HyLog.d(TAG, "onFloatingBallClick() roomId=$roomId, linkType=$linkType")

        // Under the embedded-game-blocked template, link types in OLD_GAME_LINK_TYPES show a toast
        // instead of calling the listener.
        if (RoomData.isEmbeddedGameBlockedTemplate() && linkType in OLD_GAME_LINK_TYPES) {
            ToastUtil.showShort(RoomResources.string.current_game_open)
            return
        }

        onClickListener?.invoke(roomId, linkType)
    }

    fun show() {
        floatingView?.show()
    }

    fun hide() {
        floatingView?.hide()
    }

    // 非 actively collapsed 时才允许 collapse
    fun tryCollapse() {
        // A ball the user collapsed stays collapsed; use forceExpand to override.
        if (floatingView?.isActivelyCollapsed() == true) {
            HyLog.d(TAG, "tryCollapse(), user actively collapsed, skip")
            return
        }
        floatingView?.collapse()
    }

    // 非 actively collapsed 时才允许 expand
    fun tryExpand() {
        if (floatingView?.isActivelyCollapsed() == true) {
            HyLog.d(TAG, "tryExpand(), user actively collapsed, skip")
            return
        }
        floatingView?.expand()
    }

    // 无条件展开：重置 actively collapsed 标记后直接展开
    fun forceExpand() {
        // Clearing the flag first lets later tryCollapse and tryExpand calls act again.
        floatingView?.resetActivelyCollapsedFlag()
        floatingView?.expand()
    }

    // 无条件收起
    fun forceCollapse() {
        floatingView?.collapse()
    }

    companion object {
        private const val TAG = "RoomHomeFloatingBallHelper"
        // 旧游戏 link_type
        private val OLD_GAME_LINK_TYPES = setOf(4, 8, 9)
        /**
         * Minimum gap between unforced requests, measured on the uptime clock.
         */
        private const val THROTTLE_MS = 3_000L //3 seconds
    }
}
