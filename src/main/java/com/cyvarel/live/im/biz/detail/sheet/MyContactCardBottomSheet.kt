/*
 * Loads the signed-in user's contact cards for one target member, shows them in a ViewPager2
 * carousel that loops when there are several cards, and offers manage, add, delete and send
 * actions. show() only starts the request; the sheet itself appears in showLoadedContent once data
 * arrives, after realCards and currentResp are stored, the pager is bound and everything is
 * rendered. Page changes update currentRealIndex, which currentCard() reads for the indicator, the
 * action buttons, the manage sheet and sending. Editing, deleting and sending hand off to another
 * sheet, the account API or the chat activity, and then dismiss this sheet.
 */
package com.cyvarel.live.im.biz.detail.sheet

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.ContactCardItem
import com.cyvarel.live.roomsdk.bean.acct.ContactIdCard
import com.cyvarel.live.roomsdk.bean.acct.MyContactCardResponse
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.min

/**
 * targetMid is sent both when fetching the cards and when sending one, so it identifies the member
 * the card is sent to.
 */
class MyContactCardBottomSheet(
    activity: Activity,
    private val targetMid: Long
) : BaseBottomSheet(activity) {

    companion object {
        /**
         * Tags shared by the option items built in showManageSheet and the two listeners that
         * switch on them.
         */
        private const val ACTION_EDIT = 1
        private const val ACTION_DELETE = 2
        private const val ACTION_ADD = 3
        private const val INDICATOR_SIZE_DP = 5f
        private const val INDICATOR_SPACE_DP = 5f
        private const val TIPS_POPUP_GAP_Y_DP = 5f
        private const val TIPS_POPUP_HORIZONTAL_MARGIN_DP = 16f
    }

    private val dimView by lazy { findViewById<View>(R_2.id.dim_view) }
    private val layoutSheetDialog by lazy { findViewById<View>(R_2.id.layout_sheet_dialog) }
    private val tvDesc by lazy { findViewById<TextView>(R_2.id.tvContactCardDesc) }
    private val ivDescMore by lazy { findViewById<View>(R_2.id.ivContactCardDescMore) }
    private val viewPager by lazy { findViewById<ViewPager2>(R_2.id.vpContactCards) }
    private val contactCardIndicator by lazy { findViewById<CircleIndicator>(R_2.id.indicatorContactCard) }
    private val tvManage by lazy { findViewById<TextView>(R_2.id.tvUserContactEdit) }
    private val tvSend by lazy { findViewById<TextView>(R_2.id.tvUserContactSend) }
    /**
     * Built on first access from the current account's name, or an empty name when userInfo is
     * null, and its low-resolution avatar; these values are read only once.
     */
    private val pagerAdapter by lazy {
        val account = AccountManager.getInstance().account
        ContactCardPagerAdapter(
            account.userInfo?.name ?: "",
            account.userInfo?.avatar_urls?.lowResolution
        )
    }

    /**
     * Holds only the real cards; the pager may also show padding copies, so currentRealIndex
     * always indexes this list and never a pager position.
     */
    private var realCards = emptyList<ContactIdCard>()
    private var currentResp: MyContactCardResponse? = null
    /**
     * Guards bindPager so the adapter and callback are attached once; onDetachedFromWindow clears
     * it after unregistering.
     */
    private var isPagerBound = false
    private var currentRealIndex = 0
    private var hasSetupAndroid15EdgeToEdge = false
    private var contactCardTipsPopup: BasePopupView? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentRealIndex = realIndexFor(position)
            renderIndicator()
            renderActions()
        }

        // Jump silently from the padding copies back to the matching real page to loop endlessly
        override fun onPageScrollStateChanged(state: Int) {
            // Acts only when scrolling has settled and there are at least two cards. With 3 cards
            // the pager holds [c3, c1, c2, c3, c1]; settling on 0 jumps to 3 (the real c3) and
            // settling on 4 jumps to 1 (the real c1), without animation.
            if (state != ViewPager2.SCROLL_STATE_IDLE || realCards.size <= 1) return
            when (viewPager.currentItem) {
                0 -> viewPager.setCurrentItem(realCards.size, false)
                realCards.size + 1 -> viewPager.setCurrentItem(1, false)
            }
        }
    }

    override fun getLayoutResId(): Int? = R_2.layout.wf_chat_contact_card_my_sheet

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec =
        EdgeToEdgeHelper.Spec(
            targets = listOf(
                EdgeToEdgeHelper.Target(
                    viewProvider = { layoutSheetDialog },
                    source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                    applyMode = EdgeToEdgeHelper.ApplyMode.PADDING
                )
            )
        )

    init {
        // Tapping the dimmed area outside the sheet closes it.
        dimView.setOnSingleClickListener { dismiss() }
        ivDescMore.setOnSingleClickListener { toggleContactCardTipsPopup() }
        tvManage.setOnSingleClickListener {
            // With no cards the manage button skips the option sheet and goes straight to the add
            // flow, which still checks can_add.
            if (realCards.isEmpty()) openAddEditor() else showManageSheet()
        }
        tvSend.setOnSingleClickListener { sendCard() }
    }

    fun show() {
        // Nothing is loaded or shown once the activity is finishing or destroyed.
        if (ActivityUtil.isActivityFinishingOrDestroyed(mActivity)) return
        loadData()
    }

    private fun setupAndroid15EdgeToEdge() {
        // Runs at most once per instance and only after mSheetDialog exists, which is why it is
        // called after showOption succeeds.
        if (hasSetupAndroid15EdgeToEdge || mSheetDialog == null) return
        hasSetupAndroid15EdgeToEdge = true
        EdgeToEdgeHelper.enableWindow(mActivity)
    }

    override fun onDetachedFromWindow() {
        dismissContactCardTipsPopup()
        if (isPagerBound) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            isPagerBound = false
        }
        super.onDetachedFromWindow()
    }

    private fun bindPager() {
        if (isPagerBound) return
        setupIndicator()
        viewPager.adapter = pagerAdapter
        // Keeps one neighbouring page on each side built.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        isPagerBound = true
    }

    private fun setupIndicator() {
        val indicatorSize = UIUtil.dpToPx(INDICATOR_SIZE_DP)
        contactCardIndicator.indicatorConfig
            .setNormalWidth(indicatorSize)
            .setSelectedWidth(indicatorSize)
            .setIndicatorSpace(UIUtil.dpToPx(INDICATOR_SPACE_DP))
            .setNormalColor(ContextCompat.getColor(context, R_2.color.xlvs_black_alpha_15))
            .setSelectedColor(ContextCompat.getColor(context, R_2.color.xlvs_black_alpha_30))
    }

    private fun loadData() {
        Loading.showLoading(context)
        // The loading overlay is closed in both branches. On error only a toast appears and the
        // sheet is never shown; the request is tied to the activity's lifecycle.
        ApiServiceUtil.gAccountApi.getMyContactCard(targetMid)
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(mActivity))
            .subscribe({ resp ->
                Loading.dismiss(context)
                showLoadedContent(resp)
            }, { throwable ->
                Loading.dismiss(context)
                ToastUtil.showShort(throwable)
            })
    }

    private fun showLoadedContent(resp: MyContactCardResponse?) {
        // The response can arrive after the activity has started finishing, so it is checked again
        // here.
        if (ActivityUtil.isActivityFinishingOrDestroyed(mActivity)) return
        currentResp = resp
        realCards = resp?.id_cards ?: emptyList()
        // Resets to the first real card, matching the pager position that render selects.
        currentRealIndex = 0
        bindPager()
        render(currentResp)
        // Edge-to-edge setup depends on the dialog created by showOption, so it only runs when
        // showing succeeded.
        if (super.showOption()) {
            setupAndroid15EdgeToEdge()
        }
    }

    private fun render(resp: MyContactCardResponse?) {
        // With several cards, the last and first are added at both ends so the pager can loop
        pagerAdapter.updateData(
            when {
                // With no cards the adapter still receives one null entry, so the pager has a page
                // to display.
                realCards.isEmpty() -> listOf(null)
                realCards.size == 1 -> listOf(realCards.first())
                else -> listOf(realCards.last()) + realCards + listOf(realCards.first())
            }
        )
        // Position 1 is the first real card when padding pages exist; with zero or one card there
        // is no padding, so 0 is used.
        viewPager.setCurrentItem(if (realCards.size <= 1) 0 else 1, false)
        renderHeader(resp)
        renderIndicator()
        renderActions()
    }

    private fun renderHeader(resp: MyContactCardResponse?) {
        // The quota text appears only if at least one card's contact reports canSend; otherwise a
        // hint replaces it and the tips icon and any open tips popup are removed.
        val sendCard = realCards.firstOrNull { it.contact?.canSend() == true }
        if (sendCard == null) {
            tvDesc.setText(R_2.string.no_card_edit)
            ivDescMore.visibility = View.GONE
            dismissContactCardTipsPopup()
            return
        }
        // Remaining count and total both fall back to 0 when the response is null.
        tvDesc.text = toLocalString(
            R_2.string.daily_quota,
            (resp?.remainCount() ?: 0L).toString(),
            (resp?.total ?: 0L).toString()
        )
        ivDescMore.visibility = View.VISIBLE
    }

    private fun toggleContactCardTipsPopup() {
        // A second tap on the icon closes the popup that is already open instead of stacking
        // another one.
        if (contactCardTipsPopup?.isShow == true) {
            dismissContactCardTipsPopup()
            return
        }
        val maxWidth = contactCardTipsPopupMaxWidth()
        // If the anchor sits closer to a screen edge than the margin, the width is not positive
        // and no popup is shown.
        if (maxWidth <= 0) return
        contactCardTipsPopup = XPopup.Builder(mActivity)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(ivDescMore)
            .popupAnimation(PopupAnimation.NoAnimation)
            .popupPosition(PopupPosition.Top)
            .isCenterHorizontal(true)
            .maxWidth(maxWidth)
            .offsetY(UIUtil.dpToPx(TIPS_POPUP_GAP_Y_DP))
            .asCustom(ContactCardSendLimitTipsPopup(mActivity))
        contactCardTipsPopup?.show()
    }

    // Widest popup that stays centered on the anchor while keeping the margin on both sides
    private fun contactCardTipsPopupMaxWidth(): Int {
        // Example: decor width 1080 px, anchor centre at 900 px, margin 48 px gives min(852, 132)
        // * 2 = 264 px, so the popup can reach 132 px on each side of the centre.
        val location = IntArray(2)
        ivDescMore.getLocationOnScreen(location)
        val anchorCenterX = location[0] + ivDescMore.width / 2
        val horizontalMargin = UIUtil.dpToPx(TIPS_POPUP_HORIZONTAL_MARGIN_DP)
        return min(
            anchorCenterX - horizontalMargin,
            mActivity.window.decorView.width - anchorCenterX - horizontalMargin
        ) * 2
    }

    private fun dismissContactCardTipsPopup() {
        // The popup is built with destroy-on-dismiss, so the reference is dropped and the next tap
        // builds a new one.
        contactCardTipsPopup?.dismiss()
        contactCardTipsPopup = null
    }

    private fun renderActions() {
        val card = currentCard()
        val empty = card == null
        // With no current card the manage button shows the edit label on the main background and
        // the send button is hidden.
        tvManage.setText(if (empty) R_2.string.edit_card else R_2.string.manager_gallery)
        tvManage.setBackgroundResource(if (empty) R_2.drawable.wf_round_main_normal else R_2.drawable.wf_round_background2)
        tvSend.visibility = if (empty) View.GONE else View.VISIBLE
        if (empty) return
        val canSend = card?.can_send == true
        val cardStatusSendable = card?.contact?.status == 1
        // The limit text is shown only when can_send is false and the contact status is not 1.
        // Whether the button works depends on can_send alone, so a status-1 card with can_send
        // false keeps the normal label but is disabled.
        if (!canSend && !cardStatusSendable) {
            tvSend.text = toLocalString(R_2.string.limit_reached)
        } else {
            tvSend.text = toLocalString(R_2.string.contact_card_send_current)
        }
        updateSendEnabled(canSend)
    }

    private fun renderIndicator() {
        val total = realCards.size
        val selected = if (total <= 0) 0 else currentRealIndex.coerceIn(0, total - 1)
        contactCardIndicator.visibility = if (total <= 1) View.INVISIBLE else View.VISIBLE
        contactCardIndicator.onPageChanged(total, selected)
    }

    private fun updateSendEnabled(enabled: Boolean) {
        tvSend.isEnabled = enabled
        // Alpha is reset to full because the disabled look comes only from the background and text
        // colour.
        tvSend.alpha = 1f
        tvSend.setBackgroundResource(if (enabled) R_2.drawable.wf_round_main_normal else R_2.drawable.wf_round_background2)
        tvSend.setTextColor(resources.getColor(if (enabled) R_2.color.xlvs_font_grey_100 else R_2.color.xlvs_font_grey_60))
    }

    private fun showManageSheet() {
        // The card is captured when the sheet opens, and the chosen action applies to that card.
        val idCard = currentCard() ?: return
        val items = listOf(
            BaseSelectBottomSheet.OptionItem(toLocalString(R_2.string.contact_card_edit_current), ACTION_EDIT),
            BaseSelectBottomSheet.OptionItem(toLocalString(R_2.string.contact_card_delete_current), ACTION_DELETE),
            BaseSelectBottomSheet.OptionItem(toLocalString(R_2.string.contact_card_add_new), ACTION_ADD)
        )
        val sheet = SelectBottomSheet(mActivity, object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                when (tag) {
                    ACTION_EDIT -> openEditor(idCard.contact)
                    ACTION_DELETE -> showDeleteConfirm(idCard)
                    ACTION_ADD -> openEditor(null)
                }
            }

        })
        sheet.setNavigationBarEdgeToEdgeEnabled(true)
        // For the add tag when currentResp does not allow adding, this shows the limit toast and
        // returns true; every other tag returns false.
        sheet.setMSelectListener(object : BaseSelectBottomSheet.OnSelectClickListener {

            override fun onSelectClicked(tag: Int, extra: JSONObject?): Boolean {
                if (tag == ACTION_ADD && currentResp?.can_add != true) {
                    ToastUtil.showShort(toLocalString(R_2.string.contact_card_add_limit_reached))
                    return true
                }
                return false
            }
        })
        sheet.addItems(items)
        sheet.showOption()
    }

    private fun openAddEditor() {
        // Adding is refused with a toast unless the last response set can_add to true, including
        // when no response is stored.
        if (currentResp?.can_add != true) {
            ToastUtil.showShort(toLocalString(R_2.string.contact_card_add_limit_reached))
            return
        }
        openEditor(null)
    }

    private fun openEditor(currentContact: ContactCardItem?) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(mActivity)) return
        // Contact types already used by existing cards go to the editor, including the type of the
        // card being edited.
        val occupiedTypes = realCards.mapNotNull { it.contact?.contact_type }.toSet()
        val editSheet = EditContactCardBottomSheet(mActivity, currentContact, occupiedTypes)
        // This sheet is hidden while the editor opens. It is dismissed only if the editor was
        // actually added; otherwise it becomes visible again.
        visibility = View.INVISIBLE
        editSheet.show()
        if (editSheet.isAdded) {
            dismiss(false)
        } else {
            visibility = View.VISIBLE
        }
    }

    private fun showDeleteConfirm(idCard: ContactIdCard) {
        // A card without a contact id cannot be deleted, and nothing happens.
        val contactId = idCard.contact?.id ?: return
        NormalAlertDialog.Builder(context)
            .setMessage_2(toLocalString(R_2.string.contact_card_delete_current) + "?")
            .setCancel(R_2.string.cancel, null)
            .setConfirm(R_2.string.delete) { deleteCard(contactId) }
            .build()
            ?.show()
    }

    private fun deleteCard(id: Long) {
        Loading.showLoading(context)
        ApiServiceUtil.gAccountApi.deleteContactCard(id)
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({
                Loading.dismiss(context)
                ToastUtil.showShort(toLocalString(R_2.string.contact_card_delete_success))
                // After a successful delete the sheet closes instead of reloading the list.
                dismiss(false)
            }, { throwable ->
                Loading.dismiss(context)
                ToastUtil.showShort(throwable)
            })
    }

    private fun sendCard() {
        // Sending needs a current card, a contact id and can_send; if any is missing the tap does
        // nothing, without a message.
        val card = currentCard() ?: return
        val contactId = card.contact?.id ?: return
        if (!card.can_send) return
        Loading.showLoading(context)
        ApiServiceUtil.gAccountApi.sendContactCard(targetMid, contactId)
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ resp ->
                Loading.dismiss(context)
                // The message content is built from the card returned by the server, not the local
                // one. If it is null or empty, nothing is sent and the sheet stays open.
                if (resp != null && resp.isSuccess()) {
                    val content = buildContactCardContent(resp.id_card)
                    if (!content.isNullOrEmpty()) {
                        (mActivity as? ChatDetailActivity)?.say(
                            content,
                            409
                        )
                        dismiss(false)
                    }
                } else {
                    // A failed response shows its err_msg, which may be null.
                    ToastUtil.showShort(resp?.err_msg)
                }
            }, { throwable ->
                Loading.dismiss(context)
                ToastUtil.showShort(throwable)
            })
    }

    /**
     * Returns null when there are no cards or the index is out of range, which renderActions
     * treats as the empty state.
     */
    private fun currentCard(): ContactIdCard? = realCards.getOrNull(currentRealIndex)

    // Maps a pager position, including the two padding pages, to the index in realCards
    private fun realIndexFor(pagerPosition: Int): Int =
        when {
            // Example with 3 cards: position 0 gives 2 (the last card), 4 gives 0 (the first), and
            // 2 gives 1; with zero or one card every position maps to 0.
            realCards.size <= 1 -> 0
            pagerPosition == 0 -> realCards.size - 1
            pagerPosition == realCards.size + 1 -> 0
            else -> pagerPosition - 1
        }

    private fun buildContactCardContent(idCard: ContactIdCard?): String? {
        // Returns null when the server sent no card, which makes sendCard skip the chat message.
        idCard ?: return null
        return JSONObject().apply {
            put(
                "contact",
                JSONObject().apply {
                    val contact = idCard.contact
                    // When the contact is null these values are null, and org.json's put then
                    // drops the key instead of writing a null value.
                    put("id", contact?.id)
                    put("contact_type", contact?.contact_type)
                    put("contact_account", contact?.contact_account)
                    put("contact_logo", contact?.contact_logo)
                    put("status", contact?.status)
                }
            )
            put("background_url", idCard.background_url)
            put("corner_url", idCard.corner_url)
            put("colors", JSONArray(idCard.colors))
        }.toString()
    }
}
