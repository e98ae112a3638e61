/*
 * Notice handler that refreshes account info only when the notice's mid is the signed-in user; for
 * any other user it does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenNoticeMsgData

internal object BaseLiveContentViewOnAnnualUserOpenNotice_1 :
    Function1<AnnualUserOpenNoticeMsgData, Unit> {
    override fun invoke(msgJson: AnnualUserOpenNoticeMsgData) {
        if (AccountManager.getInstance().isSelf(msgJson.mid)) {
            AccountManager.getInstance().refreshAccountInfo()
        }
    }

}
