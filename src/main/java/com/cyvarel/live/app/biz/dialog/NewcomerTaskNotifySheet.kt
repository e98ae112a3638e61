/*
 * Shows a queued popup that announces a newcomer task with intro text, a limit tag, up to five
 * reward cards and a call-to-action. setData stores the data and an optional callback, and
 * setupViews later reads them, so setData must run before the sheet's views are set up. setupViews
 * fills the texts, posts a rescale of fixed design sizes to the measured width, loads the card
 * images, wires the clicks and reports an exposure. A CTA tap reports a click, runs the callback
 * or else opens the stored jump URL, and then dismisses the sheet.
 */
package com.cyvarel.live.app.biz.dialog

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.XlvsSheetNewcomerTaskNotifyBinding
import com.cyvarel.live.base.biz.newcomer.task.NewcomerTaskReporter
import com.cyvarel.live.base.biz.widget.bottomSheet.queue.QueuedSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import kotlin.math.min

class NewcomerTaskNotifySheet : QueuedSheet<XlvsSheetNewcomerTaskNotifyBinding>() {
    companion object {
        private const val DEFAULT_INTRO_TEXT = ""
        private const val DEFAULT_LIMIT_TEXT = ""
        private const val MAX_REWARD_ITEM_COUNT = 5

        /**
         * Design sizes in dp for a 355dp-wide frame; each is multiplied by the scale from
         * resolvePopupScale before conversion to pixels.
         */
        private const val BASE_POPUP_FRAME_WIDTH_DP = 355f
        private const val BASE_POPUP_HORIZONTAL_MARGIN_DP = 10f
        private const val BASE_POPUP_BACKGROUND_HEIGHT_DP = 446f
        private const val BASE_INTRO_WIDTH_DP = 259f
        private const val BASE_INTRO_HEIGHT_DP = 34f
        private const val BASE_INTRO_TOP_DP = 140f
        private const val BASE_CTA_WIDTH_DP = 164f
        private const val BASE_CTA_HEIGHT_DP = 71f
        private const val BASE_CTA_TOP_DP = 397f
        private const val BASE_CTA_TEXT_TOP_DP = 12f
        private const val BASE_CLOSE_TOP_GAP_DP = 40f
        private const val BASE_REWARD_TOP_GAP_DP = 10f
        private const val BASE_REWARD_CARD_WIDTH_DP = 86f
        private const val BASE_REWARD_CARD_HEIGHT_DP = 97f
        private const val BASE_REWARD_HORIZONTAL_GAP_DP = 6f
        private const val BASE_REWARD_ROW_GAP_DP = 8f

        @DrawableRes
        private val DEFAULT_REWARD_CARD_RES = R.drawable.bg_webp_xlvs_newcomer_task_default_reward_card
    }

    data class RewardItem(
        val iconUrl: String = "",
        val name: String = ""
    )

    /**
     * rewardIconUrls is read only when rewardItems is empty, and every field defaults to blank so
     * a partial payload still binds.
     */
    data class NewcomerTaskNotifyData(
        val jumpUrl: String = "",
        val introText: String = "",
        val mainRewardText: String = "",
        val mainRewardIconUrl: String = "",
        val rewardTitle: String = "",
        val rewardItems: List<RewardItem> = emptyList(),
        val rewardIconUrls: List<String> = emptyList(),
        val limitText: String = "",
        val ctaText: String = "",
    )

    /**
     * Starts as all-blank data, so setting up without setData shows the fallback texts,
     * placeholder cards and no jump target.
     */
    private var data: NewcomerTaskNotifyData = NewcomerTaskNotifyData()
    private var onCtaClick: (() -> Unit)? = null

    /**
     * Resolved lazily on first access from rootView, so nothing may touch binding before the
     * sheet's root view exists.
     */
    override val binding: XlvsSheetNewcomerTaskNotifyBinding by lazyFast {
        XlvsSheetNewcomerTaskNotifyBinding.bind(rootView.findViewById(2131365708))
    }

    fun setData(data: NewcomerTaskNotifyData, onCtaClick: (() -> Unit)? = null) {
        this.data = data
        this.onCtaClick = onCtaClick
    }

    override fun setupViews() {
        super.setupViews()
        bindTexts()
        applyPopupResponsiveLayout()
        bindImages()
        bindClicks()
        // Sent on every setupViews run, with the same source tag that the click report and scheme
        // open use.
        NewcomerTaskReporter.reportEntryShow(context, "splash_popup")
    }

    private fun bindTexts() {
        // ifBlank treats whitespace-only server text as missing and falls back to the default.
        binding.tvIntro.text = data.introText.ifBlank { DEFAULT_INTRO_TEXT}
        binding.tvLimitTag.text = data.limitText.ifBlank { DEFAULT_LIMIT_TEXT }
        binding.tvCta.text = data.ctaText.ifBlank { R.string.xlvs_newcomer_task_notify_decide_now.toLocalString }
        // The tag shows when the data carries limit text or when the default limit text is itself
        // non-blank.
        binding.tvLimitTag.isVisible = data.limitText.isNotBlank() || DEFAULT_LIMIT_TEXT.isNotBlank()
    }

    private fun bindImages() {
        val rewardItems = resolveRewardItems()
        listOf(
            binding.layoutReward1,
            binding.layoutReward2,
            binding.layoutReward3,
            binding.layoutReward4,
            binding.layoutReward5,
        ).forEachIndexed { index, imageView ->
            imageView.setImageResource(DEFAULT_REWARD_CARD_RES)
            // Indexing is in range because resolveRewardItems always yields exactly
            // MAX_REWARD_ITEM_COUNT entries, one per card view.
            val rewardItem = rewardItems[index]
            val rewardCardUrl = resolveRewardCardUrl(index, rewardItem)
            // The placeholder was set first, so a blank URL leaves the default card instead of an
            // empty image.
            if (rewardCardUrl.isNotBlank()) {
                WfGlide.load(imageView, url = rewardCardUrl)
            }
        }
    }

    // Scales the popup parts down proportionally once the real width is known.
    private fun applyPopupResponsiveLayout() {
        // Posting defers the work until after a layout pass, when widths are non-zero. If the card
        // is still unmeasured, the root width is used, then the screen width.
        binding.layoutPopupCard.post {
            val measuredWidth = binding.layoutPopupCard.width
            val rootWidth = rootView.width
            val displayWidth = context.resources.displayMetrics.widthPixels
            val popupWidth = when {
                measuredWidth > 0 -> measuredWidth
                rootWidth > 0 -> rootWidth
                else -> displayWidth
            }
            val scale = resolvePopupScale(popupWidth)

            // Scales the design dp first and converts second, so rounding happens once per value.
            fun scaledDp(value: Float): Int = dpToPx(value * scale)

            val rewardCardWidth = scaledDp(BASE_REWARD_CARD_WIDTH_DP)
            val rewardCardHeight = scaledDp(BASE_REWARD_CARD_HEIGHT_DP)
            val rewardItemGap = scaledDp(BASE_REWARD_HORIZONTAL_GAP_DP)
            val rewardRowGap = scaledDp(BASE_REWARD_ROW_GAP_DP)

            binding.layoutPopupCard.updateConstraintLayoutParams(
                height = scaledDp(BASE_POPUP_BACKGROUND_HEIGHT_DP)
            )
            binding.tvIntro.updateConstraintLayoutParams(
                width = scaledDp(BASE_INTRO_WIDTH_DP),
                height = scaledDp(BASE_INTRO_HEIGHT_DP),
                topMargin = scaledDp(BASE_INTRO_TOP_DP),
            )
            binding.layoutRewardRows.updateConstraintLayoutParams(
                topMargin = scaledDp(BASE_REWARD_TOP_GAP_DP)
            )
            // The first and fourth cards get no start margin, and the others are spaced by the
            // scaled horizontal gap.
            binding.layoutReward1.updateRewardCardSize(rewardCardWidth, rewardCardHeight, 0)
            binding.layoutReward2.updateRewardCardSize(rewardCardWidth, rewardCardHeight, rewardItemGap)
            binding.layoutReward3.updateRewardCardSize(rewardCardWidth, rewardCardHeight, rewardItemGap)
            binding.layoutReward4.updateRewardCardSize(rewardCardWidth, rewardCardHeight, 0)
            binding.layoutReward5.updateRewardCardSize(rewardCardWidth, rewardCardHeight, rewardItemGap)
            binding.updateRewardRowGap(rewardRowGap)
            binding.ivCta.updateConstraintLayoutParams(
                width = scaledDp(BASE_CTA_WIDTH_DP),
                height = scaledDp(BASE_CTA_HEIGHT_DP),
                topMargin = scaledDp(BASE_CTA_TOP_DP),
            )
            binding.tvCta.updateConstraintLayoutParams(
                topMargin = scaledDp(BASE_CTA_TEXT_TOP_DP)
            )
            binding.viewClose.updateConstraintLayoutParams(
                topMargin = scaledDp(BASE_CLOSE_TOP_GAP_DP)
            )
        }
    }

    // Never scales up; only shrinks when the available width is narrower than the design frame.
    private fun resolvePopupScale(popupWidth: Int): Float {
        // Example at density 3 with a 1000px popup: the margin is 60px, so 940px is available. The
        // frame is 1065px, so the scale is about 0.883, and a 86dp card becomes dpToPx(75.9) =
        // 228px.
        val horizontalMargin = dpToPx(BASE_POPUP_HORIZONTAL_MARGIN_DP * 2f)
        val availableWidth = (popupWidth - horizontalMargin).coerceAtLeast(0)
        val widthByLayoutFrame = dpToPx(BASE_POPUP_FRAME_WIDTH_DP)
        // A zero width, for example when margins exceed the popup, falls back to scale 1 instead
        // of collapsing every size to zero.
        return if (availableWidth > 0 && widthByLayoutFrame > 0) {
            min(1f, availableWidth.toFloat() / widthByLayoutFrame)
        } else {
            1f
        }
    }

    private fun View.updateConstraintLayoutParams(
        width: Int? = null,
        height: Int? = null,
        topMargin: Int? = null,
    ) {
        // Views whose params are not ConstraintLayout params are skipped silently. Null arguments
        // leave that dimension untouched.
        val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
        var changed = false
        if (width != null && params.width != width) {
            params.width = width
            changed = true
        }
        if (height != null && params.height != height) {
            params.height = height
            changed = true
        }
        if (topMargin != null && params.topMargin != topMargin) {
            params.topMargin = topMargin
            changed = true
        }
        // Reassigning layoutParams requests a new layout, so this happens only when some value
        // really changed.
        if (changed) {
            layoutParams = params
        }
    }

    private fun View.updateRewardCardSize(
        width: Int,
        height: Int,
        startMargin: Int,
    ) {
        // Applies only to cards inside a LinearLayout. Returning early when width, height and
        // start margin already match avoids an extra layout request.
        val params = layoutParams as? LinearLayout.LayoutParams ?: return
        if (params.width == width && params.height == height && params.marginStart == startMargin) {
            return
        }
        params.width = width
        params.height = height
        params.marginStart = startMargin
        layoutParams = params
    }

    /**
     * Only the second row gets the scaled gap as its top margin, which sets the vertical spacing
     * between the two rows.
     */
    private fun XlvsSheetNewcomerTaskNotifyBinding.updateRewardRowGap(topMargin: Int) {
        val params = layoutRewardRow2.layoutParams as? LinearLayout.LayoutParams ?: return
        if (params.topMargin == topMargin) {
            return
        }
        params.topMargin = topMargin
        layoutRewardRow2.layoutParams = params
    }

    private fun dpToPx(dp: Float): Int {
        // Adding 0.5 before truncating rounds to nearest for positive values. For example, 10.4dp
        // at density 2 gives 20.8 + 0.5, which becomes 21px.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun bindClicks() {
        // Closing only dismisses; it sends no click report and opens nothing.
        binding.viewClose.setOnSingleClickListener {
            dismiss()
        }
        // The text and the image behind it share one handler, so tapping either one counts as one
        // CTA click.
        binding.tvCta.setOnSingleClickListener {
            ctaClick()
        }
        binding.ivCta.setOnSingleClickListener {
            ctaClick()
        }
    }

    private fun ctaClick() {
        NewcomerTaskReporter.reportEntryClick(context, "splash_popup")
        // invoke returns Unit, which is non-null, so the landing page opens only when no callback
        // was supplied. The sheet is dismissed in both cases.
        onCtaClick?.invoke() ?: openLandingPage()
        dismiss()
    }

    private fun openLandingPage() {
        val jumpUrl = data.jumpUrl
        // With a blank jump URL nothing opens, yet ctaClick still dismisses the sheet.
        if (jumpUrl.isBlank()) return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, jumpUrl, "splash_popup")
    }

    // Always returns exactly MAX_REWARD_ITEM_COUNT items, padded with empty ones.
    private fun resolveRewardItems(): List<RewardItem> {
        // Example: with no rewardItems and icon URLs [a, b], the result is items with icons a and
        // b followed by three empty items. Seven source items are cut to the first five.
        val sourceItems = data.rewardItems.ifEmpty {
            data.rewardIconUrls.map { RewardItem(iconUrl = it) }
        }
        return List(MAX_REWARD_ITEM_COUNT) { index ->
            sourceItems.getOrElse(index) { RewardItem() }
        }.take(MAX_REWARD_ITEM_COUNT)
    }

    private fun resolveRewardCardUrl(index: Int, rewardItem: RewardItem): String {
        // Only the first card prefers mainRewardIconUrl and falls back to its own icon when that
        // is blank. For example, index 0 with main "m" and item icon "x" gives "m", while index 1
        // always gives its item icon.
        return if (index == 0) data.mainRewardIconUrl.ifBlank { rewardItem.iconUrl } else rewardItem.iconUrl
    }

    override fun getLayoutResId(): Int? = R.layout.xlvs_sheet_newcomer_task_notify

    override fun getPriority(): Int = 400
}
