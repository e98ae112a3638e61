/*
 * Shows a centered confirmation sheet built from a SpecialPackCardInfo: a seat item with its icon,
 * name and optional expiry, plus the coupon card it grants and its count. All views are filled
 * once in init, so changing data or isMySelf afterwards does not redraw anything. The confirm
 * button dismisses the sheet, then runs onAgainCallback, then posts HideGiftSheetEvent on the
 * default EventBus. The close icon only dismisses. The "no hint" row toggles a checkmark and
 * stores the new state through SpecialPackSp.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.luckybag.SpecialPackCardInfo
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.HideGiftSheetEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftTheTermHelper
import com.cyvarel.live.roomsdk.room.biz.gift.utils.SpecialPackSp

import org.greenrobot.eventbus.EventBus

class BuySpecialPackCouponSheet(
    val activity: Activity,
    var data: SpecialPackCardInfo?,
    var isMySelf: Boolean = false,
) : BaseCenterSheet(activity) {

    /**
     * Read only when the confirm button is tapped, so it can be assigned after construction; when
     * null, confirm still dismisses and posts the event.
     */
    var onAgainCallback: (() -> Unit)? = null

    init {
        // The confirm label is picked once from isMySelf: one string resource when true, another
        // when false.
        KaceViewUtils.findViewById(
            this,
            R_2.id.tv_yes,
            FakeBoldTextView::class.java
        )?.setText(
            if (isMySelf) {
                context.getString(R_2.string.xlvs_hy_open_lucky_bag)
            } else {
                context.getString(R_2.string.xlvs_hy_send_lucky_bag)
            }
        )
        // With null data the seat and coupon views keep whatever the layout defines.
        data?.let { data ->
            KaceViewUtils.findViewById(this, R_2.id.iv_icon, WebImageView::class.java)
                .setImagePath(data.seat_info.seat_icon)
            KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)
                .setText(data.seat_info.seat_name)
            // A zero seat_expire hides the term label with INVISIBLE, so it still keeps its space
            // in the layout.
            if (data.seat_info.seat_expire == 0L) {
                KaceViewUtils.findViewById(this, R_2.id.tv_aging, TextView::class.java)
                    .setVisibility(View.INVISIBLE)
            } else {
                KaceViewUtils.findViewById(this, R_2.id.tv_aging, TextView::class.java)
                    .setVisibility(View.VISIBLE)
                // Any non-zero expiry is turned into display text by
                // GiftTheTermHelper.renderEndTime.
                KaceViewUtils.findViewById(this, R_2.id.tv_aging, TextView::class.java)
                    .setText(GiftTheTermHelper.renderEndTime(context, data.seat_info.seat_expire).toString())
            }
            // The hint is the "obtain" string, one space, then the card name.
            KaceViewUtils.findViewById(this, R_2.id.tv_coupon_hint, TextView::class.java)
                .setText("${context.getString(R_2.string.xlvs_hy_obtain)} ${data.card_info.name}")
            KaceViewUtils.findViewById(this, R_2.id.iv_coupon_icon, WebImageView::class.java)
                .setImagePath(data.card_info.icon)
            // The "x" moves to the other side under right-to-left layout; a num of 3 gives "x3"
            // normally and "3x" when RtlUtils.isRtl() is true.
            KaceViewUtils.findViewById(this, R_2.id.tv_coupon_count, TextView::class.java)
                .setText(
                    if (RtlUtils.isRtl()) {
                        "${data.card_info.num}x"
                    } else {
                        "x${data.card_info.num}"
                    }
                )
        }
        KaceViewUtils.findViewById(this, R_2.id.tv_yes, FakeBoldTextView::class.java)
            ?.setOnSingleClickListener {
                KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
                    .setVisibility(View.GONE)
                dismiss()
                // The callback runs after dismiss() and before the event is posted, so the
                // callback sees the sheet already dismissed.
                onAgainCallback?.invoke()
                EventBus.getDefault().post(HideGiftSheetEvent())
            }
        KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
            ?.setOnSingleClickListener {
                KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
                    .setVisibility(View.GONE)
                dismiss()
            }


        // The value saved is the state after the toggle: tapping an unselected checkmark selects
        // it and saves true.
        KaceViewUtils.findViewById(this, R_2.id.ll_no_hint, LinearLayout::class.java)
            ?.setOnSingleClickListener {
                KaceViewUtils.findViewById(
                    this,
                    R_2.id.iv_select,
                    ImageView::class.java
                ).setSelected(KaceViewUtils.findViewById(this, R_2.id.iv_select, ImageView::class.java).isSelected().not())
                SpecialPackSp.saveLuckyGiftShowBuyHint(KaceViewUtils.findViewById(this, R_2.id.iv_select, ImageView::class.java).isSelected())
            }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_buy_special_pack_coupon
    }
}
