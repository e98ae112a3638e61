/*
 * Shows a first-recharge reward popup in a centered sheet that cannot be cancelled, plays a
 * one-off enter video over it, and on close can run a fly-to-entry animation before dismissing.
 * show() first claims the popup slot in FirstRechargeRewardPopupRegistry, binds the popup view,
 * then shows the sheet. The enter video is copied from assets to the cache on the IO dispatcher
 * and played back on the main thread only if the sheet is still alive. performDismiss releases the
 * video player and popup, frees the registry slot and invokes the caller's dismiss callback.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.animation.video.VideoGiftView
import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.room.RoomResources
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirstRechargeRewardPacket2CenterSheet(
    private val activity: Activity,
) : BaseCenterSheet(activity) {

    override fun getSheetLayer(): BaseParentSheet.SheetLayer = BaseParentSheet.SheetLayer.NORMAL

    /**
     * SupervisorJob keeps a failed launch from cancelling the scope, so later enter animations can
     * still start; Main.immediate skips a redispatch when already on the main thread.
     */
    private val enterAnimScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var popupView: FirstRechargeRewardPacket2PopupView? = null
    private var enterVideoView: VideoGiftView? = null
    private var enterAnimJob: Job? = null
    private var onDismissed: (() -> Unit)? = null
    private var scene: String? = null
    private var closeAnimating: Boolean = false
    private var released: Boolean = false
    private var enterVideoInitialized: Boolean = false
    /**
     * Hides the enter video after ENTER_VIDEO_FALLBACK_HIDE_MS in case the player never reports
     * endAction.
     */
    private val hideEnterAnimRunnable = Runnable {
        stopEnterAnim()
    }

    init {
        setCancelable(false)
    }

    override fun getLayoutResId(): Int? = RoomResources.layout.first_recharge_reward_packet2_center_sheet

    override fun initView(rootView: View) {
        popupView = findViewById(RoomResources.id.first_recharge_reward_packet2_popup)
        enterVideoView = findViewById(RoomResources.id.first_recharge_reward_packet2_enter_anim)
        // Caps the sheet width at the design width, e.g. a 1080 px screen at density 3 gives
        // min(1080, 1125) = 1080 px.
        rootView.findViewById<View>(RoomResources.id.layout_sheet_dialog)?.let { content ->
            val targetWidth = minOf(
                rootView.resources.displayMetrics.widthPixels,
                UIUtil.dpToPx(DESIGN_WIDTH_DP),
            )
            content.layoutParams = content.layoutParams.apply {
                width = targetWidth
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    fun show(
        scene: String?,
        detail: FirstRechargeRewardDetailResult,
        passiveType: CommonConditionManager.ConditionType? = null,
        onDismissed: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null,
    ): Boolean {
        // If the registry refuses, nothing on this sheet is changed and the caller gets false.
        if (!FirstRechargeRewardPopupRegistry.tryMarkShowing(scene, passiveType)) {
            return false
        }
        // Cleared here because performDismiss sets it, and playEnterAnimIfAlive would otherwise
        // skip the video.
        released = false
        this.scene = scene
        this.onDismissed = onDismissed
        // initView would otherwise run only as the sheet is shown, after the popup is bound.
        initViewNow()
        popupView?.bind(
            scene = scene,
            detail = detail,
            onClose = {
                dismissWithCloseAnimation()
            },
        )
        val shown = showOption()
        if (shown) {
            FirstRechargeRewardPopupRegistry.registerCurrentPopupDismissAction {
                dismiss()
            }
            startEnterAnim()
            popupView?.startEnterAnimation()
            onShown?.invoke()
        } else {
            // The sheet never appeared, so the caller's callback is dropped and the registry slot
            // is freed directly instead of through performDismiss.
            this.onDismissed = null
            FirstRechargeRewardPopupRegistry.markDismissed()
        }
        return shown
    }

    /**
     * The flags are set first so that a coroutine resuming after its IO copy sees released and
     * does not start playback. The callback is read and cleared before it is invoked, so it runs
     * at most once.
     */
    override fun performDismiss() {
        released = true
        closeAnimating = false
        enterAnimJob?.cancel()
        enterAnimJob = null
        releaseEnterAnim()
        popupView?.release()
        FirstRechargeRewardPopupRegistry.markDismissed()
        val dismissCallback = onDismissed
        onDismissed = null
        dismissCallback?.invoke()
        super.performDismiss()
    }

    /**
     * Left empty so the base sheet runs no show animation; the popup's own startEnterAnimation is
     * started instead.
     */
    override fun showOptionAnimation() {
    }

    /**
     * The closeAnimating guard ignores repeated close taps while the fly-out runs. If play returns
     * false, no animation started and the sheet is dismissed at once.
     */
    private fun dismissWithCloseAnimation() {
        if (closeAnimating) return
        mDimView?.visibility = View.GONE
        closeAnimating = FirstRechargeRewardPopupCloseToEntryAnimator.play(
            scene = scene,
            popupView = mSheetDialog ?: popupView,
        ) {
            dismiss(false)
        }
        if (!closeAnimating) {
            dismiss(false)
        }
    }

    private fun startEnterAnim() {
        val videoView = enterVideoView ?: return
        // Only one copy-and-play job is in flight; a new show cancels the previous one.
        enterAnimJob?.cancel()
        enterAnimJob = enterAnimScope.launch {
            val file = withContext(Dispatchers.IO) {
                copyEnterVideoAssetToCache()
            } ?: run {
                stopEnterAnim()
                return@launch
            }
            playEnterAnimIfAlive(videoView, file)
        }
    }

    private fun playEnterAnimIfAlive(videoView: VideoGiftView, file: File) {
        // Runs after the IO suspension, so state is checked again: the sheet may have been
        // dismissed, the close animation may have begun, or the view may have been swapped or
        // detached.
        if (released || closeAnimating || enterVideoView !== videoView || !videoView.isAttachedToWindow) return
        val targetVideoView = enterVideoView ?: return
        targetVideoView.removeCallbacks(hideEnterAnimRunnable)
        targetVideoView.visibility = View.VISIBLE
        targetVideoView.alpha = 1f
        if (!initEnterVideoPlayerIfNeed(targetVideoView)) {
            stopEnterAnim()
            return
        }
        // The start is deferred to a posted callback; if stopEnterAnim hid the view in the
        // meantime, playback is skipped.
        targetVideoView.post {
            if (targetVideoView.visibility != View.VISIBLE) return@post
            targetVideoView.startVideoGift(
                file.parent.orEmpty(),
                file.name,
                false,
                false,
            )
        }
        targetVideoView.postDelayed(hideEnterAnimRunnable, ENTER_VIDEO_FALLBACK_HIDE_MS)
    }

    private fun stopEnterAnim() {
        enterVideoView?.run {
            removeCallbacks(hideEnterAnimRunnable)
            visibility = View.GONE
            alpha = 1f
            detachView()
        }
    }

    private fun releaseEnterAnim() {
        stopEnterAnim()
        enterVideoView?.releasePlayerController()
        enterVideoInitialized = false
    }

    /**
     * The player controller is initialized once, with the activity as lifecycle owner; later calls
     * only reattach the view. If the activity is not a LifecycleOwner, it returns false and the
     * flag stays unset. releaseEnterAnim resets the flag.
     */
    private fun initEnterVideoPlayerIfNeed(videoView: VideoGiftView): Boolean {
        if (enterVideoInitialized) {
            videoView.attachView()
            return true
        }
        val lifecycleOwner = activity as? LifecycleOwner ?: return false
        // The flag is set before initPlayerController, so a second call in between reattaches
        // instead of initializing again.
        enterVideoInitialized = true
        videoView.initPlayerController(
            activity,
            lifecycleOwner,
            object : IPlayerAction {
                override fun startAction() = Unit

                override fun endAction() {
                    stopEnterAnim()
                }

                override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) = Unit
            },
            object : IMonitor {
                override fun monitor(
                    result: Boolean,
                    playType: String,
                    what: Int,
                    extra: Int,
                    errorInfo: String,
                ) = Unit
            },
        ) {
            // The trailing callback also hides and detaches the video.
            stopEnterAnim()
        }
        videoView.attachView()
        return true
    }

    // Copies the bundled enter video into the cache directory; returns null on any failure.
    private fun copyEnterVideoAssetToCache(): File? {
        return runCatching {
            val cacheDir = File(activity.cacheDir, ENTER_VIDEO_CACHE_DIR)
            // Because runCatching is inline, this return leaves copyEnterVideoAssetToCache itself
            // with null.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) return null

            val outFile = File(cacheDir, ENTER_VIDEO_ASSET_NAME)
            // A non-empty cached copy is reused. A zero-length leftover is deleted and copied
            // again.
            if (outFile.exists() && outFile.length() > 0L) return outFile
            if (outFile.exists()) {
                outFile.delete()
            }

            // The asset is written to a temporary file and then renamed, so a partial copy never
            // appears under the final name.
            val tmpFile = File(cacheDir, "$ENTER_VIDEO_ASSET_NAME.tmp")
            tmpFile.delete()
            try {
                activity.assets.open("$ENTER_VIDEO_ASSET_DIR/$ENTER_VIDEO_ASSET_NAME").use { input ->
                    FileOutputStream(tmpFile).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: Throwable) {
                tmpFile.delete()
                outFile.delete()
                return null
            }
            // An empty copy or a failed rename counts as failure, and both files are removed so
            // the next call starts clean.
            if (tmpFile.length() <= 0L || !tmpFile.renameTo(outFile)) {
                tmpFile.delete()
                outFile.delete()
                return null
            }
            if (outFile.length() <= 0L) null else outFile
        }.getOrNull()
    }

    companion object {
        /**
         * Design width in dp used by initView to cap the sheet width.
         */
        private const val DESIGN_WIDTH_DP = 375f
        private const val ENTER_VIDEO_ASSET_DIR = "anim/firstreward"
        private const val ENTER_VIDEO_ASSET_NAME = "first_recharge_reward_packet2_popup_enter_anim.mp4"
        private const val ENTER_VIDEO_CACHE_DIR = "first_recharge_reward/packet2"
        private const val ENTER_VIDEO_FALLBACK_HIDE_MS = 3_000L
    }
}
