/*
 * Bottom sheet where the signed-in user sets a remark name for the user tMid. The init block wires
 * the input field, the clear, cancel and confirm buttons, and then opens the soft keyboard.
 * Confirm sends the field text through IntimacyApi.nickRemark, launched in the coroutine scope of
 * the current activity. A loading indicator stays up until the result arrives; on success the
 * nickname list is fetched again and the sheet closes after a delay.
 */
package com.cyvarel.live.base.biz.favorability

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsSheetRemarkNameBinding
import com.cyvarel.live.util.android.AndroidPlatformUtil
import kotlinx.coroutines.launch

class RemarkNameSheet(
    activity: Activity,
    private val tMid: Long?
) : BaseBottomSheet(activity) {

    /**
     * Bound during construction from the view with id content; every listener in the init block
     * reads the views through it.
     */
    private var binding: XlvsSheetRemarkNameBinding? = XlvsSheetRemarkNameBinding.bind(
        findViewById(R_2.id.content))

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_sheet_remark_name
    }

    init {
        binding?.run {
            edtName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    val currentLength = s?.toString()?.length ?: 0
                    // Input over 20 characters is cut back to its first 20, so pasting 25
                    // characters keeps characters 0 to 19 and shows the limit toast. setText
                    // re-enters this watcher, but the new length is 20, so it does not truncate
                    // again.
                    if (currentLength > 20) {
                        ToastUtil.showShort(context?.getString(R_2.string.xlvs_remark_name_input_limit_tips))
                        val newText = s?.toString()?.substring(0, 20)

                        binding?.edtName?.setText(newText)
                    }
                }
            })
        }

        binding?.run {
            ivClose.setOnClickListener {
                // Clearing the field gives the watcher a length of 0, so no limit toast appears.
                edtName.setText("")
            }
        }

        binding?.run {
            tvCancek.setOnClickListener {
                dismiss()
            }
        }

        binding?.run {
            tvSure.setOnClickListener {
                // The loading indicator is dismissed in both the success and the error branch
                // below.
                Loading.showLoading(context)

                // If no scope is returned for the current activity, the launch is skipped.
                getLifecycleCoroutineScope(ActivityInstanceUtils.getCurrentActivity())?.launch {
                    // Sends tMid, the current user's id and the field text as it is when confirm
                    // is tapped.
                    IntimacyApi().nickRemark(tMid, AccountManager.getInstance().currentUserId,
                        binding?.edtName?.text.toString())
                        .getResult()
                        .onSuccess {
                            Loading.dismiss(context)
                            ToastUtil.showShort(it?.message)
                            // Requests the nickname list again after the remark is saved.
                            NicknameManager.getNicknameList()

                            // The sheet closes 2200 ms after success, while the server's message
                            // toast is showing.
                            UiHandler.postActionDelay(2200) {
                                dismiss()
                            }
                        }
                        .onError {
                            Loading.dismiss(context)
                            ToastUtil.showShort(it.message);
                        }
                }
            }
        }

        binding?.run {
            // Posted so the keyboard request runs after the field has been attached and laid out.
            edtName.post {
                AndroidPlatformUtil.showSoftInput(binding?.edtName, context)
            }
        }
    }

}
