/*
 * Renders a task title, an optional "(progress/target)" suffix and an optional clickable question
 * icon within at most two lines, trimming only the title with an ellipsis when the whole does not
 * fit. bind stores the three parts and rebuilds; a width change rebuilds again, since truncation
 * depends on the content width. buildSpannable always assembles title, suffix and icon in that
 * order, and fits lays that result out with the view's own paint and spacing to count lines. A
 * click on the icon locates it on screen from the current layout and reports that rectangle with
 * the bubble message.
 */
package com.cyvarel.live.roomsdk.room.biz.newcomer.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.common.ClickableSpanTextView
import com.cyvarel.live.base.biz.widget.common.ImageTextSpan
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.roomsdk.room.R_2
import kotlin.math.max
import kotlin.math.min

class NewcomerTaskTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickableSpanTextView(context, attrs, defStyleAttr) {
    private companion object {
        /**
         * Object replacement character that the image span is set over, and the character
         * findQuestionRectOnScreen searches for.
         */
        const val IMAGE_PLACEHOLDER = "\uFFFC"
        const val ELLIPSIS = "..."
        const val MAX_LINES = 2
        const val QUESTION_ICON_SIZE_DP = 16
        const val QUESTION_ICON_MARGIN_DP = 2
        const val QUESTION_ICON_PADDING_DP = 1.33f
    }

    private var titleText: String = ""
    private var bubbleMsg: String? = null
    private var progressText: String? = null

    /**
     * Receives the icon's screen rectangle and the bubble message; when unset, icon taps go to
     * onSingleClick.
     */
    var onBubbleClick: ((targetRect: Rect, msg: String) -> Unit)? = null

    init {
        maxLines = MAX_LINES
        minLines = 1
    }

    fun bind(title: String?, bubbleMsg: String?, progress: String?, target: String?) {
        titleText = title.orEmpty().trim()
        this.bubbleMsg = bubbleMsg?.takeIf { it.isNotBlank() }
        progressText = buildProgressText(progress, target)
        rebuildText()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            rebuildText()
        }
    }

    /**
     * Before layout the width is zero or less, so the untruncated text is shown until
     * onSizeChanged supplies a real width.
     */
    private fun rebuildText() {
        val contentWidth = width - paddingLeft - paddingRight
        if (contentWidth <= 0) {
            text = buildSpannable(titleText)
            return
        }
        text = buildDisplayText(contentWidth)
    }

    private fun buildDisplayText(contentWidth: Int): CharSequence {
        // Progress and icon are appended by buildSpannable in every candidate, so only the title
        // is ever shortened.
        if (fits(titleText, contentWidth)) return buildSpannable(titleText)

        val empty = buildSpannable("")
        if (!hasTitle()) return empty

        val base = titleText

        var lo = 0
        var hi = base.length
        var bestTitle = ""

        // Binary search for the longest title prefix that still fits with the ellipsis
        while (lo <= hi) {
            val mid = (lo + hi) / 2
            val candidateTitle = base.take(mid).trimEnd() + ELLIPSIS
            if (fits(candidateTitle, contentWidth)) {
                bestTitle = candidateTitle
                lo = mid + 1
            } else {
                hi = mid - 1
            }
        }

        return if (bestTitle.isNotEmpty()) buildSpannable(bestTitle) else empty
    }

    /**
     * Builds a throwaway StaticLayout matching this view's paint, padding and line spacing; max(1,
     * …) keeps the width positive.
     */
    private fun fits(title: String, contentWidth: Int): Boolean {
        val sp = buildSpannable(title)
        return StaticLayout.Builder.obtain(
            sp,
            /* start  = */
            0,
            /* end    = */
            sp.length,
            /* paint  = */
            TextPaint(paint),
            /* width  = */
            max(1, contentWidth)
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(includeFontPadding)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .build()
            .lineCount <= MAX_LINES
    }

    private fun buildSpannable(title: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder(title)
        progressText?.let { sb.append(it) }

        // A local copy lets the click lambda capture the message that was current when this text
        // was built.
        val msg = bubbleMsg
        if (!msg.isNullOrBlank()) {
            val start = sb.length
            sb.append(IMAGE_PLACEHOLDER)
            sb.setSpan(
                ImageTextSpan()
                    .drawable(buildQuestionIconDrawable())
                    .imgSize(QUESTION_ICON_SIZE_DP.dp, QUESTION_ICON_SIZE_DP.dp)
                    .leftMargin(QUESTION_ICON_MARGIN_DP.dp)
                    .rightMargin(QUESTION_ICON_MARGIN_DP.dp)
                    .clickListener {
                        val rect = findQuestionRectOnScreen()
                        if (rect != null) {
                            val callback = onBubbleClick
                            if (callback != null) {
                                callback(rect, msg)
                            } else {
                                onSingleClick()
                            }
                        } else {
                            onSingleClick()
                        }
                    },
                start,
                sb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sb
    }

    private fun findQuestionRectOnScreen(): Rect? {
        val displayed = text ?: return null
        // Uses the first placeholder in the displayed text; returns null if it is absent or the
        // view has no layout yet.
        val offset = displayed.indexOf(IMAGE_PLACEHOLDER).takeIf { it >= 0 } ?: return null
        val layout = layout ?: return null
        val line = layout.getLineForOffset(offset)
        // Layout coordinates are shifted by padding and scroll into view coordinates, then by
        // getLocationOnScreen into screen coordinates.
        val top = layout.getLineTop(line) + paddingTop - scrollY
        val bottom = layout.getLineBottom(line) + paddingTop - scrollY
        val left = layout.getPrimaryHorizontal(offset) + paddingLeft - scrollX
        val right = layout.getPrimaryHorizontal(offset + 1) + paddingLeft - scrollX

        val location = IntArray(2)
        getLocationOnScreen(location)
        // min and max order the edges because the horizontal of offset + 1 can lie left of offset
        // in right-to-left text.
        val leftOnScreen = location[0] + min(left, right).toInt()
        val topOnScreen = location[1] + top
        val rightOnScreen = location[0] + max(left, right).toInt()
        val bottomOnScreen = location[1] + bottom

        return Rect(leftOnScreen, topOnScreen, rightOnScreen, bottomOnScreen)
    }

    private fun buildQuestionIconDrawable(): InsetDrawable {
        val padPx = QUESTION_ICON_PADDING_DP.dpToPx(resources).toInt()
        val src = ContextCompat.getDrawable(
            context,
            R_2.drawable.newcomer_task_me_question_icon
        )
        // The inset shrinks the icon inside its 16dp box by the padding on every side.
        return InsetDrawable(src, padPx)
    }

    private fun hasTitle(): Boolean = titleText.isNotEmpty()

    /**
     * Both parts must be non-blank; e.g. "3" and "5" yield "(3/5)", while a blank target yields no
     * suffix.
     */
    private fun buildProgressText(progress: String?, target: String?): String? {
        if (progress == null || target == null) return null
        val p = progress.takeIf { it.isNotBlank() } ?: return null
        val t = target.takeIf { it.isNotBlank() } ?: return null
        return "($p/$t)"
    }
}
