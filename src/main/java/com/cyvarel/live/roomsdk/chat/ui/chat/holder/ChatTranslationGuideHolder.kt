/*
 * Shows a translation guide line in which one phrase becomes a bold, coloured, non-underlined link
 * that opens the auto-translate sheet of the hosting ChatDetailActivity. bindNew takes the text
 * from item.data when it is a String, or from a string resource otherwise, and passes it to
 * buildGuideText. The link target is found by walking the context chain. The Chat-based bind draws
 * nothing.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat

class ChatTranslationGuideHolder(parent: ViewGroup, @LayoutRes layout: Int) : BaseChatViewHolder(parent, layout) {

    private val content = view.findViewById<TextView>(R_2.id.tv_translation_guide_content)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        // LinkMovementMethod lets the ClickableSpan receive taps, and a transparent highlight
        // stops the tapped span from flashing a selection colour.
        content.highlightColor = Color.TRANSPARENT
        content.movementMethod = LinkMovementMethod.getInstance()
        val guideText = item.data as? String
            ?: view.context.getString(R_2.string.language_translate_open)
        content.text = buildGuideText(guideText)
    }

    private fun buildGuideText(text: String): CharSequence {
        val spannable = SpannableString(text)
        val clickText = view.context.getString(R_2.string.enable_go_open)
        // Only the first occurrence is linked. In "Off. Go open" with "Go open", start is 5 and
        // end is 12. If the phrase is absent, the text stays plain.
        val start = text.indexOf(clickText)
        if (start < 0) {
            return spannable
        }
        val end = start + clickText.length

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                findChatDetailActivity(widget.context)?.showTranslationGuideAutoTranslateSheet()
            }

            // Replaces the default link colour and underline with the guide colour and no
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = view.context.getColor(R_2.color.wf_chat_translation_guide_action)
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Unwraps ContextWrapper layers until a ChatDetailActivity is found. A chain that ends without
     * one returns null, so the click does nothing.
     */
    private fun findChatDetailActivity(context: Context): ChatDetailActivity? {
        var current: Context? = context
        while (current != null) {
            if (current is ChatDetailActivity) {
                return current
            }
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    override fun bind(item: Chat?, position: Int) = Unit
}
