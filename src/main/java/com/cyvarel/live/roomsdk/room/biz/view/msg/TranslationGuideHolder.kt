/*
 * Shows a translation guide message as a single text line taken straight from the message. create
 * inflates the layout without attaching it to the parent, leaving that to the list.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

/**
 * 翻译引导消息
 */
class TranslationGuideHolder(view: View) : BasePublicScreenViewHolder(view) {
    private val guideTextView = view.findViewById<TextView>(RoomResources.id.tv_live_bullet_translation_guide)


    override fun bind(msgJson: MsgJson) {
        // Uses the raw msg text as is, with no parsing and no hiding of the row when it is empty.
        guideTextView.text = msgJson.msg
    }

    companion object {
        fun create(parent: ViewGroup): TranslationGuideHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                RoomResources.layout.wf_view_live_bullet_translation_guide,
                parent,
                false
            )
            return TranslationGuideHolder(view)
        }
    }
}
