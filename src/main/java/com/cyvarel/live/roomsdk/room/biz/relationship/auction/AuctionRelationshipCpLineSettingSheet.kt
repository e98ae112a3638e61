/*
 * Shows a bottom sheet where the user picks which of three relationship keys (ring, auction pair
 * or relation) the CP line should prioritize, then submits the choice through onSubmit. Views are
 * found and listeners wired lazily on the first showOption, using the content view that
 * onContentViewCreated stored. Each showOption resets the selection from currentSetting and
 * redraws the check marks. A true return from onSubmit leaves confirm disabled until
 * onOperationResult reports the outcome, which either dismisses the sheet or re-enables confirm.
 * onClosed runs once, on the first dismissal.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.ring.CpRelationshipRingInfo
import com.cyvarel.live.roomsdk.room.R

/**
 * currentSetting preselects an option only when it matches an enabled key. A false return from
 * onSubmit undoes the pending submit and re-enables confirm.
 */
class AuctionRelationshipCpLineSettingSheet(
    activity: Activity,
    private val currentSetting: String?,
    private val currentRing: CpRelationshipRingInfo? = null,
    private val showRingEntry: Boolean = false,
    private val showAuctionOption: Boolean = true,
    private val onSubmit: (settingKey: String) -> Boolean,
    private val onOpenDisplaySettings: () -> Unit = {},
    private val onClosed: () -> Unit,
) : AuctionRelationshipBaseBottomSheet(activity) {

    // These keys are what onSubmit receives, and successMessageResId maps each one to its success
    // toast.
    private companion object {
        const val CP_LINE_RING = "cp_ring"
        const val CP_LINE_AUCTION = "auction_pair"
        const val CP_LINE_RELATION = "relation"
    }

    private data class CpLineOption(
        val key: String,
        val row: View,
        val indicator: ImageView,
        val enabled: Boolean = true,
    )

    // Stays null until onContentViewCreated runs, and bindContentIfNeeded skips all binding while
    // it is null.
    private var sheetContent: View? = null
    // Keeps repeated showOption calls from finding the views again and setting the listeners
    // twice.
    private var hasBoundContent = false
    private lateinit var options: List<CpLineOption>
    private lateinit var confirm: TextView
    private var selectedKey: String? = null
    // Holds the key whose request is in flight, so onOperationResult can pick the matching toast.
    // It is cleared when onSubmit returns false or when a result arrives.
    private var submittedKey: String? = null
    // Makes sure onClosed runs only on the first dismissal.
    private var hasClosed = false

    override fun contentLayoutResId(): Int {
        return R.layout.wf_sheet_auction_cp_line_setting
    }

    override fun contentBackgroundResId(): Int {
        return R.drawable.wf_bg_auction_action_sheet
    }

    override fun onContentViewCreated(contentView: View) {
        sheetContent = contentView
    }

    private fun bindContentIfNeeded() {
        if (hasBoundContent) {
            return
        }
        val content = sheetContent ?: return
        hasBoundContent = true
        confirm = content.findViewById(R.id.auction_cp_line_confirm)
        options = listOf(
            CpLineOption(
                CP_LINE_RING,
                content.findViewById(R.id.auction_cp_line_ring_text),
                content.findViewById(R.id.auction_cp_line_ring_indicator),
            ),
            CpLineOption(
                CP_LINE_AUCTION,
                content.findViewById(R.id.auction_cp_line_auction_text),
                content.findViewById(R.id.auction_cp_line_auction_indicator),
                enabled = showAuctionOption,
            ),
            CpLineOption(
                CP_LINE_RELATION,
                content.findViewById(R.id.auction_cp_line_relation_text),
                content.findViewById(R.id.auction_cp_line_relation_indicator),
            ),
        )
        // Only the auction option can be disabled, through showAuctionOption. A disabled option is
        // hidden, and its clicks are ignored.
        options.forEach { option ->
            option.row.isVisible = option.enabled
            option.indicator.isVisible = option.enabled
            // One listener is shared so that tapping either the row or the indicator selects the
            // option.
            val select = View.OnClickListener {
                if (!option.enabled) {
                    return@OnClickListener
                }
                selectedKey = option.key
                renderSelection()
            }
            option.row.setOnClickListener(select)
            option.indicator.setOnClickListener(select)
        }
        val ringEntry = content.findViewById<View>(R.id.auction_cp_line_ring_entry)
        val ringIcon = content.findViewById<ImageView>(R.id.auction_cp_line_ring_icon)
        val ringName = content.findViewById<TextView>(R.id.auction_cp_line_ring_name)
        val ringArrow = content.findViewById<ImageView>(R.id.auction_cp_line_ring_arrow)
        ringEntry.isVisible = showRingEntry
        if (showRingEntry) {
            // The first option is the ring row, which gets a fixed 44dp height whenever the ring
            // entry is shown.
            options.first().row.updateLayoutParams<ViewGroup.LayoutParams> {
                height = UIUtil.dpToPx(44f)
            }
        }
        // Mirrors the arrow in right-to-left layouts.
        ringArrow.rotationY = if (RtlUtils.isRtl(content)) 180f else 0f
        ringIcon.isVisible = currentRing != null
        ringArrow.isVisible = currentRing != null
        ringName.text = currentRing?.name ?: toLocalString(R.string.bond_display_empty)
        // The entry is clickable only when it is shown and a ring exists. Otherwise any image load
        // on the icon is cleared and the click listener is removed. For example, when currentRing
        // is null the icon and arrow are hidden and the name shows the empty-display text.
        if (showRingEntry && currentRing != null) {
            WfGlide.load(
                imageView = ringIcon,
                url = currentRing.ring_static_url,
            )
            ringEntry.setOnClickListener {
                dismissThen(onOpenDisplaySettings)
            }
        } else {
            WfGlide.clear(content.context, ringIcon)
            ringEntry.setOnClickListener(null)
        }
        content.findViewById<View>(R.id.auction_cp_line_close).setOnClickListener {
            dismiss()
        }
        content.findViewById<View>(R.id.auction_cp_line_cancel).setOnClickListener {
            dismiss()
        }
        // With no selection, confirm only shows a toast. Otherwise it disables itself before
        // calling onSubmit, so repeated taps cannot submit twice while a request is pending.
        confirm.setOnClickListener {
            val key = selectedKey
            if (key == null) {
                ToastUtil.showShort(R.string.xlvs_select_relation)
                return@setOnClickListener
            }
            confirm.isEnabled = false
            submittedKey = key
            if (!onSubmit(key)) {
                submittedKey = null
                confirm.isEnabled = true
            }
        }
    }

    override fun showOption(): Boolean {
        bindContentIfNeeded()
        // For example, with currentSetting "auction_pair" and showAuctionOption false, selectedKey
        // becomes null and no option is checked.
        selectedKey = currentSetting?.takeIf { key -> options.any { it.key == key && it.enabled } }
        confirm.isEnabled = true
        renderSelection()
        return super.showOption()
    }

    // Returns false when the sheet is not added, meaning the result was not handled here.
    // Otherwise it consumes submittedKey and returns true. On failure it falls back to a fixed
    // message when none is given.
    fun onOperationResult(success: Boolean, message: String?): Boolean {
        if (!isAdded) {
            return false
        }
        val successKey = submittedKey
        submittedKey = null
        if (success) {
            ToastUtil.showShort(successMessageResId(successKey))
            dismiss()
        } else {
            confirm.isEnabled = true
            ToastUtil.showShort(message
                ?: "Couldn't update Mic Position Settings. Try again.")
        }
        return true
    }

    // A null or unknown key falls back to the generic success message.
    private fun successMessageResId(settingKey: String?): Int = when (settingKey) {
        CP_LINE_RING -> R.string.prioritized_cp_relation
        CP_LINE_AUCTION -> R.string.prioritized_pat_relation
        CP_LINE_RELATION -> R.string.prioritized_close_friend_relation
        else -> R.string.xlvs_hy_set_success
    }

    override fun performDismiss() {
        if (!hasClosed) {
            hasClosed = true
            onClosed()
        }
        super.performDismiss()
    }

    private fun renderSelection() {
        options.forEach { option ->
            option.row.isEnabled = option.enabled
            option.indicator.isEnabled = option.enabled
            // Only an enabled option whose key equals selectedKey gets the check drawable, and all
            // the others get the unchecked one.
            option.indicator.setImageResource(if (option.enabled && option.key == selectedKey) {
                R.drawable.xlvs_ic_check_style1
            } else {
                R.drawable.xlvs_ic_uncheck_style1
            })
        }
    }
}
