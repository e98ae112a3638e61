/*
 * Shows task entrances in a fixed-size frame: an anchor task and a newcomer task, normally one at
 * a time. When both have data, it slides between them every five seconds. renderAnchorTask and
 * renderNewcomerTask store the filtered data and click callbacks, then call updateEntries.
 * updateEntries rebuilds the entry list, picks which entry to show and schedules switchRunnable.
 * switchToNextEntry reposts itself, so rotation continues until release, which also runs on
 * detach, removes the pending callback. currentEntry is the shared state that links updates,
 * switching and the newcomer-shown callback.
 */
package com.cyvarel.live.roomsdk.room.biz.room.anchortask

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskRoomEntrance
import com.cyvarel.live.roomsdk.bean.room.anchortask.AnchorTaskJson
import com.cyvarel.live.roomsdk.room.databinding.WfRoomTaskEntranceContainerViewBinding

class RoomTaskEntranceContainerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = WfRoomTaskEntranceContainerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var anchorTask: AnchorTaskJson? = null
    private var newcomerTask: TaskRoomEntrance? = null
    // Null before the first show, when there is nothing to show, and after release.
    private var currentEntry: EntryType? = null
    private var anchorClick: (() -> Unit)? = null
    private var newcomerClick: (() -> Unit)? = null
    private var newcomerShow: (() -> Unit)? = null

    // A single Runnable instance, so removeCallbacks can find and cancel the pending switch.
    private val switchRunnable = Runnable { switchToNextEntry() }

    init {
        clipChildren = false
        clipToPadding = false
        // Sizes the root before any data arrives; updateEntries repeats this on each render.
        applyEntranceWidth()
    }

    fun renderAnchorTask(data: AnchorTaskJson?, click: (() -> Unit)?) {
        // Anchor data counts as absent unless is_show is true and task_total is above zero.
        val task = data?.takeIf { it.is_show && it.task_total > 0 }
        anchorTask = task
        anchorClick = click
        if (task != null) {
            binding.anchorTaskView.initData(task)
            // The listener reads the anchorClick field, so a callback passed by a later render
            // takes effect without rebinding.
            binding.anchorTaskView.setOnClickListener { anchorClick?.invoke() }
        } else {
            binding.anchorTaskView.visibility = View.GONE
        }
        // Whenever a newcomer task is held, re-rendering the anchor task moves the display to the
        // newcomer entry.
        updateEntries(preferNewcomer = newcomerTask != null, animate = false)
    }

    fun renderNewcomerTask(
        data: TaskRoomEntrance?,
        click: (() -> Unit)?,
        show: (() -> Unit)? = null,
        preferShow: Boolean = false,
    ) {
        val task = data?.takeIf { binding.newcomerRoomTaskView.hasDisplayContent(it) }
        newcomerTask = task
        newcomerClick = click
        newcomerShow = show
        if (task != null) {
            binding.newcomerRoomTaskView.render(task)
            binding.newcomerRoomTaskView.setOnClickListener { newcomerClick?.invoke() }
        } else {
            binding.newcomerRoomTaskView.visibility = View.GONE
            // Cleared so that no shown callback fires for a task that is absent.
            newcomerShow = null
        }
        updateEntries(preferShow || newcomerTask != null, animate = false)
    }

    // Stops rotation and animations but keeps the task data, so a later render starts the display
    // again.
    fun release() {
        removeCallbacks(switchRunnable)
        binding.anchorTaskView.animate().cancel()
        binding.newcomerRoomTaskView.animate().cancel()
        binding.anchorTaskView.release()
        newcomerShow = null
        currentEntry = null
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    private fun updateEntries(preferNewcomer: Boolean, animate: Boolean) {
        // Removes any pending switch first, so at most one stays queued after this update.
        removeCallbacks(switchRunnable)
        applyEntranceWidth()
        val entries = buildEntries(preferNewcomer)
        if (entries.isEmpty()) {
            visibility = View.GONE
            currentEntry = null
            binding.anchorTaskView.visibility = View.GONE
            binding.newcomerRoomTaskView.visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        // Example: both tasks present, preferNewcomer false, currentEntry NEWCOMER gives NEWCOMER;
        // with currentEntry null it gives entries.first(), which is ANCHOR.
        val targetEntry = when {
            preferNewcomer && entries.contains(EntryType.NEWCOMER) -> EntryType.NEWCOMER
            currentEntry in entries -> currentEntry
            else -> entries.first()
        }
        // The middle branch has a nullable type, so the elvis falls back to the first entry.
        showEntry(targetEntry ?: entries.first(), animate)
        // Rotation is scheduled only when there are two entries.
        if (entries.size > 1) {
            postDelayed(switchRunnable, SWITCH_INTERVAL_MS)
        }
    }

    // Entry order decides which entry comes first and the order of the rotation cycle.
    private fun buildEntries(preferNewcomer: Boolean): List<EntryType> {
        val hasNewcomer = newcomerTask != null
        val hasAnchor = anchorTask != null
        return when {
            hasNewcomer && hasAnchor && preferNewcomer -> listOf(EntryType.NEWCOMER, EntryType.ANCHOR)
            hasNewcomer && hasAnchor -> listOf(EntryType.ANCHOR, EntryType.NEWCOMER)
            hasNewcomer -> listOf(EntryType.NEWCOMER)
            hasAnchor -> listOf(EntryType.ANCHOR)
            else -> emptyList()
        }
    }

    private fun switchToNextEntry() {
        // With both tasks the list is [NEWCOMER, ANCHOR]; from ANCHOR at index 1 the next is
        // (1+1)%2 = 0, NEWCOMER.
        val entries = buildEntries(preferNewcomer = true)
        if (entries.size <= 1) {
            // A task has gone, so the frame shows the remaining one or hides, without reposting.
            updateEntries(preferNewcomer = true, animate = false)
            return
        }
        // indexOf gives -1 when currentEntry is null, which maps to index 0.
        val currentIndex = entries.indexOf(currentEntry).takeIf { it >= 0 } ?: 0
        val nextEntry = entries[(currentIndex + 1) % entries.size]
        showEntry(nextEntry, animate = true)
        postDelayed(switchRunnable, SWITCH_INTERVAL_MS)
    }

    private fun showEntry(entry: EntryType, animate: Boolean) {
        val targetView = viewFor(entry)
        // Only a different view that is visible right now slides out.
        val previousView = currentEntry?.let { viewFor(it) }
            ?.takeIf { it !== targetView && it.visibility == View.VISIBLE }
        currentEntry = entry

        // Switches at once when animation is off, nothing is showing, or the frame has no height
        // yet, because a zero distance could not slide.
        if (!animate || previousView == null || height <= 0) {
            binding.anchorTaskView.visibility = if (entry == EntryType.ANCHOR) View.VISIBLE else View.GONE
            binding.newcomerRoomTaskView.visibility = if (entry == EntryType.NEWCOMER) View.VISIBLE else View.GONE
            targetView.translationY = 0f
            previousView?.translationY = 0f
            notifyNewcomerShown(entry)
            return
        }

        // The new view starts one frame height below and slides up into place while the old one
        // slides up and out.
        val distance = height.toFloat()
        targetView.visibility = View.VISIBLE
        targetView.translationY = distance
        previousView.animate().cancel()
        targetView.animate().cancel()
        previousView.animate()
            .translationY(-distance)
            .setDuration(SWITCH_ANIM_DURATION_MS)
            .withEndAction {
                // The old view is reset to offset 0 so that it can slide in again later.
                previousView.visibility = View.GONE
                previousView.translationY = 0f
            }
            .start()
        targetView.animate()
            .translationY(0f)
            .setDuration(SWITCH_ANIM_DURATION_MS)
            .withEndAction {
                // The newcomer-shown callback waits until the slide-in has finished.
                notifyNewcomerShown(entry)
            }
            .start()
    }

    private fun notifyNewcomerShown(entry: EntryType) {
        // Fires only while the container is visible and a newcomer task is held.
        if (entry == EntryType.NEWCOMER && newcomerTask != null && visibility == View.VISIBLE) {
            newcomerShow?.invoke()
        }
    }

    private fun viewFor(entry: EntryType): View {
        return when (entry) {
            EntryType.ANCHOR -> binding.anchorTaskView
            EntryType.NEWCOMER -> binding.newcomerRoomTaskView
        }
    }

    private fun applyEntranceWidth() {
        // Uses 90 dp for Chinese and 110 dp for other languages; the height is always 30 dp.
        val width = getDp(if (LanguageHelper.getInstance().isZh(context)) ZH_WIDTH_DP else OTHER_WIDTH_DP)
        val root = binding.roomTaskEntranceContainerRoot
        // Skips the reassignment when the width is unchanged, because setting layoutParams
        // requests a new layout.
        if (root.layoutParams?.width == width) {
            return
        }
        // Edits the existing params in place, or creates new ones when the root has none.
        root.layoutParams = root.layoutParams?.apply {
            this.width = width
            height = getDp(HEIGHT_DP)
        }
                ?: LayoutParams(width, getDp(HEIGHT_DP))
    }

    private enum class EntryType {
        NEWCOMER,
        ANCHOR,
    }

    companion object {
        private const val SWITCH_INTERVAL_MS = 5_000L
        private const val SWITCH_ANIM_DURATION_MS = 260L
        private const val OTHER_WIDTH_DP = 110
        private const val ZH_WIDTH_DP = 90
        private const val HEIGHT_DP = 30
    }
}
