/*
 * Shows a bottom sheet for buying coins and runs both the normal product purchase and the
 * first-recharge-reward purchase. Construction binds the views, wires the product list and
 * requests products for the recharge type. showOption sends the analytics reports and loads the
 * reward entry panel. Taps on product items and on reward tiers both create orders through
 * RechargePayGuard, and every result goes to handlePayResult. That method shows a toast, dismisses
 * the sheet on success, tells the caller's PayCallback and posts a HalfRechargeResultEvent. The
 * payContextActive flag stops result handling after dismiss, and firstRechargeRewardPayLoading
 * keeps each reward loading dialog paired with one dismissal.
 */
package com.cyvarel.live.app.biz.activity

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.api.bridging.pay.api.PayHandlerProxy
import com.cyvarel.live.app.biz.live.adapter.HalfRechargeAdapter
import com.cyvarel.live.app.biz.me.view.FirstRechargeRewardRechargePanelContainerView
import com.cyvarel.live.app.infra.adjust.AdjustHelper
import com.cyvarel.live.app.infra.push.firebase.MyFirebaseReportHelper
import com.cyvarel.live.app.infra.widget.RechargeBannerView
import com.cyvarel.live.base.biz.pay.RechargePayGuard
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardReporter
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.ViewStubHolder
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.pay.RechargeDataJson
import com.cyvarel.live.roomsdk.bean.pay.RechargeListItem
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.HalfRechargeResultEvent
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

/**
 *
 *
 * 充值半屏
 */
class HalfReChargeSheet(activity: Activity,
                        from: String?,
                        activityId: String?,
                        rechargeType: Int,
                        payCallback: PayCallback?) : BaseBottomSheet(activity), PayCallback {


    /**
     * Holds the recharge type codes, the source strings they map to, and the factory methods used
     * to open the sheet.
     */
    companion object {

        /**
         * 房间普通充值
         */
        private const val RECHARGE_TYPE_COINS_NORMAL = 0

        /**
         * 代充
         */
        private const val RECHARGE_TYPE_COINS_AGENT = 1

        /**
         * Sent as the source to liveProductList by getRechargeFrom.
         */
        private const val RECHARGE_FROM_COINS_NORMAL = "half_screen_recharge"

        private const val RECHARGE_FROM_COINS_AGENT = "agent_recharge"

        /**
         * Log tag used only for the invalid reward product error.
         */
        private const val TAG = "FirstRechargeRewardPay"

        /**
         * Opens the sheet only when AccountManager reports a logged-in user; otherwise the call
         * does nothing and payCallback is never called.
         */
        fun open(
            context: Context,
            from: String? = null,
            activityId: String? = null,
            rechargeType: Int,
            payCallback: PayCallback?
        ) {
            if (AccountManager.getInstance().isLogin(context)) {
                openReal(context, from, activityId, rechargeType, payCallback)
            }
        }

        /**
         * Casts the context to Activity, so a non-Activity context throws ClassCastException. The
         * constructor starts the product request, and showOption then reports the page and shows
         * the sheet.
         */
        fun openReal(
            context: Context,
            from: String?,
            activityId: String?,
            rechargeType: Int,
            payCallback: PayCallback?
        ) {
            HalfReChargeSheet(
                context as Activity,
                from,
                activityId,
                rechargeType,
                payCallback
            )
                .showOption()
        }
    }

    /**
     * Passed as fromWhere for normal item orders and reported as "from" in the topup_page show
     * event.
     */
    var from: String? = from

    private var activityId: String? =activityId

    /**
     * Chooses the product source through getRechargeFrom and is passed as the order type for both
     * kinds of purchase.
     */
    var rechargeType : Int = rechargeType

    /**
     * Called after every result that handlePayResult handles while the sheet is active. It gets
     * four arguments; msg is not forwarded.
     */
    private var payCallback : PayCallback? = payCallback

    lateinit var recyclerView: RecyclerView
    var banner: RechargeBannerView? = null

    private lateinit var tvBalanceValue: TextView
    private lateinit var ivBalance: ImageView
    private var stubRechargeBanner: ViewStub? = null
    /**
     * Assigned in init; it is hidden on refresh and emptied on dismiss.
     */
    private val firstRechargeRewardContainer: FrameLayout
    /**
     * Cancelled before each refresh and on dismiss, so a late entry detail never renders into a
     * torn-down sheet.
     */
    private var firstRechargeRewardEntranceJob: Job? = null
    private var firstRechargeRewardPanel: FirstRechargeRewardRechargePanelContainerView? = null
    /**
     * Set only when this sheet has shown Loading for a reward payment. This lets every dismissal
     * path call dismissFirstRechargeRewardPayLoading without closing a loading dialog it did not
     * open.
     */
    private var firstRechargeRewardPayLoading = false
    /**
     * Stays true from init until dismiss. The RechargePayGuard lambdas and handlePayResult read it
     * when they run, not when they are built.
     */
    private var payContextActive = false

    lateinit var adapter: HalfRechargeAdapter

    init {
        // Views are bound before the adapter and the request, because updateSheetView writes to
        // tvBalanceValue and ivBalance.
        recyclerView = findViewById(R.id.recyclerView)
        tvBalanceValue = findViewById(R.id.tv_balance_value)
        ivBalance = findViewById(R.id.iv_balance)
        stubRechargeBanner = findViewById(R.id.vs_recharge_banner)
        firstRechargeRewardContainer = findViewById(R.id.fl_first_recharge_entry)
        payContextActive = true

        // The adapter must exist before setupRechargeList, which attaches the click listener and
        // sets it on the RecyclerView.
        adapter = HalfRechargeAdapter(context, from, activityId)
        setupRechargeList()
        requestRechargeProducts()
    }

    override fun getLayoutResId(): Int? {
        return R.layout.layout_half_recharge_coins
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they are written. The init
     * block comes first, so stubRechargeBanner is already assigned when this holder is created.
     */
    private var mStubRechargeBannerView:ViewStubHolder? = ViewStubHolder(stubRechargeBanner, null)
    /**
     * 充值list
     */
    private fun setupRechargeList() {
        val manager = LinearLayoutManager(context)

        // Each item tap goes to openNormalRechargePay.
        adapter.setOnRechargeItemClick(object : HalfRechargeAdapter.OnRechargeItemClick {
            override fun onClick(item: RechargeListItem) {
                openNormalRechargePay(item)
            }

        })

        recyclerView.layoutManager = manager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.addItemDecoration(MarginDecoration(0, 0, UIUtil.dpToPx(6F), UIUtil.dpToPx(6F), false))
        recyclerView.adapter = adapter
    }

    /**
     * Loads products on the io scheduler and delivers them on the main thread. bindUntilEvent ties
     * the subscription to the sheet's lifecycle, and a failure shows a long toast with the
     * throwable.
     */
    private fun requestRechargeProducts() {
        ApiServiceUtil
            .gPayApi
            .liveProductList(getRechargeFrom())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            //数据回来
            .subscribe({ dataJson ->
                updateSheetView(dataJson)
            }, { t -> ToastUtil.showLong(t) })
    }

    private fun openNormalRechargePay(item: RechargeListItem) {
        // Passes this sheet as the callback, so results arrive in onPayResult with
        // isFirstRechargeReward false. onInactive does nothing here unless a reward payment's
        // loading dialog is still showing.
        RechargePayGuard.createOrderAfterEnableRecharge(
            context = context,
            productId = item.id,
            callback = this,
            fromWhere = from,
            type = rechargeType,
            activityId = activityId,
            roomId = RoomData.getRoomIdV3().toString(),
            0f,
            isPayContextActive = { payContextActive },
            onInactive = { dismissFirstRechargeRewardPayLoading() },
            onFailure = { _, message -> showPayFailureToast(message) }
        )
    }

    /**
     * Maps type 1 to "agent_recharge"; 0 and any other value, such as 5, map to
     * "half_screen_recharge".
     */
    private fun getRechargeFrom(): String {
        return when (rechargeType) {
            RECHARGE_TYPE_COINS_NORMAL -> {
                RECHARGE_FROM_COINS_NORMAL
            }
            RECHARGE_TYPE_COINS_AGENT -> {
                RECHARGE_FROM_COINS_AGENT
            }
            else -> {
                RECHARGE_FROM_COINS_NORMAL
            }
        }
    }

    private fun updateSheetView(dataJson: RechargeDataJson) {
        // Drops the item whose id is "custom_recharge_id". A null list is passed on to the adapter
        // as null.
        adapter.setData(dataJson.list?.filter {
            it.id != "custom_recharge_id"
        }?.toMutableList())

        tvBalanceValue.text = NumberUtils.formatWithUnit(dataJson.coins)

        CurrencyWorker.setGoldIcon(ivBalance)


        // The pay description block is always hidden once data arrives, if the layout has one.
        findViewById<View>(R.id.ll_pay_desc)?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * Resets the entry panel first, so it stays hidden unless a fresh request finishes. The status
     * is read once from the flow's current value, and only the Target status starts a request.
     */
    private fun refreshFirstRechargeRewardEntrance() {
        firstRechargeRewardEntranceJob?.cancel()
        firstRechargeRewardEntranceJob = null
        hideFirstRechargeRewardEntrance()

        val initStatus = FirstRechargeRewardCoordinator.initStatusFlow.value
        if (initStatus !is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Target) {
            return
        }

        // No job starts if the context has no lifecycle scope. The result can be null, and it is
        // rendered as it is.
        firstRechargeRewardEntranceJob = getLifecycleCoroutineScope(context)?.launch {
            val result = FirstRechargeRewardCoordinator.requestEntryDetailIfTarget("recharge_coins_page")
            // Renders only if the sheet is still shown and the container is attached, because the
            // request can finish after the sheet closes.
            if (!isDismiss && isAdded && firstRechargeRewardContainer.isAttachedToWindow) {
                getOrCreateFirstRechargeRewardPanel().render(
                    detail = result,
                    onDetailClick = ::openFirstRechargeRewardDetail,
                    onPayClick = ::openFirstRechargeRewardPay
                )
            }
        }
    }

    private fun hideFirstRechargeRewardEntrance() {
        // Rendering a null detail with no-op handlers clears the panel and drops references to
        // this sheet's methods.
        firstRechargeRewardPanel?.render(
            detail = null,
            onDetailClick = {},
            onPayClick = { _, _, _ -> }
        )
        firstRechargeRewardContainer.visibility = View.GONE
    }

    /**
     * Creates the panel on first use and reuses it until dismiss releases it.
     */
    private fun getOrCreateFirstRechargeRewardPanel(): FirstRechargeRewardRechargePanelContainerView {
        return firstRechargeRewardPanel
            ?: FirstRechargeRewardRechargePanelContainerView(firstRechargeRewardContainer)
                .also { firstRechargeRewardPanel = it }
    }

    /**
     * Requests the detail again with detailFrom "user_click". The finally block dismisses the
     * loading dialog on every early return@launch as well.
     */
    private fun openFirstRechargeRewardDetail() {
        val activity = context as? Activity ?: return
        val scope = getLifecycleCoroutineScope(activity) ?: return
        scope.launch {
            Loading.showLoading(activity)
            try {
                val result = FirstRechargeRewardCoordinator.requestEntryDetailIfTarget(
                    scene = "recharge_coins_page",
                    detailFrom = "user_click"
                ) ?: return@launch
                // A value of "12.5" counts as remaining time. "0", "-3", text that is not a
                // number, or null does not, and any of these shows the ended toast.
                val hasRemainingSeconds = result.remaining_seconds
                    ?.toDoubleOrNull()
                    ?.takeIf { it > 0 } != null
                // status 6: the reward has expired
                if (result.status == 6 || !hasRemainingSeconds) {
                    ToastUtil.showShort(R.string.fr_reward_promotion_ended)
                    return@launch
                }
                FirstRechargeRewardPopupRegistry.show(
                    context = activity,
                    scene = "recharge_coins_page",
                    detail = result
                )
            } finally {
                Loading.dismiss(activity)
            }
        }
    }

    private fun openFirstRechargeRewardPay(
        phase: Int?,
        tier: FirstRechargeRewardTiers,
        expired: Boolean
    ) {
        // The click is reported before the expiry check, so expired taps are reported too.
        FirstRechargeRewardReporter.reportPayClickFromRechargePage(context, phase)
        if (expired) {
            ToastUtil.showShort(R.string.fr_reward_promotion_ended)
            return
        }
        // A null product_id_android becomes empty, so it takes the log-and-toast branch below.
        val productId = tier.product_id_android.orEmpty()
        if (productId.isNotEmpty()) {
            // Loading is shown before the order starts. Each outcome (a result, inactive or
            // failure) clears it through dismissFirstRechargeRewardPayLoading.
            showFirstRechargeRewardPayLoading()
            RechargePayGuard.createOrderAfterEnableRecharge(
                context = context,
                productId = productId,
                callback = object : PayCallback {
                    override fun onPayResult(
                        code: Int,
                        productId: String?,
                        payType: Int,
                        orderId: String?,
                        msg: String?
                    ) {
                        // Loading is cleared before the result is handled, so the toast and
                        // dismiss happen without the dialog showing.
                        dismissFirstRechargeRewardPayLoading()
                        handlePayResult(code, productId, payType, orderId, msg, true)
                    }
                },
                fromWhere = "recharge_coins_page",
                type = rechargeType,
                activityId = activityId,
                roomId = RoomData.getRoomIdV3().toString(),
                0f,
                isPayContextActive = { payContextActive },
                onInactive = { dismissFirstRechargeRewardPayLoading() },
                onFailure = { _, message ->
                    dismissFirstRechargeRewardPayLoading()
                    showPayFailureToast(message)
                }
            )
        } else {
            val tierAmount = tier.display_amount.orEmpty()
            val originAmount = tier.origin_amount.orEmpty()
            HyLog.e(
                TAG,
                "first_recharge_pay_invalid_product scene=recharge_coins_page tierAmount=$tierAmount originAmount=$originAmount reason=product_id_empty",
                true
            )
            ToastUtil.showShort(R.string.first_recharge_reward_pay_invalid_product)
        }
    }

    /**
     * A blank or null message falls back to the invalid product string.
     */
    private fun showPayFailureToast(msg: String?) {
        if (msg?.isNotBlank() == true) {
            ToastUtil.showShort(msg)
        } else {
            ToastUtil.showShort(R.string.first_recharge_reward_pay_invalid_product)
        }
    }

    private fun showFirstRechargeRewardPayLoading() {
        firstRechargeRewardPayLoading = true
        Loading.showLoading(context)
    }

    private fun dismissFirstRechargeRewardPayLoading() {
        // Does nothing when this sheet did not show the dialog, so calling it twice is harmless.
        if (!firstRechargeRewardPayLoading) return
        firstRechargeRewardPayLoading = false
        Loading.dismiss(context)
    }

    /**
     * Receives results for normal item orders only; reward orders use their own callback.
     */
    override fun onPayResult(code: Int, productId: String?, payType: Int, orderId: String?, msg: String?) {
        handlePayResult(code, productId, payType, orderId, msg, false)
    }

    private fun handlePayResult(
        code: Int,
        productId: String?,
        payType: Int,
        orderId: String?,
        msg: String?,
        isFirstRechargeReward: Boolean
    ) {
        // After dismiss, a late result only clears loading. The caller is not told and no event is
        // posted.
        if (!payContextActive) {
            dismissFirstRechargeRewardPayLoading()
            return
        }
        when (code) {
            0 -> {
                if (isFirstRechargeReward) {
                    FirstRechargeRewardCoordinator.refreshDetailFromPaySuccess()
                }
                ToastUtil.showShort(R.string.pay_success)
                dismiss()
            }
            else -> {
                // Code 0 counts as success and every other code counts as failure. A reward
                // failure shows the server message when it is not blank; other failures show the
                // generic topup error.
                if (isFirstRechargeReward && msg?.isNotBlank() == true) {
                    ToastUtil.showShort(msg)
                } else {
                    ToastUtil.showShort(R.string.topup_error)
                }
            }
        }
        // This runs after dismiss() on success too, so the caller and subscribers still get the
        // result.
        payCallback?.onPayResult(code, productId, payType, orderId)
        EventBus.getDefault().post(HalfRechargeResultEvent(code, productId, payType))
    }

    override fun dismiss(animate: Boolean, animationListener: Animation.AnimationListener?) {
        // Cleared before teardown so that any pay result arriving during cleanup is dropped by
        // handlePayResult.
        payContextActive = false
        super.dismiss(animate, animationListener)
        firstRechargeRewardEntranceJob?.cancel()
        firstRechargeRewardEntranceJob = null
        dismissFirstRechargeRewardPayLoading()
        // Detaching the listener stops item taps from starting orders on a closed sheet.
        adapter.setOnRechargeItemClick(null)
        firstRechargeRewardPanel?.release()
        firstRechargeRewardPanel = null
        firstRechargeRewardContainer.removeAllViews()
        // The global pay handler is released on every dismiss.
        PayHandlerProxy.getInstance()?.release()
    }

    override fun showOption(): Boolean {
        // Reports go out, and the entrance request starts, before super.showOption shows the
        // sheet.
        reportTopupPageShow()
        reportAdjustTopupPageShow()
        reportFirebasePurchaseButtonClick()
        refreshFirstRechargeRewardEntrance()
        return super.showOption()
    }

    private fun reportTopupPageShow() {
        reportEvent(context, "show", "topup_page", HashMap<String, String?>().apply {
            // "from" is always put, even when null; activity_id is added only when it is not
            // empty.
            put("from", from)

            if (activityId?.isNotEmpty() == true) {
                put("activity_id", activityId)
            }
        })
    }

    private fun reportAdjustTopupPageShow() {
        AdjustHelper.reportEvent("185c4f")
        HyLog.d("AdjustReport", "支付面板展示 185c4f")
    }

    private fun reportFirebasePurchaseButtonClick() {
        MyFirebaseReportHelper.report("gg_click_purchase_button")
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // The balance is refreshed each time the sheet's window becomes visible, not only on first
        // show.
        if (visibility == View.VISIBLE) {
            //每次面板显示，刷新余额
            refreshBalanceOnVisible()
        }
    }

    private fun refreshBalanceOnVisible() {
        HyLog.d("HalfReChargeSheet", "onWindowVisibilityChanged")
        // Reads the balance from the gift list for the current user and room and uses only its
        // coins. Errors are ignored, and this subscription is not bound to the sheet's lifecycle.
        ApiServiceUtil
            .gGiftApi
            .giftList(AccountManager.getInstance().currentUserId, RoomData.getRoomIdV3())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ giftUserJson ->
                HyLog.d("HalfReChargeSheet", "coins " + giftUserJson.coins)
                tvBalanceValue.text = NumberUtils.formatWithUnit(giftUserJson.coins)
                CurrencyWorker.setGoldIcon(ivBalance)
            }, {

            })
    }
}
