/*
 * Shows the unlock-service toast unless the check result confirms a first recharge; a null result
 * or a null or false flag all trigger the toast.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeCheckResult
import com.cyvarel.live.roomsdk.room.RoomResources

object FirstRechargeCheckCallback : (FirstRechargeCheckResult?) -> Unit {
    override operator fun invoke(result: FirstRechargeCheckResult?) {
        if (result == null || result.has_first_recharged != true) {
            ToastUtil.showShort(RoomResources.string.pay_unlock_service_tips)
        }
    }
}
