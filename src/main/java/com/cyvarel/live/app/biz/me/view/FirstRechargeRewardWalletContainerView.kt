/*
 * Shows a user's wallet area in one vertical host that switches between a plain balance view, one
 * of three phase-specific first-recharge reward views, and a paged carousel that can hold a
 * first-recharge card and a newcomer task card. Callers push balances and click handlers in, then
 * call one of the two render overloads. Each render first hides every presentation, then shows the
 * one that fits, falling back to the plain view when the data cannot be displayed. Deadlines are
 * kept as absolute elapsedRealtime milliseconds so views bound later count down to the same
 * moment. Aggregated window visibility drives host-visibility callbacks to child views and
 * deduplicated exposure reports, while reward taps lead to a detail popup request or a recharge
 * order.
 */
package com.cyvarel.live.app.biz.me.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.R
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.base.biz.newcomer.task.NewcomerTaskReporter
import com.cyvarel.live.base.biz.pay.RechargePayGuard
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardReporter
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskProfileEntrance
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskBubbleView
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch

/**
 * The fixed presentations are created once in init, and after that only their visibility and bound
 * data change. Carousel pages work differently: their reward and newcomer views are built on each
 * bind inside adapter holders and released on recycle.
 */
class FirstRechargeRewardWalletContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * One carousel page, holding either the first-recharge detail or a newcomer task entry.
     * buildCarouselItems produces at most one of each, with first-recharge first.
     */
    private sealed class WalletEntryItem {
        data class FirstRecharge(val detail: FirstRechargeRewardDetailResult) : WalletEntryItem()
        data class Newcomer(val model: TaskProfileEntrance) : WalletEntryItem()
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * Gift-pack exposure types already uploaded. The set is shared by the normal view and the
     * carousel header, so a type counts once across both until release clears it.
     */
    private val reportedGiftPackExposureTypes = mutableSetOf<Int>()

    private val normalView = FirstRechargeRewardWalletNormalView(inflater, this)
    private val reward1View = FirstRechargeRewardWalletReward1View(inflater, this)
    private val reward2View = FirstRechargeRewardWalletReward2View(inflater, this, rewardStartOffsetDp = 12f)
    private val reward3View = FirstRechargeRewardWalletReward3View(inflater, this)
    /**
     * Carousel container: the header sits on top, then carouselRoot with the banner, indicator and
     * overlay bubble. It stays hidden until the two-argument render has items.
     */
    private val carouselShell = LinearLayout(context)
    private val carouselHeaderView = FirstRechargeRewardWalletHeaderView(inflater, carouselShell)
    private val carouselRoot = ConstraintLayout(context)
    private val carouselBanner = Banner<WalletEntryItem, WalletEntryAdapter>(context)
    private val carouselIndicator = CircleIndicator(context)
    /**
     * Overlay added last to carouselRoot so it draws over the banner. It is dismissed on any page
     * movement, hide or carousel release.
     */
    private val newcomerBubbleView = NewcomerTaskBubbleView(context)
    private val carouselAdapter = WalletEntryAdapter()

    /**
     * Phase of the first-recharge content on screen, or null for the plain view or a newcomer
     * page. Only openPay reads it, when reporting a pay click.
     */
    private var currentWalletPhase: Int? = null
    /**
     * Deadline of the first-recharge offer in SystemClock.elapsedRealtime milliseconds, which
     * clearExpiredRewardIfNeeded compares against. Null means nothing is counting down.
     */
    private var currentRewardExpiresAtMs: Long? = null
    /**
     * Newcomer card deadline on the same clock. createNewcomerCardView reads it whenever a page
     * binds.
     */
    private var currentNewcomerExpiresAtMs: Long? = null
    /**
     * Phase waiting to be reported as entry show in single-view mode. It is kept while the host is
     * hidden so it can be sent on becoming visible.
     */
    private var pendingEntryShowPhase: Int? = null
    /**
     * Last phase actually reported. It is cleared on hide and by clearRewardState, so the next
     * visible session reports again.
     */
    private var entryShowReportedPhase: Int? = null
    /**
     * Last value from onVisibilityAggregated. All exposure reporting is gated on it.
     */
    private var aggregatedVisible = false
    /**
     * Incremented on each hidden-to-visible transition and used as the prefix of exposure keys.
     */
    private var visibleSessionId = 0
    private val reportedExposureKeys = mutableSetOf<String>()
    /**
     * Set while openDetail's request runs, so repeated taps are dropped.
     */
    private var detailRequesting = false
    private var carouselItems: List<WalletEntryItem> = emptyList()
    /**
     * getCarouselItem folds positions into 0 until this count minus one, so looped or negative
     * positions still map to a page.
     */
    private var realCarouselItemCount = 0
    private var currentCarouselAdapterPosition = 0
    /**
     * Last balances, kept so carousel reward pages created later show the same header values.
     */
    private var currentGold: String = ""
    private var currentDiamond: String = ""
    /**
     * Kept so carousel reward pages bound after setNormalWalletClickListeners get the same
     * handlers.
     */
    private var onGoldClick: (() -> Unit)? = null
    private var onDiamondClick: (() -> Unit)? = null
    private var onNewcomerEntryClick: ((String?) -> Unit)? = null

    /**
     * Child order fixes the vertical layout: the normal view, the phase 1, 2 and 3 views, then the
     * carousel shell. Gift packs start disallowed until the caller enables them, and render(null)
     * leaves the plain view showing with no reward state.
     */
    init {
        orientation = VERTICAL
        addView(normalView.root)
        addView(reward1View.root)
        addView(reward2View.root)
        addView(reward3View.root)
        setupCarouselShell()
        carouselShell.addView(carouselHeaderView.root)
        // The guard returns the result of Set.add, which is true only the first time a type is
        // added.
        normalView.setGiftPackExposureUploadGuard { type -> reportedGiftPackExposureTypes.add(type) }
        carouselHeaderView.setGiftPackExposureUploadGuard { type -> reportedGiftPackExposureTypes.add(type) }
        updateLegacyGiftPackDisplayAllowed(false)
        setupCarousel()
        carouselShell.addView(carouselRoot)
        addView(carouselShell)
        render(null)
    }

    /**
     * Balances are stored before being forwarded so pages bound later reuse them, and every header
     * variant gets the same pair. Only the normal view receives the hint colour.
     */
    fun setWalletBalance(gold: String, diamond: String, diamondHintColor: Int) {
        currentGold = gold
        currentDiamond = diamond
        normalView.setWalletBalance(gold, diamond, diamondHintColor)
        reward1View.setHeaderBalance(gold, diamond)
        reward2View.setHeaderBalance(gold, diamond)
        reward3View.setHeaderBalance(gold, diamond)
        carouselHeaderView.setHeaderBalance(gold, diamond)
    }

    /**
     * Handlers also reach carousel pages bound after this call. Pages bound earlier keep whatever
     * they had until they are rebound.
     */
    fun setNormalWalletClickListeners(onGoldClick: () -> Unit, onDiamondClick: () -> Unit) {
        this.onGoldClick = onGoldClick
        this.onDiamondClick = onDiamondClick
        normalView.setWalletClickListeners(onGoldClick, onDiamondClick)
        reward1View.setHeaderClickListeners(onGoldClick, onDiamondClick)
        reward2View.setHeaderClickListeners(onGoldClick, onDiamondClick)
        reward3View.setHeaderClickListeners(onGoldClick, onDiamondClick)
        carouselHeaderView.setHeaderClickListeners(onGoldClick, onDiamondClick)
    }

    /**
     * Receives the tapped card's jump URL, which may be null. With a null listener, newcomer taps
     * only report the click.
     */
    fun setNewcomerEntryClickListener(listener: ((String?) -> Unit)?) {
        onNewcomerEntryClick = listener
    }

    fun setLegacyRechargeClickListener(listener: () -> Unit) {
        normalView.setLegacyRechargeClickListener(listener)
    }

    fun setGiftPackEventFrom(from: String) {
        normalView.setGiftPackEventFrom(from)
        carouselHeaderView.setGiftPackEventFrom(from)
    }

    fun updateLegacyGiftPackDisplayAllowed(allowed: Boolean) {
        normalView.setGiftPackDisplayAllowed(allowed)
        carouselHeaderView.setGiftPackDisplayAllowed(allowed)
    }

    fun updateLegacyRechargeType(type: Int) {
        normalView.updateLegacyRechargeType(type)
    }

    fun applyRtlIfNeed(isRtl: Boolean) {
        normalView.applyRtlIfNeed(isRtl)
    }

    /**
     * Single-view mode drops any carousel, then shows the phase 1, 2 or 3 reward view. It shows
     * the plain view instead when detail is null, not wallet-visible, has no content, or has no
     * positive remaining time.
     */
    fun render(detail: FirstRechargeRewardDetailResult?) {
        // Cleared because this mode shows no newcomer card.
        currentNewcomerExpiresAtMs = null
        releaseCarouselViews()
        hideRewardViews()
        val phase = detail?.phase
        val remainingSeconds = detail?.remaining_seconds.toSecondsOrNull()
        if (detail == null || !detail.isWalletVisible() || !detail.hasWalletContent() || remainingSeconds == null || remainingSeconds <= 0) {
            normalView.root.isVisible = true
            clearRewardState()
            return
        }
        if (phase !in SUPPORTED_PHASES) {
            normalView.root.isVisible = true
            clearRewardState()
            return
        }
        currentWalletPhase = phase
        // Example: remaining_seconds "90.5" gives a deadline 90500 ms after now. The clock is
        // monotonic, so wall-clock changes do not move it.
        currentRewardExpiresAtMs = SystemClock.elapsedRealtime() + (remainingSeconds * 1000).toLong()
        val onRewardDetailClick: () -> Unit = { openDetail() }
        when (phase) {
            1 -> reward1View.bind(detail, onRewardDetailClick, currentRewardExpiresAtMs) { tier, expired -> openPay(tier, expired) }
            2 -> reward2View.bind(detail, onRewardDetailClick, currentRewardExpiresAtMs) { tier, expired -> openPay(tier, expired) }
            3 -> reward3View.bind(detail, onRewardDetailClick, currentRewardExpiresAtMs) { tier, expired -> openPay(tier, expired) }
        }
        // hideRewardViews told every reward view that the host was hidden, so this restores the
        // real state after binding.
        dispatchHostVisibility(aggregatedVisible)
        // Queues the phase for entry-show reporting. It is sent now if the host is visible, or
        // later from onVisibilityAggregated.
        onEntryRenderable(phase)
    }

    /**
     * Carousel mode builds up to two pages, one from a renderable first-recharge detail and one
     * from a renderable newcomer entry. It falls back to the plain view when neither qualifies.
     */
    fun render(detail: FirstRechargeRewardDetailResult?, newcomerEntry: TaskProfileEntrance?) {
        val validNewcomerEntry = newcomerEntry?.takeIf { isNewcomerRenderable(it) }
        hideRewardViews()
        val items = buildCarouselItems(detail, validNewcomerEntry)
        if (items.isEmpty()) {
            releaseCarouselViews()
            normalView.root.isVisible = true
            currentNewcomerExpiresAtMs = null
            clearRewardState()
            return
        }
        // Both deadlines are set before the data reaches the banner, because binding a page reads
        // them. Example: count_down 60 gives now plus 60000 ms, while zero or a negative value
        // leaves null.
        currentNewcomerExpiresAtMs = validNewcomerEntry
            ?.count_down
            ?.takeIf { it > 0 }
            ?.let { SystemClock.elapsedRealtime() + it * 1000L }
        val firstRechargeItem = items.firstOrNull { it is WalletEntryItem.FirstRecharge } as? WalletEntryItem.FirstRecharge
        if (firstRechargeItem != null) {
            val remainingSeconds = firstRechargeItem.detail.remaining_seconds.toSecondsOrNull()
            currentRewardExpiresAtMs = remainingSeconds?.let { SystemClock.elapsedRealtime() + (it * 1000).toLong() }
            // In carousel mode, first-recharge exposure is reported per page through
            // tryReportCurrentCarouselItemExposure, so the phase-based entry show is switched off
            // here.
            pendingEntryShowPhase = null
        } else {
            clearRewardState()
        }
        carouselHeaderView.root.isVisible = true
        carouselShell.isVisible = true
        // With a single page the banner neither loops nor shows the indicator.
        val hasMultiplePages = items.size > 1
        carouselItems = items
        realCarouselItemCount = items.size
        currentCarouselAdapterPosition = 0
        carouselBanner.isAutoLoop(hasMultiplePages)
        carouselBanner.setDataNoLimit(items)
        carouselIndicator.isVisible = hasMultiplePages
        if (hasMultiplePages) carouselBanner.start() else carouselBanner.stop()
        // Position was just reset to 0, so the phase comes from the first page, which is the
        // first-recharge item whenever one exists.
        syncCurrentWalletPhaseForCarouselPosition()
        dispatchHostVisibility(aggregatedVisible)
        tryReportCurrentCarouselItemExposure()
    }

    /**
     * Expiry only looks at the first-recharge deadline and does nothing when no deadline is set.
     * Once the deadline is reached, render(null) replaces whatever is shown, carousel included,
     * with the plain view.
     */
    fun clearExpiredRewardIfNeeded() {
        val expiresAt = currentRewardExpiresAtMs ?: return
        if (SystemClock.elapsedRealtime() >= expiresAt) {
            render(null)
        }
    }

    /**
     * Stops and releases every child view, and resets the gift-pack guard and the reward state.
     * The visibility session fields are kept.
     */
    fun release() {
        normalView.release()
        reward1View.release()
        reward2View.release()
        reward3View.release()
        carouselHeaderView.release()
        reportedGiftPackExposureTypes.clear()
        releaseCarouselViews()
        clearRewardState()
    }

    /**
     * Everything is released on detach, so a view that is attached again needs a new render to
     * show reward content.
     */
    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    /**
     * A hidden-to-visible change starts a new session: the session id grows and exposure keys are
     * cleared, so every page can be reported again. Each visible call also retries pending
     * reports, and a hide resets the single-view entry-show state.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        val previous = aggregatedVisible
        aggregatedVisible = isVisible
        dispatchHostVisibility(isVisible)
        if (isVisible) {
            if (!previous) {
                visibleSessionId += 1
                reportedExposureKeys.clear()
            }
            tryReportEntryShow()
            tryReportCurrentCarouselItemExposure()
        } else {
            resetEntryReportState()
        }
    }

    /**
     * Hides every presentation and tells the fixed reward views the host is hidden. Callers then
     * show the one they want.
     */
    private fun hideRewardViews() {
        normalView.root.isVisible = false
        reward1View.root.isVisible = false
        reward2View.root.isVisible = false
        reward3View.root.isVisible = false
        carouselHeaderView.root.isVisible = false
        carouselShell.isVisible = false
        reward1View.onHostVisibilityChanged(false)
        reward2View.onHostVisibilityChanged(false)
        reward3View.onHostVisibilityChanged(false)
        newcomerBubbleView.dismiss()
    }

    /**
     * The adapter stores the flag, so pages bound later start in the same state.
     */
    private fun dispatchHostVisibility(isVisible: Boolean) {
        reward1View.onHostVisibilityChanged(isVisible)
        reward2View.onHostVisibilityChanged(isVisible)
        reward3View.onHostVisibilityChanged(isVisible)
        carouselAdapter.onHostVisibilityChanged(isVisible)
    }

    /**
     * clipChildren and clipToPadding are off so children may draw outside the shell's bounds.
     */
    private fun setupCarouselShell() {
        carouselShell.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        carouselShell.orientation = VERTICAL
        carouselShell.background = context.getDrawable(R.drawable.bg_profile_my_profile_data)
        carouselShell.clipChildren = false
        carouselShell.clipToPadding = false
        carouselShell.isVisible = false
    }

    /**
     * Stops paging and releases every bound page view. Clearing the item list makes
     * getCarouselItem return null, so no exposure or phase is derived from old pages.
     */
    private fun releaseCarouselViews() {
        newcomerBubbleView.dismiss()
        carouselBanner.stop()
        carouselAdapter.releaseAllTrackedViews()
        carouselItems = emptyList()
        realCarouselItemCount = 0
        currentCarouselAdapterPosition = 0
        reportedExposureKeys.clear()
    }

    /**
     * The banner is 234 dp tall, with the 5 dp indicator placed 8 dp below it. The bubble spans
     * all of carouselRoot and is added last so it draws on top.
     */
    private fun setupCarousel() {
        carouselRoot.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = UIUtil.dpToPx(12f)
        }
        // Ids are generated so the indicator can be constrained below the banner.
        carouselBanner.id = View.generateViewId()
        carouselIndicator.id = View.generateViewId()

        carouselBanner.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            UIUtil.dpToPx(234f),
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        carouselIndicator.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            UIUtil.dpToPx(5f),
        ).apply {
            topToBottom = carouselBanner.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = UIUtil.dpToPx(8f)
        }
        newcomerBubbleView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

        carouselBanner.setAdapter(carouselAdapter)
        // The bubble is placed from an anchor rect taken on the current page, so any scroll, drag
        // or page change dismisses it.
        carouselBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (positionOffsetPixels != 0) {
                    newcomerBubbleView.dismiss()
                }
            }

            override fun onPageSelected(position: Int) {
                newcomerBubbleView.dismiss()
                // The position may fall outside the page count. Later lookups fold it with
                // floorMod.
                currentCarouselAdapterPosition = position
                syncCurrentWalletPhaseForCarouselPosition(position)
                tryReportCurrentCarouselItemExposure()
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    newcomerBubbleView.dismiss()
                }
            }
        })
        carouselBanner.setIndicator(carouselIndicator, false)
        carouselBanner.setIndicatorWidth(UIUtil.dpToPx(5f), UIUtil.dpToPx(5f))
        carouselBanner.setIndicatorHeight(UIUtil.dpToPx(5f))
        carouselBanner.setIndicatorSpace(UIUtil.dpToPx(5f))
        carouselBanner.setIndicatorNormalColor(Color.parseColor("#26000000"))
        carouselBanner.setIndicatorSelectedColor(Color.parseColor("#4D000000"))

        carouselRoot.addView(carouselBanner)
        carouselRoot.addView(carouselIndicator)
        carouselRoot.addView(newcomerBubbleView)
    }

    /**
     * The adapter starts empty and setDataNoLimit supplies the items. boundHolders tracks holders
     * with live page views so that release and visibility changes reach them. hostVisible stays
     * true until dispatchHostVisibility runs.
     */
    private inner class WalletEntryAdapter : BannerAdapter<WalletEntryItem, WalletEntryViewHolder>(emptyList()) {
        private val boundHolders = linkedSetOf<WalletEntryViewHolder>()
        private var hostVisible = true

        /**
         * Each page is an empty FrameLayout padded 12 dp on the sides and top only. Content is
         * added on bind.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): WalletEntryViewHolder {
            val container = FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                setPadding(UIUtil.dpToPx(12f), UIUtil.dpToPx(12f), UIUtil.dpToPx(12f), 0)
                clipChildren = false
                clipToPadding = false
            }
            return WalletEntryViewHolder(container)
        }

        /**
         * Holders are reused, so old content is released before new content is built; otherwise
         * the container would keep both views. The new content then gets the current host
         * visibility.
         */
        override fun onBindView(holder: WalletEntryViewHolder, data: WalletEntryItem, position: Int, size: Int) {
            boundHolders.add(holder)
            holder.releaseRewardView()
            when (data) {
                is WalletEntryItem.FirstRecharge -> {
                    // Null for a phase outside 1–3, which leaves the page empty.
                    // buildCarouselItems only admits phases 1–3.
                    holder.currentRewardView = bindFirstRechargeItem(holder.container, data.detail)
                }

                is WalletEntryItem.Newcomer -> {
                    holder.currentNewcomerView = createNewcomerCardView(holder.container, data.model)
                }
            }
            holder.onHostVisibilityChanged(hostVisible)
        }

        /**
         * Releases and untracks the holder before the base class recycles it.
         */
        override fun onViewRecycled(holder: WalletEntryViewHolder) {
            holder.releaseRewardView()
            boundHolders.remove(holder)
            super.onViewRecycled(holder)
        }

        fun releaseAllTrackedViews() {
            boundHolders.forEach { it.releaseRewardView() }
            boundHolders.clear()
        }

        fun onHostVisibilityChanged(visible: Boolean) {
            hostVisible = visible
            boundHolders.forEach { it.onHostVisibilityChanged(visible) }
        }
    }

    /**
     * After a bind at most one of the two views is set, because releaseRewardView clears both
     * first.
     */
    private inner class WalletEntryViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        var currentRewardView: FirstRechargeRewardWalletBaseRewardView? = null
        var currentNewcomerView: WalletTickerView? = null

        /**
         * The child view objects are released before they are removed from the container. On an
         * empty holder this only runs removeAllViews.
         */
        fun releaseRewardView() {
            currentRewardView?.release()
            currentRewardView = null
            currentNewcomerView?.release()
            currentNewcomerView = null
            container.removeAllViews()
        }

        fun onHostVisibilityChanged(visible: Boolean) {
            currentRewardView?.onHostVisibilityChanged(visible)
            currentNewcomerView?.onHostVisibilityChanged(visible)
        }
    }

    /**
     * Insertion order sets page order, with first-recharge first. detail is non-null at the add,
     * because isFirstRechargeWalletRenderable returns false for null.
     */
    private fun buildCarouselItems(
        detail: FirstRechargeRewardDetailResult?,
        newcomerEntry: TaskProfileEntrance?,
    ): List<WalletEntryItem> {
        return buildList {
            if (isFirstRechargeWalletRenderable(detail)) {
                add(WalletEntryItem.FirstRecharge(detail!!))
            }
            newcomerEntry?.let { add(WalletEntryItem.Newcomer(it)) }
        }
    }

    /**
     * A null style counts as style 1. Styles 1, 3 and 4 need a non-empty list. Style 2 needs at
     * least one stage in the first list entry that
     * NewcomerTaskStageProgressView.hasRenderableStage accepts. Any other style is rejected, so
     * its card is never built.
     */
    private fun isNewcomerRenderable(newcomerEntry: TaskProfileEntrance): Boolean {
        return when (newcomerEntry.style ?: NEWCOMER_STYLE_1) {
            NEWCOMER_STYLE_1 -> newcomerEntry.list.orEmpty().isNotEmpty()
            NEWCOMER_STYLE_2 -> {
                val stages = newcomerEntry.list.orEmpty().firstOrNull()?.stages.orEmpty()
                stages.isNotEmpty() && stages.any { NewcomerTaskStageProgressView.hasRenderableStage(it) }
            }
            NEWCOMER_STYLE_3, NEWCOMER_STYLE_4 -> newcomerEntry.list.orEmpty().isNotEmpty()
            else -> false
        }
    }

    /**
     * Same conditions as the single-view render's fallback, in one predicate: a visible status,
     * content for the phase, positive remaining seconds, and a phase of 1–3.
     */
    private fun isFirstRechargeWalletRenderable(detail: FirstRechargeRewardDetailResult?): Boolean {
        val seconds = detail?.remaining_seconds.toSecondsOrNull()
        return detail != null &&
            detail.isWalletVisible() &&
            detail.hasWalletContent() &&
            seconds != null &&
            seconds > 0 &&
            detail.phase in SUPPORTED_PHASES
    }

    /**
     * Taps report the click, then pass the jump URL to the host listener. Stage taps show the
     * shared bubble at the tapped rect. Every card binds with currentNewcomerExpiresAtMs, so a
     * page rebound after recycling counts down to the same deadline instead of restarting.
     */
    private fun createNewcomerCardView(container: FrameLayout, model: TaskProfileEntrance): WalletTickerView {
        val onClick: (String?) -> Unit = { jumpUrl ->
            NewcomerTaskReporter.reportEntryClick(context, "profile_banner")
            onNewcomerEntryClick?.invoke(jumpUrl)
        }
        val onStageClick: (Rect, String) -> Unit = { anchorRect, taskName ->
            newcomerBubbleView.show(anchorRect, taskName)
        }
        // A null style goes to the else branch as style 1. Other unknown styles never reach here,
        // because isNewcomerRenderable rejects them.
        return when (model.style ?: NEWCOMER_STYLE_1) {
            NEWCOMER_STYLE_2 -> inflater.inflate(R.layout.view_newcomer_task_wallet_style2, container, false)
                .let { NewcomerTaskStyle2CardView(it, onClick, onStageClick) }
                .also {
                    it.bind(model, currentNewcomerExpiresAtMs)
                    container.addView(it.root)
                }

            NEWCOMER_STYLE_3 -> inflater.inflate(R.layout.view_newcomer_task_wallet_style4, container, false)
                .let { NewcomerTaskStyle3CardView(it, onClick, onStageClick) }
                .also {
                    it.bind(model, currentNewcomerExpiresAtMs)
                    container.addView(it.root)
                }

            NEWCOMER_STYLE_4 -> inflater.inflate(R.layout.view_newcomer_task_wallet_style4, container, false)
                .let { NewcomerTaskStyle4CardView(it, onClick, onStageClick) }
                .also {
                    it.bind(model, currentNewcomerExpiresAtMs)
                    container.addView(it.root)
                }

            else -> inflater.inflate(R.layout.view_newcomer_task_wallet_style1, container, false)
                .let { NewcomerTaskStyle1CardView(it, onClick, onStageClick) }
                .also {
                    it.bind(model, currentNewcomerExpiresAtMs)
                    container.addView(it.root)
                }
        }
    }

    /**
     * Builds a fresh phase view into the page instead of reusing the fixed reward views. Its own
     * header is hidden because carouselHeaderView shows the balances above the banner. It is then
     * bound with the shared deadline and the same detail and pay actions as single-view mode.
     */
    private fun bindFirstRechargeItem(container: FrameLayout, detail: FirstRechargeRewardDetailResult): FirstRechargeRewardWalletBaseRewardView? {
        val item: FirstRechargeRewardWalletBaseRewardView = when (detail.phase) {
            1 -> FirstRechargeRewardWalletReward1View(inflater, container)
            2 -> FirstRechargeRewardWalletReward2View(inflater, container, rewardStartOffsetDp = 12f)
            3 -> FirstRechargeRewardWalletReward3View(inflater, container)
            else -> return null
        }
        item.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        item.setHeaderVisible(false)
        item.setHeaderBalance(currentGold, currentDiamond)
        val goldClick = onGoldClick
        val diamondClick = onDiamondClick
        // Listeners are attached only when both were supplied through
        // setNormalWalletClickListeners before this bind.
        if (goldClick != null && diamondClick != null) {
            item.setHeaderClickListeners(goldClick, diamondClick)
        }
        item.bind(detail, { openDetail() }, currentRewardExpiresAtMs) { tier, expired -> openPay(tier, expired) }
        removeFirstRechargeCarouselItemMargin(item.root, detail.phase)
        container.addView(item.root)
        return item
    }

    /**
     * Zeroes the side and bottom margins of the phase's title view inside a carousel page. A
     * missing view, an unknown phase or non-margin params leave it unchanged. layoutParams is
     * reassigned only when a margin was non-zero, because that assignment requests a layout.
     */
    private fun removeFirstRechargeCarouselItemMargin(root: View, phase: Int?) {
        val titleId = when (phase) {
            1 -> R.id.tvContentTitle
            2 -> R.id.tvContentTitleDay2
            3 -> R.id.tvContentTitleDay3
            else -> return
        }
        val titleView = root.findViewById<View>(titleId) ?: return
        val params = titleView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.leftMargin != 0 || params.rightMargin != 0 || params.marginStart != 0 || params.marginEnd != 0 || params.bottomMargin != 0) {
            params.leftMargin = 0
            params.rightMargin = 0
            params.marginStart = 0
            params.marginEnd = 0
            params.bottomMargin = 0
            titleView.layoutParams = params
        }
    }

    /**
     * A first-recharge page gives its phase, while a newcomer page or an empty carousel gives
     * null. The result is what openPay reports.
     */
    private fun syncCurrentWalletPhaseForCarouselPosition(position: Int = currentCarouselAdapterPosition) {
        currentWalletPhase = getCarouselItem(position) ?.let { item ->
            when (item) {
                is WalletEntryItem.FirstRecharge -> item.detail.phase
                is WalletEntryItem.Newcomer -> null
            }
        }
    }

    /**
     * Needs the host visible and at least one page. It runs on render, on page selection and on
     * visibility change.
     */
    private fun tryReportCurrentCarouselItemExposure() {
        if (!aggregatedVisible || realCarouselItemCount <= 0 || carouselItems.isEmpty()) {
            return
        }
        val item = getCarouselItem() ?: return
        // Each item is reported at most once per visible session.
        val exposureKey = "$visibleSessionId#${exposureKey(item)}"
        // Set.add returns false for a key already present, which skips the report. Example:
        // session 3 on a phase 2, status 4 page gives "3#firstRecharge#2#4".
        if (reportedExposureKeys.add(exposureKey)) {
            reportExposure(item)
        }
    }

    /**
     * Returns null when there are no pages, so callers skip their work.
     */
    private fun getCarouselItem(position: Int = currentCarouselAdapterPosition): WalletEntryItem? {
        if (realCarouselItemCount <= 0) {
            return null
        }
        return carouselItems.getOrNull(floorMod(position, realCarouselItemCount))
    }

    /**
     * Folds any position, negative or past the end, into 0 until length minus one. Example: with
     * length 2, 3 maps to 1 and -1 maps to ((-1 % 2) + 2) % 2 = 1. length must be positive, which
     * getCarouselItem checks.
     */
    private fun floorMod(value: Int, length: Int): Int {
        return ((value % length) + length) % length
    }

    /**
     * The key fields decide what counts as a new item. A first-recharge page gets a new key when
     * its phase or status changes, and a newcomer page when its style, jump URL hash or list size
     * changes. A null phase or status becomes 0, and a null style becomes 1.
     */
    private fun exposureKey(item: WalletEntryItem): String {
        return when (item) {
            is WalletEntryItem.FirstRecharge -> listOf("firstRecharge", item.detail.phase ?: 0, item.detail.status ?: 0).joinToString("#")
            is WalletEntryItem.Newcomer -> listOf("newcomer", item.model.style ?: 1, item.model.jump_url.orEmpty().hashCode(), item.model.list.orEmpty().size).joinToString("#")
        }
    }

    /**
     * First-recharge pages use the same reporter call and source as tryReportEntryShow. Newcomer
     * pages report with the source "profile_banner".
     */
    private fun reportExposure(item: WalletEntryItem) {
        when (item) {
            is WalletEntryItem.FirstRecharge -> FirstRechargeRewardReporter.reportEntryShow(context, item.detail.phase, "my_page")
            is WalletEntryItem.Newcomer -> NewcomerTaskReporter.reportEntryShow(context, "profile_banner")
        }
    }

    /**
     * Needs an Activity context and a non-null lifecycle scope; otherwise the tap does nothing. It
     * requests fresh detail, then shows error_code_800 when the status is 6 or the remaining time
     * is missing or not positive. It opens the popup when the fresh detail is wallet-visible with
     * content, and otherwise shows nothing.
     */
    private fun openDetail() {
        val lifecycleOwner = context as? Activity ?: return
        if (detailRequesting) {
            return
        }
        lifecycleOwner.getLifecycleCoroutineScope() ?.launch {
            detailRequesting = true
            Loading.showLoading(lifecycleOwner)
            try {
                val latestResult = FirstRechargeRewardCoordinator.requestEntryDetailIfTarget(
                    "my_page",
                    "user_click",
                )
                latestResult?.let { latest ->
                    val latestSeconds = latest.remaining_seconds.toSecondsOrNull()
                    if (latest.status == 6 || latestSeconds == null || latestSeconds <= 0) {
                        getToLocalString(R.string.error_code_800).showToast()
                    } else if (latest.isWalletVisible() && latest.hasWalletContent()) {
                        FirstRechargeRewardPopupRegistry.show(lifecycleOwner, "my_page", latest)
                    }
                }
            } finally {
                // Runs in finally, so the flag and the loading indicator are cleared even if the
                // request throws or the coroutine is cancelled.
                detailRequesting = false
                Loading.dismiss(lifecycleOwner)
            }
        }
    }

    /**
     * The pay click is reported with the current phase before any check, so expired or failed
     * attempts are counted too. Checks run in order: expiry, product id, Activity context, then
     * the order request.
     */
    private fun openPay(tier: FirstRechargeRewardTiers, expired: Boolean) {
        FirstRechargeRewardReporter.reportPayClickFromMyPage(context, currentWalletPhase)
        if (expired) {
            getToLocalString(R.string.error_code_800).showToast()
            return
        }
        val productId = tier.product_id_android?.takeIf { it.isNotEmpty() }
        if (productId == null) {
            showPayFailureToast(PAY_ERROR_INVALID_PRODUCT, null)
            return
        }
        val lifecycleOwner = context as? Activity
        if (lifecycleOwner == null) {
            showPayFailureToast(PAY_ERROR_INVALID_CONTEXT, null)
            return
        }
        RechargePayGuard.createOrderAfterEnableRecharge(
            lifecycleOwner,
            productId,
            object : PayCallback {
                // Code 0 dismisses the loading indicator with no toast. Any other code shows msg
                // when it is not blank, and otherwise shows the generic failure text.
                override fun onPayResult(code: Int, productId: String?, payType: Int, orderId: String?, msg: String?) {
                    Loading.dismiss(lifecycleOwner)
                    if (code != 0 && !msg.isNullOrBlank()) {
                        showPayFailureToast(code, msg)
                        return
                    }
                    if (code != 0) {
                        showPayFailureToast(code, null)
                    }
                }
            },
            "my_page",
            0,
            null,
            null,
            0f,
            true,
        ) { errorCode, errorMsg ->
            showPayFailureToast(errorCode, errorMsg)
        }
    }

    /**
     * Example: PAY_ERROR_INVALID_PRODUCT with a null msg shows recharge_fail. Code 0 also shows
     * recharge_fail, even when a message is present.
     */
    private fun showPayFailureToast(code: Int, msg: String?) {
        if (code != 0 && !msg.isNullOrBlank()) {
            msg.showToast()
            return
        }
        getToLocalString(R.string.recharge_fail).showToast()
    }

    /**
     * Also resets the reported phase, so a later renderable phase reports entry show again.
     */
    private fun clearRewardState() {
        currentWalletPhase = null
        currentRewardExpiresAtMs = null
        pendingEntryShowPhase = null
        resetEntryReportState()
    }

    private fun onEntryRenderable(phase: Int?) {
        pendingEntryShowPhase = phase
        tryReportEntryShow()
    }

    /**
     * Reports once per phase per visible session. Example: phase 2 rendered while hidden is held
     * back, and becoming visible reports it. Rendering phase 2 again does not report it, but
     * hiding and showing again reports it anew.
     */
    private fun tryReportEntryShow() {
        val phase = pendingEntryShowPhase?.takeIf { it in SUPPORTED_PHASES } ?: return
        if (!aggregatedVisible) {
            return
        }
        if (entryShowReportedPhase == phase) {
            return
        }
        FirstRechargeRewardReporter.reportEntryShow(context, phase, "my_page")
        entryShowReportedPhase = phase
    }

    private fun resetEntryReportState() {
        entryShowReportedPhase = null
    }

    private companion object {
        const val NEWCOMER_STYLE_1 = 1
        const val NEWCOMER_STYLE_2 = 2
        const val NEWCOMER_STYLE_3 = 3
        const val NEWCOMER_STYLE_4 = 4
        /**
         * Local negative codes. Passed with a null message, they produce the generic failure
         * toast.
         */
        const val PAY_ERROR_INVALID_PRODUCT = -1
        const val PAY_ERROR_INVALID_CONTEXT = -2
    }
}

private const val WALLET_CAROUSEL_SAFE_HORIZONTAL_DP = 12f
private const val WALLET_CAROUSEL_SAFE_TOP_DP = 12f
private const val WALLET_CAROUSEL_ITEM_HEIGHT_DP = 222f
private const val PACKET2_REWARD_START_OFFSET_DP = 12f
private const val RECHARGE_PANEL_PACKET3_REWARD_START_OFFSET_DP = 12f

/**
 * Phases that have a dedicated reward view. Both render paths use this set.
 */
internal val SUPPORTED_PHASES: Set<Int> = setOf(1, 2, 3)

/**
 * Only statuses 2 to 5 let the reward show in the wallet.
 */
internal fun FirstRechargeRewardDetailResult.isWalletVisible(): Boolean {
    return status == 2 || status == 3 || status == 4 || status == 5
}

/**
 * Phase 1 needs a non-empty tier list, while phases 2 and 3 only need the list to be present, even
 * if empty. Phase 3 reads new_tiers. A null or other phase gives false.
 */
internal fun FirstRechargeRewardDetailResult.hasWalletContent(): Boolean {
    return when (phase) {
        1 -> packet1?.tiers?.isNotEmpty() == true
        2 -> packet2?.tiers != null
        3 -> packet3?.new_tiers != null
        else -> false
    }
}

/**
 * True when some plan has a non-blank product_id that matches a tier's product_id_android.
 * Example: plans "A" and "" with tiers "B" and "A" match through "A".
 */
internal fun FirstRechargeRewardDetailResult.hasRechargePanelPacket1Content(): Boolean {
    val tiers = packet1?.tiers.orEmpty()
    val plans = packet1?.plan_list.orEmpty()
    return plans.any { plan ->
        val productId = plan.product_id
        !productId.isNullOrBlank() && tiers.any { it.product_id_android == productId }
    }
}

/**
 * A null receiver or text that is not a number gives null, which callers treat as no remaining
 * time. "12.5" gives 12.5.
 */
internal fun String?.toSecondsOrNull(): Double? {
    return this?.toDoubleOrNull()
}
