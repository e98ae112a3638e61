/*
 * Opens the page chosen by a member's aristocracy jump level through OpenWalletUtils.openGuizu.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.content.Context
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils

object OpenActivityUtils {

    fun openGuizu(context: Context, memberJson: MemberJson?, from: String? = null) {
        // Levels 1 to 4 pick the matching URL from LiveConfig. A null member, a null level or any
        // other value, e.g. 0 or 5, falls back to aristocracy_url. Each URL is null when
        // web_url_config is missing and is passed on as is.
        val jump_level: Int? = memberJson?.aristocracy?.jump_level
        if (jump_level != null && jump_level == 1) {
            OpenWalletUtils.openGuizu(context, LiveConfig.liveConfig.web_url_config?.aristocracy_url_level_1, from)
            return
        } else if (jump_level != null && jump_level == 2) {
            OpenWalletUtils.openGuizu(context, LiveConfig.liveConfig.web_url_config?.aristocracy_url_level_2, from)
            return
        } else if (jump_level != null && jump_level == 3) {
            OpenWalletUtils.openGuizu(context, LiveConfig.liveConfig.web_url_config?.aristocracy_url_level_3, from)
            return
        } else if (jump_level != null && jump_level == 4) {
            OpenWalletUtils.openGuizu(context, LiveConfig.liveConfig.web_url_config?.aristocracy_url_level_4, from)
            return
        } else {
            OpenWalletUtils.openGuizu(context, LiveConfig.liveConfig.web_url_config?.aristocracy_url, from)
        }
    }
}
