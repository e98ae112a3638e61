/*
 * Decides whether a floating-screen jump needs confirmation and shows the confirmation dialog.
 * Callers check isIntercept first; when it returns true, they pass their navigation to
 * handleIntercept, which runs it only on confirm.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import android.content.Context

import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.room.RoomFloatingScreenConfirmDialogWorker
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources

object FloatInterceptorHelper {
    fun isIntercept(
        theJumpUrl:String? = null,
        hasRoomId:Boolean = false
    ):Boolean{
        // With a room id the URL is not inspected. Otherwise only URLs containing HOST_ROOM are
        // checked, and a null URL gives false. In both cases the answer comes from the worker for
        // the current user id.
        if(hasRoomId){
            return RoomFloatingScreenConfirmDialogWorker.available(AccountManager.getInstance().currentUserId)
        }
        return if(theJumpUrl?.contains(FloatHelperUniGift.HOST_ROOM) == true){
            RoomFloatingScreenConfirmDialogWorker.available(AccountManager.getInstance().currentUserId)
        }else{
            false
        }
    }

    fun handleIntercept(
        context: Context,
        confirm: () -> Unit,
    ) {
        // Confirm runs the callback. Cancel runs an empty action, so the callback is not called.
        val dialog: NormalAlertDialog? = NormalAlertDialog.Builder(context)
            .setMessageText(context.getString(RoomResources.string.confirm_newroom))
            .setConfirm(RoomResources.string.confirm) {
                confirm.invoke()
            }
            .setCancel(RoomResources.string.cancel) {
            }
            .build()
        dialog?.show()
    }
}
