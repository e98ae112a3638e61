/*
 * Shows up to three ice-breaker words from a ChatIceBreakerCardModel, each in its own row. Only
 * bindNew renders; bind is a no-op. Refresh calls the model's callback and then redraws from the
 * same model, showing whatever displayWords holds afterwards. Tapping a word or its row passes
 * that word to onWordClick.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.ChatIceBreakerCardModel
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat

class ChatIceBreakerCardHolder(
    parent: ViewGroup,
    layout: Int,
) : BaseChatViewHolder(parent, layout) {

    private val titleView = getView().findViewById<TextView>(R_2.id.tv_title)
    private val refreshView = getView().findViewById<View>(R_2.id.iv_refresh)
    /**
     * Paired by index with wordViews; renderWords indexes this list with wordViews positions, so
     * both need three entries.
     */
    private val wordLayouts = listOf(
        getView().findViewById<View>(R_2.id.layout_word_1),
        getView().findViewById<View>(R_2.id.layout_word_2),
        getView().findViewById<View>(R_2.id.layout_word_3),
    )
    private val wordViews = listOf(
        getView().findViewById<TextView>(R_2.id.tv_word_1),
        getView().findViewById<TextView>(R_2.id.tv_word_2),
        getView().findViewById<TextView>(R_2.id.tv_word_3),
    )

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        // Data of another type returns early, leaving earlier content in place.
        val model = item.data as? ChatIceBreakerCardModel ?: return
        render(model)
    }

    private fun render(model: ChatIceBreakerCardModel) {
        titleView.setText(R_2.string.say_hello1)
        // The listener captures this model; the next bindNew replaces it.
        refreshView.setOnClickListener {
            model.onRefreshClick?.invoke()
            renderWords(model)
        }
        renderWords(model)
    }

    private fun renderWords(model: ChatIceBreakerCardModel) {
        wordViews.forEachIndexed { index, textView ->
            val wordLayout = wordLayouts[index]
            // Words past the third are ignored, and missing or blank slots are hidden, so ["Hi",
            // "", "Hey"] hides the second row.
            val word = model.displayWords.getOrNull(index).orEmpty()
            textView.text = word
            wordLayout.visibility = if (word.isBlank()) View.GONE else View.VISIBLE
            // Listeners are cleared before being set again, so a hidden slot in a recycled row
            // cannot fire an old word.
            textView.setOnClickListener(null)
            wordLayout.setOnClickListener(null)
            if (word.isNotBlank()) {
                val clickListener = View.OnClickListener {
                    model.onWordClick?.invoke(word)
                }
                textView.setOnClickListener(clickListener)
                wordLayout.setOnClickListener(clickListener)
            }
        }
    }

    override fun bind(item: Chat?, position: Int) {}
}
