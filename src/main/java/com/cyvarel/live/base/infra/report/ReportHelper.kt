/*
 * Tracks exposure reports for views, activities and fragments through one shared instance. Each
 * register call stores a report callback and a clean callback on the manager the retriever returns
 * for the target. Both callbacks use a key built from the ReportInfo, and the report may also run
 * at once. A report only goes out if three things hold: the view is shown, it is still shown 300
 * ms later on the main thread, and its key is not yet marked in exposedViews (unless
 * reportEveryTime is set). Clean callbacks remove the key, and nothing is sent until
 * setReportUploader has been called.
 */
package com.cyvarel.live.base.infra.report

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.ConcurrentHashMap

/**
 * 上报帮助类
 */
class ReportHelper {

    companion object {
        /**
         * Created on the first get() call; every caller, ReportRequest.register included, shares
         * this object and so one exposure map.
         */
        private val instance: ReportHelper by lazy {
            ReportHelper()
        }
        fun get(): ReportHelper = instance

        private const val TAG = "ReportHelper"
        // 最小曝光时间（毫秒）
        private const val MIN_EXPOSURE_TIME = 300L
    }

    /**
     * 用于追溯生命周期
     */
    private var reportManagerRetriever: ReportManagerRetriever? =
        ReportManagerRetriever()

    /**
     * 记录已曝光的上报标识
     */
    private val exposedViews = ConcurrentHashMap<String, Boolean>()

    /**
     * 主线程Handler
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 上报接口，传递全部信息
     */
    interface ReportUploader {
        // Called on the main thread from reportExposure with the ReportInfo fields passed
        // unchanged; context is the reported view's context.
        fun report(
            context: Context,
            action: String,
            operationType: String,
            params: Map<String, Any?>?
        )
    }

    /**
     * 上报类
     */
    private var reportUploader: ReportUploader? = null

    /**
     * 使用外部上报类发送信息
     */
    fun setReportUploader(uploader: ReportUploader) {
        // Replaces any earlier uploader; a report waiting out its delay uses whichever uploader is
        // set when the delay ends.
        reportUploader = uploader
    }

    /**
     * 需要上报的内容
     */
    data class ReportInfo(
        val action: String,
        val operationType: String,
        val params: Map<String, Any?>? = emptyMap(),
        val reportEveryTime: Boolean = false, //是否每次上报，否则只上报一次
        val reportNow: Boolean = true,        // 是否立即上报
        val repostByOnResume: Boolean = true  // 在 onResume 中进行上报
    )

    /**
     * Both callbacks are keyed by generateUniqueKey, so equal ReportInfo registered again on the
     * same manager replaces the earlier pair. Two views with equal ReportInfo also share one
     * exposure flag, so with reportEveryTime false only the first one exposed is reported.
     */
    fun register(view: View, reportInfo: ReportInfo) {
        //addReportFunction
        val viewHashCode = view.hashCode()
        /**
         * If the retriever is null or get returns null, no callback is stored.
         */
        reportManagerRetriever?.get(view)?.addReportFunction(generateUniqueKey(reportInfo)) {
            HyLog.d(TAG, "reportFunction View: ${viewHashCode}")
            checkAndReport(view, reportInfo)
        }
        //addCleanFunction
        reportManagerRetriever?.get(view)?.addCleanFunction(generateUniqueKey(reportInfo)) {
            HyLog.d(TAG, "cleanFunction View: ${viewHashCode}")
            // Removing the key lets the next report callback send the exposure again even when
            // reportEveryTime is false.
            exposedViews.remove(generateUniqueKey(reportInfo))
        }
        //reportNow control
        if (reportInfo.reportNow) {
            checkAndReport(view, reportInfo)
        }
    }

    fun register(activity: FragmentActivity, reportInfo: ReportInfo) {
        // Visibility for an activity is judged from the decor view's root view.
        val view = activity.window.decorView.rootView
        val viewHashCode = view.hashCode()
        //addReportFunction
        reportManagerRetriever?.get(activity)?.addReportFunction(generateUniqueKey(reportInfo)) {
            HyLog.d(TAG, "reportFunction activity: ${viewHashCode}")
            checkAndReport(view, reportInfo)
        }
        //addCleanFunction
        reportManagerRetriever?.get(activity)?.addCleanFunction(generateUniqueKey(reportInfo)) {
            HyLog.d(TAG, "cleanFunction activity: ${viewHashCode}")
            exposedViews.remove(generateUniqueKey(reportInfo))
        }
        //reportNow control
        if (reportInfo.reportNow) {
            checkAndReport(view, reportInfo)
        }
    }

    /**
     * Fragment注册
     */
    fun register(fragment: Fragment, reportInfo: ReportInfo) {
        // If the fragment has no view yet, nothing is registered or reported.
        fragment.view?. let { view ->
            val viewHashCode = view.hashCode()
            //addReportFunction
            reportManagerRetriever?.get(fragment)?.addReportFunction(generateUniqueKey(reportInfo)) {
                HyLog.d(TAG, "reportFunction fragment: ${viewHashCode}")
                checkAndReport(view, reportInfo)
            }
            //addCleanFunction
            reportManagerRetriever?.get(fragment)?.addCleanFunction(generateUniqueKey(reportInfo)) {
                HyLog.d(TAG, "cleanFunction fragment: ${viewHashCode}")
                exposedViews.remove(generateUniqueKey(reportInfo))
            }
            //reportNow control
            if (reportInfo.reportNow) {
                HyLog.d(TAG, "reportNow fragment: ${viewHashCode}")
                //直接上报
                checkAndReport(view, reportInfo)
            }
        }
    }

    /**
     * 检查并执行上报
     */
    private fun checkAndReport(view: View, reportInfo: ReportInfo) {
        // Visibility is checked twice: now, so hidden views schedule nothing, and after
        // MIN_EXPOSURE_TIME, so a view shown at 0 ms but hidden at 200 ms is not reported.
        if (isViewVisible(view)) {
            mainHandler.postDelayed({
                if (isViewVisible(view)) {
                    reportExposure(view, reportInfo)
                }
            }, MIN_EXPOSURE_TIME)
        }
    }

    /**
     * 检查View是否可见
     */
    private fun isViewVisible(view: View): Boolean {
        // isShown also requires every ancestor to be visible and the view to be attached to a
        // window.
        return view.isShown && view.visibility == View.VISIBLE
    }

    /**
     * 上报曝光数据
     */
    private fun reportExposure(view: View, info: ReportInfo) {

        val uniqueKey = generateUniqueKey(info)
        // 检查是否每次都需要上报, 或者只在首次曝光时上报
        if (info.reportEveryTime || exposedViews[uniqueKey] != true) {
            exposedViews[uniqueKey] = true
            reportUploader?.let {
                it.report(view.context, info.action, info.operationType, info.params)
            }
        }
    }

    /**
     * 生成唯一标识
     */
    private fun generateUniqueKey(info: ReportInfo): String {
        // Params enter through their toString, so action "live", type "show" and params {id=1}
        // give "live_show_{id=1}"; null params give "null" and default params give "{}".
        return "${info.action}_${info.operationType}_${info.params}"
    }

    /**
     * 清除曝光记录
     */
    fun clearExposureRecords() {
        exposedViews.clear()
    }

    /**
     * 清除以指定名称开头的曝光记录
     */
    fun clearExposureRecords(attachContextName: String) {
        // Keys start with the action, so this removes records whose action begins with the given
        // text; filter copies the matching keys into a list before any removal.
        exposedViews.keys
            .filter { it.startsWith(attachContextName) }
            .forEach { exposedViews.remove(it) }
    }

    fun with(activity: Activity): ReportRequest = ReportRequest(activity)
    fun with(fragment: Fragment): ReportRequest = ReportRequest(fragment)
    fun with(view: View): ReportRequest = ReportRequest(view)

    /**
     * Builder returned by the with calls; the target is held as Any and dispatched by type only
     * when register runs.
     */
    class ReportRequest(private val target: Any) {
        private var reportInfo: ReportInfo? = null

        fun setReportInfo(info: ReportInfo): ReportRequest {
            this.reportInfo = info
            return this
        }

        fun register() {
            // Without setReportInfo nothing happens. An Activity that is not a FragmentActivity
            // matches no branch and is not registered.
            reportInfo?.let { info ->
                when (target) {
                    is View -> ReportHelper.get().register(target, info)
                    is FragmentActivity -> ReportHelper.get().register(target, info)
                    is Fragment -> ReportHelper.get().register(target, info)
                }
            }
        }
    }
}
