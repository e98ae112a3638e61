/*
 * Shows a tappable broadcast button. A tap opens the send sheet, posts a BroadCastForBoyClick
 * event on the default EventBus and reports a click analytics event carrying the current room id.
 * setCanPublishState switches the same view between two looks: a ready look with a still icon, an
 * end arrow and full opacity, and an in-progress look with a playing Lottie animation, no arrow
 * and 70% opacity.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.BroadCastForBoyClick
import com.cyvarel.live.roomsdk.room.biz.room.sheet.SendBroadCastForBoySheet
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewBroadcastForBoyBinding
import org.greenrobot.eventbus.EventBus

class BroadCastForBoyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
              ) : FrameLayout(context, attrs), View.OnClickListener {
    /**
     * Assigned in init through initView, so it is set before any public method runs.
     */
    lateinit var binding: XlvsViewBroadcastForBoyBinding

    init {
        inflate(context, R_2.layout.xlvs_view_broadcast_for_boy, this)
        initView()
    }

    private fun initView() {
        // The layout is already inflated into this FrameLayout, so the binding is taken from its
        // rootView child and not inflated again.
        binding = XlvsViewBroadcastForBoyBinding.bind(findViewById(R_2.id.rootView))
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.root) {
            // Needs an Activity context; any other Context makes this cast throw.
            SendBroadCastForBoySheet(context as Activity).showOption()
            EventBus.getDefault().post(BroadCastForBoyClick())
            val map = HashMap<String, Any?>()
            map["room_id"] = RoomData.getRoomIdV3()
            reportEvent(
                context,
                "click",
                "room_call_in_broadcast",
                map
                       )
        }
    }

    fun setCanPublishState(canPublish: Boolean) {
        if (canPublish) {
            binding.tvBtnText.text = context.getString(R_2.string.xlvs_hy_broadcast_for_boy)
            binding.tvBtnText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R_2.drawable.xlvs_hy_ic_broadcast_arrow_right, 0
                                                                             )
            binding.ivBroadCastStillIcon.visibility = View.VISIBLE
            binding.ivLottie.visibility = View.GONE

            binding.rootView.alpha = 1f
            // Stops the Lottie playback that the other branch started, now that the animation is
            // hidden.
            binding.ivLottie.cancelAnimation()
        } else {
            binding.tvBtnText.text = context.getString(R_2.string.xlvs_hy_broadcast_for_boy_ing)
            binding.tvBtnText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.ivBroadCastStillIcon.visibility = View.GONE
            binding.ivLottie.visibility = View.VISIBLE
            binding.rootView.alpha = 0.7f
            binding.ivLottie.playAnimation()
        }
    }
}
