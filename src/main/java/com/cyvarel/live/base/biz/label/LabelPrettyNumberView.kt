/*
 * Hosts a number label, inflated through view binding into a FrameLayout, and can build a
 * horizontal four-colour gradient sized to the label's text.
 */
package com.cyvarel.live.base.biz.label

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.cyvarel.live.roomsdk.base.databinding.XlvsViewChannelPrettyNumberBinding
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * Description 靓号标签
 */
class LabelPrettyNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view during construction, because attachToParent is true, so
     * the layout needs no separate addView.
     */
    var binding: XlvsViewChannelPrettyNumberBinding? = XlvsViewChannelPrettyNumberBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * 按文字宽度构建渐变色
     */
    private fun setContentColor() {
        val paint = binding?.tvNum?.paint
        // If the binding or its paint is null, the width falls back to 0f, which gives a gradient
        // of zero length.
        val width = paint?.measureText(binding?.tvNum?.text.toString())?: 0f
        val colors = intArrayOf(
            Color.parseColor("#FF773D"),
            Color.parseColor("#FFCB45"),
            Color.parseColor("#41FFD1"),
            Color.parseColor("#B998FF")
        )
        val shader = LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP)
    }

    fun setData(memberJson: MemberJson?) {

    }
}
