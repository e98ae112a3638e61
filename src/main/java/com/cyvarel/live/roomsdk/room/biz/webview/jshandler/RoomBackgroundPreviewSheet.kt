/*
 * Shows a centred sheet that previews a room background, either a still image or a GIF, behind a
 * mock layout of nine mic seats. When the sheet is shown, it labels the seats and then posts a
 * coroutine. That coroutine downloads the url with Glide on the IO dispatcher, validates the file
 * and renders it through a second Glide load, whose listener checks that the result's animation
 * matches the gif flag. The shared finished flag guards every path so that onFinished is reported
 * once: either by performDismiss with the stored failure code, or by onDetachedFromWindow as
 * Closed.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.WfSheetRoomBackgroundPreviewBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomBackgroundPreviewSheet(
    private val host: Activity,
    private val url: String,
    private val gif: Boolean,
    private val onFinished: (reason: String, failureCode: String?) -> Unit,
) : BaseCenterViewBindingSheet<WfSheetRoomBackgroundPreviewBinding>(host) {

    /**
     * Binds lazily from mSheetDialog; requireNotNull throws if binding is first read while that is
     * still null.
     */
    override val binding by lazy {
        WfSheetRoomBackgroundPreviewBinding.bind(requireNotNull(mSheetDialog))
    }

    override fun getLayoutResId(): Int = R_2.layout.wf_sheet_room_background_preview

    /**
     * Moves the foreground area clear of the navigation bar by setting its margin, not its
     * padding.
     */
    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec = EdgeToEdgeHelper.Spec(
            targets = listOf(
                EdgeToEdgeHelper.Target(
                    viewProvider = { binding.foregroundArea },
                    source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                    applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN
                )
            )
        )

    override fun initView(rootView: View) = Unit

    /**
     * Main.immediate makes the code after withContext resume on the main thread, where the views
     * are touched; release cancels this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val imageLoader: RequestManager = Glide.with(host)

    private var download: FutureTarget<File>? = null
    private var animation: GifDrawable? = null
    /**
     * Set once, by performDismiss or onDetachedFromWindow; after that, loading, rendering, fail
     * and setPlaying all stop acting.
     */
    private var finished = false
    /**
     * Stays null for a normal close; fail sets it before dismissing so that performDismiss reports
     * Failed with this code.
     */
    private var failure: String? = null
    /**
     * Remembers the last requested state so that a GIF arriving later starts, or stays stopped, to
     * match it.
     */
    private var playing = true

    override fun showOption(): Boolean {
        if (!super.showOption()) return false
        prepareMicLabels()
        binding.layoutSheetDialog.setOnClickListener { dismiss(false) }
        // Defers the download until after showing; the finished check skips it if the sheet was
        // dismissed in between.
        post {
            if (!finished) loadBackground()
        }
        return true
    }

    private fun prepareMicLabels() {
        listOf(
            R_2.id.preview_host_mic,
            R_2.id.preview_mic_1,
            R_2.id.preview_mic_2,
            R_2.id.preview_mic_3,
            R_2.id.preview_mic_4,
            R_2.id.preview_mic_5,
            R_2.id.preview_mic_6,
            R_2.id.preview_mic_7,
            R_2.id.preview_mic_8
        ).forEachIndexed { index, id ->
            val item = binding.micArea.findViewById<View>(id)
            // Index 0 reads as host, index 8 as boss, and indexes 1 to 7 show their number, so
            // preview_mic_3 reads "3".
            item.findViewById<TextView>(R_2.id.preview_mic_nickname_measure).text = when (index) {
                0 -> context.getString(R_2.string.xlvs_hy_Host)
                8 -> context.getString(R_2.string.xlvs_hy_boss)
                else -> (index).toString()
            }
            if (index == 0) {
                val label = item.findViewById<View>(R_2.id.preview_mic_nickname)
                val params = label.layoutParams
                // Widens only the host label, to 76dp; at density 2.75 that is 209px.
                params.width = (76 * resources.displayMetrics.density).roundToInt()
                label.layoutParams = params
            }
        }
    }

    private fun loadBackground() {
        scope.launch {
            try {
                val request = imageLoader
                    .downloadOnly()
                    .load(url)
                    .submit()
                download = request
                val file = withContext(Dispatchers.IO) {
                    // Blocks for at most 60 seconds. A timeout or any other exception ends in
                    // LOAD_FAILED unless it is a RoomBackgroundFailure.
                    request.get(60L, TimeUnit.SECONDS).also {
                        RoomBackgroundFile.validate(host.applicationContext, it, gif)
                    }
                }
                // Dismissal may happen during the download, so rendering is skipped once finished
                // is set.
                if (!finished) renderBackground(file)
            } catch (_: CancellationException) {
                // Sheet dismissal owns cancellation and reports exactly one terminal event.
            } catch (error: RoomBackgroundFailure) {
                // Passes through only UNSUPPORTED_FORMAT; every other failure code collapses to
                // LOAD_FAILED.
                fail(error.code.takeIf { it == "UNSUPPORTED_FORMAT" } ?: "LOAD_FAILED")
            } catch (_: Exception) {
                fail("LOAD_FAILED")
            }
        }
    }

    private fun renderBackground(file: File) {
        // Skips the memory cache and transformations, so the downloaded file is decoded as it is.
        imageLoader
            .load(file)
            .dontTransform()
            .skipMemoryCache(true)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    error: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning true stops Glide from applying its own failure handling to the
                    // target; the failure report is posted to the main thread.
                    post { fail("LOAD_FAILED") }
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    if (finished) return true
                    val animated = resource is GifDrawable
                    // A mismatch such as gif=true with a static drawable, or the reverse, rejects
                    // the file as UNSUPPORTED_FORMAT.
                    if (animated != gif) {
                        post { fail("UNSUPPORTED_FORMAT") }
                        return true
                    }
                    // A still image leaves animation null, so setPlaying has no effect on it.
                    animation = resource as? GifDrawable
                    animation?.setLoopCount(GifDrawable.LOOP_FOREVER)
                    binding.backgroundImage.setImageDrawable(resource)
                    setPlaying(playing)
                    return true
                }
            })
            .into(binding.backgroundImage)
    }

    fun setPlaying(value: Boolean) {
        playing = value
        // Stops the animation when pausing or once finished, and starts it only when playing is
        // requested and the sheet is not finished.
        if (value && !finished) animation?.start() else animation?.stop()
    }

    private fun fail(code: String) {
        // Ignored after the finish, so at most one failure code is recorded.
        if (finished) return
        failure = code
        dismiss(false)
    }

    fun release() {
        // Cancelling the scope first keeps a pending load from rendering; cancel(true) may
        // interrupt the blocking get.
        scope.cancel()
        download?.let {
            it.cancel(true)
            imageLoader.clear(it)
        }
        download = null
        animation?.stop()
        animation = null
        imageLoader.clear(binding.backgroundImage)
        binding.backgroundImage.setImageDrawable(null)
    }

    override fun performDismiss() {
        if (finished) return
        // Set before release so that Glide callbacks and posted failures arriving later return
        // early.
        finished = true
        release()
        super.performDismiss()
        onFinished(
            if (failure == null) "Closed" else "Failed",
            failure
        )
    }

    override fun onDetachedFromWindow() {
        // Covers a detach that happens without performDismiss; it reports Closed with no code,
        // even if a failure was stored.
        if (!finished) {
            finished = true
            release()
            onFinished("Closed", null)
        }
        super.onDetachedFromWindow()
    }
}
