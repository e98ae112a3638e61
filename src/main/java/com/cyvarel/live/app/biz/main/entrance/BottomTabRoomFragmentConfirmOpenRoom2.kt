/*
 * Failure callback for starting a live stream: logs the throwable's message and shows it as a
 * short toast.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.log.HyLog

internal object BottomTabRoomFragmentConfirmOpenRoom2 : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        HyLog.d("OpenRoomUtils", "tryStartLiveStreaming failure, ${it?.message}")
        ToastUtil.showShort(it?.message)
    }
}
