/*
 * Returns a message's text, trying msg or the msg_map entry chosen by RtlUtils first depending on
 * byLanguage, then the other, and an empty string when notNull and both are null.
 */
package com.cyvarel.live.roomsdk.room.biz.view.ext

import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.room.MsgJson

fun MsgJson.getMessageText(byLanguage: Boolean = false, notNull: Boolean = true): String? {
    var txt = if (!byLanguage) msg else RtlUtils.getStrByLanguage(this.msg_map)
    if (notNull && txt == null) {
        txt = if (byLanguage) msg else RtlUtils.getStrByLanguage(this.msg_map)
    }
    return if (notNull && txt == null) "" else txt
}
