/*
 * Bottom action sheet for one auction relationship pair, offering pin or unpin, renew, custom
 * prefix and cancel. The base sheet's initView calls onContentViewCreated, which binds the views
 * here. showOption then sets their visibility and text from the constructor arguments before the
 * sheet shows. Each action except cancel first dismisses the sheet, and its callback receives the
 * pair only when the dismiss animation ends.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.R_2

class AuctionRelationshipActionSheet(
    activity: Activity,
    private val pair: AuctionRelationshipPair,
    private val state: AuctionRelationshipUiState,
    private val showTopAction: Boolean,
    private val onTop: ((AuctionRelationshipPair, Boolean) -> Unit)?,
    private val onRenew: (AuctionRelationshipPair, Double) -> Unit,
    private val onCustomPrefix: (AuctionRelationshipPair, AuctionRelationshipUiState) -> Unit
) : AuctionRelationshipBaseBottomSheet(activity) {

    private lateinit var topAction: TextView
    private lateinit var prefixLevel: TextView

    override fun contentLayoutResId(): Int = R_2.layout.wf_sheet_auction_actions
    override fun contentBackgroundResId(): Int = R_2.drawable.wf_bg_auction_action_sheet

    override fun onContentViewCreated(contentView: View) {
        topAction = contentView.findViewById(R_2.id.auction_action_top)
        prefixLevel = contentView.findViewById(R_2.id.auction_action_prefix_level)
        topAction.setOnClickListener {
            if (showTopAction) {
                // The new pin flag is the inverse of the current one: set_top true passes false,
                // while false or null passes true. If onTop is null the sheet still closes but
                // nothing is called.
                dismissThen { onTop?.invoke(pair, pair.set_top != true) }
            }
        }
        contentView.findViewById<View>(R_2.id.auction_action_renew).setOnClickListener {
            dismissThen { onRenew(pair, state.roomRenewRatio) }
        }
        contentView.findViewById<View>(R_2.id.auction_action_prefix).setOnClickListener {
            dismissThen { onCustomPrefix(pair, state) }
        }
        contentView.findViewById<View>(R_2.id.auction_action_cancel).setOnClickListener { dismiss() }
    }

    override fun showOption(): Boolean {
        topAction.visibility = if (showTopAction) View.VISIBLE else View.GONE
        if (showTopAction) {
            topAction.text = if (pair.set_top == true) {
                R_2.string.unpin_relation.toLocalString
            } else {
                R_2.string.pin_relation.toLocalString
            }
        }
        // A level of zero or below hides the unlock hint, but the text is still set either way.
        prefixLevel.visibility = if (state.customPrefixUnlockLevel > 0) View.VISIBLE else View.GONE
        prefixLevel.text = R_2.string.unlock_at_lv.toLocalString(state.customPrefixUnlockLevel)
        return super.showOption()
    }
}
