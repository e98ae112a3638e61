/*
 * Centered sheet showing the result of a light-up send, built entirely in init from a
 * SendLightUpResult. A win and a loss get different backgrounds and name views, and the loss view
 * shows the result's loss text. The sent gifts fill a grid of one to three columns. The again
 * button runs onAgainCallback, which the caller sets, after the sheet is dismissed.
 */
package com.cyvarel.live.base.biz.gift.lightup

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetLightUpSelfBinding
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult

/**
 * 点亮自己弹框
 */
@SuppressLint("ViewConstructor")
class LightUpSelfSheet(
    val activity: Activity,
    data: SendLightUpResult?,
) : BaseCenterSheet(activity) {
    /**
     * Bound to clRootView inside the layout that getLayoutResId returns.
     */
    var binding: XlvsHySheetLightUpSelfBinding? = null

    private var adapter: LightUpSelfSheetAdapter? = null
    var onAgainCallback: (() -> Unit)? = null

    init {
        binding = XlvsHySheetLightUpSelfBinding.bind(findViewById(R_2.id.clRootView))
        // With no result or no sent gifts the sheet is dismissed at once, but the rest of init
        // still runs.
        if (data == null || data.send_gifts.isNullOrEmpty()) {
            this.dismiss()
        }
        // A null result counts as a loss here, so the loss layout is shown with null loss text.
        if (data?.is_win == true) {
            binding?.layoutSheetDialog?.setBackgroundResource(R_2.drawable.xlvs_hy_bg_light_up_self_tips)
            binding?.tvName?.visibility = View.VISIBLE
            binding?.tvName2?.visibility = View.GONE
        } else {
            binding?.layoutSheetDialog?.setBackgroundResource(R_2.drawable.xlvs_hy_bg_light_up_self_tips2)
            binding?.tvName?.visibility = View.GONE
            binding?.tvName2?.visibility = View.VISIBLE
            binding?.tvName2?.text = data?.loss_text
        }
        // Outside taps and back cannot close the sheet, leaving the close and again buttons.
        setCancelable(false)
        // A grid needs at least one span, even when there are no gifts to show
        val colum = (data?.send_gifts?.size ?: 0).coerceIn(1, 3)
        // For example, 2 gifts give 2 columns, and 5 gifts give 3 columns with 2 rows.
        val layoutManager = GridLayoutManager(context, colum)
        binding?.recyclerview?.layoutManager = layoutManager
        adapter = LightUpSelfSheetAdapter(context)
        binding?.recyclerview?.adapter = adapter
        adapter?.setData(data?.send_gifts)
        val cnt = data?.cnt
        // cnt is passed as a format argument into the localized "again" label.
        binding?.tvAgain?.text = context.getString(R_2.string.xlvs_hy_open_n_times_again, cnt)
        binding?.ivClose?.setOnClickListener {
            it.visibility = View.GONE
            dismiss()
        }
        binding?.tvAgain?.setOnClickListener {
            // Posting defers the callback until after the dismiss() below has run in this click.
            Handler(Looper.getMainLooper()).post {
                onAgainCallback?.invoke()
            }
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_light_up_self
    }

}
