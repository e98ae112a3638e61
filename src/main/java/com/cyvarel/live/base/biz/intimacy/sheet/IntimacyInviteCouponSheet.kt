/*
 * Bottom sheet that lists the available coupons. It subscribes to the shared helper on creation
 * and unsubscribes in performDismiss, so the hint and money texts follow the helper's
 * notifications only while the sheet is open. The list starts at the helper's saved position.
 * Tapping a coupon writes both the coupon and its position back to the helper, which posts
 * onCouponChange. The open button posts IntimacyCouponOpenEvent and closes the sheet.
 */
package com.cyvarel.live.base.biz.intimacy.sheet

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.event.IntimacyCouponOpenEvent
import com.cyvarel.live.base.biz.intimacy.adapter.IntimacyInviteCouponAdapter
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsSheetIntimacyInviteCouponBinding
import com.cyvarel.live.roomsdk.bean.coupon.CouponListJson
import org.greenrobot.eventbus.EventBus

class IntimacyInviteCouponSheet(activity: Activity, var couponListJson: CouponListJson?, var coupon: IntimacyInviteCouponHelper?) :
    BaseBottomSheet(activity), IntimacyInviteCouponHelper.OnCouponChangeListener {
    val binding by lazyFast {
        // The binding is created lazily from the rtContent view inside the root view.
        XlvsSheetIntimacyInviteCouponBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }
    var adapter: IntimacyInviteCouponAdapter? = null

    override fun getLayoutResId(): Int? = R_2.layout.xlvs_sheet_intimacy_invite_coupon

    init {
        coupon?.subscribe(this)

        // -1 means no saved selection, which is also the value used when there is no helper.
        val select = coupon?.getPosition() ?: -1

        adapter = IntimacyInviteCouponAdapter(activity, select)

        binding?.run {
            recycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recycler?.adapter = adapter

            // The header icon is set only when the list is non-empty. It uses the helper's
            // iconRid, or the primary drawable when the helper is null.
            if ((couponListJson?.list?.size ?: 0) > 0) {
                ivHeader.setImageResource(coupon?.iconRid ?: R_2.drawable.xlvs_ic_intimacy_coupon_primary)
            }
            tvName.text = coupon?.couponName

            // The coupon is selected before the position is stored, so the discount is already set
            // when setPosition runs.
            adapter?.setOnCouponSelectListener { selectData, selectPos ->
                coupon?.select(selectData)
                coupon?.setPosition(selectPos)
            }

            tvOpen?.setOnClickListener {
                EventBus.getDefault().post(IntimacyCouponOpenEvent())
                dismiss()
            }
        }

        adapter?.setData(couponListJson?.list)
        if (coupon != null) {
            // Re-selects the saved coupon so a notification fills the hint and money texts when
            // the sheet opens. If the saved position is outside the list, getOrNull yields null
            // and the discount resets to 0.
            coupon?.select(if (select == -1) null else couponListJson?.list?.getOrNull(select))
        }
    }

    override fun performDismiss() {
        // Unsubscribes before closing, so messages still queued no longer reach this sheet.
        coupon?.unSubscribe(this)
        super.performDismiss()
    }

    override fun onCouponChange(
        realMoney: Int,
        discount: Int
    ) {
        binding?.run {
            // With a positive discount, the hint adds the discounted amount and the money prefix
            // is shown. Otherwise only the "select up to one" text appears and the prefix is
            // hidden.
            if (discount > 0) {
                tvHint.text = "${context.getString(R_2.string.xlvs_select_up_to_one)},${
                    context.getString(
                        R_2.string.xlvs_current_discounted_n,
                        discount.toString()
                    )
                }"

                tvMoneyPrefix.visibility = View.VISIBLE
            } else {
                tvHint.text = "${context.getString(R_2.string.xlvs_select_up_to_one)}"
                tvMoneyPrefix.visibility = View.GONE
            }

            tvMoney.text = realMoney.toString()
            // The gold icon is set again on every change.
            CurrencyWorker.setGoldIcon(ivGold)
        }
    }


}
