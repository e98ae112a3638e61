/*
 * Shows the room's alert dialogs: a host's invitation to take a mic seat, notices that the room
 * closed or carrying a host message, exit confirmations, and an admin's request to turn the mic
 * back on. The invitation dialog and the mic-on dialog each have a boolean guard so a second push
 * cannot stack another copy. Each guard is set when its dialog is built and reset by the dialog's
 * dismiss listener or by clear(). The mic-on dialog also closes itself through a runnable posted
 * on RoomHeartManager's handler.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.view.View
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.AnalyticManager
import com.cyvarel.live.base.infra.util.room.AutoInRoomHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.json.JsonExt

object RoomDialogUtils {

    /**
     * Blocks onVoiceOpen while a mic-on prompt is up, so repeated pushes show only one dialog.
     */
    var isShowVoiceOpenDialog = false

    /**
     * Kept so DismissVoiceOpenRun can close the dialog later; it is set back to null on dismiss
     * and in clear().
     */
    var voiceOpenDialog: NormalAlertDialog? = null

    /**
     * Posted 5000 ms after the mic-on dialog shows. Dismissing the dialog runs its dismiss
     * listener, which resets the guard and removes this runnable.
     */
    var DismissVoiceOpenRun = Runnable {
        voiceOpenDialog?.dismiss()
    }

    //主播邀请上麦推送
    fun anchorIniviteMic(context: Context?, data: String) {
        // A push is dropped if the context is null or an invitation is already showing. The dialog
        // appears only from the parse callback, so data that does not parse into MicJson shows
        // nothing.
        if (context != null && !isShowInvitesYouToMicDialog) {
            JsonExt.parseObject(data, MicJson::class.java) {
                showInviteMicUpDialog(context, it)
            }
        }
    }

    var isShowInvitesYouToMicDialog = false
    private fun showInviteMicUpDialog(context: Context, data: MicJson) {
        isShowInvitesYouToMicDialog = true
        NormalAlertDialog.Builder(context)
            .setMessage(context.getString(RoomResources.string.xlvs_hy_invites_you_to_use_the_mic, data.member?.name ?: ""))
            .setCancel(RoomResources.string.xlvs_hy_Ingore) {
                // Ignore sends a refusal with the room id, the user's own id and display name, and
                // the inviter's id; the response is not used.
                ApiServiceUtil.gLiveRoomApi.liveRefuseInviteMic(
                    RoomData.getRoomIdV3(), RoomData.getSelfMid(),
                    RoomInstance.getInstance().roomDetailJson?.self_member?.name,
                    data.member?.id
                ).mainThread().progressSubscribe {

                }
            }
            .setCancelable(false)
            .setDismissListener {
                isShowInvitesYouToMicDialog = false
            }
            .setConfirm(RoomResources.string.xlvs_hy_Accept) {
                isShowInvitesYouToMicDialog = false

                // Accepting re-checks the seat first. For example, if seat 3 was taken after the
                // invite arrived, the user gets a toast; otherwise the force-up request runs with
                // tag "invite". This path needs an Activity context because of the cast.
                if (!isMicEmpty(data.pos)) {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_live_invite_mic_up_not_empty)
                } else {
                    RoomHeartManager.getInstance().liveForceUpMic(context as Activity, data.pos, "invite", isInvite = true)
                }
            }
            .setDismissListener {
                isShowInvitesYouToMicDialog = false
            }.build()?.show()
    }

    /**
     * A positive pos names one seat and asks whether that seat is idle. Zero or a negative pos
     * means any seat, which is true if at least one seat in mic_list is idle. If the seat or the
     * list is unknown, it returns true.
     */
    private fun isMicEmpty(pos: Int): Boolean {
        if (pos > 0) {
            RoomInstance.getInstance().getMicPos(pos)?.let {
                return it.isSeatIdle()
            }
        } else {
            RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list?.let {
                return it.any { mic ->
                    mic.isSeatIdle()
                }
            }
        }
        return true
    }

    /**
     * Shows a message with only an OK button; OK ends the automatic room-entry flow.
     */
    fun anchorContent(context: Context?, message: String) {
        if (context != null) {
            val dialog = NormalAlertDialog.Builder(context)
                .setMessage(message)
                .setCancelVisibility(View.GONE)
                .setCanceledOnTouchOutside(false)
                .setConfirm(RoomResources.string.xlvs_hy_ok) {
                    AutoInRoomHelper.finishAutoInRoom()
                }.build()
            dialog?.show()
        }
    }

    /**
     * Has no confirm action, so the dialog only informs the user.
     */
    fun roomClose(context: Context?) {
        if (context != null) {
            val dialog = NormalAlertDialog.Builder(context)
                .setMessage(RoomResources.string.xlvs_hy_Room_is_closed)
                .setCancelVisibility(View.GONE)
                .setCanceledOnTouchOutside(false)
                .build()
            dialog?.show()
        }
    }

    /**
     * Confirming calls liveQuit and then exit, in that order, with the same "pos13,roomEdit" tag;
     * "wait" just closes the dialog.
     */
    fun roomEdit(context: Context?) {
        if (context != null) {
            val dialog = NormalAlertDialog.Builder(context)
                .setMessage(RoomResources.string.xlvs_hy_Sure_to_log_out_of_the_room)
                .setConfirm(RoomResources.string.xlvs_hy_exit) {
                    RoomInstance.getInstance()
                        .liveQuit(RoomData.getRoomIdV3(), from = "pos13,roomEdit")
                    RoomInstance.getInstance().exit(reason = "pos13,roomEdit")
                }.setCancel(RoomResources.string.xlvs_hy_wait, null)
                .build()
            dialog?.show()
        }
    }

    /**
     * Works the same way as roomEdit, tagged "pos14,roomGoldCoins", after a warning that coins are
     * not refunded.
     */
    fun roomGoldCoins(context: Context?) {
        if (context != null) {

            val dialog = NormalAlertDialog.Builder(context)
                .setTitle(RoomResources.string.xlvs_hy_Alert)
                .setMessage(RoomResources.string.xlvs_hy_Gold_coins_will_not_be_refunded_if_you_leave_now)
                .setConfirm(RoomResources.string.xlvs_hy_Confirm) {
                    RoomInstance.getInstance()
                        .liveQuit(RoomData.getRoomIdV3(), from = "pos14,roomGoldCoins")
                    RoomInstance.getInstance().exit(reason = "pos14,roomGoldCoins")
                }
                .build()
            dialog?.show()
        }
    }

    fun onVoiceOpen(context: Context?, data: String) {
        if (context != null && !isShowVoiceOpenDialog) {
            val me =
                RoomInstance.getInstance().getMic(AccountManager.getInstance().currentUserId)
            // Prompts only when the user holds a seat with close_status 1; the dialog is built on
            // AnalyticManager.activity rather than the passed context.
            if (me != null && me.close_status == 1) {
                isShowVoiceOpenDialog = true
                voiceOpenDialog = NormalAlertDialog.Builder(AnalyticManager.activity)
                    .setMessage(RoomResources.string.xlvs_hy_admin_invites_you_to_open_mic)
                    .setCancelable(false)
                    .setConfirm(RoomResources.string.xlvs_hy_Open_mic) {
                        val mic = RoomInstance.getInstance()
                            .getMicIndex(AccountManager.getInstance().currentUserId)
                        // -1 means the user no longer holds a seat, so confirming does nothing.
                        if (mic == -1) {
                            return@setConfirm
                        }
                        RoomHeartManager.getInstance().roomChangeVoice(
                            AccountManager.getInstance().currentUserId,
                            "invited",
                            mic,
                            0
                        )
                    }
                    .setDismissListener {
                        isShowVoiceOpenDialog = false
                        voiceOpenDialog = null
                        RoomHeartManager.getInstance().mHandler.removeCallbacks(DismissVoiceOpenRun)
                    }
                    .setCancel(RoomResources.string.xlvs_hy_Reject)
                    .build()
                voiceOpenDialog?.show()
                // dismiss the invitation automatically after 5 seconds
                RoomHeartManager.getInstance().mHandler.postDelayed(DismissVoiceOpenRun, 5000)
            }
        }
    }

    /**
     * Resets both guards and cancels the pending auto-dismiss; it drops the dialog reference
     * without dismissing the dialog.
     */
    fun clear() {
        isShowInvitesYouToMicDialog = false
        isShowVoiceOpenDialog = false
        RoomHeartManager.getInstance().mHandler.removeCallbacks(DismissVoiceOpenRun)
        voiceOpenDialog = null
    }
}
