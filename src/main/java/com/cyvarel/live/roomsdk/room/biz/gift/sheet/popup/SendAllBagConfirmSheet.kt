/*
 * Centered confirmation sheet for sending all backpack items in one go. On construction it shows
 * the first selected member's avatar and name and the total value of the items of type 1. Send
 * passes the whole list to GiftBizHelper.trySendAllBag and then closes; Cancel only closes.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.bean.props.BackPackJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper

class SendAllBagConfirmSheet(
    val activity: Activity,
    val backPackJson: List<BackPackJson>? = null,
) : BaseCenterSheet(activity) {
    val userAvatarView: UserAvatarView = findViewById(RoomResources.id.user_avatar_view)
    val tvMicName: TextView = findViewById(RoomResources.id.tv_mic_name)
    val tvTotalValue: TextView = findViewById(RoomResources.id.tv_total_value)
    val tvSendAllBag: TextView = findViewById(RoomResources.id.tv_send_all_bag)
    val tvCancel: TextView = findViewById(RoomResources.id.tv_cancel)

    init {
        // Only the first selected member is shown; an empty selection gives null, and the avatar
        // and name get null values.
        val member = GiftBizHelper.selectedMemberList.getOrNull(0)
        userAvatarView.setAvatar(member?.avatar_urls?.lowResolution)
        tvMicName.text = member?.name

        // Example: type-1 items with gift cost 10 and remain_cnt 3, and cost 5 and remain_cnt 2,
        // give 10*3 + 5*2 = 40. Items without a gift are skipped, and a null list gives 0.
        var totalPrice = 0L
        backPackJson?.filter { it.type == 1 }?.forEach { item ->
            item.gift?.let { totalPrice += (it.cost * it.remain_cnt) }
        }
        tvTotalValue.text = context.getString(
            RoomResources.string.xlvs_total_value, totalPrice.toString()
        ) + activity.getString(RoomResources.string.xlvs_hy_Coins)

        tvSendAllBag.setOnClickListener {
            // The full list, including items of other types, goes to the helper; the sheet closes
            // right after the call.
            GiftBizHelper.trySendAllBag(backPackJson)
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? = RoomResources.layout.xlvs_hy_dialog_send_all_bag_confirm
}
