package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.lifecycle.coroutineScope
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.event.SendRoomMessageEvent
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerDanmuMsgEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.ConsumeGlobalDanmuCardEvent
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateRoomBgEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.CollectRoomSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftSendSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.SettledInSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView
import com.cyvarel.live.util.android.ActivityUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseLiveRoomActivity :
        BaseActivity(),
        LiveConnection.OnNewMsgListener {

    private var mainFragment: LiveRoomMainFragment? = null

    private val inputOnActionListener = object : InputBulletView.OnActionListener {
        override fun onSend(content: String?, mode: Int, atMidContent: String?) {
        }

        override fun onPhotoSelect() {
        }

        override fun onVisibilityChanged(visible: Boolean) {
        }

        override fun onFocusChanged(hasFocus: Boolean) {
        }

    }

    abstract fun getLiveContentView(): BaseLiveContentView

    override fun isBackInterceptionEnabled(): Boolean = true

    open fun joinRoom() {
    }

    abstract fun showOrHideRightMenuView()

    private fun getCpLoveGiftText() {
        // This scope follows the activity lifecycle, so the coroutine is cancelled on destroy.
        lifecycle.coroutineScope.launch {
        }
    }

    override fun onFailure() {
    }

    override fun onRetry() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onConsumeGlobalDanmuCardEventEvent(event: ConsumeGlobalDanmuCardEvent?) {
        val inputBulletView =
                getInputBulletView() ?: return
        // The input view is registered with the soft-input monitor and switched to global mode
        // before it is shown. It then takes focus so the keyboard can open. If there is no input
        // view, the event is ignored.
        SoftInputMonitor.from(this)
                .startMonitor(inputBulletView)
        inputBulletView.chooseGlobalDanmuMode()
        inputBulletView.show()
        inputBulletView.requestFocusForMySelf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerDanmuMsg(event: HandlerDanmuMsgEvent) {
        // The margin falls back to 0 when the main fragment or its mic container is absent.
        msgHelperDanmu.tryShow(
                req = event.req,
                marginBottom = mainFragment?.micContainerView?.bottom ?: 0
        )
    }

    companion object {
        /**
         * The list lives in the companion object, so all instances share it and it outlives any
         * single activity.
         */
        val roomReadyCallbacks = mutableListOf<(Context) -> Unit>()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSendDurationGiftSuccessEvent(event: DurationGiftSendSuccessEvent?) {
        // Posting defers the request to a later pass of the view's message queue. The room id is
        // read at that point, not when the event is delivered.
        binding.root.post {
            yourLaunch2(
                    apiCall = PrivateRoomApi().timeGiftUpdate(RoomData.roomIdV3),
                    onFail = {
                        timeGiftUpdateError()
                    },
                    onSuccess = {
                        timeGiftUpdateSuccess()
                    }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSettledInSuccessEvent(event: SettledInSuccessEvent?) {
        // The detail request sends the auction form only when the cached template is 11. The
        // branch below checks the template id in the response instead, so a room whose template
        // changed is still handled correctly.
        yourLaunch2(
                apiCall = ApiServiceUtil.gLiveRoomApi.roomDetail(
                        RoomData.roomIdV3,
                        roomTemplate = RoomData.roomTemplate,
                        auctionForm = if (RoomData.roomTemplate == 11) AuctionHelper.commonJSON else null
                ),
                onFail = {
                    if (!ActivityUtil.isDestroy(this@BaseLiveRoomActivity)) {
                        // The toast is skipped once the activity is destroyed, because the
                        // response can arrive after the user leaves.
                        ToastUtil.showShort(it)
                    }
                },
                onSuccess = {
                    // Auction rooms load their auction details before the room data is applied
                    if (it?.room_info?.room_template_data?.template_id == 11) {
                        // For auction rooms, RoomData.roomDetailJson and the top area are updated
                        // only after the auction detail arrives. If this second call fails, the
                        // fresh room detail is dropped and only a toast is shown.
                        yourLaunch2(
                                apiCall = ApiServiceUtil.gLiveRoomApi.roomAuctionDetail(RoomData.roomIdV3),
                                onFail = { error ->
                                    if (!ActivityUtil.isDestroy(this@BaseLiveRoomActivity)) {
                                        ToastUtil.showShort(error)
                                    }
                                },
                                onSuccess = { auctionInfo ->
                                    it?.room_info?.room_auction = auctionInfo
                                    RoomData.roomDetailJson = it
                                    this@BaseLiveRoomActivity.binding.liveRoomTopAreaView.setData(
                                            it,
                                            "settled_in_success_event"
                                    )
                                }
                        )
                    } else {
                        // Non-auction rooms apply the detail at once, with no second request.
                        RoomData.roomDetailJson = it
                        this@BaseLiveRoomActivity.binding.liveRoomTopAreaView.setData(
                                it,
                                "settled_in_success_event"
                        )
                    }
                }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onCollectRoomSuccessEvent(event: CollectRoomSuccessEvent?) {
        // This is the same flow as the settled-in handler, with a different source tag passed to
        // the top area.
        yourLaunch2(
                apiCall = ApiServiceUtil.gLiveRoomApi.roomDetail(
                        RoomData.roomIdV3,
                        roomTemplate = RoomData.roomTemplate,
                        auctionForm = if (RoomData.roomTemplate == 11) AuctionHelper.commonJSON else null
                ),
                onFail = {
                    if (!ActivityUtil.isDestroy(this@BaseLiveRoomActivity)) {
                        ToastUtil.showShort(it)
                    }
                },
                onSuccess = {
                    // Auction rooms load their auction details before the room data is applied
                    if (it?.room_info?.room_template_data?.template_id == 11) {
                        yourLaunch2(
                                apiCall = ApiServiceUtil.gLiveRoomApi.roomAuctionDetail(RoomData.roomIdV3),
                                onFail = { error ->
                                    if (!ActivityUtil.isDestroy(this@BaseLiveRoomActivity)) {
                                        ToastUtil.showShort(error)
                                    }
                                },
                                onSuccess = { auctionInfo ->
                                    it?.room_info?.room_auction = auctionInfo
                                    RoomData.roomDetailJson = it
                                    this@BaseLiveRoomActivity.binding.liveRoomTopAreaView.setData(
                                            it,
                                            "collect_room_success_event"
                                    )
                                }
                        )
                    } else {
                        RoomData.roomDetailJson = it
                        this@BaseLiveRoomActivity.binding.liveRoomTopAreaView.setData(
                                it,
                                "collect_room_success_event"
                        )
                    }
                }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateRoomBgEvent(event: UpdateRoomBgEvent?) {
        // Nothing happens when the event or its bgJson is null.
        event?.bgJson?.let(::updateRoomBg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSendRoomMessageEventEvent(event: SendRoomMessageEvent?) {
        // A null event still calls onSend, with null content and at-text and mode 0.
        inputOnActionListener.onSend(
                content = event?.content,
                mode = event?.mode ?: 0,
                atMidContent = event?.atMid
        )
    }

    // Maps an embedded game id to its game type; unknown ids fall back to 10001
    private fun resolveEmbeddedGameType(gameId: Long): Int {
        // This id maps to the same value as the fallback.
        if (gameId == 1468180338417074177L) {
            return 10001
        }
        if (gameId == 1739914495960793090L) {
            return 10002
        }
        return 10001
    }

    private enum class PendingRoomBgSource {
        DETAIL,
        EVENT,
    }

    private data class QuickEntryGameModeLaunch(
            val gameId: String,
            val sudGameId: Long?,
    )

    private data class EmbeddedPlayerPosition(
            val center: PointF,
            val gameView: View,
            val viewWidth: Int,
            val viewHeight: Int,
    )
}
