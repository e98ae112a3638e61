/*
 * Renders the close-friend relationship as a single RecyclerView item that switches between an
 * empty card, a load-error card and a full content card, chosen from the current
 * PairCloseFriendState. Callers push new state through submitState and the empty-card user through
 * submitEmptyUser; both trigger a rebind of position 0. The content Holder fills avatars,
 * intimacy, upgrade tips, a keepsake pager, task cards with progress nodes and a 3-column wall
 * grid. User actions are only forwarded to the constructor callbacks. Holder keeps per-view state
 * (pager callback, wall images, cached wall width, popup) that release clears when the view is
 * recycled.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipEmptyStateViewHolder
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.resolveRemainingIntimacyValue
import com.cyvarel.live.roomsdk.room.databinding.WfItemPairCloseFriendKeepsakeBinding
import com.cyvarel.live.roomsdk.room.databinding.WfItemPairCloseFriendSectionBinding
import com.cyvarel.live.roomsdk.room.databinding.WfItemPairCloseFriendTaskBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every user action leaves through one of these callbacks; the adapter never changes state itself
 * and waits for the next submitState. onBecomeCloseFriend may be null, which turns the empty card
 * into plain text without a link.
 */
internal class PairCloseFriendSectionAdapter(
    private val isOwner: Boolean,
    private val onRetry: () -> Unit,
    private val onBecomeCloseFriend: (() -> Unit)?,
    private val onWallRetry: () -> Unit,
    private val onStep: () -> Unit,
    private val onUpgrade: () -> Unit,
    private val onTaskAction: (IntimacySpaceTaskList.Task) -> Unit,
    private val onTaskRule: (IntimacySpaceTaskList.Task?) -> Unit,
    private val onDissolve: () -> Unit,
    private val onDress: () -> Unit,
    private val onWallClick: (PairCloseFriendWallItem) -> Unit,
    private val onAvatarClick: (Long) -> Unit,
) : RelationshipSectionAdapter(RelationshipSectionKey.CLOSE_FRIEND) {

    /**
     * Last submitted state; both getItemViewType and onBindViewHolder read it, so it must be
     * replaced before notifying.
     */
    private var state = PairCloseFriendState()
    /**
     * emptyMid and emptyUser are only used by the empty card and survive state changes until
     * submitEmptyUser replaces them.
     */
    private var emptyMid = 0L
    private var emptyUser: MemberJson? = null
    /**
     * Adapter-level rather than per-holder, so the step guide is attempted at most once per
     * adapter instance, even when holders are recreated.
     */
    private var stepGuideRequested = false

    init {
        // The single item always reports the same id (see getItemId), so RecyclerView can match
        // the old and new view across refreshes.
        setHasStableIds(true)
    }

    override fun getItemCount() = 1

    override fun getItemId(position: Int) = RelationshipSectionKey.CLOSE_FRIEND.stableId

    /**
     * The view type is compared before and after the swap. The same type gets a plain item change
     * so the existing Holder is rebound in place. A different type, e.g. loading → relationEmpty,
     * gets a full refresh.
     */
    fun submitState(value: PairCloseFriendState) {
        val previousType = viewType(state)
        state = value
        if (previousType == viewType(value)) {
            notifyItemChanged(0)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * With one item this notifies position 0 only if the current state maps to the empty type;
     * otherwise the values are just stored for a later empty bind.
     */
    fun submitEmptyUser(mid: Long, user: MemberJson?) {
        emptyMid = mid
        emptyUser = user
        (0 until itemCount).filter { getItemViewType(it) == VIEW_TYPE_EMPTY }
            .forEach(::notifyItemChanged)
    }

    override fun getItemViewType(position: Int) = viewType(state)

    /**
     * The empty and initial-error types share one empty-card layout and holder class;
     * onBindViewHolder tells them apart by state.relationEmpty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_INITIAL_ERROR || viewType == VIEW_TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.wf_item_relationship_empty_card, parent, false)
            return RelationshipEmptyStateViewHolder(view)
        }
        val binding = WfItemPairCloseFriendSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return Holder(binding)
    }

    /**
     * The order of the branches matters: an empty-card holder is treated as empty only while
     * relationEmpty is set, and as the load-failure card otherwise. Every other holder is the
     * content Holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is RelationshipEmptyStateViewHolder && state.relationEmpty -> bindEmptyState(holder)
            holder is RelationshipEmptyStateViewHolder -> holder.bind(getToLocalString(R.string.close_friend_space_load_fail), onRetry)
            else -> (holder as Holder).bind(state)
        }
    }

    /**
     * Binds the standard card first, then, when a callback exists, replaces the message text with
     * a spannable whose matching phrase is tinted, underlined and clickable.
     */
    private fun bindEmptyState(holder: RelationshipEmptyStateViewHolder) {
        val callback = onBecomeCloseFriend
        if (callback == null) {
            holder.bindCard(
                getToLocalString(R.string.no_close_friend_relation_tip),
                RelationshipSectionKey.CLOSE_FRIEND,
                emptyMid,
                emptyUser,
            )
            return
        }

        val message = getToLocalString(R.string.no_close_friend_relation_become_tip)
        val highlight = getToLocalString(R.string.become_close_friend)
        holder.bindCard(message, RelationshipSectionKey.CLOSE_FRIEND, emptyMid, emptyUser)

        // Case-insensitive search, so a differently capitalised phrase in the localized message
        // still matches. If the phrase is absent, the plain card text from bindCard stays and no
        // link is added.
        val start = message.indexOf(highlight, ignoreCase = true)
        if (start < 0) return

        val actionColor = Color.rgb(151, 131, 255)
        val spannable = SpannableString(message).apply {
            setSpan(
                ForegroundColorSpan(actionColor),
                start,
                start + highlight.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // The foreground span and the ClickableSpan cover the same range; updateDrawState
            // repeats the colour so the link keeps it instead of the default link colour.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = callback.invoke()

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = actionColor
                        ds.isUnderlineText = true
                    }
                },
                start,
                start + highlight.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        holder.itemView.findViewById<TextView>(R.id.relationship_empty_message).apply {
            isEnabled = true
            text = spannable
            // LinkMovementMethod is what routes touches to the ClickableSpan; a transparent
            // highlight avoids a coloured box behind the phrase while it is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Only the content Holder holds listeners, callbacks and image loads that need undoing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? Holder)?.release()
        super.onViewRecycled(holder)
    }

    /**
     * Loading wins over every other flag, so a loading state always shows the content layout (with
     * its own spinner) even when relationEmpty or contentError is also set. Empty is checked
     * before error.
     */
    private fun viewType(value: PairCloseFriendState) = when {
        value.loading -> VIEW_TYPE_CONTENT
        value.relationEmpty -> VIEW_TYPE_EMPTY
        value.contentError -> VIEW_TYPE_INITIAL_ERROR
        else -> VIEW_TYPE_CONTENT
    }

    private inner class Holder(
        private val binding: WfItemPairCloseFriendSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One keepsake adapter per Holder, reused across binds; its submit result decides whether
         * the pager jumps to the selected page.
         */
        private val keepsakeAdapter = KeepsakeAdapter()
        private var pagerCallback: ViewPager2.OnPageChangeCallback? = null
        private val wallImages = mutableListOf<ImageView>()
        /**
         * Snapshot of the last wall items drawn, compared on each bind to skip rebuilding the
         * grid.
         */
        private var wallItems: List<PairCloseFriendWallItem> = emptyList()
        /**
         * Content width the wall cards were last sized for; -1 means not sized yet and forces the
         * next layout pass to run.
         */
        private var wallContentWidth = -1
        private var wallLayoutListenerAttached = false
        private var actionPopup: PopupWindow? = null
        /**
         * Reads the wall section's inner width at run time, after layout, because it is not known
         * during bind.
         */
        private val wallCardLayoutRunnable = Runnable {
            updateWallCardLayout(
                contentWidth = binding.wallSection.width - binding.wallSection.paddingLeft - binding.wallSection.paddingRight,
                itemCount = wallItems.size,
            )
        }
        /**
         * Any layout change of the wall section re-posts the sizing pass, so a width change (e.g.
         * rotation) resizes cards; unchanged widths are filtered out by updateWallCardLayout.
         */
        private val wallLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scheduleWallCardLayout()
        }

        init {
            // Set once at creation; isSelected must stay true for the marquee to scroll.
            binding.stepSpace.enableSingleLineMarquee()
        }

        /**
         * Rebinds every view from the state. Listeners are reassigned on each call because the
         * Holder is reused across state changes.
         */
        fun bind(value: PairCloseFriendState): Unit = with(binding) {
            // The error is shown only when not loading, so the two flags never show both panels;
            // content is visible only when neither is.
            val errorVisible = !value.loading && value.contentError
            contentContainer.isVisible = !value.loading && !errorVisible
            loadingState.isVisible = value.loading
            contentError.isVisible = errorVisible
            contentError.setOnClickListener { onRetry() }
            // On loading or error the rest is skipped, so content views keep their previous values
            // while hidden.
            if (value.loading || errorVisible) {
                return
            }

            val relation = value.relation
            leftAvatar.setAvatarNew(relation?.user?.avatar_url)
            leftAvatar.setAvatarFrame(relation?.user?.avatar_frame_url)
            rightAvatar.setAvatarNew(relation?.target_user?.avatar_url)
            rightAvatar.setAvatarFrame(relation?.target_user?.avatar_frame_url)
            bindAvatarClick(leftAvatar, relation?.user?.mid)
            bindAvatarClick(rightAvatar, relation?.target_user?.mid)
            leftName.text = relation?.user?.name ?: "-"
            rightName.text = relation?.target_user?.name ?: "-"
            // Concatenated without a separator: name "A" and grade 3 give "ALV.3"; a null relation
            // gives "LV.-".
            relationLevel.text = "${relation?.name.orEmpty()}LV.${relation?.grade ?: "-"}"
            // 亲密值为空时显示 0，无法解析时显示 "-"
            val intimacyText = relation?.intimacy_value.let { raw ->
                if (raw.isNullOrBlank() || raw.equals("null", ignoreCase = true)) {
                    "0"
                } else {
                    raw.toDoubleOrNull()?.let { NumberUtils.formatWithUnit(it) } ?: "-"
                }
            }
            intimacyValue.text = toLocalString(
                R.string.close_friend_value_unit,
                intimacyText,
            )
            // A non-numeric or missing build time falls back to the become-close-friend label
            // instead of a date.
            buildTime.text = relation?.build_time
                ?.toLongOrNull()
                ?.let(::formatBuildTime)
                ?: getToLocalString(R.string.become_close_friend)
            sectionMore.setOnClickListener { showSectionActions(it) }

            bindKeepsakes(value)
            upgradeTip.isVisible = isOwner
            ownerActions.isVisible = isOwner
            // The task section appears for owners only, and then only when there is something to
            // show: tasks, or the retry card for a failed load.
            taskSection.isVisible = isOwner && (value.tasks.isNotEmpty() || value.taskError)
            bindStepState(binding, value)
            // Both the label and the icon trigger the same feedback; performStepFeedback itself
            // ignores taps while the label is disabled.
            stepSpace.setOnSingleClickListener { performStepFeedback() }
            stepSpaceIcon.setOnSingleClickListener { performStepFeedback() }
            if (isOwner && !stepGuideRequested) {
                stepGuideRequested = true
                PairCloseFriendStepGuide.tryShow(ownerActions)
            }

            // Missing props count as 0, which blocks upgrading and falls through to the generic
            // message below.
            val needUpgradeProps = relation?.need_upgrade_props ?: 0
            val valueRemaining = resolveRemainingIntimacyValue(
                rawValue = relation?.next_intimacy_value,
                requiredProps = relation?.need_upgrade_props,
            )
            // Upgrade is offered only to the owner, only below max grade, only with zero intimacy
            // remaining and a positive props requirement. Example: remaining 0, props 2 → button
            // shown; remaining 50 → the value tip is shown instead.
            val canUpgrade = isOwner &&
                relation?.next_grade != null &&
                valueRemaining != null &&
                valueRemaining == 0L &&
                needUpgradeProps.toInt() > 0
            // While a write is in flight the button stays visible but is disabled and dimmed, so a
            // second request cannot start.
            val upgradeEnabled = canUpgrade && !value.writing
            // Branch order: max grade first, then unknown remaining value, then intimacy still
            // missing, then the props requirement. Anything left, such as remaining 0 with 0
            // props, gets the generic text.
            upgradeTipMessage.text = when {
                relation?.next_grade == null -> getToLocalString(R.string.max_level_reached)
                valueRemaining == null -> "Upgrade requirements are currently unavailable."
                valueRemaining > 0L -> toLocalString(
                    R.string.close_friend_value_upgrade_tip,
                    valueRemaining,
                    relation.next_grade,
                )
                needUpgradeProps.toInt() > 0 -> toLocalString(
                    R.string.upgrade_need_stone_count,
                    relation.next_grade,
                    needUpgradeProps,
                )
                else -> "Upgrade requirements are currently unavailable."
            }
            upgradeTipAction.isVisible = canUpgrade
            upgradeTipAction.isEnabled = upgradeEnabled
            upgradeTipAction.alpha = if (upgradeEnabled) 1f else 0.6f
            // The end padding widens from 22dp to 38dp only when the action button is shown,
            // keeping the message clear of it.
            upgradeTipMessage.setPaddingRelative(
                UIUtil.dpToPx(22f),
                upgradeTipMessage.paddingTop,
                UIUtil.dpToPx(if (canUpgrade) 38f else 22f),
                upgradeTipMessage.paddingBottom,
            )
            // Cleared first so a listener from an earlier enabled bind cannot survive into a
            // disabled one.
            upgradeTipAction.setOnClickListener(null)
            if (upgradeEnabled) upgradeTipAction.setOnSingleClickListener { onUpgrade() }
            // Both the title and the rule icon open the rule for the first task, or pass null when
            // the list is empty.
            taskTitle.setOnSingleClickListener { onTaskRule(value.tasks.firstOrNull()) }
            taskRule.setOnSingleClickListener { onTaskRule(value.tasks.firstOrNull()) }

            bindTasks(value.tasks, value.taskError)
            bindWall(value.wall)
            // The wall error shows only when nothing is shown; a failed refresh with existing
            // items keeps the items visible.
            wallError.isVisible = value.wallError && value.wall.isEmpty()
            wallError.setOnClickListener { onWallRetry() }
        }

        /**
         * Completed or writing disables the button. Completion alone changes its text, background
         * and colour, while writing only dims the icon and halo to 0.55.
         */
        private fun bindStepState(binding: WfItemPairCloseFriendSectionBinding, value: PairCloseFriendState) {
            val completed = value.steppedToday
            binding.stepSpace.apply {
                text = getToLocalString(if (completed) R.string.stomped_today else R.string.btn_stomp)
                background = ContextCompat.getDrawable(
                    context,
                    if (completed) {
                        R.drawable.wf_bg_pair_close_friend_step_done
                    } else {
                        R.drawable.wf_bg_pair_close_friend_step_button
                    },
                )
                setTextColor(if (completed) Color.rgb(148, 155, 165) else Color.WHITE)
                isEnabled = !completed && !value.writing
            }
            val visualAlpha = if (value.writing) 0.55f else 1f
            binding.stepSpaceIcon.alpha = visualAlpha
            binding.stepSpaceHalo.alpha = visualAlpha
        }

        /**
         * -1 repeats the marquee forever.
         */
        private fun TextView.enableSingleLineMarquee() {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true
            marqueeRepeatLimit = -1
            isSelected = true
        }

        /**
         * Only a positive numeric mid becomes clickable. null, "abc", "0" or "-3" clear the
         * listener, so a reused view does not keep the previous user's click.
         */
        private fun bindAvatarClick(avatar: UserAvatarView, rawMid: String?) {
            val mid = rawMid?.toLongOrNull()?.takeIf { it > 0L }
            if (mid == null) {
                avatar.setOnClickListener(null)
                return
            }
            avatar.setOnSingleClickListener { onAvatarClick(mid) }
        }

        /**
         * The page callback is replaced on each bind so its captured lastIndex matches the current
         * keepsake list; unregistering the old one first keeps callbacks from piling up.
         */
        private fun bindKeepsakes(value: PairCloseFriendState) = with(binding) {
            val itemsChanged = keepsakeAdapter.submit(value.keepsakes)
            if (keepsakePager.adapter !== keepsakeAdapter) keepsakePager.adapter = keepsakeAdapter
            pagerCallback?.let(keepsakePager::unregisterOnPageChangeCallback)
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = updateKeepsakeArrows(position, value.keepsakes.lastIndex)
            }
            pagerCallback = callback
            keepsakePager.registerOnPageChangeCallback(callback)
            // Clamped into range: selectedKeepsake 5 with 3 keepsakes gives page 2; an empty list
            // gives 0.
            val targetPage = value.selectedKeepsake.coerceIn(0, value.keepsakes.lastIndex.coerceAtLeast(0))
            // The pager jumps only when the list actually changed, so rebinding with the same
            // keepsakes keeps the page the user swiped to.
            if (itemsChanged && value.keepsakes.isNotEmpty() && keepsakePager.currentItem != targetPage) {
                keepsakePager.setCurrentItem(targetPage, false)
            }
            // Called directly because onPageSelected does not fire when the page stays the same.
            updateKeepsakeArrows(keepsakePager.currentItem, value.keepsakes.lastIndex)
            previousKeepsake.setOnClickListener {
                // Arrow taps step one page and clamp at the ends; the arrows are also disabled
                // there by updateKeepsakeArrows.
                keepsakePager.setCurrentItem((keepsakePager.currentItem - 1).coerceAtLeast(0), true)
            }
            nextKeepsake.setOnClickListener {
                keepsakePager.setCurrentItem((keepsakePager.currentItem + 1).coerceAtMost(value.keepsakes.lastIndex), true)
            }
        }

        /**
         * "next" is enabled for positions 0 until lastIndex. With 3 keepsakes, positions 0 and 1
         * can go forward and 2 cannot. With an empty list (lastIndex -1) both arrows are disabled.
         */
        private fun updateKeepsakeArrows(position: Int, lastIndex: Int) {
            binding.previousKeepsake.isEnabled = position > 0
            binding.nextKeepsake.isEnabled = position in 0 until lastIndex
            binding.previousKeepsake.alpha = if (binding.previousKeepsake.isEnabled) 1f else 0.3f
            binding.nextKeepsake.alpha = if (binding.nextKeepsake.isEnabled) 1f else 0.3f
        }

        /**
         * Plays the reward animation and calls onStep at once; the step callback does not wait for
         * the animation.
         */
        private fun performStepFeedback(): Unit = with(binding) {
            if (!stepSpace.isEnabled) return
            // Cancelling first lets a repeated tap restart from scale 0.7 and alpha 0 instead of
            // stacking animations.
            stepReward.animate().cancel()
            stepReward.alpha = 0f
            stepReward.scaleX = 0.7f
            stepReward.scaleY = 0.7f
            stepReward.isVisible = true
            // Timeline: fade and scale in over 180ms, hold 900ms, fade out over 180ms, then hide
            // the view.
            stepReward.animate()
                .alpha(1f)
                .setStartDelay(0L)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(180L)
                .withEndAction {
                    stepReward.animate()
                        .alpha(0f)
                        .setStartDelay(900L)
                        .setDuration(180L)
                        .withEndAction { stepReward.isVisible = false }
                        .start()
                }
                .start()
            onStep()
        }

        /**
         * Dismisses any open menu first so only one popup exists. The dissolve entry is added only
         * for the owner, while the outfit entry is always present.
         */
        private fun showSectionActions(anchor: View) {
            actionPopup?.dismiss()
            val content = LinearLayout(anchor.context).apply {
                orientation = LinearLayout.VERTICAL
                background = roundedDrawable(Color.WHITE, 10f)
                elevation = UIUtil.dpToPx(6f).toFloat()
                if (isOwner) {
                    addView(actionText(getToLocalString(R.string.xlvs_hy_Release_relationship)) {
                        actionPopup?.dismiss()
                        onDissolve()
                    })
                }
                addView(actionText(getToLocalString(R.string.close_friend_outfit)) {
                    actionPopup?.dismiss()
                    onDress()
                })
            }

            // lateinit lets the dismiss listener refer to this popup by identity; it clears
            // actionPopup only if that still points here, so a newer popup is not forgotten.
            lateinit var popup: PopupWindow
            // The last argument makes the popup focusable, so it takes touches and closes on
            // outside taps together with isOutsideTouchable.
            popup = PopupWindow(content, UIUtil.dpToPx(106f), ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isOutsideTouchable = true
                elevation = UIUtil.dpToPx(6f).toFloat()
                animationStyle = android.R.style.Animation_Dialog
                setOnDismissListener {
                    if (actionPopup === popup) actionPopup = null
                }
                // The horizontal offset flips sign with layout direction: -82dp in LTR and +82dp
                // in RTL, with the same 14dp drop.
                showAsDropDown(anchor, UIUtil.dpToPx(82f) * (if (RtlUtils.isRtl()) 1 else -1), UIUtil.dpToPx(14f))
            }
            actionPopup = popup
        }

        /**
         * Builds one 40dp full-width menu row whose click runs the given action.
         */
        private fun actionText(label: String, action: () -> Unit) = TextView(itemView.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dpToPx(40f))
            gravity = Gravity.CENTER
            text = label
            textSize = 13f
            setTextColor(Color.rgb(124, 111, 255))
            setOnClickListener { action() }
        }

        /**
         * Rebuilds the task cards from scratch on each bind. The retry card is shown only when the
         * load failed and no tasks exist. A failure with old tasks still lists those tasks.
         */
        private fun bindTasks(tasks: List<IntimacySpaceTaskList.Task>, failed: Boolean): Unit = with(binding) {
            taskContainer.removeAllViews()
            if (failed && tasks.isEmpty()) {
                taskContainer.addView(TextView(itemView.context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dpToPx(150f))
                    background = ContextCompat.getDrawable(context, R.drawable.wf_bg_pair_close_friend_task_card)
                    text = "Couldn't load Boost Tips. Tap to retry."
                    gravity = Gravity.CENTER
                    setTextColor(Color.rgb(124, 111, 255))
                    setOnClickListener { onRetry() }
                })
                return
            }

            // Each card is a fixed 150dp tall; every card after the first gets a 12dp top gap.
            tasks.forEachIndexed { index, task ->
                val taskBinding = WfItemPairCloseFriendTaskBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    taskContainer,
                    false,
                )
                taskBinding.root.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UIUtil.dpToPx(150f),
                ).apply {
                    if (index > 0) topMargin = UIUtil.dpToPx(12f)
                }
                bindTask(taskBinding, task)
                taskContainer.addView(taskBinding.root)
            }
        }

        /**
         * The action button is shown only for a non-blank button text. The click checks it again,
         * so a card without one never calls onTaskAction.
         */
        private fun bindTask(
            taskBinding: WfItemPairCloseFriendTaskBinding,
            task: IntimacySpaceTaskList.Task,
        ) = with(taskBinding) {
            taskItemTitle.text = task.title ?: getToLocalString(R.string.speed_up_guide)
            taskItemSubtitle.apply {
                text = task.sub_title.orEmpty()
                isVisible = task.sub_title.isNullOrBlank().not()
            }

            val buttonText = task.action?.button_text
                ?.takeIf { it.isNotBlank() }
            taskItemActionBackground.isVisible = buttonText != null
            taskItemActionText.isVisible = buttonText != null
            taskItemActionText.text = buttonText.orEmpty()
            taskItemActionText.setOnSingleClickListener { buttonText?.let { onTaskAction(task) } }

            bindTaskProgress(taskBinding, task.progress)
        }

        /**
         * Nodes are sorted by achieve_progress so the chain reads from low to high. A missing
         * progress or an empty node list hides the track, fill and shine and adds no nodes.
         */
        private fun bindTaskProgress(
            taskBinding: WfItemPairCloseFriendTaskBinding,
            progress: IntimacySpaceTaskList.Progress?,
        ): Unit = with(taskBinding) {
            val nodes = progress?.node
                .orEmpty()
                .sortedBy { it.achieve_progress }
            val hasProgress = progress != null && nodes.isNotEmpty()
            taskProgressTrack.isVisible = hasProgress
            taskProgressFill.isVisible = hasProgress
            if (!hasProgress || progress == null) {
                taskProgressShine.isVisible = false
                return
            }

            // A fraction of total clamped to 0..1, e.g. current 3 of total 7 gives about 0.43. A
            // total of 0 or less gives 0 instead of dividing by zero.
            val percent = if (progress.total > 0) {
                (progress.current.toFloat() / progress.total).coerceIn(0f, 1f)
            } else {
                0f
            }
            // The fill width is a percentage constraint inside the track, so the track's own
            // ConstraintSet is cloned and changed.
            ConstraintSet().also { set ->
                set.clone(taskProgressTrack)
                set.constrainPercentWidth(taskProgressFill.id, percent)
                set.applyTo(taskProgressTrack)
            }
            // Very small fills hide the shine: 1 of 20 is 0.05, below 0.06, so no shine is drawn.
            taskProgressShine.isVisible = percent >= MIN_SHINE_PROGRESS

            val nodeIds = IntArray(nodes.size)
            // One set collects the constraints for every node and is applied once after the loop.
            val constraints = ConstraintSet().also { it.clone(taskBinding.root) }
            nodes.forEachIndexed { index, node ->
                val reached = progress.current >= node.achieve_progress
                // Fresh ids are generated so ConstraintSet can address the views added at run
                // time.
                val button = TextView(itemView.context).apply {
                    id = View.generateViewId()
                    setTextAppearance(R.style.WfFontLabel3)
                    background = ContextCompat.getDrawable(
                        context,
                        if (reached) {
                            R.drawable.wf_bg_pair_close_friend_progress_active
                        } else {
                            R.drawable.wf_bg_pair_close_friend_progress_inactive
                        },
                    )
                    gravity = Gravity.CENTER
                    text = node.text ?: node.name.orEmpty()
                    setTextColor(if (reached) Color.WHITE else Color.argb(128, 124, 111, 255))
                }
                val dayText = TextView(itemView.context).apply {
                    id = View.generateViewId()
                    setTextAppearance(R.style.WfFontLabel3)
                    gravity = Gravity.CENTER
                    text = "DAY ${node.achieve_progress}"
                    setTextColor(Color.rgb(124, 111, 255))
                    alpha = 0.5f
                }
                // 节点数超过设计数量时宽度交给链按权重分配
                val nodeSize = if (nodes.size <= DESIGN_PROGRESS_NODE_COUNT) UIUtil.dpToPx(58f) else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                // Node labels sit at a fixed 83dp from the card top and their DAY captions at
                // 120dp, each caption centred under its node by start/end links.
                taskBinding.root.addView(
                    button,
                    ConstraintLayout.LayoutParams(nodeSize, UIUtil.dpToPx(23f)),
                )
                nodeIds[index] = button.id
                constraints.connect(button.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, UIUtil.dpToPx(83f))
                constraints.constrainWidth(button.id, nodeSize)
                constraints.constrainHeight(button.id, UIUtil.dpToPx(23f))

                taskBinding.root.addView(
                    dayText,
                    ConstraintLayout.LayoutParams(nodeSize, UIUtil.dpToPx(14f)),
                )
                constraints.connect(dayText.id, ConstraintSet.START, button.id, ConstraintSet.START)
                constraints.connect(dayText.id, ConstraintSet.END, button.id, ConstraintSet.END)
                constraints.connect(dayText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, UIUtil.dpToPx(120f))
                constraints.constrainWidth(dayText.id, nodeSize)
                constraints.constrainHeight(dayText.id, UIUtil.dpToPx(14f))
            }

            // A single node cannot form a chain, so it is pinned 26dp from the start. Two or more
            // nodes form a spread-inside chain between 26dp and 61dp insets. Past three nodes each
            // node has width 0 and weight 1, so they share the space equally.
            if (nodeIds.size == 1) {
                constraints.connect(nodeIds.first(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, UIUtil.dpToPx(26f))
            } else {
                val packedWeights = if (nodes.size > DESIGN_PROGRESS_NODE_COUNT) {
                    FloatArray(nodes.size) { 1f }
                } else {
                    null
                }
                constraints.createHorizontalChainRtl(
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    nodeIds,
                    packedWeights,
                    ConstraintSet.CHAIN_SPREAD_INSIDE,
                )
                constraints.setMargin(nodeIds.first(), ConstraintSet.START, UIUtil.dpToPx(26f))
                constraints.setMargin(nodeIds.last(), ConstraintSet.END, UIUtil.dpToPx(61f))
            }
            constraints.applyTo(taskBinding.root)
        }

        /**
         * Reuses the grid when the items are unchanged and only re-sizes. Otherwise it cancels old
         * image loads, rebuilds one cell per item and schedules sizing.
         */
        private fun bindWall(items: List<PairCloseFriendWallItem>): Unit = with(binding) {
            // The listener is attached once per Holder and removed in release; the flag prevents
            // duplicate listeners across binds.
            if (!wallLayoutListenerAttached) {
                wallSection.addOnLayoutChangeListener(wallLayoutChangeListener)
                wallLayoutListenerAttached = true
            }
            // Horizontal padding is forced to 0 because the card widths are computed to fill the
            // full content width.
            if (wallGrid.paddingLeft != 0 || wallGrid.paddingRight != 0) {
                wallGrid.setPadding(0, wallGrid.paddingTop, 0, wallGrid.paddingBottom)
            }
            // 数据未变化时只重新计算卡片尺寸，不重建视图
            if (wallItems == items) {
                scheduleWallCardLayout()
                return
            }

            wallImages.forEach { WfGlide.clear(it.context, it) }
            wallGrid.removeAllViews()
            wallImages.clear()
            // toList keeps a separate copy, so later changes to the caller's list do not affect
            // the next equality check.
            wallItems = items.toList()
            // Reset so the new cells are sized even if the width has not changed.
            wallContentWidth = -1

            items.forEachIndexed { index, item ->
                val frame = FrameLayout(itemView.context).apply {
                    background = roundedDrawable(Color.TRANSPARENT, 8f)
                    clipToOutline = true
                    setOnClickListener { onWallClick(item) }
                }
                val image = ImageView(itemView.context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    background = roundedDrawable(Color.rgb(243, 242, 250), 8f)
                    clipToOutline = true
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                frame.addView(image)

                // Items without unlock data get a dark overlay (alpha 102 of 255) and a centred
                // 20dp lock icon above the image.
                if (item.unlock == null) {
                    frame.addView(
                        View(itemView.context).apply { setBackgroundColor(Color.argb(102, 0, 0, 0)) },
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ),
                    )
                    frame.addView(ImageView(itemView.context).apply {
                        setImageResource(R.drawable.wf_ic_pair_close_friend_lock)
                    }, FrameLayout.LayoutParams(UIUtil.dpToPx(20f), UIUtil.dpToPx(20f), Gravity.CENTER))
                }

                // Row-major in 3 columns: index 4 goes to column 1, row 1. Cells start at size 0
                // until updateWallCardLayout sets real sizes.
                val column = index % 3
                val row = index / 3
                wallGrid.addView(
                    frame,
                    GridLayout.LayoutParams().apply {
                        width = 0
                        height = 0
                        columnSpec = GridLayout.spec(column)
                        rowSpec = GridLayout.spec(row)
                    },
                )
                wallImages += image
                load(image, item.asset.upright_background_url)
            }
            scheduleWallCardLayout()
        }

        /**
         * Removing before posting merges several requests in one frame, such as a bind plus layout
         * changes, into a single sizing pass.
         */
        private fun scheduleWallCardLayout() {
            binding.wallSection.removeCallbacks(wallCardLayoutRunnable)
            binding.wallSection.post(wallCardLayoutRunnable)
        }

        /**
         * Skips when the width is unknown, unchanged since the last pass, or there are no items.
         * Otherwise it sizes every cell and records the width.
         */
        private fun updateWallCardLayout(contentWidth: Int, itemCount: Int) {
            if (contentWidth <= 0 || contentWidth == wallContentWidth || itemCount == 0) return
            val gap = UIUtil.dpToPx(10f)
            // Two gaps sit between three columns. The leftover pixels go one each to the leftmost
            // columns. Example: content 1000px with a 30px gap gives 940 available, base 313,
            // extra 1, so the widths are 314, 313, 313.
            val availableWidth = (contentWidth - gap * 2).coerceAtLeast(0)
            val baseCardWidth = availableWidth / 3
            val extraWidth = availableWidth % 3
            // Index of the last row, e.g. 7 items give (6)/3 = 2. Rows before it get a bottom gap
            // and the last row does not.
            val lastRow = (itemCount - 1) / 3

            binding.wallGrid.layoutParams = binding.wallGrid.layoutParams.apply {
                width = contentWidth
            }
            for (index in 0 until binding.wallGrid.childCount) {
                val frame = binding.wallGrid.getChildAt(index)
                val column = index % 3
                val row = index / 3
                val cardWidth = baseCardWidth + if (column < extraWidth) 1 else 0
                frame.layoutParams = GridLayout.LayoutParams().apply {
                    width = cardWidth
                    // 卡片宽高比 106:138，四舍五入
                    height = (cardWidth * 276 + 106) / 212
                    columnSpec = GridLayout.spec(column)
                    rowSpec = GridLayout.spec(row)
                    setMarginEnd(if (column < 2) gap else 0)
                    bottomMargin = if (row < lastRow) gap else 0
                }
            }
            // Stored only after all cells are sized, so an earlier return leaves the next pass
            // free to run.
            wallContentWidth = contentWidth
        }

        /**
         * Undoes everything bind sets up: popup, pending sizing run, pager callback, avatar clicks
         * and images, wall loads and views, the layout listener and keepsake images. It also
         * resets the cached wall state so the next bind rebuilds.
         */
        fun release() {
            actionPopup?.dismiss()
            binding.wallSection.removeCallbacks(wallCardLayoutRunnable)
            pagerCallback?.let(binding.keepsakePager::unregisterOnPageChangeCallback)
            pagerCallback = null
            binding.leftAvatar.setOnClickListener(null)
            binding.rightAvatar.setOnClickListener(null)
            binding.leftAvatar.releaseImageView()
            binding.rightAvatar.releaseImageView()
            wallImages.forEach { WfGlide.clear(it.context, it) }
            binding.wallGrid.removeAllViews()
            wallImages.clear()
            wallItems = emptyList()
            wallContentWidth = -1
            if (wallLayoutListenerAttached) {
                binding.wallSection.removeOnLayoutChangeListener(wallLayoutChangeListener)
                wallLayoutListenerAttached = false
            }
            keepsakeAdapter.clearImages()
        }
    }

    /**
     * Feeds the keepsake ViewPager2. It tracks bound image views so their loads can be cancelled
     * together when the outer Holder is released.
     */
    private class KeepsakeAdapter : RecyclerView.Adapter<KeepsakeAdapter.Holder>() {
        private var items: List<PairCloseFriendKeepsake> = emptyList()
        /**
         * Image views with a possibly active load; added on bind and removed on recycle.
         */
        private val images = mutableSetOf<ImageView>()

        /** @return 数据是否发生变化 */
        fun submit(value: List<PairCloseFriendKeepsake>): Boolean {
            if (items == value) return false
            items = value
            notifyDataSetChanged()
            return true
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = WfItemPairCloseFriendKeepsakeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
            images += holder.binding.keepsakeImage
        }

        override fun onViewRecycled(holder: Holder) {
            WfGlide.clear(holder.binding.keepsakeImage.context, holder.binding.keepsakeImage)
            images -= holder.binding.keepsakeImage
        }

        /**
         * Cancels loads on every tracked image and empties the list, so the pager shows no pages
         * until the next submit.
         */
        fun clearImages() {
            images.forEach { WfGlide.clear(it.context, it) }
            items = emptyList()
            notifyDataSetChanged()
        }

        class Holder(
            val binding: WfItemPairCloseFriendKeepsakeBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The previous load is cleared first so a reused page never shows the old image; a
             * blank url leaves the image empty. The level text reads e.g. "LV.1-5".
             */
            fun bind(item: PairCloseFriendKeepsake) = with(binding) {
                WfGlide.clear(keepsakeImage.context, keepsakeImage)
                if (!item.imageUrl.isNullOrBlank()) WfGlide.load(keepsakeImage, url = item.imageUrl)
                keepsakeLock.isVisible = item.locked
                keepsakeLevel.text = "LV.${item.startLevel}-${item.endLevel}"
            }
        }
    }

    private companion object {
        /**
         * View types for the single item; viewType maps the state flags to one of these three.
         */
        const val VIEW_TYPE_CONTENT = 1
        const val VIEW_TYPE_INITIAL_ERROR = 2
        const val VIEW_TYPE_EMPTY = 3
        /**
         * Up to this many progress nodes use the fixed 58dp width; more switch to equal weights.
         */
        const val DESIGN_PROGRESS_NODE_COUNT = 3
        /**
         * Minimum fill fraction for the progress shine to appear.
         */
        const val MIN_SHINE_PROGRESS = 0.06f

        fun roundedDrawable(color: Int, radius: Float) = GradientDrawable().apply {
            setColor(color)
            cornerRadius = UIUtil.dpToPx(radius).toFloat()
        }

        /**
         * Clears both the pending load and the current drawable, so a null or blank url shows no
         * stale image; the view's own scale type is passed to the load.
         */
        fun load(view: ImageView, url: String?) {
            WfGlide.clear(view.context, view)
            view.setImageDrawable(null)
            if (url.isNullOrBlank()) return
            WfGlide.load(view, url = url, scaleType = view.scaleType)
        }

        fun formatBuildTime(raw: Long): String {
            // 兼容秒级与毫秒级时间戳
            val timeMillis = if (raw < 10_000_000_000L) raw * 1_000L else raw
            // Formatted with the device default locale and time zone into a dotted year.month.day
            // string.
            val date = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(timeMillis))
            return toLocalString(R.string.establish_time, date)
        }
    }
}
