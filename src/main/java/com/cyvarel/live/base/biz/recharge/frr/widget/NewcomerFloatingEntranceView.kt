/*
 * Shows a floating entrance that pages through up to three entries: a first-recharge reward, a
 * home newcomer task and a chat newcomer task. The pages sit in a Banner carousel backed by
 * ViewPager2. Callers push data through render(). It keeps only the items that can be shown, adds
 * a copy of the first item at the end when there are two or more, and rebinds the adapter only
 * when the joined item keys change. The content slides sideways to collapse and back to expand.
 * syncRuntimeState is the one place that decides whether the carousel autoplays and which entry
 * view may swing. Exposure is reported once per item key in each visible session of the host.
 */
package com.cyvarel.live.base.biz.recharge.frr.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.base.biz.newcomer.task.NewcomerTaskReporter
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardReporter
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskChatEntrance
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskHomePageEntrance
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter
import com.cyvarel.live.util.widget.banner.indicator.RectangleIndicator
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener

/**
 * Starts GONE with hostVisible false, so nothing autoplays or reports exposure until render
 * returns true and the host calls setHostVisible(true).
 */
class NewcomerFloatingEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The three kinds of carousel page; stableKey and exposureKey switch over exactly these
     * subclasses, so a new kind must be added to both.
     */
    private sealed class EntryItem {
        data class FirstRecharge(val model: FirstRechargeRewardCoordinator.EntryRenderModel) :
            EntryItem()

        data class HomeNewcomer(val model: TaskHomePageEntrance) : EntryItem()
        data class ChatNewcomer(val model: TaskChatEntrance) : EntryItem()
    }

    /**
     * Builds a new entry view on every bind and records it by adapter position in one of three
     * maps, so swing can later be paused or resumed page by page.
     */
    private inner class EntryAdapter :
        BannerAdapter<EntryItem, EntryViewHolder>(emptyList()) {

        /**
         * Mirrors the outer popup flag so that views bound later start in the current pause state.
         */
        var swingPausedByPopup: Boolean = false

        /**
         * Keyed by adapter position, not real index, so the copy of the first item at the end of
         * the list gets its own entry.
         */
        private val firstRechargeViews: MutableMap<Int, FirstRechargeRewardEntryView> =
            mutableMapOf()
        private val homeNewcomerViews: MutableMap<Int, NewcomerTaskEntryView> = mutableMapOf()
        private val chatNewcomerViews: MutableMap<Int, NewcomerTaskChatEntryView> = mutableMapOf()

        /**
         * The Banner adds no extra loop pages of its own, so adapter positions match indexes in
         * the display list built by render.
         */
        override fun isInfiniteLoop(): Boolean = false

        /**
         * Each holder gets a bare container, and the real entry view is added in onBindView;
         * clipping is turned off so the child can draw outside the container bounds.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
            val container = FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                clipChildren = false
                clipToPadding = false
            }
            return EntryViewHolder(container)
        }

        override fun onBindView(
            holder: EntryViewHolder,
            data: EntryItem,
            position: Int,
            size: Int
        ) {
            // The old view is removed from the map only if it still sits in this container; if
            // another holder has since bound that position, the map entry belongs to that holder
            // and stays.
            holder.boundFirstRechargePosition?.let { boundPosition ->
                if (firstRechargeViews[boundPosition]?.parent === holder.container) {
                    firstRechargeViews.remove(boundPosition)?.pauseSwing()
                }
                holder.boundFirstRechargePosition = null
            }
            holder.boundNewcomerPosition?.let { boundPosition ->
                if (homeNewcomerViews[boundPosition]?.parent === holder.container) {
                    homeNewcomerViews.remove(boundPosition)?.pauseSwing()
                }
                if (chatNewcomerViews[boundPosition]?.parent === holder.container) {
                    chatNewcomerViews.remove(boundPosition)?.pauseSwing()
                }
                holder.boundNewcomerPosition = null
            }
            // Holders are reused, so the previous entry view is dropped before a fresh one is
            // built below.
            holder.container.removeAllViews()
            when (data) {
                is EntryItem.FirstRecharge -> {
                    val entryView = FirstRechargeRewardEntryView(holder.container.context).apply {
                        layoutParams =
                            FrameLayout.LayoutParams(
                                getDp(ENTRANCE_WIDTH_DP),
                                getDp(ENTRANCE_HEIGHT_DP),
                                Gravity.CENTER
                            )
                        // These callbacks read the outer listener fields when they fire, so a
                        // listener set after binding still takes effect.
                        setOnCountdownExpiredListener {
                            onCountdownExpired?.invoke()
                        }
                        setOnExpiredDismissAnimPlayedListener { playedPhase ->
                            onExpiredDismissAnimPlayed?.invoke(playedPhase)
                        }
                        setOnExpiredFadeOutStartedListener {
                            // The expired fade-out of the entry also fades the close button.
                            startCloseFadeOut()
                        }
                    }
                    holder.container.addView(entryView)
                    holder.boundFirstRechargePosition = position
                    firstRechargeViews[position] = entryView
                    // A tap on a collapsed entrance clears the user-collapse flag and expands it.
                    // Only a tap on an expanded entrance is forwarded to the listener.
                    entryView.setOnClickListener {
                        if (expanded) {
                            onEntryClick?.invoke()
                        } else {
                            activelyCollapsed = false
                            expand()
                        }
                    }
                    entryView.render(data.model)
                    entryView.setSwingPausedByPopup(swingPausedByPopup)
                    // Lets the new view at once pick up the right swing state for the current
                    // page.
                    syncRuntimeState()
                }

                is EntryItem.HomeNewcomer -> {
                    val entryView = NewcomerTaskEntryView(holder.container.context).apply {
                        layoutParams =
                            FrameLayout.LayoutParams(
                                getDp(ENTRANCE_WIDTH_DP),
                                getDp(ENTRANCE_HEIGHT_DP),
                                Gravity.CENTER
                            )
                    }
                    holder.container.addView(entryView)
                    holder.boundNewcomerPosition = position
                    homeNewcomerViews[position] = entryView
                    entryView.setOnClickListener {
                        if (expanded) {
                            // Reports the click before the listener runs; nothing is reported when
                            // reportScene does not map to a newcomer source.
                            reportNewcomerEntryClick()
                            onNewcomerEntryClick?.invoke()
                        } else {
                            activelyCollapsed = false
                            expand()
                        }
                    }
                    entryView.render(data.model)
                    entryView.setSwingPausedByPopup(swingPausedByPopup)
                    syncRuntimeState()
                }

                is EntryItem.ChatNewcomer -> {
                    val entryView = NewcomerTaskChatEntryView(holder.container.context).apply {
                        layoutParams =
                            FrameLayout.LayoutParams(
                                getDp(ENTRANCE_WIDTH_DP),
                                getDp(ENTRANCE_HEIGHT_DP),
                                Gravity.CENTER
                            )
                    }
                    holder.container.addView(entryView)
                    holder.boundNewcomerPosition = position
                    chatNewcomerViews[position] = entryView
                    entryView.setOnClickListener {
                        if (expanded) {
                            reportNewcomerEntryClick()
                            onNewcomerEntryClick?.invoke()
                        } else {
                            activelyCollapsed = false
                            expand()
                        }
                    }
                    entryView.render(data.model)
                    entryView.setSwingPausedByPopup(swingPausedByPopup)
                    syncRuntimeState()
                }
            }
        }

        /**
         * render uses this to skip resetCloseFade while an expired dismiss animation runs, so the
         * close fade-out it started is not undone.
         */
        fun isAnyFirstRechargeExpiredDismissAnimating(): Boolean {
            return firstRechargeViews.values.any { it.isExpiredDismissAnimating() }
        }

        /**
         * Pushes the popup pause flag into every tracked view; pauseEntrySwing below stops them
         * all without touching that flag.
         */
        fun setEntrySwingPaused(paused: Boolean) {
            firstRechargeViews.values.forEach { it.setSwingPausedByPopup(paused) }
            homeNewcomerViews.values.forEach { it.setSwingPausedByPopup(paused) }
            chatNewcomerViews.values.forEach { it.setSwingPausedByPopup(paused) }
        }

        fun pauseEntrySwing() {
            firstRechargeViews.values.forEach { it.pauseSwing() }
            homeNewcomerViews.values.forEach { it.pauseSwing() }
            chatNewcomerViews.values.forEach { it.pauseSwing() }
        }

        /**
         * Only the view at currentPosition may swing. For two items the display list is [A, B, A
         * copy] at positions 0, 1 and 2; while position 2 shows, only the copy swings until the
         * jump back to 0.
         */
        fun syncEntrySwingForCurrentPage(currentPosition: Int, canSwing: Boolean) {
            firstRechargeViews.forEach { (position, view) ->
                if (position == currentPosition && canSwing) {
                    view.resumeSwing()
                } else {
                    view.pauseSwing()
                }
            }
            homeNewcomerViews.forEach { (position, view) ->
                if (position == currentPosition && canSwing) {
                    view.resumeSwing()
                } else {
                    view.pauseSwing()
                }
            }
            chatNewcomerViews.forEach { (position, view) ->
                if (position == currentPosition && canSwing) {
                    view.resumeSwing()
                } else {
                    view.pauseSwing()
                }
            }
        }

        /**
         * Pauses every tracked view before forgetting it, so no dropped view keeps swinging;
         * hideAndReset calls this.
         */
        fun clearTrackedViews() {
            firstRechargeViews.values.forEach { it.pauseSwing() }
            homeNewcomerViews.values.forEach { it.pauseSwing() }
            chatNewcomerViews.values.forEach { it.pauseSwing() }
            firstRechargeViews.clear()
            homeNewcomerViews.clear()
            chatNewcomerViews.clear()
        }
    }

    /**
     * Remembers which map this holder registered its view in, and under which position, so the
     * next bind can remove that entry.
     */
    private class EntryViewHolder(val container: FrameLayout) :
        RecyclerView.ViewHolder(container) {
        var boundFirstRechargePosition: Int? = null
        var boundNewcomerPosition: Int? = null
    }

    /**
     * Inner adapter built before init runs, so it reads outer fields such as expanded and the
     * listeners directly.
     */
    private val carouselAdapter = EntryAdapter()

    private val content: View
    private val closeView: View
    private val carousel: Banner<EntryItem, EntryAdapter>
    private val indicator: RectangleIndicator

    /**
     * The entrance starts expanded.
     */
    private var expanded = true
    /**
     * Set only by the close button. render and the tryExpand and tryCollapse calls respect it. An
     * entry tap, resetActivelyCollapsedFlag, hideAndReset or disabling the close button clears it.
     */
    private var activelyCollapsed = false
    private var hostVisible: Boolean = false
    private var onEntryClick: (() -> Unit)? = null
    private var onNewcomerEntryClick: (() -> Unit)? = null
    private var onNewcomerEntryShow: ((TaskHomePageEntrance) -> Unit)? = null
    private var onCountdownExpired: (() -> Unit)? = null
    private var onExpiredDismissAnimPlayed: ((Int) -> Unit)? = null
    private var reportScene: String? = null
    private var closeButtonEnabled = true
    private var carouselItems: List<EntryItem> = emptyList()
    /**
     * Count of real items, not counting the copy page; every indicator and exposure index is taken
     * modulo this.
     */
    private var realCarouselItemCount = 0
    /**
     * Adapter position of the copy page, or -1 when there is one item or none.
     */
    private var carouselSentinelPosition = -1
    private var currentCarouselAdapterPosition = 0
    /**
     * Null forces a full rebind on the next non-empty render.
     */
    private var carouselDataKey: String? = null
    private var pendingRestorePrimaryFirstRechargeReportScene = false
    /**
     * Both settled flags must be true before any entry view may swing.
     */
    private var contentTransitionSettled = true
    private var carouselScrollSettled = true
    private var swingPausedByPopup = false
    /**
     * Holds keys of the form "sessionId#itemKey", so clearing or raising the session lets every
     * item report again.
     */
    private val reportedExposureKeys = mutableSetOf<String>()
    private var visibleSessionId = 0

    /**
     * Keeps a fixed order: first recharge, then home, then chat. Each is added only when its image
     * field is non-blank or, for first recharge, when isFirstRechargeRenderable passes; all three
     * failing gives an empty list.
     */
    private fun buildCarouselItems(
        firstRechargeRenderModel: FirstRechargeRewardCoordinator.EntryRenderModel,
        newcomerEntry: TaskHomePageEntrance?,
        chatNewcomerEntry: TaskChatEntrance?,
    ): List<EntryItem> {
        return buildList {
            if (isFirstRechargeRenderable(firstRechargeRenderModel)) {
                add(EntryItem.FirstRecharge(firstRechargeRenderModel))
            }
            if (newcomerEntry?.icon?.isNotBlank() == true) {
                add(EntryItem.HomeNewcomer(newcomerEntry))
            }
            chatNewcomerEntry?.bg_image?.takeIf { it.isNotBlank() }?.let {
                add(EntryItem.ChatNewcomer(chatNewcomerEntry))
            }
        }
    }

    private fun resetCarouselIfNeeded() {
        carousel.visibility = View.VISIBLE
    }

    // Appends the first item again as a sentinel page so the carousel can wrap around.
    private fun buildDisplayCarouselItems(items: List<EntryItem>): List<EntryItem> {
        // For example [A, B] becomes [A, B, A], while [A] stays as it is.
        if (items.size <= 1) {
            return items
        }
        return items + items.first()
    }

    /**
     * Runs when scrolling comes to rest on the copy page. Because that page shows the same item as
     * page 0, the jump without animation is not visible. The scroll-settled flag is set here
     * because the idle handler returns before setting it.
     */
    private fun resetCarouselFromSentinel() {
        suppressPrimaryFirstRechargeReportOnce()
        carousel.setCurrentItem(0, false)
        currentCarouselAdapterPosition = 0
        carouselScrollSettled = true
        syncCarouselIndicator(0)
        syncRuntimeState()
        tryReportCurrentItemExposure()
    }

    private fun suppressPrimaryFirstRechargeReportOnce() {
        pendingRestorePrimaryFirstRechargeReportScene = true
    }

    private fun restorePrimaryFirstRechargeReportScene() {
        pendingRestorePrimaryFirstRechargeReportScene = false
    }

    /**
     * An entry needs to be visible, needs a non-empty packet image URL and needs a supported
     * status.
     */
    private fun isFirstRechargeRenderable(model: FirstRechargeRewardCoordinator.EntryRenderModel): Boolean {
        return model.visible &&
            !model.simple_packet_url.isNullOrEmpty() &&
            isSupportedStatus(model.status, model.should_play_expired_dismiss_anim)
    }

    /**
     * Points callers at the carousel, not this whole view, as the anchor for close animations.
     */
    val closeAnimationAnchorView: View
        get() = carousel

    val isActivelyCollapsed: Boolean
        get() = activelyCollapsed

    /**
     * Shorter overloads pass null for the missing newcomer entries.
     */
    fun render(model: FirstRechargeRewardCoordinator.EntryRenderModel): Boolean {
        return render(model, null, null)
    }

    fun render(
        model: FirstRechargeRewardCoordinator.EntryRenderModel,
        newcomerEntry: TaskHomePageEntrance?
    ): Boolean {
        return render(model, newcomerEntry, null)
    }

    /**
     * Returns false and hides everything when no item can be shown, and returns true once the
     * carousel is filled.
     */
    fun render(
        model: FirstRechargeRewardCoordinator.EntryRenderModel,
        newcomerEntry: TaskHomePageEntrance?,
        chatNewcomerEntry: TaskChatEntrance?,
    ): Boolean {
        val newItems = buildCarouselItems(model, newcomerEntry, chatNewcomerEntry)
        if (newItems.isEmpty()) {
            hideAndReset()
            return false
        }

        resetCarouselIfNeeded()
        visibility = View.VISIBLE
        val displayItems = buildDisplayCarouselItems(newItems)
        // Autoplay and the indicator are on only with two or more real items.
        val shouldAutoLoop = newItems.size > 1
        carousel.isAutoLoop(shouldAutoLoop)
        // For example "firstRecharge#…|homeNewcomer#…". When the key is unchanged, the adapter is
        // left alone so the current page and bound views stay, and only the item list used for
        // exposure is swapped.
        val newDataKey = newItems.joinToString(separator = "|") { it.stableKey() }
        if (carouselDataKey != newDataKey) {
            carouselDataKey = newDataKey
            carouselItems = newItems
            realCarouselItemCount = newItems.size
            carouselSentinelPosition =
                if (displayItems.size > newItems.size) displayItems.lastIndex else -1
            // Keeps every page bound offscreen, so each entry view stays tracked in the adapter
            // maps.
            carousel.viewPager2.offscreenPageLimit = displayItems.size
            carouselAdapter.setDatas(displayItems)
            carouselAdapter.notifyDataSetChanged()
            // Any change of data restarts at page 0.
            carousel.setCurrentItem(0, false)
            currentCarouselAdapterPosition = 0
            syncCarouselIndicator(0)
        } else {
            carouselItems = newItems
        }
        indicator.visibility = if (shouldAutoLoop) View.VISIBLE else View.GONE
        if (!carouselAdapter.isAnyFirstRechargeExpiredDismissAnimating()) {
            resetCloseFade()
        }
        // Applies the collapse state again without animation, so a collapse made by the user
        // survives a fresh render.
        if (activelyCollapsed) {
            collapse(animate = false)
        } else {
            expand(animate = false)
        }
        // Runs a second time on a later main-thread pass, after the adapter changes above have
        // been handled.
        carousel.post {
            syncRuntimeState()
        }
        tryReportCurrentItemExposure()
        return true
    }

    /**
     * Disabling snaps the content to the expanded place at once and hides the close button.
     * Enabling only shows the button again and does not collapse.
     */
    fun setCloseButtonEnabled(enabled: Boolean) {
        closeButtonEnabled = enabled
        if (!enabled) {
            closeView.animate().cancel()
            closeView.alpha = 0f
            closeView.visibility = View.INVISIBLE
            activelyCollapsed = false
            expanded = true
            content.animate().cancel()
            content.translationX = 0f
            contentTransitionSettled = true
            syncRuntimeState()
            return
        }
        closeView.visibility = View.VISIBLE
        resetCloseFade()
    }

    fun setOnEntryClickListener(listener: (() -> Unit)?) {
        onEntryClick = listener
    }

    fun setOnNewcomerEntryClickListener(listener: (() -> Unit)?) {
        onNewcomerEntryClick = listener
    }

    fun setOnNewcomerEntryShowListener(listener: ((TaskHomePageEntrance) -> Unit)?) {
        onNewcomerEntryShow = listener
    }

    /**
     * The scene decides the newcomer report source and the first-recharge scene, so exposure is
     * tried again with the new value.
     */
    fun setReportScene(scene: String?) {
        reportScene = scene
        tryReportCurrentItemExposure()
    }

    /**
     * Repeated calls with the same value do nothing. Each change from hidden to visible starts a
     * new session, so every item may report exposure once more.
     */
    fun setHostVisible(visible: Boolean) {
        if (hostVisible == visible) return
        hostVisible = visible
        if (visible) {
            visibleSessionId++
            reportedExposureKeys.clear()
            tryReportCurrentItemExposure()
        }
        syncRuntimeState()
    }

    fun setOnCountdownExpiredListener(listener: (() -> Unit)?) {
        onCountdownExpired = listener
    }

    fun setOnExpiredDismissAnimPlayedListener(listener: ((Int) -> Unit)?) {
        onExpiredDismissAnimPlayed = listener
    }

    /**
     * Sets expanded at once, but the content counts as moving until moveContent finishes; while a
     * popup pause is on, the closing sync is skipped because swing would be off anyway.
     */
    fun expand(animate: Boolean = true) {
        expanded = true
        markContentTransitionStarted()
        moveContent(0f, animate) {
            contentTransitionSettled = true
            if (!swingPausedByPopup) {
                syncRuntimeState()
            }
        }
    }

    /**
     * With the close button off, collapsing turns into an instant expand. The slide goes right, or
     * left in RTL.
     */
    fun collapse(animate: Boolean = true) {
        if (!closeButtonEnabled) {
            expand(animate = false)
            return
        }
        expanded = false
        markContentTransitionStarted()
        moveContent(resolveCollapseDistancePx() * if (RtlUtils.isRtl()) -1f else 1f, animate) {
            contentTransitionSettled = true
            syncRuntimeState()
        }
    }

    /**
     * These automatic calls are skipped after the user collapsed with the close button, so they
     * never undo that choice.
     */
    fun tryCollapse() {
        if (!activelyCollapsed) {
            collapse()
        }
    }

    fun tryExpand() {
        if (!activelyCollapsed) {
            expand()
        }
    }

    /**
     * Stores the flag, pushes it into every bound entry view, then syncs so the current page stops
     * or resumes swinging.
     */
    fun setSwingPausedByPopup(paused: Boolean) {
        swingPausedByPopup = paused
        carouselAdapter.swingPausedByPopup = paused
        carouselAdapter.setEntrySwingPaused(paused)
        syncRuntimeState()
    }

    fun resetActivelyCollapsedFlag() {
        activelyCollapsed = false
    }

    /**
     * Returns every field to its starting value and pauses every tracked view, so the next render
     * that finds items rebuilds from scratch.
     */
    private fun hideAndReset() {
        carousel.stop()
        carouselItems = emptyList()
        carouselDataKey = null
        realCarouselItemCount = 0
        carouselSentinelPosition = -1
        currentCarouselAdapterPosition = 0
        contentTransitionSettled = true
        carouselScrollSettled = true
        pendingRestorePrimaryFirstRechargeReportScene = false
        reportedExposureKeys.clear()
        carouselAdapter.clearTrackedViews()
        carouselAdapter.setDatas(emptyList())
        carouselAdapter.notifyDataSetChanged()
        indicator.visibility = View.GONE
        visibility = View.GONE
        expanded = true
        activelyCollapsed = false
        content.translationX = 0f
        resetCloseFade()
    }

    /**
     * isShown may only now be true, so autoplay and swing are checked again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        syncRuntimeState()
    }

    /**
     * Cancelled property animations do not run their end actions, so the settled flags are set
     * here by hand; otherwise swing would stay blocked after a later attach.
     */
    override fun onDetachedFromWindow() {
        content.animate().cancel()
        closeView.animate().cancel()
        carousel.stop()
        carouselAdapter.pauseEntrySwing()
        contentTransitionSettled = true
        carouselScrollSettled = true
        super.onDetachedFromWindow()
    }

    /**
     * Turns an adapter position into a real index. With two items, position 2 (the copy) selects
     * dot 0. The posted call reads realCarouselItemCount again when it runs.
     */
    private fun syncCarouselIndicator(position: Int = carousel.currentItem) {
        val count = realCarouselItemCount
        if (count <= 1) {
            indicator.onPageChanged(count, 0)
            return
        }
        val selectedIndex = floorMod(position, count)
        indicator.post {
            indicator.onPageChanged(realCarouselItemCount, selectedIndex)
        }
    }

    /**
     * Autoplay needs the view shown, the host visible, this view VISIBLE and two or more items.
     * Swing on the current page also needs it expanded, both settled flags true and no popup
     * pause.
     */
    private fun syncRuntimeState() {
        val shouldRun = isShown && hostVisible && visibility == View.VISIBLE
        if (shouldRun && realCarouselItemCount > 1) {
            carousel.start()
        } else {
            carousel.stop()
        }
        carouselAdapter.syncEntrySwingForCurrentPage(
            currentPosition = currentCarouselAdapterPosition,
            canSwing = shouldRun && expanded && contentTransitionSettled && carouselScrollSettled && !swingPausedByPopup
        )
    }

    /**
     * Marks the content as moving and syncs at once, so swing stops for the whole slide.
     */
    private fun markContentTransitionStarted() {
        contentTransitionSettled = false
        syncRuntimeState()
    }

    /**
     * For example, in session 3 the home item reports under "3#homeNewcomer#…"; a second call in
     * the same session finds the key already in the set and reports nothing.
     */
    private fun tryReportCurrentItemExposure() {
        if (!hostVisible || realCarouselItemCount <= 0 || carouselItems.isEmpty()) {
            return
        }
        val realPosition = floorMod(currentCarouselAdapterPosition, realCarouselItemCount)
        val data = carouselItems.getOrNull(realPosition) ?: return
        val exposureKey = "$visibleSessionId#${data.exposureKey()}"
        if (reportedExposureKeys.add(exposureKey)) {
            reportExposure(data)
        }
    }

    /**
     * When this view is not VISIBLE, the content jumps straight to the target and onEnd runs at
     * once, so the settled flags never wait on an animation that never plays.
     */
    private fun moveContent(targetX: Float, animate: Boolean, onEnd: (() -> Unit)? = null) {
        if (visibility != View.VISIBLE) {
            content.translationX = targetX
            onEnd?.invoke()
            return
        }
        // Cancels any running slide first; its end action is dropped, and the new move sets the
        // flag when it ends.
        content.animate().cancel()
        if (animate) {
            content.animate()
                .translationX(targetX)
                .setDuration(COLLAPSE_ANIM_DURATION)
                .withEndAction { onEnd?.invoke() }
                .start()
        } else {
            content.translationX = targetX
            onEnd?.invoke()
        }
    }

    // Distance the content slides sideways when collapsed.
    private fun resolveCollapseDistancePx(): Float {
        // With the constants below this is 100 - 27 - 10 = 63 dp, which leaves 27 dp of the
        // carousel in view.
        return getDp(CAROUSEL_WIDTH_DP - COLLAPSE_VISIBLE_WIDTH_DP - CAROUSEL_HORIZONTAL_PADDING_DP).toFloat()
    }

    /**
     * Fades only the alpha and leaves visibility VISIBLE; resetCloseFade brings it back to full.
     */
    internal fun startCloseFadeOut() {
        if (!closeButtonEnabled) {
            return
        }
        closeView.animate().cancel()
        closeView.animate()
            .alpha(0f)
            .setDuration(EXPIRED_FADE_OUT_ANIM_DURATION_MS)
            .start()
    }

    /**
     * Cancels any fade in progress, then fully shows or fully hides the close button, depending on
     * closeButtonEnabled.
     */
    private fun resetCloseFade() {
        closeView.animate().cancel()
        if (closeButtonEnabled) {
            closeView.visibility = View.VISIBLE
            closeView.alpha = 1f
        } else {
            closeView.visibility = View.INVISIBLE
            closeView.alpha = 0f
        }
    }

    /**
     * URLs go in as hash codes and null fields as fixed defaults. A change in any listed field
     * alters the data key and so forces a full carousel rebind.
     */
    private fun EntryItem.stableKey(): String {
        return when (this) {
            is EntryItem.FirstRecharge -> {
                val model = this.model
                listOf(
                    "firstRecharge",
                    model.phase,
                    model.status,
                    model.visible,
                    model.simple_packet_url.hashCode(),
                    model.packet2DisplayAmount ?: "",
                    model.packet2OriginAmount ?: "",
                    model.packet3DiscountUrl.hashCode(),
                    model.should_play_expired_dismiss_anim
                ).joinToString(separator = "#")
            }

            is EntryItem.HomeNewcomer -> {
                val model = this.model
                listOf(
                    "homeNewcomer",
                    model.icon.hashCode(),
                    model.jump_url.hashCode()
                ).joinToString(separator = "#")
            }

            is EntryItem.ChatNewcomer -> {
                val model = this.model
                listOf(
                    "chatNewcomer",
                    model.bg_image.hashCode(),
                    model.title ?: "",
                    model.progress ?: 0L,
                    model.target ?: 0L,
                    model.status ?: 0,
                    model.jump_url.hashCode()
                ).joinToString(separator = "#")
            }
        }
    }

    /**
     * Every kind uses its stable key, so changed content for the same entry counts as a new
     * exposure within a session.
     */
    private fun EntryItem.exposureKey(): String {
        return when (this) {
            is EntryItem.FirstRecharge -> stableKey()
            is EntryItem.HomeNewcomer -> stableKey()
            is EntryItem.ChatNewcomer -> stableKey()
        }
    }

    /**
     * First-recharge exposure goes to its own reporter with the raw scene. The newcomer kinds
     * report through the mapped source, and only the home item also calls the show listener.
     */
    private fun reportExposure(data: EntryItem) {
        when (data) {
            is EntryItem.FirstRecharge -> {
                FirstRechargeRewardReporter.reportEntryShow(
                    context = context,
                    phase = data.model.phase,
                    scene = reportScene
                )
            }

            is EntryItem.HomeNewcomer -> {
                onNewcomerEntryShow?.invoke(data.model)
                reportNewcomerEntryShow()
            }

            is EntryItem.ChatNewcomer -> {
                reportNewcomerEntryShow()
            }
        }
    }

    private fun reportNewcomerEntryShow() {
        val source = resolveNewcomerEntrySource() ?: return
        NewcomerTaskReporter.reportEntryShow(context, source)
    }

    private fun reportNewcomerEntryClick() {
        val source = resolveNewcomerEntrySource() ?: return
        NewcomerTaskReporter.reportEntryClick(context, source)
    }

    /**
     * Any scene not listed here yields null, and then newcomer show and click reports are skipped.
     */
    private fun resolveNewcomerEntrySource(): String? {
        return when (reportScene) {
            "home_tab_1" -> "home_banner"
            "home_tab_2" -> "play_together_page"
            "im_detail" -> "private_chat"
            else -> null
        }
    }

    /**
     * Keeps results non-negative: -1 mod 3 gives ((-1 % 3) + 3) % 3 = 2. Callers only call this
     * with a modulus above zero.
     */
    private fun floorMod(value: Int, modulus: Int): Int {
        return ((value % modulus) + modulus) % modulus
    }

    /**
     * Status 6 passes only when the expired dismiss animation should play.
     */
    private fun isSupportedStatus(status: Int, shouldPlayExpiredDismissAnim: Boolean): Boolean {
        return status == 2 ||
            status == 3 ||
            status == 4 ||
            (status == 6 && shouldPlayExpiredDismissAnim)
    }

    /**
     * The 80 dp by 100 dp entry view sits centred inside a carousel 100 dp wide.
     */
    companion object {
        private const val ENTRANCE_WIDTH_DP = 80
        private const val ENTRANCE_HEIGHT_DP = 100
        private const val CAROUSEL_WIDTH_DP = 100
        private const val CAROUSEL_HORIZONTAL_PADDING_DP = 10
        private const val COLLAPSE_VISIBLE_WIDTH_DP = 27
        private const val COLLAPSE_ANIM_DURATION = 250L
        private const val EXPIRED_FADE_OUT_ANIM_DURATION_MS = 500L
    }

    /**
     * Inflates the layout into this FrameLayout and looks up the four child views. It then sets up
     * the Banner with its adapter, a dot indicator and a page listener that drives selection,
     * syncing and the copy-page reset.
     */
    init {

        inflate(context, R_2.layout.wf_view_newcomer_floating_entrance, this)
        clipChildren = false
        clipToPadding = false

        content = findViewById(R_2.id.newcomer_floating_content)
        closeView = findViewById(R_2.id.newcomer_floating_close)
        carousel = findViewById(R_2.id.newcomer_floating_carousel)
        indicator = findViewById(R_2.id.newcomer_floating_indicator)

        carousel.setAdapter(carouselAdapter, false)
        carousel.setCurrentItem(0, false)
        carousel.setIndicator(indicator, false)
        carousel.setIndicatorWidth(getDp(4), getDp(4))
        carousel.setIndicatorHeight(getDp(4))
        carousel.setIndicatorRadius(getDp(2))
        carousel.setIndicatorSpace(getDp(4))
        carousel.setIndicatorNormalColor(Color.parseColor("#26000000"))
        carousel.setIndicatorSelectedColor(Color.parseColor("#4D000000"))
        carousel.addOnPageChangeListener(
            object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Every page change updates the tracked position, indicator, run state and
                // exposure, in that order, so exposure reads the new position.
                override fun onPageSelected(position: Int) {
                    currentCarouselAdapterPosition = position
                    if (pendingRestorePrimaryFirstRechargeReportScene && position != 0) {
                        restorePrimaryFirstRechargeReportScene()
                    }
                    syncCarouselIndicator(position)
                    syncRuntimeState()
                    tryReportCurrentItemExposure()
                }

                // The first non-idle state marks the scroll as unsettled. Coming to rest on the
                // copy page jumps back to page 0; coming to rest on any other page settles and
                // syncs.
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        if (carousel.currentItem == carouselSentinelPosition) {
                            resetCarouselFromSentinel()
                            return
                        }
                        carouselScrollSettled = true
                        syncRuntimeState()
                    } else if (carouselScrollSettled) {
                        carouselScrollSettled = false
                        syncRuntimeState()
                    }
                }
            }
        )

        // Stays hidden until render finds something to show.
        visibility = View.GONE

        // A close tap records that the user collapsed the entrance, so later renders and automatic
        // expands keep it collapsed.
        closeView.setOnClickListener {
            if (!closeButtonEnabled) {
                return@setOnClickListener
            }
            activelyCollapsed = true
            collapse()
        }
    }
}
