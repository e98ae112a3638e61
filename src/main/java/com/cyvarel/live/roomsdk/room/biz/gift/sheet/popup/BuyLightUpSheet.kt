/*
 * Shows a centered sheet offering a light-up purchase, with the seat's icon, name and validity
 * period and the card reward's icon, count and name. The init block binds the view tree, wires the
 * listeners and then fills the views from data once. Ticking the no-hint row saves the choice
 * through SpecialPackSp on every tap. Confirming dismisses the sheet and then runs
 * onAgainCallback.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.lightup.BuyLightUpJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.utils.SpecialPackSp
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySheetBuyLightUpBinding

class BuyLightUpSheet(
    val activity: Activity,
    val data: BuyLightUpJson,
    val isMySelf: Boolean,
) : BaseCenterSheet(activity) {

    var binding: XlvsHySheetBuyLightUpBinding? = null
    /**
     * The caller sets this after construction; if it stays null, confirming only closes the sheet.
     */
    var onAgainCallback: (() -> Unit)? = null

    init {
        // The binding wraps the existing views under clRootView, so those views must already be
        // present when this init block runs.
        binding = XlvsHySheetBuyLightUpBinding.bind(findViewById(RoomResources.id.clRootView))
        binding?.apply {
            llNoHint?.setOnClickListener {
                // The new selection is saved on each tap, not on confirm, so closing the sheet
                // keeps whatever was last ticked.
                ivSelect.isSelected = !ivSelect.isSelected
                SpecialPackSp.saveLightUpShowBuyHint(ivSelect.isSelected)
            }
            ivClose?.setOnClickListener { dismiss() }
            ivRule?.setOnClickListener {
                WelcomeMsgHelper().initLightUpRulePopupShow(ivRule)
            }
            tvYes?.setOnSingleClickListener {
                // The sheet is dismissed before the callback runs, so the callback runs with the
                // sheet already closing.
                dismiss()
                onAgainCallback?.invoke()
            }
        }
        setDataToView()
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_sheet_buy_light_up
    }

    private fun setDataToView() {
        binding?.apply {
            ivIcon?.setImagePath(data.seat_info?.seat_icon)
            tvName?.text = data.seat_info?.seat_name
            // A missing seat_info and a zero seat_expire both hide the period. INVISIBLE keeps its
            // layout space so the row does not shift.
            if ((data.seat_info?.seat_expire ?: 0L) == 0L) {
                tvAging.visibility = View.INVISIBLE
            } else {
                tvAging.visibility = View.VISIBLE
                tvAging.text =
                    "(${context.getString(RoomResources.string.xlvs_validity_period)}${
                        TimeFactory.getTimeDesBySecond(
                            context,
                            data.seat_info?.seat_expire!!,
                            14
                        )
                    })"
            }
            ivCouponIcon.setImagePath(data.card_info?.icon)
            // If card_info is null, the string template shows "xnull".
            tvCouponCount.text = "x${data.card_info?.num}"
            tvCouponHint.text =
                "${context.getString(RoomResources.string.xlvs_obtain)}${data?.card_info?.name}"
        }
    }

}
