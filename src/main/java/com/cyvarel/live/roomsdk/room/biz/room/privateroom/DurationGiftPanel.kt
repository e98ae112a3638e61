/*
 * Shows a bottom sheet for a private room's duration gift. It fetches the panel data for the
 * current room and renders the room rank, award previews, tip text and gift stock, with two
 * one-second countdowns, and it lists on-mic members as recipients. After showOption, each
 * emission of DurationGiftHelper.durationGiftStatus while the sheet is showing calls
 * fetchGiftPanelData. That call runs renderPanel and then renderMicArea in that order, because the
 * send button's enabling reads the panelData that renderPanel stores. The selection, the member
 * lists and both countdown counters are fields shared between these steps and the click handlers,
 * and performDismiss stops the countdowns and clears the selection and the showing flag.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGiftPanel
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.findMicTextBgView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.findMicTextView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.findSelectedCircleView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.isMyself
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.WfPrivateRoomDurationGiftBottomSheetBinding
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * The activity is the lifecycle owner for the status observer and supplies resources for the send
 * button styling.
 */
class DurationGiftPanel(val activity: Activity) : BaseBottomSheet(activity) {
    private val api by lazy(LazyThreadSafetyMode.NONE) { PrivateRoomApi() }
    /**
     * Recipient of the next send. initRoomAndMicMember picks a default and a tap on a mic avatar
     * replaces it. It is set back to null after a successful send and on dismiss. It is compared
     * by equals with each avatar's tag to decide which avatar gets the selected ring.
     */
    var selectedMember: MemberJson? = null
    private var binding: WfPrivateRoomDurationGiftBottomSheetBinding? = null
    private val weakHandler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }
    /**
     * Last rendered response, set by renderPanel. Send enabling and both countdown ticks read it,
     * and cdRunnable writes the decremented count_down back into it.
     */
    private var panelData: RespDurationGiftPanel? = null

    override fun initView(rootView: View) {
        super.initView(rootView)
        binding = WfPrivateRoomDurationGiftBottomSheetBinding.bind(findViewById(R.id.flDurationGiftRootView))
    }

    override fun getLayoutResId(): Int {
        return R.layout.wf_private_room_duration_gift_bottom_sheet
    }

    /**
     * True from showOption until performDismiss; the status observer refetches only while this is
     * true.
     */
    private var curIsShowing = false

    override fun showOption(): Boolean {
        curIsShowing = true
        binding?.ivHelp?.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.duration_gift_rule, "DurationGiftPanel")
        }
        (activity as? AppCompatActivity)?.run {
            // Registration needs an AppCompatActivity as lifecycle owner, and fetchGiftPanelData
            // is called only from this observer, so with any other activity the panel never loads
            // its data.
            DurationGiftHelper.durationGiftStatus.observe(this) {
                if (curIsShowing) {
                    HyLog.d("DurationGiftHelper", "observe [$it]")
                    fetchGiftPanelData()
                } else {
                    HyLog.d("DurationGiftHelper", "current is not showing")
                }
            }
        }
        return super.showOption()
    }

    private fun fetchGiftPanelData() {
        val roomIdV3 = RoomData.roomIdV3
        api.timeGiftPanel(roomIdV3).yourLaunch2(onError = { ToastUtil.showShort(it) }) {
            // A null response sets visibility to GONE and stops. A non-null one is stored in
            // giftPanel, and through renderPanel in panelData, before the mic area is rebuilt.
            // Errors only show a toast and leave the current content as it is.
            it ?: run { visibility = View.GONE; return@yourLaunch2 }
            visibility = View.VISIBLE
            giftPanel = it
            renderPanel(it)
            renderMicArea()
        }
    }

    /**
     * The lists and default selection must exist before the avatars are drawn, since
     * startRenderMicMember enables the send button and draws the ring only when selectedMember is
     * set.
     */
    private fun renderMicArea() {
        initRoomAndMicMember()
        startRenderMicMember()
        initClickSendBtn()
    }

    /**
     * Once a fetch succeeds this is the same response object as panelData; the send click reads
     * gift_num and gift_id from here.
     */
    var giftPanel: RespDurationGiftPanel? = null
    private val onlineMemberList = arrayListOf<MemberJson>()
    private val micMemberList = arrayListOf<MemberJson>()
    /**
     * Keyed by member id, filled alongside micMemberList.
     */
    private val micMemberMap = hashMapOf<Long, MemberJson>()
    private var roomMember: MemberJson? = null
    /**
     * Id set from the previous build, used only to log when the on-mic set changes. It is reset on
     * dismiss so the first build after reopening logs again.
     */
    private var lastMicMemberIds: Set<Long>? = null

    @SuppressLint("SetTextI18n")
    private fun initRoomAndMicMember() {
        // Both lists are rebuilt on each fetch. The host goes first with extra -2, which
        // startRenderMicMember draws with the Owner label.
        onlineMemberList.clear()
        micMemberList.clear()
        RoomData.hostMemberJson?.apply {
            extra = -2
            onlineMemberList.add(this)
            micMemberList.add(this)
            micMemberMap[id] = this
        }
        RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list?.let { list ->
            list.forEach {
                val mem = it.member
                // extra is set to the seat position even for a member that the check below then
                // skips as a duplicate.
                mem?.extra = it.pos.toLong()
                // micMemberList deduplicates by id, while onlineMemberList below uses contains and
                // so relies on MemberJson equality.
                if (mem != null && micMemberList.none { m -> m.id == mem.id }) {
                    micMemberList.add(mem)
                    micMemberMap[mem.id] = mem
                }
                if (mem != null) {
                    if (!onlineMemberList.contains(mem)) {
                        onlineMemberList.add(mem)
                    }
                }
            }
        }

        val currentMicMemberIds = micMemberList.map { it.id }.toSet()
        if (lastMicMemberIds != currentMicMemberIds) {
            val micListSize = RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list?.size ?: 0
            HyLog.d(
                TAG,
                "duration gift panel on mic changed. micListSize=$micListSize, onMicCount=${micMemberList.size}, memberIds=${currentMicMemberIds.sorted()}",
                true
            )
            lastMicMemberIds = currentMicMemberIds
        }

        // A viewer who is not the owner gets the room owner if the owner is on mic, otherwise the
        // first mic member who is not themselves; the owner gets the first member other than
        // selfId. For example, with owner 10 on mic, viewer 20 gets 10. If nothing matches, the
        // previous selectedMember stays. Since this runs on each fetch, a refetch replaces a
        // tapped choice with the default whenever a match exists.
        if (!RoomData.isRoomOwner()) {
            micMemberList.find { RoomData.isRoomOwner(it.id) }?.let {
                selectedMember = it
                return
            }
            micMemberList.find { it.id != AccountManager.getInstance().currentUserId }?.let {
                selectedMember = it
                return
            }
        } else {
            micMemberList.find { it.id != RoomData.selfId() }?.let {
                selectedMember = it
                return
            }
        }
    }

    internal fun startRenderMicMember() {

        binding?.hsvMicMember?.visibility = View.VISIBLE

        // Avatars are recreated on every call, so the listeners and tags always refer to the
        // current micMemberList entries.
        binding?.llMicMemberContainer?.removeAllViews()
        if (micMemberList.isEmpty()) {
            binding?.tvNoRecipients?.visibility = View.VISIBLE
        } else {
            binding?.tvNoRecipients?.visibility = View.GONE
            micMemberList.forEach {
                val currentMicView = LayoutInflater.from(context).inflate(R.layout.xlvs_item_user_gift, null)
                val avatar = currentMicView.findViewById<LiveAvatarView>(R.id.anim_avatar)
                val textBg = currentMicView.findViewById<FrameLayout>(R.id.fl_text_bg)
                val textView = currentMicView.findViewById<TextView>(R.id.tv_text)
                val selectCircle = findSelectedCircleView(currentMicView)
                // extra picks the label: -1, 0 and null hide the ring and show no number, -2 marks
                // the host with the Owner text, and any other value is the seat number in white.
                // For example, extra 3 shows "3".
                if (it.extra == -1L) {
                    avatar.setAvatar(it)
                    selectCircle.visibility = View.INVISIBLE
                } else if (it.extra == -2L) {
                    avatar.setAvatar(it)
                    textView.visibility = View.VISIBLE
                    textView.text = context.getString(R.string.xlvs_hy_Owner)
                } else if (it.extra == 0L || it.extra == null) {
                    avatar.setAvatar(it)
                    selectCircle.visibility = View.INVISIBLE
                } else {
                    avatar.setAvatar(it)
                    textView.text = it.extra.toString()
                    textView.setTextColor(context.resources.getColor(android.R.color.white))
                }
                // In the radio template only the host keeps the label background.
                if (RoomData.isRadioTemplate() && !RoomInstance.getInstance().isHost(it.id)) {
                    textBg.visibility = View.GONE
                } else {
                    textBg.visibility = View.VISIBLE
                }
                initOnMicUserClick(currentMicView, it)
                val size = UIUtil.dpToPx(44f)
                val layoutParams = LinearLayout.LayoutParams(size, size)
                layoutParams.gravity = Gravity.CENTER
                // The tag holds the member, so updateOnMicMemberSelectedState can match each child
                // with selectedMember without a separate index.
                currentMicView.tag = it
                binding?.llMicMemberContainer?.addView(currentMicView, layoutParams)
            }
        }

        // The send button can only turn on once a recipient exists, and setSendActionEnable still
        // requires a positive gift_num in panelData.
        selectedMember?.let {
            setSendActionEnable()
            updateOnMicMemberSelectedState()
        }
    }

    private fun initOnMicUserClick(memView: View, mem: MemberJson) {
        memView.setOnClickListener {
            // Tapping yourself shows a toast and keeps the previous selection.
            if (isMyself(mem.id)) {
                ToastUtil.showShort(resources.getString(R.string.gift_rule_prohibit))
                return@setOnClickListener
            }
            HyLog.d("Gift.Const", "click member [${mem.name} ${mem.id}]", true)
            // Enabling does not depend on which member is tapped, only on the gift stock in
            // panelData.
            setSendActionEnable()
            selectedMember = mem
            updateOnMicMemberSelectedState()
        }
    }

    private fun updateOnMicMemberSelectedState() {
        // Children are restyled only while roomMember is null.
        if (roomMember == null) {

            val childCount = binding?.llMicMemberContainer?.childCount ?: 0
            HyLog.d("Gift.Const", "updateOnMicMemberSelectedState childCount is $childCount", true)
            for (i in 0 until childCount) {
                val view = binding?.llMicMemberContainer?.getChildAt(i)
                val data = view?.tag as? MemberJson
                data?.let {
                    val targetView = view ?: return@let
                    val selectedCircle = findSelectedCircleView(targetView)
                    val textBg = findMicTextBgView(targetView)
                    val micTextView = findMicTextView(targetView)
                    // Children whose tag equals selectedMember get the selected style and all
                    // others are reset, so the ring moves rather than accumulating.
                    if (selectedMember != data) {
                        showUnselectedMicMember(selectedCircle, textBg, micTextView, data)
                    } else {
                        showSelectedMicMember(selectedCircle, textBg, micTextView, data)
                    }
                }
            }
        }
    }

    private val micMemberSelectedTextBg = R.drawable.xlvs_hy_bg_gift_user_text_select
    private fun showSelectedMicMember(
        selectedCircle: View,
        textBg: View,
        micTextView: TextView,
        micMember: MemberJson
    ) {
        selectedCircle.visibility = View.VISIBLE
        textBg.setBackgroundResource(micMemberSelectedTextBg)
        micTextView.setTextColor(context.resources.getColor(R.color.xlvs_font_grey_100))
    }
    private val micMemberUnselectedTextBg = R.drawable.xlvs_hy_bg_gift_user_text

    private fun showUnselectedMicMember(
        selectedCircle: View,
        textBg: View,
        micTextView: TextView,
        micMember: MemberJson
    ) {
        selectedCircle.visibility = View.INVISIBLE
        textBg.setBackgroundResource(micMemberUnselectedTextBg)
        micTextView.setTextColor(context.resources.getColor(android.R.color.white))
    }

    private var sendActionEnable = false
    private fun setSendActionEnable() {
        // Only turns the button on. With zero or missing stock, the current style and flag are
        // left as they are.
        if ((panelData?.gift_info?.gift_num ?: 0) > 0) {
            binding?.tvSendAction?.setBackgroundResource(R.drawable.wf_round_main_normal)
            binding?.tvSendAction?.setTextColor(activity.resources.getColor(R.color.xlvs_font_grey_100))
            sendActionEnable = true
        }
    }

    private fun setSendActionDisable() {
        binding?.tvSendAction?.setBackgroundResource(R.drawable.wf_round_background2)
        binding?.tvSendAction?.setTextColor(activity.resources.getColor(R.color.xlvs_font_grey_60))
        sendActionEnable = false
    }

    private fun initClickSendBtn() {
        binding?.tvSendAction?.setOnClickListener { _ ->
            if (!FastClickUtils.isNotFastClick()) {
                HyLog.d("Gift.Const", "fast click send gift btn", true)
                return@setOnClickListener
            }
            // The flag becomes true only through setSendActionEnable, so before stock and a
            // selection exist, a tap does nothing and shows no message.
            if (!sendActionEnable) return@setOnClickListener
            val giftNum = giftPanel?.gift_info?.gift_num ?: 0
            // sendActionEnable already requires panelData gift_num > 0. This check uses giftPanel
            // and rejects counts that are not positive.
            if (giftNum <= 0) {
                ToastUtil.showShort(context.getString(R.string.xlvs_no_length_gift_send))
                return@setOnClickListener
            }
            // selectedMember can be null here after a successful send or a dismiss cleared it.
            if (selectedMember == null) {
                ToastUtil.showShort(resources.getString(R.string.xlvs_hy_gift_cannot_cancel))
                return@setOnClickListener
            }
            val array = JSONArray()
            // The recipient array holds exactly this one id, and the same array is also passed to
            // RoomData.getMicMap.
            array.put(selectedMember!!.id)
            ApiServiceUtil.gLiveApi.sendGift(
                array,
                RoomData.roomIdV3,
                giftPanel?.gift_info?.gift_id?.toLong() ?: 0,
                1,
                0,
                false,
                "duration_gift_panel",
                "duration_gift_panel",
                true,
                isAllMic = null,
                consecutiveTimes = 0,
                cpTextId = null,
                auction_id = AuctionHelper.getAuctionId(),
                to_mids_mic_pos = RoomData.getMicMap(array),
                from_mid_mic_pos = RoomData.getMicIndex(),
                inGame = EmbeddedGameRoomRuntime.resolveInGameFlag(roomId = RoomData.roomIdV3)
            )
                .yourLaunch2(onError = {
                    ToastUtil.showShort(it)
                }) {
                    // Statuses 2, 3 and 4 show their failure toasts and keep the sheet open. Every
                    // other status, including a null result, takes the success branch.
                    when (it?.status) {
                        2 -> {
                            ToastUtil.showShort(context.getString(R.string.xlvs_quantity_not_enough))
                        }

                        3 -> {
                            ToastUtil.showLong(R.string.xlvs_hy_gifts_current_gift_unavailable)
                        }

                        4 -> {
                            ToastUtil.showShort(resources.getString(R.string.xlvs_hy_faild_send_backpack))
                        }

                        else -> {
                            ToastUtil.showShort(context.getString(R.string.xlvs_send_successfully))
                            dismiss()
                            // 重置当前选中
                            selectedMember = null
                            // Posted on the default EventBus after the sheet is dismissed and the
                            // selection cleared.
                            EventBus.getDefault().post(DurationGiftSendSuccessEvent())
                        }
                    }
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderPanel(data: RespDurationGiftPanel) {
        this.panelData = data
        if (RtlUtils.isRtl()) {
            binding?.ivArrow?.rotationY = 180f
        }
        // Pending ticks are cancelled before the new counters are read. A refetch therefore
        // restarts both countdowns instead of running a second tick chain beside the first.
        removeCountDownRunnable()
        removeTipsCountDownRunnable()
        binding?.ivRoomCover?.let { v ->
            WfGlide.load(
                v,
                url = data.room_rank_info?.room_info?.room_cover
            )
        }
        val avatarUrl = data.room_rank_info?.user_info?.avatar
        if (!avatarUrl.isNullOrEmpty()) {
            binding?.ivAvatarFrame?.visibility = View.VISIBLE
            binding?.ivAvatar?.visibility = View.VISIBLE
            binding?.ivAvatar?.let { v ->
                WfGlide.load(
                    v,
                    url = avatarUrl
                )
            }
        } else {
            binding?.ivAvatarFrame?.visibility = View.GONE
            binding?.ivAvatar?.visibility = View.GONE
        }

        // A sort of 0 shows the fixed rank string instead of a number. Other values are formatted
        // into the rank template; for example, sort 5 passes "5".
        if (data.room_rank_info?.sort == 0) {
            binding?.tvRoomRanking?.text = context.getString(R.string.xlvs_room_rank_99)
        } else {
            binding?.tvRoomRanking?.let { v ->
                v.text = context.getString(R.string.xlvs_room_rank_n, data.room_rank_info?.sort.toString())
            }
        }
        binding?.tvGetAvatarFrame?.let { v ->
            v.text = data.room_rank_awards?.getOrNull(0)?.name
        }
        binding?.ivGetAvatarFrame?.let { v ->
            WfGlide.load(v, url = data.room_rank_awards?.getOrNull(0)?.icon)
        }
        // When a second award is present, it is appended after the first award's name with a
        // leading 、 separator. With fewer than two awards these views are not updated.
        val bubbleBox = data.room_rank_awards?.getOrNull(1)
        if (bubbleBox != null) {
            binding?.tvGetBubbleBox?.text = "、${bubbleBox.name}"
            binding?.ivGetBubbleBox?.let { v ->
                WfGlide.load(v, url = bubbleBox.icon)
            }
        }

        // Only the first tip_countdowns entry drives the tip timer. A missing list gives 0, which
        // renders the tip once with no ticking.
        tipsCountDown = data.tip_countdowns?.getOrNull(0) ?: 0
        renderTips(data.tip_msg ?: "", tipsCountDown)
        if (tipsCountDown > 0) {
            // The first tick runs after a second and decrements before rendering. For example, 3
            // shows 3, then 2, 1 and 0 one second apart.
            weakHandler.postDelayed(tipsCdRunnable, 1000)
        }
        binding?.ivFlower?.let { v ->
            WfGlide.load(v, url = data.gift_info?.gift_icon)
        }

        // The stock badge is hidden when gift_num is zero, negative or missing.
        if ((data.gift_info?.gift_num ?: 0) <= 0) {
            binding?.tvFlowerRedCount?.visibility = View.GONE
        } else {
            binding?.tvFlowerRedCount?.visibility = View.VISIBLE
            binding?.tvFlowerRedCount?.let { v ->
                v.text = data.gift_info?.gift_num?.toString()
            }
        }

        binding?.tvFlower?.let { v ->
            v.text = data.gift_info?.gift_name
        }

        // count_down seeds the flower timer, which cdRunnable decrements once per second and
        // renders through renderFlowerCountDown.
        countDown = data.count_down ?: 0
        if (countDown > 0) {
            weakHandler.postDelayed(cdRunnable, 1000)
        }
        renderFlowerCountDown(data)

        // Repeats the stock badge decision and shows or hides tvSendRedCount along with it.
        if ((data.gift_info?.gift_num ?: 0) > 0) {
            binding?.tvFlowerRedCount?.visibility = View.VISIBLE
            binding?.tvFlowerRedCount?.let { v ->
                v.text = data.gift_info?.gift_num?.toString()
            }
            binding?.tvSendRedCount?.visibility = View.VISIBLE
        } else {
            binding?.tvFlowerRedCount?.visibility = View.GONE
            binding?.tvSendRedCount?.visibility = View.GONE
        }

        binding?.clRanking?.setOnClickListener {
            val link = ConfigManager.webUrlConfigContentJson?.rank_person_room
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, link, TAG)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderTips(tips: String, countDown: Int) {
        var c = tips
        // COUNTDOWN is a placeholder in the tip text and is replaced with the seconds formatted by
        // TBTimeUtils.second2HHMMSS. A tip without the placeholder is shown unchanged.
        if (tips.contains("COUNTDOWN")) {
            c = tips.replace("COUNTDOWN", TBTimeUtils.second2HHMMSS(countDown.toLong()).toString())
        }
        binding?.tvTips?.let { v ->
            v.text = c
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderFlowerCountDown(data: RespDurationGiftPanel) {
        // A non-empty count_down_msg takes precedence, so while it is set the ticking count_down
        // is stored but not shown.
        if (data.count_down_msg?.isNotEmpty() == true) {
            binding?.tvFlowerCountdown?.let { v ->
                v.text = data.count_down_msg
            }
        } else {
            binding?.tvFlowerCountdown?.let { v ->
                v.text = TBTimeUtils.second2HHMMSS((data.count_down ?: 0).toLong()).toString()
            }
        }
    }

    private var tipsCountDown = 0
    private val tipsCdRunnable = Runnable {
        // tip_msg is read again from panelData on each tick, so the placeholder is filled from the
        // unreplaced template every time.
        tipsCountDown--
        val c = panelData?.tip_msg ?: ""
        renderTips(c, tipsCountDown)
        if (tipsCountDown > 0) {
            postTipsCountDownRunnableIfNeed()
        }
    }

    private var countDown = 0
    private val cdRunnable = Runnable {
        // For example, count_down 2 shows 2 and then 1 one second later, with a repost. It shows 0
        // after two seconds and does not repost.
        countDown--
        val c = countDown
        // Writing the value back lets renderFlowerCountDown, which reads data.count_down, show the
        // decremented value.
        this.panelData?.count_down = c
        panelData?.let { renderFlowerCountDown(it) }
        if (countDown > 0) {
            postCountDownRunnableIfNeed()
        }
    }

    /**
     * These repeat the runnable's own check, so with a counter at 0 or below nothing is posted.
     */
    private fun postCountDownRunnableIfNeed() {
        if (countDown > 0) {
            weakHandler.postDelayed(cdRunnable, 1000)
        }
    }

    private fun postTipsCountDownRunnableIfNeed() {
        if (tipsCountDown > 0) {
            weakHandler.postDelayed(tipsCdRunnable, 1000)
        }
    }

    private fun removeCountDownRunnable() {
        weakHandler.removeCallbacks(cdRunnable)
    }

    private fun removeTipsCountDownRunnable() {
        weakHandler.removeCallbacks(tipsCdRunnable)
    }

    /**
     * Cancels both tick chains; the counters keep their current values.
     */
    fun release() {
        removeCountDownRunnable()
        removeTipsCountDownRunnable()
    }

    /**
     * Clearing curIsShowing stops status emissions from refetching, and clearing lastMicMemberIds
     * makes the next build log the on-mic set again.
     */
    override fun performDismiss() {
        release()
        curIsShowing = false
        selectedMember = null
        lastMicMemberIds = null
        super.performDismiss()
    }

    companion object {
        const val TAG = "DurationGiftSheet"
    }
}
