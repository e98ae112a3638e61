/*
 * Binds a regular chat message into a bubble, with an optional translation row below it. bind
 * passes the message to liveMsgView, and bindRoomTranslation reads the translated text, status
 * icon and label back from that view. The same refresh is registered as liveMsgView's
 * translation-change callback, so the row also updates when the translation changes after binding.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BulletBaseBubbleViewHolder

open class BulletViewHolder(view: View, private val msgMaxWidth: Int) : BulletBaseBubbleViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, msgMaxWidth: Int): BulletViewHolder {
            return BulletViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R_2.layout.xlvs_view_live_bullet_item, parent, false),
                msgMaxWidth
            )
        }
    }

    private val liveMsgView = view.findViewById<LiveMsgView>(R_2.id.live_msg_view)
    /**
     * These views are nullable, so a layout without a translation row still binds; every use goes
     * through a safe call.
     */
    private val translationContainer: View? = view.findViewById(R_2.id.ll_live_bullet_translation)
    private val translationTextView: TextView? = view.findViewById(R_2.id.tv_live_bullet_translation)
    private val translationStatusImageView: ImageView? = view.findViewById(R_2.id.iv_live_bullet_translation_status)
    private val translationLabelTextView: TextView? = view.findViewById(R_2.id.tv_live_bullet_translation_label)

    override fun bind(msgJson: MsgJson) {
        super.bind(msgJson)
        liveMsgView.setOnRoomTranslationChanged { bindRoomTranslation() }
        liveMsgView.setData(msgJson)
        // Called directly as well, so the row matches the new message at once instead of waiting
        // for a change callback.
        bindRoomTranslation()
    }

    /**
     * Gives the base bubble holder the view that holds the message content.
     */
    override fun getMsgView(): View = liveMsgView

    private fun bindRoomTranslation() {
        val translatedText = liveMsgView.getRoomTranslationDisplayText()
        // Null or blank text hides the row and clears its text, so a recycled holder does not keep
        // an earlier translation.
        if (translatedText.isNullOrBlank()) {
            translationContainer?.isVisible = false
            translationTextView?.text = null
        } else {
            // Caps the translation line at msgMaxWidth, the width passed to create.
            translationTextView?.maxWidth = msgMaxWidth
            translationTextView?.text = translatedText
            translationStatusImageView?.setImageResource(liveMsgView.getRoomTranslationStatusIcon())
            translationLabelTextView?.text = liveMsgView.getRoomTranslationStatusText()
            translationContainer?.isVisible = true
        }
    }
}
