/*
 * Shows the user's IM conversation list in one of three layouts: a home bottom tab, a full-screen
 * activity, or an embedded list such as inside a live room. Rendering flows from the
 * activity-scoped ConvNormalViewModel: its itemListLiveData emission is filtered, gets a merged
 * friend-playing row inserted, is compared with the last rendered snapshot and is then handed to
 * ConvAdapter. On first view creation a startup placeholder stays up until a render, a page
 * result, a failure path or a 10 second timeout hides it. In the optimized homepage path the
 * fragment first claims an initial load for the current session token and only starts it once the
 * IM client reports ready. EventBus handlers and the network listener forward deletes, pins,
 * recalls, red-dot clears and new messages to the view model, and the notify entry shows a fan
 * count badge and an auto-dismissing bubble.
 */
package com.cyvarel.live.im.biz.conversation

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.favorability.FavorAbilityManager
import com.cyvarel.live.base.biz.home.FriendPlayingReport
import com.cyvarel.live.base.biz.social.Social1v1SheetIncomePerception
import com.cyvarel.live.base.biz.social.Social1v1SheetRewardHasBeenIssued
import com.cyvarel.live.base.biz.widget.RecommendRoomHeaderLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.base.infra.theme.HomeTabThemeProviderRegistry
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.notification.TBBaseUtils
import com.cyvarel.live.base.infra.util.role.OfficialUtils
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.asImItem
import com.cyvarel.live.im.biz.conversation.data.conversation
import com.cyvarel.live.im.biz.conversation.data.session_type
import com.cyvarel.live.im.biz.conversation.event.ConvClearRedDotEvent
import com.cyvarel.live.im.biz.conversation.event.ConvDeleteEvent
import com.cyvarel.live.im.biz.conversation.event.ConvRefreshReadCountEvent
import com.cyvarel.live.im.biz.conversation.event.ConvSwitchPinEvent
import com.cyvarel.live.im.biz.conversation.event.ConvUpdateSortEvent
import com.cyvarel.live.im.biz.conversation.event.ConvUserRecallMsgEvent
import com.cyvarel.live.im.biz.conversation.event.FemaleNegativeOnlineEvent
import com.cyvarel.live.im.biz.conversation.ui.ConvAdapter
import com.cyvarel.live.im.biz.conversation.util.AbsConv
import com.cyvarel.live.im.biz.conversation.util.ChatFragmentRecyclerViewReportHelper
import com.cyvarel.live.im.biz.conversation.util.ChatFragmentThrottleUtil
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.im.biz.conversation.util.MessagePageEntranceExposureTracker
import com.cyvarel.live.im.biz.conversation.viewmodel.ConvNormalViewModel
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.im.biz.detail.event.ChatRcvMsgEvent
import com.cyvarel.live.im.infra.AppImSdk
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.other.ChatListUpdateEvent
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyFragmentChatBinding
import com.cyvarel.live.roomsdk.chat.lib.ChatMessageClient
import com.cyvarel.live.roomsdk.chat.message.fans.model.Fans
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.event.MessageCrumbEvent
import com.cyvarel.live.roomsdk.chat.push.event.NotifyUpdateEvent
import com.cyvarel.live.roomsdk.chat.push.event.SessionAutoStrikeUpUpdateEvent
import com.cyvarel.live.roomsdk.chat.push.event.SessionUpdateEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.NotifyActivity
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.OfflinePushSp
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.RoomChatReporter
import com.cyvarel.live.roomsdk.chat.ui.chat.view.RoomChatListView
import com.cyvarel.live.util.android.BackNavigation
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

/**
 * The layout mode comes from the arguments: isTab (default true) selects the home tab layout,
 * isFullActivity selects the standalone title layout, and neither selects a bare embedded list;
 * fromLiveRoom() is a separate flag that is true only when "from" equals "room".
 */
class BottomTabChatFragment : BaseFragment() {
    companion object {
        const val TAG = "NimBottomTabChatFragment"
        const val FROM = "BottomTabChatFragment"

        /**
         * The three keys written here are read back by initParams and initTitle. Because "from" is
         * always put, even as "" by default, the "other" fallback in initParams only applies when
         * the fragment is created without these arguments; newInstance() alone yields from == "",
         * so fromLiveRoom() is false.
         */
        fun newInstance(isTab: Boolean = true, from: String = "", isFullActivity: Boolean = false) =
            BottomTabChatFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isTab", isTab)
                    putString("from", from)
                    putBoolean("isFullActivity", isFullActivity)
                }
            }

        private const val LIMIT_SESSION = 20
        /**
         * Started in startInitialLoadIfNeeded; if nothing has hidden the placeholder within 10,000
         * ms, startupPlaceholderTimeoutRunnable hides it so an empty list is not masked forever.
         */
        private const val STARTUP_PLACEHOLDER_TIMEOUT_MS = 10_000L
        /**
         * How long a freshly shown notify bubble stays up before notifyBubbleAutoDismissRunnable
         * dismisses it and persists its key.
         */
        private const val NOTIFY_BUBBLE_AUTO_DISMISS_DELAY_MS = 5_000L
    }

    private var isTab: Boolean = true
    private var from: String? = null
    private var isFullActivity: Boolean = false
    /**
     * Friends followed by recommendations from the last successful friendPlayingList call, or null
     * when both were empty; every render that passes the throttle inserts it as one extra row, and
     * a failed request leaves the previous value in place.
     */
    private var cachedFriendPlayingList: List<FriendPlayingItem>? = null
    /**
     * URL currently loaded into ivTopBg, or null when the bundled default drawable is shown; lets
     * applyChatTopBgThemeIfPossible skip reloading an unchanged theme image.
     */
    private var chatTopBgCurrentUrl: String? = null
    private fun fromLiveRoom(): Boolean = (from ?: "") == "room"

    /**
     * Non-null only between onCreateView and onDestroyView; the asynchronous callbacks check it,
     * or use safe calls on it, so late results after the view is gone do nothing.
     */
    var binding: XlvsHyFragmentChatBinding? = null

    /**
     * Makes startInitialLoadIfNeeded run once per view; onDestroyView resets it so a recreated
     * view on the same fragment instance loads again.
     */
    private var hasStartedInitialLoad = false
    /**
     * True while the optimized path's initFixedConvItemList is in flight; it blocks a second start
     * and keeps fetchFriendPlayingList from republishing items before the initial load exists.
     */
    private var isPreparingInitialConversationLoad = false
    /**
     * Claim obtained from the view model but not yet started because the IM client is not ready;
     * onDestroyView hands it back through releaseUnstartedInitialConversationLoad.
     */
    private var pendingInitialConversationClaim: ConvNormalViewModel.InitialLoadClaim? = null
    /**
     * One-way latch for the startup placeholder within a view's lifetime, so the many callers of
     * hideStartupPlaceholder only act once.
     */
    private var startupPlaceholderHidden = false
    /**
     * Snapshot of the last list given to the adapter; the observer skips an
     * "initialConversationLoad" or "friendPlayingRepublish" emission whose snapshot is equal to
     * it.
     */
    private var lastRenderedConversationSnapshot: List<ConversationRenderSnapshotItem>? = null
    /**
     * Set when friend-playing data arrives in the optimized path so the next list emission
     * bypasses ChatFragmentThrottleUtil and shows the new row; cleared after that emission renders
     * or is skipped as identical.
     */
    private var pendingFriendPlayingRender = false

    /**
     * Mirrors resumed-and-shown state (set in onResume and onHiddenChanged, cleared in onPause);
     * forwarded to the view model on new messages and written into red-dot logs.
     */
    var isVisibleToUser = false

    private var recommendRoomHeaderLayout: RecommendRoomHeaderLayout? = null
    /**
     * Set by ChatListUpdateEvent and consumed by the next handleFragmentVisibility run.
     */
    private var mUpdateWhenNextResume = false

    /**
     * Posted by handleFragmentVisibility after removing any pending copy, so at most one queued
     * header refresh exists; removed in onDestroyView.
     */
    private val refreshHeaderRunnable = Runnable {
        refreshCollectRoomChatList()
    }

    /**
     * Scoped to the hosting activity, so the initial-load claim state, list data and scenes
     * outlive this fragment's view and are shared with other fragments of the same activity.
     */
    private val convNormalViewModel by activityViewModels<ConvNormalViewModel>()

    private var roomChatListHeaderView: RoomChatListView? = null
    private var convAdapter: ConvAdapter? = null
    private var currentOffset = 0
    private var isEnd = false
    /**
     * Region captured in onViewCreated; handleFragmentVisibility compares it with the current
     * region and does a full fetch when they differ.
     */
    private var currentContentArea: String? = null
    private var isFirstLoadDetailList = true

    /**
     * Passed to initFixedConvItemList to decide whether the permission banner row is built; set by
     * showNotifyPermissionBanner and cleared when the banner is closed, notifications are enabled
     * or the female reminder is showing.
     */
    var shouldShowNotifyPermissionBannerItem = false
    /**
     * Lets onResume skip its reload on the first resume, because onViewCreated has just started
     * the initial load.
     */
    private var hasResumedBefore = false
    private val messagePageEntranceExposureTracker = MessagePageEntranceExposureTracker()

    /**
     * Dismiss key of the bubble currently bound (0 when none); dismissNotifyBubble persists it so
     * the same notification's bubble is not shown again.
     */
    private var currentNotifyBubbleDismissKey = 0L

    private val notifyBubbleAutoDismissRunnable = Runnable {
        dismissNotifyBubble()
    }

    private val startupPlaceholderTimeoutRunnable = Runnable {
        HyLog.e(TAG, "phase=startup_placeholder result=timeout", true)
        hideStartupPlaceholder()
    }

    /**
     * Registered through AppImSdk.runWhenClientReady by composeFetchSessionListOnlyLoad. A
     * not-ready result only hides the placeholder so the user is not left on it, while a ready
     * result starts the list-only load; both are ignored once the view is destroyed.
     */
    private val imClientReadyCallback: (Boolean) -> Unit = { ready ->
        if (binding != null) {
            if (!ready) {
                hideStartupPlaceholder()
            } else {
                fetchSessionListOnlyLoadAfterClientReady()
            }
        }
    }

    /**
     * Acts only while a claim is still pending. The claim field is cleared before starting the
     * load, so onDestroyView will not release a load that has already begun; on a not-ready result
     * the claim stays pending until the view is destroyed.
     */
    private val initialConversationImReadyCallback: (Boolean) -> Unit = { ready ->
        val claim = pendingInitialConversationClaim
        if (claim != null && binding != null) {
            if (!ready) {
                hideStartupPlaceholder()
            } else {
                pendingInitialConversationClaim = null
                convNormalViewModel.startInitialConversationLoad(claim)
            }
        }
    }

    /**
     * Registered in onViewCreated and removed in onDestroyView; a reconnect retries the list-only
     * load that composeFetchSessionListOnlyLoad skips while offline.
     */
    private val netStatusChangeListener: (Boolean) -> Unit = { isConnected ->
        HyLog.d(TAG, "NetConnectManager addNetStatusChangeListener [$isConnected]")
        if (isConnected) {
            composeFetchSessionListOnlyLoad()
        }
    }

    /**
     * Debounced safety reload after incoming messages: onChatRcvMsgEvent removes and reposts it
     * with a 1,000 ms delay, so a burst of messages results in one reload one second after the
     * last one.
     */
    private val compensateRefreshRunnable = Runnable {
        composeFetchSessionListOnlyLoad()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsHyFragmentChatBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentContentArea = ContentRegionHelper.theArea

        // Order matters: initRefreshLayout reads from!! set by initParams and registers the
        // LiveData observers, and it must run before startInitialLoadIfNeeded so the first
        // emission is rendered; initTitle decides isTab, which the theme check reads.
        initParams()
        initTitle()
        initRefreshLayout()
        if (isTab && !isFullActivity) {
            applyChatTopBgThemeIfPossible()
        }
        // The listener is added before the initial load so a connection that comes back during
        // startup triggers another list-only load.
        NetConnectManager.addNetStatusChangeListener(netStatusChangeListener)
        startInitialLoadIfNeeded()
    }

    private fun initParams() {
        // Falls back to "other" only when the key is absent or null; newInstance always stores a
        // value, "" by default.
        from = arguments?.getString("from", "other") ?: "other"
        isFullActivity = arguments?.getBoolean("isFullActivity", false) ?: false
    }

    private fun initTitle() {
        binding?.commonTitle?.setRightClickListener {
            BackNavigation.dispatch(context = context)
        }
        binding?.commonTitle?.setLeftImageVisibility(View.GONE)

        // Determine if the fragment is used as a tab
        isTab = arguments?.getBoolean("isTab", true) ?: true

        // Tab layout: pads for the status bar, hides the shared title bar and shows the tab title,
        // notify and address book entries instead of a right-side action.
        if (isTab) {
            val statusBarheight = StatusBarHeightUtil.getStatusBarHeight(context)
            binding?.llChatRoot?.setPadding(0, statusBarheight, 0, 0)
            recommendRoomHeaderLayout = RecommendRoomHeaderLayout("chat_list_rec", requireContext())
            binding?.commonTitle?.setRightImg(null as Drawable?)
            binding?.commonTitle?.setRightClickListener(null)
            binding?.commonTitle?.visibility = View.GONE
            binding?.tabTitle?.visibility = View.VISIBLE
            binding?.ivTabTitleIcon?.visibility = View.VISIBLE
            binding?.ivNotify?.visibility = View.VISIBLE
            binding?.ivAddressBook?.visibility = View.VISIBLE
            // Clicking the notify entry dismisses the bubble first so its key is persisted before
            // NotifyActivity opens, then the tracker reports the click with the current fan count.
            binding?.ivNotify?.setOnClickListener {
                reportEvent(requireContext(), "message", "message_system")
                messagePageEntranceExposureTracker.reportNotifyEntryClick(
                    it,
                    ChatMessageClient.getFansCount()
                )
                dismissNotifyBubble()
                NotifyActivity.open(requireContext())
            }
            binding?.llNotifyBubble?.setOnClickListener {
                dismissNotifyBubble()
            }
            binding?.ivAddressBook?.setOnClickListener {
                reportEvent(requireContext(), "message", "address_book")
                messagePageEntranceExposureTracker.reportAddressBookEntryClick(it)
                SchemeUtilsProxy.getInstance().openAddressBookActivity(
                    requireContext(),
                    "chatTab",
                    0
                )
            }
            // Binds the initial red dot and bubble state; it runs again on resume, on hide/show,
            // on notify updates and on message crumbs.
            refreshNotifyEntryUi()
        } else if (isFullActivity) {
            val statusBarheight = StatusBarHeightUtil.getStatusBarHeight(context)
            binding?.llChatRoot?.setPadding(0, statusBarheight, 0, 0)
            binding?.commonTitle?.setTitleMsg(R_2.string.xlvs_hy_message_activity_title)
            binding?.commonTitle?.setLeftImageVisibility(View.VISIBLE)
            binding?.commonTitle?.setLeftClickListener {
                (context as Activity).finish()
            }
            binding?.commonTitle?.setRightImg(null as Drawable?)
            binding?.commonTitle?.setRightClickListener(null)
            binding?.commonTitle?.visibility = View.VISIBLE
            binding?.tabTitle?.visibility = View.GONE
            binding?.ivTabTitleIcon?.visibility = View.GONE
            binding?.ivNotify?.visibility = View.GONE
            binding?.viewNotifyRedDot?.visibility = View.GONE
            binding?.llNotifyBubble?.visibility = View.GONE
            binding?.notifyButtleRect?.visibility = View.GONE
            binding?.ivAddressBook?.visibility = View.GONE
            binding?.ivTopBg?.visibility = View.GONE
            binding?.llChatRoot?.setBackgroundColor(getToLocalColor(R_2.color.xlvs_background_1))
        } else {
            binding?.tabTitle?.visibility = View.GONE
            binding?.ivTabTitleIcon?.visibility = View.GONE
            binding?.ivNotify?.visibility = View.GONE
            binding?.viewNotifyRedDot?.visibility = View.GONE
            binding?.llNotifyBubble?.visibility = View.GONE
            binding?.notifyButtleRect?.visibility = View.GONE
            binding?.ivAddressBook?.visibility = View.GONE
            binding?.ivTopBg?.visibility = View.GONE
            binding?.llChatRoot?.setBackgroundColor(getToLocalColor(R_2.color.xlvs_background_1))
        }
    }

    private fun initRefreshLayout() {
        // Banner close callback from the adapter: drops the banner flag, stores the close time
        // that showNotifyPermissionBanner uses for its 24-hour rule, and reloads the list so the
        // banner row disappears.
        convAdapter = ConvAdapter(requireContext(), from!!) {
            shouldShowNotifyPermissionBannerItem = false
            OfflinePushSp.saveNotifyPermissionBannerShowTimestamp()
            composeFetchSessionListOnlyLoad()
        }.apply {
            // With stable ids the RecyclerView matches rows by getItemId across replaceAll and
            // notifyDataSetChanged calls.
            setHasStableIds(true)
        }
        initRefreshLayoutParams()
        binding?.refreshLayout?.apply {
            setAdapter(convAdapter)
            setFooterViewBottomPadding(80.getDp())
            // Pull-to-refresh resets friend-playing exposure reporting for "chat", refetches that
            // row, runs a full fetch, and repaints rows once favor relations return.
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    HyLog.d(TAG, "onRefresh called")
                    FriendPlayingReport.clearReportMap("chat")
                    fetchFriendPlayingList()
                    composeFetchSessionList()
                    FavorAbilityManager.getFavorAbilityRelations {
                        convAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onLoadMore() {
                    startFetchSessionList(isRefresh = false)
                }
            })

            recyclerView?.let {
                // No item animator, so frequent replaceAll and notifyDataSetChanged calls update
                // rows in place without change animations.
                it.itemAnimator = null
                VolcReport.recordRoomImListFirstFrameRecyclerBound()
                ChatFragmentRecyclerViewReportHelper(it)
            }
        }

        // Observe conversation list changes
        convNormalViewModel.itemListLiveData.observe(viewLifecycleOwner) { list ->
            val refreshScene = convNormalViewModel.listRefreshScene
            // User-initiated scenes are always rendered; other scenes must pass the throttle
            // unless the fragment is inside a live room or a friend-playing render is pending. An
            // emission that fails every check is dropped, and the next emission carries the
            // current list.
            val allowOfIsActiveRefreshOrLoadMore =
                refreshScene == "scene_active_refresh" ||
                        refreshScene == "scene_load_more"
            val allowAll = fromLiveRoom() || allowOfIsActiveRefreshOrLoadMore
            if (allowAll || ChatFragmentThrottleUtil.allow() || pendingFriendPlayingRender) {
                HyLog.d(
                    TAG,
                    "the observed has changed listRefreshScene[${refreshScene}],isVisibleToUser[${isVisibleToUser}],isHidden[${isHidden}],[${list.size}],${list}",
                    true
                )
                val itemsList = ArrayList(list)
                val userList = ArrayList<Long>()
                // Drops conversations whose JSON displayGroup is "accost"; items without a
                // conversation, such as XSession-based rows, have a null jsonObj and are kept.
                val toMutableList = itemsList.filter {
                    userList += it.conversation?.otherUserId ?: 0L
                    val jsonObj = it.conversation?.json
                    jsonObj?.displayGroup != "accost"
                }.toMutableList()

                // Insert FriendPlaying item into the list if available
                val friendPlayingList = cachedFriendPlayingList
                
                HyLog.d(TAG, "itemListLiveData observer, cachedFriendPlayingList=${friendPlayingList?.size}, filteredList=${toMutableList.size}")
                
                // The friend-playing row goes right after the first item of type 1003, or at the
                // top when none exists. Example: types [1001, 1003, 5, 1003] give position 1 and
                // an insert at index 2.
                if (!friendPlayingList.isNullOrEmpty()) {
                    HyLog.d(TAG, "inserting FriendPlaying item to list, friendList.size=${friendPlayingList.size}")
                    // Session type 999 marks this synthetic row; isUserConversationItem excludes
                    // 999 so it is not counted as a user conversation.
                    val xSession = XSession().apply {
                        session_type = 999
                        friendList = friendPlayingList
                    }
                    val friendPlayItem = xSession.asImItem()

                    var position = -1
                    toMutableList.forEachIndexed { index, item ->
                        if (item.session_type == 1003 && position == -1) {
                            position = index
                        }
                    }
                    val insertPosition = if (position >= 0) position + 1 else 0
                    toMutableList.add(insertPosition, friendPlayItem)
                } 

                HyLog.d(TAG, "replaceAll called, toMutableList.size=${toMutableList.size}")
                val renderSnapshot = toConversationRenderSnapshot(toMutableList)
                // Only the initial-load and republish scenes can be skipped, and only when every
                // row's snapshot equals the last render; refreshes, load-more and live updates
                // always go to the adapter.
                val shouldSkipInitialRender =
                    (refreshScene == "initialConversationLoad" ||
                        refreshScene == "friendPlayingRepublish") &&
                        lastRenderedConversationSnapshot == renderSnapshot
                if (shouldSkipInitialRender) {
                    // The pending flag is cleared even on a skip, because the friend-playing row
                    // it waited for is already on screen.
                    pendingFriendPlayingRender = false
                    return@observe
                }

                VolcReport.recordRoomImListFirstFrameDataReady()
                convAdapter?.replaceAll(toMutableList)
                lastRenderedConversationSnapshot = renderSnapshot
                pendingFriendPlayingRender = false
                VolcReport.recordRoomImListFirstFrameAdapterUpdateEnd(
                    convAdapter?.data?.size ?: toMutableList.size
                )
                VolcReport.recordChatTabImListDataReady(
                    countUserConversationItems(toMutableList)
                )
                // Any named scene counts as first real data and drops the startup placeholder; an
                // emission with an empty scene leaves it to the other hide paths.
                if (refreshScene.isNotEmpty()) {
                    hideStartupPlaceholder()
                }
            } else {
                HyLog.d(TAG, "ChatFragmentThrottleUtil not allow")
            }
        }

        // Observe load/refresh state
        convNormalViewModel.pageLiveData.observe(viewLifecycleOwner) {
            HyLog.d(TAG, "lastPage isEnd $isEnd")
            binding?.refreshLayout?.finishRefresh()
            hideStartupPlaceholder()
            if (it?.isEnd == true) {
                binding?.refreshLayout?.finishLoadMore()
            }
        }

        // Observe list-only load result (used to hide startup placeholder)
        convNormalViewModel.listOnlyLoadResultLiveData.observe(viewLifecycleOwner) { _ ->
            hideStartupPlaceholder()
        }
    }

    private fun printLogForUniqueUser(uniqueList: MutableList<ConvItem>) {
        if (uniqueList.size > 1) {
            uniqueList.sortWith(compareBy { it.conversation?.otherUserId })
        }
        for (item in uniqueList) {
            val userId = item.conversation?.otherUserId
            val userName = ChatMemberCache.cacheMap[userId]?.data?.name
            HyLog.d(TAG, "✈️ printLogForUniqueUser [$userId]-[$userName]")
        }
        HyLog.d(TAG, "=======")
    }

    /**
     * Inside a live room the list fills its container; elsewhere it keeps a 4dp top and 64dp
     * bottom margin.
     */
    private fun initRefreshLayoutParams() {
        binding?.flListContainer?.layoutParams?.let { layoutParams ->
            (layoutParams as? ConstraintLayout.LayoutParams)?.let { constraintParams ->
                if (fromLiveRoom()) {
                    constraintParams.setMargins(0, 0, 0, 0)
                } else {
                    constraintParams.setMargins(0, 4.getDp(), 0, 64.getDp())
                }
                // Reassigning layoutParams makes the container request a new layout with the
                // changed margins.
                binding?.flListContainer?.layoutParams = constraintParams
            }
        }
    }

    /**
     * Runs once per view: arms the placeholder timeout, then either starts the optimized
     * claim-based load when a homepage session token exists or falls back to the list-only load,
     * and fetches friend-playing data in parallel.
     */
    private fun startInitialLoadIfNeeded() {
        if (hasStartedInitialLoad) {
            return
        }
        hasStartedInitialLoad = true
        UiHandler.postActionDelay(STARTUP_PLACEHOLDER_TIMEOUT_MS, startupPlaceholderTimeoutRunnable)

        val optimizedToken = optimizedHomepageSessionToken()
        if (optimizedToken != null) {
            startOptimizedInitialConversationLoad(optimizedToken)
        } else {
            composeFetchSessionListOnlyLoad()
        }
        fetchFriendPlayingList()
    }

    /**
     * Idempotent until onDestroyView resets the latch; it also cancels the pending timeout so it
     * cannot fire later.
     */
    private fun hideStartupPlaceholder() {
        if (startupPlaceholderHidden) {
            return
        }
        startupPlaceholderHidden = true
        UiHandler.removeCallbacks(startupPlaceholderTimeoutRunnable)
        binding?.layoutStartupPlaceholder?.letGone()
    }

    /**
     * A refresh reloads from the first page through the view model; load-more asks for the next
     * page and posts the outcome to the UI handler, showing the error as a toast or, on the last
     * page, switching the footer to its no-more-data state.
     */
    private fun startFetchSessionList(isRefresh: Boolean = true) {
        if (isFirstLoadDetailList){
            isFirstLoadDetailList = false
        }
        if (isRefresh) {
            convNormalViewModel.refresh()
        } else {
            convNormalViewModel.loadMore(
                onError = {
                    UiHandler.postAction {
                        binding?.refreshLayout?.finishLoadMore()
                        ToastUtil.showShort(it.toString())
                    }
                },
                onPageResult = { lastPage ->
                    UiHandler.postAction {
                        binding?.refreshLayout?.finishLoadMore()
                        if (lastPage) {
                            // Disable the load more operation
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            binding?.refreshLayout?.showNoMoreDataDrawableLeft()
                        }
                    }
                }
            )
        }
    }

    /**
     * Every delayed runnable and IM-ready callback is removed so nothing touches the view after
     * this point. An unstarted claim is returned to the shared view model so a later view can
     * claim it again, and all per-view flags are reset for a possible recreation of the view.
     */
    override fun onDestroyView() {
        convAdapter?.releaseServiceStatus()
        super.onDestroyView()
        UiHandler.removeCallbacks(refreshHeaderRunnable)
        UiHandler.removeCallbacks(notifyBubbleAutoDismissRunnable)
        UiHandler.removeCallbacks(compensateRefreshRunnable)
        UiHandler.removeCallbacks(startupPlaceholderTimeoutRunnable)
        AppImSdk.removeClientReadyCallback(imClientReadyCallback)
        AppImSdk.removeClientReadyCallback(initialConversationImReadyCallback)
        pendingInitialConversationClaim?.let { claim ->
            convNormalViewModel.releaseUnstartedInitialConversationLoad(claim)
        }
        pendingInitialConversationClaim = null
        isPreparingInitialConversationLoad = false
        // Tells the shared view model that no view is waiting on the initial conversation load any
        // more.
        convNormalViewModel.deactivateInitialConversationUi()
        hasStartedInitialLoad = false
        startupPlaceholderHidden = false
        lastRenderedConversationSnapshot = null
        pendingFriendPlayingRender = false
        // Cleared before the network listener is removed; the ready callbacks check binding, so a
        // late ready signal does nothing.
        binding = null
        NetConnectManager.removeNetStatusChangeListener(netStatusChangeListener)
    }

    fun hideTitle() {
    }

    @Deprecated("")
    private fun loadMessageSessions(isRefresh: Boolean = false): MutableList<XSession> {
        if (isRefresh) {
            currentOffset = 0
            isEnd = false
        } else {
            if (isEnd) {
                HyLog.d(TAG, "load more is End, return!", true)
                return arrayListOf()
            } else {
                currentOffset += 1
            }
        }
        val messageSessionList = ChatMessageClient.loadSessions(
            /* model = */ 1,
            /* limit = */ LIMIT_SESSION,
            /* offset = */ currentOffset
        )
        if (messageSessionList.size == 0) {
            isEnd = true
            HyLog.d(TAG, "loadMessageSessions is Empty!!!!!", true)
        }
        HyLog.d(TAG, "loadMessageSessions size:${messageSessionList.size}", true)
        val builder = StringBuilder()
        messageSessionList.forEach { item ->
            builder.append("[${item.x_other?.name}, ${item.session_id}, ${item.session_type}] \n")
        }
        HyLog.d(TAG, "messageSessionList:\n$builder", true)

        val systemMessageIndex = messageSessionList
            .indexOfFirst { OfficialUtils.isSystemMessage(it.x_other?.id) }
        if (systemMessageIndex != -1) {
            HyLog.d(TAG, "isSystemMessage###########################")
            val systemMessage = messageSessionList.removeAt(systemMessageIndex)
            if (1 > messageSessionList.size) {
                messageSessionList.add(systemMessage)
            } else {
                messageSessionList.add(1, systemMessage)
            }
        }
        val hiyaAssistantIndex = messageSessionList
            .indexOfFirst { OfficialUtils.isHiyaAssistant(it.x_other?.id) }
        if (hiyaAssistantIndex != -1) {
            HyLog.d(TAG, "isHiyaAssistant###########################")
            val hiyaAssistant = messageSessionList.removeAt(hiyaAssistantIndex)
            if (2 > messageSessionList.size) {
                messageSessionList.add(hiyaAssistant)
            } else {
                messageSessionList.add(2, hiyaAssistant)
            }
        }
        return messageSessionList
    }

    override fun onResume() {
        super.onResume()
        HyLog.d(TAG, "onResume onResume onResume")
        // Visibility requires both resumed and not hidden; the adapter's service status follows
        // it.
        isVisibleToUser = !isHidden
        convAdapter?.setServiceStatusActive(isVisibleToUser)
        refreshNotifyEntryUi()
        // Later resumes while shown redo the visibility work and refetch the friend-playing row;
        // the first resume is covered by the load started in onViewCreated.
        if (!isHidden && hasResumedBefore) {
            handleFragmentVisibility()
            FriendPlayingReport.clearReportMap("chat")
            fetchFriendPlayingList()
        }
        hasResumedBefore = true
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the bubble timer; the bubble view itself stays until the next
        // refreshNotifyEntryUi or dismissal.
        isVisibleToUser = false
        convAdapter?.setServiceStatusActive(false)
        stopNotifyBubbleAutoDismiss()
        HyLog.d(TAG, "onPause onPause onPause")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        HyLog.d(TAG, "onHiddenChanged, hidden [$hidden]", true)
        isVisibleToUser = !hidden
        // The adapter stays active only if the fragment is both resumed and shown, so a show event
        // while paused keeps it inactive.
        convAdapter?.setServiceStatusActive(isResumed && !hidden)
        if (hidden) {
            stopNotifyBubbleAutoDismiss()
        }
        // Inside a live room the visibility work also runs when hidden; otherwise hiding only
        // rebinds the notify entry, which hides the bubble because shouldShowNotifyBubbleToUser is
        // false when hidden.
        if (isVisibleToUser || fromLiveRoom()) {
            handleFragmentVisibility()
            if (!hidden && isTab && !isFullActivity) {
                applyChatTopBgThemeIfPossible()
            }
        } else {
            refreshNotifyEntryUi()
        }
    }

    /**
     * Re-evaluates everything that can change while the user is away: the banner flag, the female
     * reminder, notify entry, room chat header, login state, list contents, favor relations,
     * region and region-specific sheets.
     */
    private fun handleFragmentVisibility() {
        showNotifyPermissionBanner()
        tryFetchFemaleNegativeReminderView()
        refreshNotifyEntryUi()
        refreshCollectRoomChatList()
        // Clean up data when not logged in
        if (!AccountManager.getInstance().isLogin) {
            convAdapter?.let {
                it.clear()
            }
        }
        UiHandler.removeCallbacks(refreshHeaderRunnable)
        UiHandler.postAction(refreshHeaderRunnable)

        // When the adapter is empty or a ChatListUpdateEvent arrived, any running refresh
        // animation is ended; the flag is consumed either way.
        val shouldRefresh = convAdapter?.data?.size == 0 || mUpdateWhenNextResume
        if (shouldRefresh) {
            binding?.refreshLayout?.finishRefresh()
        }
        mUpdateWhenNextResume = false

        composeFetchSessionListOnlyLoad()
        FavorAbilityManager.getFavorAbilityRelations {
            convAdapter?.notifyDataSetChanged()
        }
        // A full fetch runs only when a non-empty region recorded earlier differs case-sensitively
        // from the current one. Example: "ES" recorded and now "es" counts as a change; a region
        // that was null or empty at view creation never triggers this.
        if (!currentContentArea.isNullOrEmpty() &&
            !currentContentArea.equals(ContentRegionHelper.theArea, false)
        ) {
            currentContentArea = ContentRegionHelper.theArea
            composeFetchSessionList()
        }
        // Both sheets are attempted only in the ES area and only while attached to an activity.
        tryShowIncomePerceptionSheet()
        tryShowRewardHasBeenIssuedSheet()
    }

    /**
     * Requests the friend-playing data for the "chat" scene; errors are only logged and leave the
     * cached list as it was. On success the cache is rebuilt and the list is re-rendered so the
     * row appears or disappears.
     */
    private fun fetchFriendPlayingList() {
        HyLog.d(TAG, "fetchFriendPlayingList called, isHidden=${isHidden}, hasResumedBefore=${hasResumedBefore}")
        val call = ApiServiceUtil.gHomePageApi.friendPlayingList("chat")
        yourLaunch2(
            observable = call,
            onError = {
                HyLog.d(TAG, "fetchFriendPlayingList error: ${it?.message}")
            }
        ) {
            val friendList = it?.list
            val recommendList = it?.recommend_list
            val friendSize = friendList?.size
            val recommendSize = recommendList?.size
            HyLog.d(TAG, "fetchFriendPlayingList success, friendList=${friendSize}, recommendList=${recommendSize}")
            
            // Empty or missing lists on both sides clear the cache, so the next render has no
            // friend-playing row.
            if ((friendList?.size ?: 0) <= 0 && (recommendList?.size ?: 0) <= 0) {
                cachedFriendPlayingList = null
            } else {
                // Each item is tagged with its source before merging, friends first. Example: 2
                // friends and 3 recommendations give 5 items, friends at indices 0 and 1.
                friendList?.forEach{ item ->
                    item.source = "friend"
                }
                recommendList?.forEach{ item ->
                    item.source = "recommend"
                }
                // Merge friend_list and recommend_list into friendList for display
                val friendPlayingList = arrayListOf<FriendPlayingItem>()
                if (friendList != null) {
                    friendPlayingList.addAll(friendList)
                }
                if (recommendList != null) {
                    friendPlayingList.addAll(recommendList)
                }
                
                cachedFriendPlayingList = friendPlayingList
            }

            // In the optimized path the flag lets the next emission bypass the throttle; if the
            // initial load is still needed it is started unless already running, otherwise current
            // items are republished unless preparation is in flight. Without a token a list-only
            // load makes the observer render with the new cache.
            val optimizedToken = optimizedHomepageSessionToken()
            if (optimizedToken != null) {
                pendingFriendPlayingRender = true
                if (convNormalViewModel.needsInitialConversationLoad(optimizedToken)) {
                    if (!convNormalViewModel.isInitialConversationLoadRunning(optimizedToken)) {
                        startOptimizedInitialConversationLoad(optimizedToken)
                    }
                } else if (!isPreparingInitialConversationLoad) {
                    convNormalViewModel.republishCurrentConversationItems()
                }
            } else {
                composeFetchSessionListOnlyLoad()
            }
        }
    }

    /**
     * Uses the theme provider's top image for the chat module when theming is enabled; an empty or
     * blank URL restores the bundled drawable only if a theme URL was showing.
     */
    private fun applyChatTopBgThemeIfPossible() {
        val imageView = binding?.ivTopBg ?: return
        val provider = HomeTabThemeProviderRegistry.provider
        val target = if (provider != null && provider.isThemeEnabled()) {
            provider.getTopBgForModule(BottomTabConst.Chat.mode)?.trim()
        } else {
            null
        }
        if (target.isNullOrEmpty()) {
            if (chatTopBgCurrentUrl != null) {
                imageView.setImageDrawable(null)
                imageView.setImageResource(R_2.drawable.xlvs_yp_ic_homepage_top)
                chatTopBgCurrentUrl = null
            }
            return
        }
        if (target == chatTopBgCurrentUrl) {
            return
        }
        // If starting the load throws, the default drawable is restored and the URL is forgotten
        // so a later call tries again.
        runCatching {
            imageView.setImageDrawable(null)
            WfGlide.load(imageView, url = target)
            chatTopBgCurrentUrl = target
        }.onFailure {
            imageView.setImageDrawable(null)
            imageView.setImageResource(R_2.drawable.xlvs_yp_ic_homepage_top)
            chatTopBgCurrentUrl = null
        }
    }

    /**
     * Runs in the current activity's lifecycle scope, not this fragment's, and does nothing
     * without a current activity. A successful match status suppresses the permission banner, is
     * handed to the view model's content view and triggers a list-only reload so the list reflects
     * it.
     */
    private fun tryFetchFemaleNegativeReminderView() {
        val lifecycleScope = ActivityInstanceUtils
            .getCurrentActivity()
            ?.getLifecycleCoroutineScope() ?: return
        lifecycleScope.launch {
            ApiServiceUtil.gChatRoomChatApi
                .getFemaleMatchStatus()
                ?.getResult()
                ?.onSuccess {
                    binding?.femaleNegativeOnlineReminderView
                        ?.fromSource = from ?: ""
                    shouldShowNotifyPermissionBannerItem = false
                    convNormalViewModel.contentView.setFemaleMatchStatusData(it)
                    composeFetchSessionListOnlyLoad()
                }
                ?.onError {
                    HyLog.e(TAG, it.stackTraceToString(), true)
                }
        }
    }

    private fun tryShowIncomePerceptionSheet() {
        if (ContentRegionHelper.isEsArea()) {
            activity?.let { Social1v1SheetIncomePerception.tryShow(it) }
        }
    }

    private fun tryShowRewardHasBeenIssuedSheet() {
        if (ContentRegionHelper.isEsArea()) {
            activity?.let { Social1v1SheetRewardHasBeenIssued.tryShow(it) }
        }
    }

    override fun isNeedLec(): View? {
        return binding?.refreshLayout
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sessionUpdate(event: SessionUpdateEvent) {
        //nothing to do
    }

    /**
     * A notify update triggers a full fetch and rebinds the fan badge and bubble.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyUpdate(event: NotifyUpdateEvent) {
        composeFetchSessionList()
        refreshNotifyEntryUi()
    }

    /**
     * Only marks the list; the next handleFragmentVisibility uses the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatListUpdateEvent(event: ChatListUpdateEvent) {
        mUpdateWhenNextResume = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEventProcess(event: LoginEvent) {
        // A failed login result closes the hosting activity when the context is an Activity.
        if (!event.loginResult()) {
            (context as? Activity)?.finish()
        }
    }

    /**
     * Does nothing while hidden or in the embedded layout. A non-empty room chat list creates the
     * header view on first use, rebinds it, adds it to the adapter and reports a show unless
     * manual; an empty list removes and drops the header so a later list builds a fresh one.
     */
    private fun refreshCollectRoomChatList(isManual: Boolean = false) {
        if (isHidden || (!isTab && !isFullActivity)) {
            return
        }
        ApiServiceUtil.gChatRoomChatApi
            .getRoomChatList()
            .mainThread()
            .subscribe(
                {
                    if (!it.isNullOrEmpty()) {
                        context?.let { c ->
                            if (roomChatListHeaderView == null) {
                                roomChatListHeaderView = RoomChatListView(c)
                            }
                            roomChatListHeaderView?.setData(it)
                            convAdapter?.addHeaderView(roomChatListHeaderView)
                            if (!isManual) {
                                RoomChatReporter.reportRoomChatShow(c)
                            }
                        }
                    } else {
                        convAdapter?.removeHeaderView(roomChatListHeaderView)
                        roomChatListHeaderView = null
                    }
                },
                {

                }
            )
    }

    /**
     * Decides only the banner flag; the row itself changes on the next initFixedConvItemList.
     * Outcomes: embedded layout, enabled notifications or a visible female reminder give false; no
     * current activity or an already-true flag leave it unchanged; otherwise it is true when never
     * closed or closed more than 86,400,000 ms ago. Example: closed 25 hours ago gives true, 3
     * hours ago gives false.
     */
    fun showNotifyPermissionBanner() {
        if (!isTab && !isFullActivity) {
            shouldShowNotifyPermissionBannerItem = false
            return
        }
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        if (TBBaseUtils.isNotificationEnabled(activity)) {
            tryUpdateMainSwitch(true)
            shouldShowNotifyPermissionBannerItem = false
            return
        }
        tryUpdateMainSwitch(false)
        if (binding?.femaleNegativeOnlineReminderView?.visibility == View.VISIBLE) {
            shouldShowNotifyPermissionBannerItem = false
            return
        }
        if (shouldShowNotifyPermissionBannerItem) {
            return
        }
        val lastShowTime = OfflinePushSp.getNotifyPermissionBannerShowTimestamp()
        if (lastShowTime == 0L || System.currentTimeMillis() - lastShowTime > 24 * 60 * 60 * 1000) {
            shouldShowNotifyPermissionBannerItem = true
        } else {
            shouldShowNotifyPermissionBannerItem = false
        }
    }

    /**
     * Fetches the current user's push setting on the IO scheduler, delivers it on the main thread
     * and binds it to the fragment lifecycle; the result is only logged together with the
     * permission state passed in.
     */
    private fun tryUpdateMainSwitch(isPermissionEnable: Boolean) {
        ApiServiceUtil.gSettingApi
            .liveMiscGetPushSetting(
                mid = AccountManager.getInstance().getCurrentUserId()
            )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(
                {
                    // A response with a non-zero ret never gets here: the converter turns it into
                    // an error, which is ignored.
                    HyLog.d(
                        TAG,
                        "tryUpdateMainSwitch main_switch[${it?.main_switch}],isPermissionEnable[$isPermissionEnable]"
                    )
                },
                { }
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: MessageCrumbEvent) {
        HyLog.d(
            "ImChat.ConvAdapter",
            "im_red_dot_trace messageListMessageCrumbEvent, isRefreshable[${isRefreshable()}],isVisibleToUser[${isVisibleToUser}],isHidden[${isHidden}],localTotal[${ConvManager.unreadMsgCount}],fansCount[${ChatMessageClient.getFansCount()}]",
            true
        )
        // Rows are repainted only when the base fragment reports the list as refreshable; the
        // notify entry is rebound regardless.
        if (isRefreshable()) {
            convAdapter?.notifyDataSetChanged()
        }
        refreshNotifyEntryUi()
    }

    /**
     * Offline, it only hides the placeholder and relies on the network listener to retry. When the
     * optimized initial load is still needed it starts that load unless one is already running and
     * returns; otherwise it waits for the IM client through imClientReadyCallback, which leads to
     * fetchSessionListOnlyLoadAfterClientReady.
     */
    fun composeFetchSessionListOnlyLoad() {
        HyLog.d(TAG, "start call composeFetchSessionListOnlyLoad", true)
        if (!NetConnectManager.isConnected()) {
            hideStartupPlaceholder()
            return
        }
        val optimizedToken = optimizedHomepageSessionToken()
        if (optimizedToken != null &&
            convNormalViewModel.needsInitialConversationLoad(optimizedToken)
        ) {
            if (!convNormalViewModel.isInitialConversationLoadRunning(optimizedToken)) {
                startOptimizedInitialConversationLoad(optimizedToken)
            }
            return
        }
        AppImSdk.runWhenClientReady(imClientReadyCallback)
    }

    /**
     * A token is used only in the home tab layout with the optimized startup runtime enabled; the
     * registry may still return null, which selects the non-optimized paths.
     */
    private fun optimizedHomepageSessionToken(): HomepageSessionToken? {
        if (!isTab || isFullActivity || !HomepageStartupRuntime.isOptimized()) {
            return null
        }
        return HomepageSessionRegistry.current()
    }

    /**
     * Requires a connection and a token that is still current. The preparing flag is set before
     * the asynchronous item setup and cleared in its callback, which again checks that the view
     * exists and the token is current; a null claim means the view model will not hand this load
     * to the fragment, so nothing is done.
     */
    private fun startOptimizedInitialConversationLoad(token: HomepageSessionToken) {
        if (!NetConnectManager.isConnected() || !HomepageSessionRegistry.isCurrent(token)) {
            hideStartupPlaceholder()
            return
        }
        if (isPreparingInitialConversationLoad) {
            return
        }
        isPreparingInitialConversationLoad = true

        convNormalViewModel.initFixedConvItemList(
            fromBottomBar = isTab || isFullActivity,
            isShowNotifyPermissionBannerItem = shouldShowNotifyPermissionBannerItem,
            false
        ) {
            isPreparingInitialConversationLoad = false
            if (binding == null ||
                !HomepageSessionRegistry.isCurrent(token)
            ) {
                return@initFixedConvItemList
            }

            val claim = convNormalViewModel.claimInitialConversationLoad(
                token = token,
                shouldWaitForImClient = true
            )
            if (claim == null) {
                return@initFixedConvItemList
            }
            pendingInitialConversationClaim = claim
            // The claim is stored before the callback is registered, because
            // initialConversationImReadyCallback only acts on a stored claim.
            AppImSdk.runWhenClientReady(initialConversationImReadyCallback)
        }
    }

    /**
     * After the fixed rows are rebuilt with the current banner flag, a list-only reload runs in
     * the view model.
     */
    private fun fetchSessionListOnlyLoadAfterClientReady() {
        convNormalViewModel.initFixedConvItemList(
            fromBottomBar = isTab || isFullActivity,
            isShowNotifyPermissionBannerItem = shouldShowNotifyPermissionBannerItem
        ) {
            HyLog.d(TAG, "start call refreshListOnlyLoad", true)
            convNormalViewModel.refreshListOnlyLoad()
        }
    }

    /**
     * Builds per-row values whose data class equality decides whether a render can be skipped.
     * Conversation-backed rows use id, last message id, unread count, group sort number and a hash
     * of displayGroup and last message time; XSession rows use "type:id", last message ids,
     * unread, time and hashes of content and friendList, so a changed friend list changes the
     * snapshot.
     */
    private fun toConversationRenderSnapshot(
        convItems: List<ConvItem>
    ): List<ConversationRenderSnapshotItem> {
        return convItems.map { item ->
            val conversation = item.conversation
            if (conversation != null) {
                ConversationRenderSnapshotItem(
                    itemType = item.itemViewType,
                    identity = conversation.conversationId,
                    lastMessageIdentity = conversation.lastMessage?.messageId.orEmpty(),
                    unread = conversation.unreadMsgCount,
                    sortTime = conversation.groupSortNum,
                    contentHash = conversation.json.displayGroup.hashCode() * 31 +
                        conversation.lastMsgTimeMillis.hashCode()
                )
            } else {
                val session = item.data as? XSession
                ConversationRenderSnapshotItem(
                    itemType = item.itemViewType,
                    identity = "${session?.session_type}:${session?.session_id}",
                    lastMessageIdentity = "${session?.x_last_msg_id}:${session?.x_msg?.msg_id}",
                    unread = session?.unread ?: 0,
                    sortTime = session?.time ?: 0L,
                    contentHash =
                        31 * (session?.x_msg?.content?.hashCode() ?: 0) +
                            (session?.friendList?.hashCode() ?: 0)
                )
            }
        }
    }

    /**
     * Full refresh path: records the request start, rebuilds the fixed rows with the current
     * banner flag, then reloads from the first page.
     */
    private fun composeFetchSessionList() {
        HyLog.d(TAG, "composeFetchSessionList")
        VolcReport.recordRoomImListFirstFrameRequestStart()
        convNormalViewModel.initFixedConvItemList(
            fromBottomBar = isTab || isFullActivity,
            isShowNotifyPermissionBannerItem = shouldShowNotifyPermissionBannerItem
        ) {
            HyLog.d(TAG, "start call startFetchSessionList", true)
            startFetchSessionList()
        }
    }

    /**
     * Counts rows that represent real users, reported as the chat tab's ready-data size.
     */
    private fun countUserConversationItems(convItems: List<ConvItem>): Int {
        var count = 0
        convItems.forEach { item ->
            if (isUserConversationItem(item)) {
                count++
            }
        }
        return count
    }

    /**
     * Conversation-backed rows are judged by the peer id; XSession rows of types 999, 1004,
     * 100401, 1001 and 1002 never count, other sessions are judged by x_other's id, and rows with
     * any other data type never count.
     */
    private fun isUserConversationItem(item: ConvItem): Boolean {
        val conversation = item.conversation
        if (conversation != null) {
            return isNormalUserSessionId(conversation.otherUserId)
        }

        val session = item.data as? XSession ?: return false
        return when (session.session_type) {
            999,
            1004,
            100401,
            1001,
            1002 -> false
            else -> isNormalUserSessionId(session.x_other?.id ?: 0L)
        }
    }

    /**
     * A real user id is positive and is not a system, assistant or official account.
     */
    private fun isNormalUserSessionId(userId: Long): Boolean {
        return userId > 0L &&
            !OfficialUtils.isSystemMessage(userId) &&
            !OfficialUtils.isHiyaAssistant(userId) &&
            !OfficialUtils.isOfficial(userId)
    }

    /**
     * Equality over all six fields is what lets two snapshot lists compare equal element by
     * element.
     */
    private data class ConversationRenderSnapshotItem(
        val itemType: Int,
        val identity: String,
        val lastMessageIdentity: String,
        val unread: Int,
        val sortTime: Long,
        val contentHash: Int
    )

    /**
     * Offline, the request is skipped and only logged. Otherwise the summary is requested on the
     * IO scheduler and only logged; localTotal is captured first so the log shows the count before
     * the response.
     */
    private fun fetchConversationListSummary() {
        val localTotal = ConvManager.unreadMsgCount
        val fansCount = ChatMessageClient.getFansCount()
        if (!NetConnectManager.isConnected()) {
            HyLog.d(
                "ImChat.ConvAdapter",
                "im_red_dot_trace messageListSummary skip, reason[netDisconnected],localTotal[$localTotal],fansCount[$fansCount],isVisibleToUser[$isVisibleToUser],isHidden[$isHidden]"
            ,true)
            return
        }
        HyLog.d(
            "ImChat.ConvAdapter",
            "im_red_dot_trace messageListSummary request, localTotal[$localTotal],fansCount[$fansCount],isVisibleToUser[$isVisibleToUser],isHidden[$isHidden]"
        ,true)
        ConvManager.conversationListSummary()
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.subscribe(
                {
                    HyLog.d(
                        "ImChat.ConvAdapter",
                        "im_red_dot_trace messageListSummary response, beforeTotal[$localTotal],summary[$it],isVisibleToUser[$isVisibleToUser]"
                    ,true)
                },
                {
                    HyLog.e(
                        "ImChat.ConvAdapter",
                        "im_red_dot_trace messageListSummaryError, localTotal[$localTotal],fansCount[$fansCount],isVisibleToUser[$isVisibleToUser],error[${it.message}],errorClass[${it.javaClass.name}]",
                        true
                    )
                }
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sessionAutoStrikeUpUpdate(event: SessionAutoStrikeUpUpdateEvent) {
        composeFetchSessionList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteConversationEvent(event: ConvDeleteEvent?) {
        // Only a successful delete removes the row from the view model, clears its stored messages
        // and re-requests the summary.
        if (event?.result == true) {
            tryDeleteConversationByConversationId(event)
            tryClearMessageByConversationId(event)
            fetchConversationListSummary()
        }
    }

    private fun tryDeleteConversationByConversationId(event: ConvDeleteEvent) {
        // The event's own id wins; the last message's conversation id is the fallback, and with
        // neither the row is left in place.
        val conversationId = event.conversationId ?: event.lastMessage?.conversationId
        if (conversationId != null) {
            convNormalViewModel.deleteConversationById(conversationId)
        }
    }

    private fun tryClearMessageByConversationId(event: ConvDeleteEvent) {
        val lastMsg = event.lastMessage
        if(lastMsg!=null) {
            // Ids that do not parse become 0. The peer is the recipient when the current user sent
            // the last message, otherwise the sender. Example: from 10 (me) to 20 gives 20; from
            // 20 to 10 gives 20.
            val userFrom = (lastMsg.userFrom.toLongOrNull() ?: 0)
            val userTo = (lastMsg.userTo.toLongOrNull() ?: 0)
            AbsConv(
                targetUid = if (isMySelf(userFrom)) userTo else userFrom
            ).apply {
                // initSession is run on the new AbsConv before its clearMessageByConversationId
                // call; the clear runs on the IO scheduler and its result is only logged.
                initSession()
            }.clearMessageByConversationId(
                conversationId = lastMsg.conversationId
            )?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.subscribe(
                { HyLog.d(TAG, "clearMessageByConversationId result[$it]") },
                { HyLog.e(TAG, "clearMessageByConversationId error[${it.message}]", true) }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchPinConversationEvent(event: ConvSwitchPinEvent?) {
        if (event != null) {
            convNormalViewModel.switchPinConversation(
                event.isPinned,
                event.conversationId
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatSessionUserRecallMsgEvent(event: ConvUserRecallMsgEvent?) {
        if (event != null) {
            convNormalViewModel.updateSessionByRecallMsg(event.msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatSessionClearRedDotEvent(event: ConvClearRedDotEvent?) {
        if (event == null){
            HyLog.d(
                "ImChat.ConvAdapter",
                "im_red_dot_trace clearRedDotEvent skip, reason[eventNull]",
                true
            )
            return
        }
        // The global unread total is lowered by this conversation's cached unread count before the
        // view model clears the red dot, then listeners are told to refresh counts. Example: total
        // 12 and item 5 give 7; an uncached target subtracts 0.
        val targetConversationInfo = ConvManager.cacheMap[event.targetUid]
        val beforeUnread = targetConversationInfo?.unreadMsgCount ?: 0
        val beforeTotal = ConvManager.unreadMsgCount
        ConvManager.unreadMsgCount = beforeTotal - beforeUnread
        HyLog.d(
            "ImChat.ConvAdapter",
            "im_red_dot_trace clearRedDotEvent apply, convId[${event.convId}],targetUid[${event.targetUid}],itemUnreadBefore[$beforeUnread],totalBefore[$beforeTotal],totalAfter[${ConvManager.unreadMsgCount}],isVisibleToUser[$isVisibleToUser],isHidden[$isHidden]"
        ,true)
        EventBus.getDefault().post(ConvRefreshReadCountEvent())
        convNormalViewModel.clearRedDot(event.convId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatSessionUpdateSortEvent(event: ConvUpdateSortEvent?) {
        if (event != null) {
            // A sort update without a message is ignored.
            event.message?.let {
                convNormalViewModel.updateSort(
                    message = it
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRcvMsgEvent(event: ChatRcvMsgEvent) {
        val toUser = event.msg.obtainString("to_user_id")
            .toLongOrNull() ?: 0
        // Only messages addressed to the current user are handled; a missing or unparseable
        // to_user_id becomes 0 before the check.
        if (!isMySelf(toUser)) return

        // The view model updates the row in place, and the delayed compensating reload is
        // restarted. Example: messages at 0, 300 and 600 ms give one reload at 1,600 ms.
        UiHandler.removeCallbacks(compensateRefreshRunnable)
        convNormalViewModel.updateConversationItem(event.msg, isTab, isVisibleToUser)
        UiHandler.postActionDelay(
            1000,
            compensateRefreshRunnable
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFemaleNegativeOnlineEvent(event: FemaleNegativeOnlineEvent) {
        val contentJsonObject = event.jsonObject.obtainJSONObject("content")
        val isMatching = contentJsonObject.obtainBoolean("match_status")
        // The reminder is hidden before showNotifyPermissionBanner runs, because that method
        // refuses the banner while the reminder is visible.
        if (!isMatching) {
            binding?.femaleNegativeOnlineReminderView?.letGone()
            showNotifyPermissionBanner()
            composeFetchSessionListOnlyLoad()
            return
        }
        // While matching, the banner is suppressed and the reminder shows the event content; a
        // list-only reload follows in both branches.
        shouldShowNotifyPermissionBannerItem = false
        binding?.femaleNegativeOnlineReminderView?.show(contentJsonObject)
        composeFetchSessionListOnlyLoad()
    }

    /**
     * Only the tab layout has the notify entry. The badge shows the fan count, capped at "99+"
     * above 99 (150 shows "99+"). The bubble is hidden when there are no fans, when no text or key
     * can be built, or when this notification's key was already dismissed; each exit still reports
     * entry exposure.
     */
    private fun refreshNotifyEntryUi() {
        if (!isTab || isFullActivity) {
            return
        }
        messagePageEntranceExposureTracker.tryReportAddressBookEntryExposure(binding?.ivAddressBook)
        val fansCount = ChatMessageClient.getFansCount()
        val notifyFan = getNotifyBubbleFan(fansCount)
        if (fansCount > 0) {
            binding?.viewNotifyRedDot?.visibility = View.VISIBLE
            // Left-to-right direction keeps "99+" from being mirrored in right-to-left locales.
            binding?.viewNotifyRedDot?.textDirection = View.TEXT_DIRECTION_LTR
            binding?.viewNotifyRedDot?.text = if (fansCount > 99) "99+" else "$fansCount"
        } else {
            binding?.viewNotifyRedDot?.visibility = View.GONE
        }
        if (fansCount <= 0) {
            currentNotifyBubbleDismissKey = 0L
            binding?.llNotifyBubble?.letGone()
            binding?.notifyButtleRect?.letGone()
            stopNotifyBubbleAutoDismiss()
            messagePageEntranceExposureTracker.tryReportNotifyEntryExposure(
                notifyView = binding?.ivNotify,
                fansCount = fansCount,
                notifyFan = notifyFan
            )
            return
        }
        val notifyText = getNotifyBubbleText(notifyFan)
        // The avatar load is started as soon as a fan is chosen, before deciding whether the
        // bubble will be visible.
        ChatMemberCache.getMemberInfo(notifyFan?.member?.id) { member ->
            binding?.ivNotifyBubbleAvatar?.let {
                WfGlide.load(it, url = member?.avatar_urls?.lowResolution)
            }
        }
        val dismissKey = buildNotifyBubbleDismissKey(notifyFan)
        if (notifyText.isNullOrEmpty() || dismissKey <= 0L) {
            currentNotifyBubbleDismissKey = 0L
            binding?.llNotifyBubble?.letGone()
            binding?.notifyButtleRect?.letGone()
            stopNotifyBubbleAutoDismiss()
            messagePageEntranceExposureTracker.tryReportNotifyEntryExposure(
                notifyView = binding?.ivNotify,
                fansCount = fansCount,
                notifyFan = notifyFan
            )
            return
        }
        // A key matching the stored dismissed key stays current but hidden, so dismissing again
        // stores the same value.
        if (OfflinePushSp.getNotifyBubbleDismissNotifyId() == dismissKey) {
            currentNotifyBubbleDismissKey = dismissKey
            binding?.llNotifyBubble?.letGone()
            binding?.notifyButtleRect?.letGone()
            stopNotifyBubbleAutoDismiss()
            messagePageEntranceExposureTracker.tryReportNotifyEntryExposure(
                notifyView = binding?.ivNotify,
                fansCount = fansCount,
                notifyFan = notifyFan
            )
            return
        }
        currentNotifyBubbleDismissKey = dismissKey
        binding?.tvNotifyBubble?.text = notifyText
        // Text is bound even when the bubble cannot be shown now; the 5 second timer starts only
        // when it becomes visible.
        if (shouldShowNotifyBubbleToUser()) {
            binding?.llNotifyBubble?.letVisible()
            binding?.notifyButtleRect?.letVisible()
            startNotifyBubbleAutoDismiss()
        } else {
            binding?.llNotifyBubble?.letGone()
            binding?.notifyButtleRect?.letGone()
            stopNotifyBubbleAutoDismiss()
        }
        messagePageEntranceExposureTracker.tryReportNotifyEntryExposure(
            notifyView = binding?.ivNotify,
            fansCount = fansCount,
            notifyFan = notifyFan
        )
    }

    /**
     * Only subtypes 100, 1001 and 1002 have bubble text; any other subtype, or a null fan, gives
     * null and hides the bubble.
     */
    private fun getNotifyBubbleText(fan: Fans?): String? {
        val nickname = fan?.member?.name
        return when (fan?.subtype) {
            100 -> toLocalString(R_2.string.new_follow)
            1001 -> toLocalString(R_2.string.new_comment)
            1002 -> toLocalString(R_2.string.new_like)
            else -> null
        }
    }

    /**
     * Picks the unread notification with the latest receive time, or the client's notify fan when
     * no unread list exists. Ties are broken by a hash over time, ids and subtypes, so the same
     * tie set picks the same item on every refresh.
     */
    private fun getNotifyBubbleFan(fansCount: Int): Fans? {
        if (fansCount <= 0) {
            return null
        }
        val unreadNotifyMessages = ChatMessageClient.getUnreadNotifyMessages().filterNotNull()
        if (unreadNotifyMessages.isEmpty()) {
            return ChatMessageClient.getNotifyFan()
        }
        // The list is non-empty here, so maxOf has a value to return.
        val latestReceiveTime = unreadNotifyMessages.maxOf { getNotifyReceiveTime(it) }
        val latestNotifyList = unreadNotifyMessages.filter { getNotifyReceiveTime(it) == latestReceiveTime }
        if (latestNotifyList.isEmpty()) {
            return unreadNotifyMessages.firstOrNull()
        }
        if (latestNotifyList.size == 1) {
            return latestNotifyList.first()
        }
        // Example with time 1 and two items (id 2, subtype 100) and (id 3, subtype 1001): seed
        // 1*31+34+100 = 165, then 165*31+51+1001 = 6167, and 6167 % 2 = 1 selects the second item.
        var hashSeed = latestReceiveTime
        for (fansItem in latestNotifyList) {
            hashSeed = hashSeed * 31 + fansItem.id * 17 + fansItem.subtype
        }
        // Masking with Long.MAX_VALUE clears the sign bit, so a seed that overflowed to a negative
        // value still gives an index in range.
        val index = ((hashSeed and Long.MAX_VALUE) % latestNotifyList.size).toInt()
        return latestNotifyList[index]
    }

    private fun getNotifyReceiveTime(fan: Fans?): Long {
        // Prefers a positive ct, then time, and falls back to 0 when both are missing.
        return fan?.ct?.takeIf { it > 0L } ?: fan?.time ?: 0L
    }

    /**
     * The receive time identifies the notification when positive; otherwise the fan id does.
     * Example: ct 0, time 0, id 77 gives 77; a null fan gives 0, which disables the bubble.
     */
    private fun buildNotifyBubbleDismissKey(fan: Fans?): Long {
        val notifyReceiveTime = getNotifyReceiveTime(fan)
        return when {
            notifyReceiveTime > 0L -> notifyReceiveTime
            fan != null -> fan.id
            else -> 0L
        }
    }

    private fun shouldShowNotifyBubbleToUser(): Boolean {
        // The bubble may appear only in the tab layout while the fragment is shown and resumed.
        return isTab && !isFullActivity && !isHidden && isResumed
    }

    /**
     * A positive key is persisted so refreshNotifyEntryUi keeps the bubble hidden for that
     * notification; a newer notification with a different key shows again.
     */
    private fun dismissNotifyBubble() {
        stopNotifyBubbleAutoDismiss()
        if (currentNotifyBubbleDismissKey > 0L) {
            OfflinePushSp.saveNotifyBubbleDismissNotifyId(currentNotifyBubbleDismissKey)
        }
        binding?.llNotifyBubble?.letGone()
        binding?.notifyButtleRect?.letGone()
    }

    private fun startNotifyBubbleAutoDismiss() {
        // Removing before posting restarts the full 5 second delay instead of queueing a second
        // dismissal.
        UiHandler.removeCallbacks(notifyBubbleAutoDismissRunnable)
        UiHandler.postActionDelay(NOTIFY_BUBBLE_AUTO_DISMISS_DELAY_MS, notifyBubbleAutoDismissRunnable)
    }

    private fun stopNotifyBubbleAutoDismiss() {
        UiHandler.removeCallbacks(notifyBubbleAutoDismissRunnable)
    }
}
