/*
 * Renders a horizontally scrollable row of newcomer-task stages, each with a title, a boxed group
 * of rewards and a round node sitting on a progress line. bindStages keeps only stages that have
 * at least one displayable reward and gives each a status. buildStageLayouts then turns them into
 * pixel widths and cumulative x offsets, which size the canvas, the row and both progress lines.
 * Stage views and absolutely positioned node images are added only after that sizing. Titles are
 * measured with a paint copied from the stage layout's own title view, and a touch listener
 * decides when the parent may take over a drag.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.newcomer_task.NewcomerTaskEntranceReward
import com.cyvarel.live.roomsdk.bean.newcomer_task.NewcomerTaskEntranceStage
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Keeps no bound data between calls: each bindStages rebuilds every child from scratch, and
 * release only drops them.
 */
internal class NewcomerTaskStageProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The rewards list is never empty, because bindStages drops any stage whose rewards all fail
     * to resolve.
     */
    private data class NewcomerTaskStageDisplay(
        val stage: NewcomerTaskEntranceStage,
        val rewards: List<NewcomerTaskRewardDisplay>,
        val status: StageStatus
    )

    /**
     * contentWidth is the wider of the reward group and the measured title, and stageWidth adds
     * the trailing gap. nodeCenterX is relative to the stage's own start, while stageStartX is the
     * sum of all earlier stageWidths.
     */
    private data class NewcomerTaskStageLayout(
        val display: NewcomerTaskStageDisplay,
        val contentWidth: Int,
        val rewardGroupWidth: Int,
        val stageWidth: Int,
        val nodeCenterX: Int,
        val stageStartX: Int
    )

    /**
     * Only the first non-completed stage can become NEXT_TO_GET, and only once some stage is
     * completed.
     */
    private enum class StageStatus {
        COMPLETED,
        NEXT_TO_GET,
        LOCKED
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * These getters look up the dimension resource on every access rather than caching it.
     */
    private val nodeSizePx: Int
        get() = dimen(R.dimen.z3584_dp_14)
    private val doneLineExtensionPx: Int
        get() = dimen(R.dimen.z3584_dp_6)
    private val stageGapPx: Int
        get() = dimen(R.dimen.z3584_dp_8)
    private val rewardGroupHorizontalPaddingPx: Int
        get() = dimen(R.dimen.z3584_dp_12)
    private val rewardItemWidthPx: Int
        get() = dimen(R.dimen.z3584_dp_60)
    private val rewardItemGapPx: Int
        get() = dimen(R.dimen.z3584_dp_20)
    /**
     * Converts the dp constant to pixels with the screen density, e.g. 4 × 2.75 = 11 after
     * rounding.
     */
    private val stageTitleSafeExtraWidthPx: Int
        get() = (STAGE_TITLE_SAFE_EXTRA_WIDTH_DP * resources.displayMetrics.density).roundToInt()

    fun bindStages(stages: List<NewcomerTaskEntranceStage>) {
        // Clears the previous list first, so repeated binds replace the content instead of
        // stacking it; the early return below therefore leaves the view empty.
        removeAllViews()
        // Filtering happens before indexing, so every index below refers to the filtered list, not
        // the input.
        val renderableStages = stages.mapNotNull { stage ->
            val rewards = (stage.rewards ?: emptyList()).mapNotNull { resolveStageRewardDisplay(it) }
            if (rewards.isEmpty()) null else stage to rewards
        }
        // [done, not, done] gives index 1; [not, not] gives -1, so all stages stay locked. If
        // every stage is completed, indexOfFirst also yields -1.
        val nextToGetIndex = if (renderableStages.any { it.first.is_completed == true }) {
            renderableStages.indexOfFirst { it.first.is_completed != true }
        } else {
            -1
        }
        val stageDisplays = renderableStages.mapIndexed { index, (stage, rewards) ->
            NewcomerTaskStageDisplay(
                stage = stage,
                rewards = rewards,
                status = resolveStageStatus(stage, index, nextToGetIndex)
            )
        }
        if (stageDisplays.isEmpty()) return

        // Inflated without attaching and added at the very end, once its content is fully sized
        // and populated.
        val stageList = inflater.inflate(R.layout.item_newcomer_task_stage_list, this, false) as HorizontalScrollView
        bindStageScrollTouchPolicy(stageList)
        val stageCanvas = stageList.findViewById<FrameLayout>(R.id.stageCanvasLayout)
        val lineBase = stageList.findViewById<View>(R.id.stageLineBase)
        val lineDone = stageList.findViewById<View>(R.id.stageLineDone)
        val stageRow = stageList.findViewById<LinearLayout>(R.id.stageRowLayout)
        val titlePaint = createStageTitlePaint()
        val stageLayouts = buildStageLayouts(stageDisplays, titlePaint)
        // The last stage carries no trailing gap, so the total ends exactly at the last stage's
        // content edge.
        val contentWidth = stageLayouts.sumOf { it.stageWidth }

        // Explicit widths let the HorizontalScrollView scroll when the stages are wider than the
        // viewport.
        stageCanvas.layoutParams = FrameLayout.LayoutParams(contentWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        stageRow.layoutParams = FrameLayout.LayoutParams(contentWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        bindStageProgressLines(
            lineBase = lineBase,
            lineDone = lineDone,
            stageLayouts = stageLayouts,
            contentWidth = contentWidth
        )
        stageLayouts.forEach { layout ->
            stageRow.addView(createStageView(layout))
        }
        stageLayouts.forEach { layout ->
            val nodeView = inflater.inflate(R.layout.item_newcomer_task_stage_node, stageCanvas, false) as ImageView
            bindStageNode(nodeView, layout.display.status)
            val params = nodeView.layoutParams as FrameLayout.LayoutParams
            // Centres the node over the stage content. For example, stageStartX 180 and
            // contentWidth 172 put the centre at 266, so a 14px node gets leftMargin 259.
            params.leftMargin = layout.stageStartX + layout.nodeCenterX - nodeSizePx / 2
            stageCanvas.addView(nodeView, params)
        }
        addView(stageList)
    }

    fun release() {
        removeAllViews()
    }

    private fun bindStageScrollTouchPolicy(stageList: HorizontalScrollView) {
        // Keep horizontal drags in the list while it can scroll; hand vertical drags back to the parent.
        val touchSlop = ViewConfiguration.get(stageList.context).scaledTouchSlop
        // These locals are captured by the listener, so they persist from ACTION_DOWN to the later
        // events of the same gesture.
        var downX = 0f
        var downY = 0f
        stageList.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // Claims the gesture on touch-down only when the content overflows; otherwise
                    // the parent stays free to intercept.
                    if (hasScrollableContent(stageList)) {
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = abs(event.x - downX)
                    val deltaY = abs(event.y - downY)
                    // A horizontal move wins once it passes the slop and beats the vertical delta.
                    // A dominant vertical move hands control back to the parent. While both deltas
                    // are within the slop, the decision made on touch-down stands.
                    if (hasScrollableContent(stageList) && deltaX > touchSlop && deltaX > deltaY) {
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                    } else if (deltaY > touchSlop && deltaY > deltaX) {
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the HorizontalScrollView still process every event itself.
            false
        }
    }

    private fun hasScrollableContent(stageList: HorizontalScrollView): Boolean {
        val content = stageList.getChildAt(0) ?: return false
        // Before layout the width is 0, so the check returns false and nothing is claimed.
        val viewportWidth = stageList.width - stageList.paddingLeft - stageList.paddingRight
        return viewportWidth > 0 && content.width > viewportWidth
    }

    /**
     * For example, with padding 12, item width 60, gap 20 and two rewards, the group is 24 + 120 +
     * 20 = 164px wide. A title measured at 190 would widen contentWidth to 190.
     */
    private fun buildStageLayouts(
        stageDisplays: List<NewcomerTaskStageDisplay>,
        stageTitlePaint: TextPaint
    ): List<NewcomerTaskStageLayout> {
        // mapIndexed runs in order, so each layout sees the running sum of all previous
        // stageWidths.
        var stageStartX = 0
        return stageDisplays.mapIndexed { index, display ->
            val rewardGroupWidth = rewardGroupHorizontalPaddingPx * 2 +
                display.rewards.size * rewardItemWidthPx +
                max(0, display.rewards.size - 1) * rewardItemGapPx
            val title = display.stage.title.orEmpty()
            val titleWidth = measureStageTitleWidth(title, stageTitlePaint)
            val contentWidth = max(rewardGroupWidth, titleWidth)
            val trailingGap = if (index < stageDisplays.lastIndex) stageGapPx else 0
            val stageWidth = contentWidth + trailingGap
            val stageLayout = NewcomerTaskStageLayout(
                display = display,
                contentWidth = contentWidth,
                rewardGroupWidth = rewardGroupWidth,
                stageWidth = stageWidth,
                nodeCenterX = contentWidth / 2,
                stageStartX = stageStartX
            )
            stageStartX += stageWidth
            stageLayout
        }
    }

    private fun bindStageProgressLines(
        lineBase: View,
        lineDone: View,
        stageLayouts: List<NewcomerTaskStageLayout>,
        contentWidth: Int
    ) {
        // The base line spans the whole content, while the done line's width is set separately
        // below.
        val baseParams = lineBase.layoutParams as FrameLayout.LayoutParams
        baseParams.width = contentWidth
        lineBase.layoutParams = baseParams
        // The done line runs to the furthest non-locked node centre, extended slightly past
        // completed nodes. For example, a completed node at 266 gives 272, and a later next-to-get
        // node at 450 gives 450. If all stages are locked, the width is 0, and it is capped at
        // contentWidth.
        val doneWidth = stageLayouts
            .filter { it.display.status != StageStatus.LOCKED }
            .maxOfOrNull {
                val doneExtension = if (it.display.status == StageStatus.COMPLETED) doneLineExtensionPx else 0
                it.stageStartX + it.nodeCenterX + doneExtension
            }
            ?.coerceAtMost(contentWidth)
            ?: 0
        val doneParams = lineDone.layoutParams as FrameLayout.LayoutParams
        doneParams.width = doneWidth
        lineDone.layoutParams = doneParams
    }

    private fun createStageView(layout: NewcomerTaskStageLayout): View {
        val display = layout.display
        val stageView = inflater.inflate(R.layout.item_newcomer_task_stage, this, false) as FrameLayout
        // The stage view takes the full stageWidth, so the trailing gap ends up as empty space to
        // its right.
        stageView.layoutParams = LinearLayout.LayoutParams(
            layout.stageWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val titleView = stageView.findViewById<TextView>(R.id.titleView)
        val rewardGroup = stageView.findViewById<LinearLayout>(R.id.rewardGroupLayout)
        val titleParams = titleView.layoutParams as FrameLayout.LayoutParams
        titleParams.width = layout.contentWidth
        titleView.layoutParams = titleParams
        bindStageTitle(titleView, display.stage, display.status)

        val rewardGroupParams = rewardGroup.layoutParams as FrameLayout.LayoutParams
        rewardGroupParams.width = layout.rewardGroupWidth
        // Centres the reward group within the content width, e.g. (200 - 164) / 2 = 18.
        rewardGroupParams.leftMargin = (layout.contentWidth - layout.rewardGroupWidth) / 2
        rewardGroup.layoutParams = rewardGroupParams
        bindRewardGroup(rewardGroup, display.rewards, display.status)
        return stageView
    }

    private fun bindStageTitle(titleView: TextView, stage: NewcomerTaskEntranceStage, status: StageStatus) {
        titleView.text = stage.title.orEmpty()
        // Only completed stages use the primary colour; next-to-get and locked stages share the
        // tertiary colour.
        val colorRes = if (status == StageStatus.COMPLETED) {
            R.color.base_primary_mode_black
        } else {
            R.color.base_assist_color_tertiary
        }
        titleView.setTextColor(colorRes.toLocalColor)
    }

    private fun bindStageNode(nodeView: ImageView, status: StageStatus) {
        nodeView.setBackgroundResource(
            if (status == StageStatus.COMPLETED) R.drawable.common_dialog_half_active else R.drawable.common_dialog_half_gray
        )
        if (status == StageStatus.COMPLETED) {
            nodeView.setImageResource(R.drawable.common_dialog_tick)
        } else {
            // Clears any image the node layout may declare, so a tick appears only on completed
            // stages.
            nodeView.setImageDrawable(null)
        }
    }

    private fun bindRewardGroup(
        rewardGroup: LinearLayout,
        rewards: List<NewcomerTaskRewardDisplay>,
        status: StageStatus
    ) {
        // Dividers go only between items, so n rewards produce 2n - 1 children.
        rewardGroup.removeAllViews()
        val backgroundRes = when (status) {
            StageStatus.COMPLETED -> R.drawable.bg_newcomer_task_stage_reward_completed
            StageStatus.NEXT_TO_GET -> R.drawable.bg_newcomer_task_stage_reward_next
            StageStatus.LOCKED -> R.drawable.bg_newcomer_task_stage_reward_locked
        }
        rewardGroup.setBackgroundResource(backgroundRes)

        rewards.forEachIndexed { index, reward ->
            rewardGroup.addView(createRewardItem(rewardGroup, reward, status))
            if (index < rewards.lastIndex) {
                rewardGroup.addView(inflater.inflate(R.layout.item_newcomer_task_reward_divider, rewardGroup, false))
            }
        }
    }

    private fun createRewardItem(
        parent: ViewGroup,
        reward: NewcomerTaskRewardDisplay,
        status: StageStatus
    ): View {
        val rewardView = inflater.inflate(R.layout.item_newcomer_task_stage_reward, parent, false)
        val iconView = rewardView.findViewById<ImageView>(R.id.rewardIconView)
        val currencyView = rewardView.findViewById<ImageView>(R.id.rewardCurrencyView)
        val rewardTextView = rewardView.findViewById<TextView>(R.id.rewardTextView)
        val badgeView = rewardView.findViewById<TextView>(R.id.badgeView)

        // A blank URL clears any pending Glide request on the view before hiding it.
        if (reward.iconUrl.isNullOrBlank()) {
            WfGlide.clear(iconView.context, iconView)
            iconView.letGone()
        } else {
            iconView.letVisible()
            WfGlide.load(iconView, url = reward.iconUrl, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        }

        if (reward.isCoinValueReward) {
            currencyView.letVisible()
            CurrencyWorker.setGoldIcon(currencyView)
        } else {
            currencyView.letGone()
        }

        rewardTextView.text = reward.text
        val rewardTextColor = when (status) {
            StageStatus.COMPLETED -> R.color.base_primary_mode_black
            StageStatus.NEXT_TO_GET -> R.color.base_primary_mode_white
            StageStatus.LOCKED -> R.color.base_assist_color_tertiary
        }
        rewardTextView.setTextColor(rewardTextColor.toLocalColor)

        // The badge is shown only for non-blank text; otherwise it stays hidden and keeps its old
        // text.
        if (reward.badgeText.isNullOrBlank()) {
            badgeView.letGone()
        } else {
            badgeView.text = reward.badgeText
            badgeView.letVisible()
        }
        return rewardView
    }

    private fun resolveStageStatus(
        stage: NewcomerTaskEntranceStage,
        index: Int,
        nextToGetIndex: Int
    ): StageStatus {
        // Completion takes precedence, so a completed stage never becomes NEXT_TO_GET, even at the
        // matching index.
        return when {
            stage.is_completed == true -> StageStatus.COMPLETED
            index == nextToGetIndex -> StageStatus.NEXT_TO_GET
            else -> StageStatus.LOCKED
        }
    }

    private fun dimen(@DimenRes dimenRes: Int): Int {
        return resources.getDimensionPixelSize(dimenRes)
    }

    private fun createStageTitlePaint(): TextPaint {
        // Inflates a throwaway stage layout and copies its title paint, so measurement uses the
        // title view's own text size and typeface without sharing that paint object.
        val titleTemplate = inflater.inflate(R.layout.item_newcomer_task_stage, this, false)
            .findViewById<TextView>(R.id.titleView)
        return TextPaint(titleTemplate.paint)
    }

    private fun measureStageTitleWidth(title: String, titlePaint: TextPaint): Int {
        // An empty title measures 0, so the stage width falls back to the reward group width.
        if (title.isEmpty()) return 0

        // Rounds up and adds a small pixel margin, so the measured title is not cut off by
        // sub-pixel rounding.
        val measuredTextWidth = ceil(titlePaint.measureText(title)).toInt()
        return measuredTextWidth + stageTitleSafeExtraWidthPx
    }

    companion object {
        private const val STAGE_TITLE_SAFE_EXTRA_WIDTH_DP = 4f

        /**
         * Applies the same reward test that bindStages uses to filter stages, so callers can check
         * a stage before binding.
         */
        fun hasRenderableStage(stage: NewcomerTaskEntranceStage): Boolean {
            return (stage.rewards ?: emptyList()).any { resolveStageRewardDisplay(it) != null }
        }

        private fun resolveStageRewardDisplay(
            reward: NewcomerTaskEntranceReward
        ): NewcomerTaskRewardDisplay? {
            // A null result means the reward is not displayed; a stage left with no displayed
            // rewards is dropped.
            return NewcomerTaskRewardDisplayResolver.resolve(reward)
        }
    }
}
