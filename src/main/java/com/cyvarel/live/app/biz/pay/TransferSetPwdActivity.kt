/*
 * Lets the user set a six-character coin password by typing it twice. initView binds the layout
 * and applies BaseActivityUtils.applyDisableScreenCapture. It also ties both fields' text watchers
 * to checkInputValid, which dims the confirm button to 0.4 alpha until both fields hold exactly 6
 * characters. Pressing confirm runs setPwd, which checks length, then equality, passes the first
 * field's text through HyPwdAesCrypto.encrypt and sends it with PwdApi.changeCoinsPassword inside
 * lifecycleScope. Success shows a toast and finishes the screen, and failure shows the error
 * message.
 */
package com.cyvarel.live.app.biz.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.XlvsHyLayoutActivityCoinPwdSetBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivityUtils
import com.cyvarel.live.base.biz.pay.PwdApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.webview.coinspay.HyPwdAesCrypto
import kotlinx.coroutines.launch

class TransferSetPwdActivity : BaseActivity() {
    private lateinit var binding: XlvsHyLayoutActivityCoinPwdSetBinding
    private val mPwdApi by lazyFast { PwdApi() }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_layout_activity_coin_pwd_set
    }

    override fun initView() {
        // binding is lateinit, so it must be assigned here before any watcher or click handler
        // reads it.
        binding = XlvsHyLayoutActivityCoinPwdSetBinding.bind(findViewById(R.id.content))
        BaseActivityUtils.applyDisableScreenCapture(this)
        // Sets the starting state: with both fields empty, this gives 0.4.
        binding.tvBtnConfirm.alpha = if (checkInputValid()) 1f else 0.4f
        binding.etPwd1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Recomputed after every edit, so 6 and 5 characters give 0.4, and 6 and 6 give 1.
            override fun afterTextChanged(s: Editable?) {
                binding.tvBtnConfirm.alpha = if (checkInputValid()) 1f else 0.4f
            }

        })
        binding.etPwd2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.tvBtnConfirm.alpha = if (checkInputValid()) 1f else 0.4f
            }
        })
        // The button stays clickable while dimmed, so setPwd repeats the length check itself.
        binding.tvBtnConfirm.setOnClickListener {
            setPwd()
        }
    }

    private fun setPwd() {
        if (!checkInputValid()) {
            ToastUtil.showShort(com.cyvarel.xrtc.R.string.pay_tips_pwd6)
            return
        }
        // Equality is only checked once both lengths are 6, so the mismatch toast never covers a
        // short entry.
        if (!isPwdSame()) {
            ToastUtil.showShort(R.string.text_the_password_do_not_match)
            return
        }
        val newPwd = encryptNewPwd()
        // A null or empty encryption result makes the click do nothing, with no toast.
        if (!newPwd.isNullOrEmpty()) {
            lifecycleScope.launch {
                val observable = mPwdApi.changeCoinsPassword(null, newPwd)
                val result = observable.getResult()
                result.onSuccess {
                    ToastUtil.showShort(R.string.text_successfully_set)
                    // The screen closes only on success, so after an error the user can edit and
                    // retry.
                    finish()
                }.onError {
                    ToastUtil.showShort(it.message)
                }
            }
        }

    }

    private fun encryptNewPwd(): String? {
        return HyPwdAesCrypto.encrypt(binding.etPwd1.text.toString())
    }

    fun checkInputValid(): Boolean {
        // This counts characters of any kind, not only digits, so "12345a" passes.
        if (binding.etPwd1.text.length == 6 && binding.etPwd2.text.length == 6) {
            return true
        } else {
            return false;
        }

    }

    private fun isPwdSame(): Boolean {
        val pwd1 = binding.etPwd1.text.toString()
        val pwd2 = binding.etPwd2.text.toString()

        // This compares the two fields exactly, including case.
        return pwd1 == pwd2
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, TransferSetPwdActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity context such as the application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
