/*
 * Bottom sheet for picking guard coupons and buying or renewing a guard level through a shared
 * MicGuardOpenedViewModel. setViewModel registers the sheet as a MicGuardOpenedView and fills in
 * the count, title, total and coupon list, so it must be called after construction before the
 * sheet shows anything useful. The view model then reports totals, open state and purchase success
 * back through the interface callbacks. dismiss unregisters the sheet. The buy button only
 * forwards to viewModel.open().
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.other.GuardProduct
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.guard.adapter.MicGuardCouponAdapter

/**
 * @Description 守护优惠券购买
 */
class MicGuardCouponSheet(private val activity: Activity) : BaseBottomSheet(activity),
    MicGuardOpenedView {

    /**
     * Set only by setViewModel and cleared on dismiss; until it is set, the buy button tap does
     * nothing.
     */
    private var viewModel: MicGuardOpenedViewModel? = null
    private var adapter: MicGuardCouponAdapter? = null

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_mic_guard_coupon
    }

    fun getActivity(): Activity {
        return activity
    }

    init {

        KaceViewUtils.findViewById(this, RoomResources.id.tv_opened, FilletTextView::class.java)
            ?.setOnSingleClickListener {
                viewModel?.open()
            }

        adapter = MicGuardCouponAdapter(context)
        findViewById<RecyclerView>(RoomResources.id.recycler).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(RoomResources.id.recycler).adapter = adapter

    }

    /**
     * Registers the sheet before the first fill so later updates from the view model reach it,
     * then shows the count and title and asks the view model to compute the total.
     */
    fun setViewModel(vm: MicGuardOpenedViewModel?) {
        viewModel = vm
        viewModel?.addView(this)
        if (viewModel != null) {
            findViewById<FilletTextView>(RoomResources.id.tv_count).text =
                viewModel!!.count.toString()
            updateTitle(viewModel?.getGuardProduct(viewModel!!.type), viewModel!!.type)
            viewModel?.calculateAllMoney()
        }

        adapter?.initViewModel(viewModel)
        // With a null vm, the safe call skips evaluating viewModel!!.type, so setData receives
        // null rather than throwing.
        adapter?.setData(viewModel?.getGuardProduct(viewModel!!.type)?.user_guard_card_list)
    }

    /**
     * Unregisters after dismissing so later view-model updates no longer reach this sheet, then
     * drops the reference.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        viewModel?.removeView(this)
        viewModel = null
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateTitle(guardProduct: GuardProduct?, type: String?) {
        guardProduct ?: return
        val userGuardCoupon = guardProduct.user_guard_coupon ?: return
        val iconResId = when (type) {
            "gold" -> RoomResources.drawable.xlvs_ic_gold_guard_coupon
            "silver" -> RoomResources.drawable.xlvs_ic_silver_guard_coupon
            else -> RoomResources.drawable.xlvs_ic_bronze_guard_coupon
        }
        findViewById<WebImageView>(RoomResources.id.iv_icon).setImageResource(iconResId)


        findViewById<FilletTextView>(RoomResources.id.tv_title).text = userGuardCoupon.name.toString()
        findViewById<TextView>(RoomResources.id.tv_hint).text =
            context.getString(
                RoomResources.string.xlvs_select_up_to_n_coupon,
                viewModel?.count.toString()
            )
    }

    /**
     * A true isOpen shows the renew label; false shows the open label.
     */
    private fun updateBuyView(isOpen: Boolean) {
        findViewById<FilletTextView>(RoomResources.id.tv_opened).text = if (isOpen) {
            context.getString(RoomResources.string.xlvs_renew_new)
        } else {
            context.getString(RoomResources.string.xlvs_opened_new)
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun updateAllMoney(result: String, prefix: String?, totalCoupon: Int) {
        findViewById<TextView>(RoomResources.id.tv_all).text = result
        CurrencyWorker.setGoldIcon(findViewById<ImageView>(RoomResources.id.ivGold))
        if (prefix != null) {
            findViewById<TextView>(RoomResources.id.tv_all_prefix).text = prefix
        }
        // Sums num * cost over the selected coupons, truncating each entry with toInt. For
        // example, 2 coupons at cost 50 add 100. A nonzero sum shows the two-value hint; zero
        // falls back to the count-only hint.
        var total = 0
        viewModel?.useCouponMap?.entries?.forEach {
            total += (it.value.num * it.value.cost).toInt()
        }
        if (total != 0) {
            findViewById<TextView>(RoomResources.id.tv_hint).text =
                context.getString(
                    RoomResources.string.xlvs_select_up_to_n_coupon2,
                    viewModel?.count.toString(),
                    total.toString()
                )
        } else {
            findViewById<TextView>(RoomResources.id.tv_hint).text =
                context.getString(
                    RoomResources.string.xlvs_select_up_to_n_coupon,
                    viewModel?.count.toString()
                )
        }
    }

    override fun updateOpenState(isOpen: Boolean) {
        updateBuyView(isOpen)
    }

    override fun updateGuard(type: String, guardData: GuardProduct?) {
    }

    /**
     * Dismissing also unregisters the sheet from the view model.
     */
    override fun buySuccess() {
        dismiss()
    }

    override fun updateCount(count: Int) {
    }

    override fun updateGuardProduct(
        goldData: GuardProduct?,
        silverData: GuardProduct?,
        bronzeData: GuardProduct?
    ) {
    }


}
