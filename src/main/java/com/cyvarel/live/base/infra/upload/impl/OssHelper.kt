/*
 * Decides whether uploads may move from the regular endpoint to the accelerated one, and keeps the
 * persisted upload-failure count used in that decision. A blocking call on a worker thread starts
 * a coroutine on Main. That coroutine switches to IO, works out whether the user is in China
 * (fetching and caching the country), then applies region, line-switch, user and failure-count
 * rules, and hands the Boolean back through a CompletableFuture. Stored values need the current
 * Activity, so without one, reads fall back to defaults and writes are skipped.
 */
package com.cyvarel.live.base.infra.upload.impl

import android.os.Looper
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.util.contentregion.AreaIdentificationHelper
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.other.IpLocationJson
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

/**
 * A single shared instance, so the cached country, the failure counter and the config fields are
 * process-wide.
 */
object OssHelper {
    const val TAG = "OssHelper"

    /**
     * 常规上传节点
     */
    const val REGULAR_ENDPOINT = "oss-ap-southeast-1.aliyuncs.com"

    /**
     * 加速上传节点
     */
    const val ACCEL_ENDPOINT = "oss-accelerate.aliyuncs.com"

    /**
     * 可用上传地址
     */
    var availablePlaceOfOriginJsonArray = mutableSetOf<String>()

    /**
     * 总开关
     */
    var masterSwitch = false

    /**
     * 指定userID开关,用户id
     */
    var specifiedUserId = mutableSetOf<Long>()

    /**
     * 失败次数配置阈值
     */
    var configFailureCount = 3

    /**
     * 当前用户的国家信息（用于内存缓存）
     */
    private var ipLocationCountry: String? = ""

    /**
     * Storage key for the failure count, saved as a decimal string; a missing or unparsable value
     * reads as 0.
     */
    private var KEY_UPLOAD_FAILURE_COUNT = "KEY_UPLOAD_FAILURE_COUNT"

    /**
     * 当前用户上传失败的记录
     */
    private var uploadFailureCount = AtomicInteger(DEFAULT_FAILURE_COUNT)

    /**
     * 默认值
     */
    private const val DEFAULT_FAILURE_COUNT = 0

    /**
     * 最大次数
     */
    private const val MAX_UPLOAD_FAILURES = 5

    /**
     * 开关
     */
    private var KEY_RES_LINE_SWITCH = "KEY_RES_LINE_SWITCH"

    /**
     * ### 使用说明
     * 此方法为**同步方法**，禁止在主线程直接调用，否则可能引发 ANR。
     * 内部通过协程异步执行，并通过 `CompletableFuture` 同步阻塞等待结果。
     *
     * ### 特性
     * ✅ 主线程调用保护：检测到主线程调用时抛出 `IllegalStateException`
     * ✅ 超时控制：默认 10 秒超时，防止无限阻塞
     * ✅ 异常捕获：完整处理中断、执行异常和超时异常
     * ✅ 资源清理：超时时取消等待的 future
     * ✅ 日志埋点：记录执行结果
     *
     * @return 同步返回布尔值，表示是否满足开启加速通道的条件，默认超时返回 false
     *
     * @throws IllegalStateException 如果在主线程调用此方法
     *
     * @see enableAcceleratedDomain    内部执行的实际条件检测逻辑
     * @see fetchLocationAndCheckChina 地理位置获取逻辑
     */
    fun enableAcceleratedDomainSync(): Boolean {
        // Blocking the main thread for up to 10 seconds is refused outright, so callers must be on
        // a background thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            // 同步调用在主线程直接拦截，防止 ANR
            HyLog.e(TAG, "Cannot call sync method on main thread!", true)
            throw IllegalStateException("Calling sync on main thread may cause ANR")
        }

        // Bridges the callback-based async check to this blocking caller.
        val future = CompletableFuture<Boolean>()

        // 异步协程转调用
        enableAcceleratedDomainAsync { result ->
            // IO 线程作用域
            CoroutineScope(Dispatchers.IO).launch {
                HyLog.i(TAG, "enableAcceleratedDomainAsync [$result]", true)
                future.complete(result)
            }

        }

        // 完整的异常处理和超时设置
        return try {
            // Waits at most 10 seconds; on time, the result is what enableAcceleratedDomain
            // produced, or false if it threw.
            future.get(10, TimeUnit.SECONDS).also {
                HyLog.d(TAG, "Sync result: $it", true)
            }
        } catch (e: ExecutionException) {
            // 捕获实际执行中的异常
            HyLog.e(TAG, "Execution failed: ${e.cause?.message}", true)
            false
        } catch (e: InterruptedException) {
            // 恢复中断状态并记录日志
            Thread.currentThread().interrupt()
            HyLog.e(TAG, "Sync call interrupted", e, true)
            false
        } catch (e: TimeoutException) {
            // 取消等待中的 future
            future.cancel(true)
            HyLog.w(TAG, "Sync call timed out after 10s", true)
            false
        } catch (e: CancellationException) {
            // 处理任务被取消的情况
            HyLog.w(TAG, "Sync call was cancelled", true)
            false
        }
    }

    /**
     * 异步启用加速域名方法
     * @param callback 异步回调函数，包含检测结果
     */
    @JvmStatic
    private fun enableAcceleratedDomainAsync(callback: (Boolean) -> Unit) {
        // Starts on Main but enableAcceleratedDomain moves to IO; a thrown exception still
        // completes the future, with false.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = enableAcceleratedDomain()
                callback(result)
            } catch (e: Exception) {
                HyLog.e(TAG, "enableAcceleratedDomainAsync error: ${e.message}", true)
                callback(false)
            }
        }
    }

    /**
     * 是否使用加速域名的核心检测方法
     *
     * ### 执行流程
     * 1. 无国家缓存时通过接口获取并缓存（fetchLocationAndCheckChina），有缓存时直接判断（checkChinaByCachedLocation）
     * 2. 交由 checkAcceleratedConditions 判断地区、线路开关、指定用户和上传失败次数
     */
    private suspend fun enableAcceleratedDomain(): Boolean {
        return withContext(Dispatchers.IO) {
            // The country is fetched again while the cache is null or empty: it starts as "", a
            // failed fetch leaves it unchanged, and a null country from the response keeps it
            // null, so only a non-empty country is reused. Any non-empty code, not just CN, is
            // cached.
            val isInChina = if (ipLocationCountry.isNullOrEmpty()) {
                // 首次执行：请求接口并缓存
                fetchLocationAndCheckChina()
            } else {
                // 已有缓存：直接判断
                checkChinaByCachedLocation()
            }
            // 最终条件检测
            checkAcceleratedConditions(isInChina)
        }
    }

    /**
     *  通过API获取国家信息并缓存
     */
    private suspend fun fetchLocationAndCheckChina(): Boolean {
        return try {
            // awaitSingle suspends until the Rx call emits; any error is caught below and yields
            // false without caching.
            val ipLocationJson: IpLocationJson? =
                ApiServiceUtil.gAccountApi.isMainlandByNotLogin().awaitSingle()

            (ipLocationJson?.let {
                ipLocationCountry = it.country
                HyLog.i(TAG, "fetchLocationAndCheckChina [${ipLocationCountry}]", true)
                it.country.isChina()
            }) ?: false
        } catch (e: Throwable) {
            HyLog.e(TAG, "fetchLocationAndCheckChina failed", e, true)
            false
        }
    }

    /**
     * 基于缓存数据决策
     */
    private fun checkChinaByCachedLocation(): Boolean {
        return ipLocationCountry.isChina()
    }

    /**
     * 国家码为空时视为中国
     */
    private fun String?.isChina(): Boolean {
        // Examples: "cn" and "CN" give true, "US" gives false, null gives true, "" gives false.
        return this?.equals("CN", ignoreCase = true) ?: true
    }

    /**
     * 最终决策条件检测
     */
    private fun checkAcceleratedConditions(isInChina: Boolean): Boolean {
        // Checked in order, first decisive rule wins: region, place of origin, line switch, then
        // user list or failure count.
        if (!isInChina) return false

        val placeOfOrigin = AreaIdentificationHelper.getPlaceOfOrigin()
        // An origin given as the literal text "null" is rejected, as is any origin absent from
        // availablePlaceOfOriginJsonArray; an empty set rejects everyone.
        if (placeOfOrigin == "null" || !availablePlaceOfOriginJsonArray.contains(placeOfOrigin)) {
            HyLog.i(TAG, "checkAcceleratedConditions placeOfOrigin[$placeOfOrigin] not match, so return", true)
            return false
        }

        // When on, it grants acceleration without the user or failure-count checks.
        if(getResLineSwitch()) return true//区域判断之后，优先判断线路开关是否开启

        val currentUserId = AccountManager.getInstance().currentUserId
        val userIdIntParam = masterSwitch && specifiedUserId.contains(currentUserId)
        val context = ActivityInstanceUtils.getCurrentActivity();
        // Without an Activity the stored count can't be read, so the result is false even if
        // userIdIntParam is true.
        context?: run {
            HyLog.w(
                TAG,
                "checkAcceleratedConditions，Unable to obtain Activity context, acceleration detection terminated 2",
                true)
            return false
        }
        val uploadFail
                = DspUtils.getString(context, KEY_UPLOAD_FAILURE_COUNT).toIntOrNull() ?: 0
        // Strictly greater: with threshold 3, a stored "4" qualifies and "3" does not; the counter
        // caps at 5, so capped users stay eligible unless the threshold is 5 or more.
        val userIdFailTimeParam = uploadFail > configFailureCount
        HyLog.w(
            TAG,
            "checkAcceleratedConditions，Unable to obtain Activity context, acceleration detection terminated 1",
            true)
        return userIdIntParam || userIdFailTimeParam
    }

    /**
     * 增加用户失败次数
     */
     @JvmStatic
    @Synchronized
    fun trackAndIncrementUploadFailure() {
        // 先同步已持久化的失败次数
        ActivityInstanceUtils.getCurrentActivity()?.let { context ->
            val stored = DspUtils.getString(context, KEY_UPLOAD_FAILURE_COUNT).toIntOrNull() ?: 0
            // The method is synchronized on OssHelper and takes the larger of the stored and
            // in-memory counts, so a new process resumes from the saved value: stored 2 with
            // memory 0 becomes 2, then 3 after the increment.
            if (stored > uploadFailureCount.get()) uploadFailureCount.set(stored)
        }
        // At 5 the count stops growing but is saved again, bringing the stored value up to the
        // in-memory one.
        if (uploadFailureCount.get() >= MAX_UPLOAD_FAILURES) {
            HyLog.d(TAG, "trackAndIncrementUploadFailure uploadFailureCount >= MAX_UPLOAD_FAILURES", true)
            saveFailureCount()
            return
        }
        // 原子递增计数
        uploadFailureCount.incrementAndGet()
        // 持久化存储
        saveFailureCount()
    }

    /**
     * 持久化存储失败次数
     */
    private fun saveFailureCount(): Boolean {
        // Without an Activity the increment stays only in memory until a later save succeeds.
        ActivityInstanceUtils.getCurrentActivity()?.let { context ->
            // 使用DspUtils保存
            DspUtils.saveString(context, KEY_UPLOAD_FAILURE_COUNT ,uploadFailureCount.toString())
            return true
        } ?: run {
            // 无活跃上下文时返回false
            HyLog.e(TAG, "Failed to save: no active context", true)
            return false
        }
    }

    /**
     * Persists the switch read by checkAcceleratedConditions; without an Activity the change is
     * dropped with only a log.
     */
    fun saveResLineSwitch(checked: Boolean) {
        ActivityInstanceUtils.getCurrentActivity()?.let { context ->
            // 使用DspUtils保存
            DspUtils.saveBoolean(context, KEY_RES_LINE_SWITCH ,checked)
        } ?: run {
            HyLog.e(TAG, "saveResLineSwitch,Failed to save: no active context", true)
        }
    }

    /**
     * False when never saved or no Activity is available, leaving the decision to the user and
     * failure-count rules.
     */
    fun getResLineSwitch(): Boolean {
        ActivityInstanceUtils.getCurrentActivity()?.let { context ->
            // 使用DspUtils读取
            val result =  DspUtils.getBoolean(context, KEY_RES_LINE_SWITCH,false)
            HyLog.e(TAG, "getResLineSwitch success [$result]", true)
            return result
        } ?: run {
            // 无活跃上下文时返回false
            HyLog.e(TAG, "getResLineSwitch Failed to save: no active context", true)
            return false
        }
    }
}
