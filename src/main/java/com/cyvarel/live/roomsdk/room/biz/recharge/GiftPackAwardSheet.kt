/*
 * Shows a centered sheet that lists prizes in a three-column grid with a close button. It loads
 * nothing itself, so callers fill it through the public adapter.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.base.biz.widget.EvenlyItemDecoration
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetGiftPackAwardBinding

class GiftPackAwardSheet(activity: Activity): BaseCenterViewBindingSheet<XlvsSheetGiftPackAwardBinding>(activity) {
    /**
     * Binds rtContent from rootView on first read of binding, which first happens in init.
     */
    private val bindingLazy = lazy { XlvsSheetGiftPackAwardBinding.bind(rootView.findViewById(R.id.rtContent)) }
    var adapter: FirstRechargeAdapter? = null

    init {
        // When binding is null, neither the grid nor the close listener is set up.
        binding?.apply {
            recycler.layoutManager = GridLayoutManager(context, 3)
            adapter = FirstRechargeAdapter(activity)
            recycler.adapter = adapter
            recycler.addItemDecoration(EvenlyItemDecoration(getDp(8).toFloat(),3, getDp(8)))
            ivClose?.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_sheet_gift_pack_award
    }
    override val binding get() = bindingLazy.value
}
