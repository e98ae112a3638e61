/*
 * Shows a text either in full or cut to maxLine lines with a trailing ELLIPSE, and tells a
 * listener whether cutting happened. setShowText measures the text once, stores both the full and
 * the cut copy, and picks one based on isCollapsed. Later changes to isCollapsed only swap between
 * the stored copies.
 */
package com.cyvarel.live.app.infra.widget.collapse

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import com.cyvarel.live.app.infra.utils.EmojiUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.infra.util.ui.UIUtil

class CollapsedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FakeBoldTextView(context, attrs, defStyle) {

    private var onShowDownListener: OnShowDownListener? = null
    var maxLine: Int = 3
    /**
     * Starts collapsed. The setter shows collapsedCs, which holds the last truncated result and is
     * not reset when a later text fits.
     */
    var isCollapsed: Boolean = true
        set(value) {
            field = value
            if (field) {
                text = collapsedCs
            } else {
                text = originText
            }
        }

    private var originText: CharSequence? = null
    private var collapsedCs: CharSequence? = null

    fun setOnShowDownListener(onShowDownListener: OnShowDownListener?) {
        this.onShowDownListener = onShowDownListener
    }

    fun setShowText(cs: CharSequence?) {
        originText = cs
        if (maxLine > 0) {
            val textPaint: TextPaint = paint
            // Width is estimated from the screen width less 32dp and the horizontal padding, not
            // from the measured view width.
            val width = UIUtil.getScreenWidth() - UIUtil.dpToPx(32f) - paddingRight - paddingLeft
            // Any exception from truncation is swallowed, leaving the previous text and listener
            // state in place.
            try {
                val truncateText = UIUtil.truncateText(cs.toString(), textPaint, width, maxLine, ELLIPSE)
                val isCollapse = truncateText.first
                if (isCollapse) {
                    run {
                        // 7 is the length of ELLIPSE (three dots and four U+3000), so this removes
                        // that many characters from the truncated result to find the cut point in
                        // cs.
                        var endIndex = truncateText.second.length - 7
                        if ((cs?.length
                                ?: 0) > endIndex && endIndex >= 2) {
                            // For example, with endIndex 10, if cs[8] is not an emoji character
                            // but cs[9] is, endIndex becomes 9 and the lone emoji character is
                            // dropped.
                            if (!EmojiUtils.isEmojiCharacter(cs!![endIndex - 2])
                                    && EmojiUtils.isEmojiCharacter(cs[endIndex - 1])) {
                                // 为了清除乱码表情
                                endIndex -= 1
                            }
                        }
                        collapsedCs = cs?.subSequence(0, endIndex).toString() + ELLIPSE
                    }
                    // When expanded, the full text stays visible and the listener ends with
                    // showDown(true), so the layout shows the collapse label.
                    if (isCollapsed) {
                        text = collapsedCs
                    } else {
                        onShowDownListener?.showDown(false)
                        text = cs
                    }
                    onShowDownListener?.showDown(true)
                } else {
                    text = cs
                    onShowDownListener?.showDown(false)
                }
            } catch (ignore: Exception) {
            }
        } else {
            text = cs
            onShowDownListener?.showDown(false)
        }
    }

    interface OnShowDownListener {
        fun showDown(isShow: Boolean)
    }

    companion object {
        private const val ELLIPSE = "...\u3000\u3000\u3000\u3000"
    }
}
