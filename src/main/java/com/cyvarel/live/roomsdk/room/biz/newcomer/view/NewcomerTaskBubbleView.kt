/*
 * Draws a text bubble with a downward arrow above an anchor rectangle given in screen coordinates,
 * and hides the bubble on any tap. show sets the text and its width limit, then waits for a posted
 * frame so the text is measured before layoutBubble positions the text and the arrow. Visibility
 * moves from GONE to INVISIBLE to VISIBLE. showRequestId acts as a shared token: show and dismiss
 * both increment it, and each posted callback runs only if its captured token still matches. This
 * way a later show or a dismiss cancels any pending work.
 */
package com.cyvarel.live.roomsdk.room.biz.newcomer.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.room.R_2
import kotlin.math.max
import kotlin.math.min

class NewcomerTaskBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private companion object {
        /** 气泡与点击区域左右最小边距，避免贴屏。 */
        const val EDGE_MARGIN_DP = 12

        /** 箭头与气泡文本轻微重叠，避免出现断层。 */
        const val ARROW_OVERLAP_DP = 1
    }

    private val bubbleText: TextView
    private val bubbleArrow: ImageView
    /**
     * Only equality with a captured value is ever tested, so its absolute value has no meaning.
     */
    private var showRequestId = 0

    init {
        LayoutInflater.from(context).inflate(R_2.layout.newcomer_task_bubble_view, this, true)
        bubbleText = findViewById(R_2.id.newcomer_task_bubble_text)
        bubbleArrow = findViewById(R_2.id.newcomer_task_bubble_arrow)
        // 点击任意处都会关闭气泡
        setOnClickListener { dismiss() }
        // 即便点击文字/箭头等子节点（默认把事件截获），也兜底关闭，避免“点了但不消失”。
        bubbleText.setOnClickListener { dismiss() }
        bubbleArrow.setOnClickListener { dismiss() }
        visibility = GONE
    }

    /**
     * @param anchorScreenRect 点击区域在全屏坐标中的矩形
     * @param message 气泡要显示的文案，为空白时直接关闭气泡
     */
    fun show(anchorScreenRect: Rect, message: String) {
        if (message.isBlank()) {
            dismiss(); return
        }
        // 递增请求 id，使之前尚未执行的延迟回调失效
        val token = ++showRequestId

        // View 还未 layout 或宽度为 0 时推迟到下一帧再执行，避免拿空宽度算错位置
        if (width <= 0) {
            visibility = INVISIBLE
            post {
                // The retry re-enters show, which takes a fresh token. This guard only stops it if
                // show or dismiss ran in the meantime.
                if (token == showRequestId) show(anchorScreenRect, message)
            }
            return
        }

        // INVISIBLE 作为过渡态，避免把未定位好的文字闪现到屏上
        visibility = INVISIBLE
        bubbleText.text = message
        // 文本最大宽度限制为本 View 宽度减去左右边距
        bubbleText.maxWidth = max(1, width - EDGE_MARGIN_DP.getDp() * 2)
        bubbleText.post {
            if (token != showRequestId) return@post
            layoutBubble(anchorScreenRect)
            visibility = VISIBLE
        }
    }

    fun dismiss() {
        // Incrementing invalidates any callback that show has posted but not yet run.
        showRequestId++
        visibility = GONE
    }

    /**
     * 气泡几何：
     * - x：让点击区中心落到 bubbleText 水平中心，并限制在左右边距之内。
     * - y：文本高度加箭头高度正好落在点击区顶部之上，
     *   箭头上移 ARROW_OVERLAP_DP 与文本底部重叠（朝下的箭头尖端指向锚点顶部）。
     */
    private fun layoutBubble(anchorScreenRect: Rect) {
        val groupLoc = IntArray(2)
        getLocationOnScreen(groupLoc)

        // Subtracting this view's screen offset converts the anchor into local coordinates, which
        // the child x and y use.
        val anchorCenterX = anchorScreenRect.centerX() - groupLoc[0]
        val anchorTopY = anchorScreenRect.top - groupLoc[1]

        // 各子控件尺寸
        val edgeMarginPx = EDGE_MARGIN_DP.getDp()
        val textWidth = bubbleText.width
        val textHeight = bubbleText.height
        val arrowWidth = bubbleArrow.width
        val arrowHeight = bubbleArrow.height

        //计算安全x轴坐标
        val maxStartX = max(edgeMarginPx, width - textWidth - edgeMarginPx)
        val safeX = (anchorCenterX - textWidth / 2f).coerceIn(
            edgeMarginPx.toFloat(),
            maxStartX.toFloat(),
        )
        // Near the top of the view the bubble is clamped to 0, where it may overlap the anchor.
        val safeY = (anchorTopY - textHeight - arrowHeight).coerceAtLeast(0).toFloat()

        bubbleText.x = safeX
        bubbleText.y = safeY

        // 箭头水平对准锚点中心并限制在文本范围内，垂直贴在文本底部
        val arrowMinX = safeX
        // If the arrow is wider than the text, max keeps the upper bound from falling below the
        // lower one.
        val arrowMaxX = max(arrowMinX, safeX + textWidth - arrowWidth.toFloat())
        bubbleArrow.x = min(max(anchorCenterX - arrowWidth / 2f, arrowMinX), arrowMaxX)
        // The arrow is raised by the overlap so its top slightly covers the text's bottom edge.
        bubbleArrow.y = safeY + textHeight - ARROW_OVERLAP_DP.getDp()
    }
}
