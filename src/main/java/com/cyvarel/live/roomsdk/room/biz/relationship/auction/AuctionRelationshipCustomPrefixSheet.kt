/*
 * Lets the user edit the custom prefix of an auction relationship pair in a bottom sheet, then
 * passes the pair and the new text to onSubmit. onContentViewCreated binds the views and wires the
 * listeners. showOption loads the pair's current prefix and applies the length limit before
 * showing the sheet. When the show animation ends, a posted runnable focuses the input and opens
 * the keyboard; performDismiss cancels that runnable and hides the keyboard. Confirm is enabled
 * only for non-empty text that differs from originalValue, the prefix loaded at show time.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.AndroidPlatformUtil

internal class AuctionRelationshipCustomPrefixSheet(
    activity: Activity,
    private val pair: AuctionRelationshipPair,
    private val prefixMaxLength: Int,
    private val onSubmit: (AuctionRelationshipPair, String) -> Unit,
) : AuctionRelationshipBaseBottomSheet(activity) {

    override val includeImeBottomInset: Boolean = true

    private lateinit var input: EditText
    private lateinit var confirm: TextView
    private lateinit var titleSuffix: TextView
    /**
     * Set in showOption before the text is loaded, so the watcher's comparison already uses it;
     * with original "ab", typing "ab" keeps confirm disabled and "abc" enables it.
     */
    private var originalValue: String = ""

    override fun contentLayoutResId(): Int = RoomResources.layout.wf_sheet_auction_custom_prefix

    override fun contentBackgroundResId(): Int = RoomResources.drawable.wf_bg_auction_action_sheet

    override fun onContentViewCreated(contentView: View) {
        input = contentView.findViewById(RoomResources.id.auction_prefix_input)
        confirm = contentView.findViewById(RoomResources.id.auction_prefix_confirm)
        titleSuffix = contentView.findViewById(RoomResources.id.auction_prefix_title_suffix)
        contentView.findViewById<View>(RoomResources.id.auction_prefix_close).setOnClickListener {
            dismiss()
        }
        // Re-evaluates confirm on every edit, including the setText made in showOption.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateConfirmState(s?.toString().orEmpty())
            }
        })
        confirm.setOnSingleClickListener {
            // Rechecks the enabled state so a click cannot submit an empty or unchanged value.
            if (!confirm.isEnabled) return@setOnSingleClickListener
            val value = input.text?.toString().orEmpty()
            // Disables both views before dismissing so a second tap cannot submit again; onSubmit
            // runs after dismiss with the value captured above.
            confirm.isEnabled = false
            input.isEnabled = false
            dismiss()
            onSubmit(pair, value)
        }
    }

    override fun showOption(): Boolean {
        // A null prefix or show_guest becomes "", so confirm stays disabled until the user types
        // something.
        originalValue = pair.customer_prefix?.show_guest.orEmpty()
        input.setText(originalValue)
        input.hint = toLocalString(RoomResources.string.the_most_num, prefixMaxLength)
        // Caps the input at prefixMaxLength characters, the same limit the hint shows.
        input.filters = arrayOf(InputFilter.LengthFilter(prefixMaxLength))
        input.isEnabled = true
        titleSuffix.text = pair.title?.name.orEmpty()
        // The text equals originalValue at this point, so confirm starts disabled.
        updateConfirmState(originalValue)
        return super.showOption()
    }

    override fun onShowAnimationEnd() {
        super.onShowAnimationEnd()
        // Focusing waits until the show animation ends, so the keyboard opens once the sheet is in
        // place.
        input.post(requestFocusRunnable)
    }

    override fun performDismiss() {
        // Drops a pending focus request so the keyboard cannot reopen after the sheet is gone.
        input.removeCallbacks(requestFocusRunnable)
        AndroidPlatformUtil.hideSoftInput(mActivity, input)
        super.performDismiss()
    }

    private fun updateConfirmState(value: String) {
        confirm.isEnabled = value.isNotEmpty() && value != originalValue
    }

    // Focuses the input and opens the keyboard once the sheet is attached and still showing.
    private val requestFocusRunnable = Runnable {
        // The runnable may run late, so it stops if the activity is finishing or destroyed, or if
        // the sheet is no longer added.
        if (ActivityUtil.isActivityFinishingOrDestroyed(mActivity) || !isAdded) {
            return@Runnable
        }
        if (!input.isAttachedToWindow) return@Runnable
        if (input.requestFocus()) {
            // Puts the cursor after the existing prefix.
            input.setSelection(input.text.length)
            AndroidPlatformUtil.showSoftInput(input, mActivity)
        }
    }
}
