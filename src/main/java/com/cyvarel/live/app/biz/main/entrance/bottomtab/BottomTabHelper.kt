/*
 * Builds and drives the home screen's bottom tab bar on the given TabLayout. tryInitTabData loads
 * the tab config through either the optimized startup snapshot or a legacy worker-thread poll.
 * Both paths end in initTabData, which picks the starting index from the config's hit id,
 * publishes the tabs to BottomTabData.list and notifies initSuccessTabConfigCallback on the main
 * thread. initTabs reads that list, so it depends on that step having run; it inflates one custom
 * view per entry, keeps the badge views and installs a listener that routes selections through
 * setTab. selectedTabPosition is shared by all of these: initTabData sets it, initTabs uses it to
 * choose the first selected tab, and the listener compares against it to skip repeats.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab

import com.cyvarel.live.app.R
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.cyvarel.live.app.biz.main.startup.HomepageTabStartupCoordinator
import com.cyvarel.live.app.biz.pay.GooglePaySearchHelper
import com.cyvarel.live.app.biz.post.event.PostRefreshEvent
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.event.UpdateHomeTabsEvent
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabItem
import com.cyvarel.live.roomsdk.room.biz.home.entrance.BottomTabRoomSubBaseListFragment
import com.cyvarel.live.roomsdk.room.biz.home.entrance.RoomSubTabHelper
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.greenrobot.eventbus.EventBus

class BottomTabHelper(private val tabLayout: TabLayout?) {

	companion object {
		const val TAG = "HomeBottomTabHelper"

		/**
		 * Fetches the room sub tabs, and when the fetch completes posts an UpdateHomeTabsEvent
		 * carrying the kind id currently shown by the room list fragment.
		 */
		fun refreshRoomSubTab() {
			RoomSubTabHelper.fetchTabs {
				EventBus.getDefault()
					.post(
						UpdateHomeTabsEvent(
							BottomTabRoomSubBaseListFragment.currentShowKindId
						)
					)
			}
		}
	}

	/**
	 * The badge views are found only in initTabs, so until it runs they stay null and every badge
	 * update does nothing.
	 */
	private var tvBadgeMine: TextView? = null
	private var tvBadgePost: TextView? = null
	/**
	 * Set by setPostIconStyleByRefreshable and read on reselect, where it decides whether tapping
	 * the current post tab posts a PostRefreshEvent.
	 */
	private var isPostTabRefreshable: Boolean = false

	var selectedTabPosition: Int = 0
	var tvBadgeIm: TextView? = null

	var initSuccessTabConfigCallback: InitSuccessTabConfigCallback? = null
	var remoteTabHitCallback: ((Int) -> Unit)? = null

	/**
	 * Reloads every tab's Lottie icon from the tab's tagged item, or from the list entry at the
	 * same index when the tag is missing. It then parks each icon on its last frame if its view is
	 * selected and on its first frame otherwise.
	 */
	val initTabsRun: Runnable by lazyFast {
		Runnable {
			for (i in 0 until (tabLayout?.tabCount ?: 0)) {
				val tab = tabLayout?.getTabAt(i)
				val tabCustomView = tab?.customView
				val tabAnimView =
					tabCustomView?.findViewById<SafeLottieAnimationView>(R.id.tab_anim_view)
				val tabItem = tab?.tag as? BottomTabItem
				tabAnimView?.cancelAnimation()
				if (tabItem != null) {
					tabAnimView?.setAnimationUrl(tabItem.icon, null)
				} else {
					tabAnimView?.setAnimationUrl(BottomTabData.list?.getOrNull(i)?.icon, null)
				}
				if (tabAnimView?.isSelected == true) {
					tabAnimView.progress = 1F
				} else {
					tabAnimView?.progress = 0F
				}

			}
		}
	}

	/**
	 * Initialize tabs
	 */
	fun initTabs(
		onTabSelected: ((position: Int) -> Unit)? = null,
		onTabReselected: ((position: Int) -> Unit)? = null,
		onTabUnselected: (() -> Unit)? = null
	) {
		HyLog.d(TAG, "start initTabs, list ${BottomTabData.list}", true)
		// Entries are force-unwrapped, so a null element in the list throws here.
		BottomTabData.list?.forEach { tabItem ->
			val tabLayoutInflater =
				(BottomTabData).getTabViewByData(tabItem!!)

			tabLayout?.setSelectedTabIndicator(null)
			val newTab = tabLayout?.newTab()
			val tabCustomView = newTab?.customView
			newTab?.tag = tabItem
			newTab?.setCustomView(tabLayoutInflater)?.let {
				// tabCount before the add is the index the new tab will get, so with
				// selectedTabPosition 2 only the third tab is added as selected. The listener is
				// registered after this loop, so this first selection does not pass through
				// setTab.
				tabLayout?.addTab(it, (tabLayout.tabCount) == selectedTabPosition)
			}

			// find badge textview
			if (tabItem.module == BottomTabConst.Chat.mode) {
				tvBadgeIm = tabLayoutInflater?.findViewById(R.id.tv_im_badge)
			} else if (tabItem.module == BottomTabConst.FeedSquare.mode) {
				tvBadgePost = tabLayoutInflater?.findViewById(R.id.tv_badge)
				// The default of -1 means the flag was never written; setTab writes 0 once the
				// post tab has been shown with its badge, so the badge appears only until that
				// first visit.
				val showPostRed =
					AppInstances.getCommonPreference().getInt("key_show_post_red", -1)
				if (showPostRed < 0) {
					tvBadgePost?.visibility = View.VISIBLE
				}
			} else if (tabItem.module == BottomTabConst.Me.mode) {
				tvBadgeMine = tabLayoutInflater?.findViewById(R.id.tv_badge)
			}

		}
		tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				tab ?: return
				// setTab stores the index before calling select(), so a selection it triggers
				// itself arrives here with an equal position and is skipped.
				if (selectedTabPosition != tab.position) {
					val currentActivity = ActivityInstanceUtils.getCurrentActivity()
					if (currentActivity != null) {
						GooglePaySearchHelper.searchGooglePayResult(currentActivity)
					}
					setTab(tab.position)
					onTabSelected?.invoke(tab.position)
					tryRefreshRoomSubTab(tab)
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
				val tabCustomView = tab?.customView
				val tabAnimView =
					tabCustomView?.findViewById<SafeLottieAnimationView>(R.id.tab_anim_view)
				// Returns the leaving tab's icon to its first frame so it can play again the next
				// time the tab is selected.
				tabAnimView?.isSelected = false
				tabAnimView?.cancelAnimation()
				tabAnimView?.progress = 0F
				onTabUnselected?.invoke()
			}

			override fun onTabReselected(tab: TabLayout.Tab?) {
				tab ?: return
				// A reselect at a position other than the stored one is handled as a new
				// selection; a reselect of the stored post tab while it shows the refresh style
				// asks the feed to refresh.
				if (selectedTabPosition != tab.position) {
					setTab(tab.position)
					onTabReselected?.invoke(tab.position)
				} else {
					val tabItem = tab.tag as? BottomTabItem
					if (tabItem?.module == BottomTabConst.FeedSquare.mode) {
						if (isPostTabRefreshable) {
							EventBus.getDefault().post(PostRefreshEvent())
						}
					}
				}
			}

		})
	}

	fun setTab(index: Int) {
		// An empty layout, and any index outside 0 until tabCount, resets the position to 0
		// without selecting or reporting anything.
		val tabCount = tabLayout?.tabCount ?: 0
		if (tabCount <= 0) {
			selectedTabPosition = 0
			return
		}
		if (index in 0 until tabCount) {
			selectedTabPosition = index

			val tab = tabLayout?.getTabAt(index)
			tab?.select()
			val tabCustomView = tab?.customView
			val tabAnimView =
				tabCustomView?.findViewById<SafeLottieAnimationView>(R.id.tab_anim_view)
			tabAnimView?.playAnimation()

			val tabItem = tab?.tag as? BottomTabItem
			val module = tabItem?.module
			if (module == BottomTabConst.Room.mode) {
				XLApplicationBase.getApplication().reportEvent("show", "room")
			} else if (module == BottomTabConst.NewHome.mode) {
				XLApplicationBase.getApplication().reportEvent("show", "homepage")
			} else if (module == BottomTabConst.FeedSquare.mode) {
				//post图标红点控制
				val showRedDot = tvBadgePost?.visibility == View.VISIBLE
				// Hiding the badge also persists 0, which keeps initTabs from showing it again on
				// later launches.
				if (showRedDot) {
					tvBadgePost?.visibility = View.GONE
					AppInstances.getCommonPreference()
						.edit()
						.putInt("key_show_post_red", 0)
						.apply()
				}
				XLApplicationBase.getApplication().reportEvent("show", "community")
			} else if (module == BottomTabConst.Chat.mode) {
				XLApplicationBase.getApplication().reportEvent("show", "message")
			} else if (module == BottomTabConst.Me.mode) {
				if (tvBadgeMine?.visibility == View.VISIBLE) {
					tvBadgeMine?.visibility = View.GONE
				}
				XLApplicationBase.getApplication().reportEvent("show", "my")
			}
		} else {
			selectedTabPosition = 0
		}
	}

	fun tryInitTabData() {
		VolcReport.recordColdStartHomepageTabConfigStart()
		if (HomepageStartupRuntime.isOptimized()) {
			tryInitOptimizedTabData()
			return
		}
		tryInitLegacyTabData()
	}

	private fun tryInitOptimizedTabData() {
		// Without a current startup snapshot this returns without building tabs or invoking the
		// init callback.
		val startupSnapshot = HomepageStartupRuntime.current() ?: return
		HomepageTabStartupCoordinator.await(startupSnapshot) { snapshot ->
			val bottomSnapshot = snapshot.bottom
			val sessionToken = snapshot.sessionToken
			VolcReport.recordColdStartHomepageBottomInitialSource(bottomSnapshot.source.value)
			// The snapshot's config is applied and published straight away, so the tabs come from
			// it. The refreshed remote config is used only if it is valid and non-null and the
			// startup snapshot is still the current one; it then reports its hit and is persisted
			// on a worker thread under the snapshot's session token.
			BottomTabData.applyInitialConfig(bottomSnapshot.data)
			initTabData()
			BottomTabData.refreshTabs { config ->
				if (!BottomTabProvider.isValid(config) || HomepageStartupRuntime.current() != startupSnapshot || config == null) {
					return@refreshTabs
				}
				remoteTabHitCallback?.invoke(config.hit)
				XLThreadPool.execute { BottomTabProvider.persist(sessionToken, config) }
			}
		}
	}

	private fun tryInitLegacyTabData() {
		// A fetch starts only when no config or no tabs are present yet.
		if (BottomTabData.config == null || BottomTabData.config?.tabs.isNullOrEmpty()) {
			BottomTabData.fetchTabs()
		}

		// wait on a worker thread until the tab config is available
		XLThreadPool.execute {
			// Polls every 50 ms until a config with tabs appears; an interrupt is logged and
			// polling continues. initTabData then runs on this worker thread, which is why it
			// hands the callback to the main looper.
			while (BottomTabData.config == null || BottomTabData.config?.tabs.isNullOrEmpty()) {
				try {
					Thread.sleep(50)
				} catch (e: InterruptedException) {
					e.printStackTrace()
				}

				HyLog.d(TAG, "initTabData, wait 50ms", true)
			}
			initTabData()
		}
	}

	private fun initTabData() {
		HyLog.d(TAG, "start parse tab data", true)

		// Starts from 0, and the last tab whose id equals hit wins: ids a, b, c with hit b give 1,
		// and no match leaves the first tab.
		selectedTabPosition = 0
		BottomTabData.config?.let {
			it.tabs?.let {
				it.forEachIndexed { index, bottomTab ->
					if (bottomTab.id == BottomTabData.config?.hit) {
						selectedTabPosition = index
					}
				}
			}

		}

		BottomTabData.config?.tabs?.let {
			// The list may already be this config's own (a second main screen on the same config):
			// clearing it then would empty the tabs.
			if (BottomTabData.list !== it) BottomTabData.list?.clear()
			BottomTabData.list = it
		}

		VolcReport.recordColdStartHomepageTabConfigReady()
		HyLog.d(TAG, "post InitSuccessTabConfigEvent", true)

		// The callback always runs on the main thread: directly when already there, otherwise
		// posted.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			initSuccessTabConfigCallback?.onInitSuccess()
		} else {
			Handler(Looper.getMainLooper()).post {
				initSuccessTabConfigCallback?.onInitSuccess()
			}
		}
	}

	fun updatePostMenuIcon(showRefresh: Boolean) {
		setPostIconStyleByRefreshable(showRefresh)
	}

	/**
	 * Change the refresh indicator style
	 *
	 */
	private fun setPostIconStyleByRefreshable(showRefresh: Boolean) {
		// Only the post tab is changed. Refresh mode swaps its animation for a static refresh
		// image and a refresh label, and leaving it restores the animation and the item's name.
		// The flag changes only if such a tab exists.
		for (i in 0 until (tabLayout?.tabCount ?: 0)) {
			val tab = tabLayout?.getTabAt(i)
			val tabItem = tab?.tag as? BottomTabItem

			if (tabItem?.module == BottomTabConst.FeedSquare.mode) {
				val tabCustomView = tab?.customView
				val tabAnimView =
					tabCustomView?.findViewById<SafeLottieAnimationView>(R.id.tab_anim_view)
				val tabCustomImage = tabCustomView?.findViewById<ImageView>(R.id.iv_badge)
				val tabCustomName = tabCustomView?.findViewById<TextView>(R.id.tv_tab_name)

				if (showRefresh) {
					isPostTabRefreshable = true
					tabCustomImage?.setImageResource(R.drawable.icon_home_tab_refreh)
					tabCustomImage?.visibility = View.VISIBLE
					tabAnimView?.visibility = View.GONE
					val activity = ActivityInstanceUtils.getCurrentActivity()
					val loadingText = (activity
						?: XLApplicationBase.getApplication()).getString(R.string.app_home_refresh)
					tabCustomName?.text = loadingText
				} else {
					isPostTabRefreshable = false
					tabAnimView?.visibility = View.VISIBLE
					tabCustomImage?.visibility = View.GONE
					tabCustomName?.text = tabItem.name
				}
			}
		}
	}

	/**
	 * set me tab redpot visible
	 *
	 */
	fun setMeTabRedPotVisible(visible: Boolean) {
		tvBadgeMine?.visibility = if (visible) View.VISIBLE else View.GONE
	}

	fun findTabAnchorByModule(module: Int): View? {
		for (i in 0 until (tabLayout?.tabCount ?: 0)) {
			val tab = tabLayout?.getTabAt(i)
			val tabItem = tab?.tag as? BottomTabItem
			if (tabItem?.module == module) {
				val customView = tab?.customView ?: return null
				// Returns the tab's container when the custom view's parent is a View, otherwise
				// the custom view itself; null when no tab has the module or the tab has no custom
				// view.
				return customView.parent as? View ?: customView
			}
		}
		return null
	}

	private fun tryRefreshRoomSubTab(tab: TabLayout.Tab?) {
		// On the optimized startup path, switching to the room tab does not refetch its sub tabs.
		if (HomepageStartupRuntime.isOptimized()) {
			return
		}
		val tabItem = tab?.tag as? BottomTabItem
		if (tabItem?.module == BottomTabConst.Room.mode) {
			HyLog.d(TAG, "tryRefreshRoomSubTab tab is [$tabItem], start fetch room sub tabs")
			refreshRoomSubTab()
		} else {
			HyLog.d(TAG, "tryRefreshRoomSubTab tab is [$tabItem], return")
		}
	}

	/**
	 * Invoked once the tab list is ready, on the main thread.
	 */
	interface InitSuccessTabConfigCallback {
		fun onInitSuccess()
	}

}
