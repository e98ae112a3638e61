/*
 * Shows a non-cancelable centered sheet describing one sign-up task: its rewards as gift item
 * views and a title formatted with the task's day. Construction calls initView, which binds the
 * layout, adds the rewards and sets the title.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog.signup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpTask
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpGiftItemView
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyDialogSignUpTaskDetailBinding

class SignUpTaskDetailDialog(activity: Activity, var signUpTask: SignUpTask) :
    BaseCenterSheet(activity), View.OnClickListener {

    lateinit var binding: XlvsHyDialogSignUpTaskDetailBinding

    init {
        initView()
    }

    private fun initView() {
        setCancelable(false)
        binding = XlvsHyDialogSignUpTaskDetailBinding.bind(findViewById(R.id.rootView))
        binding.ivClose.setOnClickListener(this)

        val itemCount = signUpTask.rewards?.size ?: 0
        // With more than two rewards the views get no side margins. One or two rewards get 6dp
        // each side, which leaves a 12dp gap between two.
        val itemMarginStart = UIUtil.dpToPx(if (itemCount > 2) 0f else 6f)

        // If rewards is null, no gift views are added, but the title is still set.
        signUpTask.rewards?.forEachIndexed { index, item ->
            val giftItemView = SignUpGiftItemView(context)
            giftItemView.setItemInfo(item)
            binding.llGiftView.addView(giftItemView)

            (giftItemView.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                itemMarginStart
            (giftItemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                itemMarginStart
        }

        binding.tvTitle.text = context.getString(R.string.xlvs_hy_sign_up_task_detail_title, signUpTask.day)
    }

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_hy_dialog_sign_up_task_detail
    }

    /**
     * Only ivClose is handled here. With setCancelable(false), this is the only way the sheet
     * closes.
     */
    override fun onClick(v: View?) {
        if (v == binding.ivClose) {
            dismiss()
        }
    }

}
