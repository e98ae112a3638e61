/*
 * Builds a horizontal row of avatar items for the room's host, guest, match member and each
 * occupied mic seat, and lets the user pick gift recipients by tapping avatars or an all-mic
 * checkbox. The selection lives in the shared GiftSelectTargetHelper.selectedMemberList, and each
 * item view's tag holds its MemberJson so that refreshes can map views back to members by id.
 * setMicMemberList is the entry point: it clears all state, rebuilds micMemberList, renders the
 * items, wires the checkbox, then applies a full selection or none. Whether the current user may
 * be a recipient comes from the suspending couldSendGiftToMyself, so checkbox and self-selection
 * updates run in lifecycle coroutines.
 */
package com.cyvarel.live.roomsdk.room.biz.view.gift

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.findMicImgView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.findMicTextBgView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.findMicTextView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.findSelectedCircleView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.isMyself
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.ViewGiftSelectTargetBinding
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import rx.schedulers.Schedulers

/**
 * A ConstraintLayout that inflates ViewGiftSelectTargetBinding into itself; avatar items are added
 * at runtime to llAvatarContainer inside hsvAvatar.
 */
class GiftSelectTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val TAG = "GiftSelectTargetView"
    }

    /**
     * Mirrors the all-mic checkbox state and is written only by switchAllMicCheckbox, so it can
     * lag behind a click until the coroutine there finishes.
     */
    var sendAllMic = false
    private val binding = ViewGiftSelectTargetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Ordered as host, guest, match member, then mic_list entries; the avatar views are added in
     * the same order, which is why initCheckBox can read the first member at index 0.
     */
    internal val micMemberList: ArrayList<MemberJson> = arrayListOf()
    /**
     * Scratch copies that only checkIsSelectAllMicMember fills, and it overwrites them on every
     * call; other code should not expect them to persist.
     */
    val destMicList: ArrayList<MemberJson> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }
    val destSelectedList: ArrayList<MemberJson> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }
    internal val micMemberSelectedTextBg = R.drawable.xlvs_hy_bg_gift_user_text_select
    internal val micMemberUnselectedTextBg = R.drawable.xlvs_hy_bg_gift_user_text
    internal val allMicCbSelectedTvColor = Color.parseColor("#F9DF4F")
    internal val allMicCbUnselectedTvColor = Color.parseColor("#FFFFFF")

    /**
     * The order matters: the item views must exist before initCheckBox and the selection passes
     * read childCount. Because the shared selection is cleared first, initMicMemberSelectedState
     * here only resets the visuals and has nothing left to prune.
     */
    fun setMicMemberList(selectAll: Boolean) {
        destMicList.clear()
        destSelectedList.clear()
        micMemberList.clear()
        GiftSelectTargetHelper.selectedMemberList.clear()
        binding.llAvatarContainer.removeAllViews()
        // This sets extra on the objects held by RoomData, so the -2L marker stays on those shared
        // member objects after this call.
        RoomData.hostMemberJson?.let {
            it.extra = -2L
            micMemberList.add(it)
        }
        RoomData.guestMemberJson?.let {
            it.extra = -2L
            micMemberList.add(it)
        }
        RoomData.matchMemberJson?.let {
            it.extra = -2L
            micMemberList.add(it)
        }
        // Each seat's pos becomes the member's extra, and seats without a member are skipped; pos
        // 3, for example, gives extra 3, which renderMicMemberList shows as the label "3".
        RoomInstance.instance.roomDetailJson?.mic_room_info?.mic_list?.forEach {
            it.member?.also { member ->
                member.extra = it.pos.toLong()
            }
            it.member?.also { member ->
                HyLog.d(TAG, "GiftSelectTargetView onMic [${it.member?.name} ${it.member?.id}]", true)
                micMemberList.add(member)
            }
        }

        renderMicMemberList()
        initCheckBox()
        initMicMemberSelectedState()
        if (selectAll) {
            selectedAllMicMember()
        } else {
            GiftSelectTargetHelper.selectedMemberList.clear()
            updateOnMicMemberSelectedState()
        }
    }

    /**
     * The enabled state is computed inside a coroutine because couldSendGiftToMyself suspends,
     * then posted to the container so that it reads childCount after the queued view work. The
     * enabled branch leaves the text color as it is, so a dimmed color from an earlier disable
     * stays until switchAllMicCheckbox sets it again.
     */
    private fun initCheckBox() {
        getLifecycleCoroutineScope()?.launch {
            if (couldSendGiftToMyself()) {
                binding.llAvatarContainer?.post {
                    if (binding.llAvatarContainer.childCount == 0) {
                        binding.cbAllMic.isEnabled = false
                        binding.cbAllMic.setTextColor(Color.parseColor("#66FFFFFF"))
                    } else {
                        binding.cbAllMic.isEnabled = true
                    }
                }
            } else {
                binding.llAvatarContainer?.post {
                    // Example: if self-gifting is not allowed and the only item is the host, who
                    // is the current user, then justMe is true and the checkbox is disabled.
                    val emptyMic = binding.llAvatarContainer.childCount == 0
                    val first = micMemberList.getOrNull(0)?.id ?: 0L
                    val justMe = binding.llAvatarContainer.childCount == 1 && isMyself(first)
                    if (emptyMic || justMe) {
                        binding.cbAllMic.isEnabled = false
                        binding.cbAllMic.setTextColor(Color.parseColor("#66FFFFFF"))
                    } else {
                        binding.cbAllMic.isEnabled = true
                    }
                }
            }
        }
        // By the time onClick runs, CheckBox has already toggled isChecked, so the new value tells
        // which way the user switched it.
        binding.cbAllMic.setOnClickListener {
            val checkbox = it as CheckBox
            val isSelectAll = checkbox.isChecked
            if (isSelectAll) {
                selectedAllMicMember()
            } else {
                GiftSelectTargetHelper.selectedMemberList.clear()
                updateOnMicMemberSelectedState()
            }
        }
    }

    /**
     * The shared list is cleared at once, but it is refilled inside the coroutine, so for a short
     * time the selection is empty while the visuals still show the old state.
     */
    internal fun selectedAllMicMember() {
        binding.hsvAvatar.visibility = View.VISIBLE
        GiftSelectTargetHelper.selectedMemberList.clear()
        getLifecycleCoroutineScope()?.launch {
            repeat(binding.llAvatarContainer.childCount) { index ->
                val avatarContainer = binding.llAvatarContainer.getChildAt(index)
                val selectedCircle = findSelectedCircleView(avatarContainer)
                val micTextBgView = findMicTextBgView(avatarContainer)
                val micTextView = findMicTextView(avatarContainer)
                val micImgView = findMicImgView(avatarContainer)

                val micMemberJson = avatarContainer.tag as? MemberJson
                micMemberJson?.let {
                    // The current user is left out of a select-all unless couldSendGiftToMyself
                    // allows it; every other tagged item is selected.
                    var forceSelect = !isMyself(it.id)
                    if (couldSendGiftToMyself()) {
                        forceSelect = true
                    }
                    if (index in 0..micMemberList.size && forceSelect) {
                        showSelectedMicMember(
                            selectedCircle,
                            micTextBgView,
                            micTextView,
                            micImgView,
                            it
                        )
                        GiftSelectTargetHelper.selectedMemberList.add(it)
                    } else {
                        showUnselectedMicMember(
                            selectedCircle,
                            micTextBgView,
                            micTextView,
                            micImgView,
                            it
                        )
                    }
                }
            }
            // The checkbox is forced to checked here without calling checkIsSelectAllMicMember,
            // and the VIP preview is refreshed with whether the host Activity is a live room.
            ApiServiceUtil.gWeakHandler.post {
                switchAllMicCheckbox(true)
                GiftBizHelper.updateVipPreview(isInRoom())
            }
        }
    }

    /**
     * True only when this view was inflated with one of the two live room Activities as its
     * context.
     */
    internal fun isInRoom(): Boolean {
        return context is LiveRoomActivity || context is LiveRoomActivity2
    }

    /**
     * First draws every item as unselected, then removes from the shared selection any member
     * whose id no longer appears in micMemberList. Example: selected {A, B} with mic members {A,
     * C} drops B, then redraws A as selected.
     */
    internal fun initMicMemberSelectedState() {
        repeat(binding.llAvatarContainer.childCount) { index ->
            val avatarContainer = binding.llAvatarContainer.getChildAt(index)
            val selectedCircle = findSelectedCircleView(avatarContainer)
            val micTextBgView = findMicTextBgView(avatarContainer)
            val micTextView = findMicTextView(avatarContainer)
            val micImgView = findMicImgView(avatarContainer)
            showUnselectedMicMember(
                selectedCircle,
                micTextBgView,
                micTextView,
                micImgView,
                null
            )
        }

        if (GiftSelectTargetHelper.selectedMemberList.isNotEmpty()) {
            val needRemove: ArrayList<MemberJson> = arrayListOf<MemberJson>()
            GiftSelectTargetHelper.selectedMemberList.forEach { oldUser ->
                var isExist = false
                if (micMemberList.isNotEmpty()) {
                    micMemberList.forEach { newUser ->
                        if (newUser.id == oldUser.id) {
                            isExist = true
                            // This only ends the current lambda call, not the loop; isExist stays
                            // true, so the result is correct, only the remaining comparisons still
                            // run.
                            return@forEach
                        }
                    }
                }

                if (!isExist) {
                    needRemove.add(oldUser)
                }
            }
            // Removal happens after the loop because removing inside forEach on the same list
            // would throw a ConcurrentModificationException.
            needRemove.forEach {
                GiftSelectTargetHelper.selectedMemberList.remove(it)
            }
            needRemove.clear()

            if (GiftSelectTargetHelper.selectedMemberList.size > 0) {
                updateOnMicMemberSelectedState()
            }

        }

    }

    /**
     * Each member gets a 44dp square item, centered in the container, with the member as its tag
     * and a click handler bound to that member.
     */
    private fun renderMicMemberList() {
        for (micMember in micMemberList) {
            val itemLayout = LayoutInflater.from(context).inflate(
                R.layout.xlvs_item_user_gift,
                null
            )
            val animAvatar = itemLayout.findViewById<LiveAvatarView>(R.id.anim_avatar)

            val ivAnchor = itemLayout.findViewById<ImageView>(R.id.iv_anchor)
            val flTextBg = itemLayout.findViewById<FrameLayout>(R.id.fl_text_bg)
            val tvText = itemLayout.findViewById<TextView>(R.id.tv_text)
            val micTextBgView = findMicTextBgView(itemLayout)

            //收音机房主播不显示名字
            if (RoomData.isRadioTemplate() && !RoomInstance.instance.isHost(micMember.id)) {
                flTextBg.isVisible = false
            } else {
                flTextBg.isVisible = true
            }

            // extra chooses the label: -1 hides both text backgrounds, null or 0 makes the text
            // background invisible (it keeps its space), -2 shows the anchor icon or a text label,
            // and any other value is shown as the seat number.
            when (micMember.extra) {
                -1L -> {
                    animAvatar.setAvatar(micMember)
                    micTextBgView.visibility = View.INVISIBLE
                    flTextBg.isVisible = false
                }

                null, 0L -> {
                    animAvatar.setAvatar(micMember)
                    micTextBgView.visibility = View.INVISIBLE
                }

                -2L -> {
                    animAvatar.setAvatar(micMember)
                    ivAnchor.isVisible = true
                    // Auction guest and match members are labeled as guest even though they were
                    // marked -2L along with the host.
                    if (RoomData.isAuctionGuest(micMember.id) || RoomData.isAuctionMatch(micMember.id)) {
                        tvText.isVisible = true
                        ivAnchor.isVisible = false
                        tvText.text = context.getString(R.string.guest)
                    } else {
                        // For English, the icon stands in for the owner label; for other
                        // languages, the localized text is shown instead.
                        if (LanguageHelper.getInstance().isEn(context)) {
                            ivAnchor.isVisible = true
                            tvText.isVisible = false
                        } else {
                            tvText.isVisible = true
                            ivAnchor.isVisible = false
                            tvText.text = context.getString(R.string.xlvs_hy_Owner)
                        }
                    }


                }

                //正常麦位
                else -> {
                    animAvatar.setAvatar(micMember)
                    tvText.text = micMember.extra.toString()
                    tvText.setTextColor(context.resources.getColor(android.R.color.white))
                }
            }
            initOnMicUserClick(itemLayout, micMember)
            val width = UIUtil.dpToPx(44f)
            val itemParams = LinearLayout.LayoutParams(width, width)
            itemParams.gravity = Gravity.CENTER
            itemLayout.tag = micMember
            binding.llAvatarContainer.addView(itemLayout, itemParams)
        }
    }

    fun initOnMicUserClick(micMemberView: View, micMember: MemberJson) {
        micMemberView.setOnClickListener {
            handleMicMemberClick(micMember)
        }
    }

    /**
     * Clicks on yourself go through the suspending permission check, while clicks on anyone else
     * toggle the selection right away.
     */
    private fun handleMicMemberClick(micMember: MemberJson) {
        if (isMyself(micMember.id)) {
            handleSelfMemberClick(micMember)
        } else {
            handleOtherMemberClick(micMember)
        }
    }

    private fun handleSelfMemberClick(micMember: MemberJson) {
        getLifecycleCoroutineScope()?.launch {
            if (couldSendGiftToMyself()) {
                logMemberClick(micMember)
                processMemberSelection(micMember)
            } else {
                // The selection is not changed when self-gifting is not allowed; only a toast is
                // shown.
                showCannotSendSelfToast()
            }
        }
    }

    private fun processMemberSelection(micMember: MemberJson) {
        toggleMemberSelection(micMember)
        updateOnMicMemberSelectedState()
    }

    /**
     * The checkbox update runs later in a coroutine, but the item visuals are redrawn at once from
     * the shared list, so the two can briefly disagree.
     */
    internal fun updateOnMicMemberSelectedState() {
        //全选框状态是否改变
        getLifecycleCoroutineScope()?.launch {
            switchAllMicCheckbox(checkIsSelectAllMicMember())
        }

        HyLog.d("Gift.Const", "updateOnMicMemberSelectedState childCount is ${binding.llAvatarContainer.childCount}", true)
        repeat(binding.llAvatarContainer.childCount) { index ->
            val avatarContainer = binding.llAvatarContainer.getChildAt(index)
            // Children without a MemberJson tag are skipped; only items added by
            // renderMicMemberList have one.
            val micMemberJson = avatarContainer.tag as? MemberJson ?: return@repeat
            val selectedCircle = findSelectedCircleView(avatarContainer)
            val micTextBgView = findMicTextBgView(avatarContainer)
            val micTextView = findMicTextView(avatarContainer)
            val micImgView = findMicImgView(avatarContainer)

            // Matched by id rather than by reference, because the shared list may hold MemberJson
            // objects from an earlier rebuild.
            val selected = GiftSelectTargetHelper.selectedMemberList.any { it.id == micMemberJson.id }

            if (selected) {
                showSelectedMicMember(selectedCircle, micTextBgView, micTextView, micImgView, micMemberJson)
            } else {
                showUnselectedMicMember(selectedCircle, micTextBgView, micTextView, micImgView, micMemberJson)
            }
        }
    }

    /**
     * Draws the selected look: a visible circle, the selected text background, grey text and the
     * selected anchor icon; memberJson does not affect the result.
     */
    internal fun showSelectedMicMember(
        selectedCircle: View,
        textBg: View,
        micTextView: TextView,
        micImgView: ImageView,
        memberJson: MemberJson?
    ) {
        selectedCircle.visibility = View.VISIBLE
        textBg.setBackgroundResource(micMemberSelectedTextBg)
        micTextView.setTextColor(context.resources.getColor(R.color.xlvs_font_grey_100))
        micImgView.setImageResource(R.drawable.xlvs_hy_ic_gift_anchor_select)
    }

    /**
     * Reverses every change that showSelectedMicMember makes, so the two can be applied to the
     * same item in any order.
     */
    internal fun showUnselectedMicMember(
        selectedCircle: View,
        textBg: View,
        micTextView: TextView,
        micImgView: ImageView,
        memberJson: MemberJson?
    ) {
        selectedCircle.visibility = View.INVISIBLE
        textBg.setBackgroundResource(micMemberUnselectedTextBg)
        micTextView.setTextColor(context.resources.getColor(android.R.color.white))
        micImgView.setImageResource(R.drawable.xlvs_hy_ic_gift_anchor)
    }

    /**
     * Returns true when the selected ids equal the mic member ids, with the current user left out
     * of both sides when self-gifting is not allowed. Example: mic ids {5, me, 9} and selected {9,
     * 5} both sort to [5, 9], which gives true. Two empty lists also give true.
     */
    private suspend fun checkIsSelectAllMicMember(): Boolean {
        // couldSendGiftToMyself suspends until it returns, and that includes a network request
        // whenever GiftBizHelper.ipLocationCountry is still null.
        val couldGive2Myself = couldSendGiftToMyself()
        destMicList.clear()
        destSelectedList.clear()
        micMemberList.forEach { destMicList.add(it) }
        GiftSelectTargetHelper.selectedMemberList.forEach { destSelectedList.add(it) }
        if (!couldGive2Myself) {
            destMicList.removeAll { AccountManager.getInstance().isSelf(it.id) }
            destSelectedList.removeAll { AccountManager.getInstance().isSelf(it.id) }
        }
        // Sorting both lists by id lets a position-by-position comparison check that they match no
        // matter the order in which members were clicked.
        destMicList.sortBy { it.id }
        destSelectedList.sortBy { it.id }
        val size = destMicList.size
        if (size != destSelectedList.size) {
            return false
        }
        repeat(size) {
            if (destMicList[it].id != destSelectedList[it].id) {
                return false
            }
        }
        return true
    }

    /**
     * Setting isChecked from code does not call the click listener set in initCheckBox, so this
     * cannot start a select-all or a clear by itself.
     */
    private fun switchAllMicCheckbox(isSelectedAllMic: Boolean) {
        sendAllMic = isSelectedAllMic
        if (isSelectedAllMic) {
            binding.cbAllMic.setTextColor(allMicCbSelectedTvColor)
            binding.cbAllMic.isChecked = true
        } else {
            binding.cbAllMic.setTextColor(allMicCbUnselectedTvColor)
            binding.cbAllMic.isChecked = false
        }
    }

    private fun showCannotSendSelfToast() {
        ToastUtil.showShort(R.string.gift_rule_prohibit)
    }

    /**
     * Removes the instance that is stored in the list, found by id, so a new MemberJson object
     * with the same id still unselects that member.
     */
    private fun toggleMemberSelection(micMember: MemberJson) {
        val selected = GiftSelectTargetHelper.selectedMemberList.firstOrNull { it.id == micMember.id }
        if (selected != null) {
            GiftSelectTargetHelper.selectedMemberList.remove(selected)
        } else {
            GiftSelectTargetHelper.selectedMemberList.add(micMember)
        }
    }

    /**
     * Selecting other members is never gated; every click toggles them.
     */
    private fun handleOtherMemberClick(micMember: MemberJson) {
        logMemberClick(micMember)
        processMemberSelection(micMember)
    }

    private fun logMemberClick(micMember: MemberJson) {
        HyLog.d(
            "Gift.Const",
            "click member [${micMember.name} ${micMember.id}]",
            true
        )
    }

    /**
     * Checks run in order and stop at the first failure: the config flag must be exactly true
     * (null counts as no), the IP location must not be China, and the content area and channel
     * must both be in their allowed sets.
     */
    suspend fun couldSendGiftToMyself(): Boolean {
        val isAllowSendMyself = LiveConfig.liveConfig.is_allow_send_myself
        HyLog.v(
            "couldSendGiftToMyself",
            "isAllowSendMyself $isAllowSendMyself",
            true
        )
        if (isAllowSendMyself != true) return false

        // A cached country skips the network call; a null cache triggers a fetch on every call
        // until a response carries a country.
        val isInChinaIpLocation = if (GiftBizHelper.ipLocationCountry != null) {
            isChina(GiftBizHelper.ipLocationCountry)
        } else {
            fetchLocationAndCheckChina()
        }
        HyLog.v(
            "couldSendGiftToMyself",
            "isInChinaIpLocation $isInChinaIpLocation",
            true
        )
        if (isInChinaIpLocation) return false

        val isInAvailableAreas = ContentRegionHelper.theArea in GiftBizHelper.giveYourselfGiftAvailableAreas
        val isInAvailableChannels = (GiftBizHelper.channel in GiftBizHelper.giveYourselfGiftAvailableChannels)
        return isInAvailableAreas && isInAvailableChannels
    }

    /**
     * Runs the request on the IO scheduler and suspends until it answers. A null response, a null
     * country or any error counts as China, so self-gifting is denied; failures are logged and not
     * cached.
     */
    private suspend fun fetchLocationAndCheckChina(): Boolean {
        return try {
            val ipLocationJson = ApiServiceUtil.gAccountApi.isMainlandByNotLogin().subscribeOn(Schedulers.io()).awaitSingle()
            ipLocationJson?.let {
                GiftBizHelper.ipLocationCountry = it.country
                it.country?.let { country -> isChina(country) } ?: true
            } ?: true
        } catch (e: Throwable) {
            HyLog.e("couldSendGiftToMyself", "fetchLocationAndCheckChina failed", e, true)
            true
        }
    }

    /**
     * The check ignores case, so "cn" counts as China. A null country also counts as China.
     */
    private fun isChina(country: String?): Boolean {
        return country?.equals("CN", true) ?: true
    }
}
