/*
 * Shows two choices, email and phone, for recovering a password and forwards the chosen one to
 * LoginPasswordRetrieveActivity with mid and includeResetMid. Callers start it through open, which
 * writes every setting into intent extras; initView reads them back before wiring the click
 * handlers. When restrictUnboundSelection is set, tapping a channel that is not bound shows a
 * toast instead of navigating. The screen finishes itself when a ForgetPasswordFinishEvent is
 * delivered to it.
 */
package com.cyvarel.live.app.biz.acct.form.id

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.app.biz.me.LoginPasswordRetrieveActivity
import com.cyvarel.live.app.biz.me.RetrieveMode
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.acct.event.ForgetPasswordFinishEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForgetPasswordActivity : BaseThirdActivity() {

    var mid: String? = null
    private var includeResetMid: Boolean = false
    private var email: String? = null
    private var phone: String? = null
    /**
     * When false, both options always navigate, whatever the bound flags say.
     */
    private var restrictUnboundSelection: Boolean = false
    private var hasBoundEmail: Boolean = false
    private var hasBoundPhone: Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.act_forget_password
    }

    override fun initView() {
        mid = intent.getStringExtra(KEY_MID)
        includeResetMid = intent.getBooleanExtra(KEY_INCLUDE_RESET_MID, false)
        email = intent.getStringExtra(KEY_EMAIL)
        phone = intent.getStringExtra(KEY_PHONE)
        restrictUnboundSelection = intent.getBooleanExtra(KEY_RESTRICT_UNBOUND_SELECTION, false)
        // The fallback only applies when the extra is absent; open always writes it, so through
        // open the value is the caller's hasBoundEmail or its own default computed from email.
        hasBoundEmail = intent.getBooleanExtra(KEY_HAS_BOUND_EMAIL, !email.isNullOrEmpty())
        hasBoundPhone = intent.getBooleanExtra(KEY_HAS_BOUND_PHONE, !phone.isNullOrEmpty())

        findViewById<FilletConstraintLayout>(R.id.clEmail).setOnClickListener {
            // Example: with restrictUnboundSelection true and an empty email, hasBoundEmail
            // defaults to false, so a tap shows the toast and returns without opening the retrieve
            // screen.
            if (restrictUnboundSelection && !hasBoundEmail) {
                ToastUtil.showShort(getToLocalString(2131951938))
                return@setOnClickListener
            }
            LoginPasswordRetrieveActivity.open(
                context = this,
                mode = RetrieveMode.EMAIL,
                mid = mid,
                maskedPhone = email,
                includeResetMid = includeResetMid
            )
        }

        findViewById<FilletConstraintLayout>(R.id.clPhone).setOnClickListener {
            if (restrictUnboundSelection && !hasBoundPhone) {
                ToastUtil.showShort(getToLocalString(2131951939))
                return@setOnClickListener
            }
            LoginPasswordRetrieveActivity.open(
                context = this,
                mode = RetrieveMode.PHONE,
                mid = mid,
                maskedPhone = phone,
                includeResetMid = includeResetMid
            )
        }
    }

    /**
     * Delivered on the main thread, so finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun forgetPasswordFinishEvent(event: ForgetPasswordFinishEvent) {
        finish()
    }

    companion object {

        private const val KEY_MID = "mid"
        private const val KEY_INCLUDE_RESET_MID = "include_reset_mid"
        private const val KEY_EMAIL = "email"
        private const val KEY_PHONE = "phone"
        private const val KEY_RESTRICT_UNBOUND_SELECTION = "restrict_unbound_selection"
        private const val KEY_HAS_BOUND_EMAIL = "has_bound_email"
        private const val KEY_HAS_BOUND_PHONE = "has_bound_phone"

        /**
         * hasBoundEmail and hasBoundPhone default to whether email and phone are non-empty, so
         * callers pass them only to override that; a null mid, email or phone is stored as a null
         * extra and read back as null.
         */
        fun open(
            context: Context,
            mid: String?,
            email: String? = null,
            phone: String? = null,
            restrictUnboundSelection: Boolean = false,
            hasBoundEmail: Boolean = !email.isNullOrEmpty(),
            hasBoundPhone: Boolean = !phone.isNullOrEmpty(),
            includeResetMid: Boolean = false
        ) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra(KEY_MID, mid)
            intent.putExtra(KEY_INCLUDE_RESET_MID, includeResetMid)
            intent.putExtra(KEY_EMAIL, email)
            intent.putExtra(KEY_PHONE, phone)
            intent.putExtra(KEY_RESTRICT_UNBOUND_SELECTION, restrictUnboundSelection)
            intent.putExtra(KEY_HAS_BOUND_EMAIL, hasBoundEmail)
            intent.putExtra(KEY_HAS_BOUND_PHONE, hasBoundPhone)
            context.startActivity(intent)
        }
    }
}
