/*
 * Bottom sheet that shows a description with one phrase highlighted and a button that closes the
 * sheet and opens AccountSafeSettingActivity. show builds the view first so the binding exists
 * before the button's click listener is attached, then shows the sheet and sets the shared showing
 * flag. dismiss clears that flag again.
 */
package com.cyvarel.live.app.biz.acct.form.third

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.View
import com.cyvarel.live.app.biz.me.AccountSafeSettingActivity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.highlightText
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyAccountMigrateBottomSheetBinding

class AccountMigrateBottomSheet(val activity: Activity) : BaseBottomSheet(activity) {

    companion object {
        /**
         * Shared by every instance: set to true by show and set back to false by dismiss on any
         * instance.
         */
        var showing = false
    }

    override fun getLayoutResId(): Int? = R.layout.xlvs_hy_account_migrate_bottom_sheet

    private var mBinding: XlvsHyAccountMigrateBottomSheetBinding? = null
    override fun initView(rootView: View) {
        super.initView(rootView)
        mBinding = XlvsHyAccountMigrateBottomSheetBinding.bind(rootView.findViewById(R.id.rlRoot))

        val tvDesc1 = getToLocalString(R.string.pico_me_legacy_account_transfer_desc)
        val tvDesc1High = getToLocalString(R.string.pico_send_code_phone)
        // The phrase is highlighted only if the localized description contains it; otherwise the
        // plain text is used.
        mBinding?.tvDesc1?.text = if (tvDesc1.contains(tvDesc1High))
            highlightText(
                tvDesc1, listOf(tvDesc1High), R.color.xc_6B1AF0
            ) else tvDesc1
    }

    fun show() {
        // initView would otherwise run only as the sheet is shown, after the click action is set.
        initViewNow()
        // If no binding was created, the sheet still shows, but the button gets no listener.
        mBinding?.let {
            it.tvBindPhone?.setOnClickListener {
                // Dismissing first also resets showing before the settings screen opens.
                dismiss()
                AccountSafeSettingActivity.open(activity)
            }
        }
        super.showOption()
        showing = true
    }

    override fun dismiss() {
        super.dismiss()
        showing = false
    }
}
