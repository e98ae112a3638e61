/*
 * Binds a TaskProfileEntrance into a card that shows a countdown and up to two task rows, each
 * with a title, icon, action button and an optional reward line. The card's own click targets open
 * the entrance's jump_url, while each row's action button opens that task's jump_url. The reward
 * line comes from the first reward of a task, turned into a NewcomerTaskRewardDisplay by
 * NewcomerTaskRewardDisplayResolver. The countdown is delegated to NewcomerCountdownBinder, and
 * the WalletTickerView callbacks forward release and host visibility to it.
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
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.newcomer_task.EntranceTaskList
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskProfileEntrance
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView

class NewcomerTaskStyle1CardView(
    val root: View,
    private val onClick: (String?) -> Unit,
    onBubbleClick: (Rect, String) -> Unit,
) : WalletTickerView {
    /**
     * Owns the countdown for this card; release and onHostVisibilityChanged only forward to it.
     */
    private val countdownBinder = NewcomerCountdownBinder(root)
    private val headerArrow: ImageView = root.findViewById(R.id.iv_newcomer_task_card_arrow)
    /**
     * Exactly two fixed rows; bind cuts the task list to two so that each task has a row.
     */
    private val taskViews = listOf(
        NewcomerTaskStyle1ItemView(
            root = root.findViewById(R.id.cl_newcomer_task_item_1),
            onClick = onClick,
            onBubbleClick = onBubbleClick,
        ),
        NewcomerTaskStyle1ItemView(
            root = root.findViewById(R.id.cl_newcomer_task_item_2),
            onClick = onClick,
            onBubbleClick = onBubbleClick,
        )
    )

    /**
     * The countdown gets model.count_down together with expiresAtElapsedMs, which stays null
     * unless the caller passes one.
     */
    fun bind(model: TaskProfileEntrance, expiresAtElapsedMs: Long? = null) {
        countdownBinder.bind(model.count_down, expiresAtElapsedMs)
        val detailJumpUrl = model.jump_url
        root.setOnClickListener { onClick(detailJumpUrl) }
        headerArrow.setOnClickListener { onClick(detailJumpUrl) }
        // A null list counts as empty and hides both rows; tasks after the second are never shown.
        bindTasks(model.list.orEmpty().take(2), detailJumpUrl)
    }

    override fun release() {
        countdownBinder.release()
    }

    override fun onHostVisibilityChanged(visible: Boolean) {
        countdownBinder.onHostVisibilityChanged(visible)
    }

    private fun bindTasks(
        tasks: List<EntranceTaskList>,
        detailJumpUrl: String?
    ) {
        // Rows with no matching task are hidden: with one task, index 1 gives null from getOrNull,
        // so row 2 is gone and row 1 is bound.
        taskViews.forEachIndexed { index, taskView ->
            val task = tasks.getOrNull(index)
            if (task != null) {
                taskView.root.letVisible()
                taskView.bind(task, detailJumpUrl)
            } else {
                taskView.root.letGone()
            }
        }
    }

    /**
     * Each bind sets every listener, text and visibility again, so a reused row keeps nothing from
     * the task it showed before.
     */
    private inner class NewcomerTaskStyle1ItemView(
        val root: View,
        private val onClick: (String?) -> Unit,
        onBubbleClick: (Rect, String) -> Unit,
    ) {
        private val iconView: ImageView = root.findViewById(R.id.task_icon)
        private val titleView: NewcomerTaskTitleTextView = root.findViewById(R.id.task_title)
        private val rewardGroup: View = root.findViewById(R.id.reward_like_container)
        private val rewardIconView: ImageView = root.findViewById(R.id.reward_like_icon)
        private val rewardCountView: TextView = root.findViewById(R.id.tv_like_num)
        private val rewardValueLabelView: TextView = root.findViewById(R.id.reward_like_tip)
        private val rewardCoinIconView: ImageView = root.findViewById(R.id.reward_like_gold_icon)
        private val rewardTextView: TextView = root.findViewById(R.id.tv_reward_text)
        private val actionButton: TextView = root.findViewById(R.id.task_btn)

        init {
            // Bubble taps in the title go straight to the card's onBubbleClick with the Rect and
            // message.
            titleView.onBubbleClick = onBubbleClick
        }

        fun bind(task: EntranceTaskList, detailJumpUrl: String?) {
            // The row and its title open the entrance detail url; only the action button uses the
            // task's own url.
            root.setOnClickListener { onClick(detailJumpUrl) }
            titleView.setOnClickListener { onClick(detailJumpUrl) }
            actionButton.setOnClickListener { onClick(task.jump_url) }
            // A null title binds as an empty string; progress and target are passed through for
            // the title view to show.
            titleView.bind(
                title = task.title ?: "",
                bubbleMsg = task.bubble_msg,
                progress = task.progress,
                target = task.target
            )
            // A null display means the task has no reward to show, and every reward view is then
            // hidden.
            val display = resolveRewardDisplay(task)
            if (display != null) {
                rewardGroup.letVisible()
                rewardTextView.letVisible()
                bindRewardIcon(display)
                bindRewardCount(display.badgeText)
                bindRewardValueLabel(display.isCoinValueReward)
                bindRewardCoinIcon(display)
                rewardTextView.text = resolveStyle1Text(display)
            } else {
                hideReward()
            }
            actionButton.text = task.resolveMeActionText()

            // A null or blank icon url clears the image before hiding the view, so a reused row
            // does not keep an earlier icon.
            if (!task.icon.isNullOrBlank()) {
                iconView.letVisible()
                WfGlide.load(
                    iconView,
                    url = task.icon,
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                )
            } else {
                WfGlide.clear(iconView.context, iconView)
                iconView.letGone()
            }
        }

        private fun resolveRewardDisplay(task: EntranceTaskList): NewcomerTaskRewardDisplay? {
            // Only the first reward counts; null or empty rewards return null before the resolver
            // is called.
            val reward = task.rewards?.firstOrNull() ?: return null
            return NewcomerTaskRewardDisplayResolver.resolve(reward)
        }

        private fun bindRewardIcon(display: NewcomerTaskRewardDisplay) {
            if (!display.iconUrl.isNullOrBlank()) {
                rewardIconView.letVisible()
                WfGlide.load(
                    rewardIconView,
                    url = display.iconUrl,
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            } else {
                WfGlide.clear(rewardIconView.context, rewardIconView)
                rewardIconView.letGone()
            }
        }

        /**
         * A null or blank badge text hides the count instead of showing an empty field.
         */
        private fun bindRewardCount(countText: String?) {
            if (!countText.isNullOrBlank()) {
                rewardCountView.text = countText
                rewardCountView.letVisible()
            } else {
                rewardCountView.letGone()
            }
        }

        private fun bindRewardValueLabel(showValueLabel: Boolean) {
            if (showValueLabel) {
                rewardValueLabelView.letVisible()
            } else {
                rewardValueLabelView.letGone()
            }
        }

        /**
         * The gold icon is set through CurrencyWorker only for coin-value rewards; other rewards
         * hide it.
         */
        private fun bindRewardCoinIcon(display: NewcomerTaskRewardDisplay) {
            if (display.isCoinValueReward) {
                rewardCoinIconView.letVisible()
                CurrencyWorker.setGoldIcon(rewardCoinIconView)
            } else {
                rewardCoinIconView.letGone()
            }
        }

        /**
         * Coin-value rewards with text get a plus sign, for example "100" becomes "+100"; any
         * other case returns display.text unchanged.
         */
        private fun resolveStyle1Text(display: NewcomerTaskRewardDisplay): String {
            return if (display.isCoinValueReward && !display.text.isNullOrBlank()) {
                "+${display.text}"
            } else {
                display.text
            }
        }

        /**
         * Hides the group and each child, so the next bind that shows the group sets every child's
         * visibility again.
         */
        private fun hideReward() {
            rewardGroup.letGone()
            rewardIconView.letGone()
            rewardCountView.letGone()
            rewardValueLabelView.letGone()
            rewardCoinIconView.letGone()
            rewardTextView.letGone()
            WfGlide.clear(rewardIconView.context, rewardIconView)
        }
    }
}
