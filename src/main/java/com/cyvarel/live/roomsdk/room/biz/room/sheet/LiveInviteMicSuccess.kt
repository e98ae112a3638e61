/*
 * Confirms a successful mic invitation with a fixed toast and does not use the empty response
 * body.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.R

internal object LiveInviteMicSuccess : (EmptyJson?) -> Unit {
    override fun invoke(it: EmptyJson?) {
        ToastUtil.showShort(R.string.xlvs_hy_Invited_successfully)
    }
}
