/*
 * A bottom sheet where the user writes a declaration, can tick a box to aim it at a target user
 * id, and publishes it through the live API. notifyPublishBtn is the one place that enables or
 * greys the send button, and it runs on every text change, checkbox toggle and send-state change.
 * While a request is in flight, isSending blocks resubmission, the sheet cannot be cancelled and a
 * loading overlay covers it; finishSending undoes all three. The outcome reaches the listener as a
 * status code, after which the sheet dismisses itself.
 */
package com.cyvarel.live.roomsdk.room.biz.declaration

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvarel.live.base.biz.widget.DialogWindowRegistry
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.gift.DeclarationInfo
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.WfSheetDeclarationBinding
import com.cyvarel.live.util.android.AndroidPlatformUtil
import rx.schedulers.Schedulers

class SendDeclarationSheet(
    private val activity: Activity,
    val listener: OnSendDeclarationListener
) : BottomSheetDialog(activity, R.style.my_dialog_theme) {

    /**
     * Bound in onCreate only when root_layout is found, and initView runs only in that case.
     */
    lateinit var binding: WfSheetDeclarationBinding
    private var sendingLoading: Loading? = null
    /**
     * Checked both by notifyPublishBtn and by sendDeclaration, so a second tap cannot start
     * another request.
     */
    private var isSending = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.let {
            DialogWindowRegistry.track(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wf_sheet_declaration)
        setFullWidthStyle()
        findViewById<View>(R.id.root_layout)?.let {
            binding = WfSheetDeclarationBinding.bind(it)
            initView()
        }
    }

    private fun setFullWidthStyle() {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun initView() {

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSend.setOnClickListener {
            sendDeclaration()
        }

        binding.layoutContent.setOnClickListener {
            AndroidPlatformUtil.hideSoftInput(context, binding.etDeclarationInput)
        }

        // 表态给指定用户id
        binding.cbDeclarationAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvTargetUser.visibility = View.VISIBLE
                binding.layoutTargetIdInput.visibility = View.VISIBLE
            } else {
                binding.tvTargetUser.visibility = View.GONE
                binding.layoutTargetIdInput.visibility = View.GONE
            }
            notifyPublishBtn()
        }

        binding.etDeclarationInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length, e.g. "12/30"; a null sequence counts as 0.
                binding.inputLength.text = "${s?.length ?: 0}/30"
                notifyPublishBtn()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etTargetIdInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                notifyPublishBtn()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun notifyPublishBtn() {
        // Unchecked box: always valid. Checked box: valid only if the trimmed id is non-empty,
        // e.g. "  " fails.
        val targetIdValid =
            !binding.cbDeclarationAgree.isChecked || binding.etTargetIdInput.text.toString()
                .trim().length > 0
        if (!isSending && !binding.etDeclarationInput.text.toString()
                .isBlank() && targetIdValid
        ) {
            binding.tvSend.filletViewModel.apply {
                setFillColor(context.resources.getColor(R.color.xlvs_main_normal))
            }
            binding.tvSend.setTextColor(context.resources.getColor(R.color.xlvs_font_grey_100))
            binding.tvSend.isEnabled = true
        } else {
            binding.tvSend.filletViewModel.apply {
                setFillColor(context.resources.getColor(R.color.xlvs_background_2))
            }
            binding.tvSend.setTextColor(context.resources.getColor(R.color.xlvs_font_grey_30))
            binding.tvSend.isEnabled = false
        }
    }

    private fun sendResultBack(status: Int, data: DeclarationInfo?) {
        listener.onSendDeclaration(status, data)
        dismiss()
    }

    private fun sendDeclaration() {
        if (!isSending && isShowing && binding.tvSend.isEnabled) {
            // Content is sent untrimmed, although the button check above only rejects blank text.
            var content = binding.etDeclarationInput.text.toString()
            // 0 is sent when the box is unchecked. A checked box whose trimmed id fails to parse
            // as a Long, e.g. "12a" or a number beyond Long range, sends nothing.
            var userId: Long = 0
            // With the box unchecked, userId stays 0.
            if (  binding.cbDeclarationAgree.isChecked) {
                try {
                    userId = binding.etTargetIdInput.text.toString().trim().toLong()
                }catch (e: Exception){
                    // Returning before isSending is set leaves the sheet editable and cancelable
                    // after a bad id.
                    ToastUtil.showShort(e)
                    return
                }
            }
            // isSending must be set before notifyPublishBtn so the button is greyed for the
            // duration of the request.
            isSending = true
            notifyPublishBtn()
            setCancelable(false)

            AndroidPlatformUtil.hideSoftInput(context, binding.etDeclarationInput)

            sendingLoading = Loading.showLoadingIn(binding.root)

            ApiServiceUtil.gLiveApi
                .publishDeclaration(content, userId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(activity))
                .doAfterTerminate {
                    finishSending()
                }
                .doOnUnsubscribe {
                    // Posted to the UI thread because unsubscription can happen on a thread other
                    // than the main one.
                    activity.runOnUiThread {
                        finishSending()
                    }
                }
                .subscribe({ result ->
                    dismissSendingLoading()
                    // A null result is treated as a failure and reported as status 0.
                    if (result != null && result.success) {
                        sendResultBack(1, result.info)
                    } else {
                        ToastUtil.showShort(result?.fail_msg)
                        sendResultBack(0, null)
                    }

                }, {
                    dismissSendingLoading()
                    // Network or parsing errors are reported as status 2; the toast appears after
                    // the sheet has dismissed.
                    sendResultBack(2, null)
                    ToastUtil.showShort(it)
                })

        }
    }

    private fun dismissSendingLoading() {
        // Removing the overlay from its parent is skipped when it was never added or is already
        // gone.
        sendingLoading?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        sendingLoading = null
    }

    private fun finishSending() {
        dismissSendingLoading()
        isSending = false
        setCancelable(true)
        notifyPublishBtn()
    }

    override fun onStop() {
        // Clears the overlay if the sheet stops while a request is still running.
        dismissSendingLoading()
        super.onStop()
    }

    interface OnSendDeclarationListener {
        /**
         * status is 1 on success with the returned info, 0 when the server rejects, and 2 when the
         * request errors; data is null unless status is 1.
         */
        fun onSendDeclaration(status: Int, data: DeclarationInfo?)
    }

    companion object {
        private const val TAG = "SendDeclarationSheet"
    }
}
