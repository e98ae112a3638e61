/*
 * Shows a password settings menu with three entries. Forget only shows a contact toast. Set and
 * change open TransferSetPwdActivity and TransferChangePwdActivity, using this activity as the
 * launching context.
 */
package com.cyvarel.live.app.biz.pay

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.XlvsHyActivityTransferPwdSettingBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.toast.ToastUtil

class TransferPwdSettingActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.xlvs_hy_activity_transfer_pwd_setting

    private var binding: XlvsHyActivityTransferPwdSettingBinding? = null

    override fun initView() {
        binding = XlvsHyActivityTransferPwdSettingBinding.bind(findViewById(R.id.root))

        // The binding was just assigned above, so this block always runs.
        binding?.run {
            menuPwdForget.setOnClickListener { ToastUtil.showShort(R.string.pay_contact_us_txt) }
            // Inside run, this is the binding, so the activity must be named with
            // this@TransferPwdSettingActivity.
            menuPwdSet.setOnClickListener { TransferSetPwdActivity.open(this@TransferPwdSettingActivity) }
            menuPwdChange.setOnClickListener { TransferChangePwdActivity.open(this@TransferPwdSettingActivity) }
        }
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, TransferPwdSettingActivity::class.java)
            // A non-Activity context has no task to join, so the new-task flag is added or
            // startActivity would throw.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
