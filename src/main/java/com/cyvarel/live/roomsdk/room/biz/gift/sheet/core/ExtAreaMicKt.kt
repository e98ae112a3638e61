/*
 * Drives the recipient area of a gift sheet. It decides which of three panels is visible
 * (edit-my-wish, on-mic members, or a special-pack hint), builds the member lists from room data,
 * and inflates one avatar item per on-mic member into ll_avatar_container. It then keeps
 * GiftBizHelper.selectedMemberList, the avatar highlights and the all-mic checkbox in step. Each
 * avatar view stores its MemberJson in its tag, and later selection passes read it back from
 * there. Each member's extra field marks its role: -1 for the receiver, -2 for host, guest or
 * match, otherwise its mic position. Several steps run in lifecycle coroutines or posted
 * runnables, so tab and recipient state are checked again inside them.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsIntimacyPanelManager
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

/**
 * Entry point for the area. The edit-my-wish path shows only its own panel plus a back button that
 * dismisses the sheet, and builds no member list. Every other path shows the member panel and runs
 * the full setup chain.
 */
internal fun GiftSheet.extInitMicArea() {
    if (isFromEditMyWish()) {
        KaceViewUtils.findViewById(this@extInitMicArea, RoomResources.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java).visibility =
            View.VISIBLE
        KaceViewUtils.findViewById(this@extInitMicArea, RoomResources.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java).visibility =
            View.GONE
        KaceViewUtils.findViewById(this@extInitMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).visibility =
            View.GONE
        KaceViewUtils.findViewById(this@extInitMicArea, RoomResources.id.iv_back_edit_my_wish, ImageView::class.java).setOnClickListener { dismiss(false, null) }
    } else {
        KaceViewUtils.findViewById(this@extInitMicArea, RoomResources.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java).visibility =
            View.GONE
        KaceViewUtils.findViewById(this@extInitMicArea, RoomResources.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java).visibility =
            View.VISIBLE
        KaceViewUtils.findViewById(this@extInitMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).visibility =
            View.GONE
        // The order matters. micMemberList must be filled before rendering inflates from it, and
        // the initial selection reads the rendered children and their tags. The preset step runs
        // last, so a preset select-all replaces whatever selection the previous step chose.
        initRoomAndMicMember()
        startRenderMicMember()
        initCheckBox()
        initMicMemberSelectedState()
        applyPresetMicSelectedState()
    }
}

/**
 * Does nothing when there is no presetContext or it does not ask for select-all.
 */
private fun GiftSheet.applyPresetMicSelectedState() {
    val ctx = presetContext ?: return
    if (ctx.shouldSelectAllMic) {
        selectedAllMicMember()
    }
}

/**
 * When a type is given and isBackpack is true, type decides the panel alone. Types 18, 22 and 23
 * each show the hint panel with their own string, and any other type shows the member panel. With
 * a null type or isBackpack false, the panel follows isFromEditMyWish instead, as in
 * extInitMicArea.
 */
internal fun GiftSheet.updateMicArea(type: Int? = null, isBackpack: Boolean = true) {
    if (type != null && isBackpack) {
        when (type) {
            18 -> {
                // The visibility change is posted to the hint view and runs later, but the return
                // below is immediate. So the fallback panel logic at the end never runs for these
                // types.
                KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).post {
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).visibility =
                        View.VISIBLE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java).visibility =
                        View.GONE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java).visibility =
                        View.GONE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.tv_special_pack_hint, TextView::class.java).text =
                        context.getString(RoomResources.string.xlvs_open_lucky_bag_tips)
                }
                return
            }
            22 -> {
                KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).post {
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).visibility =
                        View.VISIBLE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java).visibility =
                        View.GONE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java).visibility =
                        View.GONE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.tv_special_pack_hint, TextView::class.java).text =
                        context.getString(RoomResources.string.xlvs_wish_gift)
                }
                return
            }
            23 -> {
                KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).post {
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).visibility =
                        View.VISIBLE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java).visibility =
                        View.GONE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java).visibility =
                        View.GONE
                    KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.tv_special_pack_hint, TextView::class.java).text =
                        context.getString(RoomResources.string.musician_gift_placement)
                }
                return
            }
            else -> {
                // Unlike the three hint types, this branch changes visibility at once rather than
                // posting it.
                KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java).visibility =
                    View.GONE
                KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java).visibility =
                    View.VISIBLE
                KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).visibility =
                    View.GONE
                return
            }
        }
    }
    // Reached only when type is null or isBackpack is false.
    if (isFromEditMyWish()) {
        KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java).visibility =
            View.VISIBLE
        KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java).visibility =
            View.GONE
        KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).visibility =
            View.GONE
    } else {
        KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java).visibility =
            View.GONE
        KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java).visibility =
            View.VISIBLE
        KaceViewUtils.findViewById(this@updateMicArea, RoomResources.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java).visibility =
            View.GONE
    }
}

/**
 * The all-mic checkbox is shown only for a non-intimacy gift when the sheet is not from
 * information_card_ab, or when the game props tab is active. In the hidden case the view is always
 * refreshed, but the selection is cleared only under the condition below.
 */
internal fun GiftSheet.updateMicSelectFunctionByGift(isIntimacyGift: Boolean) {
    if (!isIntimacyGift && (!fromWhere.equals("information_card_ab") || isGamePropsTab())) {
        KaceViewUtils.findViewById(this@updateMicSelectFunctionByGift, RoomResources.id.cb_all_mic, CheckBox::class.java).visibility =
            View.VISIBLE
    } else {
        KaceViewUtils.findViewById(this@updateMicSelectFunctionByGift, RoomResources.id.cb_all_mic, CheckBox::class.java).visibility =
            View.GONE
        // By precedence this reads as (not non-live mode and not user detail and not
        // information_card_ab) or from edit-my-wish. Example: an intimacy gift in a live room
        // opened from bidding hides the checkbox and clears the selection.
        if (!isNonInLiveRoomMode() && !isInUserDetailActivity() && !fromWhere.equals("information_card_ab") || isFromEditMyWish()) {
            GiftBizHelper.selectedMemberList.clear()
        }
        updateOnMicMemberSelectedState()
    }
}

/**
 * Rebuilds onlineMemberList and micMemberList from scratch, and adds to micMemberMap by member id.
 * The receiver goes only into the online list with extra -1. Host, guest and match go into all
 * three with extra -2. Each mic-list seat member gets extra set to its seat pos.
 */
internal fun GiftSheet.initRoomAndMicMember() {
    onlineMemberList.clear()
    micMemberList.clear()
    HyLog.d(
        "Gift.Const",
        "initRoomAndMicMember(), from [" + fromWhere + "], toGiftId [" + toGiftMid + "] , receiver name [" + receiveGiftMem?.name +
                "] , receiver mid [" + receiveGiftMem?.id.toString() + "]", true
    )
    receiveGiftMem?.let { m ->
        m.extra = -1.toLong()
        onlineMemberList.add(m)
    }
    val tOnMicMember1 = RoomData.getHostMemberJson()
    if (tOnMicMember1 != null) {
        tOnMicMember1.extra = -2.toLong()
        onlineMemberList.add(tOnMicMember1)
        micMemberList.add(tOnMicMember1)
        micMemberMap.put(tOnMicMember1.id, tOnMicMember1)
    }
    val tOnMicMember2 = RoomData.getGuestMemberJson()
    if (tOnMicMember2 != null) {
        tOnMicMember2.extra = -2L
        onlineMemberList.add(tOnMicMember2)
        micMemberList.add(tOnMicMember2)
        micMemberMap.put(tOnMicMember2.id, tOnMicMember2)
    }
    val tOnMicMember3 = RoomData.getMatchMemberJson()
    if (tOnMicMember3 != null) {
        tOnMicMember3.extra = -2.toLong()
        onlineMemberList.add(tOnMicMember3)
        micMemberList.add(tOnMicMember3)
        micMemberMap.put(tOnMicMember3.id, tOnMicMember3)
    }
    RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list?.forEach { micJson: MicJson ->
        val tOnMicMember = micJson.member
        tOnMicMember?.let { m ->
            m.extra = micJson.pos.toLong()
            micMemberList.add(m)
            micMemberMap.put(m.id, m)
        }
        // Uses contains, so a seat member already added earlier in the online list is not added
        // again there.
        if (tOnMicMember != null && !onlineMemberList.contains(tOnMicMember)) {
            onlineMemberList.add(tOnMicMember)
        }
    }
    // These sources narrow the avatar row. information_card_ab keeps only the receiver, and
    // bidding keeps only guest and match, in that order.
    if (fromWhere.equals("information_card_ab")) {
        micMemberList.clear()
        receiveGiftMem?.let { micMemberList.add(it) }
    }
    if (fromWhere.equals("bidding")) {
        micMemberList.clear()
        tOnMicMember2?.let { micMemberList.add(it) }
        tOnMicMember3?.let { micMemberList.add(it) }
    }
    // Logs only when the set of on-mic ids differs from the previous call. Example: ids 5,9
    // followed by 9,5 form the same set, so nothing is logged; lastMicMemberIds then keeps the new
    // set.
    val currentMicMemberIds = micMemberList.map { it.id }.toSet()
    if (lastMicMemberIds != currentMicMemberIds) {
        val allMicJson = RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list
        val micJsonCount = allMicJson?.size ?: 0
        HyLog.d(
            "Gift.Const",
            "on mic member changed. from=[" + fromWhere +
                    "], micListSize=${micJsonCount}" +
                    ", onMicCount=${micMemberList.size}" +
                    ", memberIds=${currentMicMemberIds.sorted()}",
            true
        )
        lastMicMemberIds = currentMicMemberIds
    }
}

/**
 * Clears the container and inflates one 44dp item per micMemberList entry in list order. Each item
 * is configured by its member's extra role and gets its click handler attached.
 */
internal fun GiftSheet.startRenderMicMember() {
    KaceViewUtils.findViewById(this@startRenderMicMember, RoomResources.id.hsv_avatar, HorizontalScrollView::class.java).visibility = View.VISIBLE
    KaceViewUtils.findViewById(this@startRenderMicMember, RoomResources.id.ll_avatar_container, LinearLayout::class.java).removeAllViews()
    micMemberList.forEach {
        val rootView = LayoutInflater.from(context).inflate(RoomResources.layout.xlvs_item_user_gift, null)
        val avatarView = rootView.findViewById<LiveAvatarView>(RoomResources.id.anim_avatar)
        val tagView = rootView.findViewById<ImageView>(RoomResources.id.iv_anchor)
        val textBgView = rootView.findViewById<FrameLayout>(RoomResources.id.fl_text_bg)
        val textView = rootView.findViewById<TextView>(RoomResources.id.tv_text)
        // findMicTextBgView looks up fl_text_bg, so silentView is the same view as textBgView. The
        // later INVISIBLE and GONE settings act on that one label background.
        val silentView = findMicTextBgView(rootView)
        // In the radio template, only the host keeps a label background.
        if (RoomData.isRadioTemplate() && !RoomInstance.getInstance().isHost(it.id)) {
            textBgView.visibility = View.GONE
        } else {
            textBgView.visibility = View.VISIBLE
        }
        // Branches on the role encoded in extra. Example: a seat member with extra 3 falls to the
        // else branch and shows "3" in white.
        when (it.extra) {
            -2L -> {
                avatarView.setAvatar(it)
                tagView.visibility = View.VISIBLE
                if (RoomData.isAuctionGuest(it.id)) {
                    tagView.visibility = View.GONE
                    textView.visibility = View.VISIBLE
                    textView.text = context.getString(RoomResources.string.guest)
                } else if (RoomData.isAuctionMatch(it.id)) {
                    tagView.visibility = View.GONE
                    textView.visibility = View.VISIBLE
                    textView.text = context.getString(RoomResources.string.guest)
                } else {
                    if (LanguageHelper.getInstance().isEn(context)) {
                        tagView.visibility = View.VISIBLE
                        textView.visibility = View.GONE
                    } else {
                        textView.visibility = View.VISIBLE
                        tagView.visibility = View.GONE
                        textView.text = context.getString(RoomResources.string.xlvs_hy_Owner)
                    }
                }
            }
            -1L -> {
                avatarView.setAvatar(it)
                silentView.visibility = View.INVISIBLE
                textBgView.visibility = View.GONE
            }
            // Seat 0 or no role hides the label but keeps its space.
            0L, null -> {
                avatarView.setAvatar(it)
                silentView.visibility = View.INVISIBLE
            }
            else -> {
                avatarView.setAvatar(it)
                textView.text = it.extra.toString()
                textView.setTextColor(context.resources.getColor(android.R.color.white))
            }
        }
        initOnMicUserClick(rootView, it)

        // Despite the name, this is the item's width and height in pixels.
        val padding = UIUtil.dpToPx(44f)
        val layoutParams = LinearLayout.LayoutParams(padding, padding).also {
            it.gravity = Gravity.CENTER
        }
        // The tag is how the selection passes map a child view back to its member; children
        // without a MemberJson tag are skipped there.
        rootView.tag = it
        KaceViewUtils.findViewById(this@startRenderMicMember, RoomResources.id.ll_avatar_container, LinearLayout::class.java)
            .addView(rootView, layoutParams)
    }
}

/**
 * Binds cbAllMic and decides whether it is enabled. The tab and gamePropRecipientContext are
 * captured first, and the posted block drops out if either changed meanwhile, so a stale result
 * does not set the state. The click listener is attached right away, independent of that check.
 */
internal fun GiftSheet.initCheckBox() {
    cbAllMic = findViewById(RoomResources.id.cb_all_mic)
    val isGameProp = isGamePropsTab()
    val staticRecipient = gamePropRecipientContext

    getLifecycleCoroutineScope()?.launch {
        val includeSelf = isGameProp || with(GiftBizHelper) { this@initCheckBox.couldSendGiftToMyself() }
        val ll = KaceViewUtils.findViewById(this@initCheckBox, RoomResources.id.ll_avatar_container, LinearLayout::class.java)
        // Posted to the container, so the child count is read after view work already queued
        // there.
        ll?.post {
            if (isGameProp != isGamePropsTab()) return@post
            if (isGameProp && gamePropRecipientContext != staticRecipient) return@post
            val room = KaceViewUtils.findViewById(this@initCheckBox, RoomResources.id.ll_avatar_container, LinearLayout::class.java)
            val isZeroEligibleItem = room.childCount == 0
            // True only when exactly one avatar exists and it is the current user. The id falls
            // back to 0 when micMemberList is empty.
            val isSelfEligibleItem =
                if (KaceViewUtils.findViewById(
                            this@initCheckBox,
                            RoomResources.id.ll_avatar_container,
                            LinearLayout::class.java
                        ).childCount == 1
                ) {
                    isMyself(micMemberList.getOrNull(0)?.id ?: 0)
                } else false

            cbAllMic?.let {
                // Disabled with no avatars, or when the lone avatar is self and self cannot
                // receive. Example: the only child is self, it is not the game props tab, and
                // couldSendGiftToMyself is false, so the box is disabled and its text dimmed.
                // Enabling does not restore the text color here.
                it.isEnabled = !(isZeroEligibleItem || (!includeSelf && isSelfEligibleItem))

                if (!it.isEnabled) {
                    cbAllMic?.setTextColor(Color.parseColor("#66FFFFFF"))
                }
            }

        }
    }

    // Uses a click listener, so programmatic isChecked changes from switchAllMicCheckbox do not
    // trigger select-all or clearing.
    cbAllMic?.setOnClickListener { view ->
        val cb = (view as CheckBox)
        if (cb.isChecked) {
            selectedAllMicMember()
        } else {
            GiftBizHelper.selectedMemberList.clear()
            updateOnMicMemberSelectedState()
        }
    }
}

/**
 * Chooses the starting selection. First every avatar is reset to unselected. In a room, bidding
 * selects match and guest (never self) and stops there. A targeted open (toGiftMid set, from
 * information_card_ab, web or wish_gift) selects that member. Otherwise an existing selection is
 * pruned to on-mic members, and if nothing is left everyone is selected.
 */
internal fun GiftSheet.initMicMemberSelectedState() {
    var needSelectMicMember = false
    val count = KaceViewUtils.findViewById(this@initMicMemberSelectedState, RoomResources.id.ll_avatar_container, LinearLayout::class.java).childCount
    for (i in 0 until count) {
        val micMemberView = KaceViewUtils.findViewById(this@initMicMemberSelectedState, RoomResources.id.ll_avatar_container, LinearLayout::class.java).getChildAt(i)
        val selectedCircle = findSelectedCircleView(micMemberView)
        val textBg = findMicTextBgView(micMemberView)
        val micTextView = findMicTextView(micMemberView)
        val imageView = findMicImgView(micMemberView)
        showUnselectedMicMember(selectedCircle, textBg, micTextView, imageView, null)
    }

    if (isInRoom()) {
        if (fromWhere == "bidding") {
            GiftBizHelper.selectedMemberList.clear()
            RoomData.getMatchMemberJson()?.let { member ->
                if (AccountManager.getInstance().isSelf(member.id)) return@let
                GiftBizHelper.selectedMemberList.add(member)
            }
            RoomData.getGuestMemberJson()?.let { member ->
                if (AccountManager.getInstance().isSelf(member.id)) return@let
                GiftBizHelper.selectedMemberList.add(member)
            }
            updateOnMicMemberSelectedState()
            return
        }

        // A toGiftMid of 0 means no target, so the default path just shows the mic area.
        if (toGiftMid != 0.toLong() && (fromWhere == "information_card_ab" || fromWhere == "web" || fromWhere == "wish_gift")) {
            var idx: Int = 0
            // The loop does not break, so if the id appears more than once the last match wins,
            // both for the selection and for idx.
            for ((i, member) in micMemberList.withIndex()) {
                if (member.id == toGiftMid) {
                    GiftBizHelper.selectedMemberList.clear()
                    GiftBizHelper.selectedMemberList.add(member)
                    idx = i
                    needSelectMicMember = true
                }
            }
            if (needSelectMicMember) {
                showMicArea()
                // Items from index 5 on are assumed off screen, so the row scrolls to a fixed
                // 324dp offset. Example: a target at index 6 scrolls to 324dp, and one at index 2
                // scrolls to the start. Both scrolls are posted, so they apply after pending
                // layout.
                if (idx >= 5) {
                    KaceViewUtils.findViewById(this@initMicMemberSelectedState, RoomResources.id.hsv_avatar, HorizontalScrollView::class.java).post {
                        KaceViewUtils.findViewById(this@initMicMemberSelectedState, RoomResources.id.hsv_avatar, HorizontalScrollView::class.java).scrollTo(UIUtil.dpToPx(324f), 0)
                    }
                } else {
                    KaceViewUtils.findViewById(this@initMicMemberSelectedState, RoomResources.id.hsv_avatar, HorizontalScrollView::class.java).post {
                        KaceViewUtils.findViewById(this@initMicMemberSelectedState, RoomResources.id.hsv_avatar, HorizontalScrollView::class.java).scrollTo(0, 0)
                    }
                }
            } else {
                // The target is not on mic, so the avatar row is hidden and the target becomes
                // roomMember.
                hideMicArea()
                if (fromWhere == "web") {
                    // The web source fetches the member asynchronously and returns at once. The
                    // fallback selection below does not run, and the callback ignores the result
                    // if the game props tab is active by then.
                    GiftBizHelper.getMemberInfo(toGiftMid) {
                        if (it != null && !isGamePropsTab()) {
                            roomMember = it
                            GiftBizHelper.selectedMemberList.clear()
                            GiftBizHelper.selectedMemberList.add(it)
                            updateOnMicMemberSelectedState()
                        }
                    }
                    return
                } else {
                    onlineMemberList.forEach {
                        if (it.id == toGiftMid) {
                            roomMember = it
                            GiftBizHelper.selectedMemberList.clear()
                            GiftBizHelper.selectedMemberList.add(it)
                        }
                    }
                }
            }
            // Resets the target so later calls do not re-target, except when sending my wish,
            // where the id is kept.
            if (!isFromSendMyWish()) {
                toGiftMid = 0
            }
        } else {
            showMicArea()
        }
    }

    // With a roomMember and a non-empty selection, only a refresh is done. If the selection is
    // empty, this falls through to select-all.
    if (roomMember != null) {
        if (GiftBizHelper.selectedMemberList.isNotEmpty()) {
            updateOnMicMemberSelectedState()
            return
        }
    } else if (GiftBizHelper.selectedMemberList.isNotEmpty()) {
        // Off-mic members are collected first and removed afterwards, which avoids changing the
        // list while iterating it. Example: selection A,B with mic A,C leaves A selected and skips
        // select-all. Web sources keep off-mic members.
        if (fromWhere != "web") {
            mutableListOf<MemberJson>().also { outMicList ->
                GiftBizHelper.selectedMemberList.forEach { member ->
                    val isOnMicMember = micMemberList.any { member.id == it.id }
                    if (!isOnMicMember) {
                        outMicList.add(member)
                    }
                }
                outMicList.forEach { member ->
                    GiftBizHelper.selectedMemberList.remove(member)
                }
                outMicList.clear()
            }
        }
        if (GiftBizHelper.selectedMemberList.size > 0) {
            updateOnMicMemberSelectedState()
            return
        }
    }
    selectedAllMicMember()
}

internal fun GiftSheet.initOnMicUserClick(micMemberView: View, micMember: MemberJson) {
    micMemberView.setOnClickListener {
        handleMicMemberClick(micMember)
    }
}

// 处理麦位成员点击事件
private fun GiftSheet.handleMicMemberClick(micMember: MemberJson) {
    // In the game props tab, recipients are synced first, and taps on members outside the current
    // recipients are ignored. Outside that tab, information_card_ab sources ignore every tap.
    if (isGamePropsTab()) {
        syncGamePropRecipients()
        if (currentGamePropRecipients().none { it.id == micMember.id }) {
            return
        }
    }
    if (fromWhere.equals("information_card_ab") && !isGamePropsTab()) {
        return
    }
    if (isMyself(micMember.id)) {
        handleSelfMemberClick(micMember)
    } else {
        handleOtherMemberClick(micMember)
    }
}

// 处理点击自己的麦位
private fun GiftSheet.handleSelfMemberClick(micMember: MemberJson) {
    // In the game props tab, self is selected with no gift rule check and no log. For intimacy
    // gifts a toast is shown. Otherwise the suspending couldSendGiftToMyself check runs in a
    // coroutine, so the selection changes later, and not at all if there is no lifecycle scope.
    if (isGamePropsTab()) {
        processMemberSelection(micMember)
        return
    }
    if (isIntimacyGift()) {
        showCannotSendSelfToast()
    } else {
        getLifecycleCoroutineScope()?.launch {
            if (with(GiftBizHelper) { this@handleSelfMemberClick.couldSendGiftToMyself() }) {
                logMemberClick(micMember)
                processMemberSelection(micMember)
            } else {
                showCannotSendSelfToast()
            }
        }
    }
}

/**
 * 处理点击非自己的麦位
 */
private fun GiftSheet.handleOtherMemberClick(micMember: MemberJson) {
    // No self-gift check is needed for other members.
    logMemberClick(micMember)
    processMemberSelection(micMember)
}

// 打印成员点击日志
private fun GiftSheet.logMemberClick(micMember: MemberJson) {
    HyLog.d(
        "Gift.Const",
        "click member [" + micMember.name + " " + micMember.id + "]",
        true
    )
}

// 处理成员选择逻辑
private fun GiftSheet.processMemberSelection(micMember: MemberJson) {
    // Intimacy gifts use single selection and every other gift toggles. Either way the views and
    // the checkbox are refreshed afterwards.
    if (isIntimacyGift()) {
        handleIntimacyPanelSelection(micMember)
    } else {
        toggleMemberSelection(micMember)
    }
    updateOnMicMemberSelectedState()
}

// 处理亲密度面板的选择
private fun GiftSheet.handleIntimacyPanelSelection(micMember: MemberJson) {
    // Replacing the whole list keeps at most one recipient for intimacy gifts.
    GiftBizHelper.selectedMemberList.apply {
        clear()
        add(micMember)
    }
    TipsIntimacyPanelManager.selectMember()
}

// 切换成员选择状态
private fun GiftSheet.toggleMemberSelection(micMember: MemberJson) {
    // Matches by id, so a different MemberJson instance of the same user still toggles off. The
    // stored instance is the one removed.
    GiftBizHelper.selectedMemberList.find { member -> member.id == micMember.id }
        .let { selectedMember ->
            when (selectedMember) {
                null -> GiftBizHelper.selectedMemberList.add(micMember)
                else -> GiftBizHelper.selectedMemberList.remove(selectedMember)
            }
        }
}

// 判断是否为亲密礼物
internal fun GiftSheet.isIntimacyGift(): Boolean {
    // The game props tab never counts as an intimacy gift, whatever curGift is.
    return !isGamePropsTab() && GiftConstant.isIntimacyGift(GiftBizHelper.curGift)
}

// 显示不能赠送给自己的Toast
private fun GiftSheet.showCannotSendSelfToast() {
    ToastUtil.showShort(RoomResources.string.gift_rule_prohibit)
}

/**
 * Refreshes the checkbox and the avatar highlights from the selection. The checkbox value is
 * computed in a coroutine because the check suspends, so it may apply after the highlight loop. It
 * is never checked for bidding, or for an empty mic list in the game props tab. When roomMember is
 * set, only the checkbox is refreshed; highlights, VIP preview and coupon refresh are skipped.
 */
internal fun GiftSheet.updateOnMicMemberSelectedState() {
    getLifecycleCoroutineScope()?.launch {
        switchAllMicCheckbox(
            checkIsSelectAllMicMember()
                    && fromWhere != "bidding"
                    && (!isGamePropsTab() || micMemberList.isNotEmpty())
        )
    }
    if (roomMember != null) {
        return
    }
    val memberCount =
        KaceViewUtils.findViewById(this@updateOnMicMemberSelectedState, RoomResources.id.ll_avatar_container, LinearLayout::class.java).childCount
    HyLog.d("Gift.Const", "updateOnMicMemberSelectedState childCount is $memberCount", true)
    for (i in 0 until memberCount) {
        val micMemberView = KaceViewUtils.findViewById(this@updateOnMicMemberSelectedState, RoomResources.id.ll_avatar_container, LinearLayout::class.java).getChildAt(i)
        val micMember = micMemberView.tag as? MemberJson ?: continue
        val selectedCircle = findSelectedCircleView(micMemberView)
        val textBg = findMicTextBgView(micMemberView)
        val micTextView = findMicTextView(micMemberView)
        val imageView = findMicImgView(micMemberView)
        // Selection is matched by id, not by instance.
        if (GiftBizHelper.selectedMemberList.any { it.id == micMember.id }) {
            showSelectedMicMember(selectedCircle, textBg, micTextView, imageView, micMember)
        } else {
            showUnselectedMicMember(selectedCircle, textBg, micTextView, imageView, micMember)
        }
    }

    // Runs after the highlights are updated: the VIP preview, then the coupon check for the
    // current gift.
    GiftBizHelper.updateVipPreview(isInRoom())

    HyLog.d("Gift.Const", "trigger lucky bag deduct refresh by member change", true)
    tryShowTipsGiftGameAcquisitionDiscountCoupon(GiftBizHelper.curGift)
}

/**
 * Highlights one avatar: circle shown, selected label background, grey text, selected anchor icon.
 */
internal fun GiftSheet.showSelectedMicMember(
    selectedCircle: View,
    textBg: View,
    micTextView: TextView,
    micImgView: ImageView,
    memberJson: MemberJson?,
) {
    selectedCircle.visibility = View.VISIBLE
    textBg.setBackgroundResource(micMemberSelectedTextBg)
    micTextView.setTextColor(context.resources.getColor(RoomResources.color.xlvs_font_grey_100))
    micImgView.setImageResource(RoomResources.drawable.xlvs_hy_ic_gift_anchor_select)
}

/**
 * Reverses showSelectedMicMember. The circle becomes INVISIBLE, so the item's layout does not
 * shift.
 */
internal fun GiftSheet.showUnselectedMicMember(
    selectedCircle: View,
    textBg: View,
    micTextView: TextView,
    micImgView: ImageView,
    memberJson: MemberJson?,
) {
    selectedCircle.visibility = View.INVISIBLE
    textBg.setBackgroundResource(micMemberUnselectedTextBg)
    micTextView.setTextColor(context.resources.getColor(android.R.color.white))
    micImgView.setImageResource(RoomResources.drawable.xlvs_hy_ic_gift_anchor)
}

/**
 * Also writes GiftBizHelper.sendAllMic, so the checkbox and the send flag always match. Setting
 * isChecked here does not fire the click listener.
 */
private fun GiftSheet.switchAllMicCheckbox(isSelectedAllMic: Boolean) {
    GiftBizHelper.sendAllMic = isSelectedAllMic
    if (isSelectedAllMic) {
        cbAllMic?.setTextColor(allMicCbSelectedTvColor)
        cbAllMic?.isChecked = true
    } else {
        cbAllMic?.setTextColor(allMicCbUnselectedTvColor)
        cbAllMic?.isChecked = false
    }
}

/**
 * Reports whether the selection covers every eligible member. In the game props tab it compares
 * ids against the embedded game's current players, and an empty player set gives false. Otherwise
 * it copies both lists into destMicList and destSelectedList, removes self when self cannot
 * receive, sorts by id and compares pairwise.
 */
private suspend fun GiftSheet.checkIsSelectAllMicMember(): Boolean {
    if (isGamePropsTab()) {
        val currentPlayerIds = (activity as? BaseLiveRoomActivity)
            ?.getCurrentEmbeddedGamePlayerIds()
            ?: emptySet()
        val selectedIds = GiftBizHelper.selectedMemberList.map { it.id }.toSet<Long>()
        return currentPlayerIds.isNotEmpty() && selectedIds.containsAll(currentPlayerIds)
    }

    // isGamePropsTab is already false at this point, so this reduces to couldSendGiftToMyself.
    val couldSend1 = isGamePropsTab() || with(GiftBizHelper) { this@checkIsSelectAllMicMember.couldSendGiftToMyself() }

    destMicList.clear()
    destSelectedList.clear()
    micMemberList.forEach { member ->
        destMicList.add(member)
    }
    GiftBizHelper.selectedMemberList.forEach { member ->
        destSelectedList.add(member)
    }

    if (!couldSend1) {
        // 不能送礼给自己时，自己不参与全选判断
        destMicList.removeAll { AccountManager.getInstance().isSelf(it.id) }
        destSelectedList.removeAll { AccountManager.getInstance().isSelf(it.id) }
    }

    destMicList.sortWith { o1: MemberJson, o2: MemberJson ->
        o1.id.compareTo(o2.id)
    }
    destSelectedList.sortWith { o1: MemberJson, o2: MemberJson ->
        o1.id.compareTo(o2.id)
    }
    // Example: mic ids 3,1,2 and selected ids 2,3, with self = 1 and self-gifting off. This gives
    // 2,3 against 2,3, so the result is true. Duplicate ids must appear the same number of times
    // in both lists.
    val n = destMicList.size
    if (n != destSelectedList.size) return false
    for (i in 0 until n) {
        if (destMicList[i].id != destSelectedList[i].id) {
            return false
        }
    }
    return true
}

/**
 * Clears the selection at once but refills it inside a coroutine, so the selection is empty until
 * that runs. gf is captured only in the game props tab. If the tab or recipient context changes
 * mid-loop, the coroutine returns with a partial selection and skips the posted step and the
 * coupon refresh.
 */
internal fun GiftSheet.selectedAllMicMember() {
    if (isGamePropsTab()) syncGamePropRecipients()
    val gf = gamePropRecipientContext.takeIf { isGamePropsTab() }
    KaceViewUtils.findViewById(this@selectedAllMicMember, RoomResources.id.hsv_avatar, HorizontalScrollView::class.java).visibility = View.VISIBLE
    GiftBizHelper.selectedMemberList.clear()
    getLifecycleCoroutineScope()?.launch {
        for (micItemIndex in 0 until KaceViewUtils.findViewById(this@selectedAllMicMember, RoomResources.id.ll_avatar_container, LinearLayout::class.java).childCount) {
            val micMemberView = KaceViewUtils.findViewById(this@selectedAllMicMember, RoomResources.id.ll_avatar_container, LinearLayout::class.java).getChildAt(micItemIndex)
            val selectedCircle = findSelectedCircleView(micMemberView)
            val textBg = findMicTextBgView(micMemberView)
            val micTextView = findMicTextView(micMemberView)
            val imageView = findMicImgView(micMemberView)
            val micMember = micMemberView.tag as? MemberJson ?: continue
            val isNotMyself = !isMyself(micMember.id)
            // Always true in the game props tab, so self is included there. Outside it, self is
            // selected only when self-gifting is allowed; every other member is always selected.
            val eligibleItem = isGamePropsTab() || with(GiftBizHelper) { this@selectedAllMicMember.couldSendGiftToMyself() }
            if (gf != null && (!isGamePropsTab() || gamePropRecipientContext != gf)) return@launch
            if (micItemIndex in 0..micMemberList.size && (isNotMyself || eligibleItem)) {
                showSelectedMicMember(selectedCircle, textBg, micTextView, imageView, micMember)
                GiftBizHelper.selectedMemberList.add(micMember)
            } else {
                showUnselectedMicMember(selectedCircle, textBg, micTextView, imageView, micMember)
            }
        }
        // Posted work checks the context again. The game props tab re-syncs recipients, and other
        // tabs tick the checkbox, which also sets sendAllMic. The coupon refresh below runs
        // without waiting for this post.
        ApiServiceUtil.gWeakHandler.post {
            if (gf != null && (!isGamePropsTab() || gamePropRecipientContext != gf)) return@post
            if (isGamePropsTab()) syncGamePropRecipients() else switchAllMicCheckbox(true)
            GiftBizHelper.updateVipPreview(isInRoom())
        }
        // trigger deduct refresh after recipient update
        HyLog.d("Gift.Const", "trigger lucky bag deduct refresh by all-mic", true)
        tryShowTipsGiftGameAcquisitionDiscountCoupon(GiftBizHelper.curGift)
    }
}

/**
 * Each finder looks up a fixed id inside one inflated avatar item.
 */
internal fun findSelectedCircleView(child: View): View {
    return child.findViewById<View>(RoomResources.id.view_select)
}

internal fun findMicTextBgView(child: View): View {
    return child.findViewById<View>(RoomResources.id.fl_text_bg)
}

internal fun findMicTextView(child: View): TextView {
    return child.findViewById<TextView>(RoomResources.id.tv_text)
}

internal fun findMicImgView(child: View): ImageView {
    return child.findViewById<ImageView>(RoomResources.id.iv_anchor)
}

/**
 * Delegates to the account manager's self check on the given id.
 */
internal fun isMyself(mid: Long): Boolean {
    return AccountManager.getInstance().isSelf(mid)
}
