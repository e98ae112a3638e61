/*
 * Drives Google Play in-app purchases. It connects a BillingClient, launches a purchase for a
 * server-issued order, has the app's own server check the result through OwnPayClient.verifyPay,
 * then consumes it. Separately, it sweeps for purchased but unconsumed items. A payment runs pay
 * or createOrderAndPay, then payInternal, connect, the setup listener, doLaunchPay and
 * PayUpdateListener.onPurchasesUpdated. A sweep runs searchResult, a 2000 ms delayed
 * onResumeRunnable, updatePay, connectSearchClient or startSearchProcessing, then doUpdateAll.
 * Both paths use the inherited mClient, and a generation counter makes callbacks from a replaced
 * or destroyed search connection return early.
 */
package com.cyvarel.live.app.biz.pay

import com.cyvarel.live.app.R
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.pay.gppay.GooglePayClient
import com.cyvarel.live.app.biz.pay.gppay.GooglePayErrUploader
import com.cyvarel.live.app.biz.pay.own.OnceCallback
import com.cyvarel.live.app.biz.pay.own.OwnPayClient
import com.cyvarel.live.app.biz.pay.own.OwnPayParams
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPayCloseEvent
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPayCloseSignalHandler
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import rx.schedulers.Schedulers

/**
 * Builds on GooglePayClient, whose mClient, connect, isOK, queryProductDetails, launchWithIO and
 * launchWithMain are used throughout; the search fields below form a small state machine separate
 * from the payment flow.
 */
class GooglePayHelper : GooglePayClient() {

    /**
     * Search lifecycle: connectSearchClient sets CONNECTING, startSearchProcessing sets
     * PROCESSING, and only finishSearchProcessing, releaseSearchConnection and destroy put it back
     * to IDLE.
     */
    private var searchState = SearchState.IDLE
    /**
     * Set when a search is requested while one is connecting or running; schedulePendingSearch
     * clears it and posts one more delayed search, so several requests collapse into a single
     * follow-up.
     */
    private var hasPendingSearchRequest = false
    /**
     * Bumped whenever a search connection is replaced, released or destroyed; listeners and sweeps
     * capture the value they started with and stop once it differs. Example: connectSearchClient
     * moves it from 4 to 5 and gives 5 to its listener; if destroy moves it to 6 before setup
     * ends, onBillingSetupFinished sees 5 != 6 and returns. Volatile because doUpdateAll reads it
     * from its IO coroutine.
     */
    @Volatile
    private var searchConnectionGeneration = 0L

    companion object {
        const val TAG = "wfGooglePay"
        /**
         * Lives in the companion, so it is shared by every instance; pay, createOrderAndPay and
         * searchResult clear it with removeCallbacksAndMessages(null), which also cancels a
         * delayed search posted by any instance.
         */
        var sDelayUpdateHandler = Handler(Looper.getMainLooper())
        /**
         * Negative codes that sit below the billing library's own response codes, so they cannot
         * be mistaken for a BillingResponseCode value.
         */
        const val CODE_VERIFY_ERROR = -100
        const val CODE_VERIFY_REPEAT = -101
        const val CODE_VERIFY_TIMEOUT = -102
        const val CODE_VERIFY_RESPONSE_IS_NULL = -103
    }

    private var mLoadingView: AlertDialog? = null
    /**
     * Throttle flag owned by canSearch; it is reset on the main looper 2000 ms after being set,
     * and destroy also resets it.
     */
    private var fastSearch = false
    /**
     * Activity used for delayed searches; held weakly so a pending runnable does not keep a
     * finished activity alive, and schedulePendingSearch drops a retry once it has been collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Search connections only query existing purchases, so purchase updates arriving on them are
     * ignored.
     */
    private val emptyPurchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }

    private enum class SearchState {
        IDLE,
        CONNECTING,
        PROCESSING
    }

    /**
     * 用于处理购买成功
     */
    inner class PayUpdateListener(
        activity: Activity, private val sku: String, private val ownPayParams: OwnPayParams,
        private val callback: (code: Int) -> Unit
    ) : PurchasesUpdatedListener {

        /**
         * Held weakly so the billing client that keeps this listener does not keep the purchase
         * activity alive; every UI step below tolerates a null activity.
         */
        private val activityRef = WeakReference(activity)

        fun getActivity() = activityRef.get()

        private fun showLoading() {
            getActivity()?.let {
                showLoading(it, it.resources.getString(R.string.mlb_paying))
            }
        }

        fun dismissLoading() {
            getActivity()?.let { dismissLoading(it) }
        }

        /**
         * Three outcomes. An OK code with at least one purchase is verified and then consumed on
         * IO. ITEM_ALREADY_OWNED consumes the stuck purchase for this sku and relaunches the flow.
         * Anything else, including OK with a null or empty list, is logged and reported with its
         * raw code.
         */
        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?
        ) {
            val code = billingResult.responseCode

            val codeMeaning = GooglePayErrUploader.parseCodeMeaning(code)
            HyLog.d(
                TAG,
                "onPurchasesUpdated -> purchase:[$purchases], responseCode[$code], codeMeaning[$codeMeaning]",
                true
            )
            val purchaseList = purchases

            if (isOK(code) && purchaseList != null && purchaseList.isNotEmpty()) {
                /**
                 * 购买成功，先验证，验证完消耗令牌
                 */
                HyLog.d(TAG, "onPurchasesUpdated -> purchase ok", true)
                // Only the first purchase is handled; doLaunchPay builds the flow with a single
                // product.
                val purchase = purchaseList[0]
                showLoading()
                // Verification is a suspend call to the own server, so it runs on IO. Consumption
                // only follows a passing verify, so an unverified purchase stays returned by
                // queryPurchasesAsync for a later doUpdateAll sweep.
                launchWithIO {
                    // 验证
                    val verifyCode = OwnPayClient.verifyPay(purchase)
                    dismissLoading()
                    if (!isOK(verifyCode)) {
                        getActivity()?.let {
                            UiHandler.postAction {
                                ToastUtil.showShort(getToLocalString(R.string.pay_fail) + "[$verifyCode]")
                            }
                        }
                        HyLog.e(
                            TAG,
                            "onPurchasesUpdated -> verify finish, not ok, ownOrderId[${purchase.accountIdentifiers?.obfuscatedProfileId}], " +
                                    "outOrderId[${purchase.orderId}], code[$verifyCode], codeMeaning[${
                                        GooglePayErrUploader.parseCodeMeaning(
                                            verifyCode
                                        )
                                    }]",
                            true
                        )
                    } else {
                        HyLog.i(
                            TAG,
                            "onPurchasesUpdated -> verify finish, ok, ownOrderId[${purchase.accountIdentifiers?.obfuscatedProfileId}], " +
                                    "outOrderId[${purchase.orderId}], code[$verifyCode], codeMeaning[${
                                        GooglePayErrUploader.parseCodeMeaning(
                                            verifyCode
                                        )
                                    }]",
                            true
                        )
                        // 充值成功后尝试关闭首充福利支付弹框
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // The event carries the purchase's first product id, under this
                            // variable name.
                            val orderId = purchase.products.firstOrNull()
                            FirstRechargeRewardPayCloseSignalHandler.postSignal(
                                FirstRechargeRewardPayCloseEvent(
                                    "GOOGLE_PURCHASE_OK",
                                    orderId
                                )
                            )
                        }
                        // 消耗令牌
                        tryConsume(purchase)

                    }
                    // Reports the verify code, not the billing code, whether or not verification
                    // passed and after any consume attempt has finished.
                    callback(verifyCode)
                }
                // Returns so the trailing callback(code) does not also fire; the coroutine reports
                // later.
                return
            } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // The list may be null or empty for this code, so everything read from it stays
                // nullable and is used only for logging.
                val purchase = purchaseList?.getOrNull(0)
                val ownerOrderId = purchase?.accountIdentifiers?.obfuscatedProfileId
                HyLog.d(
                    TAG,
                    "onPurchasesUpdated -> ITEM_ALREADY_OWNED, try update, ownOrderId[$ownerOrderId], outOrderId[${purchase?.orderId}], purchase[$purchase]",
                    true
                )
                showLoading()
                // Runs on the main scope because doLaunchPay needs the activity; doUpdate switches
                // to IO itself for the consume.
                this@GooglePayHelper.launchWithMain {
                    // True only when a matching, verified purchase for this sku was consumed;
                    // otherwise ITEM_ALREADY_OWNED is passed back unchanged.
                    val updateSuccess = doUpdate(sku)
                    if (!updateSuccess) {
                        dismissLoading()
                        callback(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
                        return@launchWithMain
                    }
                    val activity = getActivity()
                    if (activity == null) {
                        dismissLoading()
                        callback(BillingClient.BillingResponseCode.ERROR)
                        return@launchWithMain
                    }
                    // Relaunches with the same order parameters now that the owned item has been
                    // consumed and can be bought again.
                    val payCode = doLaunchPay(activity, sku, ownPayParams)
                    HyLog.d(
                        TAG,
                        "onPurchasesUpdated -> doUpdate doPay, ownOrderId[$ownerOrderId], outOrderId[${purchase?.orderId}], code[$payCode], codeMeaning[${
                            GooglePayErrUploader.parseCodeMeaning(
                                payCode
                            )
                        }]",
                        true
                    )
                    dismissLoading()
                    // A failed launch is reported now; an accepted launch leaves the result to a
                    // later onPurchasesUpdated call.
                    if (!isOK(payCode)) {
                        callback(payCode)
                    }
                }
                return

            } else {
                GooglePayErrUploader.buildAndLogBillingError(
                    "onPurchasesUpdated",
                    code,
                    billingResult.debugMessage
                )
            }
            callback(code)
        }
    }

    /**
     * 更新消费订单，即查询是否有未消耗的订单，有的话就去消耗
     */
    private fun doUpdateAll(
        source: String = "updatePay",
        connectionGeneration: Long,
        onCompleted: () -> Unit,
    ) {
        // Sweeps every INAPP purchase. Items in PURCHASED state are verified one at a time and
        // consumed when verification passes, and pending items are skipped. The generation is
        // rechecked after each asynchronous step, so a replaced or destroyed connection stops the
        // sweep. onCompleted runs in finally on every exit, including the early returns.
        HyLog.d(TAG, "doUpdateAll -> start, source[$source]", true)
        launchWithIO {
            try {
                // Read once into a local, so a later change to mClient does not switch clients in
                // the middle of the sweep.
                val client = mClient
                if (client == null) {
                    HyLog.d(TAG, "doUpdateAll -> BillingClient is null, so return", true)
                    return@launchWithIO
                }

                val params = QueryPurchasesParams.newBuilder()
                    // Specify INAPP to query purchases for in-app items
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                // Bridges the callback API into the coroutine; the listener delivers one result
                // per query, which resumes the coroutine once.
                val pair = suspendCoroutine<Pair<BillingResult, List<Purchase>>> { con ->
                    client.queryPurchasesAsync(params) { billingResult, purchasesList ->
                        con.resume(billingResult to purchasesList)
                    }
                }
                // The query may finish after destroy or a reconnect; results for an old generation
                // are dropped.
                if (!isCurrentSearchConnection(connectionGeneration)) {
                    return@launchWithIO
                }

                val billingResult = pair.first
                val purchasesList = pair.second

                val code = billingResult.responseCode
                val codeMeaning = GooglePayErrUploader.parseCodeMeaning(code)
                HyLog.d(
                    TAG,
                    "doUpdateAll -> responseCode[$code], codeMeaning[$codeMeaning], purchasesList[$purchasesList]",
                    true
                )
                if (!isOK(code)) {
                    HyLog.d(
                        TAG,
                        "doUpdateAll -> responseCode not ok! so return",
                        true
                    )
                    return@launchWithIO
                }

                if (purchasesList.isEmpty()) {
                    HyLog.d(
                        TAG,
                        "doUpdateAll -> purchasesList is empty, so return",
                        true
                    )
                    return@launchWithIO
                }

                for (purchase in purchasesList) {
                    if (!isCurrentSearchConnection(connectionGeneration)) {
                        return@launchWithIO
                    }

                    // Pending purchases are skipped because only purchased items can be consumed;
                    // a later sweep sees them again if they complete.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        HyLog.d(
                            TAG,
                            "doUpdateAll -> purchaseState[${purchase.purchaseState}], not purchased, so return, purchase[$purchase]",
                            true
                        )
                        continue
                    }

                    // Purchases are verified sequentially; a failed verify only logs and moves on,
                    // leaving that purchase unconsumed.
                    val verifyCode = OwnPayClient.verifyPay(purchase)
                    if (!isCurrentSearchConnection(connectionGeneration)) {
                        return@launchWithIO
                    }
                    if (!isOK(verifyCode)) {
                        HyLog.d(
                            TAG,
                            "doUpdateAll -> verifyPay not ok, code[$verifyCode], so verify failure",
                            true
                        )
                    } else {
                        HyLog.d(
                            TAG,
                            "doUpdateAll -> verifyPay ok, code[$verifyCode], so verify success",
                            true
                        )
                        tryConsume(purchase)
                    }
                }
            } finally {
                // Always reached, so the PROCESSING state set by startSearchProcessing is released
                // even after an early return or an exception.
                onCompleted()
            }
        }
    }

    /**
     * 消费
     */
    internal suspend fun tryConsume(purchase: Purchase): Boolean {
        // Returns true without consuming for any state other than PURCHASED, false when there is
        // no client, and otherwise whether consumeAsync answered with an OK code. Consuming the
        // token lets the same product be bought again. Only the first 8 characters of the token
        // are logged.
        HyLog.d(TAG, "tryConsume -> start consume: [$purchase]", true)
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            HyLog.d(
                TAG,
                "tryConsume -> purchaseState[${purchase.purchaseState}], so return",
                true
            )
            return true
        }
        val client = mClient
        if (client == null) {
            HyLog.d(TAG, "tryConsume -> BillingClient is null, so return", true)
            return false
        }

        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // Suspends until consumeAsync reports back.
        return suspendCoroutine { con ->
            client.consumeAsync(params) { billingResult, outToken ->
                val responseCode = billingResult.responseCode
                val isOk = isOK(responseCode)
                HyLog.d(
                    TAG,
                    "tryConsume -> consumeAsync: ${if (isOk) "ok" else "not ok"}, responseCode[$responseCode], codeMeaning[${
                        GooglePayErrUploader.parseCodeMeaning(
                            responseCode
                        )
                    }], token[${outToken.take(8)}...]",
                    true
                )
                con.resume(isOk)
            }
        }
    }

    /**
     * 正式拉起支付
     */
    internal suspend fun doLaunchPay(
        activity: Activity,
        sku: String,
        ownPayParams: OwnPayParams,
    ): Int {
        // Checks run in this order: product details for the sku, in-app purchase support, a live
        // activity, then a present client; each failure returns a billing code without launching.
        // After launchBillingFlow is called it returns 0, the library's OK value. The real outcome
        // arrives later through the PurchasesUpdatedListener, and launchResult is only logged.
        val skuDetails = queryProductDetails(listOf(sku))?.firstOrNull()
        HyLog.d(TAG, "doLaunchPay -> queryProductDetails: [$skuDetails]", true)
        if (skuDetails == null) {
            HyLog.d(TAG, "doLaunchPay -> queryProductDetails: sku[$sku] not found", true)
            return BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
        }
        // 判断是否支持商品
        if (!this.isInAppItemsPurchaseSupported()) {
            // Queried only for the log line; FEATURE_NOT_SUPPORTED is returned whatever this
            // reports.
            val result = mClient?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
            val code = result?.responseCode
            HyLog.e(
                TAG,
                "doLaunchPay -> PRODUCT_DETAILS not supported, responseCode[${code}], codeMeaning[${
                    GooglePayErrUploader.parseCodeMeaning(
                        code
                    )
                }], msg[${result?.debugMessage}]",
                true
            )
            return BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
        }

        /**
         * 传入商品的 productDetails，只设置一个商品
         */
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).build()
        )
        val userId = AccountManager.instance.getCurrentUserId()
        HyLog.d(TAG, "doLaunchPay -> userId[$userId], $ownPayParams", true)
        // The account id field carries the user id and the profile id field carries the own order
        // id; onPurchasesUpdated reads the profile id back from accountIdentifiers to log that
        // order.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(userId.toString()) // 用来标识此购买的用户
            .setObfuscatedProfileId(ownPayParams.orderId) // 用于区分上报的订单
            .setProductDetailsParamsList(productDetailsParamsList).build()
        // Checked after the suspending product query, since the activity may have been destroyed
        // while waiting.
        if (ActivityUtil.isDestroy(activity)) {
            HyLog.d(TAG, "doLaunchPay -> activity destroyed, so return", true)
            return BillingClient.BillingResponseCode.ERROR
        }
        if (mClient == null) {
            HyLog.d(TAG, "doLaunchPay -> mClient is null, so return", true)
            return BillingClient.BillingResponseCode.ERROR
        }
        HyLog.d(
            TAG,
            "doLaunchPay -> ready to launchBillingFlow, sku[$sku], orderId[${ownPayParams.orderId}]",
            true
        )
        // 拉起支付
        val launchResult = mClient?.launchBillingFlow(activity, billingFlowParams)
        HyLog.d(
            TAG,
            "doLaunchPay -> launchBillingFlow called, result[$launchResult]",
            true
        )
        return 0
    }

    /**
     * 查询指定商品的已购买订单，验证通过后消耗
     */
    internal suspend fun doUpdate(sku: String): Boolean {
        // Serves the ITEM_ALREADY_OWNED path. It finds the first purchase that is PURCHASED, has
        // sku as its first product and passes server verification, then consumes it and returns
        // the consume result. It returns false when there is no client, the query fails or nothing
        // matches.
        val client = mClient
        if (client == null) {
            HyLog.d(TAG, "doUpdate -> return, cuz BillingClient is null", true)
            return false
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val pair = suspendCoroutine<Pair<Int, List<Purchase>>> { con ->
            client.queryPurchasesAsync(params) { billingResult, purchases ->
                val responseCode = billingResult.responseCode
                HyLog.d(
                    TAG,
                    "doUpdate -> queryPurchasesAsync success, responseCode[$responseCode], codeMeaning[${
                        GooglePayErrUploader.parseCodeMeaning(
                            responseCode
                        )
                    }], purchases[$purchases]",
                    true
                )
                con.resume(responseCode to purchases)
            }
        }
        val code = pair.first
        val purchasesList = pair.second
        if (!isOK(code)) {
            HyLog.d(
                TAG,
                "doUpdate -> responseCode not ok! so return, responseCode[$code], codeMeaning[${
                    GooglePayErrUploader.parseCodeMeaning(
                        code
                    )
                }]",
                true
            )
            return false
        }
        HyLog.d(TAG, "doUpdate -> responseCode ok!, purchasesList[$purchasesList]", true)
        for (purchase in purchasesList) {
            // The && short-circuits, so verifyPay runs only for purchased items of this sku; a
            // purchase that fails verification falls through to the next one.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                TextUtils.equals(purchase.products.firstOrNull(), sku) &&
                isOK(OwnPayClient.verifyPay(purchase))
            ) {
                HyLog.d(TAG, "doUpdate -> purchaseState ok!, so tryConsume, purchase[$purchase]", true)
                // Only the first match is consumed; the rest of the list is not examined.
                return withContext(Dispatchers.IO) {
                    tryConsume(purchase)
                }
            }
            HyLog.d(TAG, "doUpdate -> purchaseState not ok!, so return, purchase[$purchase]", true)
        }
        return false
    }

    /**
     * Entry point when the own order id is already known. Clearing the shared handler cancels any
     * delayed search, so it does not start connectSearchClient and end mClient while this payment
     * connects.
     */
    fun pay(
        activity: Activity,
        sku: String,
        ownOrderId: String,
        callback: (code: Int) -> Unit
    ) {
        sDelayUpdateHandler.removeCallbacksAndMessages(null)
        // The same wrapped callback goes to both the purchase listener and the setup listener,
        // each of which may report for this attempt.
        payInternal(activity, sku, ownOrderId, OnceCallback.wrap(this, callback))
    }

    @Throws(JSONException::class)
    fun createOrderAndPay(
        activity: Activity,
        productId: String?,
        fromWhere: String?,
        callback: (payCode: Int, errMsg: String?) -> Unit
    ) {
        // An empty or null productId returns without invoking callback.
        if (productId.isNullOrEmpty()) {
            HyLog.e(TAG, "createOrderAndPay -> return, cuz productId is empty", true)
            return
        }
        sDelayUpdateHandler.removeCallbacksAndMessages(null)
        HyLog.i(
            TAG,
            "createOrderAndPay -> start, productId[$productId], fromWhere[$fromWhere]",
            true
        )
        // Asks the server for an order; results are observed on the RxJava IO scheduler, so pay
        // and callback are entered off the main thread.
        val observable = ApiServiceUtil.gPayApi
            .liveCreateOrder(productId, "googlepay", fromWhere)
            .observeOn(Schedulers.io())
        observable.subscribe({
            // Both fields are required: googlepay_code becomes the Play product id and order_id
            // becomes the own order id passed through OwnPayParams.
            if (!it.googlepay_code.isNullOrEmpty() && !it.order_id.isNullOrEmpty()) {
                HyLog.d(
                    TAG,
                    "createOrderAndPay -> success, googlepay_code[${it.googlepay_code}], order_id[${it.order_id}]",
                    true
                )
                pay(activity, it.googlepay_code!!, it.order_id!!) { payCode ->
                    callback(payCode, null)
                }

            } else {
                HyLog.e(
                    TAG,
                    "createOrderAndPay error -> googlepay_code[${it.googlepay_code}], order_id[${it.order_id}]",
                    true
                )
                callback(BillingClient.BillingResponseCode.ERROR, null)
            }
        }, { e ->
            run {
                // Network or parsing failures are reported as ERROR together with the exception
                // message.
                callback(BillingClient.BillingResponseCode.ERROR, e.message)
                HyLog.e(TAG, "createOrderAndPay -> error[${e.message}], so return", e, true)
            }
        })
    }

    private fun payInternal(
        activity: Activity,
        sku: String,
        ownOrderId: String,
        callback: (code: Int) -> Unit
    ) {
        // Runs before connect, ahead of any launchWithMain issued by the listeners.
        initLifecycleScope(activity)
        // Each path that ends the attempt dismisses this loading view: a failed setup, a
        // disconnect, the launch result, or the verify in onPurchasesUpdated.
        showLoading(activity, activity.resources.getString(R.string.mlb_paying))
        val ownPayParams = OwnPayParams(sku, ownOrderId)

        val payUpdateListener = PayUpdateListener(activity, sku, ownPayParams, callback)
        val billingClientStateListener =
            createBillingClientStateListener(activity, sku, ownPayParams, callback, ownOrderId)
        // 连接BillingClient
        connect(activity, payUpdateListener, billingClientStateListener)
    }

    private fun createBillingClientStateListener(
        activity: Activity,
        sku: String,
        ownPayParams: OwnPayParams,
        callback: (code: Int) -> Unit,
        ownOrderId: String
    ) = object : BillingClientStateListener {
        // A disconnect during a payment ends the attempt with ERROR and is uploaded with the own
        // order id; no reconnect is attempted here.
        override fun onBillingServiceDisconnected() {
            HyLog.e(
                TAG,
                "onBillingServiceDisconnected -> pay onBillingServiceDisconnected",
                true
            )
            dismissLoading(activity)
            callback(BillingClient.BillingResponseCode.ERROR)
            GooglePayErrUploader.uploadBillingServiceDisconnectedErr(ownOrderId)
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val responseCode = billingResult.responseCode
            HyLog.d(
                TAG,
                "createBillingClientStateListener -> onBillingSetupFinished: code[$responseCode], codeMeaning[${
                    GooglePayErrUploader.parseCodeMeaning(
                        responseCode
                    )
                }]",
                true
            )
            // After a successful setup, doLaunchPay runs on the main scope; an accepted launch
            // leaves the final code to PayUpdateListener, and a failed one is reported here.
            if (isOK(responseCode)) {
                launchWithMain {
                    val code = doLaunchPay(activity, sku, ownPayParams)
                    HyLog.d(
                        TAG,
                        "createBillingClientStateListener -> onBillingSetupFinished, doLaunchPay: code[$code], codeMeaning[${
                            GooglePayErrUploader.parseCodeMeaning(
                                code
                            )
                        }]",
                        true
                    )
                    dismissLoading(activity)
                    if (!isOK(code)) {
                        callback(code)
                    }
                }
            } else {
                HyLog.e(
                    TAG,
                    "createBillingClientStateListener -> onBillingSetupFinished: code[$responseCode], codeMeaning:[${
                        GooglePayErrUploader.parseCodeMeaning(
                            responseCode
                        )
                    }]",
                    true
                )
                dismissLoading(activity)
                // The setup failure code is reported as is, then uploaded with the full
                // BillingResult.
                callback(responseCode)
                GooglePayErrUploader.uploadBillingSetupFinishedErr(ownOrderId, billingResult)
            }
        }


    }

    /**
     * Posted through UiHandler so it can be called from IO callers such as the createOrderAndPay
     * subscription.
     */
    private fun showLoading(activity: Activity, msg: String) {
        UiHandler.postAction {
            Loading.showLoading(activity, msg)
        }
    }

    /**
     * Any exception from dismissing is logged and dropped, so a late dismiss that runs after the
     * activity has gone does not propagate.
     */
    internal fun dismissLoading(activity: Activity) {
        UiHandler.postAction {
            try {
                HyLog.d(TAG, "dismissLoading -> [" + mLoadingView + "]", true)
                mLoadingView?.dismiss()
                Loading.dismiss(activity)
            } catch (e: Exception) {
                HyLog.d(TAG, "dismissLoading -> catch exception [${e.message}]", true)
            }
        }
    }

    /**
     * Schedules a sweep for unconsumed purchases 2000 ms later, only when the current user id is
     * not 0. Because the handler is cleared first, repeated calls within that window restart the
     * timer.
     */
    fun searchResult(activity: Activity) {
        sDelayUpdateHandler.removeCallbacksAndMessages(null)
        if (AccountManager.instance.getCurrentUserId() != 0L) {
            activityRef = WeakReference(activity)
            sDelayUpdateHandler.postDelayed(onResumeRunnable, 2000)
        }
    }

    /**
     * Rechecks the user id when it runs and does nothing if the activity has been collected.
     */
    private var onResumeRunnable = Runnable {
        if (AccountManager.instance.getCurrentUserId() != 0L) {
            activityRef?.get()?.let { updatePay(it) }
        }
    }

    /**
     * Resets every search field and bumps the generation, so each in-flight listener, sweep and
     * finishSearchProcessing post returns early; it then ends and drops the shared client.
     */
    fun destroy() {
        HyLog.d(TAG, "destroy -> start cleanup", true)
        sDelayUpdateHandler.removeCallbacks(onResumeRunnable)
        activityRef = null
        fastSearch = false
        searchState = SearchState.IDLE
        hasPendingSearchRequest = false
        searchConnectionGeneration++
        destroyScope()
        val client = mClient
        client?.endConnection()
        mClient = null
        HyLog.d(TAG, "destroy -> cleanup completed", true)
    }

    /**
     * The first call sets fastSearch and returns true, and a main-thread post clears it 2000 ms
     * later. Example: calls at 0 ms and 1500 ms return true then false, and a call at 2100 ms
     * returns true again.
     */
    private fun canSearch(): Boolean {
        if (fastSearch) {
            return false
        }
        fastSearch = true
        Handler(Looper.getMainLooper()).postDelayed({
            fastSearch = false
        }, 2000L)
        return true
    }

    /**
     * Guards run in order: a dead activity, then a search already connecting or processing
     * (recorded as pending without using the throttle), then the throttle. A ready client is
     * reused for the sweep; otherwise a fresh search-only connection is made.
     */
    private fun updatePay(activity: Activity) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
            return
        }
        if (searchState != SearchState.IDLE) {
            hasPendingSearchRequest = true
            return
        }
        if (!canSearch()) {
            return
        }
        // Cancels the delayed runnable because this call is starting the search now.
        sDelayUpdateHandler.removeCallbacks(onResumeRunnable)
        HyLog.d(TAG, "call updatePay", true)
        initLifecycleScope(activity)

        // connect方法中，是否可以使用 PurchasesUpdatedListener ,因为这里只是简单查询未消耗订单，所以可以使用空实现
        val client = mClient
        // Any ready client is reused under the current generation, including one connected by a
        // payment.
        if (client != null && client.isReady) {
            startSearchProcessing(searchConnectionGeneration)
            return
        }

        connectSearchClient(activity)
    }

    /**
     * Bumps the generation before ending the old client, so that client's late callbacks are
     * ignored; the new state listener is bound to the new value.
     */
    private fun connectSearchClient(activity: Activity) {
        searchConnectionGeneration++
        val connectionGeneration = searchConnectionGeneration
        mClient?.endConnection()
        mClient = null
        searchState = SearchState.CONNECTING

        connect(
            context = activity,
            purchasesUpdatedListener = emptyPurchasesUpdatedListener,
            clientStateListener = createSearchClientStateListener(
                activity = activity,
                connectionGeneration = connectionGeneration,
            ),
        )
    }

    private fun createSearchClientStateListener(
        activity: Activity,
        connectionGeneration: Long,
    ): BillingClientStateListener = object : BillingClientStateListener {

        // Drops setups from an old generation, and setups arriving when the state is no longer
        // CONNECTING. On success with a live activity the sweep starts. A dead activity or a
        // failed setup releases the connection and reschedules any pending request.
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (!isCurrentSearchConnection(connectionGeneration) ||
                searchState != SearchState.CONNECTING
            ) {
                return
            }

            val responseCode = billingResult.responseCode
            HyLog.d(
                TAG,
                "updatePay -> onBillingSetupFinished: responseCode[$responseCode], codeMeaning[${
                    GooglePayErrUploader.parseCodeMeaning(responseCode)
                }]",
                true,
            )
            if (isOK(responseCode)) {
                if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
                    releaseSearchConnection()
                    schedulePendingSearch()
                    return
                }
                startSearchProcessing(connectionGeneration)
            } else {
                releaseSearchConnection()
                schedulePendingSearch()
            }
        }

        // A disconnect of the current search connection releases it; a pending request, if any,
        // retries after the usual delay.
        override fun onBillingServiceDisconnected() {
            if (!isCurrentSearchConnection(connectionGeneration)) {
                return
            }
            HyLog.e(TAG, "updatePay -> onBillingServiceDisconnected", true)
            releaseSearchConnection()
            schedulePendingSearch()
        }
    }

    /**
     * PROCESSING means a sweep is already running, so the request is queued instead. A missing or
     * not-ready client releases the connection rather than sweeping.
     */
    private fun startSearchProcessing(connectionGeneration: Long) {
        if (!isCurrentSearchConnection(connectionGeneration)) {
            return
        }
        if (searchState == SearchState.PROCESSING) {
            hasPendingSearchRequest = true
            return
        }

        val client = mClient
        if (client == null || !client.isReady) {
            releaseSearchConnection()
            schedulePendingSearch()
            return
        }

        // Set before the sweep is launched, so a second call cannot start a parallel sweep;
        // finishSearchProcessing resets it.
        searchState = SearchState.PROCESSING
        doUpdateAll(source = "updatePay", connectionGeneration) {
            finishSearchProcessing(connectionGeneration)
        }
    }

    /**
     * Posted through UiHandler so the reset runs there rather than on the IO coroutine that
     * invoked onCompleted. It is skipped when the generation has moved on, since
     * releaseSearchConnection or destroy has already reset the state.
     */
    private fun finishSearchProcessing(connectionGeneration: Long) {
        UiHandler.postAction {
            if (!isCurrentSearchConnection(connectionGeneration)) {
                return@postAction
            }
            searchState = SearchState.IDLE
            schedulePendingSearch()
        }
    }

    private fun isCurrentSearchConnection(connectionGeneration: Long): Boolean {
        return connectionGeneration == searchConnectionGeneration
    }

    /**
     * Bumping the generation makes the in-flight sweep and any late listener callback for this
     * connection return early.
     */
    private fun releaseSearchConnection() {
        searchConnectionGeneration++
        searchState = SearchState.IDLE
        mClient?.endConnection()
        mClient = null
    }

    /**
     * Posts at most one deferred search per pending flag, through the same 2000 ms runnable, and
     * drops the request once the activity has been collected.
     */
    private fun schedulePendingSearch() {
        if (!hasPendingSearchRequest) {
            return
        }
        hasPendingSearchRequest = false
        if (activityRef?.get() == null) {
            return
        }
        sDelayUpdateHandler.removeCallbacks(onResumeRunnable)
        sDelayUpdateHandler.postDelayed(onResumeRunnable, 2000L)
    }
}
