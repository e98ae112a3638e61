/*
 * Shows a short toast for a failed pendant game-management request, using the localized
 * load-failure string whenever the error message is null or blank.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.RoomResources

private object PendantGameManageFailureToast : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        val message: String =
            errorMessage
                ?.ifBlank { null }
                ?: RoomResources.string.xlvs_hy_failed_to_load.toLocalString

        ToastUtil.showShort(message)
    }
}
