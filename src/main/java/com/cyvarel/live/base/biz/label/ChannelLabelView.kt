/*
 * Shows a single text label, inflated from a layout into this ConstraintLayout, that hides itself
 * when its text is empty.
 */
package com.cyvarel.live.base.biz.label

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.roomsdk.base.R_2

class ChannelLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, R_2.layout.xlvs_view_channel_label, this)
    }

    /**
     * An empty string still sets the text but makes the view GONE, so it takes no space in the
     * parent.
     */
    fun setData(content: String) {
        findViewById<TextView>(R_2.id.tv_content).apply {
            text = content
            visibility = if (!TextUtils.isEmpty(content)) VISIBLE else GONE
        }
    }
}
