/*
 * Shows coupons as a single-choice list, where selectPos holds the chosen position and -1 means
 * none. Each bind sets a click handler for that position. A click on another row calls
 * updateSelect, which redraws every row. Binding the selected row then records its cost in
 * discount and reports the coupon to the listener. Clearing the choice reports null and -1
 * directly, because no row will then bind as selected.
 */
package com.cyvarel.live.base.biz.intimacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.coupon.CouponListJson.CouponList

class IntimacyInviteCouponAdapter(context: Context, selectPos: Int = -1) :
    HeaderAdapter<CouponList>(context) {

    var selectPos: Int = selectPos
    /**
     * Cost of the coupon in the selected row, set each time that row is bound. A null cost becomes
     * 0.
     */
    var discount: Int = 0

    private var onCouponSelectListener: ((CouponList?,Int) -> Unit)? = null

    fun setOnCouponSelectListener(value: ((CouponList?,Int) -> Unit)?) {
        onCouponSelectListener = value
    }

    override fun onBindAdapterViewHolder(
        bindHolder: BaseViewHolder<CouponList>?, position: Int
    ) {
        bindHolder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup?, viewType: Int
    ): BaseViewHolder<CouponList> {
        val view = LayoutInflater.from(mContext)
            .inflate(R_2.layout.xlvs_item_intimacy_invite_coupon, parent, false)
        return IntimacyInviteCouponHolder(view)
    }

    inner class IntimacyInviteCouponHolder(var view: View) :
        BaseViewHolder<CouponList>(view) {

        var clContent: ConstraintLayout? = null
        var tvName: FilletTextView? = null
        var ivCheck: ImageView? = null

        init {
            clContent = view.findViewById(R_2.id.cl_content)
            tvName = view.findViewById(R_2.id.tv_name)
            ivCheck = view.findViewById(R_2.id.iv_check)
        }

        override fun bind(item: CouponList?, position: Int) {
            // Clicking the selected coupon again clears the selection
            view.setOnClickListener {
                if (position != selectPos) {
                    updateSelect(position)
                } else {
                    updateSelect(-1)
                    onCouponSelectListener?.invoke(null,-1)
                }
            }

            if (position == selectPos) {

                clContent?.setBackgroundResource(R_2.drawable.xlvs_bg_goup_chose_select_style1)

                discount = item?.cost ?: 0
                // The listener fires from bind, so it runs again each time the selected row is
                // redrawn, not only on a click.
                onCouponSelectListener?.invoke(item, selectPos)

                ivCheck?.setBackgroundResource(R_2.drawable.xlvs_ic_check_style1)

            } else {
                clContent?.setBackgroundResource(R_2.drawable.xlvs_bg_goup_chose_unselect_style1)
                ivCheck?.setBackgroundResource(R_2.drawable.xlvs_ic_uncheck_style1)
            }
            // For example, a coupon with num 3 reads as its name followed by " x3". A null num
            // shows x0.
            tvName?.text = "${item?.name} x${item?.num?:0}"
        }

    }

    /**
     * Every row is redrawn so the old and new rows both update their check marks. The selected
     * row's bind then reports the choice.
     */
    fun updateSelect(pos:Int){
        selectPos = pos
        notifyDataSetChanged()
    }
}
