/*
 * Draws a chat message inside a bubble. When the bubble has an Android background url,
 * ChatBubbleViewModel downloads it and sets it as a stretchable image on the bullet view, and each
 * non-null corner url is loaded into its corner image. Without a bubble or url, the images and
 * corners are cleared and the fallback from setNormalBg is used, so setNormalBg must be called
 * before setData to take effect. In right-to-left layouts the four corner images are mirrored
 * once, at construction.
 */
package com.cyvarel.live.base.biz.widget

import androidx.annotation.DrawableRes
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson

class ChatBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val viewModel = ChatBubbleViewModel(this)

    /**
     * Null means no fallback, so a bubble-less message then shows no background at all.
     */
    var normalBg: Int? = null

    /** The fallback background shown without (or before) a downloaded bubble. */
    fun setNormalBg(@DrawableRes resId: Int) {
        normalBg = resId
    }

    init {
        inflate(context, R_2.layout.xlvs_view_chat_bubble, this)

        if (RtlUtils.isRtl()) {
            findViewById<WebImageView>(R_2.id.win_left_up).rotationY = 180F
            findViewById<WebImageView>(R_2.id.win_right_up).rotationY = 180F
            findViewById<WebImageView>(R_2.id.win_right_down).rotationY = 180F
            findViewById<WebImageView>(R_2.id.win_left_down).rotationY = 180F
        }
    }

    fun setData(bubble: DmkBubbleJson?, content: String?, isTextHide: Boolean = false) {
        findViewById<TextView>(R_2.id.tv_content).text = content
        // isInvisible keeps the text's layout space, so hidden text still sizes the bubble.
        findViewById<TextView>(R_2.id.tv_content).isInvisible = isTextHide

        if (bubble == null || bubble.back_andr.isNullOrEmpty()) {
            // Resource id 0 clears any bubble image left from an earlier call.
            findViewById<RtlImageView>(R_2.id.iv_live_bullet).setImageResource(0)
            findViewById<WebImageView>(R_2.id.win_left_up).isVisible = false
            findViewById<WebImageView>(R_2.id.win_right_up).isVisible = false
            findViewById<WebImageView>(R_2.id.win_left_down).isVisible = false
            findViewById<WebImageView>(R_2.id.win_right_down).isVisible = false
            setNormalBg()

        } else {
            bubble.back_andr?.also {
                viewModel.getOrDownload(
                    context,
                    it,
                    findViewById(R_2.id.iv_live_bullet)
                )
            }

            // Removes a fallback background left by an earlier bubble-less call so it does not
            // show behind the downloaded image.
            findViewById<RtlImageView>(R_2.id.iv_live_bullet).setBackgroundResource(0)

            // Only non-null corners are changed; a null corner keeps the visibility and image it
            // had before.
            bubble.left_up?.apply {
                findViewById<WebImageView>(R_2.id.win_left_up).isVisible = true
                findViewById<WebImageView>(R_2.id.win_left_up).setImagePath(this)
            }
            bubble.left_down?.apply {
                findViewById<WebImageView>(R_2.id.win_left_down).isVisible = true
                findViewById<WebImageView>(R_2.id.win_left_down).setImagePath(this)
            }
            bubble.right_up?.apply {
                findViewById<WebImageView>(R_2.id.win_right_up).isVisible = true
                findViewById<WebImageView>(R_2.id.win_right_up).setImagePath(this)
            }
            bubble.right_down?.apply {
                findViewById<WebImageView>(R_2.id.win_right_down).isVisible = true
                findViewById<WebImageView>(R_2.id.win_right_down).setImagePath(this)
            }
        }
    }

    fun setText(text: CharSequence?) {
        findViewById<TextView>(R_2.id.tv_content).text = text
        // Undoes an earlier isTextHide from setData.
        findViewById<TextView>(R_2.id.tv_content).isVisible = true
    }

    /**
     * Reapplies the fallback background, if one is set.
     */
    fun loadBgFailed() {
        setNormalBg()
    }

    fun loadBgSuccess() {

    }

    private fun setNormalBg() {
        normalBg?.also {
            findViewById<RtlImageView>(R_2.id.iv_live_bullet).setBackgroundResource(it)
        }
    }

}
