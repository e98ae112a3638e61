/*
 * Shows a confirmation dialog before using the noble experience card in selectedNobleExpCardJson,
 * and on confirm asks the server to use it and then refreshes the stored account profile.
 * selectedNobleExpCardJson is shared state that must be set before useNobleExpCard is called, and
 * both the dialog text and the request read it. The message is chosen from the user's current
 * noble info: no noble, a noble of type 0, or another type whose name is compared with the card's.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.cyvarel.live.base.biz.widget.GLAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.noble.NobleExpCardJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance

object NobleExpCardHelper {

    /**
     * Read again when confirm is tapped, so changing it while the dialog is open changes which
     * card id is sent.
     */
    var selectedNobleExpCardJson: NobleExpCardJson? = null

    fun useNobleExpCard(context: Context, onUseClick: () -> Unit) {
        // Room member data is preferred; account user info is the fallback when the room has no
        // detail or self member.
        val memberJson = RoomInstance.getInstance().roomDetailJson?.self_member
            ?: AccountManagerImpl.getInstance().userInfo

        val nobleInfo = memberJson?.live_privilege?.noble_info
        val oldNobleName = nobleInfo?.noble_name
        val isActiveNoble = nobleInfo != null && nobleInfo.noble_type == 0
        // A missing noble_id, or one of 0 or less, picks the no-noble message before the type is
        // looked at.
        var message = if ((nobleInfo?.noble_id ?: 0L) <= 0L) {
            context.getString(RoomResources.string.xlvs_hy_noble_exp_card_msg_no_noble)
        } else if (isActiveNoble) {
            context.getString(
                RoomResources.string.xlvs_hy_noble_exp_card_msg_noble_use_exp,
                oldNobleName,
                selectedNobleExpCardJson?.noble_name
            )
        } else {
            // TextUtils.equals treats two nulls as equal, so a missing old name and a missing card
            // name choose the same-noble message.
            if (TextUtils.equals(oldNobleName, selectedNobleExpCardJson?.noble_name)) {
                context.getString(RoomResources.string.xlvs_hy_noble_exp_card_msg_same_noble_exp, oldNobleName)
            } else {
                context.getString(RoomResources.string.xlvs_hy_noble_exp_card_msg_different_noble_exp, oldNobleName)
            }
        }
        GLAlertDialog.Builder(context, RoomResources.layout.xlvs_hy_dialog_invite_mic_up)
            .setMessage(
                message,
                context.getString(RoomResources.string.xlvs_hy_noble_exp_card_title, selectedNobleExpCardJson?.noble_name ?: "")
            )
            .setMsgTextColorAndStyle(Color.parseColor("#949BA5"), false)
            .setCancel(RoomResources.string.xlvs_hy_cancel)
            .setCancelable(false)
            .setConfirm(RoomResources.string.xlvs_hy_confirm) { _ ->
                onUseClick()
                // onUseClick and the success toast run before the request is sent, without waiting
                // for its result.
                ToastUtil.showLong(
                    context.getString(
                        RoomResources.string.xlvs_hy_noble_exp_card_msg_use_success,
                        selectedNobleExpCardJson?.noble_description ?: ""
                    )
                )
                // Only after this call succeeds is the account profile fetched and saved to
                // preferences; a null card id is passed through as is.
                ApiServiceUtil.gLiveApi.userNobleExpCard(selectedNobleExpCardJson?.noble_id)
                    .mainThread()
                    .progressSubscribe({
                        ApiServiceUtil.gAccountApi.accountProfile()
                            .mainThread()
                            .progressSubscribe({ accountProfileRsp ->
                                AccountManager.getInstance().saveToPreference(accountProfileRsp)
                            })
                    })
            }
            .show()
    }

}
