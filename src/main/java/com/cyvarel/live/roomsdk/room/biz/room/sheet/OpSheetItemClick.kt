/*
 * Routes taps in the profile card's operation menu to the matching MiniProfileCardSheet action,
 * taking the target user and activity from the sheet. Each menu item's tag is its label string
 * resource. Paired labels, such as invite and mic-down, add and remove host, and voice off and on,
 * share one handler.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomShareManager
import org.json.JSONObject

class OpSheetItemClick internal constructor(private val sheet: MiniProfileCardSheet) : BaseSelectBottomSheet.OnSheetItemClickListener {
    override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
        // Tags not listed here are ignored.
        when (tag) {
            R.string.xlvs_to_fans_call-> {
                // 粉丝召集令
                RoomShareManager.requestInvite(3)
            }
            R.string.xlvs_hy_user_info_invite_mic, R.string.xlvs_hy_user_info_mic_down -> {
                MiniProfileCardSheet.opMicUpAndDown(sheet.activity, sheet.userId)
            }
            R.string.xlvs_hy_add_this_host, R.string.xlvs_hy_live_user_info_host_option_remove_host -> {
                // If the card has no member data, the click returns without doing anything.
                MiniProfileCardSheet.opSetUserHost(sheet.liveUserJson.member ?: return)
            }
            R.string.xlvs_hy_live_user_info_host_option_voice_off, R.string.xlvs_hy_live_user_info_host_option_voice_on -> { // 禁言
                MiniProfileCardSheet.opSpeechAndBan(sheet.activity, sheet.userId, sheet.closeStatus)
            }
            R.string.xlvs_hy_live_user_info_host_option_close_seat -> {
                MiniProfileCardSheet.opCloseSeat(sheet.activity, sheet.userId)
            }
            R.string.xlvs_hy_live_user_info_host_option_kick_out -> { // 踢出房间
                // As with the host option, missing member data ends the click early, and null is
                // passed as the third argument.
                MiniProfileCardSheet.opKickOutRoom(sheet.activity, sheet.liveUserJson.member ?: return, null)
            }
            R.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value, R.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value_final -> {
                MiniProfileCardSheet.opClearMicCharmValue(sheet.activity, sheet.userId)
            }
        }
    }
}
