/*
 * Shows the results of opening special packs in a centered sheet that cannot be cancelled. It
 * holds a grid of result cells, a button to open again labelled with the total item count, and a
 * hint that appears when any item has product_type 10. The init block does all the setup: it sizes
 * the grid from the data count, gives the list to SpecialPackSelfSheetAdapter and wires the
 * buttons. showOption then attaches the sheet to viewFl, so the caller must set viewFl before
 * showing the sheet.
 */
package com.cyvarel.live.base.biz.gift.luckbag

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.base.biz.event.SheetShowEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetSpecialPackSelfBinding
import com.cyvarel.live.roomsdk.bean.gift.SendSpecialPackResult
import com.cyvarel.live.util.android.ActivityUtil
import com.xl.basic.coreutils.android.DimensionUtil
import org.greenrobot.eventbus.EventBus

class SpecialPackSelfSheet(
    val activity: Activity,
    var data: List<SendSpecialPackResult?>,
    openRingMsg: String? = null
) :
    BaseCenterSheet(activity) {
    /**
     * This is the container that showOption adds the sheet to. If it is still null, nothing is
     * attached, but the sheet is still marked as added.
     */
    var viewFl: ViewGroup? = null
    var binding: XlvsHySheetSpecialPackSelfBinding? = null

    private var adapter: SpecialPackSelfSheetAdapter? = null
    var onAgainCallback: (() -> Unit)? = null

    init {
        binding = XlvsHySheetSpecialPackSelfBinding.bind(findViewById(R_2.id.clRootView))
        // Setup goes on after this dismiss, so an empty sheet is still fully built.
        if (data.isEmpty()) {
            dismiss()
        }
        setCancelable(false)
        // The column count follows the item count up to a maximum of three: 1 item gives 1 column,
        // 2 give 2, and 3 or more give 3. An empty list gives 1 column through coerceAtLeast.
        val spanCount = if (data.size > GRID_SPAN_COUNT - 1) GRID_SPAN_COUNT else data.size.coerceAtLeast(1)
        updateRecyclerHeight()
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        binding?.recyclerview?.layoutManager = gridLayoutManager
        adapter = SpecialPackSelfSheetAdapter(context)
        binding?.recyclerview?.adapter = adapter
        adapter?.setData(data)

        var totalCount = 0
        // Null entries are skipped. For example, items with product_num 2 and 3 label the button
        // with a total of 5.
        data.forEach { if (it != null) totalCount += it.product_num }
        binding?.tvAgain?.text = context.getString(R_2.string.xlvs_hy_open_n_times_again, totalCount)

        var msg: String? = openRingMsg
        // For every item of product_type 10, tvDescResult gets openRingMsg, or the default hint if
        // that message is blank. If no such item exists, the text view keeps whatever its layout
        // defines.
        if (data.isNotEmpty()) {
            data.forEach {
                if (it?.product_type != 10) {
                    return@forEach
                }

                if (msg.isNullOrBlank()) {
                    msg = context.getString(R_2.string.xlvs_hy_open_lucky_bag_result_hint)
                }
                binding?.tvDescResult?.text = msg
            }
        }

        binding?.ivClose?.setOnClickListener {
            it.visibility = View.GONE
            dismiss()
        }

        // The sheet dismisses before the callback runs, so the callback sees the sheet already
        // gone.
        binding?.tvAgain?.setOnClickListener {
            dismiss()
            onAgainCallback?.invoke()
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_special_pack_self
    }

    private fun updateRecyclerHeight() {
        val layoutParams = binding?.recyclerview?.layoutParams
        // More than three items means more than one grid row, so the height is fixed at 195dp and
        // the larger background is used. Otherwise the grid wraps its content and the small
        // background is used.
        if (data.size > GRID_SPAN_COUNT) {
            layoutParams?.height = DimensionUtil.dip2px(MAX_VISIBLE_GRID_HEIGHT_DP)
            binding?.layoutSheetDialog?.background =
                context.resources.getDrawable(R_2.drawable.xlvs_hy_bg_special_pack_tips)
        } else {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding?.layoutSheetDialog?.background =
                context.resources.getDrawable(R_2.drawable.xlvs_hy_bg_special_pack_tips_small)
        }
        binding?.recyclerview?.layoutParams = layoutParams
    }

    override fun showOption(): Boolean {
        // Returns false without showing anything when the activity is finishing or destroyed. The
        // isAdded check makes a repeated call return true with no further effect.
        if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
            return false
        }
        if (!isAdded) {
            // -1 is MATCH_PARENT, so the sheet fills the container in both directions.
            viewFl?.addView(this, FrameLayout.LayoutParams(-1, -1))
            showOptionAnimation()
            setAdded(true)
            callbackShow()
            EventBus.getDefault().post(SheetShowEvent())
            setDismiss(false)
        }
        return true
    }

    companion object {
        private const val GRID_SPAN_COUNT = 3
        private const val MAX_VISIBLE_GRID_HEIGHT_DP = 195f
    }
}
