/*
 * Connects two web page calls, picking a room background image and previewing one, to native
 * Android flows on the host activity. Each bridge call is tagged with the current page epoch and
 * run on the main thread. select validates the payload and opens a one-off photo picker.
 * onSelected then copies, checks and uploads the chosen file on IO, and finishSelection reports
 * exactly one result. showPreview opens a preview sheet whose close callback reports back. Call
 * invalidatePage when the page changes and destroy when the handler goes away; both cancel pending
 * work.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.infra.upload.impl.OssUploader
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.jsb.core.universal.JsCallbackFunction
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

/**
 * Observes the host activity's lifecycle so preview playback follows pause and resume, and so
 * activity destruction tears the handler down.
 */
internal class RoomBackgroundJsHandler(
    private val webView: MlWebView,
) : DefaultLifecycleObserver {

    /**
     * Resolved once at construction. When the web view's context is not backed by a
     * ComponentActivity, this is null and every call answers HOST_UNAVAILABLE.
     */
    private val activity = webView.context.findActivity()
    /**
     * SupervisorJob keeps one failed upload from cancelling the scope; Main.immediate runs
     * launches inline when the bridge already calls on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Set from the picker launch until finishSelection or invalidatePage; its identity is how
     * stale picker results are recognised.
     */
    private var selection: Selection? = null
    private var preview: RoomBackgroundPreviewSheet? = null

    // Bumped whenever the page changes so that queued calls from the old page are dropped.
    @Volatile
    private var pageEpoch = 0L
    /**
     * Once true, respond and finishSelection drop every result, so nothing reaches the page after
     * teardown.
     */
    private var destroyed = false

    /**
     * Call once after construction; both handlers parse their payload as JSONObject.
     */
    fun register() {
        activity?.lifecycle?.addObserver(this)
        webView.jsBridge.registerHandler(JS_SELECT, { payload, callback ->
            val epoch = pageEpoch
            // The epoch is read when the call arrives and compared again inside the launch, so a
            // call delivered before invalidatePage does nothing.
            scope.launch { if (epoch == pageEpoch) select(payload, callback) }
        }, JSONObject::class.java)
        webView.jsBridge.registerHandler(JS_PREVIEW, { payload, callback ->
            val epoch = pageEpoch
            scope.launch { if (epoch == pageEpoch) showPreview(payload, callback) }
        }, JSONObject::class.java)
    }

    private fun select(payload: JSONObject?, callback: JsCallbackFunction?) {
        val requestId = requestId(payload)
        val mediaType = payload?.opt("mediaType")
        // An absent gifMaxBytes means 20 MiB; a present but non-positive or fractional value
        // becomes null and fails validation, even when mediaType is "image".
        val maxBytes = if (payload?.has("gifMaxBytes") == true) {
            payload.opt("gifMaxBytes").positiveInteger()
        } else {
            DEFAULT_GIF_MAX_BYTES
        }
        // mediaType must be exactly the string "image" or "gif"; a requestId may be absent but, if
        // present, must be a non-blank string.
        if (!validRequestId(payload) || mediaType !in listOf("image", "gif") || maxBytes == null) {
            respond(callback, requestId, FAILED, ERROR_INVALID_ARGUMENT, images = true)
            return
        }
        // Busy if this handler already has a pick, or if any handler has claimed a pick on the
        // same activity.
        if (selection != null || (activity != null && selectionOwners.containsKey(activity))) {
            respond(callback, requestId, FAILED, ERROR_BUSY, images = true)
            return
        }
        val currentActivity = activity
        if (!available() || currentActivity == null) {
            respond(callback, requestId, FAILED, ERROR_HOST_UNAVAILABLE, images = true)
            return
        }

        val gif = mediaType == "gif"
        val session = Selection(
            requestId = requestId,
            callback = callback,
            gif = gif,
            maxBytes = if (gif) maxBytes else DEFAULT_IMAGE_MAX_BYTES,
        )
        // State is claimed before registering, because onSelected and finishSelection accept only
        // the session stored here.
        selection = session
        selectionOwners[currentActivity] = this
        try {
            // This registry overload takes no LifecycleOwner, so it must be unregistered by hand;
            // a random key keeps successive picks from colliding.
            session.launcher = currentActivity.activityResultRegistry.register(
                "room-background-${UUID.randomUUID()}",
                ActivityResultContracts.PickVisualMedia(),
            ) { onSelected(session, it) }
            session.launcher?.launch(
                PickVisualMediaRequest(
                    if (session.gif) {
                        ActivityResultContracts.PickVisualMedia.SingleMimeType("image/gif")
                    } else {
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    },
                ),
            )
        } catch (e: Exception) {
            // Any failure to register or launch releases the claim and reports HOST_UNAVAILABLE
            // through the normal single-report path.
            finishSelection(session, FAILED, ERROR_HOST_UNAVAILABLE)
        }
    }

    private fun onSelected(session: Selection, uri: Uri?) {
        // Drops a result that arrives after invalidatePage, destroy or a newer session.
        if (selection !== session || destroyed) return
        session.launcher?.unregister()
        session.launcher = null
        // A null Uri means the picker closed without a choice, reported as UserCancel with no
        // error code.
        if (uri == null) {
            finishSelection(session, USER_CANCEL)
            return
        }

        val uploader = OssUploader(OSS_SCENE)
        // Kept on the session so invalidatePage can call cancelOriginalImage while an upload is in
        // flight.
        session.uploader = uploader
        session.job = scope.launch {
            try {
                val image = withContext(Dispatchers.IO) {
                    val context = webView.context.applicationContext
                    // The copy lives in the app cache and is deleted in the finally block, whether
                    // the job succeeds, fails or is cancelled.
                    val file = File.createTempFile("room-background-", ".original", context.cacheDir)
                    try {
                        // A RoomBackgroundFailure thrown here keeps its code through the outer
                        // catch; any other exception becomes READ_FAILED.
                        RoomBackgroundFile.copy(context, uri, file, session.maxBytes, session.gif)
                        val mimeType = RoomBackgroundFile.validate(context, file, session.gif)
                        // Checkpoint so a job cancelled during copy or validation stops before
                        // contacting the uploader.
                        ensureActive()
                        val currentUploader = session.uploader ?: throw CancellationException()
                        val media = LocalMedia().apply {
                            path = file.path
                            this.mimeType = mimeType
                            size = file.length()
                        }
                        // Any failure other than cancellation, including a blank serverUrl, is
                        // reported as UPLOAD_FAILED; cancellation is rethrown so the outer catch
                        // stays silent.
                        try {
                            currentUploader.initOriginalImage(OSS_SCENE)
                            ensureActive()
                            currentUploader.uploadRoomBackgroundImage(media, OSS_SCENE)
                            if (media.serverUrl.isNullOrBlank()) {
                                throw RoomBackgroundFailure(ERROR_UPLOAD_FAILED)
                            }
                        } catch (exception: CancellationException) {
                            throw exception
                        } catch (e: Throwable) {
                            throw RoomBackgroundFailure(ERROR_UPLOAD_FAILED)
                        }
                        JSONObject()
                            .put("serverUrl", media.serverUrl)
                            .put("encodeServerUrl", URLEncoder.encode(media.cdnServerUrl ?: media.serverUrl, "UTF-8"))
                            .put("ossKey", media.ossKey.orEmpty())
                            .put("bg_cover_typ", if (session.gif) 1 else 0)
                    } finally {
                        file.delete()
                    }
                }
                // Runs back on the main thread after withContext, so selection state is touched
                // only there.
                finishSelection(session, SUCCESS, images = image)
            } catch (e: CancellationException) {
                // Cancelled with the page or handler; no result is reported.
            } catch (failure: RoomBackgroundFailure) {
                // Keeps the specific code carried by the failure, such as a size-limit code.
                finishSelection(session, FAILED, failure.code)
            } catch (e: Exception) {
                finishSelection(session, FAILED, ERROR_READ_FAILED)
            }
        }
    }

    /**
     * Reports a session exactly once; the identity guard makes later calls for the same session
     * no-ops. State is cleared before the callback runs, so the page may start a new pick from
     * inside it.
     */
    private fun finishSelection(
        session: Selection,
        status: String,
        error: String? = null,
        images: JSONObject? = null,
    ) {
        if (selection !== session || destroyed) return
        selection = null
        releaseSelectionOwner()
        session.launcher?.unregister()
        session.launcher = null
        val result = result(session.requestId, status, error)
        val imageArray = JSONArray()
        if (images != null) imageArray.put(images)
        // images is always present: one object on success and empty otherwise.
        result.put("images", imageArray)
        // Only the two size-limit errors toast, and only while the host is usable and the app is
        // in the foreground.
        val toastRes = when (error) {
            ERROR_IMAGE_TOO_LARGE -> R_2.string.xlvs_hy_img_too_large_10m
            ERROR_GIF_TOO_LARGE -> R_2.string.gif_limit
            else -> null
        }
        if (toastRes != null && available() && AppBasicController.inForeground()) {
            ToastUtil.showShort(toastRes.toLocalString)
        }
        session.callback?.onCallback(result)
    }

    /**
     * The url must be http or https with a non-blank host. An absent type counts as 0; only the
     * numbers 0 and 1 pass, so 1.0 is accepted, while 2 or the string "1" is rejected.
     */
    private fun showPreview(payload: JSONObject?, callback: JsCallbackFunction?) {
        val requestId = requestId(payload)
        val url = payload?.opt("url") as? String
        val type = if (payload?.has("type") == true) payload.opt("type") else 0
        val uri = url?.let(Uri::parse)
        if (!validRequestId(payload) ||
            url.isNullOrBlank() ||
            uri?.scheme?.lowercase(Locale.ROOT) !in listOf("http", "https") ||
            uri?.host.isNullOrBlank() ||
            type !is Number ||
            type.toDouble() !in listOf(0.0, 1.0)
        ) {
            respond(callback, requestId, FAILED, ERROR_INVALID_ARGUMENT, images = false)
            return
        }
        if (preview != null || (activity != null && previewOwners.containsKey(activity))) {
            respond(callback, requestId, FAILED, ERROR_BUSY, images = false)
            return
        }
        val currentActivity = activity
        if (!available() || currentActivity == null) {
            respond(callback, requestId, FAILED, ERROR_HOST_UNAVAILABLE, images = false)
            return
        }

        try {
            // lateinit lets the close callback compare against the very sheet it belongs to, so a
            // late callback from a replaced sheet reports nothing.
            lateinit var created: RoomBackgroundPreviewSheet
            created = RoomBackgroundPreviewSheet(
                currentActivity,
                url,
                type.toInt() == 1,
            ) { status, error ->
                if (preview !== created || destroyed) return@RoomBackgroundPreviewSheet
                preview = null
                releasePreviewOwner()
                respond(callback, requestId, status, error, images = false)
            }
            preview = created
            previewOwners[currentActivity] = this
            // If the sheet cannot be shown, the claim is rolled back and the sheet released before
            // reporting HOST_UNAVAILABLE.
            if (!created.showOption()) {
                preview = null
                previewOwners.remove(currentActivity)
                created.release()
                respond(callback, requestId, FAILED, ERROR_HOST_UNAVAILABLE, images = false)
                return
            }
            // Playback starts only while the activity is resumed; onPause and onResume toggle it
            // afterwards.
            created.setPlaying(currentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        } catch (e: Exception) {
            val current = preview
            preview = null
            releasePreviewOwner()
            // preview is cleared before dismiss, so the sheet's close callback fails its identity
            // check.
            current?.dismiss(false)
            respond(callback, requestId, FAILED, ERROR_HOST_UNAVAILABLE, images = false)
        }
    }

    /**
     * Abandons the current pick and preview without reporting to the page. Clearing preview before
     * dismiss makes the sheet's own callback a no-op.
     */
    fun invalidatePage() {
        pageEpoch++
        val session = selection
        selection = null
        releaseSelectionOwner()
        releasePreviewOwner()
        session?.let {
            it.launcher?.unregister()
            // Cancels the uploader and the coroutine, since the IO block checks the uploader
            // between steps.
            it.uploader?.cancelOriginalImage()
            it.job?.cancel()
        }
        val currentPreview = preview
        preview = null
        currentPreview?.dismiss(false)
    }

    /**
     * Idempotent; cancelling the scope also drops any queued bridge launches.
     */
    fun destroy() {
        if (destroyed) return
        destroyed = true
        invalidatePage()
        activity?.lifecycle?.removeObserver(this)
        scope.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        preview?.setPlaying(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        preview?.setPlaying(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

    private fun releaseSelectionOwner() {
        // Removes the entry only when this handler owns it, so one handler never clears another's
        // claim.
        activity?.let { if (selectionOwners[it] === this) selectionOwners.remove(it) }
    }

    private fun releasePreviewOwner() {
        activity?.let { if (previewOwners[it] === this) previewOwners.remove(it) }
    }

    private fun available(): Boolean {
        // Returns false when there is no activity.
        return !destroyed && activity?.isFinishing == false && activity?.isDestroyed == false
    }

    private fun respond(
        callback: JsCallbackFunction?,
        requestId: String?,
        status: String,
        error: String? = null,
        images: Boolean = false,
    ) {
        if (destroyed) return
        val result = result(requestId, status, error)
        // Select-style replies carry an empty images array, so their shape matches
        // finishSelection's.
        if (images) result.put("images", JSONArray())
        callback?.onCallback(result)
    }

    /**
     * requestId and errorCode are omitted when null, not written as JSON null.
     */
    private fun result(requestId: String?, status: String, error: String?): JSONObject {
        return JSONObject().apply {
            put("resultStatus", status)
            requestId?.let { put("requestId", it) }
            error?.let { put("errorCode", it) }
        }
    }

    private fun requestId(payload: JSONObject?): String? {
        // Only non-blank strings count; a numeric requestId gives null.
        return (payload?.opt("requestId") as? String).takeUnless { it.isNullOrBlank() }
    }

    private fun validRequestId(payload: JSONObject?): Boolean {
        // For example {} is valid, {"requestId":"a"} is valid, and {"requestId":7} or
        // {"requestId":" "} is invalid.
        return payload == null || !payload.has("requestId") || requestId(payload) != null
    }

    /**
     * For example 2.0 gives 2; 0, -1, 1.5, NaN and values above 2^53−1 (the largest integer a
     * double holds exactly) give null.
     */
    private fun Any?.positiveInteger(): Long? {
        val number = this as? Number ?: return null
        val value = number.toDouble()
        if (!value.isFinite() || value <= 0.0 || value > MAX_JSON_INTEGER || value % 1.0 != 0.0) {
            return null
        }
        return value.toLong()
    }

    /**
     * Unwraps ContextWrapper layers until a ComponentActivity appears; the self-reference check
     * stops a wrapper whose base is itself from looping forever.
     */
    private fun Context.findActivity(): ComponentActivity? {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is ComponentActivity) return context
            val baseContext = context.baseContext
            if (baseContext === context) break
            context = baseContext
        }
        return context as? ComponentActivity
    }

    /**
     * Per-pick state. launcher, uploader and job are filled in as the pick advances, so teardown
     * cancels whichever exist.
     */
    private class Selection(
        val requestId: String?,
        val callback: JsCallbackFunction?,
        val gif: Boolean,
        val maxBytes: Long,
    ) {
        var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
        var uploader: OssUploader? = null
        var job: Job? = null
    }

    /**
     * The owner maps have weak keys, so a destroyed activity can be collected even if an entry is
     * never removed.
     */
    companion object {
        private const val JS_SELECT = "selectRoomBackground"
        private const val JS_PREVIEW = "previewRoomBackground"
        private const val SUCCESS = "Success"
        private const val FAILED = "Failed"
        private const val USER_CANCEL = "UserCancel"
        private const val ERROR_BUSY = "BUSY"
        private const val ERROR_INVALID_ARGUMENT = "INVALID_ARGUMENT"
        private const val ERROR_HOST_UNAVAILABLE = "HOST_UNAVAILABLE"
        private const val ERROR_IMAGE_TOO_LARGE = "IMAGE_TOO_LARGE"
        private const val ERROR_GIF_TOO_LARGE = "GIF_TOO_LARGE"
        private const val ERROR_READ_FAILED = "READ_FAILED"
        private const val ERROR_UPLOAD_FAILED = "UPLOAD_FAILED"
        private const val DEFAULT_IMAGE_MAX_BYTES = 10L * 1024 * 1024
        private const val DEFAULT_GIF_MAX_BYTES = 20L * 1024 * 1024
        private const val MAX_JSON_INTEGER = 9007199254740991.0
        private const val OSS_SCENE = "live_bg"

        // At most one pending picker and one preview per activity, across all handlers.
        private val selectionOwners = WeakHashMap<ComponentActivity, RoomBackgroundJsHandler>()
        private val previewOwners = WeakHashMap<ComponentActivity, RoomBackgroundJsHandler>()
    }
}
