/*
 * Runs a fixed network diagnosis in a background IO coroutine: a connectivity check over a list of
 * domains, a check of one web page, then a feedback request whose returned id is posted on the
 * default EventBus as an UploadLogEvent. init stores the base URL, the domain list and the app
 * info JSON, and the later steps read them, so init should run before startDetect. Progress text
 * goes to an optional callback on an IO thread, and the last message is exactly "End detection".
 */
package com.misalia.android.net

import com.misalia.android.net.api.NetApmApi
import com.misalia.android.net.step.Step1DetectConnectivity
import com.misalia.android.net.step.Step2DetectWebView
import com.misalia.android.net.step.UploadLogEvent
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * 网络诊断入口，可以根据业务情况进行对应的修改和完善
 */
object NetApm {
    const val TAG = "amp-okhttp"

    // 本次探测需要联网检测的域名
    var needCheckDomainList: List<String>? = null
        private set

    // 接口请求的域名
    var baseUrl = ""
        private set

    // 默认的核心域名
    private val defaultNeedCheckDomainList = listOf(
        "api.social-app.example",
        "h5.social-app.example",
        "cdn.social-app.example",
        "media-cdn.social-app.example",
        "cdn.voice-app.example",
        "update.social-app.example",
    )

    // APP 的基本信息，由外部传入
    internal var json: JSONObject? = null

    // 协程
    private val myScope = CoroutineScope(Dispatchers.IO)

    /**
     * A null or empty list is allowed, because detectConnectivity then falls back to the default
     * domains.
     */
    fun init(
        baseUrl: String,
        needCheckDomainList: ArrayList<String>? = null,
        json: JSONObject? = null
    ) {
        this.baseUrl = baseUrl
        this.needCheckDomainList = needCheckDomainList
        this.json = json
    }

    /**
     * Each call launches its own run on myScope. The fixed delays alone add up to six seconds.
     */
    fun startDetect(callback: ((String) -> Unit)? = null) {
        myScope.launch {
            HyLog.e(TAG, "start detect")

            callback?.invoke("Start detection \n")

            // 1. detect basic network connectivity
            delay(1000)
            callback?.invoke("Step 1: Check the network connectivity（1/3）\n")
            detectConnectivity(callback)

            // 2. detect if web view can be opened
            delay(1000)
            callback?.invoke("Step 2: Check if the test page can be opened（2/3）\n")
            detectWebView()

            // 3. start feedback
            delay(2500)
            callback?.invoke("Step 3: Problem feedback and log upload（3/3）\n")
            // This only subscribes to the request on the RxJava IO scheduler and returns at once,
            // so "End detection" can be sent before the feedback response arrives.
            startFeedback(json)

            // 4. end detect
            delay(1500)
            callback?.invoke("End detection")
            HyLog.e(TAG, "end detect")
        }
    }

    // 开始进行联网检测
    private fun detectConnectivity(callback: ((String) -> Unit)? = null) {
        // For example, init(url, arrayListOf()) gives an empty list, so the six default domains
        // are checked.
        var needCheckList = needCheckDomainList?.takeIf { it.isNotEmpty() } ?: defaultNeedCheckDomainList
        Step1DetectConnectivity(callback).check(needCheckList)
    }

    // 开始进行webview检测, 可以根据业务情况进行对应的使用
    private fun detectWebView() {
        val url = "https://social-app.example/network.png"
        val step2 = Step2DetectWebView()
        step2.check(url)
    }



    // 开始进行用户反馈和日志上传，可以根据业务情况进行对应的使用
    private fun startFeedback(json: JSONObject?) {
        NetApmApi()
            .feedback("This is an active detection feedback, basic info [$json]。")
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                HyLog.d(TAG, response.toString())
                // optString returns an empty string when the key is missing, so the check below
                // covers a null response, a missing key and an empty id.
                val feedbackId = (response as JSONObject?)?.optString("feedback_id")
                if (!feedbackId.isNullOrEmpty()) {
                    HyLog.d(TAG, "feedbackId is $feedbackId, start upload log")
                    // The id goes to any subscribers registered for UploadLogEvent on the default
                    // bus.
                    EventBus.getDefault().post(UploadLogEvent(feedbackId))
                } else {
                    HyLog.d(TAG, "feedbackId is null, so return")
                }
            }, { e ->
                HyLog.e(TAG, "feedback request failed: $e")
            })
    }

}
