/*
 * Shows game-room list pages in a ViewPager2, one page per game category loaded from HomePageApi,
 * with a collapsed category strip and an expandable category panel kept in step with the pager.
 * loadTabs fetches the categories, holding a result back while the pager is scrolling, and
 * applyTabs then rebuilds the page ids, prunes per-page states and redraws both category views.
 * The flags applyingTabs and restoringPager mute page-selection handling while the code moves the
 * pager itself, and isSelectedPage folds them into its answer. The selected id, known ids and tabs
 * survive through the saved-state bundle, and the expanded panel adds a scrim to the activity
 * content view that is removed on collapse, pause and view destruction.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.home.api.HomePageApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.home.GameRoomTabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfFragmentGameRoomsBinding
import rx.Subscription

class GameRoomFragment : BaseFragment() {

	private val api = HomePageApi()
	private var binding: WfFragmentGameRoomsBinding? = null
	private var tabRequest: Subscription? = null
	private var pagerAdapter: GameRoomPagerAdapter? = null
	private var tabs: List<GameRoomTabJson> = emptyList()
	/**
	 * A tab whose game_id is null maps to the empty id through orEmpty, so this value is compared
	 * against tab ids the same way.
	 */
	private var selectedGameId: String = ""
	private val knownGameIds = mutableListOf<String>()
	private var applyingTabs = false
	private var restoringPager = false
	private var pendingTabs: List<GameRoomTabJson>? = null
	private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
	/**
	 * Bumped by each request and by onDestroyView; a response is applied only when its captured
	 * version still equals this, so late results are dropped.
	 */
	private var tabRequestVersion = 0L
	private var categoryRootScrim: View? = null
	/**
	 * Per-page state keyed by game id; applyTabs prunes keys that no longer match a tab or the
	 * selection.
	 */
	private val pageStates = mutableMapOf<String, GameRoomListFragment.PageState>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		selectedGameId = savedInstanceState?.getString(STATE_SELECTED_GAME_ID).orEmpty()
		knownGameIds += savedInstanceState?.getStringArrayList(STATE_KNOWN_GAME_IDS).orEmpty()
		// Rebuilds tabs from the per-tab Bundles written in onSaveInstanceState.
		tabs = savedInstanceState?.getParcelableArrayList<Bundle>(STATE_TABS)
			.orEmpty()
			.map {
				GameRoomTabJson(
					game_id = it.getString(STATE_TAB_GAME_ID),
					name = it.getString(STATE_TAB_NAME),
					icon = it.getString(STATE_TAB_ICON),
				)
			}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		binding = WfFragmentGameRoomsBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val ui = binding ?: return
		initPager(ui)
		ui.categories.onToggle = { showExpanded(true) }
		ui.expandedCategories.onToggle = { showExpanded(false) }

		// Scrolls to the tab's page when the adapter has it; otherwise it makes the tab selected
		// and reapplies the current tabs so resolvePageIds builds a page list holding that id.
		val select: (GameRoomTabJson) -> Unit = { tab ->
			showExpanded(false)
			val gameId = tab.game_id.orEmpty()
			val targetIndex = pagerAdapter?.indexOf(gameId) ?: -1
			if (targetIndex >= 0) {
				ui.viewpager.setCurrentItem(targetIndex, true)
			} else {
				selectedGameId = gameId
				applyTabs(tabs)
			}
		}

		ui.categories.onSelect = select
		ui.expandedCategories.onSelect = select
		ui.categoryScrim.setOnClickListener { showExpanded(false) }
		renderCategories()
		loadTabs()
	}

	private fun initPager(ui: WfFragmentGameRoomsBinding) {
		val kindId = arguments?.getInt("kind_id", 0) ?: 0
		val adapter = GameRoomPagerAdapter(
			fragment = this,
			kindId = kindId,
			knownGameIds = knownGameIds,
			initialGameIds = resolvePageIds(),
		)
		pagerAdapter = adapter
		// Set before the adapter is attached so page selections caused by attaching and
		// positioning are ignored until onViewStateRestored clears it.
		restoringPager = true
		ui.viewpager.adapter = adapter
		ui.viewpager.setCurrentItem(adapter.indexOf(selectedGameId).coerceAtLeast(0), false)
		val callback = object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				// The binding check drops calls reaching a callback that belongs to an earlier
				// view.
				if (applyingTabs || restoringPager || binding !== ui) return
				val gameId = adapter.gameIdAt(position) ?: return
				if (selectedGameId != gameId) {
					selectedGameId = gameId
					renderCategories()
				}
				loadSelectedPage()
			}

			override fun onPageScrollStateChanged(state: Int) {
				// Tabs held back during a scroll are applied as soon as the pager settles.
				if (state != ViewPager2.SCROLL_STATE_IDLE || binding !== ui) return
				pendingTabs?.let {
					pendingTabs = null
					applyTabs(it)
				}
			}
		}
		pageChangeCallback = callback
		ui.viewpager.registerOnPageChangeCallback(callback)
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		// Positions the pager on the selected id again, then clears the flag so later swipes
		// update the selection.
		pagerAdapter?.indexOf(selectedGameId)
			?.takeIf { it >= 0 }
			?.let { binding?.viewpager?.setCurrentItem(it, false) }
		restoringPager = false
	}

	/**
	 * Uses every loaded tab only when the selection is among them; otherwise it yields one page.
	 * Example: tabs a and b with selection c give just c.
	 */
	private fun resolvePageIds(): List<String> {
		val loadedIds = tabs.map { it.game_id.orEmpty() }
		return if (selectedGameId in loadedIds) {
			loadedIds
		} else {
			listOf(selectedGameId)
		}
	}

	/** Returns the page state kept for [gameId], creating it on first use. */
	internal fun getPageState(gameId: String): GameRoomListFragment.PageState {
		return pageStates.getOrPut(gameId) { GameRoomListFragment.PageState() }
	}

	/** True only for the currently settled ViewPager page. */
	internal fun isSelectedPage(gameId: String): Boolean {
		return gameId == selectedGameId && !applyingTabs && !restoringPager
	}

	private fun loadSelectedPage() {
		childFragmentManager.fragments
			.filterIsInstance<GameRoomListFragment>()
			.forEach { it.loadIfSelected() }
	}

	internal fun refreshCategories() {
		loadTabs()
	}

	private fun loadTabs() {
		val ui = binding ?: return
		// Cancelling the old request and clearing pending tabs makes sure only the newest response
		// can change the pages.
		tabRequest?.unsubscribe()
		pendingTabs = null
		val version = ++tabRequestVersion
		tabRequest = api.getGameTabList()
			.mainThread()
			.subscribe({ json ->
				if (version != tabRequestVersion || binding !== ui) return@subscribe
				json?.tab_list?.let { loadedTabs ->
					if (ui.viewpager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
						applyTabs(loadedTabs)
					} else {
						pendingTabs = loadedTabs
					}
				}
			}, { e ->
				if (version == tabRequestVersion && binding === ui) ToastUtil.showShort(e)
			})
	}

	private fun applyTabs(updatedTabs: List<GameRoomTabJson>) {
		val ui = binding ?: return
		val adapter = pagerAdapter ?: return
		// Ids are deduplicated after orEmpty, so a null id and an empty id count as the same page.
		tabs = updatedTabs.distinctBy { it.game_id.orEmpty() }
		// When the selected category is no longer listed and an ungrouped tab exists,
		// fall back to the ungrouped page with a fresh page state.
		if (selectedGameId.isNotEmpty() && tabs.none { it.game_id.orEmpty() == selectedGameId }) {
			if (tabs.any { it.game_id.isNullOrEmpty() }) {
				selectedGameId = ""
				pageStates[""] = GameRoomListFragment.PageState()
			}
		}
		// Keeps states for live ids plus the selection. Example: states for a, b, c with tabs a, b
		// and selection c keep all three; with selection a, c is dropped.
		val pageIds = resolvePageIds()
		val liveCategoryIds = tabs.map { it.game_id.orEmpty() }.toSet()
		pageStates.keys.retainAll(liveCategoryIds + selectedGameId)
		// Page changes caused by updateGameIds and setCurrentItem are ignored while this is set,
		// and finally resets it even if either call throws.
		applyingTabs = true
		try {
			adapter.updateGameIds(pageIds)
			ui.viewpager.setCurrentItem(adapter.indexOf(selectedGameId).coerceAtLeast(0), false)
		} finally {
			applyingTabs = false
		}
		renderCategories()
		loadSelectedPage()
		// Rerunning showExpanded redraws the open panel with the new tabs and recomputes its
		// height and root scrim.
		if (ui.expandedCategories.visibility == View.VISIBLE) showExpanded(true)
	}

	private fun renderCategories() {
		val ui = binding ?: return
		ui.categories.render(tabs, selectedGameId)
		if (ui.expandedCategories.visibility == View.VISIBLE) {
			ui.expandedCategories.render(tabs, selectedGameId, expanded = true)
		}
	}

	private fun showExpanded(show: Boolean) {
		// The root scrim is removed before the binding check so it also goes when no view is left.
		if (!show) removeCategoryRootScrim()
		val ui = binding ?: return
		ui.categoryScrim.isVisible = show
		ui.expandedCategories.isVisible = show
		ui.categories.isInvisible = show
		if (!show) return

		(ui.categoryScrim.layoutParams as ConstraintLayout.LayoutParams).apply {
			// The in-layout scrim is constrained to end at the bottom of the expanded panel.
			bottomToBottom = RoomResources.id.expanded_categories
		}.also(ui.categoryScrim::setLayoutParams)

		ui.expandedCategories.layoutParams = (ui.expandedCategories.layoutParams as ConstraintLayout.LayoutParams).apply {
			// Limits the panel to 70% of the root height, e.g. a 2000px root allows at most
			// 1400px.
			matchConstraintMaxHeight = (ui.root.height * 0.7f).toInt()
		}
		ui.expandedCategories.render(tabs, selectedGameId, expanded = true)

		val categories = ui.expandedCategories
		// Until the panel has been laid out its position and height are not final, so the root
		// scrim waits for one layout pass and the listener removes itself.
		if (!categories.isLaidOut || categories.isLayoutRequested) {
			categories.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				override fun onLayoutChange(
					view: View,
					left: Int,
					top: Int,
					right: Int,
					bottom: Int,
					oldLeft: Int,
					oldTop: Int,
					oldRight: Int,
					oldBottom: Int,
				) {
					view.removeOnLayoutChangeListener(this)
					// The panel may have been collapsed or the view replaced before layout, so
					// both are checked again.
					if (binding === ui && view.isVisible) showCategoryRootScrim(ui, view)
				}
			})
		} else {
			if (binding === ui && categories.isVisible) showCategoryRootScrim(ui, categories)
		}
	}

	/**
	 * Mounts a clickable root-level scrim over the activity content below the
	 * expanded panel, reusing the dimming background of the category scrim.
	 */
	private fun showCategoryRootScrim(
		ui: WfFragmentGameRoomsBinding,
		expandedCategories: View,
	) {
		val host = activity?.findViewById<FrameLayout>(android.R.id.content) ?: return
		val hostLocation = IntArray(2)
		val panelLocation = IntArray(2)
		host.getLocationInWindow(hostLocation)
		expandedCategories.getLocationInWindow(panelLocation)
		// Panel bottom in host coordinates, clamped to the host. Example: panel top 300, height
		// 500, host top 100 give 700; with host height 1800 the scrim covers 1100px.
		val topInHost = (
			panelLocation[1] + expandedCategories.height - hostLocation[1]
			).coerceIn(0, host.height)
		val blockedHeight = host.height - topInHost
		if (blockedHeight <= 0) {
			removeCategoryRootScrim()
			return
		}

		// Created once and reused; the background is a separate mutated copy when the drawable
		// offers constant state, otherwise the same drawable is shared.
		val scrim = categoryRootScrim ?: View(host.context).also { view ->
			view.background = ui.categoryScrim.background.constantState
				?.newDrawable()
				?.mutate()
				?: ui.categoryScrim.background
			view.isClickable = true
			view.setOnClickListener { showExpanded(false) }
			categoryRootScrim = view
			host.addView(view)
		}
		scrim.layoutParams = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			blockedHeight,
		).apply {
			gravity = Gravity.TOP or Gravity.START
			topMargin = topInHost
		}
		// Keeps the scrim above any views the host added after it.
		scrim.bringToFront()
	}

	private fun removeCategoryRootScrim() {
		val scrim = categoryRootScrim ?: return
		(scrim.parent as? ViewGroup)?.removeView(scrim)
		categoryRootScrim = null
	}

	override fun onPause() {
		// Collapses the panel so the root scrim does not stay on the activity while paused.
		showExpanded(false)
		super.onPause()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putString(STATE_SELECTED_GAME_ID, selectedGameId)
		outState.putStringArrayList(STATE_KNOWN_GAME_IDS, ArrayList(knownGameIds))
		// Each tab is stored as a Bundle of its three strings, read back in onCreate.
		outState.putParcelableArrayList(STATE_TABS, ArrayList(tabs.map {
			Bundle().apply {
				putString(STATE_TAB_GAME_ID, it.game_id)
				putString(STATE_TAB_NAME, it.name)
				putString(STATE_TAB_ICON, it.icon)
			}
		}))
		super.onSaveInstanceState(outState)
	}

	override fun onDestroyView() {
		removeCategoryRootScrim()
		// Invalidates any response still in flight before it is unsubscribed.
		tabRequestVersion++
		tabRequest?.unsubscribe()
		tabRequest = null
		pendingTabs = null
		binding?.viewpager?.let { viewPager ->
			pageChangeCallback?.let(viewPager::unregisterOnPageChangeCallback)
			viewPager.adapter = null
		}
		pageChangeCallback = null
		pagerAdapter = null
		// Both category views are released before the binding is dropped.
		binding?.categories?.release()
		binding?.expandedCategories?.release()
		binding = null
		super.onDestroyView()
	}

	companion object {
		private const val STATE_SELECTED_GAME_ID = "selected_game_id"
		private const val STATE_KNOWN_GAME_IDS = "known_game_ids"
		private const val STATE_TABS = "game_tabs"
		private const val STATE_TAB_GAME_ID = "game_id"
		private const val STATE_TAB_NAME = "name"
		private const val STATE_TAB_ICON = "icon"

		fun newInstance(kindId: Int): GameRoomFragment {
			return GameRoomFragment().apply {
				arguments = Bundle().apply {
					putInt("kind_id", kindId)
				}
			}
		}
		const val KIND_ID = 110060
	}
}
