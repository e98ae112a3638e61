/*
 * Shows a bottom sheet that takes a six-digit payment password from an on-screen number keyboard
 * and then sends a coin transfer for the amount and recipient in jsAccountTransfer. Keyboard
 * events change mInputString, and handlePwdInput redraws the six slots from its length. When all
 * six digits are in, the password is encrypted with HyPwdAesCrypto and sent through
 * AccountTransferApi in a lifecycle coroutine. The result goes back as JSON through the optional
 * callback. isQuit decides whether dismiss asks the user to confirm first.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.coinspay

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.recharge.coinspay.AccountTransferApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.roomsdk.bean.other.ChatListUpdateEvent
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSAccountTransfer
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySheetAccountTransferBinding
import com.cyvarel.live.roomsdk.room.infra.widget.SafeNumberKeyboardView
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The optional function receives {"status":1} on success, or status 2 with a reason on failure.
 */
class AccountTransferSheet(
    activity: Activity,
    val jsAccountTransfer: JSAccountTransfer,
    val function: CallBackFunction? = null
) : BaseBottomSheet(activity), SafeNumberKeyboardView.OnSafeNumberKeyboardListener {

    private var binding: XlvsHySheetAccountTransferBinding? = null

    companion object {
        private const val TAG = "coinsPay"
    }

    /**
     * The three lists below run in parallel: index i in each is the i-th password slot, so the
     * order of the add calls must match the layout.
     */
    private val mInputTextViews = ArrayList<TextView>()
    private val mInputCursorAnimViews = ArrayList<SafeLottieAnimationView>()
    private val mInputFilletLayoutViews = ArrayList<FilletLayout>()
    /**
     * Holds the digits typed so far; onInput keeps its length between 0 and 6.
     */
    private val mInputString = StringBuffer()
    private val mPayApi by lazyFast { AccountTransferApi() }

    /**
     * Set only in onPaySuccess, so that dismiss closes the sheet without the give-up dialog.
     */
    private var isQuit: Boolean = false

    init {
        binding?.run {
            mInputCursorAnimViews.add(animation1)
            mInputCursorAnimViews.add(animation2)
            mInputCursorAnimViews.add(animation3)
            mInputCursorAnimViews.add(animation4)
            mInputCursorAnimViews.add(animation5)
            mInputCursorAnimViews.add(animation6)

            mInputTextViews.add(et1)
            mInputTextViews.add(et2)
            mInputTextViews.add(et3)
            mInputTextViews.add(et4)
            mInputTextViews.add(et5)
            mInputTextViews.add(et6)

            mInputFilletLayoutViews.add(layout1)
            mInputFilletLayoutViews.add(layout2)
            mInputFilletLayoutViews.add(layout3)
            mInputFilletLayoutViews.add(layout4)
            mInputFilletLayoutViews.add(layout5)
            mInputFilletLayoutViews.add(layout6)

            ivClose.setOnClickListener {
                dismiss()
            }

            safeNumberKeyboardView.setOnSafeNumberKeyboardListener(this@AccountTransferSheet)
        }
        // Queued with post, so the empty state (cursor on slot 0) is drawn after construction
        // rather than during it.
        post {
            handlePwdInput()
        }

        setPayInfo()
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_account_transfer
    }

    private fun setPayInfo() {
        binding?.run {
            tvCoinsCount.text = jsAccountTransfer.coins.toString()
            CurrencyWorker.setGoldIcon(ivGold)
            // %d needs an integral mid; for example 1234 gives "(ID 1234)".
            tvUserId.text = String.format("(ID %d)", jsAccountTransfer.mid)
            tvUserName.text = jsAccountTransfer.name
            wivAvatar.builder.setImageUrl(jsAccountTransfer.avatar_url).build()
        }
    }

    override fun initView(rootView: View) {
        binding = XlvsHySheetAccountTransferBinding.bind(rootView.findViewById(R_2.id.rootView))
    }

    /**
     * The close button also lands here. Unless isQuit is set, the user must confirm: "give up"
     * runs the real dismiss with the same arguments, and "continue" does nothing, so the sheet
     * stays open.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        if (isQuit) {
            super.dismiss(animate, listener)
            return
        }
        NormalAlertDialog.Builder(context)
            .setMessage(R_2.string.xlvs_hy_sure_to_give_up_pay)
            .setCancel(R_2.string.xlvs_hy_give_up) {
                super.dismiss(animate, listener)
            }
            .setConfirm(R_2.string.xlvs_hy_continue_pay) {

            }
            .build()?.show()
    }

    /**
     * Digits after the sixth are ignored, and the value is appended as decimal text, so 7 adds
     * "7".
     */
    override fun onInput(value: Int) {
        if (mInputString.length < 6) {
            mInputString.append(value)
            handlePwdInput()
        }
    }

    /**
     * Draws every slot from the input length alone. For example, at length 2 slots 0–1 show a dot,
     * and slot 2 shows the playing cursor and its stroke. At length 6 no index matches, so no
     * cursor is shown.
     */
    private fun handlePwdInput() {
        val length = mInputString.length
        mInputCursorAnimViews.forEachIndexed { index, lottieAnimationView ->
            if (index == length) {
                lottieAnimationView.isVisible = true
                lottieAnimationView.playAnimation()
            } else {
                lottieAnimationView.isVisible = false
                lottieAnimationView.cancelAnimation()
            }
        }

        mInputTextViews.forEachIndexed { index, textView ->
            if (index < length) {
                textView.text = "\u00b7"
            } else {
                textView.text = ""
            }
        }

        mInputFilletLayoutViews.forEachIndexed { index, filletLayout ->
            if (index == length) {
                filletLayout.filletViewModel.setStrokeVisible1(true)
            } else {
                filletLayout.filletViewModel.setStrokeVisible1(false)
            }
        }

        // All six digits entered: encrypt and submit, then reset the input
        if (length == 6) {
            val origin = mInputString.toString()
            val encrypt = HyPwdAesCrypto.encrypt(origin)
            // If encryption fails, the input stays at six digits. onInput then ignores further
            // digits, so only onDelete can shorten it.
            if (encrypt.isNullOrEmpty()) {
                HyLog.d(TAG, "pay pwd encrypted failed!!! origin pwd length:${mInputString.length}")
            } else {
                // Type 0 goes to the managed-account transfer; any other value is treated as a
                // member transfer.
                if (jsAccountTransfer.type == 0) {
                    transferToManagedAccount(encrypt)
                } else {
                    transferToMember(encrypt)
                }
                // The input is cleared as soon as the request is launched, not when it finishes.
                // The redraw then sees length 0, so it does not submit again.
                mInputString.delete(0, mInputString.length)
                handlePwdInput()
            }
        }
    }

    private fun transferToMember(pwdEncrypted: String) {
        // When no lifecycle scope is available, nothing is sent and the callback is never called.
        getLifecycleCoroutineScope()?.launch {
            mPayApi.transferToMember(jsAccountTransfer.coins, jsAccountTransfer.mid, pwdEncrypted)
                .getResult().onSuccess {
                    onPaySuccess()
                }.onError {
                    onPayFailed(it)
                }
        }
    }

    private fun transferToManagedAccount(pwdEncrypted: String) {
        getLifecycleCoroutineScope()?.launch {
            mPayApi.transferToManagedAccount(
                jsAccountTransfer.coins, jsAccountTransfer.mid, pwdEncrypted
            ).getResult().onSuccess {
                onPaySuccess()
            }.onError {
                onPayFailed(it)
            }
        }
    }

    /**
     * Shows a toast, reports status 1, and posts ChatListUpdateEvent so chat lists can refresh.
     */
    private fun onPaySuccess() {
        ToastUtil.showShort(R_2.string.xlvs_hy_coins_pay_success)
        val jsonObject = JSONObject().apply {
            put("status", 1)
        }
        function?.onCallBack(jsonObject.toString())
        EventBus.getDefault().post(ChatListUpdateEvent())

        // isQuit must be true before dismiss(), or the give-up dialog would appear after a
        // completed payment.
        isQuit = true
        dismiss()
    }

    /**
     * The sheet stays open with its input already cleared, so the user can type the password
     * again. If the message is null, org.json's put leaves out the reason key.
     */
    private fun onPayFailed(it: Throwable) {
        ToastUtil.showShort(it.message)
        val jsonObject = JSONObject().apply {
            put("status", 2)
            put("reason", it.message)
        }
        function?.onCallBack(jsonObject.toString())
    }

    /**
     * Deleting on empty input only redraws the slots.
     */
    override fun onDelete() {
        if (mInputString.isNotEmpty()) {
            mInputString.deleteCharAt(mInputString.length - 1)
        }
        handlePwdInput()
    }
}
