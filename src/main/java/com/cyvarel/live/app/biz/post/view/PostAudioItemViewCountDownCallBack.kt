/*
 * Updates the owner's time label from countdown ticks. A positive value shows the remaining
 * seconds, while zero, a negative value or a release falls back to the first audio's duration.
 */
package com.cyvarel.live.app.biz.post.view

import com.cyvarel.live.roomsdk.room.biz.pk.util.ICountDownChanged

class PostAudioItemViewCountDownCallBack(
    private val owner: PostAudioItemView
) : ICountDownChanged {
    override fun onCountDownChanged(value: Long) {
        if (value <= 0) {
            owner.mBinding.tvTime.text = "${owner.mPostAudioJsonList?.getOrNull(0)?.duration ?: 0L}s"
        } else {
            owner.mBinding.tvTime.text = "${value}s"
        }
    }

    override fun onRelease() {
        owner.mBinding.tvTime.text = "${owner.mPostAudioJsonList?.getOrNull(0)?.duration ?: 0L}s"
    }
}
