/*
 * Forwards the context and the from code unchanged to LiveSheetProxy.showLiveOpenLockSheet and
 * holds no state.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.external

import android.content.Context
import com.cyvarel.live.base.infra.util.ui.LiveSheetProxy

class LiveOpenLockSheetProxy {

    companion object {
        fun showOption(context: Context, from: Int) {
            LiveSheetProxy.showLiveOpenLockSheet(context, from)
        }

    }

}
