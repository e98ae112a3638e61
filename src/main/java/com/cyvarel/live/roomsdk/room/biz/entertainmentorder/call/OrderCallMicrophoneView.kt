package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.room.databinding.WfViewOrderCallMicrophoneBinding

/**
 * One party's seat on the order-call screen (call_self_avatar and call_peer_avatar of
 * wf_activity_order_call): the merge layout wf_view_order_call_microphone with the avatar, its
 * frame, the empty-seat image and the muted-microphone mark.
 */
class OrderCallMicrophoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: WfViewOrderCallMicrophoneBinding =
        WfViewOrderCallMicrophoneBinding.inflate(LayoutInflater.from(context), this)
}
