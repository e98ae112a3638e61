/*
 * Renders a room's auction-mode microphone panel. It holds a host seat at position 1000, four
 * normal seats at positions 1–4, the seller seat at 3000, the top three bidders, and action
 * buttons that depend on the stage. The view registers itself in
 * AuctionHelper.auctionMicrophoneParentView when constructed and clears that reference on detach.
 * initGod builds the seats and setMicData feeds seat occupants. Each RoomAuctionInfoJson passed to
 * updateAuctionInfo redraws the cost, guest-list label, buttons and bidders, and stage popups
 * react only when the stage changes. initMicLocation copies avatar positions into the shared
 * RoomViewInstance micLocation map.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible

import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionTop3Json
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicLocationComputeHelper
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewSizeHelper
import com.cyvarel.live.roomsdk.room.biz.room.RoomViewInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowMiniCardEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewAuctionInProgressMicParentBinding

import java.util.HashMap

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class MicroPhoneAuctionInProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicrophoneParentView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child before init runs,
     * and every binding field below is usable from then on.
     */
    val binding =
        XlvsHyViewAuctionInProgressMicParentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // compute must run first because micWidth is read from the helper right after; the seat
        // width comes from the current context.
        MicrophoneViewSizeHelper.compute(context)
        microphoneWidth = MicrophoneViewSizeHelper.micWidth

        // Bidder slots start empty with value 0 and fixed ranks 1–3 until updateAuctionInfo
        // supplies top3.
        binding.ivAuctionBossAvatar1.setUpData(null, 0L, 1)
        binding.ivAuctionBossAvatar2.setUpData(null, 0L, 2)
        binding.ivAuctionBossAvatar3.setUpData(null, 0L, 3)

        // With relative padding, LTR puts start=10dp on the left, and RTL puts end=10dp on the
        // left as well. So the gap stays on the left side in both directions while the view's
        // layout direction matches RtlUtils.isRtl().
        val start = if (RtlUtils.isRtl()) {
            0
        } else {
            getDp(10)
        }
        val end = if (RtlUtils.isRtl()) {
            getDp(10)
        } else {
            0
        }
        binding.ivAuctionMoreBuyer.setPaddingRelative(start, 0, end, 0)
        AuctionHelper.auctionMicrophoneParentView = this

        initListener()
    }

    private fun initListener() {
        binding.ivAuctionRule.setOnSingleClickListener {
            AuctionHelper.openAuctionRule(context)
        }

        binding.ivAuctionMoreBuyer.setOnSingleClickListener {
            AuctionHelper.openAuctionPid(context)
        }

        binding.fllAuctionRank.setOnSingleClickListener {
            AuctionHelper.openAuctionRank(context)
        }

        binding.tvAuctionApply.setOnSingleClickListener {
            AuctionHelper.openAuctionSellerSetting(context)
        }

        // Each area reads its auctionBoss field at tap time, so taps follow the latest top3, and
        // an empty slot passes null and does nothing.
        binding.clBuyersArea1.setOnSingleClickListener {
            clickBuyer(auctionBoss1?.member?.id)
        }

        binding.clBuyersArea2.setOnSingleClickListener {
            clickBuyer(auctionBoss2?.member?.id)
        }

        binding.clBuyersArea3.setOnSingleClickListener {
            clickBuyer(auctionBoss3?.member?.id)
        }

        // The guest sheet opens only when the context is an Activity; any other context makes the
        // tap a no-op.
        binding.fllAuctionGuestList.setOnSingleClickListener {
            (context as? Activity)?.let {
                AuctionGuestSheet(it).showOption()
            }
        }

        binding.tvAuctionActionBuyTaBtn.setOnSingleClickListener {
            auctionSendGiftToGuest()
        }

        binding.tvAuctionActionUnsoldBtn.setOnSingleClickListener {
            auctionUnsold()
        }

        binding.tvAuctionActionSoldBtn.setOnSingleClickListener {
            auctionSold()
        }
    }

    /**
     * A null stage is shown as stage 1 in the status view, and a null title cost is written as "0"
     * in both price areas.
     */
    fun updateAuctionInfo(data: RoomAuctionInfoJson) {
        binding.liveDataTitleStatusView.updateStatus(data.stage ?: 1)
        binding.ivAuctionRelationView.setData(data.title)

        val value = data.title?.cost ?: 0L
        val cost = value.toString()

        binding.tvAuctionFinishValueRight.text = cost
        binding.tvAuctionFinishValueBottom.text = cost

        // Runs after the cost text is set, so the pre-draw measurement sees the new width.
        updateBeginPriceAreaLayout()

        // Status 0 shows the guest-list label, with a count only when user_total is at least 1.
        // Status 1 shows "applying", and any other value, including null, falls to "queueing".
        if (data.status == 0) {
            if ((data.user_total ?: 0) < 1) {
                binding.tvAuctionGuestListTitle.text =
                    context.getString(RoomResources.string.guest_list)
            } else {
                binding.tvAuctionGuestListTitle.text =
                    context.getString(RoomResources.string.guest_list_count, data.user_total.toString())
            }
        } else {
            binding.tvAuctionGuestListTitle.text = if (data.status == 1) {
                context.getString(RoomResources.string.applying)
            } else {
                context.getString(RoomResources.string.queueing)
            }
        }

        upDataRedDots(data.wait_user_total ?: 0)

        // The apply button treats a null status as 0, so a non-manager sees it in stage 1 whenever
        // status is 0 or missing.
        binding.tvAuctionApply.isVisible =
            !AuctionHelper.isAuctionManager() && (data.status ?: 0) == 0 && data.stage == 1
        binding.tvAuctionActionBuyTaBtn.isVisible =
            !AuctionHelper.isAuctionManager() && data.stage == 2 && !RoomData.isAuctionGuestMic()
        // For managers in stage 2, the top bid (top3[0], 0 if absent) is compared with the title
        // cost, so exactly one of unsold or sold is visible. Example: cost 500 with a top bid of
        // 300 shows unsold, and a top bid of 500 shows sold.
        binding.tvAuctionActionUnsoldBtn.isVisible =
            AuctionHelper.isAuctionManager() && data.stage == 2 && (data.top3?.getOrNull(0)?.value
                ?: 0L) < (data.title?.cost ?: 0L)
        binding.tvAuctionActionSoldBtn.isVisible =
            AuctionHelper.isAuctionManager() && data.stage == 2 && (data.top3?.getOrNull(0)?.value
                ?: 0L) >= (data.title?.cost ?: 0L)

        // Slots past the end of a shorter or null top3 list become null and render empty.
        auctionBoss1 = data.top3?.getOrNull(0)
        auctionBoss2 = data.top3?.getOrNull(1)
        auctionBoss3 = data.top3?.getOrNull(2)
        upDataTopBoss()
        // The more-buyers entry appears only when there is at least a first bidder.
        binding.ivAuctionMoreBuyer.isVisible = auctionBoss1 != null
        // Must follow the visibility updates above, because tryShowPopup reads whether the buy
        // button is shown.
        tryShowPopup(data)
    }

    private fun updateBeginPriceAreaLayout() {
        val target = binding.tvAuctionBeginPrice
        val areaRight = binding.llAuctionPriceAreaRight
        val areaBottom = binding.llAuctionPriceAreaBottom
        val container = binding.llAuctionSellInfo
        // doOnPreDraw runs once on the next pre-draw pass, after measurement. Example with the
        // 90dp limit: a 50dp begin price plus a 30dp right area gives 80 and keeps the right
        // layout, while 60 plus 40 gives 100 and switches to the bottom layout.
        container.doOnPreDraw {
            // price shows on the right only while it fits next to the begin price
            val limit = getDp(90)
            val requestWidth = target.measuredWidth + areaRight.measuredWidth
            if (requestWidth < limit) {
                areaRight.isVisible = true
                areaBottom.isVisible = false
            } else {
                areaRight.isVisible = false
                areaBottom.isVisible = true
            }
        }
    }

    /**
     * Starts null, so the first update with a non-null stage always runs the popup logic; later
     * updates act only on a stage change.
     */
    private var lastStage: Int? = null

    private fun tryShowPopup(data: RoomAuctionInfoJson) {
        if (lastStage != data.stage) {
            if (data.stage == 1) {
                AuctionHelper.tryShowBecomeGuestPopup(context, binding.fllAuctionGuestList)
            } else {
                AuctionHelper.cancelBecomeGuestPopup()
            }

            // In stage 2 the bidding popup is scheduled 1000 ms later, anchored to the buy button,
            // only if that button is visible. Other stages cancel the snap popup. lastStage is
            // recorded either way, so a stage 2 update with a hidden button is not retried until
            // the stage changes again.
            if (binding.tvAuctionActionBuyTaBtn.isVisible || data.stage != 2) {
                if (data.stage == 2) {
                    ApiServiceUtil.gWeakHandler.postDelayed({
                        AuctionHelper.tryShowBiddingPopup(context, binding.tvAuctionActionBuyTaBtn)
                    }, 1000)
                } else {
                    AuctionHelper.cancelTrySnapPopup()
                }
            }

            lastStage = data.stage
        }
    }

    /**
     * Clears godViews and re-registers seats 1–4 and 3000, each passed through transformMicJson
     * before use.
     */
    override fun initGod() {
        // 1000 is the auction host seat
        binding.auctionHost.setData(
            MicJson(1000).apply {
                on_call = -1
            }.also {
                transformMicJson(it, 1000)
            }
        )

        godViews.clear()
        for (pos in 1..4) {
            // The view is stored in godViews under its position before its data is set.
            val view = MicrophoneViewFactory.newNormalMicView(context, 0).apply {
                godViews[pos] = this
            }
            view.setData(MicJson(pos).apply {
                transformMicJson(this, pos)
            })
            // Zero width with weight 1 splits the row equally among the four seats.
            view.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
            binding.layoutMicLine1.addView(view)
        }

        // 3000 is the auction guest (seller) seat
        godViews[3000] =
            binding.ivAuctionSellerMicroPhone
        binding.ivAuctionSellerMicroPhone.setData(MicJson(3000).apply {
            transformMicJson(this, 3000)
        })
    }

    /**
     * Acts only when the seller seat has a member, and posts a gift event aimed at that member
     * with the source "bidding".
     */
    private fun auctionSendGiftToGuest() {
        binding.ivAuctionSellerMicroPhone.micJson?.member?.let { memberJson ->
            val event = ClickUserGiftEvent(
                mid = memberJson.id,
                from = "bidding",
                receiverMem = memberJson
            )
            EventBus.getDefault().post(event)
        }
    }

    /**
     * super runs before the fill below, so it still sees a null guest_mic when the server omitted
     * it.
     */
    override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        super.setMicData(micRoomInfo, roomInfo)
        // Fills guest_mic on the caller's RoomMic from the mic_list entry at 3000, and the last
        // matching entry wins. With the early return below, the seller seat is left untouched
        // while the first-frame mode is on.
        if (micRoomInfo != null && micRoomInfo.guest_mic == null) {
            micRoomInfo.mic_list?.forEach {
                if (it.pos == 3000) {
                    micRoomInfo.guest_mic = it
                }
            }
        }
        if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
            return
        }
        binding.ivAuctionSellerMicroPhone.setMicData(micRoomInfo?.guest_mic)
    }

    /**
     * Set by updateAuctionInfo and read by upDataTopBoss and the buyer-area clicks.
     */
    var auctionBoss1: RoomAuctionTop3Json? = null
    var auctionBoss2: RoomAuctionTop3Json? = null
    var auctionBoss3: RoomAuctionTop3Json? = null

    /**
     * A null slot passes null member and value, which clears that avatar.
     */
    fun upDataTopBoss() {
        binding.ivAuctionBossAvatar1.setUpData(
            auctionBoss1?.member,
            auctionBoss1?.value,
            1
        )
        binding.ivAuctionBossAvatar2.setUpData(
            auctionBoss2?.member,
            auctionBoss2?.value,
            2
        )
        binding.ivAuctionBossAvatar3.setUpData(
            auctionBoss3?.member,
            auctionBoss3?.value,
            3
        )
    }

    /**
     * On confirm, calls roomAuctionFinish with result 1 inside the lifecycle scope; when no scope
     * is found, nothing is sent. A non-empty tip from the response is shown as a toast.
     */
    private fun auctionSold() {
        NormalAlertDialog.Builder(context)
            .setMessage(RoomResources.string.confirm_bless)
            .setConfirm(RoomResources.string.hammer_down) {
                getLifecycleCoroutineScope()?.launch {
                    ApiServiceUtil.gLiveRoomApi
                        .roomAuctionFinish(
                            RoomData.getRoomIdV3(),
                            AuctionHelper.getAuctionId(),
                            1
                        )
                        .getResult()
                        .onSuccess {
                            if (!TextUtils.isEmpty(it?.tip)) {
                                ToastUtil.showShort(it?.tip)
                            }
                        }
                }
            }
            .setCancel(RoomResources.string.cancel) {
            }.build()
            ?.show()
    }

    /**
     * Same flow as auctionSold but sends result 2 and shows nothing on success.
     */
    private fun auctionUnsold() {
        NormalAlertDialog.Builder(context)
            .setMessage(RoomResources.string.confirm_failed)
            .setConfirm(RoomResources.string.auction_failed) {
                getLifecycleCoroutineScope()?.launch {
                    ApiServiceUtil.gLiveRoomApi
                        .roomAuctionFinish(
                            RoomData.getRoomIdV3(),
                            AuctionHelper.getAuctionId(),
                            2
                        )
                        .getResult()
                        .onSuccess {
                        }
                }
            }
            .setCancel(RoomResources.string.cancel) {
            }.build()
            ?.show()
    }

    /**
     * The count text is always set, but the dot shows only to auction managers with a positive
     * count.
     */
    fun upDataRedDots(dotsNum: Int) {
        binding.tvDots.isVisible = dotsNum > 0 && AuctionHelper.isAuctionManager()
        binding.tvDots.text = dotsNum.toString()
    }

    /**
     * A null id, for example from an empty bidder slot, posts nothing.
     */
    private fun clickBuyer(targetId: Long?) {
        targetId ?: return
        EventBus.getDefault()
            .post(ShowMiniCardEvent(mid = targetId, from = "auction_bidding_area"))
    }

    override fun getHost(): BaseMicrophoneView {
        return binding.auctionHost
    }

    /**
     * Clears the registration made in init so AuctionHelper stops reaching a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AuctionHelper.auctionMicrophoneParentView = null
    }

    /**
     * Builds a new map first, then clears and refills the shared map, so entries from an earlier
     * layout are dropped. Keys are 1000 for the host, 3000 for the seller and 1–4 for seats, and
     * seats without an avatar view are left out.
     */
    override fun initMicLocation() {
        val mapTemp = HashMap<Int, UserLocation>()
        getHost().avatar_view?.let {
            mapTemp[1000] =
                MicLocationComputeHelper.getLocation(it, this)
        }
        mapTemp[3000] =
            MicLocationComputeHelper.getLocation(binding.ivAuctionSellerMicroPhone, this)
        for (pos in 1..4) {
            val microphonePos = getMicrophonePos(pos)
            microphonePos?.avatar_view?.let { avatarView ->
                mapTemp[pos] = MicLocationComputeHelper.getLocation(avatarView, this)
            }
        }
        RoomViewInstance.instance.micLocation.clear()
        RoomViewInstance.instance.micLocation.putAll(mapTemp)
    }

    /**
     * Gives callers the seller seat at position 3000 as the auction guest view.
     */
    override fun getAuctionGuest(): BaseMicrophoneView {
        return binding.ivAuctionSellerMicroPhone
    }
}
