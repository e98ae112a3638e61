/*
 * Acts only when a sheet dismissal finishes. If attaching to the live bottom sheet is enabled and
 * the view reports a valid host for the activity, it calls hideLiveBottomSheetIfEmpty; the host
 * check is skipped when the flag is false.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet

class RingOpenDismissListener(
    private val shouldAttachToLiveBottomSheet: Boolean,
    private val view: BaseLiveContentView,
    private val activity: Activity
) : BaseParentSheet.OnSheetDismissListener {
    override fun startDismiss() {}

    override fun dismiss() {
        if (shouldAttachToLiveBottomSheet && view.isLiveBottomSheetHostValid(activity)) {
            view.hideLiveBottomSheetIfEmpty()
        }
    }
}
