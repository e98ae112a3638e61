/*
 * Shows a bottom sheet for adding or editing one contact card: the user picks a contact type from
 * a grid loaded from the account API and types an account, then submits it. show() first passes
 * the base sheet's showOption gate, then runs one-time view setup, window edge-to-edge setup and,
 * below SDK 35, a keyboard monitor before loading the types. Type taps and text edits both end in
 * updateConfirmEnabled, which uses canSubmit, the same check submit() repeats. A successful submit
 * shows a toast, dismisses the sheet and calls onUpdated. Keyboard space is handled either by the
 * edge-to-edge padding target or by the monitor setting bottom padding over saved original
 * paddings.
 */
package com.cyvarel.live.im.biz.detail.sheet

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.ContactCardItem
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.android.EdgeToEdgeHelper

/**
 * A null currentCard means add mode. usedContactTypes lists types already taken, and the card's
 * own type is later removed from it. onUpdated runs only after a successful submit.
 */
class EditContactCardBottomSheet(
    activity: Activity,
    private val currentCard: ContactCardItem? = null,
    private val usedContactTypes: Set<String> = emptySet(),
    private val onUpdated: (() -> Unit)? = null
) : BaseBottomSheet(activity) {

    private val dimView: View by lazy { findViewById(R_2.id.dim_view) }
    private val layoutSheetDialog: View by lazy { findViewById(R_2.id.layout_sheet_dialog) }
    private val tvTitle: TextView by lazy { findViewById(R_2.id.tvMyCardInfoTitle) }
    private val tvDesc: TextView by lazy { findViewById(R_2.id.tvMyCardInfoDesc) }
    private val headerTouchBlocker: View by lazy { findViewById(R_2.id.viewContactCardHeaderTouchBlocker) }
    private val tvConfirm: TextView by lazy { findViewById(R_2.id.tvConfirm) }
    private val rvContactType: RecyclerView by lazy { findViewById(R_2.id.rvMyContactCard) }
    private val ivInputIcon: ImageView by lazy { findViewById(R_2.id.ivMyContactCardIcon) }
    private val ivDelete: ImageView by lazy { findViewById(R_2.id.ivContactCardDelete) }
    private val etAccount: EditText by lazy { findViewById(R_2.id.etContactCardInput) }

    private var contactTypes: List<ContactCardItem> = emptyList()
    private var selectedType: ContactCardItem? = null
    private val contactTypeAdapter = ContactTypeAdapter()
    /**
     * originalType and originalAccount are the baseline canSubmit compares against. The account is
     * trimmed just like the input, so an input of " abc " against a stored "abc" counts as
     * unchanged.
     */
    private val originalType: String = currentCard?.contact_type.orEmpty()
    private val originalAccount: String = currentCard?.contact_account?.trim().orEmpty()
    /**
     * hasInitContent and hasSetupAndroid15EdgeToEdge stay true once set. hasStartSoftInputMonitor
     * is cleared on stop, so the monitor can restart on the next show.
     */
    private var hasInitContent = false
    private var hasSetupAndroid15EdgeToEdge = false
    private var hasStartSoftInputMonitor = false
    /**
     * These are captured once in ensureContentInitialized, before any padding change, so
     * updateSheetBottomPadding only ever replaces the bottom edge.
     */
    private var originSheetPaddingStart = 0
    private var originSheetPaddingTop = 0
    private var originSheetPaddingEnd = 0

    private val isEditMode: Boolean
        get() = currentCard != null

    /**
     * A visible keyboard's height becomes the sheet's bottom padding, and hiding the keyboard
     * resets it to 0.
     */
    private val softInputListener = SoftInputMonitor.Listener { visible, keyboardHeight, _ ->
        updateSheetBottomPadding(if (visible) keyboardHeight else 0)
    }

    init {
        dimView.setOnSingleClickListener { dismiss() }
        // Tapping the sheet body outside the input closes the keyboard.
        layoutSheetDialog.setOnSingleClickListener {
            AndroidPlatformUtil.hideSoftInput(context, etAccount)
        }
        // Swallow taps on the header area
        headerTouchBlocker.setOnSingleClickListener { }
        tvConfirm.setOnSingleClickListener { submit() }
        ivDelete.setOnSingleClickListener {
            etAccount.text?.clear()
        }
        // A type tap re-renders the grid highlight, the hint and icon, and the confirm state, in
        // that order.
        contactTypeAdapter.onTypeClick = {
            selectedType = it
            updateContactTypeItems()
            renderSelectedType()
            updateConfirmEnabled()
        }
    }

    /**
     * Left empty, because view setup happens in ensureContentInitialized during show().
     */
    override fun initView(rootView: View) {
    }

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec {
        return EdgeToEdgeHelper.Spec(
            targets = listOf(
                EdgeToEdgeHelper.Target(
                    viewProvider = { layoutSheetDialog },
                    source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS_OR_IME,
                    applyMode = EdgeToEdgeHelper.ApplyMode.PADDING
                )
            )
        )
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.wf_chat_contact_card_edit_sheet
    }

    /**
     * The sheet can be shown more than once. The guard keeps a second TextWatcher and repeated
     * setup from piling up.
     */
    private fun ensureContentInitialized() {
        if (hasInitContent) {
            return
        }
        hasInitContent = true
        originSheetPaddingStart = layoutSheetDialog.paddingStart
        originSheetPaddingTop = layoutSheetDialog.paddingTop
        originSheetPaddingEnd = layoutSheetDialog.paddingEnd
        tvDesc.text = toLocalString(R_2.string.select_contact)
        rvContactType.layoutManager = GridLayoutManager(context, 3)
        if (rvContactType.itemDecorationCount == 0) {
            rvContactType.addItemDecoration(
                ContactTypeGridSpacingDecoration(
                    spanCount = 3,
                    horizontalSpacingPx = UIUtil.dpToPx(6f),
                    verticalSpacingPx = UIUtil.dpToPx(8f)
                )
            )
        }
        rvContactType.isNestedScrollingEnabled = false
        rvContactType.adapter = contactTypeAdapter
        etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateDeleteVisibility()
                updateConfirmEnabled()
            }
        })
        // Before the data arrives, the text is empty and selectedType is null, so the delete icon
        // is hidden and confirm starts disabled.
        updateDeleteVisibility()
        updateConfirmEnabled()
    }

    fun show() {
        if (!super.showOption()) {
            return
        }
        ensureContentInitialized()
        setupAndroid15EdgeToEdge()
        startSoftInputMonitor()
        loadContactTypes()
        // Posting defers this until the view is laid out. Multi-line text without horizontal
        // scrolling makes long accounts wrap, and the cursor goes to the end before the keyboard
        // opens.
        etAccount.post {
            etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            etAccount.setHorizontallyScrolling(false)
            moveAccountCursorToEnd()
            AndroidPlatformUtil.showSoftInput(etAccount, context)
        }
    }

    private fun setupAndroid15EdgeToEdge() {
        // When mSheetDialog is still null the flag stays false, so a later show() tries again.
        if (hasSetupAndroid15EdgeToEdge || mSheetDialog == null) return
        hasSetupAndroid15EdgeToEdge = true
        EdgeToEdgeHelper.enableWindow(mActivity)
    }

    override fun onShowAnimationEnd() {
        super.onShowAnimationEnd()
        etAccount.requestFocus()
    }

    override fun onDetachedFromWindow() {
        stopSoftInputMonitor()
        updateSheetBottomPadding(0)
        super.onDetachedFromWindow()
    }

    private fun loadContactTypes() {
        Loading.showLoading(context)
        ApiServiceUtil.gAccountApi.getContactCardList()
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ response ->
                Loading.dismiss(context)
                val currentTypeValue = currentCard?.contact_type.orEmpty()
                // The card's own type is excluded so it does not appear as used. For example, used
                // {A, B} while editing B gives {A}.
                val effectiveUsedTypes = usedContactTypes.minus(currentTypeValue)
                val list = response?.contact_list.orEmpty()
                // An empty list leaves the selection and input unchanged, and confirm stays
                // disabled.
                if (list.isEmpty()) {
                    return@subscribe
                }
                // First matching: match currentCard.contact_type with list.contact_type
                // Second matching: the first type that is not used yet
                val defaultType = list.find { it.contact_type == currentCard?.contact_type }
                    ?: list.find { !usedContactTypes.contains(it.contact_type) }
                selectedType = defaultType
                // Sorting by a Boolean puts false keys first and keeps the list order within each
                // group. In add mode with list [A, B, C] and used {A}, the keys are [true, false,
                // false], giving [B, C, A]. In edit mode, every type other than the selected one
                // also sorts to the back.
                contactTypes = list.sortedBy { item ->
                    effectiveUsedTypes.contains(item.contact_type) ||
                        (currentCard != null && item.contact_type != selectedType?.contact_type)
                }
                // setText triggers the TextWatcher, which refreshes the delete icon and confirm
                // state. The cursor is then moved to the end explicitly.
                etAccount.setText(currentCard?.contact_account.orEmpty())
                moveAccountCursorToEnd()
                updateContactTypeItems()
                renderSelectedType()
                updateConfirmEnabled()
            }, { error ->
                Loading.dismiss(context)
                ToastUtil.showShort(error)
            })
    }

    private fun renderSelectedType() {
        val selected = selectedType?.contact_type.orEmpty()
        // The hint is the localized string formatted with the selected type's value, or with an
        // empty string when nothing is selected.
        etAccount.hint = toLocalString(R_2.string.input_app_id, selected)
        renderSelectedIcon(selectedType?.contact_logo)
    }

    private fun moveAccountCursorToEnd() {
        etAccount.text?.let { etAccount.setSelection(it.length) }
    }

    private fun renderSelectedIcon(logoUrl: String?) {
        // INVISIBLE rather than GONE keeps the icon's space, so the input does not shift when a
        // logo is missing.
        if (logoUrl.isNullOrEmpty()) {
            ivInputIcon.visibility = View.INVISIBLE
        } else {
            ivInputIcon.visibility = View.VISIBLE
            WfGlide.load(ivInputIcon, url = logoUrl)
        }
    }

    private fun submit() {
        // With no type selected, or when canSubmit fails, submit does nothing.
        val contactType = selectedType ?: return
        val contactAccount = etAccount.text?.toString()?.trim().orEmpty()
        if (!canSubmit(contactType, contactAccount)) {
            return
        }
        Loading.showLoading(context)
        // The copy keeps the selected type's other fields, sets id to the card's id (0 in add
        // mode), and in edit mode keeps the card's existing contact_type whichever type is
        // selected.
        val submitCard = contactType.copy(
            id = currentCard?.id ?: 0L,
            contact_type = currentCard?.contact_type ?: contactType.contact_type,
            contact_account = contactAccount
        )
        ApiServiceUtil.gAccountApi.updateContactCard(submitCard)
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ response ->
                AndroidPlatformUtil.hideSoftInput(context, etAccount)
                Loading.dismiss(context)
                // Edit mode on a card with status 1 shows the waiting-review toast, and other
                // edits show the update toast. Add mode always shows waiting-review.
                // dismiss(false) runs before onUpdated.
                if (response?.isSuccess() == true) {
                    if (isEditMode) {
                        if (currentCard?.status == 1) {
                            ToastUtil.showShort(toLocalString(R_2.string.contact_card_submit_waiting_review))
                        } else {
                            ToastUtil.showShort(R_2.string.submit_ok_update)
                        }
                    } else {
                        ToastUtil.showShort(toLocalString(R_2.string.contact_card_submit_waiting_review))
                    }
                    dismiss(false)
                    onUpdated?.invoke()
                } else {
                    ToastUtil.showShort(response?.err_msg)
                }
            }, { error ->
                Loading.dismiss(context)
                ToastUtil.showShort(error)
            })
    }

    private fun updateConfirmEnabled() {
        // This uses the same trimmed text that submit() sends.
        val enabled = canSubmit(selectedType, etAccount.text?.toString()?.trim().orEmpty())
        tvConfirm.isEnabled = enabled
        tvConfirm.setBackgroundResource(
            if (enabled) R_2.drawable.wf_round_main_normal else R_2.drawable.wf_round_background6
        )
        tvConfirm.setTextColor(
            resources.getColor(
                if (enabled) R_2.color.xlvs_font_grey_100 else R_2.color.xlvs_font_grey_60
            )
        )
    }

    private fun updateDeleteVisibility() {
        // This checks the untrimmed text, so whitespace-only input shows the delete icon while
        // confirm stays disabled.
        ivDelete.visibility = if (etAccount.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    private fun updateContactTypeItems() {
        val currentTypeValue = currentCard?.contact_type.orEmpty()
        // This is the same effective used set as in loadContactTypes, so the grid marks the card's
        // own type as available.
        val effectiveUsedTypes = usedContactTypes.minus(currentTypeValue)
        contactTypeAdapter.updateData(contactTypes, selectedType, effectiveUsedTypes, isEditMode)
    }

    private fun canSubmit(targetType: ContactCardItem?, account: String): Boolean {
        if (targetType == null || account.isEmpty()) {
            return false
        }
        // Editing type A with account "x": selecting A with "x" gives false, changing the text to
        // "y" gives true, and selecting B with "x" gives true.
        return targetType.contact_type != originalType || account != originalAccount
    }

    private fun startSoftInputMonitor() {
        // On SDK 35 and above no monitor is started, and bottom space is left to the edge-to-edge
        // padding target.
        if (Build.VERSION.SDK_INT >= 35 || hasStartSoftInputMonitor) return
        SoftInputMonitor.from(mActivity).startMonitor(softInputListener)
        hasStartSoftInputMonitor = true
    }

    private fun stopSoftInputMonitor() {
        if (!hasStartSoftInputMonitor) return
        SoftInputMonitor.from(mActivity).stopMonitor(softInputListener)
        hasStartSoftInputMonitor = false
    }

    private fun updateSheetBottomPadding(bottomPadding: Int) {
        layoutSheetDialog.setPaddingRelative(
            originSheetPaddingStart,
            originSheetPaddingTop,
            originSheetPaddingEnd,
            bottomPadding
        )
    }

    /**
     * The keyboard is hidden after the base dismiss runs.
     */
    override fun dismiss() {
        super.dismiss()
        AndroidPlatformUtil.hideSoftInput(context, etAccount)
    }

    /**
     * Spaces grid cells only between columns and rows, so the outer edges of the grid get no
     * offset.
     */
    private class ContactTypeGridSpacingDecoration(
        private val spanCount: Int,
        private val horizontalSpacingPx: Int,
        private val verticalSpacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Take spanCount 3 and 6px spacing, so half is 3. Position 0 gets left 0 and right 3,
            // position 1 gets 3 and 3, and position 2 gets 3 and 0. With an odd spacing such as
            // 7px, integer division leaves a 6px gap.
            val column = position % spanCount
            val halfHorizontalSpacing = horizontalSpacingPx / 2
            outRect.left = if (column == 0) 0 else halfHorizontalSpacing
            outRect.right = if (column == spanCount - 1) 0 else halfHorizontalSpacing
            // The first row has no top offset. Later rows get the full vertical spacing, for
            // example 8px from position 3 on.
            outRect.top = if (position < spanCount) 0 else verticalSpacingPx
        }
    }

}
