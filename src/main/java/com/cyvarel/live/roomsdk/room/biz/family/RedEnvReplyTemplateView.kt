/*
 * A tappable row that shows one preset reply text; the first tap with non-empty text posts a
 * SendRoomMessageEvent through the default EventBus and switches the send icon to its used
 * drawable. isSend is never reset, so each instance sends at most once, and later setData calls
 * keep showing the used icon.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.event.SendRoomMessageEvent
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewRedEnvReplyTemplateBinding
import org.greenrobot.eventbus.EventBus

class RedEnvReplyTemplateView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        XlvsViewRedEnvReplyTemplateBinding.inflate(LayoutInflater.from(context), this, true)

    private var isSend = false

    init {
        setOnClickListener {
            val message = binding.tvContent.text.toString()
            if (!isSend && !TextUtils.isEmpty(message)) {
                //发消息
                EventBus.getDefault().post(SendRoomMessageEvent(message, 0, null))
                binding.ivSend.setImageResource(R_2.drawable.xlvs_ic_red_env_text_send_un)
                isSend = true
            }
        }
    }

    // Sets the icon from the current sent state before the text, so rebinding new text to a view
    // that already sent still shows it as used.
    fun setData(message: String) {
        if (isSend) {
            binding.ivSend.setImageResource(R_2.drawable.xlvs_ic_red_env_text_send_un)
        } else {
            binding.ivSend.setImageResource(R_2.drawable.xlvs_ic_red_env_text_send)
        }
        binding.tvContent.text = message
    }

}
