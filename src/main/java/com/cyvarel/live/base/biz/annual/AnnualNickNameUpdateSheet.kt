/*
 * Shows a centered confirmation sheet whose title names the level that uses the nickname.
 * Confirming closes the sheet and then runs the caller's callback, while cancelling only closes
 * it. The binding is attached to the rtContent view inside rootView.
 */
package com.cyvarel.live.base.biz.annual

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsSheetNickNameUpdateBinding

class AnnualNickNameUpdateSheet(
    activity: Activity,
    levelName: String, confirmCallback: () -> Unit) : BaseCenterViewBindingSheet<XlvsSheetNickNameUpdateBinding>(activity) {

    /**
     * Bound on first access, which happens in init, so rootView must already hold rtContent by the
     * time the subclass init runs.
     */
    override val binding: XlvsSheetNickNameUpdateBinding by lazy {
        XlvsSheetNickNameUpdateBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_sheet_nick_name_update
    }

    init {
        binding.tvTitle.text = context.getString(R_2.string.privilege_nickname_used_by_level, levelName)
        binding.dialogConfirm.setOnSingleClickListener{
            dismiss()
            confirmCallback()
        }
        binding.dialogCancel.setOnSingleClickListener {
            dismiss()
        }
    }

}
