/*
 * Renders the auction-result microphone area: a host seat, a row of four ordinary seats, seller
 * and buyer seats at positions 3000 and 4000, and buttons for rules, rank, guest list, blessings
 * and ending the auction. Construction sizes the seats, publishes this view through AuctionHelper
 * until it is detached, and wires the click handlers. initGod builds the seats and registers them
 * in godViews; setMicData then fills the seller and buyer seats, and updateAuctionInfo and
 * upDataTopBoss refresh the status, relation and congratulation text. initMicLocation writes each
 * seat's on-screen position into the shared RoomViewInstance map, keyed by seat position.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.span.CustomTypefaceSpan
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionTopDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicLocationComputeHelper
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewSizeHelper
import com.cyvarel.live.roomsdk.room.biz.room.RoomViewInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewAuctionResultMicParentBinding
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class MicroPhoneAuctionResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicrophoneParentView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; because this
     * initializer comes before the init block, the binding already exists when the listeners are
     * wired.
     */
    val binding = XlvsHyViewAuctionResultMicParentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // compute must run before micWidth is read, otherwise microphoneWidth gets whatever value
        // the helper held before.
        MicrophoneViewSizeHelper.compute(context)
        microphoneWidth = MicrophoneViewSizeHelper.micWidth
        // The static reference stays set until onDetachedFromWindow clears it.
        AuctionHelper.auctionMicrophoneParentResultView = this
        initListener()
    }

    private fun initListener() {
        binding.ivAuctionRule.setOnSingleClickListener {
            AuctionHelper.openAuctionRule(context)

        }
        binding.fllAuctionRank.setOnSingleClickListener {
            AuctionHelper.openAuctionRank(context)
        }
        binding.fllAuctionGuestList.setOnSingleClickListener {
            // The guest sheet needs an Activity, so when the context is not one the click does
            // nothing.
            val activity = context as? Activity ?: return@setOnSingleClickListener
            AuctionGuestSheet(activity).showOption()
        }
        binding.tvAuctionSendBlessings.setOnSingleClickListener {
            auctionSendGiftToPair()
        }
        binding.tvAuctionEnd.setOnSingleClickListener {
            auctionEnd()
        }
    }

    fun updateAuctionInfo(data: RoomAuctionInfoJson) {
        // A missing stage is shown as stage 3.
        binding.liveDataTitleStatusView.updateStatus(data.stage ?: 3)
        binding.ivAuctionRelationView.setData(data)
        updateCongratulation(data)
        // 嘉宾和匹配用户都不在时 发祝福按钮置灰
        binding.tvAuctionSendBlessings.alpha =
            if (RoomData.guestMemberJson == null && RoomData.matchMemberJson == null) 0.5f else 1.0f
        // Title rule: status 1 shows applying and any other non-zero status shows queueing; with
        // status 0, a null or zero user_total shows the plain guest list title, while for example
        // user_total 5 passes "5" into the counted title.
        binding.tvAuctionGuestListTitle.text = when {
            data.status != 0 -> {// 排队/申请 列表
                if (data.status == 1) {
                    context.getString(R.string.applying)
                } else {
                    context.getString(R.string.queueing)
                }
            }

            (data.user_total ?: 0) < 1 -> context.getString(R.string.guest_list)

            else -> context.getString(R.string.guest_list_count, data.user_total.toString())
        }

        // A null wait count becomes 0, which hides the red dot.
        upDataRedDots(data.wait_user_total ?: 0)
    }

    private fun updateCongratulation(data: RoomAuctionInfoJson) {
        // Missing top bidder, user or title names become empty strings, so the formatted text
        // still builds, just with blanks.
        val name = data.top3?.getOrNull(0)?.member?.name.orEmpty()
        val title = data.user?.name.orEmpty()
        val level = data.title?.name.orEmpty()
        val sendGiftToTopUser = context.getString(
            R.string.congrats_pat_relationship,
            name, title, level
        )
        val spanString = SpannableString(sendGiftToTopUser)
        // getFont can return null; the names are then coloured but keep the default font.
        val font = ResourcesCompat.getFont(context, R.font.roboto_500_medium)
        // Highlights the first occurrence of searchName in the formatted text with yellow and the
        // medium font. Empty names are skipped, because an empty string matches at index 0, and
        // names not found in the text are skipped too. If the same word appears earlier in the
        // template, that earlier occurrence is the one highlighted.
        fun spanNameColor(searchName: String) {
            if (searchName.isNotEmpty()) {
                val indexName = sendGiftToTopUser.indexOf(searchName)
                if (indexName >= 0) {
                    spanString.setSpan(
                        ForegroundColorSpan(0xFFFFDB29.toInt()),
                        indexName,
                        indexName + searchName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (font != null) {
                        spanString.setSpan(
                            CustomTypefaceSpan(font),
                            indexName,
                            indexName + searchName.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        // Only the top bidder and user names are highlighted; the level text keeps the plain
        // style.
        spanNameColor(name)
        spanNameColor(title)
        binding.tvAuctionRecipient.text = spanString
    }

    override fun initGod() {
        // The host seat uses position 1000 with on_call set to -1 and is shown through
        // auctionHost. It is not put into godViews.
        val hostMic = MicJson(1000)
        hostMic.on_call = -1
        transformMicJson(hostMic, 1000)
        binding.auctionHost.setData(hostMic)
        // Clearing the map first means a repeated call leaves no stale entries behind.
        godViews.clear()
        // Seats 1 to 4 each get zero width and weight 1, so they split layoutMicLine1 equally.
        for (pos in 1 until 5) {
            val mic = MicrophoneViewFactory.newNormalMicView(context, 0)
            godViews[pos] = mic
            val micJson = MicJson(pos)
            transformMicJson(micJson, pos)
            mic.setData(micJson)
            mic.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
            binding.layoutMicLine1.addView(mic)
        }
        // The seller and buyer views come from the layout and are registered under 3000 and 4000,
        // the same positions setMicData looks for in mic_list.
        godViews[3000] = binding.ivAuctionSellerMicroPhone
        val sellerMic = MicJson(3000)
        transformMicJson(sellerMic, 3000)
        binding.ivAuctionSellerMicroPhone.setData(sellerMic)
        godViews[4000] = binding.ivAuctionBuyerMicroPhone
        val buyerMic = MicJson(4000)
        transformMicJson(buyerMic, 4000)
        binding.ivAuctionBuyerMicroPhone.setData(buyerMic)

        // Runs after the seats are built so both buttons get one shared width before the first
        // layout.
        syncBlessingsAndEndWidth()
        updateAuctionEndBtn()
    }

    private fun auctionSendGiftToPair() {
        // When both members are gone this branch shows a toast and yields null, so the let below
        // posts nothing. Otherwise the event targets the pair's guest_mid, or 0 when there is no
        // auction info, with the "bidding" tag.
        if (RoomData.guestMemberJson == null && RoomData.matchMemberJson == null) {
            ToastUtil.showShort(R.string.user_left_no_bless)
            null
        } else {
            ClickUserGiftEvent(AuctionHelper.mRoomAuctionInfoJson?.pair?.guest_mid ?: 0L, "bidding")
        }?.let { EventBus.getDefault().post(it) }
    }

    private fun auctionEnd() {
        NormalAlertDialog.Builder(context)
            .setMessage(R.string.confirm_end_flow)
            .setConfirm(R.string.confirm) {
                // The request runs only after confirmation and only when a lifecycle scope is
                // found. Success is just logged; the failure path is not handled here.
                getLifecycleCoroutineScope()?.launch {
                    ApiServiceUtil.gLiveRoomApi.roomAuctionEnd(RoomData.roomIdV3, AuctionHelper.getAuctionId())
                        .getResult().onSuccess {
                            HyLog.d("AuctionHelper", "auctionEnd success: $it")
                        }
                }

            }.setCancel(R.string.cancel) { }
            .build()?.show()
    }

    /**
     * super receives micRoomInfo before the fallbacks below fill it in.
     */
    override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        super.setMicData(micRoomInfo, roomInfo)
        // These fallbacks change the caller's RoomMic in place: a missing guest_mic or match_mic
        // is taken from the mic_list entry at 3000 or 4000, and a later match overwrites an
        // earlier one.
        if (micRoomInfo?.guest_mic == null) {
            micRoomInfo?.mic_list?.forEach {
                if (it.pos == 3000) {
                    micRoomInfo?.guest_mic = it
                }
            }
        }
        if (micRoomInfo?.match_mic == null) {
            micRoomInfo?.mic_list?.forEach {
                if (it.pos == 4000) {
                    micRoomInfo?.match_mic = it
                }
            }
        }

        // Returning here leaves the seller and buyer seats and the end button unchanged for that
        // call.
        if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
            // 进场第一帧
            return
        }
        binding.ivAuctionSellerMicroPhone.setMicData(micRoomInfo?.guest_mic)
        binding.ivAuctionBuyerMicroPhone.setMicData(micRoomInfo?.match_mic)
        updateAuctionEndBtn()
    }
    private fun updateAuctionEndBtn() {
        // The end button is shown only to auction managers, so it must be recomputed whenever mic
        // data changes.
        binding.tvAuctionEnd.visibility =
            if (AuctionHelper.isAuctionManager()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun getHost(): BaseMicrophoneView = binding.auctionHost
    private fun syncBlessingsAndEndWidth() {
        // Measuring with UNSPECIFIED gives each button's natural width before any constraint is
        // applied.
        binding.tvAuctionSendBlessings.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        binding.tvAuctionEnd.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val blessingWidth = binding.tvAuctionSendBlessings.measuredWidth
        val endWidth = binding.tvAuctionEnd.measuredWidth
        val minWidth = 100.dp
        // Both buttons take the widest of the two natural widths and 100dp, for example 80dp and
        // 120dp give 120dp, while 60dp and 70dp give 100dp.
        val maxWidth = maxOf(blessingWidth, endWidth, minWidth)
        binding.tvAuctionSendBlessings.apply {
            layoutParams = layoutParams.apply {
                width = maxWidth
            }
        }
        binding.tvAuctionEnd.apply {
            layoutParams = layoutParams.apply {
                width = maxWidth
            }
        }
        binding.tvAuctionSendBlessings.requestLayout()
        binding.tvAuctionEnd.requestLayout()
    }

    fun upDataRedDots(dotsNum: Int) {
        // The dot appears only for managers with a positive count.
        binding.tvDots.visibility =
            if (dotsNum > 0 && AuctionHelper.isAuctionManager()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The count is written even while the dot is hidden.
        binding.tvDots.text = dotsNum.toString()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the static reference stops AuctionHelper from holding a detached view.
        AuctionHelper.auctionMicrophoneParentResultView = null
    }

    fun upDataTopBoss(data: RoomAuctionTopDataJson) {
        // Only the first top3 entry's value is used, and null is passed on when the list is empty.
        binding.ivAuctionRelationView.updateValue(data.top3?.getOrNull(0)?.value)
    }

    override fun initMicLocation() {
        val result = hashMapOf<Int, UserLocation>()
        // For the host and for seats 1 to 4 the avatar view is measured, but for the seller and
        // buyer the whole seat view is used.
        getHost()?.avatar_view?.let {
            result[1000] = MicLocationComputeHelper.getLocation(it, this)
        }
        result[3000] = MicLocationComputeHelper.getLocation(
            binding.ivAuctionSellerMicroPhone,
            this
        )
        result[4000] = MicLocationComputeHelper.getLocation(
            binding.ivAuctionBuyerMicroPhone,
            this
        )
        (1..4).forEach { pos ->
            getMicrophonePos(pos)?.avatar_view?.let {
                result[pos] = MicLocationComputeHelper.getLocation(it, this)
            }
        }
        // Clearing and then refilling replaces the shared map as a whole, so positions that no
        // longer resolve drop out.
        RoomViewInstance.getInstance().micLocation.clear()
        RoomViewInstance.getInstance().micLocation.putAll(result)
    }

    /**
     * The seller seat serves as the auction guest and the buyer seat as the match, the same
     * pairing setMicData uses.
     */
    override fun getAuctionGuest(): BaseMicrophoneView? = binding.ivAuctionSellerMicroPhone

    override fun getAuctionMatch(): BaseMicrophoneView? {
        return binding.ivAuctionBuyerMicroPhone
    }
}
