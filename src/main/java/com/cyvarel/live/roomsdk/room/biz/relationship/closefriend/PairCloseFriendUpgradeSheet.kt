/*
 * Shows a bottom sheet that quotes a close-friend upgrade from a PairCloseFriendUpgradeQuote and
 * runs onConfirm when the action button is tapped. show() goes through showOption, which binds the
 * views at once and fills in the quote texts before the base sheet appears. Tapping the dim area
 * dismisses the sheet without calling onConfirm.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.PairCloseFriendUpgradeQuote
import com.cyvarel.live.roomsdk.room.databinding.WfSheetPairCloseFriendUpgradeBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper

internal class PairCloseFriendUpgradeSheet(
    activity: Activity,
    private val quote: PairCloseFriendUpgradeQuote,
    private val onConfirm: () -> Boolean,
) : BaseBottomSheet(activity) {
    /**
     * Assigned only in initView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WfSheetPairCloseFriendUpgradeBinding

    override fun getLayoutResId(): Int = R.layout.wf_sheet_pair_close_friend_upgrade

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec? = EdgeToEdgeHelper.Spec(
            targets = listOf(
                EdgeToEdgeHelper.Target(
                    viewProvider = { binding.layoutSheetDialog },
                    source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                    applyMode = EdgeToEdgeHelper.ApplyMode.PADDING,
                ),
            ),
        )

    override fun initView(rootView: View) {
        binding = WfSheetPairCloseFriendUpgradeBinding.bind(rootView)
        binding.dimView.setOnClickListener { dismiss() }

        binding.upgradeStoneAction.setOnSingleClickListener {
            // A false result leaves the sheet open; only true dismisses it.
            if (onConfirm()) {
                dismiss()
            }
        }
    }

    fun show() {
        showOption()
    }

    /**
     * bindQuote runs before super.showOption so the texts are set before the sheet appears. It
     * reads the lateinit binding, so initView runs first.
     */
    override fun showOption(): Boolean {
        initViewNow()
        bindQuote()
        return super.showOption()
    }

    private fun bindQuote() {
        // requiredProps feeds both the description and the count text, so the two always show the
        // same number.
        binding.upgradeStoneDescription.text = R.string.upgrade_need_more.toLocalString(
            quote.requiredProps,
            R.string.philosopher_stone.toLocalString,
        )

        binding.upgradeStoneCount.text = R.string.close_friend_upgrade_stone_count.toLocalString(
            quote.requiredProps,
        )

        // Only a count of exactly zero gives the update-now label; any other value, negative
        // included, gives the buy label.
        binding.upgradeStoneAction.text = if (quote.purchaseCount == 0) {
            R.string.update_now.toLocalString
        } else {
            R.string.buy_and_upgrade.toLocalString
        }

        // The price row shows only for a count above zero, so a negative count hides the price but
        // still shows the buy label.
        binding.upgradeStonePrice.isVisible = quote.purchaseCount > 0
        // A null totalPrice shows "0"; the text is set even while the price row is hidden.
        binding.upgradeStonePriceText.text = quote.totalPrice?.toString() ?: "0"
    }
}
