/*
 * Shows a centered sheet offering a musician coupon purchase, with the same seat and card-reward
 * layout as the light-up sheet. Here data may be null and can be reassigned, and the binding is
 * built lazily from clContent the first time init touches it. Both confirm and close hide ivClose
 * before dismissing, and only confirm then runs onAgainCallback. The validity period comes from
 * GiftTheTermHelper.renderEndTimeDown instead of a fixed time format, and a space separates each
 * label from its value.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.lightup.BuyMusicianJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftTheTermHelper
import com.cyvarel.live.roomsdk.room.biz.gift.utils.SpecialPackSp
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySheetBuyMusicianCouponBinding

class BuyMusicianCouponSheet(
    val activity: Activity,
    var data: BuyMusicianJson?,
    var isMySelf: Boolean = false,
) : BaseCenterViewBindingSheet<XlvsHySheetBuyMusicianCouponBinding>(activity) {

    /**
     * The lazy value is first created inside init when the listeners are wired, so every later use
     * shares that one binding.
     */
    override val binding: XlvsHySheetBuyMusicianCouponBinding by lazyFast {
        XlvsHySheetBuyMusicianCouponBinding.bind(
            rootView.findViewById(RoomResources.id.clContent)
        )
    }

    /**
     * The caller assigns this after construction; it runs only after a confirm tap has dismissed
     * the sheet.
     */
    var onAgainCallback: (() -> Unit)? = null

    init {
        binding.tvYes.setOnSingleClickListener {
            // Hiding the close icon before dismiss keeps it from showing while the sheet closes.
            binding.ivClose.visibility = View.GONE
            dismiss()
            onAgainCallback?.invoke()
        }
        binding.ivClose.setOnSingleClickListener {
            binding.ivClose.visibility = View.GONE
            dismiss()
        }
        binding.ivRule?.setOnClickListener {
            WelcomeMsgHelper().initMusicianRulePopupShow(binding.ivRule)
        }
        binding.llNoHint.setOnSingleClickListener {
            binding.ivSelect.isSelected = !binding.ivSelect.isSelected
            // The choice is stored through a musician-specific key, separate from the light-up
            // hint, and is saved on every tap.
            SpecialPackSp.saveMusicianShowBuyHint(binding.ivSelect.isSelected)
        }
        // This is the only call, so assigning a new value to data later does not refresh the
        // views.
        setDataToView()
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_sheet_buy_musician_coupon
    }

    private fun setDataToView() {
        binding?.apply {
            ivIcon?.setImagePath(data?.seat_info?.seat_icon)
            tvName?.text = data?.seat_info?.seat_name
            // A null data, a null seat_info or an expiry of 0 all fall back to 0L and hide the
            // period text.
            if ((data?.seat_info?.seat_expire ?: 0L) == 0L) {
                tvAging.visibility = View.INVISIBLE
            } else {
                tvAging.visibility = View.VISIBLE
                tvAging.text =
                    "(${context.getString(RoomResources.string.xlvs_validity_period)} ${
                        GiftTheTermHelper.renderEndTimeDown(
                            context,
                            data?.seat_info?.seat_expire!!
                        )
                    })"
            }
            ivCouponIcon.setImagePath(data?.card_info?.icon)
            // If data or card_info is null, the count reads "xnull" and the hint ends in "null".
            tvCouponCount.text = "x${data?.card_info?.num}"
            tvCouponHint.text =
                "${context.getString(RoomResources.string.xlvs_obtain)} ${data?.card_info?.name}"
        }
    }
}
