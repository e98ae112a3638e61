/*
 * After a member is kicked out successfully, closes the sheet if one was given and shows a toast
 * built from the member's name. The empty response body is ignored.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.content.Context
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.R

internal class KickOutRoomSuccess(
    private val sheet: BaseParentSheet?,
    private val context: Context,
    private val memberJson: MemberJson,
) : (EmptyJson?) -> Unit {
    override fun invoke(json: EmptyJson?) {
        sheet?.dismiss()
        ToastUtil.showShort(
            context.getString(
                R.string.xlvs_hy_user_has_been_kick_out,
                memberJson.name
            )
        )
    }
}
