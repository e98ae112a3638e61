/*
 * Opens a user detail page through SchemeUtilsProxy, packing position and tabId into
 * UserDetailExtras.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.external

import android.content.Context
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras

/**
 * user detail页面跳转代理
 */
class UserDetailsActivityProxy {
    companion object {
        @JvmStatic
        fun open(
            context: Context,
            id: Long = 0,
            from: String = "-1",
            position: Int = -1,
            tabId: Int = 0
        ) {
            SchemeUtilsProxy.getInstance()
                .openUserDetailActivity(
                    context,
                    id,
                    from,
                    UserDetailExtras(position, tabId)
                )
        }
    }
}
