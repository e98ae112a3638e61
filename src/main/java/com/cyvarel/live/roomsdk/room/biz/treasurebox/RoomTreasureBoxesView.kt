/*
 * Shows a swipeable banner of room treasure boxes: at most one duration box (viewType 1) and any
 * number of common boxes (viewType 2). Both kinds are held in mList and drawn by
 * RoomTreasureBoxAdapter. Entries arrive from network fetches started by initData, from EventBus
 * events and from type-130 messages passed to onMsg. Each path edits mList, keeps
 * CommonBoxCountDownHelper timers in step through onAddBoxItem, onBoxReCountDown or
 * onRemoveBoxItem, then re-sorts and calls notifyDataSetChanged. Attaching to the window registers
 * for events and countdown ticks, and detaching undoes both; setRoomBinding must be called before
 * the bubble and positioning methods do anything.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.treasurebox.TreasureBoxApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.bean.other.LoadWebConfigSuccessEvent
import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxJson
import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxListJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.RefreshRoomDurationBoxEvent
import com.cyvarel.live.roomsdk.room.biz.treasurebox.adapter.RoomTreasureBoxAdapter
import com.cyvarel.live.roomsdk.room.biz.treasurebox.adapter.RoomTreasureBoxViewData
import com.cyvarel.live.roomsdk.room.databinding.WfLiveRoomRootContentBinding
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutRoomTreasureBoxesBinding
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the countdown listener so timer ticks from CommonBoxCountDownHelper reach the adapter
 * through onBoxCountDownChange.
 */
class RoomTreasureBoxesView : FrameLayout, CommonBoxCountDownHelper.OnBoxCountDownChangedListener {

    companion object {
        const val TAG = "RoomTreasureBoxes"
    }

    /**
     * Stays null until setRoomBinding is called; while null, the bubble and template-position
     * methods quietly do nothing.
     */
    private var mRoomBinding: WfLiveRoomRootContentBinding? = null

    private val treasureBoxApi by lazyFast { TreasureBoxApi() }

    /**
     * Built in initView over the same list instance as mList, so list edits only show after
     * notifyDataSetChanged.
     */
    internal var mAdapter: RoomTreasureBoxAdapter? = null
    /**
     * Entries with viewType 2 must hold a CommonBoxJson, because several lookups cast data.data
     * with a non-safe cast; viewType 1 holds the room duration info.
     */
    internal var mList: ArrayList<RoomTreasureBoxViewData> = ArrayList()

    private lateinit var binding: XlvsHyLayoutRoomTreasureBoxesBinding
    private lateinit var mBoxDragViewUtil: BoxDragViewUtil

    constructor(context: Context) : this(context = context, attrs = null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come before initView, which reads binding.banner.
        binding = XlvsHyLayoutRoomTreasureBoxesBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        initView()
        mBoxDragViewUtil = BoxDragViewUtil()
        // Registers this view with BoxDragViewUtil; onInterceptTouchEvent later feeds it the down
        // event.
        mBoxDragViewUtil.drag(this, 0, true)
    }

    fun setRoomBinding(binding: WfLiveRoomRootContentBinding) {
        this.mRoomBinding = binding
    }

    private fun initView() {
        binding.banner.apply {
            this.setParentDrag(true, 300)
            this.visibility = VISIBLE

            // Creates a fresh list right before the adapter is built, so the view and the adapter
            // share this instance; reassigning mList elsewhere would leave the adapter on the old
            // list.
            mList = ArrayList()
            // Keeps up to 10 pages on each side of the current one alive.
            this.viewPager2.offscreenPageLimit = 10

            mAdapter = RoomTreasureBoxAdapter(mList)
            this.adapter = mAdapter

            this.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            this.setIndicator(binding.indicator, false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The isRegistered check stops EventBus from throwing on a second register when the view
        // is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        CommonBoxCountDownHelper.setOnBoxCountDownChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Pairs with the listener set in onAttachedToWindow; the helper is released when the view
        // leaves the window.
        CommonBoxCountDownHelper.release()
    }

    /**
     * Both loads launch their own coroutine, so their results can land in either order; sortList
     * fixes the final order.
     */
    fun initData() {
        initRoomDurationTreasureBox()
        initRoomUniversalTreasureBox()
    }

    private fun initRoomUniversalTreasureBox() {
        // If the context yields no lifecycle scope, nothing is fetched.
        context.getLifecycleCoroutineScope()?.launch {
            treasureBoxApi.getCommonBoxList(RoomData.roomIdV3).getResult().onSuccess {
                val list = it?.list ?: return@onSuccess

                // Updates only boxes already in the list and restarts their timers; ids not yet
                // shown are skipped by continue.
                for (item in list) {
                    val data =
                        mList.firstOrNull { data -> data.viewType == 2 && (data.data as CommonBoxJson).id == item.id } ?: continue

                    data.data = item
                    onBoxReCountDown(item)
                }

                // Of the ids not shown, only the first box with type 1 is added, and it gets
                // priority 0 where other common boxes get 1.
                val box1 = list.firstOrNull { it.type == 1 }
                if (box1 != null && mList.none { data -> data.viewType == 2 && (data.data as CommonBoxJson).id == box1.id }) {
                    mList.add(RoomTreasureBoxViewData(2, box1, 0))
                    onAddBoxItem(box1)
                }

                sortList()
                mAdapter?.notifyDataSetChanged()
            }.onError {
                Log.e(TAG, "initRoomUniversalTreasureBox: code = ${(it as? ClientErrorException)?.errCode()}")
            }
        }
    }

    internal fun onAddBoxItem(it: CommonBoxJson) {
        if (it.left_time > 0) {
            CommonBoxCountDownHelper.addBoxCountDown(it)
        }
    }

    private fun initRoomDurationTreasureBox() {
        // With no signin_room config, no request is made and the stored info is cleared, but a
        // duration entry already in mList stays. onLoadWebConfigSuccessEvent retries once the
        // config arrives.
        if (ConfigManager.webUrlConfigContentJson?.signin_room.isNullOrEmpty()) {
            RoomData.setRoomDurationBoxInfoJson(null)
            return
        }

        context.getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gLiveApi.getRoomDurationInfo()
                .getResult()
                .onSuccess {
                    if (it == null) {
                        return@onSuccess
                    }

                    RoomData.setRoomDurationBoxInfoJson(it)
                    // The box is kept only for the host with time left; any other answer, or a
                    // failed request, removes it.
                    if (it.left_time > 0 && RoomData.isHost()) {
                        val data =
                            mList.firstOrNull { data -> data.viewType == 1 }
                        // An existing entry is updated in place without sorting, since the
                        // duration box always sorts first anyway.
                        if (data != null) {
                            data.data = it
                            mAdapter?.notifyDataSetChanged()
                            return@onSuccess
                        }

                        mList.add(RoomTreasureBoxViewData(1, it, RoomTreasureBoxViewData.PRIORITY_DURATION))
                        sortList()
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        removeDurationBox()
                    }
                }.onError {
                    removeDurationBox()
                }
        }
    }

    /**
     * sortBy is stable. Example: duration box, box A with status 1 and start_count_time 50, box B
     * with status 0 and opening_time 30 gives the order duration, B, A; equal keys keep their
     * insertion order.
     */
    internal fun sortList() {
        if (mList.size > 1) {
            // The duration box always comes first, the common boxes follow by their time
            mList.sortBy {
                if (it.viewType == 1) {
                    Long.MIN_VALUE
                } else {
                    val data = it.data as CommonBoxJson
                    (if (data.status == 1) data.start_count_time else data.opening_time).toLong()
                }
            }
        }
    }

    internal fun removeDurationBox() {
        // Does nothing if there is no duration box; onRemoveBoxItem ignores viewType 1 but keeps
        // removal uniform.
        val data = mList.firstOrNull { it.viewType == 1 } ?: return

        mList.remove(data)
        onRemoveBoxItem(data)

        mAdapter?.notifyDataSetChanged()
    }

    fun setTreasureBoxLocationByTemplate() {
        // Posted to micContainer so its bottom is read after layout; only template 5 moves this
        // view, and only when its layout params support margins.
        mRoomBinding?.micContainer?.post {
            if (RoomData.roomTemplate == 5) {
                val lp = layoutParams
                if (lp is MarginLayoutParams) {
                    lp.topMargin = mRoomBinding?.micContainer?.bottom ?: 0
                    layoutParams = lp
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRoomDurationBoxEvent(event: RefreshRoomDurationBoxEvent) {
        initRoomDurationTreasureBox()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadWebConfigSuccessEvent(event: LoadWebConfigSuccessEvent) {
        initRoomDurationTreasureBox()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonBoxUpdateEvent(event: CommonBoxUpdateEvent) {
        // has_next means the box continues, so it is fetched again; otherwise the box and its
        // timer are removed.
        if (event.has_next) {
            updateRoomCommonBox(event.boxId)
            return
        }

        val data = mList.firstOrNull { it.viewType == 2 && (it.data as CommonBoxJson).id == event.boxId }

        if (data != null) {
            mList.remove(data)
            onRemoveBoxItem(data)
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun updateRoomCommonBox(boxId: Long) {
        // A non-positive id is never looked up.
        if (boxId <= 0) {
            return
        }

        context.getLifecycleCoroutineScope()?.launch {
            treasureBoxApi.getCommonBoxInfo(RoomData.roomIdV3, boxId).map { it.info }.getResult().onSuccess { json ->
                if (json == null || json.status == 0 || json.left_time <= 0) return@onSuccess

                val data =
                    mList.firstOrNull { data -> data.viewType == 2 && (data.data as CommonBoxJson).id == boxId }
                if (data != null) {
                    data.data = json
                    onBoxReCountDown(json)
                    mAdapter?.notifyDataSetChanged()
                    return@onSuccess
                }

                // A box added here starts with its dot hidden.
                json.isShowDot = false
                mList.add(RoomTreasureBoxViewData(2, json, 1))
                onAddBoxItem(json)
                sortList()
                mAdapter?.notifyDataSetChanged()
            }.onError {
                Log.e(TAG, "updateRoomCommonBox: code = ${(it as? ClientErrorException)?.errCode()}")
            }
        }
    }

    internal fun showDurationBoxBubble() {
        // Adds a bubble tied to this view, passing 5 * 1000L as the duration argument.
        mRoomBinding?.liveBubbleView
            ?.addBubble(this, context.getString(R_2.string.xlvs_hy_room_duration_bubble), 5 * 1000L)
    }

    fun dismissBubble() {
        mRoomBinding?.liveBubbleView?.dismissBubble(this)
    }

    fun onMsg(type: Int, data: String) {
        // Message type 130 carries a list of common boxes
        if (type == 130) {
            // A message with a null list stops the loop before any change.
            JsonExt.parseObject(data, CommonBoxListJson::class.java) { json ->
                for (item in json.list ?: return@parseObject) {
                    // Uses a safe cast here, so an entry whose data is not a CommonBoxJson simply
                    // does not match.
                    val box = mList.firstOrNull { data -> data.viewType == 2 && (data.data as? CommonBoxJson)?.id == item.id }

                    // Ignore messages older than the box state already shown
                    if (box?.data != null && item.timestamp < ((box.data as? CommonBoxJson)?.timestamp ?: 0L)) {
                        val timestamp = item.timestamp
                        val timestamp1 = (box.data as? CommonBoxJson)?.timestamp
                        HyLog.d(
                            TAG, "box timestamp is over time!!!! currentTime:$timestamp1  msgTime:$timestamp", true
                        )
                        continue
                    }

                    // An enabled item updates or adds its box; a disabled one removes the box if
                    // it is shown.
                    if (item.enable) {
                        if (box != null) {
                            box.data = item
                            onBoxReCountDown(item)
                            mAdapter?.notifyDataSetChanged()
                        } else {
                            mList.add(RoomTreasureBoxViewData(2, item, 1))
                            onAddBoxItem(item)
                            sortList()
                            mAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        if (box != null) {
                            mList.remove(box)
                            onRemoveBoxItem(box)
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    internal fun onBoxReCountDown(boxJson: CommonBoxJson) {
        // Removing first means the timer restarts from the new left_time; when left_time is 0 or
        // less, the old timer is simply dropped.
        CommonBoxCountDownHelper.removeBoxCountDown(boxJson.id)
        onAddBoxItem(boxJson)
    }

    internal fun onRemoveBoxItem(item: RoomTreasureBoxViewData) {
        // Only common boxes with a positive id have a timer to remove.
        if (item.viewType == 2
            && ((item.data as? CommonBoxJson)?.id ?: 0L) > 0
        ) {
            CommonBoxCountDownHelper.removeBoxCountDown((item.data as? CommonBoxJson)?.id ?: 0L)
        }
    }

    /**
     * Called by the helper for each tick with the box id and its value, which the adapter applies
     * to the matching page.
     */
    override fun onBoxCountDownChange(boxId: Long, value: Long) {
        mAdapter?.onBoxCountDownChange(boxId, value)
    }

    // Everything after the down event is taken over for dragging the view
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down event is recorded in mBoxDragViewUtil and still passed to the children;
                // every later action in the gesture returns true and is taken by this view.
                mBoxDragViewUtil.setDownEventState(this, ev)
                false
            }
            else -> true
        }
    }
}
