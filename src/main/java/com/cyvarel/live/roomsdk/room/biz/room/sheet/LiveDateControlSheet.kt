/*
 * Shows the host's bottom sheet for a blind-date room, which highlights the current stage out of
 * four and lets the host either move to the next stage or end the activity. The stage is read once
 * from RoomData.blindDateDetailJson when the sheet is created. It decides which stage labels are
 * highlighted, which buttons are shown, and which confirmation message appears. Either button
 * opens a confirmation dialog through handleDateControl and then closes the sheet straight away.
 * Only confirming the dialog calls next, which sends nextStep or stop through BlindDateApi and
 * shows a toast if the call fails.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.content.Context
import android.view.View
import com.cyvarel.live.base.biz.blinddate.BlindDateApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLiveBottomDateControlBinding

/**
 * 相亲房主持人控制流程
 *
 */
class LiveDateControlSheet(activity: Activity) : BaseBottomSheet(activity),
    View.OnClickListener {
    /**
     * Binds to the sheet itself rather than inflating a layout, so the layout from getLayoutResId
     * must already be attached when this initializer runs.
     */
    private val binding = XlvsSheetLiveBottomDateControlBinding.bind(this)

    private val blindDateApi by lazyFast { BlindDateApi() }

    /**
     * Holds a stage from 1 to 4, and falls back to 1 when there is no detail or no state. It is
     * never reassigned, so a stage change made elsewhere only shows up in a newly created sheet.
     */
    private var curStatus = RoomData.blindDateDetailJson?.state ?: 1 // 当前步骤


    /**
     * 布局
     */
    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_live_bottom_date_control
    }

    init {
        setStatus(curStatus)

        // In stage 4 the separate end button is hidden and the main button itself ends the date.
        // In stages 1 to 3 the sheet shows "next step" plus a separate end button.
        if (curStatus == 4) {
            binding.tvEndDate.visibility = View.GONE
            binding.tvControl.setText(R.string.xlvs_hy_room_date_control_end_date)
        } else {
            binding.tvEndDate.visibility = View.VISIBLE
            binding.tvControl.setText(R.string.xlvs_hy_room_date_control_next_step)
        }

        binding.tvControl.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
    }

    /**
     * 点击
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvEndDate -> {
                handleDateControl(context, true)
                // The sheet closes as soon as the dialog is requested, whether or not the host
                // later confirms.
                dismiss()
            }
            binding.tvControl -> {
                // The main button stops the activity only in stage 4; in any earlier stage it
                // advances.
                val isStop = curStatus == 4

                handleDateControl(context, isStop)
                dismiss()
            }
        }
    }

    private fun handleDateControl(context: Context, isStop: Boolean) {
        if (isStop) {
            // Ending is refused in stage 1 with a toast, and no dialog is shown.
            if (curStatus == 1) {
                ToastUtil.showShort(R.string.xlvs_hy_room_date_control_introduce_cannot_end)
                return
            }
        }

        val msgId = if (isStop) {
            R.string.xlvs_hy_room_date_control_dialog_msg_end
        } else {
            // A stage of 1 asks to confirm moving to selection and 2 asks to confirm announcing.
            // Any other value, normally 3, asks to confirm date success.
            when (curStatus) {
                1 -> {
                    R.string.xlvs_hy_room_date_control_dialog_msg_select
                }

                2 -> {
                    R.string.xlvs_hy_room_date_control_dialog_msg_announce
                }

                else -> {
                    R.string.xlvs_hy_room_date_control_dialog_msg_date_success
                }
            }
        }

        val confirmId = if (isStop) {
            R.string.xlvs_hy_dialog_confirm
        } else {
            R.string.xlvs_hy_room_date_control_dialog_confirm
        }

        // The dialog cannot be dismissed by back or by tapping outside. Only the confirm button
        // reaches next, and it passes the same isStop value.
        val dialog = NormalAlertDialog.Builder(context)
            .setMessage(msgId)
            .setCancel(R.string.xlvs_hy_dialog_cancel)
            .setCancelable(false)
            .setConfirm(confirmId) {
                next(isStop)
            }
            .build()
        dialog?.show()
    }

    private fun next(isStop: Boolean) {
        // When curStatus is 4, the stop branch runs even if isStop is false. nextStep is sent the
        // current stage, and both success callbacks are empty, so the sheet's UI is not updated
        // here.
        if (curStatus != 4 && !isStop) { // 走下一步流程
            blindDateApi.nextStep(
                RoomData.roomIdV3,
                AccountManager.getInstance().currentUserId,
                curStatus
            ).mainThread().subscribe({

            }, {
                ToastUtil.showShort(it)
            })
        } else { // 结束活动
            blindDateApi.stop(RoomData.roomIdV3, AccountManager.getInstance().currentUserId)
                .mainThread().subscribe({

                }, {
                    ToastUtil.showShort(it)
                })
        }
    }

    /**
     * 初始化状态
     */
    private fun setStatus(status: Int) {
        // 相亲介绍阶段
        binding.tvIntroduce.isSelected = false
        // 选择女生阶段
        binding.ivArrowSelect.isSelected = false
        binding.tvSelect.isSelected = false
        // 公布结果阶段
        binding.ivArrowAnnounce.isSelected = false
        binding.tvAnnounce.isSelected = false
        // 约会阶段
        binding.ivArrowDateSuccess.isSelected = false
        binding.tvDateSuccess.isSelected = false

        // Stages light up cumulatively. For example, status 3 selects introduce, select and
        // announce together with their arrows, but not date success. A status below 1 leaves
        // everything cleared, and one above 4 lights every stage.
        when {
            status >= 1 -> {
                binding.tvIntroduce.isSelected = true
            }
        }
        when {
            status >= 2 -> {
                binding.ivArrowSelect.isSelected = true
                binding.tvSelect.isSelected = true
            }
        }

        when {
            status >= 3 -> {
                binding.ivArrowAnnounce.isSelected = true
                binding.tvAnnounce.isSelected = true
            }
        }

        when {
            status >= 4 -> {
                binding.ivArrowDateSuccess.isSelected = true
                binding.tvDateSuccess.isSelected = true
            }
        }
    }
}
