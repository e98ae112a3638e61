/*
 * Success callback for the signature update request in EditSignatureActivity. It ignores the
 * response, even when it is null, and shows the save-success toast.
 */
package com.cyvarel.live.app.biz.user

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.NormalResponseJson

internal object UpdateSignSuccessAction : (NormalResponseJson?) -> Unit {
    override fun invoke(t: NormalResponseJson?) {
        ToastUtil.showShort(R.string.str_save_success)
    }
}
