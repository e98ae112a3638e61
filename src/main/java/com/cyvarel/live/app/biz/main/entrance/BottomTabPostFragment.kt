/*
 * Hosts the post area of a bottom tab: a two-page ViewPager, one page for the PlayTogetherFragment
 * (tab id 3) and one for a follow or discover feed, under a top bar of action buttons. Page
 * changes, EventBus events and HeartMatchTopActionHost callbacks from the child fragment all end
 * in updateTopActionButtons, which fades heart-match buttons in and the search, live and rank
 * buttons out, or the reverse. Likes from the child queue one-shot list animations, which play one
 * after another and are guarded by a token. The live button and create-room events go to
 * gotoMyOwnRoom, which either starts room creation or opens the user's existing room, sometimes
 * after updating its template.
 */
package com.cyvarel.live.app.biz.main.entrance

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.main.entrance.bottomtab.HomePageThemeController
import com.cyvarel.live.app.biz.post.PlayTogetherFragment
import com.cyvarel.live.app.biz.post.PostCreateActivity
import com.cyvarel.live.app.biz.post.adapter.PostPagerAdapter
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchAutoPlayPreference
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchTargetGenderPreference
import com.cyvarel.live.app.biz.search.main.MainSearchActivity
import com.cyvarel.live.app.databinding.FragmentPostTabBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.BelongAreaUpdateEvent
import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.biz.home.HomePageCreateRoomFromMeetPageEvent
import com.cyvarel.live.base.biz.home.HomePageCreateRoomGameMode
import com.cyvarel.live.base.biz.home.HomePagePlayTogetherNoSwipeViewPagerEvent
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.post.PostCreateParams
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.biz.home.event.GoToMeetFragmentStep2Event
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.create.LiveCreateActivityOpenHelper
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class BottomTabPostFragment : BaseFragment(), PlayTogetherFragment.HeartMatchTopActionHost {

    /**
     * Index of the selected ViewPager page. It is set from onPageSelected and from the deferred
     * default selection, and it decides post-create visibility, the meet-page check and which
     * create screen opens.
     */
    private var mCurrentPos = 0

	/**
	 * Non-null only between onCreateView and onDestroyView, so every later use goes through a safe
	 * call or an early return.
	 */
	private var binding: FragmentPostTabBinding? = null
	private var pagerAdapter : PostPagerAdapter? = null
	private var homePageThemeController: HomePageThemeController? = null
	/**
	 * Id of the first bottom tab whose module is FeedSquare, used to pick the themed top
	 * background. It stays null until the bottom-tab config is available.
	 */
	private var postTabIdForTheme: Int? = null
	/**
	 * Starts from the stored mute and target-gender preferences, collapsed. After that it is
	 * replaced as a whole each time the child fragment reports a new state.
	 */
	private var heartMatchTopActionState = PlayTogetherFragment.HeartMatchTopActionState(
		expanded = false,
		isMuted = HeartMatchAutoPlayPreference.isAudioMuted(),
		targetGender = resolveDefaultHeartMatchTargetGender()
	)
	/**
	 * Number of list animations still owed. A like increments it and each finished or failed play
	 * decrements it, never below zero.
	 */
	private var pendingHeartMatchListAnimCount = 0
	private var isHeartMatchListAnimating = false
	/**
	 * Incremented for every play and every reset. A Glide callback carrying an older value is
	 * ignored, so a stale end callback cannot consume a queued animation.
	 */
	private var heartMatchListAnimToken = 0L
	private var isShow = true

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentPostTabBinding.inflate(inflater, container, false)
		// Safe to assert here because binding was assigned on the line above.
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val height = StatusBarHeightUtil.getStatusBarHeight(context)
		// Top padding equal to the status bar height keeps the top bar below the status bar.
		binding?.llPostRoot?.setPadding(0, height, 0, 0)

		binding?.ivPostCreate?.setOnSingleClickListener {
			// The create button acts only while isShow is true. gotoPostCreate then decides which
			// create screen to open from the current page.
			if (isShow) {
				gotoPostCreate()
			}
		}

		binding?.ivLive?.setOnSingleClickListener {
			gotoMyOwnRoom()
		}
		binding?.ivRank?.setOnSingleClickListener {
			reportEvent(requireContext(), "click", "total_fortune_ranking")
			goToCharmRank()
		}

		binding?.ivSearch?.setOnSingleClickListener {
			context?.let { MainSearchActivity.open(it, "page_play_search") }
		}
		binding?.ivHeartMatchMute?.setOnSingleClickListener {
			resolvePlayTogetherFragment()?.onHeartMatchMuteActionClick()
		}
		binding?.ivHeartMatchGender?.setOnSingleClickListener {
			resolvePlayTogetherFragment()?.onHeartMatchGenderActionClick()
		}
		binding?.ivHeartMatchList?.setOnSingleClickListener {
			resolvePlayTogetherFragment()?.onHeartMatchListActionClick()
		}
		// The theme controller exists only if the top background view is present.
		// applyPostTopBgThemeIfPossible silently does nothing without it.
		binding?.ivPostPageTopBg?.let {
			homePageThemeController = HomePageThemeController(
				it,
				R.drawable.home_tab_page_top_bg
			)
		}
		// Resolve the theme tab id before applying the background, because applying needs that id.
		initPostTabIdForThemeIfNeed()
		applyPostTopBgThemeIfPossible()
		initTabLayout()
		updateRankVisibility()
	}

	override fun onDestroyView() {
		// Cleared before binding is dropped, so Glide still has the view to clear and any pending
		// animation callback is invalidated by the token bump.
		resetHeartMatchListAnimState()
		super.onDestroyView()
		binding = null
	}

    //初始化tab
    private fun initTabLayout() {
        // Skips setup when the fragment is not attached, since getString and childFragmentManager
        // need an attached fragment.
        if (!isAdded) {
            return
        }

        val tabs: ArrayList<TabJson> = ArrayList()
        // Page 0 is always tab id 3, the meet page checked by isCurrentMeetPage and
        // resolvePlayTogetherFragment. Page 1 is tab id 0, with its title chosen by text
        // direction.
        tabs.add(TabJson(3, this.getString(R.string.talking_play_chat_tab), null))
        if (LanguageHelper.getInstance().isRtlLanguage(getContext())) {
            tabs.add(TabJson(0, this.getString(R.string.post_name_discover), null))
        } else {
            tabs.add(TabJson(0, this.getString(R.string.follow_title), null))
        }

		//将数据填充到viewpager中
        val deferDiscoverContentInitialization =
            arguments?.getBoolean(ARG_DEFER_DISCOVER_CONTENT_INITIALIZATION) ?: false
        // The defer flag comes from the newInstance argument and defaults to false when arguments
        // are absent.
        pagerAdapter = PostPagerAdapter(childFragmentManager, tabs, deferDiscoverContentInitialization)
        binding?.let { safeBinding ->
            val tabLayout = safeBinding.tabLayout
            tabLayout.setupWithViewPager(safeBinding.viewPager)
            tabLayout.setOnClickCallBack(object : HomeTabLayout.Callback {
                override fun onClickTab(tab: TabLayout.Tab) {
                }
            })
            tabLayout.enableTitleBg(true)

            val viewPager = safeBinding.viewPager
            viewPager.adapter = pagerAdapter
            // With a limit of 2 and only two pages, neither page's fragment is torn down when the
            // user swipes away.
            viewPager.offscreenPageLimit = 2
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    mCurrentPos = position

                    updatePageView()

                    if (position == 0) {
						// 回到第一个tab时，恢复PlayTogetherFragment的子tab
						val fragment: Fragment? = pagerAdapter?.fragments?.get(position)
						// Only the PlayTogetherFragment at page 0 has a child tab to restore. Any
						// other fragment type is left alone.
						if (fragment is PlayTogetherFragment) {
							fragment.restoreChildTab()
						}
                    }
                }
            })

            // 先设置默认值
            binding?.viewPager?.post {
                // Deferred until the view is laid out. Selecting page 0 while it is already
                // current may not fire onPageSelected, so mCurrentPos and the top bar are also set
                // directly.
                binding?.viewPager?.setCurrentItem(0)
                mCurrentPos = 0
                updatePageView()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden state to every child fragment, because the framework calls
        // onHiddenChanged only on the fragment whose own state changed.
        for (fragment in getChildFragmentManager().getFragments()) {
            fragment.onHiddenChanged(hidden)
        }

        if (!hidden) {
            // On becoming visible, retry the theme: the bottom-tab config may have arrived while
            // the fragment was hidden.
            initPostTabIdForThemeIfNeed()
            applyPostTopBgThemeIfPossible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLiveConfigEvent(event: UpdateLiveConfigEvent) {
        // Config events can arrive before the view exists or after it is destroyed. Both cases are
        // ignored.
        if (!isAdded || isDetached || binding == null) {
            return
        }

        initPostTabIdForThemeIfNeed()
        applyPostTopBgThemeIfPossible()
    }

    private fun reportClickPostEvent() {
        reportEvent(
            AppBasicController.instance,
            "click",
            "Postings"
        )
    }

    private fun updatePageView() {
        checkPostCreateVisible()
        updateTopActionButtons()
    }

    private fun initPostTabIdForThemeIfNeed() {
        if (postTabIdForTheme != null) {
            return
        }
        // Takes the first matching tab only. If no config or no match exists, the id stays null
        // and later calls try again.
        BottomTabData.config?.tabs?.firstOrNull { tab ->
            tab.module == BottomTabConst.FeedSquare.mode
        }?.let { tab ->
            postTabIdForTheme = tab.id
        }
    }

    private fun applyPostTopBgThemeIfPossible() {
        val controller = homePageThemeController ?: return
        val currentTabId = postTabIdForTheme ?: return
        val topBackgroundView = binding?.ivPostPageTopBg ?: return
        controller.applyTopBackground(currentTabId, topBackgroundView, R.drawable.home_tab_page_top_bg)
    }

    private fun checkPostCreateVisible() {
		// The post-create button shows only on page 1, the feed page, and is removed from layout
		// on any other page.
		if (mCurrentPos == 1) {
			binding?.ivPostCreate?.setVisibility(View.VISIBLE)
        } else {
			binding?.ivPostCreate?.setVisibility(View.GONE)
        }
    }

    private fun updateRankVisibility() {
        updateTopActionButtons()
    }

    private fun gotoPostCreate() {
        reportClickPostEvent()

        // Page 1 opens the plain post editor. A value of 2 opens it with params of type 1. Any
        // other position opens nothing, but still reports the click and clears the return-refresh
        // flag.
        if (mCurrentPos == 1) {
            PostCreateActivity.open(requireContext(), 0, null, "square_feed")
        } else if (mCurrentPos == 2) {
			val params = PostCreateParams()
			params.type = 1
			PostCreateActivity.open(requireContext(), "square_feed", params)
        }

        pagerAdapter?.setIsReturnRefresh(false)
    }

    internal fun gotoMyOwnRoom(
        templateId: Int? = null,
        whereFrom: String? = null,
        gameMode: HomePageCreateRoomGameMode? = null,
    ) {
        reportEvent(requireContext(), "click", "homepage_create_room")

        // A null or zero room id means the user has no room yet, so room creation starts instead
        // of a room opening.
        val userCreateRoomId = LiveConfig.liveConfig.user_create_room_id
        val createExtras = buildQuickEntryGameModeExtras(gameMode)
        if (userCreateRoomId == null || userCreateRoomId == 0L) {
            LiveCreateActivityOpenHelper.startLiveCreate(
                requireContext(),
                templateId,
                createExtras
            )
        } else {
            val context = context

			if (context == null) {
                ToastUtil.showShort(R.string.publish_post_failure)
                return
            }

            // A null or negative template means nothing to change on the server, so the room opens
            // at once. Otherwise the template is updated first and the room opens only if the
            // response's err_msg is empty.
            if (templateId == null || templateId < 0) {
                tryOpenRoom(whereFrom, userCreateRoomId, createExtras)
            } else {
                ApiServiceUtil.gLiveApi.updateRoomTemplateAndTag(
                    userCreateRoomId,
                    AccountManager.getInstance().currentUserId,
                    templateId,
                    ""
                )
                    .mainThread()
                    .compose(bindUntilEvent())
                    .subscribe(
                        { jsonObject: JSONObject ->
                            val errMsg = jsonObject.getString("err_msg")
                            if (!TextUtils.isEmpty(errMsg)) {
                                ToastUtil.showShort(errMsg)
                            } else {
                                tryOpenRoom(whereFrom, userCreateRoomId, createExtras)
                            }
                        }
                    ) { throwable: Throwable ->
                        ToastUtil.showShort(throwable.message)
                    }
            }
        }
    }

	/**
	 * Picks the enter-from label and whether to ask first. "quick_start" and "game_float_ball"
	 * skip the start-live dialog and go straight to confirmOpenRoom. Every other source, including
	 * null, goes through the dialog with "we_home_page_create".
	 */
	private fun tryOpenRoom(whereFrom: String?, userCreateRoomId: Long, extras: Bundle?) {
		when (whereFrom) {
			"quick_start" -> {
				// Reads back the enter-from value stored by buildQuickEntryGameModeExtras. When
				// there are no extras, or the value is blank, the fixed fallback label is used.
				val from = extras
					?.getString("quick_entry_game_mode_enter_from")
					.orEmpty()
					.ifBlank { "fast_enter_room_position3_-999" }
				confirmOpenRoom(userCreateRoomId, from, extras)
			}

			"game_float_ball" -> {
				confirmOpenRoom(userCreateRoomId, "entertainment_page", extras)
			}

			else -> {
				tryShowStartLiveStreamingDialogIfNeed(
					userCreateRoomId,
					"we_home_page_create",
					extras
				)
			}
		}
	}

	private fun tryShowStartLiveStreamingDialogIfNeed(userCreateRoomId: Long, from: String, extras: Bundle?) {
		// Uses the current foreground activity rather than this fragment's context. It returns
		// without any feedback if that activity is missing or finishing.
		val activity = ActivityInstanceUtils.getCurrentActivity()
		if (activity == null || ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
			return
		}

		// OpenRoomUtils decides whether to show its dialog. One lambda runs the gatekeeper start
		// before entering, the other enters without it.
		OpenRoomUtils.tryShowStartLiveStreamingDialogIfNeed(
			activity,
			userCreateRoomId,
			{ confirmOpenRoom(userCreateRoomId, from, extras) },
			{ enterRoomDirectly(userCreateRoomId, from, extras) }
		)
	}

	private fun confirmOpenRoom(userCreateRoomId: Long, from: String, extras: Bundle?) {
		// The room is entered only after the gatekeeper reports success. On failure the error
		// message is toasted and nothing opens.
		RoomGatekeeper.startLiveStream(userCreateRoomId, {
			HyLog.d("OpenRoomUtils", "tryStartLiveStreaming success")
			enterRoomDirectly(userCreateRoomId, from, extras)
		}) { err ->
			HyLog.d("OpenRoomUtils", "tryStartLiveStreaming failure, " + err?.message)
			ToastUtil.showShort(err?.message)
		}
	}

	private fun enterRoomDirectly(userCreateRoomId: Long, from: String?, extras: Bundle?) {
		// A null from falls back to "host_enter". Callers in this class always pass a non-null
		// label.
		OpenRoomUtils.openRoom(
			context,
			userCreateRoomId,
			from ?: "host_enter",
			null,
			extras,
			null
		)
	}

	private fun buildQuickEntryGameModeExtras(gameMode: HomePageCreateRoomGameMode?): Bundle? {
		// Returns null when there is no game mode or its game id is blank, so no quick-entry
		// extras reach create or open.
		val gameId = gameMode?.gameId?.takeIf { it.isNotBlank() } ?: return null
		// mgId is kept as its original string only if it parses as a Long greater than zero. For
		// example "12" is kept, while "0", "-5" or "abc" (toLongOrNull gives null, treated as 0)
		// are dropped.
		val mgId = gameMode.mgId?.takeIf { (it.toLongOrNull() ?: 0L) > 0L }
		val bundle = Bundle()
		gameMode.enterFrom?.takeIf { it.isNotBlank() }?.let {
			bundle.putString("quick_entry_game_mode_enter_from", it)
		}
		bundle.putBoolean("quick_entry_game_mode_open", true)
		bundle.putString("quick_entry_game_mode_game_id", gameId)
		if (mgId != null) {
			bundle.putString("quick_entry_game_mode_mg_id", mgId)
		}
		return bundle
	}

    private fun goToCharmRank() {
        // Prefers the platform rank URL from ConfigManager and falls back to the live config's
        // charm rank URL when the first is null or empty.
        var rankUrl = ConfigManager.webUrlConfigContentJson?.rank_platform
        if (TextUtils.isEmpty(rankUrl)) {
            rankUrl = LiveConfig.liveConfig.web_url_config?.rank_charm_url
        }
        SchemeUtilsProxy.getInstance()
			.openActivityBySchemeUrl(context, rankUrl, "banner")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToMeetFragmentEvent(event: GoToMeetFragmentStep2Event) {
        HyLog.d(TAG, "onGoToMeetFragmentEvent, from ${event.from}")

        // Nothing happens until the adapter and its tab list exist.
        val adapter = pagerAdapter ?: return
        val tabList = adapter.mList ?: return
        // Selects the page whose tab_id equals the event's subTabId. If several tabs matched, the
        // last one would win. If none match, the page is unchanged.
        for ((index, tabItem) in tabList.withIndex()) {
            if (event.subTabId == tabItem.tab_id) {
                binding?.viewPager?.currentItem = index
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homePageCreateRoomEvent(it: HomePageCreateRoomFromMeetPageEvent?) {
        gotoMyOwnRoom(it?.templateId, it?.whereFrom, it?.gameMode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homePageCreateRoomEvent(it: HomePagePlayTogetherNoSwipeViewPagerEvent?) {
        // A null event leaves swiping enabled.
        binding?.viewPager?.setSwipeEnabled(it?.isSwipeEnabled ?: true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBelongAreaUpdateEvent(event: BelongAreaUpdateEvent? = null) {
        updateTopActionButtons()
    }

    /**
     * Central refresh for the top bar, called on page change, on state updates from the child
     * fragment, and on area updates. Heart-match buttons and the search, live and rank buttons are
     * mutually exclusive, and rank also needs ContentRegionHelper.shouldShowRank.
     */
    private fun updateTopActionButtons() {
        val safeBinding = binding ?: return
        val heartMatchMode = shouldShowHeartMatchActions()

		safeBinding.ivHeartMatchMute.animateTopActionVisibility(heartMatchMode)
        safeBinding.ivHeartMatchGender.animateTopActionVisibility(
            heartMatchMode,
            if (heartMatchTopActionState.isGenderSwitchEnabled) 1f else 0.4f
        )
		safeBinding.ivHeartMatchList.animateTopActionVisibility(heartMatchMode)
		safeBinding.ivSearch.animateTopActionVisibility(!heartMatchMode)
		safeBinding.ivLive.animateTopActionVisibility(!heartMatchMode)
		safeBinding.ivRank.animateTopActionVisibility(!heartMatchMode && ContentRegionHelper.shouldShowRank())

        safeBinding.ivHeartMatchMute.setImageResource(
            if (heartMatchTopActionState.isMuted) {
                R.drawable.ic_home_heartmatch_mute
            } else {
                R.drawable.ic_home_heartmatch_unmute
            }
        )
        safeBinding.ivHeartMatchGender.setImageResource(
            when (heartMatchTopActionState.targetGender) {
                // Target gender 1 shows the male icon and 2 the female icon. Any other value falls
                // back to the male icon.
                1 -> R.drawable.ic_heartmatch_gender_male
                2 -> R.drawable.ic_heartmatch_gender_female
                else -> R.drawable.ic_heartmatch_gender_male
            }
        )
        safeBinding.ivHeartMatchGender.isEnabled = heartMatchTopActionState.isGenderSwitchEnabled
        safeBinding.ivHeartMatchGender.isClickable = heartMatchTopActionState.isGenderSwitchEnabled

        // Queued likes start playing when heart-match mode becomes visible again. When nothing is
        // animating the list icon is reset to its empty image, but a running animation is left to
        // finish.
        if (heartMatchMode && pendingHeartMatchListAnimCount > 0 && !isHeartMatchListAnimating) {
            playNextHeartMatchListAnim()
        } else if (!isHeartMatchListAnimating) {
            safeBinding.ivHeartMatchList.setImageResource(R.drawable.ic_home_heartmatch_list_empty)
        }
    }

    private fun View.animateTopActionVisibility(show: Boolean, visibleAlpha: Float = 1f) {
        // Drops any listener and animation still running first, so an earlier fade-out cannot set
        // GONE after the view has been asked to show.
        animate().setListener(null)
        animate().cancel()
        if (show) {
            // Already shown at the target alpha, so nothing changes and the view does not flicker.
            if (visibility == View.VISIBLE && alpha == visibleAlpha) return
            if (visibility != View.VISIBLE) {
                // A view that was hidden starts from transparent so it fades in. A view that is
                // still visible fades from its current alpha.
                alpha = 0f
                visibility = View.VISIBLE
            }
            animate()
                .alpha(visibleAlpha)
                .setDuration(TOP_ACTION_FADE_DURATION)
                .setListener(null)
                .start()
        } else {
            // A view that is already not visible is hidden at once without animating, and is left
            // at alpha 0 ready for a later fade-in.
            if (visibility != View.VISIBLE) {
                alpha = 0f
                visibility = View.GONE
                return
            }
            animate()
                .alpha(0f)
                .setDuration(TOP_ACTION_FADE_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                    }
                })
                .start()
        }
    }

    private fun shouldShowHeartMatchActions(): Boolean {
        // All three must hold: the region allows heart match, the meet page is selected, and the
        // child fragment reports the section as expanded.
        return ContentRegionHelper.shouldShowHeartMatch() &&
            isCurrentMeetPage() &&
            heartMatchTopActionState.expanded
    }

    private fun playNextHeartMatchListAnim() {
        // The queue is empty, so the idle state and empty icon are restored.
        if (pendingHeartMatchListAnimCount <= 0) {
            isHeartMatchListAnimating = false
            binding?.ivHeartMatchList?.setImageResource(R.drawable.ic_home_heartmatch_list_empty)
            return
        }

        // Without a view, the whole queue is dropped rather than kept waiting.
        val listView = binding?.ivHeartMatchList ?: run {
            resetHeartMatchListAnimState()
            return
        }
        isHeartMatchListAnimating = true
        // Each play captures a fresh token. Both end and load-failure callbacks finish with it, so
        // a failed load still advances the queue.
        val playToken = ++heartMatchListAnimToken
        WfGlide.clear(listView.context, listView)
        WfGlide.load(
            listView,
            R.drawable.ic_home_heartmatch_list_animated,
            onAnimationEndCallback = { finishHeartMatchListAnim(playToken) },
            onLoadFailedCallback = { finishHeartMatchListAnim(playToken) },
            loopCount = 1
        )
    }

    private fun finishHeartMatchListAnim(playToken: Long) {
        if (playToken != heartMatchListAnimToken) {
            return
        }
        // Example: three likes give a count of 3. Each finished play lowers it to 2, 1, then 0,
        // and at 0 the empty icon is shown.
        pendingHeartMatchListAnimCount = (pendingHeartMatchListAnimCount - 1).coerceAtLeast(0)
        isHeartMatchListAnimating = false
        // The next play starts only while heart-match actions are visible. Otherwise the remaining
        // count waits for updateTopActionButtons.
        if (pendingHeartMatchListAnimCount > 0 && shouldShowHeartMatchActions()) {
            playNextHeartMatchListAnim()
            return
        }
        binding?.ivHeartMatchList?.setImageResource(R.drawable.ic_home_heartmatch_list_empty)
    }

    private fun resetHeartMatchListAnimState() {
        // Bumping the token makes callbacks from any animation already in flight be ignored by
        // finishHeartMatchListAnim.
        heartMatchListAnimToken++
        pendingHeartMatchListAnimCount = 0
        isHeartMatchListAnimating = false
        binding?.ivHeartMatchList?.let {
            WfGlide.clear(it.context, it)
            it.setImageResource(R.drawable.ic_home_heartmatch_list_empty)
        }
    }

    override fun onHeartMatchTopActionStateChanged(state: PlayTogetherFragment.HeartMatchTopActionState) {
        heartMatchTopActionState = state
        updateTopActionButtons()
    }

    override fun onHeartMatchListLikeTriggered() {
        // Always counted, even when hidden or while another play runs. A play starts here only if
        // the list is idle and visible.
        pendingHeartMatchListAnimCount++
        if (!isHeartMatchListAnimating && shouldShowHeartMatchActions()) {
            playNextHeartMatchListAnim()
        }
    }

    private fun isCurrentMeetPage(): Boolean {
        // getOrNull yields false instead of throwing when the adapter or its list is missing or
        // the position is out of range.
        return pagerAdapter?.mList?.getOrNull(mCurrentPos)?.tab_id == 3
    }

    private fun resolvePlayTogetherFragment(): PlayTogetherFragment? {
        val adapter = pagerAdapter ?: return null
        // A missing list becomes -1 and is treated the same as no meet tab, so callers' button
        // clicks do nothing.
        val meetIndex = adapter.mList?.indexOfFirst {
            it.tab_id == 3
        } ?: -1
        if (meetIndex < 0) {
            return null
        }
        return adapter.fragments?.get(meetIndex) as? PlayTogetherFragment
    }

	private fun resolveDefaultHeartMatchTargetGender(): Int {
		return HeartMatchTargetGenderPreference.getTargetGender()
	}

	companion object {
		const val TAG = "HomeTab.Post"
		private const val TOP_ACTION_FADE_DURATION = 200L
		private const val ARG_DEFER_DISCOVER_CONTENT_INITIALIZATION =
			"defer_discover_content_initialization"
		/**
		 * The flag is stored in arguments, so it is still available when initTabLayout reads it
		 * after the fragment is recreated.
		 */
		fun newInstance(deferDiscoverContentInitialization: Boolean = false) =
			BottomTabPostFragment().apply {
				arguments = Bundle().apply {
					putBoolean(
						ARG_DEFER_DISCOVER_CONTENT_INITIALIZATION,
						deferDiscoverContentInitialization
					)
				}
			}
	}
}
