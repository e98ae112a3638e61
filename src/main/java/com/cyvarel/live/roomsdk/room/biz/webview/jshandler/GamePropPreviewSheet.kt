/*
 * Fetches one game prop by id, shows its preview image in a centered sheet, and answers a JS
 * callback with the outcome. start registers for the host lifecycle, checks availability, then
 * requests the prop list off the main thread; showPicture shows the sheet and loads the image with
 * Glide. Every exit path ends in release, which is guarded by closed; it stops the request, clears
 * the image and answers CANCELLED if the callback is still set. reply clears the callback before
 * invoking it, so JS hears at most one result.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyvarel.live.base.biz.game.GamePropsApi
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.jsb.core.universal.JsCallbackFunction
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfSheetGamePropPreviewBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import org.json.JSONObject
import rx.Subscription
import rx.schedulers.Schedulers

internal class GamePropPreviewSheet(
    private val host: Activity,
    private val propId: Long,
    private val gameId: String?,
    private var callback: JsCallbackFunction?,
    private val isCurrentPage: () -> Boolean,
) : BaseCenterViewBindingSheet<WfSheetGamePropPreviewBinding>(host), DefaultLifecycleObserver {
    override fun getLayoutResId() = RoomResources.layout.wf_sheet_game_prop_preview

    /**
     * Bound from mSheetDialog on first read; requireNotNull throws if the dialog is still null at
     * that moment.
     */
    private val lazyBinding by lazy {
        WfSheetGamePropPreviewBinding.bind(requireNotNull(mSheetDialog))
    }

    override val binding get() = lazyBinding

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec = EdgeToEdgeHelper.Spec(
        targets = listOf(
            EdgeToEdgeHelper.Target(
                viewProvider = { binding.previewImage },
                source = EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                edge = EdgeToEdgeHelper.Edge.TOP,
                applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
            ),
            EdgeToEdgeHelper.Target(
                viewProvider = { binding.previewImage },
                source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
            ),
        ),
    )

    /**
     * Uses the application context, so Glide does not tie the load to the activity lifecycle;
     * release clears the target by hand instead.
     */
    private val imageLoader by lazy { Glide.with(host.applicationContext) }

    /**
     * Captured once; available() compares it with the current user, so switching accounts mid-flow
     * aborts the preview.
     */
    private val memberId = AccountManager.getInstance().currentUserId

    private var request: Subscription? = null

    private var imageTarget: Target<Drawable>? = null

    /**
     * Set only by release; once true, available() is false and both cancel and release return at
     * once.
     */
    private var closed = false

    fun start() {
        (host as? LifecycleOwner)?.lifecycle?.addObserver(this)
        if (!available() || memberId <= 0L) {
            fail("HOST_UNAVAILABLE")
            return
        }

        // Results arrive on the main thread, and each handler re-checks available() because the
        // page, host or account may change while the request is in flight.
        request = GamePropsApi.byIds(gameId, listOf(propId))
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { result ->
                    if (!available()) {
                        // cancel(false) clears the callback first, so this close sends no reply.
                        cancel(false)
                        return@subscribe
                    }
                    val props = result?.props ?: run {
                        fail("PARSE_ERROR")
                        return@subscribe
                    }
                    // Picks the entry whose prop_id equals propId; a missing entry and a blank
                    // preview_url both fail as NO_PROP.
                    val previewUrl = props.firstOrNull { it.prop_id == propId }?.preview_url
                    if (previewUrl.isNullOrBlank()) {
                        fail("NO_PROP")
                        return@subscribe
                    }
                    showPicture(previewUrl)
                },
                {
                    if (available()) fail("REQUEST_FAILED") else cancel(false)
                },
            )
    }

    private fun showPicture(url: String) {
        if (!showOption()) {
            fail("HOST_UNAVAILABLE")
            return
        }
        binding.layoutSheetDialog.setOnClickListener {
            dismiss(false)
        }
        imageTarget = imageLoader.load(url)
            .fitCenter()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // State is re-checked after post because it may change during the load;
                    // returning true marks the failure as handled, so Glide applies no error
                    // drawable.
                    post {
                        if (available()) fail("IMAGE_LOAD_FAILED") else cancel(false)
                    }
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide put the drawable into the view; success is
                    // reported only if the sheet is still added and not dismissed, otherwise it
                    // closes silently.
                    post {
                        if (available() && isAdded && !isDismiss) {
                            reply(0, "PREVIEW_SUCCESS")
                        }
                        else cancel(false)
                    }
                    return false
                }
            })
            .into(binding.previewImage)
    }

    private fun available(): Boolean {
        return !closed &&
            isCurrentPage() &&
            !host.isFinishing &&
            !host.isDestroyed &&
            AccountManager.getInstance().currentUserId == memberId
    }

    /**
     * Clearing the callback before invoking it makes each reply one-shot: after a success reply,
     * the CANCELLED from release finds no callback and is skipped.
     */
    private fun reply(code: Int, reason: String) {
        val callback = this.callback ?: return
        this.callback = null
        callback.onCallback(JSONObject().put("code", code).put("reason", reason).toString())
    }

    private fun fail(reason: String) {
        reply(-1, reason)
        cancel(false)
    }

    /**
     * With notify true, JS gets -999 CANCELLED; with false, the callback is dropped and no reply
     * is sent. An added sheet closes through dismiss; otherwise release runs directly.
     */
    fun cancel(notify: Boolean) {
        if (closed) return
        if (notify) {
            reply(-999, "CANCELLED")
        } else {
            callback = null
        }
        if (isAdded) dismiss(false) else release()
    }

    /**
     * closed is set first, so re-entry from dismiss, detach or onDestroy returns early; the
     * CANCELLED reply reaches JS only if nothing has answered yet.
     */
    private fun release() {
        if (closed) return
        closed = true
        request?.unsubscribe()
        request = null
        reply(-999, "CANCELLED")
        (host as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        imageTarget?.let(imageLoader::clear)
        imageTarget = null
    }

    /**
     * Dismissal and window detach both run release; the closed guard turns whichever comes second
     * into a no-op.
     */
    override fun performDismiss() {
        release()
        super.performDismiss()
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    /**
     * When the host is destroyed, the sheet closes without answering JS.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancel(false)
    }
}
