/*
 * Bottom sheet that lets the host pick a room template from a paged grid and runs the choice
 * through a series of guards before asking for confirmation. Grid items come from the passed
 * config list, and a tap reaches dealTemplateItemClick through the adapter's listener. That method
 * shows a toast and closes when the pick is already current, when the embedded-game check refuses
 * it, or when a blind-date room lacks guests. Otherwise it opens a confirm dialog, and confirming
 * template 1 leads to the PK creation sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.content.Context

import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.other.TemplateConfigItemJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.pk.PkCreateSheet
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.spy.SpyReporter
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLiveBottomTemplateBinding
import com.cyvarel.live.util.log.HyLog

class LiveTemplateSwitchSheet(
    activity: Activity,
    configList: ArrayList<TemplateConfigItemJson>
) :
    BaseBottomSheet(activity) {

    var binding = XlvsSheetLiveBottomTemplateBinding.bind(this)

    init {
        // Only entries whose id is at most 4 reach the adapter.
        configList.filter { it.id <= 4 }.let { list ->
            val adapter = TemplateSwitchAdapter(list, object : TemplateSwitchAdapter.OnTemplateSwitchItemClickListener {
                override fun onTemplateSwitchItemClick(templateId: Int) {
                    HyLog.d("template", "deal template switch id: $templateId")
                    // 4: spy game template
                    if (templateId == 4)
                        // Template 4 taps are reported before the shared handling, so the report
                        // is sent even if the switch is refused later.
                        SpyReporter.reportSpyGameTemplateClick(context)

                    dealTemplateItemClick(templateId)
                }
            })
            binding.panelPageGridView.apply {
                setAdapter(adapter)
                // The adapter is registered both as the grid's data source and as its item click
                // listener.
                setOnItemClickListener(adapter)
                setPageIndicator(binding.panelPageIndicator)
            }
        }


    }


    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_live_bottom_template
    }

    /**
     * 处理模板点击事件.
     */
    fun dealTemplateItemClick(targetTemplate: Int) {
        // 点击当前模板
        if (targetTemplate == RoomData.getRoomTemplate()) {
            // Maps the current template to its "already in this mode" message. For example,
            // picking 3 while the room is in 3 shows the radio text, and any id outside 1..4 falls
            // back to the normal text.
            val textId = when (targetTemplate) {
                1 -> RoomResources.string.xlvs_hy_room_template_current_pk
                2 -> RoomResources.string.xlvs_hy_room_template_current_blind_date
                3 -> RoomResources.string.xlvs_hy_room_template_current_radio
                4 -> RoomResources.string.xlvs_hy_room_template_current_spy
                else -> RoomResources.string.xlvs_hy_room_template_current_normal
            }
            ToastUtil.showShort(textId)
            dismiss()
            return
        }
        val roomId = RoomData.getRoomIdV3()
        // True when RoomData does not report the template as embedded-game blocked and a game is
        // in progress for this room id; in that case the switch is refused.
        val blockedInEmbeddedGame = !RoomData.isEmbeddedGameBlockedTemplate() && EmbeddedGameRoomRuntime.isGameInProgress(roomId)
        if (blockedInEmbeddedGame) {
            ToastUtil.showShort(RoomResources.string.room_end_switch.toLocalString)
            dismiss()
            return
        }
        // 相亲房嘉宾数量不足，阻止切换模式
        if (targetTemplate == 2 && !checkGuestCount()) {
            ToastUtil.showLong(RoomResources.string.xlvs_hy_room_template_blind_date_mic_count_tip)
            dismiss()
            return
        }
        // 展示"确定切换当前房间模式"弹窗
        showConfirmDlg(context, targetTemplate)
        dismiss()
    }

    private fun onPkClick() {
        // pk正在使用记分牌时，房主不能创建pk
        val pkUsingScoreBoard =
            RoomInstance.getInstance().roomJson?.scoreboard_status == 1
        // While the room's scoreboard_status is 1, it returns early with a toast and no PK sheet
        // opens.
        if (pkUsingScoreBoard) {
            ToastUtil.showLong(RoomResources.string.xlvs_hy_The_room_is_using_the_scoreboard)
            return
        }
        // PkCreateSheet takes an Activity, so the sheet's context is cast to one.
        PkCreateSheet(context as Activity).showOption()
    }

    /**
     * 展示"确定切换当前房间模式"弹窗.
     */
    private fun showConfirmDlg(context: Context, targetTemplate: Int) {

        // The message is the same for every target. Only the confirm action branches on
        // targetTemplate: 1 opens the PK flow, and any other id goes to switchTemplate.
        NormalAlertDialog.Builder(context)
            .setMessageOnly(RoomResources.string.xlvs_hy_room_template_switch_msg)
            .setCancel(RoomResources.string.xlvs_hy_give_up)
            .setCancelable(false)
            .setCancelTextColor(RoomResources.color.xlvs_font_grey_60)
            .setConfirm(RoomResources.string.Confirm) {
                if (targetTemplate == 1) {// 一键PK弹窗
                    onPkClick()
                    return@setConfirm
                } else {
                    // 确认切换当前房间模式
                    switchTemplate(targetTemplate)
                }

            }.setConfirmTextColor(RoomResources.color.xlvs_font_grey_100)
            .setConfirmBgRes(RoomResources.drawable.bg_dialog_btn_confirm)
            .build()?.show()
    }

    // 切换模板确认文案
    private fun getMsgStrId(targetTemplate: Int): Int {
        return when (targetTemplate) {
            0 -> RoomResources.string.xlvs_hy_room_template_switch_msg_normal
            1 -> RoomResources.string.xlvs_hy_room_template_switch_msg_pk
            2 -> RoomResources.string.xlvs_hy_room_template_switch_msg_blind_date
            3 -> RoomResources.string.xlvs_hy_room_template_switch_msg_radio
            4 -> RoomResources.string.xlvs_hy_room_template_switch_msg_spy
            else -> RoomResources.string.xlvs_hy_room_template_switch_msg_blind_date
        }
    }

    private fun switchTemplate(targetTemplate: Int) {}

    /**
     * 嘉宾数量是否两人以上.
     */
    private fun checkGuestCount(): Boolean {
        val micList = RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list
        // Counts seats whose member is non-null, and a missing room detail or mic list counts as
        // zero. For example, three seats with one occupied gives 1, so the blind-date switch is
        // refused.
        val guestCount = micList?.count { it.member != null } ?: 0
        return guestCount >= 2
    }
}
