/*
 * Runs the cross-room PK UI inside a live room. It maps incoming PK message types to a state
 * number and swaps either the option view or the in-progress view into the container. It also
 * routes first-blood, crazy-gift and prologue animations onto the root view. onMsg is the main
 * entry: it moves the state through update, parses animation payloads, then forwards every message
 * to the in-progress view (once created) and the option view. The instance registers on EventBus
 * when constructed, and release must be called to unregister it and free the animation helpers.
 */
package com.cyvarel.live.roomsdk.room.biz.pk

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.pk.PkApi
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.PagTextBean
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossFirstBloodJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkCrazyGiftJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.room.biz.pk.anim.PkFirstBloodAnimHelper
import com.cyvarel.live.roomsdk.room.biz.pk.anim.PkGiftCrazyAnimHelper
import com.cyvarel.live.roomsdk.room.biz.pk.anim.PkPrologueAnimHelper
import com.cyvarel.live.roomsdk.room.biz.pk.event.CrossPkMatchRoomStatusMatchSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.pk.event.RoomCrossPkResultEvent
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData
import com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkIngView
import com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkResultDialogFragment
import com.cyvarel.live.roomsdk.room.biz.pk.view.RoomPkOptionView
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

/**
 * 房间内 跨房间PK 管理类
 */
class RoomPkViewManager(
    private val pkViewContainer: ViewGroup,
    private val pkViewContainerTop: ViewGroup,
    private val rootView: ViewGroup
) {
    /**
     * Created on first access without locking, and it is also built by the forwarding at the end
     * of onMsg even if no state ever shows it.
     */
    private val pkOptionView by lazy(LazyThreadSafetyMode.NONE) {
        RoomPkOptionView(pkViewContainer.context)
    }
    /**
     * Null until the first MATCHED or PK_ING update, then kept and reused; until then the
     * null-safe calls silently skip it.
     */
    private var crossRoomPkIngView: RoomCrossPkIngView? = null

    companion object {
        const val TAG = "RoomPkViewManager"

        // 初始状态
        const val CROSS_PK_STATE_NONE = -1

        // PK 空闲（展示 PK选项列表）
        const val CROSS_PK_STATE_IDLE = 0

        // PK 匹配中
        const val CROSS_PK_STATE_MATCHING = 1

        // PK 匹配成功
        const val CROSS_PK_STATE_MATCHED = 2

        // PK 已开始中
        const val CROSS_PK_STATE_PK_ING = 3

        // PK 已结束
        const val CROSS_PK_STATE_PK_CALC = 4

        // PK 邀请中
        const val CROSS_PK_STATE_PK_INVITE = 6

        /**
         * Backs isRoomPkMsg; types with no branch in onMsg (such as 20029 and 20032–20039) still
         * reach both views through the forwarding at the end of onMsg.
         */
        private val roomPkMsgSet: Set<Int> = setOf(
            20021, // 匹配中
            20022, // 匹配被取消
            20023, // 匹配成功
            20028,
            20024, // 一血
            20025, // 疯狂礼物
            20029,
            20030, // pk结束
            20031,
            20032,
            20033,
            20034,
            20035,
            20036,
            20037,
            20038,
            20039,
        )

        fun isRoomPkMsg(type: Int): Boolean {
            return roomPkMsgSet.contains(type)
        }
    }

    /**
     * The guard keeps a second registration of this instance from being attempted; registration is
     * what lets onCrossPkMatchRoomStatusMatchSuccessEvent receive events.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Together with isShowRoomPkController, this is the key update uses to skip repeated calls.
     */
    private var curState = CROSS_PK_STATE_NONE
    private var isShowRoomPkController = false

    /**
     * 配置生效 :
     * 1. roomTemplate == 0
     * 2. 当前是主播V2
     */
    private fun isShowRoomPkController(): Boolean = RoomData.roomTemplate == 0 && RoomData.isHostV2()

    /**
     * RoomData always receives the new state, even when the rest is skipped. A state with no
     * branch still overwrites curState before the else returns.
     */
    fun update(state: Int) {

        RoomData.updateCrossPKState(state)
        // Calling update(IDLE) twice with unchanged room template and host status returns here the
        // second time; if the host status flips between calls, the same state is laid out again.
        if (state == curState && isShowRoomPkController == isShowRoomPkController()) {
            return
        }
        isShowRoomPkController = isShowRoomPkController()

        HyLog.d(TAG, "update() state=$state")
        curState = state

        when (state) {
            CROSS_PK_STATE_NONE -> {
                pkViewContainer.removeAllViews()
            }

            // && binds tighter than ||, so the view is cleared when the region disallows PK, or
            // when the controller is off and the state is IDLE. MATCHING and INVITE still show
            // options without the controller, e.g. controller off, state 1, region allowed goes to
            // the else branch.
            CROSS_PK_STATE_IDLE, CROSS_PK_STATE_MATCHING, CROSS_PK_STATE_PK_INVITE -> {
                // 空闲、匹配中、邀请中 都展示 PK选项
                if (!isShowRoomPkController() && state != CROSS_PK_STATE_MATCHING && state != CROSS_PK_STATE_PK_INVITE
                    || !ContentRegionHelper.shouldRoomPk()
                ) {
                    RoomCrossPkData.clear()
                    pkViewContainer.removeAllViews()
                } else {
                    pkViewContainer.removeAllViews()
                    pkViewContainer.addView(pkOptionView)
                    // Passes the current state (0, 1 or 6) so the option view can choose its own
                    // layout.
                    pkOptionView.startPkBefore(state)
                }
            }

            // The view goes into the container but stays GONE, which leaves room for the prologue
            // animation started from the match-success event.
            CROSS_PK_STATE_MATCHED -> {
                // PK 匹配成功，先添加 RoomCrossPkIngView 但保持隐藏
                if (crossRoomPkIngView == null) {
                    crossRoomPkIngView = RoomCrossPkIngView(
                        pkViewContainer.context,
                        pkViewContainerTop = pkViewContainerTop
                    )
                }

                with(pkViewContainer) {
                    removeAllViews()
                    addView(crossRoomPkIngView)
                }

                hideCrossRoomPkIngView()
            }

            // When the view is first created in this branch, showCrossRoomPkIngView has acted on
            // null, but a newly built View starts VISIBLE.
            CROSS_PK_STATE_PK_ING -> {
                // PK 已开始中

                /**
                 * PK 开场，此时需要隐藏开场动画，显示[RoomCrossPkIngView]
                 */
                pkPrologueAnimHelper.hide()
                pkPrologueAnimHelper.release()

                showCrossRoomPkIngView()
                if (crossRoomPkIngView == null) {
                    crossRoomPkIngView = RoomCrossPkIngView(
                        pkViewContainer.context,
                        pkViewContainerTop = pkViewContainerTop
                    )
                }

                with(pkViewContainer) {
                    removeAllViews()
                    addView(crossRoomPkIngView)
                }
            }

            else -> return
        }
    }

    /**
     * All three animation helpers draw on rootView rather than the PK container, and each is built
     * on first access.
     */
    private val pkGiftCrazyAnimHelper by lazy(LazyThreadSafetyMode.NONE) {
        PkGiftCrazyAnimHelper(rootView)
    }

    private val pkFirstBloodAnimHelper by lazy(LazyThreadSafetyMode.NONE) {
        PkFirstBloodAnimHelper(rootView)
    }
    private val pkPrologueAnimHelper by lazy(LazyThreadSafetyMode.NONE) {
        PkPrologueAnimHelper(rootView)
    }

    // 收信息处理
    fun onMsg(type: Int, data: String) {
        HyLog.d(TAG, "type=$type data=$data")

        when (type) {
            20021 -> { // 匹配中
                RoomCrossPkData.refresh()
                update(CROSS_PK_STATE_MATCHING)
            }

            20022 -> { // 匹配被取消
                RoomCrossPkData.refresh()

                // When the controller is shown, the state stays put and only the forwarded message
                // informs the views.
                if (!isShowRoomPkController()) {
                    update(CROSS_PK_STATE_NONE)
                }
            }

            20023 -> { // 匹配成功
                update(CROSS_PK_STATE_MATCHED)
            }

            20028 -> { // pk开始
                update(CROSS_PK_STATE_PK_ING)
            }

            // onPkCalc runs inside the parse callback, and the state returns to IDLE whatever the
            // parse produced.
            20030 -> { // pk结束，弹出pk详情界面
                RoomCrossPkData.refresh()
                JsonExt.parseObject(data, RoomCrossPkDetailJson::class.java) { json ->
                    onPkCalc(json)
                }

                update(CROSS_PK_STATE_IDLE)
            }

            20024 -> {
                HyLog.i(TAG, "receive first blood event, data:$data", true)
                // This early return also skips the forwarding at the end of onMsg, so neither view
                // sees a disabled first-blood message.
                if (!RoomCrossPkData.isFirstBloodEnable()) {
                    HyLog.e(TAG, "first blood is not enable!!!", true)
                    return
                }
                dealPkAnimMsg(type, data)
            }

            20025 -> {

                dealPkAnimMsg(type, data)
            }

            20031 -> {
                RoomCrossPkData.refresh()
                update(CROSS_PK_STATE_IDLE)
            }
        }

        // Forwarding comes after the state switch, so a view added by update already gets the same
        // message.
        crossRoomPkIngView?.onMsg(type, data)
        pkOptionView.onMsg(type, data)
    }

    /**
     * 疯狂礼物
     */
    private fun onCarnivalMsg(carnivalGiftJson: RoomCrossPkCrazyGiftJson) {
        HyLog.d(TAG, "onCarnivalMsg()")

        pkGiftCrazyAnimHelper.onCarnivalMsg(carnivalGiftJson)
    }

    /**
     * "PK结束，弹出pk详情界面" 的方法
     */
    private fun onPkCalc(detailJson: RoomCrossPkDetailJson) {
        HyLog.d(TAG, "onPkCalc()")

        showDialogFragment(RoomCrossPkResultDialogFragment(detailJson))

        // 添加到MsgManager
        MsgJson().apply {
            // The negative type marks this entry as a PK result carrying the detail object in ext.
            type = -7
            ext = detailJson
            LiveMsgManager.addMsg(this)
        }

        // 添加到PK结果Event
        EventBus.getDefault().post(
            RoomCrossPkResultEvent(
                getPkResult(detailJson)
            )
        )
    }

    /**
     * 获取PK 胜利/失败/平局
     * @return 1:胜利   2：失败   3：平局
     */
    private fun getPkResult(detailJson: RoomCrossPkDetailJson): Int =
        detailJson.pk_calc?.winner?.let { winner ->
            when {
                // Two winners means a draw. One winner is compared with this room: [roomIdV3]
                // gives 1, any other id gives 2. A null or empty winner list also counts as a draw (3).
                winner.size == 2 || winner.isEmpty() -> 3
                winner[0] == RoomData.roomIdV3 -> 1
                else -> 2
            }
        } ?: 3

    /**
     * 主播点击发起PK
     */
    fun onLiveBottomSheetRoomInPkClick() {
        pkOptionView.showInRoomPkOption()
    }

    /**
     * 展示DialogFragment
     */
    private fun showDialogFragment(dialogFragment: DialogFragment) {
        // The dialog appears only when the current activity is one of the two live-room
        // activities; in any other activity it is dropped.
        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (activity is LiveRoomActivity || activity is LiveRoomActivity2) {
            (activity as? BaseLiveRoomActivity)?.supportFragmentManager?.let {
                dialogFragment.show(it, "")
            }
        }
    }

    /**
     * The crazy-gift animation is not started while first blood is playing, and
     * tryShowFirstBloodAnim applies the reverse check, so the two never overlap through these
     * methods.
     */
    fun tryShowCrazyGiftAnim() {
        if (pkFirstBloodAnimHelper.isShowing) {
            HyLog.i(TAG, "first blood anim is showing!!!")
            return
        }
        pkGiftCrazyAnimHelper.tryShowCrazyGiftAnim()
    }

    fun tryShowFirstBloodAnim() {
        if (pkGiftCrazyAnimHelper.isShowIng()) {
            HyLog.i(TAG, "crazy gift anim is showing!!!")
            return
        }
        pkFirstBloodAnimHelper.tryShowFirstBloodAnim()
    }

    /**
     * Locks on this manager, so concurrent animation messages are parsed and handed to the helpers
     * one at a time.
     */
    @Synchronized
    fun dealPkAnimMsg(type: Int, data: String) {
        when (type) {
            20024 -> {
                // The target view is looked up by room id in the in-progress view; if that view
                // does not exist yet, the helper gets null.
                JsonExt.parseObject(data, RoomCrossFirstBloodJson::class.java) { json ->
                    pkFirstBloodAnimHelper.onFirstBloodMsg(
                        json,
                        crossRoomPkIngView?.getFirstBloodTargetView(json.room_id)
                    )
                    tryShowFirstBloodAnim()
                }
            }

            20025 -> {
                JsonExt.parseObject(data, RoomCrossPkCrazyGiftJson::class.java) { json ->
                    onCarnivalMsg(json)
                    tryShowCrazyGiftAnim()
                }

            }
        }
    }

    /**
     * Touching the lazy helpers here builds any that were never used, just to release them.
     */
    fun release() {
        EventBus.getDefault().unregister(this)
        pkFirstBloodAnimHelper.release()
        pkGiftCrazyAnimHelper.release()
        pkPrologueAnimHelper.release()
    }

    /**
     * Room trick updates only reach the in-progress view and are lost while it has not been
     * created.
     */
    fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson?) {
        crossRoomPkIngView?.onRoomTrickInfoUpdate(roomTrickJson)
    }

    private fun showCrossRoomPkIngView() {
        crossRoomPkIngView?.visibility = View.VISIBLE
    }

    fun hideCrossRoomPkIngView() {
        crossRoomPkIngView?.visibility = View.GONE
    }

    /**
     * Runs on the main thread because it hides views and starts an animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrossPkMatchRoomStatusMatchSuccessEvent(event: CrossPkMatchRoomStatusMatchSuccessEvent) {
        val observable: Observable<RoomCrossPkDetailJson> =
            PkApi().pkDetail(RoomData.roomIdV3, AccountManager.getInstance().currentUserId)
        // If the detail fetch fails, the prologue still plays, only without the room-specific PAG
        // text and images.
        yourLaunch2(observable = observable, onError = {
            HyLog.e(
                TAG,
                "onCrossPkMatchRoomStatusMatchSuccessEvent fetchPkDetail error ${it?.message}",
                true
            )
            showPrologueAnim()
        }) {
            // The in-progress view is kept hidden so the prologue is what shows until the PK_ING
            // update.
            hideCrossRoomPkIngView()

            val pkRooms = it?.pk_rooms
            val myRoom = pkRooms?.getOrNull(0)
            val otherRoom = pkRooms?.getOrNull(1)

            // 当前房间排在第一位
            val isSelf = myRoom != null && RoomData.roomIdV3 == myRoom.room_id
            val selfRoom = if (isSelf) myRoom else otherRoom
            val otherRoom1 = if (isSelf) otherRoom else myRoom

            // Slot order matters: index 0 holds this room's name and icon, index 1 holds the
            // opponent's, and missing rooms give null entries.
            val textBeans = mutableListOf<PagTextBean>()
            textBeans.add(0, PagTextBean(selfRoom?.room_name, 10))
            textBeans.add(1, PagTextBean(otherRoom1?.room_name, 10))

            val imageBeans = mutableListOf<PagImageBean>()
            imageBeans.add(0, PagImageBean(selfRoom?.room_icon))
            imageBeans.add(1, PagImageBean(otherRoom1?.room_icon))

            val pagExtInfo = PagExtInfo(textBeans, imageBeans)
            this.showPrologueAnim(pagExtInfo)
        }
    }

    /**
     * English and Korean get their own asset; every other language uses the default file.
     */
    private fun showPrologueAnim(pagExtInfo: PagExtInfo? = null) {
        val anim = when {
            LanguageHelper.getInstance().isEn(rootView.context) -> "cross-pk-prologue-anim-en.pag"
            LanguageHelper.getInstance().isKr(rootView.context) -> "cross-pk-prologue-anim-kr.pag"
            else -> "cross-pk-prologue-anim.pag"
        }
        pkPrologueAnimHelper.tryShow(AnimBean(4, null, anim, "开场白动画", pagExtInfo = pagExtInfo))
    }
}
