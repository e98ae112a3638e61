/*
 * Wraps a Play Billing `BillingClient` together with a coroutine scope that callers tie to a
 * screen. The intended order is `initLifecycleScope`, then `connect` to build the client and start
 * its connection, then `queryProductDetails` and the feature check, which read the shared
 * `mClient`, and finally `destroyScope` when the screen closes. `launchWithMain` and
 * `launchWithIO` run work on the shared `mScope`. The scope and the flag recording how it was made
 * are always set together and cleared together, so a scope is cancelled here only when this class
 * created it.
 */
package com.cyvarel.live.app.biz.pay.gppay

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class GooglePayClient {

    /**
     * Stays null until `connect` runs; every reader treats null as unavailable, so the feature
     * check returns false and `queryProductDetails` returns null.
     */
    protected var mClient: BillingClient? = null

    /** 跟随activity生命周期的协程作用域 */
    private var mScope: CoroutineScope? = null

    /** 是否使用MainScope（自行创建），true表示使用MainScope需要手动取消，false表示使用lifecycleScope（跟随Activity销毁） */
    private var isMainScopeCreated = false

    /**
     *  初始化生命周期作用域，不会持有context
     *
     *  step1: init lifecycleScope
     *  step2: 发起请求
     *  step3: 关闭页面时 destroyScope
     */
    protected fun initLifecycleScope(activity: Context) {
        // A `LifecycleOwner` brings its own `lifecycleScope`, which its lifecycle cancels, so only
        // a plain `Context` gets a new `MainScope` that `destroyScope` must cancel.
        mScope = if (activity is LifecycleOwner) {
            isMainScopeCreated = false //使用lifecycleScope，跟随 Activity 销毁，不需要手动取消
            activity.lifecycleScope
        } else {
            isMainScopeCreated = true //使用MainScope，需要手动取消
            MainScope()
        }
    }

    /** 在主线程启动协程 */
    fun launchWithMain(block: suspend CoroutineScope.() -> Unit) {
        // When `mScope` is null this test is false and the safe-call launch below does nothing, so
        // the block is dropped without a log; only a cancelled scope is logged.
        if (mScope?.isActive == false) {
            HyLog.d("wfGooglePay", "launchWithMain -> scope is cancelled, ignore", true)
            return
        }
        // The launched job belongs to `mScope`, so it stops when that scope is cancelled.
        mScope?.launch(Dispatchers.Main) {
            block()
        }
    }

    /** 在IO线程启动协程 */
    fun launchWithIO(block: suspend CoroutineScope.() -> Unit) {
        // Same guard as `launchWithMain`: a null scope drops the block silently and a cancelled
        // scope logs it.
        if (mScope?.isActive == false) {
            HyLog.d("wfGooglePay", "launchWithIO -> scope is cancelled, ignore", true)
            return
        }
        mScope?.launch(Dispatchers.IO) {
            block()
        }
    }

    /**
     * 释放资源，对应关闭页面： destroy
     *
     * 注意：需要在 Activity.onDestroy() 中调用，避免内存泄漏
     */
    protected fun destroyScope() {
        // When the scope is already null the whole block is skipped, so a second call does
        // nothing.
        mScope?.let { scope ->
            if (isMainScopeCreated) {
                try {
                    scope.cancel()
                    HyLog.d("wfGooglePay", "destroyScope -> MainScope cancelled", true)
                } catch (e: Exception) {
                    // 防御性处理：极低概率情况下，某些场景可能会出现异常。
                    HyLog.e("wfGooglePay", "destroyScope -> cancel MainScope failed: ${e.message}", true)
                }
            } else {
                // 使用 lifecycleScope，只需要清空引用。
                // 常规情况下，lifecycleScope 会在 Activity destroy 时自动 cancel，这里仅打印一条日志
                HyLog.d("wfGooglePay", "destroyScope -> lifecycleScope, just clear reference", true)
            }

            // Clearing both fields after either branch makes later `launchWith...` calls no-ops
            // until `initLifecycleScope` runs again.
            mScope = null
            isMainScopeCreated = false
        }
    }

    /**
     * A null code, such as from an absent client, counts as not OK.
     */
    fun isOK(responseCode: Int?): Boolean {
        return responseCode != null && responseCode == BillingClient.BillingResponseCode.OK
    }

    fun isInAppItemsPurchaseSupported(): Boolean {
        // Returns a null result when `mClient` is null, which `isOK` turns into false.
        val result = mClient?.isFeatureSupported("fff")
        return isOK(result?.responseCode)

    }

    /**
     * Builds a fresh client on each call and replaces `mClient`. Purchase updates go to
     * `purchasesUpdatedListener`. `startConnection` reports asynchronously through
     * `clientStateListener`, so the client may not be ready when this method returns.
     */
    fun connect(
        context: Context,
        purchasesUpdatedListener: PurchasesUpdatedListener,
        clientStateListener: BillingClientStateListener
    ) {
        // 不调用无参版 enablePendingPurchases()（已废弃），
        // 用支持待处理购款的 PendingPurchasesParams 初始化

        mClient = BillingClient.newBuilder(context)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build()
                )
                .setListener(purchasesUpdatedListener)
                .build()
        HyLog.d("wfGooglePay", "connect -> BillingClient created, pendingPurchases[oneTimeProducts], listener[$purchasesUpdatedListener]", true)
        mClient?.startConnection(clientStateListener)
    }

    /**
     * 查询产品信息
     * @param skuList 需要查询的商品id
     * @param skuType 商品类型（inapp, 一次性消耗商品）
     */
    suspend fun queryProductDetails(skuList: List<String>, skuType: String = BillingClient.ProductType.INAPP): List<ProductDetails>? {
        // Reading `mClient` once into a local keeps the null check valid for the rest of the
        // method, including inside the callback.
        val client = mClient
        if (client == null) {
            HyLog.d("wfGooglePay", "queryProductDetails -> BillingClient is null", true)
            return null
        }
        val productList = mutableListOf<QueryProductDetailsParams.Product>()

        // Builds one product entry per id, all with the same `skuType`; for example, `["a","b"]`
        // gives two `INAPP` entries.
        skuList.forEach {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType(skuType).setProductId(it).build())
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()


        // Suspends until the listener fires. It resumes with the fetched list on OK and with null
        // on any other code, so a null result means either no client or a failed query, told apart
        // only by the logs.
        return suspendCoroutine { continuation ->
            client.queryProductDetailsAsync(queryProductDetailsParams, object : ProductDetailsResponseListener {
                override fun onProductDetailsResponse(billingResult: BillingResult, productDetailResult: QueryProductDetailsResult) {
                    val responseCodeInt = billingResult.responseCode
                    val codeMeaning = GooglePayErrUploader.parseCodeMeaning(responseCodeInt)
                    HyLog.d(
                        "wfGooglePay",
                        "queryProductDetailsAsync -> responseCode[${responseCodeInt}], codeMeaning:[${codeMeaning}], detail result product list [${productDetailResult.productDetailsList}], unfetched product list [${productDetailResult.unfetchedProductList}]",
                        true
                    )
                    if (isOK(responseCodeInt)) {
                        continuation.resume(productDetailResult.productDetailsList)
                    } else {
                        continuation.resume(null)
                    }
                }
            })
        }
    }

}
