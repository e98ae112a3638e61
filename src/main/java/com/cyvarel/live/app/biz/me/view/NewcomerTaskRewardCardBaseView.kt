/*
 * Binds a newcomer-task entrance model onto an inflated card: title, subtitle, icon, action button
 * label, an optional progress bar and a horizontally scrolling row of reward items. bind shows
 * only the first task in the model's list and sends each of its rewards through
 * NewcomerTaskRewardDisplayResolver before inflating one item per result. The countdown is handled
 * by NewcomerCountdownBinder, and this class forwards host visibility changes and release to it.
 * showProgress decides where progress numbers appear: in the separate bar when true, inside the
 * title view when false.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.newcomer_task.EntranceTaskList
import com.cyvarel.live.roomsdk.bean.newcomer_task.NewcomerTaskEntranceReward
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskProfileEntrance
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView

/**
 * onClick receives a jump URL, which may be null; onBubbleClick is handed to the title view once
 * in init, while titleMaxLines is applied again on every task bind.
 */
open class NewcomerTaskRewardCardBaseView(
    val root: View,
    private val onClick: (String?) -> Unit,
    onBubbleClick: (Rect, String) -> Unit,
    private val showProgress: Boolean,
    private val titleMaxLines: Int,
) : WalletTickerView {
    private val inflater = LayoutInflater.from(root.context)
    private val countdownBinder = NewcomerCountdownBinder(root)

    private val headerArrow = root.findViewById<ImageView>(R.id.iv_newcomer_task_reward_header_arrow)
    private val iconView = root.findViewById<ImageView>(R.id.iv_newcomer_task_reward_entrance_icon)
    private val titleView = root.findViewById<NewcomerTaskTitleTextView>(R.id.tv_newcomer_task_reward_task_title)
    private val subtitleView = root.findViewById<TextView>(R.id.tv_newcomer_task_reward_sub_title)
    private val actionButton = root.findViewById<TextView>(R.id.tv_newcomer_task_reward_start_task)
    private val progressGroup = root.findViewById<View>(R.id.iv_newcomer_task_reward_progressbar)
    private val progressTrack = root.findViewById<View>(R.id.view_newcomer_task_reward_progress_track)
    private val progressFill = root.findViewById<View>(R.id.view_newcomer_task_reward_progress_fill)
    private val progressText = root.findViewById<TextView>(R.id.tv_newcomer_task_reward_progress)
    private val rewardScroll = root.findViewById<HorizontalScrollView>(R.id.hsv_newcomer_task_reward_rewards)
    private val rewardList = root.findViewById<LinearLayout>(R.id.ll_newcomer_task_reward_reward_list)
    /**
     * Computed once from the root's display density, e.g. 60dp at density 3.0 gives 180px.
     */
    private val rewardItemMinWidthPx = dp(REWARD_ITEM_MIN_WIDTH_DP)

    init {
        titleView.maxLines = titleMaxLines
        titleView.onBubbleClick = onBubbleClick
        actionButton.text = getToLocalString(R.string.room_newcomer_task_entrance_start_task)
    }

    /**
     * The card body, arrow, icon, title, subtitle, progress and reward list all open the model's
     * jump_url, while the action button opens the task's own jump_url, set in bindTaskInfo.
     */
    fun bind(model: TaskProfileEntrance, expiresAtElapsedMs: Long? = null) {
        countdownBinder.bind(model.count_down, expiresAtElapsedMs)
        val openTask = View.OnClickListener { onClick(model.jump_url) }
        root.setOnClickListener(openTask)
        headerArrow.setOnClickListener(openTask)
        iconView.setOnClickListener(openTask)
        titleView.setOnClickListener(openTask)
        subtitleView.setOnClickListener(openTask)
        progressGroup.setOnClickListener(openTask)
        rewardList.setOnClickListener(openTask)

        // A null or empty list ends the bind after clearing rewards and hiding progress; title,
        // subtitle, icon and button text keep whatever an earlier bind set.
        val task = model.list.orEmpty().firstOrNull()
        if (task == null) {
            bindRewards(emptyList())
            progressGroup.letGone()
            return
        }

        bindTaskInfo(task)
        bindProgress(task)
        bindRewards(task.rewards.orEmpty())
    }

    override fun release() {
        countdownBinder.release()
        rewardList.removeAllViews()
    }

    override fun onHostVisibilityChanged(visible: Boolean) {
        countdownBinder.onHostVisibilityChanged(visible)
    }

    private fun bindTaskInfo(task: EntranceTaskList) {
        actionButton.setOnClickListener { onClick(task.jump_url) }
        titleView.maxLines = titleMaxLines
        // Progress and target reach the title only when showProgress is false, so the numbers
        // appear either in the title or in the bar, never both.
        titleView.bind(
            title = task.title.orEmpty(),
            bubbleMsg = task.bubble_msg,
            progress = task.progress.takeUnless { showProgress },
            target = task.target.takeUnless { showProgress },
        )
        subtitleView.text = task.sub_title.orEmpty()
        if (task.sub_title.isNullOrBlank()) subtitleView.letGone() else subtitleView.letVisible()
        actionButton.text = task.resolveMeActionText()

        // With no icon URL, the pending load and the drawable are cleared, but the view stays
        // visible and keeps its slot, showing no image.
        if (task.icon.isNullOrBlank()) {
            WfGlide.clear(iconView.context, iconView)
            iconView.setImageDrawable(null)
            iconView.letVisible()
        } else {
            iconView.letVisible()
            WfGlide.load(iconView, url = task.icon, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        }
    }

    private fun bindProgress(task: EntranceTaskList) {
        if (!showProgress) {
            progressGroup.letGone()
            return
        }

        progressGroup.letVisible()
        val completeNum = task.progress.orEmpty()
        val targetNum = task.target.orEmpty()
        progressText.text = buildProgressText(completeNum, targetNum)
        val progress = calculateProgressRatio(completeNum, targetNum)
        // The track width is read in a posted block so that it is measured after layout, since it
        // can still be 0 right after bind; e.g. a 300px track at ratio 0.4 gives a 120px fill.
        progressTrack.post {
            val width = (progressTrack.width * progress).toInt()
            progressFill.layoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

    private fun bindRewards(rewards: List<NewcomerTaskEntranceReward>) {
        val rewardDisplays = rewards.mapNotNull(NewcomerTaskRewardDisplayResolver::resolve)
        // Old items are removed before adding new ones, so repeated binds do not pile up rewards.
        rewardList.removeAllViews()
        if (rewardDisplays.isEmpty()) {
            rewardScroll.letGone()
            return
        }

        rewardScroll.letVisible()
        // Up to 4 rewards share the row equally (list MATCH_PARENT, each item width 0 and weight
        // 1); 5 or more get a fixed 60dp each, and the list wraps content so the scroll view can
        // scroll, e.g. 6 rewards take 360dp.
        val useEqualWeight = rewardDisplays.size <= MAX_EQUAL_REWARD_COUNT
        rewardList.updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (useEqualWeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        rewardDisplays.forEach { reward ->
            rewardList.addView(createRewardItem(reward), createRewardLayoutParams(useEqualWeight))
        }
        // Each rebind starts the row scrolled back to its first item.
        rewardScroll.scrollTo(0, 0)
    }

    private fun createRewardItem(display: NewcomerTaskRewardDisplay): View {
        // Inflated against rewardList for its layout params but not attached, because bindRewards
        // adds it with its own params.
        val itemView = inflater.inflate(R.layout.newcomer_task_reward_card_item, rewardList, false)
        val iconView = itemView.findViewById<ImageView>(R.id.iv_reward_icon)
        val goldIconView = itemView.findViewById<ImageView>(R.id.iv_reward_gold_icon)
        val textView = itemView.findViewById<TextView>(R.id.tv_reward_text)
        val badgeView = itemView.findViewById<TextView>(R.id.tv_reward_badge)

        if (display.iconUrl.isNullOrBlank()) {
            WfGlide.clear(iconView.context, iconView)
            iconView.letGone()
        } else {
            iconView.letVisible()
            WfGlide.load(iconView, url = display.iconUrl, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        }
        // Only coin-value rewards show the gold icon, which CurrencyWorker sets.
        if (display.isCoinValueReward) {
            goldIconView.letVisible()
            CurrencyWorker.setGoldIcon(goldIconView)
        } else {
            goldIconView.letGone()
        }
        textView.text = display.text
        if (display.badgeText.isNullOrBlank()) {
            badgeView.letGone()
        } else {
            badgeView.text = display.badgeText
            badgeView.letVisible()
        }
        return itemView
    }

    private fun createRewardLayoutParams(useEqualWeight: Boolean): LinearLayout.LayoutParams {
        return if (useEqualWeight) {
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        } else {
            LinearLayout.LayoutParams(rewardItemMinWidthPx, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * A missing completion count is shown as "0" when a target exists. Examples: "3" and "10" give
     * "3/10" with "3" in color_FF8354 and "/10" in color_949599; "" and "5" give "0/5"; "" and ""
     * give "/" in color_949599 only.
     */
    private fun buildProgressText(completeNum: String, targetNum: String): SpannableString {
        val current = completeNum.ifEmpty { if (targetNum.isNotEmpty()) "0" else "" }
        val text = "$current/$targetNum"
        return SpannableString(text).apply {
            if (current.isNotEmpty()) {
                setSpan(
                    ForegroundColorSpan(getToLocalColor(R.color.color_FF8354)),
                    0,
                    current.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            setSpan(
                ForegroundColorSpan(getToLocalColor(R.color.color_949599)),
                current.length,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Non-numeric input or a target of zero or less gives 0, and the result is clamped to 0..1,
     * e.g. "15" of "10" gives 1.0 and "3" of "10" gives 0.3.
     */
    private fun calculateProgressRatio(completeNum: String, targetNum: String): Float {
        val current = completeNum.toDoubleOrNull() ?: return 0f
        val target = targetNum.toDoubleOrNull() ?: return 0f
        if (target <= 0.0) return 0f
        return (current / target).toFloat().coerceIn(0f, 1f)
    }

    private fun dp(value: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (value * root.context.resources.displayMetrics.density + 0.5f).toInt()
    }

    private companion object {
        const val MAX_EQUAL_REWARD_COUNT = 4
        const val REWARD_ITEM_MIN_WIDTH_DP = 60
    }
}
