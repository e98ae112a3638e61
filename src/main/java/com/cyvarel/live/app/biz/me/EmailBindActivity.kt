/*
 * Lets the user bind an email address to the account using a verification code, or unbind the
 * currently bound one. The mode is chosen once in initView from the status cached in
 * AccountManager. In bind mode, text watchers on both inputs keep the action button enabled only
 * while both are non-blank. A successful send-code request starts a 60-second countdown, run as a
 * Flow in the lifecycle coroutine scope; its Job is kept in a field so it can be cancelled. A
 * successful bind refetches the status into AccountManager before finishing, while a successful
 * unbind clears the cached status and may force a logout followed by a new login.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.cyvarel.live.app.biz.acct.form.id.EmailBindDialogHelper
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Both successful bind and successful unbind call finish, so the mode picked in initView is never
 * switched on this screen.
 */
@Deprecated(message = "don't need")
class EmailBindActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_email_bind
    }

    /**
     * Seconds left on the send-code label; set to 60 when a countdown starts and put back to 60
     * when the flow completes or is cancelled.
     */
    private var mCountDownTick: Int = 0
    /**
     * Job of the running countdown flow; null until the first successful send.
     */
    private var mCountdownJob: Job? = null

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, EmailBindActivity::class.java))
        }
    }

    override fun initView() {
        // A missing cached status (null json) counts as not bound, so the bind layout is shown.
        // The captured value is reused by the button listener below, so the button always performs
        // the action its label was set for.
        val isBind = AccountManager.getInstance().emailBindStatusJson?.is_bind
        if (isBind == true) {
            intiUnBindEmail()
        } else {
            initBindEmail()
        }
        // Attached in both modes, although unbind mode hides the input rows that contain this
        // view.
        findViewById<TextView>(R.id.tvSendCode)?.setOnClickListener {
            sendEmailCode()
        }

        findViewById<FilletTextView>(R.id.btnBind)?.setOnClickListener {
            if (isBind == true) {
                unBindEmail()
            } else {
                bindEmail()
            }
        }
    }

    /**
     * Called before the watchers are added, so the button starts disabled when both fields are
     * empty.
     */
    private fun initBindEmail() {
        findViewById<TextView>(R.id.title).text = getString(R.string.str_bind_success_email)
        findViewById<FilletTextView>(R.id.tvBoundEmail).visibility = View.GONE
        findViewById<FilletConstraintLayout>(R.id.email_bind_email_change).visibility = View.VISIBLE
        findViewById<FilletConstraintLayout>(R.id.email_bind_code_change).visibility = View.VISIBLE
        findViewById<FilletTextView>(R.id.btnBind).text = getString(R.string.str_bind_now)
        updateBindViewStatus()
        findViewById<EditText>(R.id.etBindEmail).addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBindViewStatus()
            }
        })
        findViewById<EditText>(R.id.etEmailVerifyCode).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateBindViewStatus()
            }
        })
    }

    private fun updateBindViewStatus() {
        if (findViewById<EditText>(R.id.etBindEmail).text.toString().trim().isNotEmpty() && findViewById<EditText>(R.id.etEmailVerifyCode).text.toString().trim().isNotEmpty()) {
            findViewById<FilletTextView>(R.id.btnBind).filletViewModel.setFillColor(resources.getColor(R.color.color_8E51FF))
            findViewById<FilletTextView>(R.id.btnBind).setTextColor(resources.getColor(R.color.base_tx_primary))
            findViewById<FilletTextView>(R.id.btnBind).isEnabled = true
        } else {
            findViewById<FilletTextView>(R.id.btnBind).filletViewModel.setFillColor(resources.getColor(R.color.color_6B6B6B))
            findViewById<FilletTextView>(R.id.btnBind).setTextColor(resources.getColor(R.color.base_tx_tertiary))
            findViewById<FilletTextView>(R.id.btnBind).isEnabled = false
        }
    }

    /**
     * Nothing disables the button in this mode, so unbind is always clickable.
     */
    private fun intiUnBindEmail() {
        findViewById<TextView>(R.id.title).text = getString(R.string.str_email)
        findViewById<FilletTextView>(R.id.tvBoundEmail).visibility = View.VISIBLE
        findViewById<FilletConstraintLayout>(R.id.email_bind_email_change).visibility = View.GONE
        findViewById<FilletConstraintLayout>(R.id.email_bind_code_change).visibility = View.GONE
        findViewById<FilletTextView>(R.id.tvBoundEmail).text = AccountManager.getInstance().emailBindStatusJson?.email
        findViewById<FilletTextView>(R.id.btnBind).text = getString(R.string.str_unbind_dlttip_btn)
    }

    /**
     * send email code
     */
    private fun sendEmailCode() {
        val emailStr = findViewById<EditText>(R.id.etBindEmail).text.toString().trim()
        // Only checks that "@" and "." are present, in any order: "x@y" is rejected, while ".@"
        // passes.
        if (TextUtils.isEmpty(emailStr) || !emailStr.contains("@") || !emailStr.contains(".")) {
            ToastUtil.showShort(getString(R.string.str_email_format_error))
            return
        }
        // If no lifecycle scope is available, no request is sent and no message is shown.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi
                    .sendEmailCode(findViewById<EditText>(R.id.etBindEmail).text.toString().trim(), 2)
                    .getResult()
                    .onSuccess {
                        ToastUtil.showShort(getString(R.string.str_send_success))
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
                        startCountDown()
                    }
                    .onError {
                        ToastUtil.showShort(it)
                    }
        }
    }

    /**
     * bind email
     */
    private fun bindEmail() {
        // Sends the trimmed email and code with no format check; the enabled state from
        // updateBindViewStatus is the only guard.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi
                    .bindEmail(findViewById<EditText>(R.id.etBindEmail).text.toString().trim(), findViewById<EditText>(R.id.etEmailVerifyCode).text.toString().trim())
                    .getResult()
                    .onSuccess {
                        ToastUtil.showShort(getString(R.string.str_bind_success))
                        // Finishing waits for the status refetch, so if the refetch fails an error
                        // toast is shown and the screen stays open even though the bind succeeded.
                        updateBindEmailStatus()
                        EmailBindDialogHelper.closeDialogByBindEmail()
                    }
                    .onError {
                        ToastUtil.showShort(it)
                    }
        }
    }

    private fun updateBindEmailStatus() {
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi
                    .emailBindStatus()
                    .getResult()
                    .onSuccess {
                        // Replaces the cached status so later screens read the newly bound email.
                        AccountManager.getInstance().emailBindStatusJson = it
                        finish()
                    }
                    .onError {
                        ToastUtil.showShort(it)
                    }
        }
    }

    private fun unBindEmail() {
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi
                    .unbindEmail(AccountManager.getInstance().emailBindStatusJson?.email)
                    .getResult()
                    .onSuccess {
                        ToastUtil.showShort(getString(R.string.str_unbind_success))
                        // Cleared before branching, so both branches leave no cached email behind.
                        AccountManager.getInstance().emailBindStatusJson = null
                        // A null response or any value other than 1 takes the plain finish path. A
                        // value of 1 logs out, opens login with this activity as context, notifies
                        // EventBus subscribers with LogoutEvent and reports a "logout" analytics
                        // event.
                        if (it?.force_log_out == 1) {
                            AccountManager.getInstance().logout()
                            AccountManager.getInstance().login(this@EmailBindActivity)
                            EventBus.getDefault().post(LogoutEvent())
                            reportEvent(this@EmailBindActivity, "logout", "user")
                            finish()
                        } else {
                            finish()
                        }
                    }
                    .onError {
                        ToastUtil.showShort(it)
                    }
        }
    }

    /**
     * 启动倒计时
     */
    internal fun startCountDown() {
        // Stops any earlier flow so two countdowns cannot write to the same label.
        cancelCountDown()
        mCountDownTick = 60
        findViewById<TextView>(R.id.tvSendCode).setBackgroundResource(R.drawable.ic_748cff_round_button_bg)
        findViewById<TextView>(R.id.tvSendCode).setTextColor(resources.getColor(R.color.base_tx_tertiary))
        findViewById<TextView>(R.id.tvSendCode).setText(getString(R.string.str_captcha_timeout, mCountDownTick.toString()))
        findViewById<TextView>(R.id.tvSendCode).isEnabled = false
        // With no scope, no countdown runs and the button stays disabled, showing the 60-second
        // label.
        getLifecycleCoroutineScope()?.let {
            mCountdownJob = countDownCoroutines(mCountDownTick, it,
                { t ->
                    mCountDownTick = t
                    findViewById<TextView>(R.id.tvSendCode).setText(getString(R.string.str_captcha_timeout, mCountDownTick.toString()))
                }, null,
                {
                    // onCompletion also runs on cancellation. A countdown cancelled mid-way, e.g.
                    // at 42, leaves the button disabled. A normal run ends on tick 0, so the
                    // button is restored.
                    if (mCountDownTick <= 1) {
                        findViewById<TextView>(R.id.tvSendCode).isEnabled = true
                        findViewById<TextView>(R.id.tvSendCode).setText(getString(R.string.str_resend))
                        findViewById<TextView>(R.id.tvSendCode).setBackgroundResource(R.drawable.ic_creation_button_bg_shape)
                        findViewById<TextView>(R.id.tvSendCode).setTextColor(resources.getColor(R.color.base_tx_primary))
                    }
                    mCountDownTick = 60
                })
        }
    }

    /**
     * 协程 kt实现的计时器
     * @param total 时长
     * @param scope 协程上下文
     * @param onTick 回调
     * @param onStart 开始回调
     * @param onFinish  结束回调
     * @return Job
     */
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits total, total-1 … 0 with a one-second delay after each value, including the last.
        // For total 60 that is 61 ticks and about 61 seconds before completion. Each tick passes
        // through onEach before the upstream finishes, so onFinish runs after the last tick.
        return flow {
            for (i in total.downTo(0)) {
                emit(i)
                delay(1000)
            }
        }
                .flowOn(Dispatchers.Main)
                .onStart { onStart?.invoke() }
                .onCompletion { onFinish?.invoke() }
                .onEach { onTick.invoke(it) }
                .launchIn(scope)
    }

    /**
     * Cancelling triggers the onCompletion callback, which resets the tick count but restores the
     * button only when the count was 1 or less.
     */
    fun cancelCountDown() {
        mCountdownJob?.cancel()
    }

    /**
     * Cancelling here stops the flow from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }
}
