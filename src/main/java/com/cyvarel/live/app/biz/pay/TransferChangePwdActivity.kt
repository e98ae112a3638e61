/*
 * Changes a coin password with three fields: the old password and the new one entered twice. The
 * confirm button is dimmed until all three fields hold six characters. A tap checks the input
 * again, makes sure both new entries match, encrypts the old and new passwords, and sends them
 * through PwdApi. On success the screen shows a toast and closes; on error it shows the error's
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
import com.cyvarel.live.app.databinding.XlvsHyLayoutActivityCoinPwdChangeBinding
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

class TransferChangePwdActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.xlvs_hy_layout_activity_coin_pwd_change

    /**
     * Built on first use, so a screen that never confirms never creates the API object.
     */
    private val mPwdApi by lazyFast { PwdApi() }

    /**
     * Assigned in initView. Any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: XlvsHyLayoutActivityCoinPwdChangeBinding

    override fun initView() {
        binding = XlvsHyLayoutActivityCoinPwdChangeBinding.bind(findViewById(R.id.root))

        // Blocks screenshots and screen recording while passwords are typed on this screen.
        BaseActivityUtils.applyDisableScreenCapture(this)

        binding.run {
            // Sets the starting look before any typing, so the button starts at 0.4 alpha with
            // empty fields. Alpha is visual only and the button stays clickable.
            tvBtnConfirm.alpha = if (checkInputValid()) 1.0f else 0.4F
            // Each of the three watchers checks all three fields, because any one of them may be
            // the last to reach six characters.
            etPwdOld.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    tvBtnConfirm.alpha = if (checkInputValid()) 1.0f else 0.4F
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            etPwdNew1.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    tvBtnConfirm.alpha = if (checkInputValid()) 1.0f else 0.4F
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            etPwdNew2.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    tvBtnConfirm.alpha = if (checkInputValid()) 1.0f else 0.4F
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            tvBtnConfirm.setOnClickListener {
                modifyPwd()
            }
        }
    }

    private fun modifyPwd() {
        // Taps on the dimmed button still land here, so short input gets a toast instead of a
        // request.
        if (!checkInputValid()) {
            ToastUtil.showShort(R.string.pay_error_2)
            return
        }
        // Only the two new entries are compared. The old password is checked by the server, not
        // here.
        if (!isPwdSame()) {
            ToastUtil.showShort(R.string.pay_set_pwd_password_not_same_txt)
            return
        }

        val oldPwd = encryptOldPwd()
        val newPwd = encryptNewPwd()
        // If encryption gives null or empty for either password, the method stops without any
        // toast.
        if (oldPwd.isNullOrEmpty() || newPwd.isNullOrEmpty()) {
            return
        }

        // lifecycleScope cancels the request when the activity is destroyed, so the toast and
        // finish never run after that.
        lifecycleScope.launch {
            getResult(mPwdApi.changeCoinsPassword(oldPwd, newPwd)).onSuccess {
                ToastUtil.showShort(R.string.pay_change_pwd_success)
                finish()
            }.onError {
                ToastUtil.showShort(it.message)
            }
        }
    }

    private fun encryptOldPwd(): String? {
        return HyPwdAesCrypto.encrypt(binding.etPwdOld.text.toString())
    }

    private fun encryptNewPwd(): String? {
        // Only the first new entry is sent. The second is used only by isPwdSame.
        return HyPwdAesCrypto.encrypt(binding.etPwdNew1.text.toString())
    }

    fun checkInputValid(): Boolean {
        binding.run {
            // Counts characters only: "12345" fails, "123456" passes. The kind of characters is
            // not checked here.
            return etPwdOld.text.length == 6 && etPwdNew1.text.length == 6 && etPwdNew2.text.length == 6
        }
    }

    private fun isPwdSame(): Boolean {
        val pwd0 = binding.etPwdNew1.text.toString()
        val pwd1 = binding.etPwdNew2.text.toString()
        return pwd0 == pwd1
    }


    companion object {
        fun open(context: Context) {
            val intent = Intent(context, TransferChangePwdActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK or Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
