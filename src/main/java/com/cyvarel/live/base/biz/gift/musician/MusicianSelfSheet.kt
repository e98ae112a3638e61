/*
 * Shows a centered, non-cancelable sheet that lists the gifts of a SendMusicianResult in a grid,
 * with a close button and an again button. The grid has one column per gift, up to three. The
 * again button posts onAgainCallback to the main looper and then dismisses, so the callback runs
 * after the dismiss call. Set the callback before the user can tap.
 */
package com.cyvarel.live.base.biz.gift.musician

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetMusicianSelfBinding
import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult

class MusicianSelfSheet(val activity: Activity, data: SendMusicianResult?) :
        BaseCenterViewBindingSheet<XlvsHySheetMusicianSelfBinding>(activity) {

    override val binding: XlvsHySheetMusicianSelfBinding by lazyFast {
        XlvsHySheetMusicianSelfBinding.bind(
            rootView.findViewById(
                R_2.id.clRootView
            )
        )
    }
    private var adapter: MusicianSelfSheetAdapter? = null
    var onAgainCallback: (() -> Unit)? = null

    init {
        // Null data or an empty gift list triggers dismiss, but the setup below still runs and
        // binds that empty list.
        if (data == null || data.send_gifts?.isEmpty() == true) {
            dismiss()
        }
        setCancelable(false)

        // Example: five gifts give 3 columns, two give 2, and null or empty give 1.
        val spanCount = if (data?.send_gifts?.size ?: 0 > 2) 3 else (data?.send_gifts?.size ?: 1).coerceAtLeast(1)
        val manager = GridLayoutManager(context, spanCount)
        binding.recyclerview.layoutManager = manager
        adapter = MusicianSelfSheetAdapter(context)
        binding.recyclerview.adapter = adapter
        adapter?.setData(data?.send_gifts)

        binding.ivClose.setOnClickListener {
            it.visibility = View.GONE
            dismiss()
        }

        binding.tvAgain.setOnClickListener {
            Handler(Looper.getMainLooper()).post {
                onAgainCallback?.invoke()
            }
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_musician_self
    }
}
