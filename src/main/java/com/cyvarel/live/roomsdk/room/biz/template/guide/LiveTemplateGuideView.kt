/*
 * A frame that inflates the guide layout into itself. setPos moves only the inner
 * layoutTemplateGuide block, in this frame's coordinates, while the frame keeps filling its
 * parent.
 */
package com.cyvarel.live.roomsdk.room.biz.template.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLiveTemplateGuideBinding

class LiveTemplateGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    val binding = XlvsHyLiveTemplateGuideBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setPos(x: Float, y: Float) {
        binding.layoutTemplateGuide.x = x
        binding.layoutTemplateGuide.y = y
    }

}
