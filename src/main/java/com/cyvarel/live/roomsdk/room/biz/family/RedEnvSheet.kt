/*
 * A non-cancellable centered sheet that shows family red envelopes either as one opened envelope
 * or as a banner of records. lazyShowOption picks the mode from data and from: rp_idx -1 with from
 * 3 opens the single view for assignRpId. Otherwise rp_idx -1 or an empty record list shows a
 * toast and dismisses, and anything else shows the banner. In single mode, onSuccess waits for
 * openBySingle's callback. Every dismiss cleans the banner first.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvInfo
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetRedEnvBinding

/**
 * 红包
 */
class RedEnvSheet(
    activity: Activity,
    var data: FamilyRedEnvInfo?,
    var from: Int,
    var assignRpId: Long? = null
) : BaseCenterViewBindingSheet<XlvsSheetRedEnvBinding>(activity) {

    /**
     * Binding is made from the rtContent view inside rootView on first access, so binding must not
     * be read before rootView exists.
     */
    private val bindingDelegate by lazy {
        XlvsSheetRedEnvBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    init {
        setCancelable(false)
    }

    override val binding: XlvsSheetRedEnvBinding
        get() = bindingDelegate

    override fun getLayoutResId(): Int {
        return R_2.layout.xlvs_sheet_red_env
    }

    fun lazyShowOption(onSuccess: (() -> Unit)? = null) {
        if (data?.rp_idx == -1 && from == 3) {
            showSingle {
                showOption()
                onSuccess?.invoke()
            }
        } else if (data?.rp_idx == -1 || (data?.rp_records?.size ?: 0) == 0) {
            ToastUtil.showShort("暂无红包可领取")
            dismiss()
        } else {
            showOption()
            showBanner()
            onSuccess?.invoke()
        }
    }

    private fun showBanner() {
        binding.reBanner.visibility = View.VISIBLE
        binding.singleView.visibility = View.GONE
        binding.singleClose.visibility = View.GONE
        binding.reBanner.onDismissListener = {
            dismiss()
        }
        binding.reBanner.setData(data, from)
    }

    private fun showSingle(onSuccess: (() -> Unit)? = null) {
        binding.singleView.scaleX = .68f
        binding.singleView.scaleY = .68f
        binding.reBanner.visibility = View.GONE
        binding.singleView.visibility = View.VISIBLE
        binding.singleClose.visibility = View.VISIBLE
        binding.singleView.openBySingle(assignRpId) {
            onSuccess?.invoke()
        }
        binding.singleClose.setOnClickListener {
            dismiss()
        }
    }

    fun updateItem() {
        binding.reBanner.updateItem()
    }

    override fun dismiss() {
        // Releases the banner before the base dismiss. The banner's own dismiss listener and the
        // single close button also come through here.
        binding?.reBanner?.clean()
        super.dismiss()
    }

}
