/*
 * Collects a real name and ID number, sends them to the user API, and reports the outcome through
 * a callback held in the companion object. Text watchers on both fields mark the next-step button
 * as selected only while both trimmed inputs are non-empty, and a click on a selected button
 * starts the request. A success updates the cached account, saves it, closes the screen, posts two
 * events and reports true. The authCompleted flag keeps onDestroy from reporting false after a
 * result has already been reported.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.identity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.netbiz.callback.ProgressSubscriber
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event.AuthRealNameSuccessEvent
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IdentityAuthActivity: BaseActivity() {

    /**
     * 姓名
     */
    val etName: EditText by lazyFast {
        findViewById(RoomResources.id.et_name)
    }

    /**
     * 身份证号
     */
    val etIdCard: EditText by lazyFast {
        findViewById(RoomResources.id.et_id_card)
    }

    /**
     * 下一步
     */
    val tvNextStep: TextView by lazyFast {
        findViewById(RoomResources.id.tv_next_step)
    }

    /**
     * Set once a result has been reported, so onDestroy does not invoke the callback a second time
     * after onSuccess or onAuthError has already done so.
     */
    private var authCompleted = false

    /**
     * Layout that must contain et_name, et_id_card and tv_next_step, which the lazy views look up.
     */
    override fun getLayoutResId() = RoomResources.layout.xlvs_hy_activity_identity_auth

    override fun initView() {
        etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Recomputes the button state on every edit, so clearing either field turns submission
            // off straight away.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkCanSubmit()
            }
        })
        etIdCard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkCanSubmit()
            }
        })
        findViewById<TextView>(RoomResources.id.tv_next_step).setOnClickListener {
            // The selected state is set only by checkCanSubmit, so a click while either field is
            // blank does nothing.
            if (tvNextStep.isSelected) {
                // 检查一下是不是空
                val trimRealName = etName.text?.trim()
                if (trimRealName.isNullOrEmpty()) {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_text_input_real_name)
                    return@setOnClickListener
                }
                val trimRealId = etIdCard.text?.trim()
                if (trimRealId.isNullOrEmpty()) {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_text_input_id_card)
                    return@setOnClickListener
                }

                // 请求服务器
                auth()
            }
        }
    }

    /**
     * Whitespace-only input counts as empty, so a name of "  " with any ID leaves the button
     * unselected.
     */
    private fun checkCanSubmit() {
        val canSubmit = etName.text.trim().isNotEmpty() && etIdCard.text.trim().isNotEmpty()
        tvNextStep.isSelected = canSubmit
    }

    /**
     * The values are trimmed again here, so the server never gets leading or trailing spaces.
     */
    private fun auth() {
        val name = etName.text.toString().trim()
        val id = etIdCard.text.toString().trim()
        ApiServiceUtil.gUserApi
                .updateRealNameAuth(name, id)  //姓名  身份证
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ProgressSubscriber<EmptyJson>(this, true, true) {
                    override fun onNext(dataJson: EmptyJson?) {
                        onSuccess(dataJson)
                    }

                    override fun onError(e: Throwable) {
                        // The base subscriber handles the error first, and only then is the
                        // failure reported to the caller.
                        super.onError(e)
                        onAuthError(e)
                    }
                })
    }

    fun onAuthError(e: Throwable?) {
        HyLog.d("BaseActivity", localClassName + " " + e?.message)
        authCompleted = true
        mCallback?.invoke(false)
    }

    fun onSuccess(data: EmptyJson?) {
        authCompleted = true

        //更新信息
        val userInfo = AccountManager.getInstance().getAccount().userInfo
        // Marks the cached account as verified, and saving it keeps that state on disk.
        userInfo.is_real_name = 1
        AccountManager.getInstance().saveToPreference(userInfo)

        // finish only requests closing, and authCompleted is already true, so the later onDestroy
        // reports nothing more.
        finish()
        EventBus.getDefault().post(RealAuthEvent())
        EventBus.getDefault().post(AuthRealNameSuccessEvent())
        mCallback?.invoke(true)
    }

    companion object {
        /**
         * Shared by every instance, so each call to open replaces any callback stored before it.
         */
        private var mCallback: ((Boolean) -> Unit)? = null

        fun open(context: Context, callback: ((Boolean) -> Unit)? = null) {
            // When the user is not logged in, no screen starts and the callback is never invoked.
            if (AccountManager.getInstance().isLogin(context)) {
                Intent(context, IdentityAuthActivity::class.java).let {
                    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context
                    // that is not an Activity.
                    if (context !is Activity) {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(it)
                    mCallback = callback
                }
            }
        }
    }

    override fun onDestroy() {
        // The isFinishing check means a destroy for a configuration change reports nothing, and
        // only a real exit without a result reports false.
        if (isFinishing && !authCompleted) {
            mCallback?.invoke(false)
        }
        super.onDestroy()
    }
}
