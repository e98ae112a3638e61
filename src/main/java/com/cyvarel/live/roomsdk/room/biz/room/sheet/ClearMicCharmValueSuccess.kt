/*
 * Toasts the "msg" field of a successful clear-charm reply; org.json's getString throws if that
 * field is absent.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import org.json.JSONObject

internal object ClearMicCharmValueSuccess : (JSONObject?) -> Unit {
    override fun invoke(it: JSONObject?) {
        ToastUtil.showShort(it?.getString("msg"))
    }
}
