/*
 * Pairs a listener base class, whose hooks all default to doing nothing, with three message codes
 * kept in the companion object, so callers override only the hooks they need.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import android.content.Context

class ToastDialogUtils {
    /**
     * Declared abstract with no abstract members, so it must be subclassed, yet no hook has to be
     * overridden.
     */
    open abstract class OnShowToastDialogListener {

        //触发警告的显示方式
        open fun showToast(type: Int) {

        }

        open fun showToast(message: String) {

        }

        open fun showToastFaled() {

        }

        open fun showToastNetFaled() {

        }

        open fun anchorConetent(context: Context?, message: String) {

        }

        open fun anchorIniviteMic(context: Context?, data: String) {

        }

        open fun onVoiceOpen(context: Context?, data: String) {
        }

        open fun roomClose(context: Context?) {

        }

        open fun clearDialog() {
        }
    }

    companion object {
        const val theHostTookYouOutOfMic = 3001//主持人将你抱下麦
        const val theHostTurnedOffYourMic = 3002//主持人已关闭你的麦位
        const val openMicInvitationSent = 3003//已向主持人发送开麦申请
    }
}
