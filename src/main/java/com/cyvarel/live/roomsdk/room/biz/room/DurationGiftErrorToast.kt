/*
 * Shows a short toast for a duration-gift error, skipped once the activity is destroyed; the
 * throwable may be null.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.android.ActivityUtil

class DurationGiftErrorToast(private val activity: BaseLiveRoomActivity) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        if (!ActivityUtil.isDestroy(activity)) {
            ToastUtil.showShort(it)
        }
    }
}
