/*
 * Shows a centered dialog that confirms buying a gift to move a song to the top, with the host's
 * avatar and name and the gift's icon, name and cost. Cancel only dismisses the dialog. Confirm
 * runs the caller's callback and then dismisses. setOnConfirmClick and setData do nothing until
 * initView has created the binding.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.sheet

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySheetSongUpToTopGiftBinding

class SongTopGiftSheet(activity: Activity) : BaseCenterSheet(activity) {

    override fun getLayoutResId(): Int? =
        RoomResources.layout.xlvs_hy_sheet_song_up_to_top_gift

    private var binding: XlvsHySheetSongUpToTopGiftBinding? = null

    override fun initView(rootView: View) {
        super.initView(rootView)
        binding = XlvsHySheetSongUpToTopGiftBinding.bind(rootView.findViewById(RoomResources.id.rootView))
        binding?.apply {
            dialogCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * The callback runs before dismiss. Calling this again replaces the earlier listener.
     */
    fun setOnConfirmClick(callBack: () -> Unit) {
        binding?.apply {
            dialogConfirm.setOnClickListener {
                callBack()
                dismiss()
            }
        }
    }

    fun setData(hostMemberJson: MemberJson?, giftInfo: GiftJson?) {
        binding?.apply {
            wivHostAvatar.builder.setImageUrl(hostMemberJson?.avatar_urls?.lowResolution).build()
            tvHostName.text = hostMemberJson?.name
            wivGiftIcon.builder.setImageUrl(giftInfo?.thumb_url).build()
            tvGiftName.text = giftInfo?.name
            // A missing gift or cost is shown as 0 in the cost string.
            tvGiftCoins.text = context.getString(
                RoomResources.string.xlvs_hy_up_to_top_gift_cost,
                giftInfo?.cost ?: 0L
            )
        }
    }
}
