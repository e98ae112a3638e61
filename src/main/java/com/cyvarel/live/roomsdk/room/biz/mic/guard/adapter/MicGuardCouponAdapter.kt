/*
 * List adapter for coupon cards. Each row shows a card's name, the owned count and the count in
 * use, with minus and plus buttons. A click asks the shared MicGuardOpenedViewModel to change the
 * count in use and then rebinds every row. Each row recomputes its button state from the view
 * model's per-card counts and the total across all cards.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.bean.other.UserGuardCardList
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.guard.MicGuardOpenedViewModel

class MicGuardCouponAdapter(context: Context) : HeaderAdapter<UserGuardCardList>(context) {

  /**
   * When this is null, rows show 0 in use and the add button is always disabled, because the limit
   * falls back to 0.
   */
  var viewModel: MicGuardOpenedViewModel? = null

  fun initViewModel(viewModel: MicGuardOpenedViewModel?) {
    this.viewModel = viewModel
  }

  override fun onBindAdapterViewHolder(holder: BaseViewHolder<UserGuardCardList>?, position: Int) {
    holder?.bind(mDataList[position], position)
  }

  override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserGuardCardList> {
    return MicGuardCouponHolder(
      LayoutInflater.from(
        mContext
      ).inflate(R.layout.xlvs_item_mic_guard_coupon, parent, false)
    )
  }

  inner class MicGuardCouponHolder(var view: View) : BaseViewHolder<UserGuardCardList>(view) {
    private var tvCouponName: TextView? = view.findViewById(R.id.tv_coupon_name)
    private var tvCoupon: TextView? = view.findViewById(R.id.tv_coupon)
    private var tvCouponReduce: ImageView? = view.findViewById(R.id.tv_coupon_reduce)
    private var tvCouponAdd: ImageView? = view.findViewById(R.id.tv_coupon_add)
    private var canReduce = true
    private var canAdd = true
    override fun bind(item: UserGuardCardList?, position: Int) {
      tvCouponName?.text = "${item?.name} x${item?.num}"
      item?.let {
        val pmId = item.pm_id
        val couponById = viewModel?.getUseCouponById(pmId)
        // Count of this card in use, or 0 when the view model has no entry for its pm_id.
        tvCoupon?.text = (couponById?.num ?: 0).toString()
        updateCouponView(couponById?.num ?: 0, item.num)
      }

      // Listeners are set again on every bind and read the flags that updateCouponView set during
      // that same bind.
      tvCouponReduce?.setOnClickListener {
        if (canReduce) {
          viewModel?.changeCoupon(item?.pm_id, false)
          // Every row is rebound because changing one card changes the total, which can enable or
          // disable the add button on other rows.
          notifyDataSetChanged()
        }
      }

      tvCouponAdd?.setOnClickListener {
        if (canAdd) {
          viewModel?.changeCoupon(item?.pm_id, true)
          notifyDataSetChanged()
        }
      }
    }

    // Enables or disables the reduce/add buttons based on this card's count and the total used
    private fun updateCouponView(coupon: Int, max: Int) {
      // Reset because holders are reused, so flags from an earlier item must not carry over.
      canReduce = true
      canAdd = true
      // Total coupons in use across all cards, compared with the view model's count below.
      val currentCount = viewModel?.useCouponMap?.values?.sumOf {
        it.num
      } ?: 0

      if (coupon > 0) {
        tvCouponReduce?.setImageResource(R.drawable.xlvs_reduce_normal)
      } else {
        tvCouponReduce?.setImageResource(R.drawable.xlvs_reduce_prohibit)
        canReduce = false
      }

      // Example: the card has num 2 and 1 in use, with count 3. If the total in use is 3, add is
      // disabled. If the total is 2, add stays enabled.
      if (coupon >= max || currentCount >= viewModel?.count ?: 0) {
        tvCouponAdd?.setImageResource(R.drawable.xlvs_add_prohibit)
        canAdd = false
      } else {
        tvCouponAdd?.setImageResource(R.drawable.xlvs_add_normal)
      }

    }
  }
}
