/*
 * Shows a queued bottom sheet with the viewer's remaining unblock count and, while any remain,
 * lets them confirm and unblock one target user through the account API. setData fills the counter
 * and the button and wires the click. Confirming leads to doUnblock, which calls the API inside
 * the context's lifecycle coroutine scope. On success it closes the sheet and posts
 * AnnualUserUnblockSuccessEvent carrying the same user id.
 */
package com.cyvarel.live.app.biz.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.XlvsSheetAnnualUserUnblockBinding
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.queue.QueuedSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.acct.UnblockCheckJson
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockEvent
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockSuccessEvent
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AnnualUserUnblockSheet : QueuedSheet<XlvsSheetAnnualUserUnblockBinding>() {

    override val binding by lazyFast { XlvsSheetAnnualUserUnblockBinding.bind(
        rootView.findViewById(R.id.layout_sheet_dialog)) }

    override fun getLayoutResId(): Int? = R.layout.xlvs_sheet_annual_user_unblock

    private var unblockEvent: AnnualUserUnblockEvent? = null

    @SuppressLint("SetTextI18n")
    fun setData(data: AnnualUserUnblockEvent, count: UnblockCheckJson?) {
        this.unblockEvent = data

        // A null UnblockCheckJson or null fields show as 0. With count=2 and total=5 this renders
        // "2" and "/5"; with a missing count it renders "0" and "/0" and shows the no-times
        // button.
        binding.tvAnnualUserUnblockLeftTimes.text = "${count?.count ?: 0}"
        binding.tvAnnualUserUnblockTotalTimes.text = "/${count?.total ?: 0}"
        val hasTimes = (count?.count ?: 0) > 0
        if (hasTimes) {
            binding.tvAnnualUserUnblockBtn.filletViewModel.setFillColor(ContextCompat.getColor(context, R.color.color_fba217))
            binding.tvAnnualUserUnblockBtn.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            binding.tvAnnualUserUnblockBtn.text = context.getString(R.string.magiclive_moreprivilege_unbansure_btn)
        } else {
            binding.tvAnnualUserUnblockBtn.filletViewModel.setFillColor(Color.parseColor("#0D6D748A"))
            binding.tvAnnualUserUnblockBtn.setTextColor(ContextCompat.getColor(context, R.color.color_364e61))
            binding.tvAnnualUserUnblockBtn.text = context.getString(R.string.magiclive_moreprivilege_unbansure_bannotime_btn)
        }

        // When hasTimes is false the click does nothing, and the button only shows the no-times
        // text.
        binding.tvAnnualUserUnblockBtn.setOnSingleClickListener{
            if (hasTimes) {
                // The dialog is built as non-cancelable and wraps the target name in a font tag to
                // highlight it in the title. Only the confirm action starts the unblock.
                NormalAlertDialog.Builder(context)
                        .setTitle_2(context.getString(R.string.magiclive_moreprivilege_panel_bad_user_desc,
                                "<font color=\"#FBA217\">${data.targetUserName}</font>"))
                        .setMessage(R.string.magiclive_moreprivilege_panel_unban_tip)
                        .setCancelable(false)
                        .setConfirm(R.string.livesdk_yes) {
                            doUnblock(data.targetUserId)
                        }
                        .build()
                        ?.show()
            }
        }
    }

    fun doUnblock(toMid:Long){
        // The loading indicator is dismissed on both the success and the error path.
        Loading.showLoading(context)
        context.getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi.unblock(toMid).getResult().onSuccess {
                Loading.dismiss(context)
                // A toast appears only when the response carries a non-empty msg. A success
                // without one closes silently.
                if(!it?.msg.isNullOrEmpty()){
                    ToastUtil.showShort(it?.msg)
                }
                dismiss()
                // The event carries toMid so listeners can tell which user was unblocked.
                EventBus.getDefault().post(AnnualUserUnblockSuccessEvent(toMid))
            }.onError {
                // On failure the sheet stays open and the error is only logged, with no toast
                // shown.
                Loading.dismiss(context)
                HyLog.e("AnnualUserUnblockSheet", "unblock error: ${it.message}", true)
            }
        }

    }
}
