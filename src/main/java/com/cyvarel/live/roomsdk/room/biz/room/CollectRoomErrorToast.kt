/*
 * Shows a short toast for a collect-room failure, but only while the hosting activity is not
 * destroyed.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.android.ActivityUtil

class CollectRoomErrorToast(private val activity: BaseLiveRoomActivity) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        if (!ActivityUtil.isDestroy(activity)) {
            ToastUtil.showShort(p1)
        }
    }
}
