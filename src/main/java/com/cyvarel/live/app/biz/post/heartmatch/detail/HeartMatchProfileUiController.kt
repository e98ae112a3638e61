/*
 * Wires the heart-match profile screen's top bar and bottom action row to callbacks supplied by
 * the caller, and fades the top bar in as the AppBarLayout scrolls. Every method reads the binding
 * again through bindingProvider and does nothing when it returns null. The scroll listener stores
 * its alpha in scrollDrivenTopBarAlpha. applyTopBarAlpha combines that value with the
 * force-visible flag, then updates both the bar and the light overlay buttons. The like effects on
 * the enter-room and say-hi buttons play an animated drawable once and hide when it ends or fails;
 * onDestroy removes the scroll listener and clears both effects.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlin.math.abs

class HeartMatchProfileUiController(
    private val activity: BaseActivity,
    private val bindingProvider: () -> ActivityHeartMatchProfileBinding?,
    private val onProfileHomeClicked: () -> Unit,
    private val onBackClicked: () -> Unit,
    private val onMoreClicked: () -> Unit,
    private val onDislikeClicked: () -> Unit,
    private val onLikeClicked: () -> Unit,
    private val onEnterRoomClicked: () -> Unit,
    private val onSayHiClicked: () -> Unit,
) {

    /**
     * Holds the last alpha computed from scroll, and keeps updating while the bar is forced
     * visible, so turning the force off restores the scroll-driven alpha.
     */
    private var scrollDrivenTopBarAlpha: Float = 0f
    private var forceShowTopBar: Boolean = false
    /**
     * Makes applyTopActionInsets take effect only once; repeated calls would otherwise add the
     * status bar height to the padding and the height again.
     */
    private var isStatusBarOffsetApplied: Boolean = false
    /**
     * Kept so onDestroy can detach the same listener instance.
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    fun setupTopBar() {
        val binding = bindingProvider() ?: return
        binding.llProfileHomeEntry.setOnClickListener {
            // Profile-home and more clicks are throttled through FastClickUtils; back clicks are
            // not.
            if (!FastClickUtils.isNotFastClick()) return@setOnClickListener
            onProfileHomeClicked()
        }
        binding.heartMatchProfileTopBar.tvTitle.text = ""
        binding.heartMatchProfileTopBar.ivBack.setOnClickListener { onBackClicked() }
        binding.heartMatchProfileTopBar.ivMore.setOnClickListener {
            if (!FastClickUtils.isNotFastClick()) return@setOnClickListener
            onMoreClicked()
        }
        // The light overlay buttons fire the same callbacks as the top bar's back and more
        // buttons.
        binding.ivBackLight.setOnClickListener { onBackClicked() }
        binding.ivMoreLight.setOnClickListener {
            if (!FastClickUtils.isNotFastClick()) return@setOnClickListener
            onMoreClicked()
        }
    }

    fun applyTopActionInsets() {
        if (isStatusBarOffsetApplied) return
        val binding = bindingProvider() ?: return
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(activity)
        // With no usable height, the insets are marked as applied so later calls return without
        // touching the layout.
        if (statusBarHeight <= 0) {
            isStatusBarOffsetApplied = true
            return
        }

        applyStatusBarTopMargin(binding.ivBackLight, statusBarHeight)
        applyStatusBarTopMargin(binding.ivMoreLight, statusBarHeight)

        val root = binding.heartMatchProfileTopBar.root
        val topBarParams = root.layoutParams
        root.setPadding(
            root.paddingLeft,
            root.paddingTop + statusBarHeight,
            root.paddingRight,
            root.paddingBottom,
        )
        if (topBarParams != null) {
            // A non-positive height (match_parent, wrap_content or 0) falls back to
            // TOP_BAR_HEIGHT_DP.dp; either way the bar grows by the status bar height to match the
            // top padding added above.
            val baseHeight = if (topBarParams.height > 0) topBarParams.height else TOP_BAR_HEIGHT_DP.dp
            topBarParams.height = baseHeight + statusBarHeight
            root.layoutParams = topBarParams
        }

        isStatusBarOffsetApplied = true
    }

    fun bindTopBarScrollBehavior() {
        val binding = bindingProvider() ?: return
        val appBarLayout = binding.appBar
        val topBarRoot = binding.heartMatchProfileTopBar.root

        val listener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // With no scroll range the bar is hidden directly, bypassing forceShowTopBar and
            // leaving scrollDrivenTopBarAlpha unchanged, and both light buttons end up visible.
            if (totalScrollRange <= 0) {
                topBarRoot.alpha = 0f
                updateTopActionButtons(topBarAlpha = 0f)
                return@OnOffsetChangedListener
            }

            // The top bar only fades in over the last part of the scroll range.
            val collapsedFraction = abs(verticalOffset)
            // Example: a range of 500 gives a start of 400; an offset of -450 yields
            // (450-400)/(500-400) = 0.5 alpha, and an offset of -500 yields 1.
            val transitionStart = (totalScrollRange * TOP_BAR_FADE_START_RATIO).toInt()
            scrollDrivenTopBarAlpha = if (collapsedFraction <= transitionStart) {
                0f
            } else {
                ((collapsedFraction - transitionStart).toFloat() / (totalScrollRange - transitionStart).toFloat())
                    .coerceIn(0f, 1f)
            }
            applyTopBarAlpha()
        }

        appBarOffsetListener = listener
        appBarLayout.addOnOffsetChangedListener(listener)
    }

    fun setTopBarForceVisible(forceVisible: Boolean) {
        // An unchanged flag is a no-op; forcing pins the alpha at 1 without discarding the scroll
        // value.
        if (forceShowTopBar == forceVisible) return
        forceShowTopBar = forceVisible
        applyTopBarAlpha()
    }

    fun setupBottomActions() {
        val binding = bindingProvider() ?: return
        resetActionLikeFx()
        binding.bottomActions.btnDislike.setOnClickListener { onDislikeClicked() }
        binding.bottomActions.btnLike.setOnClickListener { onLikeClicked() }
        binding.bottomActions.btnEnterRoom.setOnClickListener { onEnterRoomClicked() }
        binding.bottomActions.llSayHi.setOnClickListener { onSayHiClicked() }
    }

    fun updateEnterRoomAction(hasRoom: Boolean) {
        val binding = bindingProvider() ?: return
        // INVISIBLE keeps the button's layout space, and disabling it stops clicks while it is
        // hidden.
        binding.bottomActions.btnEnterRoom.visibility = if (hasRoom) View.VISIBLE else View.INVISIBLE
        binding.bottomActions.btnEnterRoom.isEnabled = hasRoom
        // Any effect still showing on the enter-room button is cleared on each update.
        hideActionLikeFx(binding.bottomActions.ivEnterRoomLikeFx)
    }

    fun playEnterRoomLikeFx() {
        val binding = bindingProvider() ?: return
        playActionLikeFx(binding.bottomActions.ivEnterRoomLikeFx)
    }

    fun playSayHiLikeFx() {
        val binding = bindingProvider() ?: return
        playActionLikeFx(binding.bottomActions.ivSayHiLikeFx)
    }

    fun onDestroy() {
        val binding = bindingProvider() ?: return
        // Detaches the stored listener so scrolling stops driving these views after destruction.
        appBarOffsetListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
        appBarOffsetListener = null
        resetActionLikeFx()
    }

    private fun updateTopActionButtons(topBarAlpha: Float) {
        val binding = bindingProvider() ?: return
        // Example: at a top bar alpha of 0.5, back-light shows at 0.5 alpha; from 0.98 upward
        // back-light is GONE.
        val lightVisibility = (1f - topBarAlpha).coerceIn(0f, 1f)
        val shouldShowLight = lightVisibility > LIGHT_BUTTON_VISIBLE_THRESHOLD
        binding.ivBackLight.visibility = if (shouldShowLight) View.VISIBLE else View.GONE
        // More-light shows only while the top bar is fully transparent, and it is never faded.
        binding.ivMoreLight.visibility = if (topBarAlpha <= MORE_LIGHT_SWITCH_THRESHOLD) View.VISIBLE else View.GONE
        binding.ivBackLight.alpha = lightVisibility
        binding.ivMoreLight.alpha = 1f
    }

    private fun applyTopBarAlpha() {
        val binding = bindingProvider() ?: return
        val topBarAlpha = if (forceShowTopBar) 1f else scrollDrivenTopBarAlpha
        binding.heartMatchProfileTopBar.root.alpha = topBarAlpha
        updateTopActionButtons(topBarAlpha)
    }

    private fun applyStatusBarTopMargin(targetView: View, statusBarHeight: Int) {
        val params = targetView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = statusBarHeight
        targetView.layoutParams = params
    }

    private fun playActionLikeFx(target: ImageView) {
        // Clears any earlier load so that playing again restarts the animation.
        WfGlide.clear(target.context, target)
        target.visibility = View.VISIBLE
        target.alpha = 1f
        // Plays once; on a load failure or at the end of the animation the view is hidden again.
        WfGlide.load(
            target,
            R.drawable.bg_pk_content_fx,
            onLoadFailedCallback = { hideActionLikeFx(target) },
            onAnimationEndCallback = { hideActionLikeFx(target) },
            loopCount = 1,
        )
    }

    private fun resetActionLikeFx() {
        val binding = bindingProvider() ?: return
        hideActionLikeFx(binding.bottomActions.ivEnterRoomLikeFx)
        hideActionLikeFx(binding.bottomActions.ivSayHiLikeFx)
    }

    private fun hideActionLikeFx(target: ImageView) {
        WfGlide.clear(target.context, target)
        // INVISIBLE keeps the layout space; the alpha is reset and the drawable dropped so nothing
        // stale remains for the next play.
        target.visibility = View.INVISIBLE
        target.alpha = 1f
        target.setImageDrawable(null)
    }

    companion object {
        private const val TOP_BAR_FADE_START_RATIO = 0.8f
        private const val MORE_LIGHT_SWITCH_THRESHOLD = 0f
        private const val LIGHT_BUTTON_VISIBLE_THRESHOLD = 0.02f
        private const val TOP_BAR_HEIGHT_DP = 56
    }

}
