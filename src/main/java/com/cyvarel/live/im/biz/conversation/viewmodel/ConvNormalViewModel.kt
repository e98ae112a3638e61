package com.cyvarel.live.im.biz.conversation.viewmodel

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.asImItem
import com.cyvarel.live.im.biz.conversation.data.conversation
import com.cyvarel.live.im.biz.conversation.event.ConvRefreshReadCountEvent
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.im.biz.detail.data.BatchGetLimiting
import com.cyvarel.live.im.biz.detail.util.NimReport
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.data.XType
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.message.BatchGetSpecConv
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds the message tab's conversation list: the fixed rows, the pinned conversations and the
 * normal ones, sorted together and posted to itemListLiveData. It also runs the one initial load
 * of each homepage session (claimed once, started when the IM client is ready).
 */
class ConvNormalViewModel : ViewModel() {

    companion object {
        private const val TAG = "ImChat.Normal"
    }

    /**
     * The right to run the initial conversation load of one homepage session.
     */
    class InitialLoadClaim internal constructor(
        internal val token: HomepageSessionToken,
        val shouldWaitForImClient: Boolean,
    ) {
        @Volatile
        internal var started = false
    }

    /**
     * What the fixed auto-strike-up entrance row shows: the female match status last fetched.
     */
    class FixedItemContent {
        @Volatile
        var femaleMatchStatus: JSONObject? = null
            private set

        fun setFemaleMatchStatusData(data: JSONObject?) {
            femaleMatchStatus = data
        }
    }

    val itemListLiveData = MutableLiveData<List<ConvItem>>()
    val pageLiveData = MutableLiveData<PagingData<ChatConversationInfo, String>?>()
    val listOnlyLoadResultLiveData = MutableLiveData<Boolean>()

    val contentView = FixedItemContent()

    /** Why itemListLiveData emitted last, e.g. "scene_active_refresh", "scene_load_more". */
    @Volatile
    var listRefreshScene: String = ""

    /** Every reply that changes it (refreshes, list-only loads, further pages, batch gets) comes on the main thread, so that two don't interleave. */
    var itemList: MutableList<ConvItem> = mutableListOf()
    val fixedItemList: MutableList<ConvItem> = mutableListOf()
    val pinnedItemList: MutableList<ConvItem> = mutableListOf()
    val pinnedItemListOnlyLoad: MutableList<ConvItem> = mutableListOf()

    var lastPage: PagingData<ChatConversationInfo, String>? = null
    var pinnedLastPageOnlyLoad: PagingData<ChatConversationInfo, String>? = null

    var refreshListOnlyLoadTrace: Long = 0
    var refreshListOnlyLoadStartNs: Long = 0

    private var isRefreshingListOnly = false

    private val normalFetcher by lazyFast { ConvManager.newConvListFetcher("normal") }

    private fun newPinnedFetcher() = ConvManager.newConvListFetcher("pinned")

    /** Incoming messages per conversation while a batch get for it is in flight. */
    private val batchGetLimitingMap = HashMap<String, BatchGetLimiting>()

    private var scheduledToken: HomepageSessionToken? = null
    private var currentClaim: InitialLoadClaim? = null
    private var completedToken: HomepageSessionToken? = null
    private var initialUiActive = true

    fun obtainItem(info: ChatConversationInfo): ConvItem = ConvItem(ConvItem.ITEM_TYPE_CONVERSATION, info)

    /**
     * Fixed rows first, then pinned, then normal conversations; newest first within a group.
     */
    fun sort(list: List<ConvItem>): List<ConvItem> =
        list.sortedWith(
            ConvNormalViewModelSortThenByDescending<ConvItem>(
                ConvNormalViewModelSortThenBy<ConvItem>(ConvNormalViewModelSortCompareBy<ConvItem>())
            )
        )

    fun elapsedMs(startNs: Long): Long = (SystemClock.elapsedRealtimeNanos() - startNs) / 1_000_000

    /**
     * Builds the fixed rows: the notification-permission banner when asked for, and the
     * auto-strike-up entrance once a female match status is known. The callback always runs.
     */
    fun initFixedConvItemList(
        fromBottomBar: Boolean,
        isShowNotifyPermissionBannerItem: Boolean,
        withAutoStrikeUpEntrance: Boolean = true,
        callback: () -> Unit,
    ) {
        fixedItemList.clear()
        if (isShowNotifyPermissionBannerItem) {
            fixedItemList.add(XSession().apply { session_type = XType.NOTIFY_PERMISSION_BANNER }.asImItem())
        }
        val matchStatus = contentView.femaleMatchStatus
        if (fromBottomBar && withAutoStrikeUpEntrance && matchStatus != null) {
            runCatching {
                fixedItemList.add(XSession().apply { session_type = XType.AUTO_STRIKE_UP_ENTRANCE }.asImItem())
            }.onFailure(ParseAutoStrikeUpErrorHandler(null))
        }
        callback()
    }

    /**
     * Pull to refresh: reloads the pinned list, then the first page of normal conversations.
     */
    fun refresh(onSuccess: () -> Unit = {}, onFailure: ((String) -> Unit)? = null) {
        val fetcher = normalFetcher ?: return
        val pinnedTarget = mutableListOf<ConvItem>()
        fetchPinnedListPage(null, pinnedTarget, {
            pinnedItemList.clear()
            pinnedItemList.addAll(pinnedTarget.sortedWith(PinnedTimeComparator<ConvItem>()))
            ConvNormalViewModelRefresh(fetcher, this, onSuccess, onFailure).invoke()
        }, { onFailure?.invoke("fetch pinned list failure") })
    }

    private fun fetchPinnedListPage(
        cursor: String?,
        target: MutableList<ConvItem>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        val fetcher = newPinnedFetcher() ?: return onSuccess()
        fetcher.load(cursor).subscribe({ data ->
            data.items?.forEach {
                ConvManager.cacheMap[it.otherUserId] = it
                target.add(obtainItem(it))
            }
            if (data.isEnd) onSuccess() else fetchPinnedListPage(data.nextCursor, target, onSuccess, onFailure)
        }, PinnedListPageFailure(onFailure))
    }

    fun loadMore(onError: ((String) -> Unit)? = null, onPageResult: (Boolean) -> Unit) {
        val fetcher = normalFetcher ?: return
        val page = lastPage
        if (page?.isEnd == true) {
            onPageResult(true)
            return
        }
        fetcher.load(page?.nextCursor).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
            data.items?.forEach {
                ConvManager.cacheMap[it.otherUserId] = it
                itemList.removeAll { item -> item.conversation?.otherUserId == it.otherUserId }
                itemList.add(obtainItem(it))
            }
            val sorted = sort(itemList)
            itemList = sorted.toMutableList()
            listRefreshScene = "scene_load_more"
            itemListLiveData.postValue(sorted)
            lastPage = data
            pageLiveData.postValue(data)
            onPageResult(data.isEnd)
        }, LoadMoreFailure(onError))
    }

    /**
     * Reloads the list without paging state: every pinned page, then the first normal page.
     */
    fun refreshListOnlyLoad() {
        refreshListOnlyLoad(null)
    }

    private fun refreshListOnlyLoad(initialClaim: InitialLoadClaim?) {
        if (isRefreshingListOnly && initialClaim == null) {
            HyLog.d(TAG, "refreshListOnlyLoad skip, already running", true)
            return
        }
        val fetcher = normalFetcher
        if (fetcher == null) {
            finishInitialConversationLoad(initialClaim, false, emptyList())
            finishRefreshListOnlyLoad(false, initialClaim)
            return
        }
        isRefreshingListOnly = true
        refreshListOnlyLoadTrace = SystemClock.elapsedRealtime()
        refreshListOnlyLoadStartNs = SystemClock.elapsedRealtimeNanos()
        val pinnedTarget = mutableListOf<ConvItem>()
        val done = FetchPinnedListOnlyLoadDone(initialClaim, this) {
            fetcher.refresh().observeOn(AndroidSchedulers.mainThread()).subscribe(
                ConvNormalViewModelRefreshListOnlyLoadSuccess(initialClaim, this),
                ConvNormalViewModelRefreshListOnlyLoadFailure(this, initialClaim)
            )
        }
        fetchPinnedListOnlyLoadPage(null, pinnedTarget, initialClaim, {
            pinnedItemListOnlyLoad.clear()
            pinnedItemListOnlyLoad.addAll(pinnedTarget.sortedWith(PinnedTimeComparatorOnlyLoad<ConvItem>()))
            done()
        }, done)
    }

    fun fetchPinnedListOnlyLoadPage(
        cursor: String?,
        targetList: MutableList<ConvItem>,
        initialClaim: InitialLoadClaim?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        val fetcher = newPinnedFetcher() ?: return onSuccess()
        val pageStartNs = SystemClock.elapsedRealtimeNanos()
        fetcher.load(cursor).subscribe(
            PinnedOnlyLoadPageHandler(initialClaim, this, onFailure, pageStartNs, onSuccess, targetList),
            PinnedListPageFailure(onFailure)
        )
    }

    fun finishRefreshListOnlyLoad(success: Boolean, initialClaim: InitialLoadClaim?) {
        isRefreshingListOnly = false
        HyLog.d(TAG, "finishRefreshListOnlyLoad success[$success] claimed[${initialClaim != null}]", true)
        listOnlyLoadResultLiveData.postValue(success)
    }

    fun updateAllUnreadMsgCount(count: Int) {
        ConvManager.unreadMsgCount = count
        EventBus.getDefault().post(ConvRefreshReadCountEvent())
    }

    // region initial load of a homepage session

    @Synchronized
    internal fun scheduleInitialConversationLoad(token: HomepageSessionToken): Boolean {
        if (!needsInitialConversationLoad(token) || scheduledToken == token || currentClaim?.token == token) {
            return false
        }
        scheduledToken = token
        return true
    }

    @Synchronized
    internal fun cancelScheduledInitialConversationLoad(token: HomepageSessionToken) {
        if (scheduledToken == token) {
            scheduledToken = null
        }
    }

    /**
     * Null when the load of this session is already claimed or done.
     */
    @Synchronized
    internal fun claimInitialConversationLoad(token: HomepageSessionToken, shouldWaitForImClient: Boolean): InitialLoadClaim? {
        if (!HomepageSessionRegistry.isCurrent(token) || !needsInitialConversationLoad(token)) return null
        if (currentClaim?.token == token) return null
        scheduledToken = null
        initialUiActive = true
        return InitialLoadClaim(token, shouldWaitForImClient).also { currentClaim = it }
    }

    fun startInitialConversationLoad(claim: InitialLoadClaim) {
        synchronized(this) {
            if (!isInitialClaimCurrent(claim) || claim.started) return
            claim.started = true
        }
        refreshListOnlyLoad(claim)
    }

    @Synchronized
    fun releaseUnstartedInitialConversationLoad(claim: InitialLoadClaim) {
        if (currentClaim === claim && !claim.started) {
            currentClaim = null
        }
    }

    @Synchronized
    fun deactivateInitialConversationUi() {
        initialUiActive = false
    }

    @Synchronized
    internal fun needsInitialConversationLoad(token: HomepageSessionToken): Boolean = completedToken != token

    @Synchronized
    internal fun isInitialConversationLoadRunning(token: HomepageSessionToken): Boolean {
        val claim = currentClaim ?: return false
        return claim.token == token && claim.started
    }

    @Synchronized
    fun isInitialClaimCurrent(claim: InitialLoadClaim): Boolean =
        currentClaim === claim && HomepageSessionRegistry.isCurrent(claim.token)

    /**
     * Ends the initial load: a success marks the session done and shows the items; a failure
     * frees the claim so the load can be claimed again.
     */
    fun finishInitialConversationLoad(initialClaim: InitialLoadClaim?, success: Boolean, items: List<ConvItem>) {
        initialClaim ?: return
        synchronized(this) {
            if (currentClaim !== initialClaim) return
            currentClaim = null
            if (success) completedToken = initialClaim.token
        }
        if (success) {
            listRefreshScene = "scene_initial_load"
            itemListLiveData.postValue(items)
        }
    }

    fun republishCurrentConversationItems() {
        listRefreshScene = "scene_republish"
        itemListLiveData.postValue(itemList.toList())
    }

    // endregion

    // region single conversation updates

    fun deleteConversationById(conversationId: String) {
        itemList.removeIf(DeleteConversationById1(conversationId))
        pinnedItemList.removeIf(DeleteConversationById2(conversationId))
        pinnedItemListOnlyLoad.removeIf(DeleteConversationById3(conversationId))
        listRefreshScene = ""
        itemListLiveData.postValue(itemList.toList())
    }

    /**
     * Moves the conversation between the pinned and normal groups by reloading it.
     */
    fun switchPinConversation(isPinned: Boolean, conversationId: String) {
        val info = itemList.firstOrNull { it.conversation?.conversationId == conversationId }?.conversation
        if (info == null) {
            refreshListOnlyLoad()
            return
        }
        HyLog.d(TAG, "switchPinConversation isPinned[$isPinned] convId[$conversationId]", true)
        batchGetConversation(conversationId, info.conversationType, info.otherUserId.toString(), false, false)
    }

    /**
     * A recalled message (or a system tip) changes its conversation's last message.
     */
    fun updateSessionByRecallMsg(msg: JSONObject) {
        updateConversationItem(msg, isTab = false, isVisibleToUser = false)
    }

    fun clearRedDot(convId: String) {
        val info = itemList.firstOrNull { it.conversation?.conversationId == convId }?.conversation ?: return
        batchGetConversation(convId, info.conversationType, info.otherUserId.toString(), false, false)
    }

    fun updateSort(message: ChatBaseMessage) {
        val convId = message.conversationId
        val info = itemList.firstOrNull { it.conversation?.conversationId == convId }?.conversation
        if (info == null) {
            refreshListOnlyLoad()
            return
        }
        info.lastMessage = message
        val sorted = sort(itemList)
        itemList = sorted.toMutableList()
        listRefreshScene = ""
        itemListLiveData.postValue(sorted)
    }

    /**
     * A message arrived: its conversation is fetched again and replaces the old row. While a
     * fetch for the same conversation runs, later messages only ask for one more fetch.
     */
    fun updateConversationItem(msg: JSONObject, isTab: Boolean, isVisibleToUser: Boolean) {
        val convId = msg.obtainString("conv_id")
        if (convId.isEmpty()) return
        val myId = AccountManager.getInstance().currentUserId.toString()
        val from = msg.obtainString("from_user_id")
        val other = if (from == myId) msg.obtainString("to_user_id") else from
        synchronized(batchGetLimitingMap) {
            val limiting = batchGetLimitingMap[convId]
            if (limiting != null && limiting.currentLoading) {
                limiting.needAgain = true
                return
            }
            batchGetLimitingMap[convId] = BatchGetLimiting(convId, true, false, msg, isTab, isVisibleToUser)
        }
        batchGetConversation(convId, msg.obtainString("conv_type"), other, isTab, isVisibleToUser)
    }

    private fun batchGetConversation(
        convId: String,
        convType: String,
        specConvId: String,
        isTab: Boolean,
        isVisibleToUser: Boolean,
    ) {
        val fetcher = normalFetcher ?: return
        fetcher.batchGetConversation(listOf(BatchGetSpecConv(convType, specConvId)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BatchGetConversationSuccess(convId, this, isTab, isVisibleToUser),
                BatchGetConversationFailure(convId, this)
            )
    }

    /**
     * A batch get of convId ended: if more messages came in meanwhile, it runs once more.
     */
    fun updateLimitingFlagForBatchGet(convId: String) {
        val again = synchronized(batchGetLimitingMap) {
            val limiting = batchGetLimitingMap.remove(convId) ?: return
            limiting.takeIf { it.needAgain }
        } ?: return
        updateConversationItem(again.msg, again.isTab, again.isVisibleToUser)
    }

    /**
     * Reports that the newest message of the conversation reached the message tab while shown.
     */
    fun tryReportMsgReach(isTab: Boolean, info: ChatConversationInfo, isVisibleToUser: Boolean) {
        if (!isTab || !isVisibleToUser) return
        val message = info.lastMessage ?: return
        NimReport.reportMsgReach(
            AccountManager.getInstance().currentUserId,
            info.otherUserId,
            "we_new_msg_tab",
            "new",
            message.messageId
        )
    }

    // endregion
}
