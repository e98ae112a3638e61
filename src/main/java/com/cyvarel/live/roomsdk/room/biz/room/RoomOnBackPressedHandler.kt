/*
 * Runs the "keep or exit" sheet of a live room: it wires the sheet's exit, minimize, invite and
 * change-room buttons, and each time the sheet opens it loads a retention offer and a list of
 * recommended rooms. The sheet sits behind a ViewStubHolder and is inflated lazily; its click
 * handlers are attached once, in the inflate listener. Every async request captures roomGeneration
 * and roomId when it starts, and its callback passes through isRoomTargetValid, so results from an
 * earlier room or arriving after release are dropped. onRoomSwitchCommitted bumps the generation
 * and clears the sheet, and release cancels the recommendation scope and drops the activity, after
 * which every check fails. The countdowns of both offers run as one-second self-reposting ticks on
 * two WeakHandlers.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.dialog.api.AppProxy
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.ViewStubHolder
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.highlightText
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.RoomExitRecommendItem
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespPrivateRoomExitMsg
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvQuitHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.adapter.RoomExitRecommendAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.mic.RoomMicHeartbeatHelper
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.util.android.A15FullScreenHelper
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainJSONArray
import com.cyvarel.live.util.json.obtainList
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The activity must contain the stub_layout_keep_and_exit ViewStub: the init block uses !!, so a
 * null activity or a missing stub throws a NullPointerException during construction.
 */
class RoomOnBackPressedHandler(
    var activity: BaseLiveRoomActivity?,
    var roomId: Long,
    private var liveContentView: BaseLiveContentView?
) {

    internal val TAG = "RoomOnBackPressedHandler"

    private val EXIT_REC_ROOM_HEIGHT = DimensionUtil.dip2px(60f)
    private val EXIT_REC_MARGIN_START = EXIT_REC_ROOM_HEIGHT * 19 / 24

    /**
     * Until the stub is inflated, inflated is null; the inflate listener built in init runs at
     * that point and wires every button of the sheet.
     */
    internal var mKeepAndExitLayoutStub: ViewStubHolder
    /**
     * The dim backdrop behind the sheet, assigned during inflation; a tap on it hides the sheet.
     */
    private var viewDim: View? = null
    /**
     * Holds the last non-empty recommend response for the current room; an empty later response
     * leaves it unchanged, and onRoomSwitchCommitted clears it.
     */
    internal var recommendList: List<RoomExitRecommendItem.RecommendItem>? = null
    /**
     * Holds the last non-empty guess-you-like response; updateRecommend merges it with
     * recommendList into one adapter list.
     */
    internal var guessYouLikeList: List<RoomExitRecommendItem.GuessYouLikeItem>? = null
    /**
     * The delegate is kept as its own field so onRoomSwitchCommitted can call isInitialized() and
     * cancel the animation without loading it just to cancel it.
     */
    private val alphaInAnimationDelegate = lazyFast {
        AnimationUtils.loadAnimation(this.activity, R.anim.xlvs_hy_alpha_in2)
    }
    private val alphaInAnimation: Animation by alphaInAnimationDelegate
    /**
     * The adapter receives roomId as it stands at first access; the delegate is kept so a room
     * switch can clear the list only if the adapter already exists.
     */
    private val recommendAdapterDelegate = lazy {
        RoomExitRecommendAdapter(this.roomId)
    }
    internal val recommendAdapter by recommendAdapterDelegate
    /**
     * Loaded on the first hide and then reused; hideKeepAndExit replaces its listener on every
     * hide.
     */
    private var alphaOutAnimation: Animation? = null

    /**
     * Seconds left on the private-room offer; each tick lowers it by one, and once it is 0 or less
     * no further tick is posted.
     */
    private var countDownForPrivateRoom: Int = 0
    /**
     * Blocks a second minimize tap while the first is running; only onRoomSwitchCommitted resets
     * it.
     */
    private var isMinimizingRoom: Boolean = false
    private var retainMsgForPrivateRoom: RespPrivateRoomExitMsg? = null
    private var retainMsgForCommercialRoom: JSONObject? = null
    private var cdRunnableForPrivateRoom: Runnable? = null
    /**
     * Set by release(); isRoomTargetValid and fetchRecommend both fail once it is true.
     */
    private var released: Boolean = false
    /**
     * Incremented on each committed room switch; a callback whose captured value differs from this
     * one ignores its result.
     */
    private var roomGeneration: Long = 0L
    /**
     * The latest recommendation coroutine; it is cancelled before a new one starts, so only the
     * newest fetch writes the lists.
     */
    private var recommendJob: Job? = null
    /**
     * A SupervisorJob, so one failed child does not cancel the scope; release() cancels this job,
     * and from then on nothing launched here runs.
     */
    private val recommendScopeJob = SupervisorJob()
    /**
     * Main.immediate runs the coroutine at once when launch is already called on the main thread,
     * so adapter updates stay on the UI thread.
     */
    private val recommendScope = CoroutineScope(recommendScopeJob + Dispatchers.Main.immediate)

    /**
     * Posts the one-second ticks of the private-room countdown.
     */
    private val weakHandler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }
    /**
     * Posts the one-second ticks of the commercial-room countdown; it is cleared with
     * removeCallbacksAndMessages(null).
     */
    private val weakHandler2 by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }

    private val vipApi by lazy(LazyThreadSafetyMode.NONE) { VipApi() }

    init {
        // The !! turns a missing stub, or a null activity, into an exception during construction.
        val roomExitStub = this.activity?.findViewById<ViewStub>(R.id.stub_layout_keep_and_exit)!!
        // This listener runs once, when the stub is first inflated, and binds every control of the
        // sheet to this handler.
        val roomExitStubInflated = ViewStub.OnInflateListener { stub, inflated ->
            val iv = inflated.findViewById<ImageView>(R.id.iv_wait_back)
            // In right-to-left layouts the back arrow is mirrored.
            if (RtlUtils.isRtl()) {
                iv.rotationY = 180f
            }
            viewDim = inflated.findViewById(R.id.view_keep_and_exit_dim)
            viewDim?.setOnClickListener {
                hideKeepAndExit()
            }
            if (RtlUtils.isRtl()) {
                val iv1 = inflated.findViewById<ImageView>(R.id.iv_invite)
                iv1.rotationY = 180f
            }
            // The branch order is deliberate: KTV singing comes first, then a spy game while on
            // the mic, then an auction queue, then a member with an svc_tag; only when none
            // applies does the room exit at once. Every dialog branch hides the sheet before it
            // shows its dialog.
            inflated.findViewById<View>(R.id.layout_exit).setOnClickListener {
                HyLog.d(TAG, "click exit ${this.roomId}", true)
                val params = HashMap<String, Any?>()
                params["button"] = "exit"
                inflated.context.reportEvent("click", "room_more_click", params)

                when {
                    KtvData.isMeSingingInKtvMode() -> {
                        hideKeepAndExit()
                        showKtvExitDialog(this.activity)
                    }

                    SpyStatusManager.isCurrentUserGaming() && RoomInstance.getInstance().isInMic() ->
                    {
                        hideKeepAndExit()
                        showSpyExitDialog(this.activity)
                    }

                    RoomData.isAuctionTemplate() && AuctionHelper.auctionInAuctionList() -> {
                        hideKeepAndExit()
                        showAuctionExitDialog(this.activity, ::onExitClick)
                    }

                    else -> if (RoomInstance.getInstance().roomDetailJson?.self_member?.svc_tag?.isNotEmpty() == true
                    ) {
                        // A fire-and-forget server report; its result and any error are discarded.
                        reportBreakUserOut(inflated.context)
                        hideKeepAndExit()
                        showNewbieRoomExitDialog(this.activity)
                    } else {
                        onExitClick()
                    }

                }
                // These reports fire for every branch, including the ones that only open a
                // confirmation dialog.
                this.activity?.let {
                    LiveRoomReporter.reportStayPopupClick(it, "exit")
                    LiveRoomReporter.reportClickRightTopQuit(it)
                }

            }
            inflated.findViewById<View>(R.id.layout_float).setOnClickListener {
                // The guard makes repeated taps minimize only once; the flag stays set until the
                // next room switch.
                if (!isMinimizingRoom) {
                    isMinimizingRoom = true
                    HyLog.d(TAG, "click minimize ${this.roomId}", true)
                    val params1 = HashMap<String, Any?>()
                    params1["button"] = "minimize"
                    inflated.context.reportEvent("click", "room_more_click", params1)
                    LiveRoomReporter.reportClickRightTopMin(inflated.context)
                    // The exiting flag, the heartbeat change and the minimize flag are set before
                    // finishAndExitRoom, which finishes the activity and clears this.activity.
                    this.activity?.isExit = true
                    RoomMicHeartbeatHelper.minimizeRoom()
                    RoomData.setMinimize(true)
                    hideKeepAndExit()
                    finishAndExitRoom()
                    this.activity?.let {
                        LiveRoomReporter.reportStayPopupClick(it, "minimize")
                    }

                }
            }
            // Invite hides the sheet and then opens the member picker from showInvite.
            inflated.findViewById<View>(R.id.layout_invite).setOnClickListener {
                HyLog.d(TAG, "click invite ${this.roomId}", true)
                val params2 = HashMap<String, Any?>()
                params2["button"] = "invited"
                inflated.context.reportEvent("click", "room_more_click", params2)
                LiveRoomReporter.reportClickRightTopInvite(inflated.context)
                hideKeepAndExit()
                showInvite()
            }
            // With itemAnimator set to null, submitList swaps rows without change animations; the
            // scroll listener reports which recommended rooms were seen.
            inflated.findViewById<RecyclerView>(R.id.rv_exit_recommend)?.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
                addOnScrollListener(createScrollListener(context))
                adapter = recommendAdapter
            }

            // The bottom-margin helper adjusts the change-room button for window insets;
            // requestApplyInsets makes the insets get dispatched again so the adjustment takes
            // effect.
            inflated.findViewById<View>(R.id.layout_change_room).let { changeRoomView ->
                A15FullScreenHelper.adapterViewWithBottomMargin(changeRoomView, 16)
                changeRoomView.requestApplyInsets()

                // In an auction the confirm button switches rooms; for a member with an svc_tag
                // the dialog's confirm button exits the room rather than switching it.
                changeRoomView.setOnClickListener {
                    HyLog.d(TAG, "click change room ${this.roomId}", true)
                    if (RoomData.isAuctionTemplate() && AuctionHelper.auctionInAuctionList()) {
                        hideKeepAndExit()
                        showAuctionExitDialog(this.activity, ::quickEntryRoom)
                    } else if (RoomInstance.getInstance()
                            .roomDetailJson?.self_member?.svc_tag?.isNotEmpty() == true
                    ) {
                        reportBreakUserOut(changeRoomView.context)
                        hideKeepAndExit()
                        showNewbieRoomExitDialog(this.activity)
                    } else {
                        quickEntryRoom()
                    }
                }
            }
        }
        // The holder keeps the stub and runs roomExitStubInflated when inflation happens.
        mKeepAndExitLayoutStub = ViewStubHolder(roomExitStub, roomExitStubInflated)
    }

    /**
     * Reports an exposure only once scrolling stops, for each RecommendItem in the visible range;
     * location_id is the adapter position, title and guess rows included. Example: with a title at
     * 0, the guess row at 1, a title at 2 and visible rows 0..3, one event is sent, with
     * location_id 3.
     */
    private fun createScrollListener(context: Context): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val llm = recyclerView.layoutManager as LinearLayoutManager
                    // 第一个可见位置
                    var i = llm.findFirstVisibleItemPosition()
                    // 最后一个的位置
                    val j = llm.findLastVisibleItemPosition()
                    // The try below catches indices that fall outside currentList, such as -1
                    // (RecyclerView.NO_POSITION) when no row is visible.
                    if (j < i) return
                    try {
                        while (i <= j) {
                            val item = recommendAdapter.currentList[i]
                            if (item is RoomExitRecommendItem.RecommendItem) {
                                val params = HashMap<String, Any?>()
                                params["type"] = 2
                                params["location_id"] = i
                                params["rid"] = item.roomId
                                context.reportEvent("exposure", "exit_room", params)
                            }
                            i++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Runs in the context's lifecycle scope, if it has one; both the outcome and any exception are
     * ignored.
     */
    private fun reportBreakUserOut(context: Context) {
        context.getLifecycleCoroutineScope()?.launch {
            try {
                ApiServiceUtil.gLiveRoomApi.checkHitUser(AccountManager.getInstance().currentUserId, roomId)
                    .getResult()
                    .onSuccess {
                    }.onError {
                    }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Asks the server for a room to switch to; the room and generation are captured first, so a
     * response that arrives after a switch or a release does nothing.
     */
    internal fun quickEntryRoom() {
        val sourceGeneration = roomGeneration
        val sourceRoomId = roomId
        yourLaunch2(
            observable = ApiServiceUtil.gHomePageApi.getQuickEntryRoom(1, from = "room_switch"),
            onSuccess = { jsonObject ->
                if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                HyLog.d(TAG, "getQuickEntryRoom [$jsonObject]")
                var roomId = 0
                jsonObject?.let {
                    // When the response is null, room_id stays 0 and is then reported as -1.
                    roomId = it.obtainInt("room_id")
                }
                if (roomId <= 0) {
                    // Any id that is not positive, e.g. 0, is reported as -1 in the change-room
                    // event.
                    roomId = -1
                }
                activity?.let { activity ->
                    LiveRoomReporter.reportClickChangeRoom(activity, sourceRoomId, roomId.toLong())
                }
                var toUrl = ""
                jsonObject?.let {
                    // A missing toUrl leaves the empty string, which leads to the no-more-rooms
                    // toast.
                    it.obtainString("toUrl")?.let { url ->
                        toUrl = url
                    }
                }
                if (toUrl.isNotEmpty()) {
                    // The scheme URL opens the target room, with "we_change_room" as its source.
                    activity?.let { activity ->
                        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, toUrl, "we_change_room")
                    }
                } else {
                    ToastUtil.showShort(R.string.home_page_no_more_room_desc)
                }
            },
            onError = {
                if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                val s = "[/recommend_app/app/v1/get_quick_url] exception, cuz [${it?.message}]"
                HyLog.d(TAG, s)
                ToastUtil.showShort(it)
            }
        )
    }

    /**
     * The dialog can't be cancelled by tapping outside. On confirm the user leaves KTV first and
     * the room after; Cancel only dismisses it.
     */
    private fun showKtvExitDialog(activity: Activity?) {
        activity?.let {
            NormalAlertDialog.Builder(it)
                .setMessage2(it.getString(R.string.xlvs_hy_ktv_quit_room_hint))
                .setCancelable(false)
                .setCancel(R.string.xlvs_hy_cancel) {
                }
                .setConfirm(R.string.xlvs_hy_confirm) {
                    KtvQuitHelper.quitKtv("quit_room")
                    onExitClick()
                }
                .build()?.show()
        }
    }

    private fun showKtvFloatOnClickDialog(activity: Activity?) {
        activity?.let {
            NormalAlertDialog.Builder(it)
                .setMessage2(it.getString(R.string.xlvs_hy_ktv_float_room_hint))
                .setCancelable(false)
                .setCancel(R.string.xlvs_hy_cancel) {
                }
                .setConfirm(R.string.xlvs_hy_confirm) {
                    KtvQuitHelper.quitKtv("quit_room")
                    finishAndExitRoom()
                }
                .build()?.show()
        }
    }

    /**
     * For members with an svc_tag: confirm exits the room, and Cancel keeps them in it.
     */
    private fun showNewbieRoomExitDialog(context: Context?) {
        context?.let {
            NormalAlertDialog
                .Builder(it)
                .setMessage(R.string.chat_message_19)
                .setCancel(R.string.xlvs_hy_dialog_cancel)
                .setCancelable(false)
                .setConfirm(R.string.xlvs_hy_room_spy_exit_dialog_confirm) {
                    onExitClick()
                }
                .build()?.show()
        }
    }

    /**
     * Shown while the user is gaming on the mic; confirm exits the room.
     */
    private fun showSpyExitDialog(context: Context?) {
        context?.let {
            NormalAlertDialog
                .Builder(it)
                .setMessage(R.string.xlvs_hy_room_spy_exit_dialog_msg)
                .setCancel(R.string.xlvs_hy_dialog_cancel)
                .setCancelable(false)
                .setConfirm(R.string.xlvs_hy_room_spy_exit_dialog_confirm) {
                    onExitClick()
                }
                .build()?.show()
        }
    }

    /**
     * confim runs only on confirm; when it is null, confirm only dismisses the dialog.
     */
    private fun showAuctionExitDialog(context: Context?, confim: (() -> Unit)? = null) {
        context?.let {
            NormalAlertDialog
                .Builder(it)
                .setMessage(R.string.exit_queue_confirm)
                .setCancel(R.string.xlvs_hy_dialog_cancel)
                .setCancelable(false)
                .setConfirm(R.string.xlvs_hy_room_spy_exit_dialog_confirm) {
                    confim?.invoke()
                }
                .build()?.show()
        }
    }

    /**
     * The gift member selection is cleared before leaving, and liveQuit is called before exit,
     * each with the same reason string for logs.
     */
    internal fun onExitClick() {
        GiftBizHelper.selectedMemberList.clear()
        RoomInstance.getInstance().liveQuit(RoomData.getRoomIdV3(), true, "pos12,onExitClick")
        RoomInstance.getInstance().exit(reason = "pos12,onExitClick")
    }

    /**
     * Minimizes the room: it records the current tab, opens the home page when no main activity is
     * alive, finishes the activity, shows the floating view on that tab and drops its own
     * references. With activity set to null, every later validity check fails.
     */
    private fun finishAndExitRoom() {
        var currentTab = ""
        // The tab is read before finish(), while the activity is still usable; an activity of any
        // other type leaves it empty.
        activity?.let {
            if (it is LiveRoomActivity2) {
                currentTab = it.getCurrentTab()
            } else if (it is LiveRoomActivity) {
                currentTab = it.getCurrentTab()
            }
        }

        AppProxy.getInstance().apply {
            val isAlive = hasAliveMainActivity()
            if (!isAlive && activity != null) {
                // The home page is opened only when no main activity is alive, so the app keeps a
                // screen behind the floating view.
                SchemeUtilsProxy.getInstance().openHomePage(activity!!, null, null, "room_minimize")
            }
        }

        liveContentView?.isExit = true
        activity?.finish()
        RoomInstance.getInstance().isShowActivity = false
        // The floating view is added after finish and restores the recorded tab.
        FloatingView.get().apply {
            add()
            setRoomCurrentTab(currentTab)
        }
        liveContentView = null
        activity = null
    }

    /**
     * Before the first inflation, inflated is null, so the first call always shows the sheet.
     */
    fun showOrHide(stayInRoomForSecond: Int) {
        if (mKeepAndExitLayoutStub.inflated?.visibility == View.VISIBLE) {
            hideKeepAndExit()
        } else {
            showKeepAndExit(stayInRoomForSecond)
        }
    }

    /**
     * Every show reloads both the retention offer and the recommendations under a fresh capture of
     * roomGeneration and roomId.
     */
    private fun showKeepAndExit(stayInRoomForSecond: Int) {
        val sourceGeneration = roomGeneration
        val sourceRoomId = roomId
        ActivityInstanceUtils.getCurrentActivity()?.reportEvent("show", "room_more_page")

        activity?.let {
            LiveRoomReporter.reportStayPopupShow(it)
        }

        // The holder's visibility is set first; the inflated view, once it exists, is shown and
        // the dim starts fading in.
        mKeepAndExitLayoutStub.visibility = View.VISIBLE
        mKeepAndExitLayoutStub.inflated?.let {
            it.visibility = View.VISIBLE
            viewDim?.startAnimation(alphaInAnimation)
        }
        fetchRoomRetainMsg(stayInRoomForSecond, sourceGeneration, sourceRoomId)
        fetchRecommend(sourceGeneration, sourceRoomId)
    }

    /**
     * The comment below maps room types to branches; any other type loads no offer and leaves both
     * containers as they are.
     */
    private fun fetchRoomRetainMsg(stayInRoomForSecond: Int, sourceGeneration: Long, sourceRoomId: Long) {
        // room type 1: commercial room, 2: private room
        when (RoomData.getRoomType()) {
            1 -> getRetainMsgForCommercialRoom(stayInRoomForSecond, sourceGeneration, sourceRoomId)
            2 -> getRetainMsgForPrivateRoom(sourceGeneration, sourceRoomId)
        }
    }

    /**
     * Loads guess-you-like and then the recommendations in a single coroutine on recommendScope;
     * each non-empty success refreshes the adapter, so the list can update twice. The lifecycle
     * scope of the view's context serves only as a gate, because the work itself runs in
     * recommendScope.
     */
    private fun fetchRecommend(sourceGeneration: Long, sourceRoomId: Long) {
        val traceId = UUID.randomUUID().toString()
        val view = mKeepAndExitLayoutStub.inflated
        val context = view?.context
        val scope = context.getLifecycleCoroutineScope()
        val lifecycle = (context as? LifecycleOwner)?.lifecycle?.currentState
        val job = scope?.coroutineContext?.get(Job.Key)
        HyLog.d(
            TAG,
            "fetchRecommend start traceId=$traceId, roomId=$roomId, currentRoomId=${RoomData.getRoomIdV3()}, " +
                "activity=${activity?.javaClass?.simpleName}, isFinishing=${activity?.isFinishing}, " +
                "isDestroyed=${activity?.isDestroyed}, activityHash=${activity?.let { System.identityHashCode(it) }}, " +
                "hasContext=${context != null}, context=${context?.javaClass?.name}, lifecycleState=$lifecycle, " +
                "hasScope=${scope != null}, scopeJobActive=${job?.isActive}, scopeJobCancelled=${job?.isCancelled}, " +
                "viewHash=${view?.let { System.identityHashCode(it) }}, viewAttached=${view?.isAttachedToWindow}, " +
                "viewVisibility=${view?.visibility}, viewWindowVisibility=${view?.windowVisibility}, " +
                "viewSize=${view?.width}x${view?.height}",
            true
        )
        // A null scope, e.g. while the sheet is not inflated, skips the fetch entirely.
        if (scope == null) {
            HyLog.d(TAG, "fetchRecommend skip traceId=$traceId, lifecycleScope is null roomId=$roomId", true)
            return
        }
        if (released) {
            HyLog.d(TAG, "fetchRecommend skip traceId=$traceId, handler released roomId=$roomId", true)
            return
        }

        // Cancelling the earlier job keeps two fetches from writing the lists in an interleaved
        // order.
        recommendJob?.cancel(CancellationException("new fetchRecommend traceId=$traceId"))
        // stage records how far the coroutine got, so the cancel, error and completion logs show
        // where it stopped.
        var stage = "launch_created"
        val currentJob = recommendScope.launch {
            HyLog.d(
                TAG,
                "fetchRecommend coroutine entered traceId=$traceId, roomId=$roomId, " +
                    "currentRoomId=${RoomData.getRoomIdV3()}, activityDestroyed=${activity?.isDestroyed}",
                true
            )
            try {
                stage = "guess_request_start"
                HyLog.d(
                    TAG,
                    "roomExitGuessYouLike request start traceId=$traceId, roomId=$roomId, " +
                        "currentRoomId=${RoomData.getRoomIdV3()}",
                    true
                )
                // The recommend request starts only after this one has been handled, because both
                // run one after the other in the same coroutine.
                ApiServiceUtil.gLiveRoomApi.roomExitGuessYouLike(sourceRoomId).getResult()
                    .onSuccess { jsonObject ->
                        if (!isRecommendTargetValid(traceId, "guess_onSuccess", sourceGeneration, sourceRoomId)) return@onSuccess
                        (jsonObject ?: return@onSuccess).rooms.let {
                            val list: List<RoomExitRecommendItem.GuessYouLikeItem>? = it
                            HyLog.d(
                                TAG,
                                "roomExitGuessYouLike success traceId=$traceId, roomId=$roomId, items=${list?.size ?: 0}",
                                true
                            )
                            // An empty or null list leaves the cached list, and the adapter,
                            // unchanged.
                            if (!list.isNullOrEmpty()) {
                                guessYouLikeList = list
                                updateRecommendIfValid(traceId, "guess_onSuccess", sourceGeneration, sourceRoomId)
                            }
                        }
                    }.onError {
                        if (!isRecommendTargetValid(traceId, "guess_onError", sourceGeneration, sourceRoomId)) return@onError
                        HyLog.e(
                            TAG,
                            "roomExitGuessYouLike error traceId=$traceId, roomId=$roomId, message=${it.message}",
                            it
                        )
                    }
                stage = "recommend_request_start"
                HyLog.d(
                    TAG,
                    "roomExitRecommend request start traceId=$traceId, roomId=$roomId, currentRoomId=${RoomData.getRoomIdV3()}",
                    true
                )
                ApiServiceUtil.gLiveRoomApi.roomExitRecommend(sourceRoomId).getResult()
                    .onSuccess { jsonObject ->
                        if (!isRecommendTargetValid(traceId, "recommend_onSuccess", sourceGeneration, sourceRoomId)) return@onSuccess
                        (jsonObject ?: return@onSuccess).rooms.let {
                            val list: List<RoomExitRecommendItem.RecommendItem>? = it
                            HyLog.d(
                                TAG,
                                "roomExitRecommend success traceId=$traceId, roomId=$roomId, items=${list?.size ?: 0}",
                                true
                            )
                            // The same rule applies here: only a non-empty list replaces
                            // recommendList and refreshes the adapter.
                            if (!list.isNullOrEmpty()) {
                                recommendList = list
                                updateRecommendIfValid(traceId, "recommend_onSuccess", sourceGeneration, sourceRoomId)
                            }
                        }
                    }.onError {
                        if (!isRecommendTargetValid(traceId, "recommend_onError", sourceGeneration, sourceRoomId)) return@onError
                        HyLog.e(
                            TAG,
                            "roomExitRecommend error traceId=$traceId, roomId=$roomId, message=${it.message}",
                            it
                        )
                    }
                stage = "completed"
            } catch (e: CancellationException) {
                HyLog.e(
                    TAG,
                    "fetchRecommend cancelled traceId=$traceId, roomId=$roomId, stage=$stage, " +
                        "currentRoomId=${RoomData.getRoomIdV3()}, message=${e.message}",
                    e
                )
            } catch (e: Exception) {
                HyLog.e(
                    TAG,
                    "fetchRecommend exception traceId=$traceId, roomId=$roomId, stage=$stage, message=${e.message}",
                    e
                )
                // After any other failure, whatever lists are cached are still shown, provided the
                // target is still valid.
                updateRecommendIfValid(traceId, "exception", sourceGeneration, sourceRoomId)
            }
        }
        recommendJob = currentJob
        HyLog.d(
            TAG,
            "fetchRecommend launch job traceId=$traceId, roomId=$roomId, parentScopeActive=${job?.isActive}, " +
                "jobActive=${currentJob.isActive}, jobCancelled=${currentJob.isCancelled}",
            true
        )
        // Logs only; the completion handler also runs after cancellation, with the cause in
        // throwable.
        currentJob.invokeOnCompletion { throwable ->
            HyLog.d(
                TAG,
                "fetchRecommend completion traceId=$traceId, roomId=$roomId, stage=$stage, " +
                    "jobActive=${currentJob.isActive}, jobCancelled=${currentJob.isCancelled}, " +
                    "cause=${throwable?.javaClass?.name}, causeMessage=${throwable?.message}",
                true
            )
        }
    }

    /**
     * Returns whether the adapter was refreshed; the callers in this class ignore the result.
     */
    internal fun updateRecommendIfValid(
        traceId: String,
        stage: String,
        sourceGeneration: Long,
        sourceRoomId: Long
    ): Boolean {
        if (!isRecommendTargetValid(traceId, stage, sourceGeneration, sourceRoomId)) return false
        updateRecommend()
        return true
    }

    /**
     * Adds three conditions to isRoomTargetValid: a non-null activity, an inflated sheet, and that
     * sheet being attached to a window; a failing check is logged with every field needed to see
     * why.
     */
    internal fun isRecommendTargetValid(
        traceId: String,
        stage: String,
        sourceGeneration: Long,
        sourceRoomId: Long
    ): Boolean {
        val currentActivity = activity
        val exitView = mKeepAndExitLayoutStub.inflated
        val valid = isRoomTargetValid(sourceGeneration, sourceRoomId) &&
            currentActivity != null &&
            exitView != null &&
            exitView.isAttachedToWindow
        if (!valid) {
            HyLog.d(
                TAG,
                "fetchRecommend ignore result traceId=$traceId, stage=$stage, roomId=$roomId, " +
                    "currentRoomId=${RoomData.getRoomIdV3()}, released=$released, " +
                    "sourceRoomId=$sourceRoomId, sourceGeneration=$sourceGeneration, currentGeneration=$roomGeneration, " +
                    "activity=${currentActivity?.javaClass?.simpleName}, isFinishing=${currentActivity?.isFinishing}, " +
                    "isDestroyed=${currentActivity?.isDestroyed}, viewAttached=${exitView?.isAttachedToWindow}",
                true
            )
        }
        return valid
    }

    /**
     * Each condition must hold: not released, the same generation, the same handler room,
     * RoomData's current room equal to the source, and an activity that is neither finishing nor
     * destroyed. A switch recorded only in RoomData therefore also invalidates old results.
     */
    internal fun isRoomTargetValid(sourceGeneration: Long, sourceRoomId: Long): Boolean {
        val currentActivity = activity
        return !released &&
            sourceGeneration == roomGeneration &&
            sourceRoomId == roomId &&
            RoomData.getRoomIdV3() == sourceRoomId &&
            currentActivity != null &&
            !currentActivity.isFinishing &&
            !currentActivity.isDestroyed
    }

    /**
     * Each non-empty list gets a title row; all guesses go into a single GuessYouLikeItemList row,
     * and each recommendation gets a row of its own. Example: 3 guesses and 7 recommendations give
     * 1+1+1+7+1 = 11 rows, the last one an EndItem.
     */
    private fun updateRecommend() {
        val list = arrayListOf<RoomExitRecommendItem>()
        if (!guessYouLikeList.isNullOrEmpty() && guessYouLikeList?.isNotEmpty() == true) {
            val context = mKeepAndExitLayoutStub.inflated?.context
            // When the sheet is not inflated there is no context, and the title falls back to an
            // empty string.
            val guessYouLikeTitle = context?.getString(R.string.room_exit_recommend_01) ?: ""
            list.add(RoomExitRecommendItem.TitleItem(guessYouLikeTitle))
            guessYouLikeList?.let { guessData ->
                list.add(RoomExitRecommendItem.GuessYouLikeItemList(guessData))
            }
        }
        if (!recommendList.isNullOrEmpty() && recommendList?.isNotEmpty() == true) {
            val context = mKeepAndExitLayoutStub.inflated?.context
            val recommendTitle = context?.getString(R.string.room_exit_recommend_02) ?: ""
            list.add(RoomExitRecommendItem.TitleItem(recommendTitle))
            recommendList?.let { recommend ->
                list.addAll(recommend)
                // The end row is appended only when there are seven or more recommendations.
                if (recommend.size >= 7) {
                    list.add(RoomExitRecommendItem.EndItem())
                }
            }

        }
        // submitList replaces the whole list, so the rows built above are all the adapter shows.
        recommendAdapter.submitList(list)
    }

    /**
     * After release, isRoomTargetValid is always false, so any tick or callback still pending
     * returns without doing anything.
     */
    fun release() {
        released = true
        recommendJob?.cancel(CancellationException("RoomOnBackPressedHandler release"))
        recommendJob = null
        // Cancelling the parent job stops the current child and makes any later launch in
        // recommendScope complete without running.
        recommendScopeJob.cancel(CancellationException("RoomOnBackPressedHandler release"))
        liveContentView = null
        activity = null
    }

    fun onRoomSwitchCommitted(targetRoomId: Long) {
        // A released handler, a target that is not positive, and a switch to the same room are
        // ignored without changing anything.
        if (released || targetRoomId <= 0L || roomId == targetRoomId) return
        // The generation is bumped before cleanup, so a callback that runs during or after it sees
        // a mismatch. Example: roomId 100 switching to 200 moves the generation from 0 to 1, and a
        // request captured as (0, 100) is dropped.
        roomGeneration++
        try {
            recommendJob?.cancel(CancellationException("room switched to $targetRoomId"))
            recommendJob = null
            removeCountDownRunnableForPrivateRoom()
            // The listener is removed before cancel, so the old hide callback does not run when
            // the animation is cancelled.
            alphaOutAnimation?.setAnimationListener(null)
            alphaOutAnimation?.cancel()
            // The fade-in is cancelled only if it was ever loaded.
            if (alphaInAnimationDelegate.isInitialized()) {
                alphaInAnimation.cancel()
            }
            viewDim?.clearAnimation()
            mKeepAndExitLayoutStub.inflated?.let {
                it.clearAnimation()
                it.visibility = View.GONE
            }
            mKeepAndExitLayoutStub.visibility = View.GONE
            retainMsgForPrivateRoom = null
            retainMsgForCommercialRoom = null
            guessYouLikeList = null
            recommendList = null
            // The adapter is emptied only if it already exists, so a switch never creates it.
            if (recommendAdapterDelegate.isInitialized()) {
                recommendAdapter.submitList(emptyList())
            }
            // Both retention containers sit in the activity layout outside the sheet, so they have
            // to be hidden separately.
            activity?.findViewById<View>(R.id.clCommercialRoomRetain)?.visibility = View.GONE
            activity?.findViewById<View>(R.id.clPrivateRoomRetain)?.visibility = View.GONE
            // Clearing the flag lets the minimize button work again in the new room.
            isMinimizingRoom = false
        } catch (e: Throwable) {
            HyLog.e(TAG, "room switch sidebar cleanup failed targetRoomId=$targetRoomId", e)
        } finally {
            // The finally block sets roomId even when cleanup throws, so the handler always
            // follows the committed room.
            roomId = targetRoomId
        }
    }

    /**
     * 获取商业化兜留信息
     */
    private fun getRetainMsgForCommercialRoom(stayInRoomWithSecond: Int, sourceGeneration: Long, sourceRoomId: Long) {
        // The room type is checked again here. The offer appears only when status is 0, time
        // remains, and the region allows VIP cards. Example: progress_target 600 and 420 seconds
        // stayed give a countDown of 180, so the card is shown.
        val container = activity?.findViewById<FilletConstraintLayout>(R.id.clCommercialRoomRetain)
        if (RoomData.getRoomType() == 1) {
            yourLaunch2(
                observable = vipApi.submitTask(700L, 4),
                onSuccess = {
                    if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                    val status = it?.let { it.obtainInt("status") }
                    val progressTarget = (it?.let { it.obtainInt("progress_target") }) ?: 0
                    val countDown = progressTarget - stayInRoomWithSecond
                    if (status == 0 && countDown > 0 && ContentRegionHelper.shouldShowVipCard()) {
                        // The container is shown before rendering; when reward_num is 0 or less,
                        // renderRetainMsgForCommercial leaves its text as it was.
                        container?.visibility = View.VISIBLE
                        renderRetainMsgForCommercial(it, countDown, sourceGeneration, sourceRoomId)
                        activity?.let { activity ->
                            VipManager.showVipEvent(activity, 1, "room_exit")
                        }

                    } else {
                        // A non-zero status, no time left, or a region that doesn't allow VIP
                        // cards hides the offer.
                        container?.visibility = View.GONE
                    }
                },
                onError = {
                    if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                    ToastUtil.showShort(it)
                }
            )
        } else {
            container?.visibility = View.GONE
        }
    }

    /**
     * 获取私有房兜留信息
     */
    private fun getRetainMsgForPrivateRoom(sourceGeneration: Long, sourceRoomId: Long) {
        // Looks up the private-room container; any non-null response shows it and is rendered, and
        // a null response hides it.
        val container = activity?.findViewById<FilletConstraintLayout>(R.id.clPrivateRoomRetain)
        if (RoomData.getRoomType() == 2) {
            yourLaunch2(
                observable = PrivateRoomApi().exitMsg(sourceRoomId),
                onSuccess = {
                    if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                    if (it != null) {
                        container?.visibility = View.VISIBLE
                        renderPrivateRoomExitMsg(it, sourceGeneration, sourceRoomId)
                    } else {
                        container?.visibility = View.GONE
                    }
                },
                onError = {
                    if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                    ToastUtil.showShort(it)
                }
            )
        } else {
            container?.visibility = View.GONE
        }

        // An empty listener makes the container clickable, so taps on it don't reach the views
        // underneath.
        container?.setOnClickListener {
        }

    }

    /**
     * Posts a single tick, one second out. The tick lowers the count, writes it back as a
     * one-element countdowns list and re-renders, and the render then posts the next tick.
     * Example: from 3 the ticks show 2, 1 and 0, and at 0 the offer is fetched again.
     */
    private fun postCountDownRunnableIfNeed(sourceGeneration: Long, sourceRoomId: Long) {
        if (countDownForPrivateRoom <= 0)
            return
        cdRunnableForPrivateRoom = Runnable {
            // A stale tick ends the chain here, because it posts no further tick.
            if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@Runnable
            countDownForPrivateRoom--
            retainMsgForPrivateRoom?.countdowns = listOf(countDownForPrivateRoom.toString())
            retainMsgForPrivateRoom?.let {
                renderPrivateRoomExitMsg(it, sourceGeneration, sourceRoomId)
            }
            if (countDownForPrivateRoom <= 0) {
                // When the countdown reaches zero, the offer is fetched again; the render at 0
                // posts no tick, so the chain stops.
                getRetainMsgForPrivateRoom(sourceGeneration, sourceRoomId)
            }
        }
        // Only the latest runnable is kept, which is the one that
        // removeCountDownRunnableForPrivateRoom can remove.
        weakHandler.postDelayed(cdRunnableForPrivateRoom!!, 1000)
    }

    /**
     * Zeroes the private countdown and also clears every pending commercial tick, so hiding or
     * switching stops both offers.
     */
    private fun removeCountDownRunnableForPrivateRoom() {
        countDownForPrivateRoom = 0
        cdRunnableForPrivateRoom?.let {
            weakHandler.removeCallbacks(it)
        }
        cdRunnableForPrivateRoom = null
        weakHandler2.removeCallbacksAndMessages(null)
    }

    /**
     * Stores the response; the countdown is drawn only when reward_num is above 0.
     */
    private fun renderRetainMsgForCommercial(jsonObject: JSONObject?, commercialRoomCountDown: Int, sourceGeneration: Long, sourceRoomId: Long) {
        if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return
        retainMsgForCommercialRoom = jsonObject
        val rewardNum = jsonObject?.let { it.obtainInt("reward_num") } ?: 0
        if (rewardNum > 0) {
            renderRetainMsgForCommercialReally(commercialRoomCountDown, sourceGeneration, sourceRoomId)
        }
    }

    /**
     * Draws one second of the commercial countdown, then posts itself with one second less.
     * Example: 3 draws 3, then 2 and 1, and at 0 it clears the handler and refetches with a stay
     * of 0.
     */
    private fun renderRetainMsgForCommercialReally(commercialRoomCountDown: Int, sourceGeneration: Long, sourceRoomId: Long) {
        if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return
        // Once time runs out, the offer is fetched again and a stay of 0 is passed, so its
        // countdown becomes progress_target again.
        if (commercialRoomCountDown < 1) {
            weakHandler2.removeCallbacksAndMessages(null)
            fetchRoomRetainMsg(0, sourceGeneration, sourceRoomId)
            return
        }
        val currentActivity = activity ?: return
        val container = currentActivity.findViewById<FilletConstraintLayout>(R.id.clCommercialRoomRetain)
        val tvDesc = currentActivity.findViewById<TextView>(R.id.tvCommercialRoomDesc)
        // The formatted time is put into the localized string and highlighted in red.
        val cd = TBTimeUtils.second2HHMMSS(commercialRoomCountDown.toLong())
        tvDesc.text = highlightText(
            R.string.playcard_Info_stay2.toLocalString(cd),
            listOf(cd),
            R.color.xlvs_auxiliary_red
        )

        weakHandler2.postDelayed({
            renderRetainMsgForCommercialReally(commercialRoomCountDown - 1, sourceGeneration, sourceRoomId)
        }, 1000L)
        // The click listener is set again on every tick; a tap hides the sheet, opens the
        // configured VIP card URL and reports the click.
        container.setOnClickListener {
            if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@setOnClickListener
            hideKeepAndExit()
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                activity,
                ConfigManager.webUrlConfigContentJson?.vip_card,
                "room_exit"
            )
            activity?.let {
                VipManager.clickVipEvent(it, 1, "room_exit")
                LiveRoomReporter.reportClickRightTopReward(it)
            }

        }
    }

    /**
     * Renders the private-room offer: an optional icon, then text whose COUNTDOWN placeholder
     * holds the remaining time. Highlight markers are turned into coloured spans, and after
     * rendering the next countdown tick is scheduled.
     */
    private fun renderPrivateRoomExitMsg(exitMsg: RespPrivateRoomExitMsg, sourceGeneration: Long, sourceRoomId: Long) {
        if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return
        val activity = activity ?: return
        // The message is stored so that each tick can update its countdowns and render it again.
        retainMsgForPrivateRoom = exitMsg
        val ivFlowerIcon = activity.findViewById<ImageView>(R.id.ivRetainFlower)
        val tvDesc = activity.findViewById<TextView>(R.id.tvFlowerDesc)
        val imageList = exitMsg.images
        if (imageList.isNullOrEmpty()) {
            ivFlowerIcon.visibility = View.GONE
        } else {
            ivFlowerIcon.visibility = View.VISIBLE
            WfGlide.load(ivFlowerIcon, url = imageList.getOrNull(0))
        }

        var text = exitMsg.msg
        val countdownList = exitMsg.countdowns
        // A missing countdown counts as 0, which still replaces the placeholder but schedules no
        // tick.
        countDownForPrivateRoom = countdownList?.getOrNull(0)?.toInt() ?: 0
        if (countDownForPrivateRoom >= 0) {
            text = text?.replace("COUNTDOWN", TBTimeUtils.second2HHMMSS(countDownForPrivateRoom.toLong()))
        }

        if (exitMsg.highlights?.isNotEmpty() == true) {
            // "$" is removed and the text split on "}". Example: "Stay ${60s} to win" becomes
            // "Stay {60s}" and " to win"; the first piece is grey up to the brace and highlighted
            // for "60s", and the second is all grey.
            val strings = text?.replace("$", "")?.split("}")
            var index = 0
            val sb = SpannableStringBuilder()
            strings?.forEach { message ->
                val indexOf = message.indexOf("{")
                // Removing "{" leaves the highlight starting at indexOf in msg.
                val msg = message.replace("{", "")
                val current = SpannableString(msg)
                if (indexOf >= 0) {
                    if (indexOf > 0) {
                        current.setSpan(
                            ForegroundColorSpan(activity.resources.getColor(R.color.xlvs_font_grey_100)),
                            0,
                            indexOf,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // The highlight colours are used in order, one for each braced segment; a
                    // missing or invalid colour falls back to the red resource.
                    val color = exitMsg.highlights?.getOrNull(index++)
                    var color1 = activity.resources.getColor(R.color.xlvs_auxiliary_red)
                    if (!color.isNullOrEmpty()) {
                        color1 = try {
                            Color.parseColor(color)
                        } catch (e: IllegalArgumentException) {
                            activity.resources.getColor(R.color.xlvs_auxiliary_red)
                        }
                    }
                    current.setSpan(
                        ForegroundColorSpan(color1),
                        indexOf,
                        msg.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    sb.append(current)
                } else {
                    // This piece contains no "{", so message and msg have the same length.
                    current.setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.xlvs_font_grey_100)), 0, message.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    sb.append(current)
                }
            }
            tvDesc?.text = sb
        } else {
            tvDesc?.text = text
        }
        // The next tick is scheduled only while countDownForPrivateRoom is above 0.
        postCountDownRunnableIfNeed(sourceGeneration, sourceRoomId)
    }

    /**
     * Both countdowns are stopped before anything else, even when the activity is already gone;
     * the sheet fades out and becomes GONE at the end of the fade, but only if the room is still
     * the same.
     */
    private fun hideKeepAndExit() {
        val sourceGeneration = roomGeneration
        val sourceRoomId = roomId
        removeCountDownRunnableForPrivateRoom()
        val context = activity ?: return
        if (mKeepAndExitLayoutStub.inflated == null) {
            return
        }
        if (alphaOutAnimation == null) {
            // The animation is loaded once and reused, while its listener is replaced on every
            // hide with the current generation.
            alphaOutAnimation = AnimationUtils.loadAnimation(context, R.anim.xlvs_hy_alpha_out2)
        }
        alphaOutAnimation?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return
                // After a switch this callback does nothing; onRoomSwitchCommitted has already
                // hidden the sheet.
                mKeepAndExitLayoutStub.inflated?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        mKeepAndExitLayoutStub.inflated?.startAnimation(alphaOutAnimation)
    }

    private fun reportQuitRecRoomShow(srcRoomId: Long?, recRoomId: Long?, num: Int) {
        activity?.run {
            val params = HashMap<String, Any?>()
            params["num"] = num
            params["source_id"] = srcRoomId
            params["room_id"] = recRoomId
            liveEvent(
                "live_show",
                "quit_rec_room",
                params
            )
        }
    }

    private fun reportQuitRecRoomClick(srcRoomId: Long?, recRoomId: Long?, num: Int) {

        activity?.run {
            val params = HashMap<String, Any?>()
            params["num"] = num
            params["source_id"] = srcRoomId
            params["room_id"] = recRoomId
            liveEvent(
                "live_click",
                "quit_rec_room",
                params
            )
        }
    }

    /**
     * 邀请
     */
    private fun showInvite() {
        // The picker takes at most 10 members; request code 102 and activity type 2 are passed
        // through as given. The activity!! throws if the activity has already been cleared.
        MemberChooseBuilder()
            .setFrom("room_invite")
            .setTitle(activity?.getString(R.string.xlvs_hy_choose_members_title_invite))
            .setMaxNum(10, activity?.getString(R.string.xlvs_hy_at_member_over_maxnum_hint_invite, 10))
            .setRequestCode(102)
            .setActivityType(2)
            .setCallback { }
            .build(activity!!)
    }

    /**
     * Reports whether a commercial retention timer is needed: (status == 0, progress_target). A
     * missing status counts as 0, an error gives (false, 0), and a stale result never calls the
     * callback.
     */
    fun checkNeedTimerForCommercialRoomRetain(needTimer: (Boolean, Int) -> Unit) {
        val sourceGeneration = roomGeneration
        val sourceRoomId = roomId
        yourLaunch2(
            observable = vipApi.submitTask(700L, 4),
            onSuccess = {
                if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                HyLog.d(TAG, "checkNeedTimerForCommercialRoomRetain [$it]")
                val status = it?.let { it.obtainInt("status") } ?: 0
                val progressTarget = (it?.let { it.obtainInt("progress_target") }) ?: 0
                needTimer.invoke(status == 0, progressTarget)
            },
            onError = {
                if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                needTimer.invoke(false, 0)
            }
        )
    }

    /**
     * Reports (true, reward_num) only when code is 1; any other code, or an error, gives (false,
     * 0). A stale result never calls the callback.
     */
    fun showPublicScreenTipsForCommercialRoom(needShowTips: (Boolean, Int) -> Unit) {
        val sourceGeneration = roomGeneration
        val sourceRoomId = roomId
        yourLaunch2(
            observable = vipApi.submitTask(700L, 1),
            onSuccess = {
                if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                HyLog.d(TAG, "showPublicScreenTipsForCommercialRoom [$it]")
                val code = it?.let { it.obtainInt("code") }
                val rewardNum = (it?.let { it.obtainInt("reward_num") }) ?: 0
                if (code == 1) {
                    needShowTips.invoke(true, rewardNum)
                } else {
                    needShowTips.invoke(false, 0)
                }
            },
            onError = {
                if (!isRoomTargetValid(sourceGeneration, sourceRoomId)) return@yourLaunch2
                needShowTips.invoke(false, 0)
            },
        )
    }
}
