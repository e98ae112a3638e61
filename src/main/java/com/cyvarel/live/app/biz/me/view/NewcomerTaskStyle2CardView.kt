/*
 * Binds the first task of a TaskProfileEntrance into a single-task card with title, subtitle,
 * icon, action button and a stage progress view, plus a countdown. One shared click listener sends
 * the root, header arrow, icon, title, subtitle and progress taps to the entrance's jump_url; only
 * the action button opens the task's jump_url. When the entrance has no task, the card clears its
 * views instead of binding. release stops both the countdown binder and the progress view.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.newcomer_task.EntranceTaskList
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskProfileEntrance
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView

class NewcomerTaskStyle2CardView(
    val root: View,
    private val onClick: (String?) -> Unit,
    onBubbleClick: (Rect, String) -> Unit,
) : WalletTickerView {
    private val countdownBinder = NewcomerCountdownBinder(root)
    private val headerArrow: ImageView = root.findViewById(R.id.iv_newcomer_task_card_arrow)
    private val iconView: ImageView = root.findViewById(R.id.task_icon)
    private val titleView: NewcomerTaskTitleTextView = root.findViewById(R.id.task_title)
    private val subtitleView: TextView = root.findViewById(R.id.task_subtitle)
    private val actionButton: TextView = root.findViewById(R.id.task_btn)
    private val progressView: NewcomerTaskStageProgressView =
        root.findViewById(R.id.newcomer_task_stage_progress)

    init {
        titleView.onBubbleClick = onBubbleClick
    }

    fun bind(model: TaskProfileEntrance, expiresAtElapsedMs: Long? = null) {
        countdownBinder.bind(model.count_down, expiresAtElapsedMs)
        val detailJumpUrl = model.jump_url
        // Click targets are set before the task check, so a card with no task still opens the
        // detail url.
        val cardClickListener = bindDetailClickTargets(detailJumpUrl)
        // Only the first task is shown; any later tasks are ignored.
        val task = model.list?.firstOrNull()
        // With no task, the stage progress is released and the task views are cleared.
        if (task == null) {
            progressView.release()
            titleView.bind(title = "", bubbleMsg = null, progress = null, target = null)
            subtitleView.text = ""
            subtitleView.letGone()
            WfGlide.clear(iconView.context, iconView)
            iconView.setImageDrawable(null)
            actionButton.setOnClickListener(null)
            actionButton.letGone()
            return
        }

        actionButton.letVisible()
        actionButton.setOnClickListener { onClick(task.jump_url) }
        // Progress and target are passed as null, so the title shows no progress; the stage view
        // shows it instead.
        titleView.bind(
            title = task.title ?: "",
            bubbleMsg = task.bubble_msg,
            progress = null,
            target = null
        )

        // The text is set even when the subtitle is hidden, so no text from an earlier task
        // remains.
        subtitleView.text = task.sub_title ?: ""
        if (!task.sub_title.isNullOrBlank()) {
            subtitleView.letVisible()
        } else {
            subtitleView.letGone()
        }

        actionButton.text = task.resolveMeActionText()

        bindIcon(task)

        // Null stages bind as an empty list.
        progressView.bindStages(task.stages.orEmpty())
        // The finish icon inside the progress view gets the card listener too; findViewById gives
        // null when the icon is absent, and the safe call then skips it.
        progressView.findViewById<View>(R.id.stage_icon_finish)
            ?.setOnClickListener(cardClickListener)
    }

    /**
     * Returns the listener so that bind can attach it to the finish icon after the stages are
     * bound.
     */
    private fun bindDetailClickTargets(detailJumpUrl: String?): View.OnClickListener {
        val cardClickListener = View.OnClickListener { onClick(detailJumpUrl) }
        root.setOnClickListener(cardClickListener)
        headerArrow.setOnClickListener(cardClickListener)
        iconView.setOnClickListener(cardClickListener)
        titleView.setOnClickListener(cardClickListener)
        subtitleView.setOnClickListener(cardClickListener)
        progressView.setOnClickListener(cardClickListener)
        return cardClickListener
    }

    override fun release() {
        countdownBinder.release()
        progressView.release()
    }

    override fun onHostVisibilityChanged(visible: Boolean) {
        countdownBinder.onHostVisibilityChanged(visible)
    }

    /**
     * A blank icon url leaves the view visible with no drawable, so the icon slot keeps its space
     * in the layout.
     */
    private fun bindIcon(task: EntranceTaskList) {
        if (!task.icon.isNullOrBlank()) {
            iconView.letVisible()
            WfGlide.load(
                iconView,
                url = task.icon,
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            )
        } else {
            WfGlide.clear(iconView.context, iconView)
            iconView.setImageDrawable(null)
            iconView.letVisible()
        }
    }
}
