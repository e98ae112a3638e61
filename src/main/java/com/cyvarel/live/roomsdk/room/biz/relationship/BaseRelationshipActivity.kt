/*
 * Hosts a page of relationship sections that share one scrolling list, with a header (back, help
 * and "more" buttons) and a row of tabs that mirrors the list. Subclasses supply the section order
 * and one adapter per section. The base joins those adapters with a trailing spacer in a single
 * ConcatAdapter, keeps the selected tab in step with scrolling, and scrolls to a section when its
 * tab is tapped. The spacer is sized so the last section can still be scrolled to the top. Scroll
 * position, selected section and order survive recreation through the saved-state bundle. Nested
 * posts and several flags (pending initial anchor, programmatic scroll target, anchor restoring)
 * keep these pieces from overriding one another while layout settles.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipUpgradeDispatcher
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.EdgeToEdgeHelper

/**
 * Subclasses provide the title drawable, the default order, the "more" action and adapters whose
 * section keys match the active order exactly; replaceSectionAdapters checks this with check().
 */
abstract class BaseRelationshipActivity : BaseActivity(), BaseParentSheet.HostFocusRestoreOwner {

    protected open val showPublicMoreAction: Boolean = true

    protected open val relationshipMoreActionIconRes: Int = RoomResources.drawable.wf_ic_relationship_more

    /**
     * When true, initView hides the tabs and the list and skips content setup, so the subclass
     * must call initializeRelationshipContent itself; both views then stay INVISIBLE until
     * revealRelationshipContent runs.
     */
    protected open val deferRelationshipContentInitialization: Boolean = false

    protected open val expandTopActionTouchTargets: Boolean = false

    /**
     * Runs last in initView, after every view is bound and, unless initialization is deferred,
     * after the content has been built.
     */
    protected open fun onRelationshipContainerReady() = Unit

    /**
     * Empty until initializeRelationshipContent has run; every tab, scroll and spacer calculation
     * works from this list.
     */
    protected val orderedSections: List<RelationshipSectionKey>
        get() = activeOrderedSections

    private lateinit var relationshipRoot: View
    internal lateinit var recyclerView: RecyclerView
    private lateinit var tabContainer: LinearLayout
    private lateinit var titleView: ImageView
    private lateinit var moreRedDotView: View
    /**
     * Rebuilt by replaceSectionAdapters on each (re)initialization; its keys always equal
     * orderedSections in the same order.
     */
    private lateinit var sectionAdapters: List<RelationshipSectionAdapter>
    private var activeOrderedSections: List<RelationshipSectionKey> = emptyList()
    private var relationshipContentInitialized = false
    private var relationshipContentRevealed = false
    /**
     * Linked map, so iteration follows tab order; setupTabs clears and refills it.
     */
    private val tabViews = linkedMapOf<RelationshipSectionKey, RelationshipTabViews>()
    internal lateinit var layoutManager: LinearLayoutManager
    /**
     * Always the last adapter in the ConcatAdapter; its height is the empty space left below the
     * last section.
     */
    private val tailSpacerAdapter = RelationshipTailSpacerAdapter()
    internal var selectedSection: RelationshipSectionKey = RelationshipSectionKey.BOND
    /**
     * Section the list should settle on once every section up to and including it has reported its
     * initial load; while set, scroll-driven tab syncing is suppressed.
     */
    internal var pendingInitialAnchor: RelationshipSectionKey? = null
    /**
     * Set while code drives a scroll, so onScrolled does not switch the tab on each intermediate
     * frame; cleared when that scroll ends or turns out to be unnecessary.
     */
    internal var programmaticScrollTarget: RelationshipSectionKey? = null
    /**
     * Both flags suppress tab syncing while a visible anchor is restored; the first onScrolled
     * after restoreAnchor's jump clears them, and so does a user drag.
     */
    internal var isRestoringSectionAnchor = false
    internal var awaitingRestoredAnchorScroll = false
    /**
     * Keeps schedulePendingInitialAnchorMaintenance to a single queued re-jump at a time.
     */
    private var pendingInitialAnchorMaintenancePosted = false
    /**
     * Consumed by the next structure change of the last section, which then keeps the spacer
     * height set by prepareLastSectionCollapse instead of resetting it to 0.
     */
    private var preserveTailSpacerForNextLastSectionStructureChange = false
    private var forcePendingTailCompensation = false
    /**
     * Runs once, the next time tail compensation actually applies; cancelPendingInitialAnchor
     * drops it.
     */
    private var tailCompensationAppliedCallback: (() -> Unit)? = null
    private var automaticInitialSection: RelationshipSectionKey? = null
    private var restoredListPosition = RecyclerView.NO_POSITION
    private var restoredListOffset = 0
    private var restoredSectionValue: String? = null
    /**
     * Saved section order; it is reused at most once, and only when it equals the order requested
     * on first initialization.
     */
    private var restoredOrderedSections: List<RelationshipSectionKey>? = null
    /**
     * True when a saved position must wait for every section to finish loading before the deferred
     * content is shown.
     */
    private var pendingRestoredContentReveal = false
    /**
     * Adapters that already carry a data observer, so reusing an adapter instance across
     * replacements never registers a second one; entries are never removed.
     */
    private val observedSectionAdapters = mutableSetOf<RelationshipSectionAdapter>()
    /**
     * Kept across reinitializations, so sections that loaded earlier still count toward reveal and
     * anchor checks.
     */
    private val initialLoadCompletedSections = mutableSetOf<RelationshipSectionKey>()
    /**
     * Force flag and callback are cleared only when the update succeeds; if the list has no height
     * yet or the last section is not fully laid out, both stay pending for the next scheduling.
     */
    private val tailCompensationRunnable = Runnable {
        if (updateTailCompensation(force = forcePendingTailCompensation)) {
            forcePendingTailCompensation = false
            tailCompensationAppliedCallback?.also { callback ->
                tailCompensationAppliedCallback = null
                callback()
            }
        }
    }

    final override fun getLayoutResId(): Int = RoomResources.layout.wf_activity_relationship_container

    /**
     * The upgrade dispatcher is attached only while this activity is resumed and is detached in
     * onPause before super.
     */
    override fun onResume() {
        super.onResume()
        AuctionRelationshipUpgradeDispatcher.attach(this)
    }

    override fun onPause() {
        AuctionRelationshipUpgradeDispatcher.detach(this)
        super.onPause()
    }

    protected fun submitAuctionUpgradePairs(pairs: List<AuctionRelationshipPair>) {
        AuctionRelationshipUpgradeDispatcher.submit(pairs)
    }

    /**
     * Saved values are copied into fields before super.onCreate; the saved order is rebuilt from
     * route values, unknown values are dropped, and the whole list is discarded if any key
     * repeats, e.g. [a, b, a] gives null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enableWindow(
            this,
            EdgeToEdgeHelper.WindowSpec(0, true, true, true)
        )
        // NO_POSITION both on a fresh start and when the key is missing, which later selects the
        // "jump to section" path instead of pixel restore.
        restoredListPosition = savedInstanceState?.getInt(STATE_LIST_POSITION, RecyclerView.NO_POSITION)
            ?: RecyclerView.NO_POSITION
        restoredListOffset = savedInstanceState?.getInt(STATE_LIST_OFFSET, 0) ?: 0
        restoredSectionValue = savedInstanceState?.getString(STATE_SELECTED_SECTION)
        restoredOrderedSections = savedInstanceState
            ?.getStringArrayList(STATE_ORDERED_SECTIONS)
            ?.mapNotNull { value -> RelationshipSectionKey.values().firstOrNull { it.routeValue == value } }
            ?.takeIf { it.distinct().size == it.size }
        super.onCreate(savedInstanceState)
    }

    /**
     * Binds the header and its actions, then builds the section content immediately unless
     * initialization is deferred.
     */
    override fun initView() {
        relationshipRoot = findViewById(RoomResources.id.relationship_root)
        recyclerView = findViewById(RoomResources.id.relationship_recycler)
        tabContainer = findViewById(RoomResources.id.relationship_tab_container)
        titleView = findViewById(RoomResources.id.relationship_title)
        titleView.setImageResource(pageTitleDrawableRes)
        val backButton = findViewById<ImageView>(RoomResources.id.iv_back)
        val questionButton = findViewById<ImageView>(RoomResources.id.iv_relationship_question)
        val moreButton = findViewById<ImageView>(RoomResources.id.iv_relationship_more)
        expandTopActionTouchTargets(backButton, questionButton, moreButton)
        // The back icon is mirrored in right-to-left layouts.
        backButton.rotationY = if (RtlUtils.isRtl()) 180f else 0f
        backButton.setOnClickListener { finish() }
        questionButton.setOnSingleClickListener { onRelationshipQuestionAction() }
        moreButton.setImageResource(relationshipMoreActionIconRes)
        moreButton.visibility = if (showPublicMoreAction) View.VISIBLE else View.GONE
        moreButton.setOnSingleClickListener { onRelationshipMoreAction() }
        moreRedDotView = findViewById(RoomResources.id.relationship_more_red_dot)
        moreRedDotView.visibility = View.GONE

        if (deferRelationshipContentInitialization) {
            tabContainer.visibility = View.INVISIBLE
            recyclerView.visibility = View.INVISIBLE
        }

        // Yields null in deferred mode, so the let below skips initialization and the subclass
        // triggers it later.
        val initialOrderedSections = defaultOrderedSections.takeUnless {
            deferRelationshipContentInitialization
        }

        initialOrderedSections?.let {
            initializeRelationshipContent(it)
        }

        onRelationshipContainerReady()
    }

    /**
     * Makes each header button taller without moving its icon: height grows by twice the outset,
     * the top margin moves up by the outset, and vertical padding grows by it; e.g. an outset of 6
     * px adds 12 px height, -6 px margin, +6 px padding top and bottom. Buttons without
     * ConstraintLayout params are skipped.
     */
    private fun expandTopActionTouchTargets(vararg actionViews: ImageView) {
        if (!expandTopActionTouchTargets) return
        val verticalOutset = UIUtil.dpToPx(TOP_ACTION_VERTICAL_EXPANSION_DP)
        actionViews.forEach { actionView ->
            val constraintLayoutParams = actionView.layoutParams as? ConstraintLayout.LayoutParams
                ?: return@forEach
            constraintLayoutParams.height += verticalOutset * 2
            constraintLayoutParams.topMargin -= verticalOutset
            actionView.layoutParams = constraintLayoutParams
            actionView.updatePaddingRelative(
                top = actionView.paddingTop + verticalOutset,
                bottom = actionView.paddingBottom + verticalOutset
            )
        }
    }

    /**
     * Gives the root view focus before a bottom sheet is removed; does nothing when the views are
     * not bound yet or the activity is finishing or destroyed.
     */
    override fun restoreHostFocusBeforeSheetRemoval() {
        if (!::relationshipRoot.isInitialized || ActivityUtil.isActivityFinishingOrDestroyed(this)) return

        relationshipRoot.isFocusableInTouchMode = true
        relationshipRoot.requestFocus()
    }

    /**
     * May be called repeatedly; a repeat call with the active order is ignored. The first call
     * builds the list, while later calls stop any scroll, zero the spacer and swap adapters. All
     * pending scroll and restore state is cleared, the tabs are rebuilt, and, unless the order is
     * empty, the initial section is chosen.
     */
    protected fun initializeRelationshipContent(
        sectionOrder: List<RelationshipSectionKey>,
        automaticInitialSection: RelationshipSectionKey? = null
    ) {
        // Duplicate section keys throw IllegalStateException.
        check(sectionOrder.distinct().size == sectionOrder.size)
        if (relationshipContentInitialized && activeOrderedSections == sectionOrder) return

        // An automatic section outside the new order is ignored.
        this.automaticInitialSection = automaticInitialSection?.takeIf { it in sectionOrder }
        val preservedOrder = restoredOrderedSections?.takeIf { it == sectionOrder }
        // The saved order and list position are honoured only on first initialization with an
        // identical order; any other order drops the saved pixel position, since it would point
        // into a different list.
        activeOrderedSections = if (!relationshipContentInitialized && preservedOrder != null) {
            preservedOrder
        } else {
            restoredListPosition = RecyclerView.NO_POSITION
            sectionOrder.toList()
        }
        // Consumed here, so later reinitializations never fall back to the saved order.
        restoredOrderedSections = null

        cancelPendingInitialAnchor()
        forcePendingTailCompensation = false
        isRestoringSectionAnchor = false
        awaitingRestoredAnchorScroll = false
        programmaticScrollTarget = null
        pendingRestoredContentReveal = false

        if (relationshipContentInitialized) {
            recyclerView.stopScroll()
            tailSpacerAdapter.updateHeight(0)
            replaceSectionAdapters()
        } else {
            setupRecyclerView()
            relationshipContentInitialized = true
        }
        setupTabs()

        // An empty order hides the tabs and the list and skips section selection.
        if (orderedSections.isEmpty()) {
            tabContainer.visibility = View.GONE
            recyclerView.visibility = View.GONE
            return
        }

        // In deferred mode the content stays INVISIBLE until revealRelationshipContent has run
        // once.
        tabContainer.visibility = if (deferRelationshipContentInitialization && !relationshipContentRevealed) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        recyclerView.visibility = if (deferRelationshipContentInitialization && !relationshipContentRevealed) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        restoreOrApplyInitialSection()
    }

    /**
     * Saves only after content exists; the offset is the top of the first visible child, 0 if it
     * is not laid out. An empty list saves NO_POSITION, which the restore path treats as having no
     * saved position.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (relationshipContentInitialized && ::layoutManager.isInitialized) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val offset = layoutManager.findViewByPosition(firstVisible)?.top ?: 0
            outState.putInt(STATE_LIST_POSITION, firstVisible)
            outState.putInt(STATE_LIST_OFFSET, offset)
            outState.putString(STATE_SELECTED_SECTION, selectedSection.routeValue)
            outState.putStringArrayList(
                STATE_ORDERED_SECTIONS,
                ArrayList(orderedSections.map { it.routeValue })
            )
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * False before initialization, even for the section that will end up last.
     */
    protected fun isLastSection(section: RelationshipSectionKey): Boolean {
        return relationshipContentInitialized && orderedSections.lastOrNull() == section
    }

    /**
     * Opens the rule URL from config; a missing or blank value shows a toast instead.
     */
    protected fun onRelationshipQuestionAction() {
        val url = ConfigManager.webUrlConfigContentJson?.intimacy_rule
        if (url.isNullOrBlank()) {
            ToastUtil.showShort("The relationship guide is currently unavailable.")
            return
        }
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context = this,
            url = url,
            extras = SchemeOpenUrlExtras(extMap = hashMapOf<String, Any>("tab=1" to 1))
        )
    }

    /**
     * The dot never shows while the "more" button is hidden, and calls made before initView are
     * ignored.
     */
    protected fun renderRelationshipMoreRedDot(visible: Boolean) {
        if (::moreRedDotView.isInitialized) {
            moreRedDotView.visibility = if (visible && showPublicMoreAction) View.VISIBLE else View.GONE
        }
    }

    protected abstract fun onRelationshipMoreAction()

    /**
     * When true and no saved position exists, the initial section becomes pendingInitialAnchor,
     * and the reveal waits for every section up to it to report its initial load.
     */
    protected open fun shouldStabilizeInitialAnchor(): Boolean = false

    /**
     * Runs update, which returns whether the anchor should be restored. Beforehand it records the
     * first visible item as section, local position, stable id and pixel offset; two frames later
     * it scrolls that item back to the same offset, so content changes above it do not move what
     * the user sees. When not initialized, not asked to restore, or while an initial anchor,
     * programmatic scroll or drag is active, update just runs.
     */
    protected fun updateSectionPreservingVisibleAnchor(
        restoreVisibleAnchor: Boolean = true,
        update: () -> Boolean
    ) {
        if (!relationshipContentInitialized) {
            update()
            return
        }
        if (!restoreVisibleAnchor) {
            isRestoringSectionAnchor = false
            awaitingRestoredAnchorScroll = false
            update()
            return
        }
        if (pendingInitialAnchor != null ||
            programmaticScrollTarget != null ||
            recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            update()
            return
        }

        val anchorPosition = layoutManager.findFirstVisibleItemPosition()
        val anchor = relationshipListAnchor(anchorPosition)
        val anchorOffset = layoutManager.findViewByPosition(anchorPosition)?.top ?: 0
        val originalSelectedSection = selectedSection
        // Set before update so that structure callbacks and scrolls triggered by update neither
        // resync the tab nor reset the tail spacer.
        if (anchor != null) {
            isRestoringSectionAnchor = true
            awaitingRestoredAnchorScroll = false
        }
        val shouldRestoreAnchor = update()
        if (anchor == null || !shouldRestoreAnchor) {
            isRestoringSectionAnchor = false
            awaitingRestoredAnchorScroll = false
            return
        }

        // The two posts let the adapter change and its layout pass finish before positions are
        // read.
        recyclerView.post {
            recyclerView.post {
                // A drag or code-driven scroll that started in the meantime wins, and the restore
                // is abandoned.
                if (programmaticScrollTarget != null ||
                    recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                ) {
                    isRestoringSectionAnchor = false
                    awaitingRestoredAnchorScroll = false
                    return@post
                }

                // Abandoned when the anchored section no longer has an adapter.
                val targetAdapter = sectionAdapters.firstOrNull { it.sectionKey == anchor.section } ?: run {
                    isRestoringSectionAnchor = false
                    awaitingRestoredAnchorScroll = false
                    return@post
                }
                // The stable id locates the item even if it moved; otherwise the old local
                // position is used. It is then clamped, e.g. id 42 now at index 3 gives 3; if the
                // id is gone, local position 5 with 4 items gives 3, and an empty section gives 0.
                val targetPosition = anchor.stableId
                    ?.let { stableId ->
                        (0 until targetAdapter.itemCount)
                            .firstOrNull { targetAdapter.getItemId(it) == stableId }
                    }
                    ?: anchor.localPosition
                val targetLocalPosition = targetPosition.coerceIn(
                    minimumValue = 0,
                    maximumValue = (targetAdapter.itemCount - 1).coerceAtLeast(0)
                )
                // Restores the tab captured before update, sizes the spacer, jumps back to the
                // anchor, then arms awaitingRestoredAnchorScroll so the jump's own onScrolled ends
                // the restoring phase; a posted sync then matches the tab to the final position.
                val restoreAnchor: () -> Unit = {
                    selectedSection = originalSelectedSection
                    renderSelectedTab()
                    updateTailCompensation(force = false)
                    layoutManager.scrollToPositionWithOffset(
                        sectionStartPosition(anchor.section) + targetLocalPosition,
                        anchorOffset
                    )
                    isRestoringSectionAnchor = true
                    awaitingRestoredAnchorScroll = true
                    updateTailCompensation(force = false)
                    recyclerView.post { syncSelectedTabFromScroll() }
                }
                // For the last section the spacer must first be applied (full height if the
                // section is not laid out) so there is room to scroll down to the anchor; the jump
                // waits two further frames after that.
                if (anchor.section == orderedSections.last()) {
                    scheduleTailCompensation(force = true) {
                        recyclerView.post {
                            recyclerView.post(restoreAnchor)
                        }
                    }
                } else {
                    restoreAnchor()
                }
            }
        }
    }

    /**
     * Sets the spacer to the full inner height right away and keeps it through the next
     * last-section structure change, so shrinking content at the bottom cannot pull the list
     * upward; e.g. height 2000, padding 100 and 60 gives 1840.
     */
    protected fun prepareLastSectionCollapse() {
        preserveTailSpacerForNextLastSectionStructureChange = true
        if (::recyclerView.isInitialized && recyclerView.height > 0) {
            val availableHeight = recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom
            tailSpacerAdapter.updateHeight(availableHeight)
        }
    }

    /**
     * Recorded even before initialization. It can trigger the deferred reveal of a saved position
     * once every section has loaded, and it can finish the initial anchor once every section up to
     * the target has loaded; e.g. with order [A, B, C] and target B, a report for C is ignored,
     * and B completes after both A and B report.
     */
    protected fun reportInitialSectionLoadCompleted(section: RelationshipSectionKey) {
        initialLoadCompletedSections += section
        if (!relationshipContentInitialized) return

        if (
            pendingRestoredContentReveal &&
            orderedSections.all { it in initialLoadCompletedSections }
        ) {
            pendingRestoredContentReveal = false
            recyclerView.post {
                layoutManager.scrollToPositionWithOffset(restoredListPosition, restoredListOffset)
                scheduleTailCompensation(force = false)
                OneShotPreDrawListener.add(recyclerView) {
                    revealRelationshipContent()
                }
            }
        }

        val targetSection = pendingInitialAnchor ?: return
        val targetIndex = orderedSections.indexOf(targetSection)
        // Sections after the target cannot shift its start position, so their reports never
        // trigger completion.
        if (targetIndex < 0 || orderedSections.indexOf(section) > targetIndex) return
        val requiredSections = orderedSections.take(targetIndex + 1)
        if (requiredSections.any { it !in initialLoadCompletedSections }) return
        // The target is rechecked two frames later in case a drag or tab tap cancelled it
        // meanwhile.
        recyclerView.post {
            recyclerView.post {
                if (pendingInitialAnchor != targetSection) return@post
                completeInitialSectionAnchor(targetSection)
            }
        }
    }

    /**
     * Rebuilds the tabs from orderedSections. With 2 or 3 sections the tabs share the full width
     * inside 8 dp side margins and no width cap; otherwise the row is capped at 85 dp per tab plus
     * 6 dp gaps, e.g. 4 tabs gives 4 × 85 + 3 × 6 = 358 dp, each converted to pixels.
     */
    private fun setupTabs() {
        tabViews.clear()
        tabContainer.removeAllViews()
        val fixedTabWidth = orderedSections.size in 2..3
        val tabMargin = UIUtil.dpToPx(TAB_MARGIN_END_DP)
        tabContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = if (fixedTabWidth) UIUtil.dpToPx(8f) else 0
            marginEnd = marginStart
            // A max width of 0 leaves a ConstraintLayout match-constraint view uncapped.
            matchConstraintMaxWidth = if (fixedTabWidth) {
                0
            } else {
                UIUtil.dpToPx(TAB_WIDTH_DP) * orderedSections.size +
                    (orderedSections.size - 1).coerceAtLeast(0) * tabMargin
            }
        }
        orderedSections.forEach { section ->
            val tabView = layoutInflater.inflate(
                RoomResources.layout.wf_item_relationship_tab,
                tabContainer,
                false
            )
            val titleView = tabView.findViewById<TextView>(RoomResources.id.relationship_tab_title)
            val backgroundView = tabView.findViewById<ImageView>(RoomResources.id.relationship_tab_background)
            backgroundView.scaleType = if (fixedTabWidth) {
                ImageView.ScaleType.FIT_XY
            } else {
                ImageView.ScaleType.FIT_CENTER
            }
            titleView.setText(section.displayNameRes)
            // A tap cancels any pending initial anchor so the user's choice is not overridden,
            // then scrolls smoothly.
            tabView.setOnClickListener {
                cancelPendingInitialAnchor()
                scrollToSection(section, smooth = true)
            }
            val layoutParams = LinearLayout.LayoutParams(
                0,
                UIUtil.dpToPx(TAB_HEIGHT_DP),
                1f
            ).apply {
                // No end margin after the last tab, which keeps gap count equal to the max-width
                // formula above.
                if (section != orderedSections.last()) {
                    marginEnd = tabMargin
                }
            }
            tabContainer.addView(tabView, layoutParams)
            tabViews[section] = RelationshipTabViews(titleView, backgroundView)
        }
    }

    /**
     * Detaches the old adapters and all item decorations, then builds a ConcatAdapter with
     * isolated stable ids, so ids from different sections cannot collide, with the spacer last.
     * Each new adapter instance gets one observer routing inserts, removals, moves and full
     * changes to onSectionStructureChanged; range content changes are not routed.
     */
    private fun replaceSectionAdapters() {
        val concatAdapter = recyclerView.adapter as? ConcatAdapter
        concatAdapter?.adapters?.toList()?.forEach(concatAdapter::removeAdapter)
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        sectionAdapters = createSectionAdapters()
        check(sectionAdapters.map { it.sectionKey } == orderedSections)
        val adapters = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                .build(),
            sectionAdapters + tailSpacerAdapter
        )
        recyclerView.adapter = adapters
        recyclerView.addItemDecoration(
            RelationshipSectionSpacingDecoration(sectionAdapters, UIUtil.dpToPx(SECTION_SPACING_DP))
        )
        sectionAdapters.filter(observedSectionAdapters::add).forEach { adapter ->
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = onSectionStructureChanged(adapter)

                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int
                ) = onSectionStructureChanged(adapter)

                override fun onItemRangeRemoved(
                    positionStart: Int,
                    itemCount: Int
                ) = onSectionStructureChanged(adapter)

                override fun onItemRangeMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) = onSectionStructureChanged(adapter)
            })
        }
    }

    /**
     * Runs once. With no item animator, structure changes lay out at their final positions at
     * once, so measured heights used for tail compensation are current.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = null
        replaceSectionAdapters()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // Every scroll frame reschedules spacer sizing, coalesced into a single posted
                // run.
                scheduleTailCompensation(force = false)
                when {
                    // The first scroll after restoreAnchor's jump only ends the restoring phase;
                    // otherwise the tab follows the list unless code is driving the scroll.
                    isRestoringSectionAnchor && awaitingRestoredAnchorScroll -> {
                        isRestoringSectionAnchor = false
                        awaitingRestoredAnchorScroll = false
                    }
                    programmaticScrollTarget == null -> syncSelectedTabFromScroll()
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // A user drag cancels the pending initial anchor and any anchor restore.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    cancelPendingInitialAnchor()
                    isRestoringSectionAnchor = false
                    awaitingRestoredAnchorScroll = false
                }
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                val target = programmaticScrollTarget
                scheduleTailCompensation(force = false)
                // After a code-driven scroll stops, the section start is snapped exactly to the
                // top two frames later, in case heights changed during the scroll, before the
                // target is cleared and the tab synced.
                if (target != null) {
                    recyclerView.post {
                        recyclerView.post {
                            layoutManager.scrollToPositionWithOffset(sectionStartPosition(target), 0)
                            programmaticScrollTarget = null
                            syncSelectedTabFromScroll()
                        }
                    }
                } else {
                    syncSelectedTabFromScroll()
                }
            }
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scheduleTailCompensation(force = false)
        }
        applyRecyclerNavigationBarInsets()
    }

    /**
     * Navigation-bar insets become list padding; the spacer is recomputed afterward because
     * available height subtracts that padding.
     */
    private fun applyRecyclerNavigationBarInsets() {
        EdgeToEdgeHelper.bind(
            recyclerView,
            EdgeToEdgeHelper.Spec(
                targets = listOf(
                    EdgeToEdgeHelper.Target(
                        viewProvider = { recyclerView },
                        source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.PADDING
                    )
                ),
                onInsetsApplied = { scheduleTailCompensation(force = false) }
            )
        )
    }

    /**
     * Section priority: saved section (the first section if the saved key is no longer present),
     * then the intent extra, then the automatic section, then the first section; a saved key not
     * in the order still beats a valid intent request. A saved pixel position is reapplied
     * directly; otherwise the list jumps to the section.
     */
    private fun restoreOrApplyInitialSection() {
        val fallbackSection = orderedSections.firstOrNull() ?: return
        val restoredSection = RelationshipSectionKey.fromRouteValue(restoredSectionValue)
            ?.takeIf { it in orderedSections }
        val requestedSection = intent.getStringExtra(EXTRA_INITIAL_SECTION)
            ?.let { RelationshipSectionKey.fromRouteValue(it) }
            ?.takeIf { it in orderedSections }
        val automaticSection = automaticInitialSection?.takeIf { it in orderedSections }
        val section = when {
            restoredSectionValue != null -> restoredSection ?: fallbackSection
            requestedSection != null -> requestedSection
            automaticSection != null -> automaticSection
            else -> fallbackSection
        }
        selectedSection = section
        // Only a fresh start can set an initial anchor; a saved position is trusted as is.
        pendingInitialAnchor = section.takeIf {
            restoredListPosition == RecyclerView.NO_POSITION && shouldStabilizeInitialAnchor()
        }
        renderSelectedTab()
        pendingRestoredContentReveal =
            restoredListPosition != RecyclerView.NO_POSITION && deferRelationshipContentInitialization
        recyclerView.post {
            if (restoredListPosition != RecyclerView.NO_POSITION) {
                layoutManager.scrollToPositionWithOffset(restoredListPosition, restoredListOffset)
                scheduleTailCompensation(force = false)
                // When waiting for loads, reportInitialSectionLoadCompleted performs the reveal
                // instead.
                if (!pendingRestoredContentReveal) {
                    OneShotPreDrawListener.add(recyclerView) {
                        revealRelationshipContent()
                    }
                }
            } else {
                scrollToSection(selectedSection, smooth = false)
                // With a pending anchor the reveal is left to completeInitialSectionAnchor, so the
                // list is not shown before it settles.
                if (pendingInitialAnchor == null) {
                    OneShotPreDrawListener.add(recyclerView) {
                        revealRelationshipContent()
                    }
                }
            }
        }
    }

    /**
     * Has effect only in deferred mode and only the first time.
     */
    internal fun revealRelationshipContent() {
        if (!deferRelationshipContentInitialization || relationshipContentRevealed) return
        relationshipContentRevealed = true
        tabContainer.visibility = if (orderedSections.isEmpty()) View.GONE else View.VISIBLE
        recyclerView.visibility = if (orderedSections.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Unknown or null sections fall back to the first one. The target is marked programmatic so
     * intermediate scroll frames do not change the tab. For the last section the spacer is forced
     * first and the scroll posted so there is room below.
     */
    private fun scrollToSection(section: RelationshipSectionKey?, smooth: Boolean) {
        val targetSection = section?.takeIf { it in orderedSections }
            ?: orderedSections.firstOrNull()
            ?: return
        selectedSection = targetSection
        programmaticScrollTarget = targetSection
        renderSelectedTab()
        val scrollToTarget = {
            val position = sectionStartPosition(targetSection)
            if (smooth) {
                val firstTarget = layoutManager.findViewByPosition(position)
                // If the section already starts at the top padding, no scroll or idle event will
                // follow, so the target must be cleared here.
                if (firstTarget != null && firstTarget.top == recyclerView.paddingTop) {
                    programmaticScrollTarget = null
                } else {
                    val smoothScroller = object : LinearSmoothScroller(this@BaseRelationshipActivity) {
                        // Snaps the section start to the top of the list.
                        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                    }
                    smoothScroller.targetPosition = position
                    layoutManager.startSmoothScroll(smoothScroller)
                }
            } else {
                layoutManager.scrollToPositionWithOffset(position, 0)
                programmaticScrollTarget = null
            }
        }
        if (targetSection == orderedSections.last()) {
            scheduleTailCompensation(force = true)
            recyclerView.post(scrollToTarget)
        } else {
            scrollToTarget()
        }
    }

    /**
     * The tab follows the first visible item; positions beyond every section (the spacer) map to
     * the last section. Skipped while an initial anchor is pending or an anchor restore is in
     * progress.
     */
    internal fun syncSelectedTabFromScroll() {
        if (orderedSections.isEmpty() || pendingInitialAnchor != null || isRestoringSectionAnchor) return
        val globalPosition = layoutManager.findFirstVisibleItemPosition()
        if (globalPosition == RecyclerView.NO_POSITION) return
        val visibleSection = sectionForGlobalPosition(globalPosition) ?: orderedSections.last()
        if (selectedSection != visibleSection) {
            selectedSection = visibleSection
            renderSelectedTab()
        }
    }

    /**
     * Backgrounds depend on tab count: one pair for 2 tabs, one for 3, and a default pair for any
     * other count; fixed-width tabs use body styles and the others use title styles.
     */
    internal fun renderSelectedTab() {
        val fixedWidthTabs = orderedSections.size in 2..3
        val (selectedBackground, unselectedBackground) = when (orderedSections.size) {
            2 -> RoomResources.drawable.wf_bg_relationship_tab_wide_selected to
                RoomResources.drawable.wf_bg_relationship_tab_wide_unselected
            3 -> RoomResources.drawable.wf_bg_relationship_tab_medium_selected to
                RoomResources.drawable.wf_bg_relationship_tab_medium_unselected
            else -> RoomResources.drawable.wf_bg_relationship_tab_selected to
                RoomResources.drawable.wf_bg_relationship_tab_unselected
        }
        tabViews.forEach { (section, views) ->
            val selected = section == selectedSection
            views.title.setTextAppearance(
                when {
                    fixedWidthTabs && selected -> RoomResources.style.WfFontBodyBold
                    fixedWidthTabs -> RoomResources.style.WfFontBody
                    selected -> RoomResources.style.WfFontTitle4
                    else -> RoomResources.style.WfFontTitle4Regular
                }
            )
            views.title.setTextColor(Color.parseColor(if (selected) "#FFF49C" else "#B3FFFFFF"))
            views.background.setImageResource(if (selected) selectedBackground else unselectedBackground)
            views.background.imageTintList = null
        }
    }

    /**
     * Sums item counts of earlier sections, e.g. counts [3, 0, 5] put the third section at 3; an
     * unknown section returns 0.
     */
    internal fun sectionStartPosition(section: RelationshipSectionKey): Int {
        var position = 0
        sectionAdapters.forEach { adapter ->
            if (adapter.sectionKey == section) return position
            position += adapter.itemCount
        }
        return 0
    }

    /**
     * Half-open ranges mean empty sections never match; with counts [3, 0, 5], position 3 is the
     * third section and 8 or more (the spacer) gives null.
     */
    private fun sectionForGlobalPosition(globalPosition: Int): RelationshipSectionKey? {
        var sectionStart = 0
        sectionAdapters.forEach { adapter ->
            val nextSectionStart = sectionStart + adapter.itemCount
            if (globalPosition in sectionStart until nextSectionStart) return adapter.sectionKey
            sectionStart = nextSectionStart
        }
        return null
    }

    /**
     * Same walk as above, also returning the local position and the stable id; NO_ID becomes null
     * so restoring falls back to the position.
     */
    private fun relationshipListAnchor(globalPosition: Int): RelationshipListAnchor? {
        if (globalPosition == RecyclerView.NO_POSITION) return null
        var sectionStart = 0
        sectionAdapters.forEach { adapter ->
            val nextSectionStart = sectionStart + adapter.itemCount
            if (globalPosition in sectionStart until nextSectionStart) {
                val localPosition = globalPosition - sectionStart
                return RelationshipListAnchor(
                    section = adapter.sectionKey,
                    localPosition = localPosition,
                    stableId = adapter.getItemId(localPosition).takeIf {
                        it != RecyclerView.NO_ID
                    }
                )
            }
            sectionStart = nextSectionStart
        }
        return null
    }

    /**
     * Ignores adapters whose section is no longer active, since replaced adapters keep their
     * observers. One frame later it redraws decorations and, for the last section, resets the
     * spacer to 0 unless an anchor restore, pending initial anchor or prepared collapse needs the
     * current height, then recomputes it.
     */
    private fun onSectionStructureChanged(adapter: RelationshipSectionAdapter) {
        if (adapter.sectionKey !in orderedSections) return
        schedulePendingInitialAnchorMaintenance(adapter)
        recyclerView.post {
            if (adapter.sectionKey !in orderedSections) return@post
            recyclerView.invalidateItemDecorations()
            val changedLastSection = adapter.sectionKey == orderedSections.last()
            val collapsingLastSection = changedLastSection && preserveTailSpacerForNextLastSectionStructureChange
            if (collapsingLastSection) {
                preserveTailSpacerForNextLastSectionStructureChange = false
            }
            if (changedLastSection && !isRestoringSectionAnchor && pendingInitialAnchor == null && !collapsingLastSection) {
                tailSpacerAdapter.updateHeight(0)
            }
            scheduleTailCompensation(force = false)
        }
    }

    /**
     * A change in a section before the target moves the target's start, so the list re-jumps to it
     * two frames later; changes at or after the target, or while a re-jump is already queued, are
     * ignored.
     */
    private fun schedulePendingInitialAnchorMaintenance(changedAdapter: RelationshipSectionAdapter) {
        val targetSection = pendingInitialAnchor ?: return
        val changedIndex = orderedSections.indexOf(changedAdapter.sectionKey)
        val targetIndex = orderedSections.indexOf(targetSection)
        if (changedIndex < 0 || changedIndex >= targetIndex || pendingInitialAnchorMaintenancePosted) return

        pendingInitialAnchorMaintenancePosted = true
        recyclerView.post {
            recyclerView.post {
                pendingInitialAnchorMaintenancePosted = false
                if (pendingInitialAnchor != targetSection) return@post
                scrollToSection(targetSection, smooth = false)
            }
        }
    }

    /**
     * Also drops the applied callback, so a queued completion cannot fire after cancellation.
     */
    private fun cancelPendingInitialAnchor() {
        pendingInitialAnchor = null
        tailCompensationAppliedCallback = null
    }

    /**
     * Coalesces requests into one posted run; force stays set until an update succeeds, and a
     * newer callback replaces an earlier one.
     */
    internal fun scheduleTailCompensation(
        force: Boolean,
        onApplied: (() -> Unit)? = null
    ) {
        forcePendingTailCompensation = forcePendingTailCompensation || force
        if (onApplied != null) {
            tailCompensationAppliedCallback = onApplied
        }
        recyclerView.removeCallbacks(tailCompensationRunnable)
        recyclerView.post(tailCompensationRunnable)
    }

    /**
     * Spacer equals inner height minus the decorated heights of the last section's items, at least
     * 0, e.g. 1840 - 600 = 1240, enough for that section's start to reach the top. If any item is
     * not laid out, or the section is empty, force uses the full inner height and otherwise
     * nothing changes and false is returned. No height also returns false; no sections returns
     * true.
     */
    private fun updateTailCompensation(force: Boolean): Boolean {
        if (!::recyclerView.isInitialized || recyclerView.height <= 0) return false
        val paddings = recyclerView.paddingTop + recyclerView.paddingBottom
        val availableHeight = recyclerView.height - paddings
        val lastAdapter = sectionAdapters.lastOrNull() ?: return true
        val firstGlobalPosition = sectionStartPosition(lastAdapter.sectionKey)
        var lastSectionHeight = 0
        var lastSectionMeasured = lastAdapter.itemCount > 0
        repeat(lastAdapter.itemCount) { localPosition ->
            val view = layoutManager.findViewByPosition(firstGlobalPosition + localPosition)
            if (view == null) {
                lastSectionMeasured = false
            } else {
                lastSectionHeight += layoutManager.getDecoratedMeasuredHeight(view)
            }
        }
        val compensatedHeight = if (lastSectionMeasured) {
            (availableHeight - lastSectionHeight).coerceAtLeast(0)
        } else if (force) {
            availableHeight
        } else {
            return false
        }
        tailSpacerAdapter.updateHeight(compensatedHeight)
        return true
    }

    /**
     * Forces the spacer, then on the next pre-draw after it is applied jumps to the target, clears
     * the programmatic target and reveals the content.
     */
    private fun completeInitialSectionAnchor(target: RelationshipSectionKey) {
        selectedSection = target
        programmaticScrollTarget = target
        renderSelectedTab()
        scheduleTailCompensation(force = true) {
            OneShotPreDrawListener.add(recyclerView) {
                layoutManager.scrollToPositionWithOffset(sectionStartPosition(target), 0)
                programmaticScrollTarget = null
                syncSelectedTabFromScroll()
                revealRelationshipContent()
            }
        }
    }

    protected abstract val pageTitleDrawableRes: Int

    /**
     * Used by initView only when initialization is not deferred.
     */
    protected abstract val defaultOrderedSections: List<RelationshipSectionKey>

    /**
     * Called on every (re)initialization; it must return one adapter per section, in
     * orderedSections order.
     */
    protected abstract fun createSectionAdapters(): List<RelationshipSectionAdapter>

    private class RelationshipTabViews(
        val title: TextView,
        val background: ImageView
    )

    /**
     * Captured before an update and used afterward to find the same item again.
     */
    internal data class RelationshipListAnchor(
        val section: RelationshipSectionKey,
        val localPosition: Int,
        val stableId: Long?
    )

    companion object {
        // Intent extra holding a section route value; ignored when unknown, not in the order, or
        // when a saved section exists.
        const val EXTRA_INITIAL_SECTION = "relationship_initial_section"

        // Bundle keys written by onSaveInstanceState and read in onCreate.
        private const val STATE_LIST_POSITION = "relationship_list_position"
        private const val STATE_LIST_OFFSET = "relationship_list_offset"
        private const val STATE_SELECTED_SECTION = "relationship_selected_section"
        private const val STATE_ORDERED_SECTIONS = "relationship_ordered_sections"

        // Sizes in dp, converted with UIUtil.dpToPx where used.
        private const val TAB_WIDTH_DP = 85f
        private const val TAB_HEIGHT_DP = 58f
        private const val TAB_MARGIN_END_DP = 6f
        private const val SECTION_SPACING_DP = 12f
        private const val TOP_ACTION_VERTICAL_EXPANSION_DP = 3f
    }
}
