/*
 * Builds a vertical column inside the frame: the icon view on top, then two one-line white labels
 * for the title and the progress. render passes the icon and jump URL to the icon view as a
 * home-page entrance, and the icon view's result alone decides whether the whole view shows. Each
 * label is then filled or hidden on its own. The swing methods only forward to the icon view, so
 * any swing state lives there. The view starts GONE until a render shows it.
 */
package com.cyvarel.live.base.biz.recharge.frr.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskChatEntrance
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskHomePageEntrance

/**
 * Newcomer-task entry of the chat page: the swinging task icon of the home entry
 * (NewcomerTaskEntryView) with the task title and its progress ("progress/target") under it.
 */
class NewcomerTaskChatEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val iconView = NewcomerTaskEntryView(context)
    private val titleView = label(11f)
    private val progressView = label(10f)

    init {
        // Clipping is off on this frame and on the column so a child drawn past its bounds, such
        // as the swinging icon, is not cut off.
        clipChildren = false
        clipToPadding = false
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            clipChildren = false
        }
        // Height 0 with weight 1 gives the icon whatever height the title and progress lines leave
        // over.
        column.addView(iconView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        column.addView(titleView)
        column.addView(progressView)
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = GONE
    }

    private fun label(sizeSp: Float) = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        gravity = Gravity.CENTER
        maxLines = 1
    }

    /** False (and hidden) when the task has no icon. */
    fun render(model: TaskChatEntrance): Boolean {
        val shown = iconView.render(TaskHomePageEntrance(icon = model.icon, jump_url = model.jump_url))
        visibility = if (shown) VISIBLE else GONE
        titleView.text = model.title.orEmpty()
        titleView.visibility = if (model.title.isNullOrBlank()) GONE else VISIBLE
        // Progress shows only when both parts are non-blank: progress "2" with target "5" gives
        // "2/5". If either part is null or blank, the line is hidden rather than showing a half
        // like "2/".
        val progress = if (!model.progress.isNullOrBlank() && !model.target.isNullOrBlank()) "${model.progress}/${model.target}" else null
        progressView.text = progress.orEmpty()
        progressView.visibility = if (progress == null) GONE else VISIBLE
        return shown
    }

    fun pauseSwing() = iconView.pauseSwing()

    fun resumeSwing() = iconView.resumeSwing()

    fun setSwingPausedByPopup(paused: Boolean) = iconView.setSwingPausedByPopup(paused)
}
