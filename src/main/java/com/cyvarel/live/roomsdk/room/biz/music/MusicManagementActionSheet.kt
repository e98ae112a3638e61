/*
 * Bottom sheet offering upload, batch delete and cancel for music management. Upload and batch
 * delete close the sheet through dismissThen and then run their callbacks; cancel only dismisses.
 * When canDelete is false, showOption disables the batch delete row and greys out its text before
 * the base show runs. Its click listener also checks the flag, so onBatchDelete never runs in that
 * case.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipBaseBottomSheet

internal class MusicManagementActionSheet(
    activity: Activity,
    private val canDelete: Boolean,
    private val onUpload: () -> Unit,
    private val onBatchDelete: () -> Unit
) : AuctionRelationshipBaseBottomSheet(activity) {

    override fun contentLayoutResId(): Int {
        return RoomResources.layout.wf_sheet_music_management_actions
    }

    override fun contentBackgroundResId(): Int {
        return RoomResources.drawable.wf_bg_auction_action_sheet
    }

    override fun onContentViewCreated(contentView: View) {
        contentView.findViewById<TextView>(RoomResources.id.music_upload_action).apply {
            text = MusicManagementText.UPLOAD
            setOnSingleClickListener { dismissThen(onUpload) }
        }
        contentView.findViewById<TextView>(RoomResources.id.music_batch_delete_action).apply {
            text = MusicManagementText.BATCH_DELETE
            // Checked here as well as disabled in showOption, so the callback is gated even if a
            // click gets through.
            setOnSingleClickListener { if (canDelete) dismissThen(onBatchDelete) }
        }
        contentView.findViewById<TextView>(RoomResources.id.music_action_cancel).apply {
            text = MusicManagementText.CANCEL
            setOnSingleClickListener { dismiss() }
        }
    }

    override fun showOption(): Boolean {
        // Looked up on the sheet at show time; e.g. canDelete false gives a disabled row in
        // text_secondary, true gives text_primary.
        findViewById<TextView>(RoomResources.id.music_batch_delete_action).apply {
            isEnabled = canDelete
            setTextColor(ContextCompat.getColor(context,
                if (canDelete) RoomResources.color.text_primary else RoomResources.color.text_secondary))
        }
        return super.showOption()
    }
}
