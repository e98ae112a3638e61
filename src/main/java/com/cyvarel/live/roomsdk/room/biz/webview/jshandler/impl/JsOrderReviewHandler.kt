/*
 * Handles a web page's bridge request to open an order review sheet. On the main thread it parses
 * and validates the JSON payload, then checks login, the host activity and that no review sheet is
 * already open, and finally shows an OrderReviewSheet. The bridge callback is answered once with a
 * code and reason, but only while the account, session generation and page URL captured at call
 * time still match. The result of each submit attempt is pushed to the page separately through
 * callHandler. release() stops pending work, releases any open sheet and clears the view, so later
 * callbacks send nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.base.wb.github.lzyzsd.jsbridge.BridgeWebView
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.OrderReviewSheet
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.RemoteOrderReviewSubmitter
import com.cyvarel.live.roomsdk.room.biz.webview.api.IMlWebView
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base.IBaseJsHandler
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Handles the `openEntertainmentOrderReview` JS call by showing an [OrderReviewSheet].
 */
class JsOrderReviewHandler(webView: IMlWebView) : IBaseJsHandler {
    /**
     * Held weakly so the handler does not keep the page alive. A view that is not a BridgeWebView
     * gives null here, so a valid request then ends with HOST_UNAVAILABLE.
     */
    private val webViewRef = WeakReference(webView as? BridgeWebView)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The sheet this handler is showing, used for the BUSY check. It is cleared in onFinished,
     * when showing fails, and in release().
     */
    private var sheet: OrderReviewSheet? = null
    /**
     * Set only by release(). Posted work and isSourceCurrent check it so that nothing replies
     * afterwards.
     */
    private var released = false

    override fun isSupport(jsHandlerName: String?): Boolean =
        jsHandlerName == "openEntertainmentOrderReview"

    override fun handle(
        context: Context,
        jsHandlerName: String?,
        data: String?,
        function: CallBackFunction?,
    ) {
        // Runs on the main looper because the sheet, activity and web view are UI objects.
        mainHandler.post {
            if (released) return@post
            val currentWeb = webViewRef.get()
            // The URL, account and session generation are taken before validation, so every later
            // reply can be compared against this snapshot.
            val sourceUrl = currentWeb?.url
            val ownerMid = AccountManager.getInstance().currentUserId
            val sessionGeneration = OrderStatusPushStore.sessionGeneration()
            // Null or malformed data gives a null payload, so orderId and requestId are null and a
            // logged-in caller gets INVALID_ARGUMENT.
            val payload = runCatching { JSONObject(data ?: "") }.getOrNull()
            val orderId = payload?.stringValue("orderId", 128)
            val requestId = payload?.stringValue("requestId", 128)
            val hostName = payload.displayName("hostName", "nick")
            val serviceName = payload.displayName("serviceName", "service_name")
            // A present key with a value of the wrong type yields null and is rejected below.
            val predecessorReviewed: Boolean? =
                if (payload != null && payload.has("reviewed")) payload.opt("reviewed") as? Boolean else false
            // Absent keys default to not reviewed, score 0 and empty content.
            val prefilledScore: Number? =
                if (payload != null && payload.has("score")) payload.opt("score") as? Number else 0
            // Only a finite whole number from 0 to 5 is accepted: 4 or 4.0 passes, while 4.5, -1
            // and 6 fail.
            val scoreIsValid = prefilledScore?.toDouble()?.let {
                !it.isInfinite() && !it.isNaN() && it % 1.0 == 0.0 && it in 0.0..5.0
            } == true
            val prefilledContent: String? =
                if (payload != null && payload.has("content")) payload.opt("content") as? String else ""

            // Login is checked first and answered directly rather than through reply(), so this
            // answer skips the source check.
            if (ownerMid <= 0L) {
                function?.onCallBack(
                    result(-1, "LOGIN_REQUIRED", orderId, requestId).toString()
                )
                return@post
            }
            // orderId must parse as a positive Long: "42" passes, while "0", "-3" and "abc" fail.
            val idIsValid = orderId?.toLongOrNull()?.let { it > 0L } == true
            // A read-only view of a reviewed order must carry a nonzero score.
            val prefilledScoreIsUnset = predecessorReviewed == true && prefilledScore?.toInt() == 0
            // The content limit counts code points, so a character outside the BMP counts once,
            // not twice.
            if (orderId == null || !idIsValid || requestId == null || hostName == null || serviceName == null ||
                predecessorReviewed == null || prefilledScore == null || !scoreIsValid ||
                prefilledScoreIsUnset || prefilledContent == null ||
                prefilledContent.codePointCount(0, prefilledContent.length) > 500
            ) {
                reply(function, orderId, requestId, ownerMid, sessionGeneration, sourceUrl,
                    -1, "INVALID_ARGUMENT")
                return@post
            }
            val hostWeb = webViewRef.get()
            // The web view's own context is preferred, and the caller's context is the fallback.
            val activity = findActivity(hostWeb?.context ?: context)
            if (hostWeb == null || activity == null || activity.isFinishing ||
                activity.isDestroyed || !hostWeb.isAttachedToWindow
            ) {
                reply(function, orderId, requestId, ownerMid, sessionGeneration, sourceUrl,
                    -1, "HOST_UNAVAILABLE")
                return@post
            }
            // Review sheets already attached to the activity also count, so one opened elsewhere
            // makes this request BUSY.
            if (sheet != null || BaseParentSheet.getSheetViews(activity).any {
                    it is OrderReviewSheet
                }
            ) {
                reply(function, orderId, requestId, ownerMid, sessionGeneration, sourceUrl,
                    -1, "BUSY")
                return@post
            }
            val reviewSheet = OrderReviewSheet(
                activity = activity,
                orderId = orderId,
                hostName = hostName,
                serviceName = serviceName,
                submitter = if (predecessorReviewed) null else RemoteOrderReviewSubmitter(),
                onAttempt = { attempt, submitResult ->
                    if (isSourceCurrent(ownerMid, sessionGeneration, sourceUrl) &&
                        !activity.isFinishing && !activity.isDestroyed
                    ) {
                        // Attempt events go to the page only while the source is current and the
                        // view is still attached; the final callback is sent separately.
                        val view = webViewRef.get()
                        if (view != null && view.isAttachedToWindow) {
                            val message = result(
                                if (submitResult.success) 0 else -1,
                                submitResult.reason,
                                orderId,
                                requestId,
                            ).put("attempt", attempt)
                            webViewRef.get()?.callHandler(
                                "onEntertainmentOrderReviewResult",
                                message.toString(),
                                null,
                            )
                        }
                    }
                },
                onFinished = { submitted ->
                    sheet = null
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        // Read-only views always finish with 0 VIEW_CLOSED. Otherwise the result
                        // is 0 SUCCESS if submitted, or 1 CANCELLED.
                        if (predecessorReviewed) {
                            reply(function, orderId, requestId, ownerMid, sessionGeneration,
                                sourceUrl, 0, "VIEW_CLOSED")
                        } else {
                            reply(function, orderId, requestId, ownerMid, sessionGeneration,
                                sourceUrl, if (submitted) 0 else 1,
                                if (submitted) "SUCCESS" else "CANCELLED")
                        }
                    }
                },
                readOnly = predecessorReviewed,
                initialRating = prefilledScore.toDouble().toInt(),
                initialContent = prefilledContent,
            )
            // Assigned before showing so that a re-entrant request during showOption is answered
            // BUSY.
            sheet = reviewSheet
            // If showOption returns false, the state is undone and the sheet released before
            // HOST_UNAVAILABLE is reported.
            if (!reviewSheet.showOption()) {
                sheet = null
                reviewSheet.release()
                reply(function, orderId, requestId, ownerMid, sessionGeneration, sourceUrl,
                    -1, "HOST_UNAVAILABLE")
            }
        }
    }

    private fun reply(function: CallBackFunction?, orderId: String?, requestId: String?,
        ownerMid: Long, sessionGeneration: Long, sourceUrl: String?, code: Int, reason: String) {
        // A stale reply is dropped silently, and the page gets no callback.
        if (isSourceCurrent(ownerMid, sessionGeneration, sourceUrl)) {
            function?.onCallBack(result(code, reason, orderId, requestId).toString())
        }
    }

    // False once the account, session or page has changed since the call was received.
    private fun isSourceCurrent(
        ownerMid: Long,
        sessionGeneration: Long,
        sourceUrl: String?,
    ): Boolean = !released && ownerMid > 0L &&
        ownerMid == AccountManager.getInstance().currentUserId &&
        sessionGeneration == OrderStatusPushStore.sessionGeneration() &&
        webViewRef.get()?.url == sourceUrl

    fun release() {
        released = true
        // A null token removes every pending post on this handler, including queued handle work.
        mainHandler.removeCallbacksAndMessages(null)
        sheet?.release()
        sheet = null
        webViewRef.clear()
    }

    /**
     * Trims the value, then returns null for non-strings, blank strings and strings longer than
     * the limit; " 42 " becomes "42".
     */
    private fun JSONObject.stringValue(key: String, limit: Int): String? =
        (opt(key) as? String)?.trim()?.takeIf {
            it.isNotEmpty() && it.length <= limit
        }

    /**
     * The primary key wins when it is present, not JSON null and not a blank string. A primary key
     * holding a non-string, as in {"hostName":5,"nick":"A"}, gives null without trying the alias.
     */
    private fun JSONObject?.displayName(primaryKey: String, aliasKey: String): String? {
        if (this == null) return null
        val hasPrimary = has(primaryKey)
        val primaryValue = opt(primaryKey)
        if (hasPrimary && primaryValue != JSONObject.NULL &&
            (primaryValue !is String || primaryValue.isNotBlank())) {
            return stringValue(primaryKey, 200)
        }
        return stringValue(aliasKey, 200)
    }

    /**
     * Null ids become empty strings, so every reply carries all four fields.
     */
    private fun result(code: Int, reason: String, orderId: String?, requestId: String?) =
        JSONObject().put("code", code).put("reason", reason)
            .put("orderId", orderId.orEmpty()).put("requestId", requestId.orEmpty())

    /**
     * Unwraps the ContextWrapper chain until it reaches an Activity. It returns null at a
     * non-wrapper base or a wrapper whose base is itself.
     */
    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext.takeIf { it !== current }
        }
        return null
    }
}
