/*
 * Shows a bottom sheet that prompts the user to complete their profile. The description is chosen
 * by kind, the nickname keyword is highlighted, and a button opens EditInfoActivity. initView
 * binds the layout; show fills the texts, wires the button and displays the sheet; dismiss clears
 * the shared showing flag.
 */
package com.cyvarel.live.app.biz.me.guide

import android.app.Activity
import android.view.View
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.EditInfoActivity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.highlightText
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFillInfoBottomSheetBinding

class FillInfoBottomSheet(private val activity: Activity, private val kind: Int) :
    BaseBottomSheet(activity) {

    companion object {
        const val KIND_AVATAR_AND_NAME = 1
        const val KIND_AVATAR_ONLY = 2
        const val KIND_NAME_ONLY = 3

        /**
         * Shared by every instance through the companion object. show sets it to true after
         * displaying a sheet, and any dismiss sets it to false. It therefore reflects only the
         * latest show or dismiss call, not how many sheets are open.
         */
        var showing = false
    }

    /**
     * Null until initView binds it. Every use in show goes through a safe call, so no text or
     * listener is set if show runs before initView.
     */
    private var binding: XlvsHyFillInfoBottomSheetBinding? = null

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_hy_fill_info_bottom_sheet
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        val container = rootView.findViewById<View>(R.id.constraintLayout)
        binding = XlvsHyFillInfoBottomSheetBinding.bind(container)
    }

    fun show(onShown: (() -> Unit)? = null) {
        val desc = getDescByKind(kind)
        val keyword = activity.getString(R.string.app_study_basic_nickname)
        binding?.tvTitle?.setText(R.string.hy_be_recommended.toLocalString())
        binding?.tvDesc?.setText(highlightText(desc, listOf(keyword), R.color.color_050000))
        binding?.tvGoEdit?.setText(R.string.hy_edit.toLocalString)

        binding?.tvGoEdit?.setOnSingleClickListener {
            EditInfoActivity.open(activity)
            dismiss()
        }
        super.showOption()
        showing = true

        onShown?.invoke()
    }

    override fun dismiss() {
        super.dismiss()
        showing = false
    }

    private fun getDescByKind(kind: Int): String {
        return when (kind) {
            KIND_AVATAR_AND_NAME -> R.string.hy_fill_avatar_and_name.toLocalString
            KIND_AVATAR_ONLY -> R.string.hy_upload_avatar.toLocalString
            KIND_NAME_ONLY -> R.string.hy_set_nickname.toLocalString
            else -> ""
        }
    }
}
