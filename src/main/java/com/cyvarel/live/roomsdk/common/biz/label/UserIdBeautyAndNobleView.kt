/*
 * A FrameLayout label that shows a user ID badge in one of two forms: collapsed, with only the
 * label icon, or expanded, with the icon, a background and the ID text. The init block reads the
 * type from XML, binds the inflated layout, mirrors the background for right-to-left layouts and
 * paints the default background for that type. After that, callers switch forms with showCollapse
 * or showExpand, and both work through the shared nullable binding. In showExpand, a non-empty
 * specialIconBg replaces the stock background with a downloaded nine-patch plus an animation, and
 * half a second later the ID text gets a gradient sized to its measured width.
 */
package com.cyvarel.live.roomsdk.common.biz.label

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.WfUserIdBeautyAndNobleViewBinding
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager

class UserIdBeautyAndNobleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only from the XML attribute in init, defaulting to 0; showExpand takes its own type
     * argument and leaves this field unchanged.
     */
    var type: Int = 0

    companion object {
        const val TYPE_NOBLE = 1
        const val TYPE_BEAUTY = 2
    }

    private var binding: WfUserIdBeautyAndNobleViewBinding? = null

    init {
        // The layout must be inflated into this view before findViewById can locate rootView for
        // the binding.
        inflate(context, R_2.layout.wf_user_id_beauty_and_noble_view, this)

        val typedArray = context.obtainStyledAttributes(attrs, R_2.styleable.UserIdBeautyAndNobleView)
        type = typedArray.getInt(R_2.styleable.UserIdBeautyAndNobleView_type, 0)

        binding = WfUserIdBeautyAndNobleViewBinding.bind(findViewById(R_2.id.rootView))

        // A 180-degree rotation around the Y axis flips the background horizontally; it is set
        // once here and stays for the life of the view.
        if (RtlUtils.isRtl()) {
            binding?.ivIconBg?.rotationY = 180f
        }

        binding?.ivIconBg?.run {
            renderIconBg(this, type)
        }

        // Recycled only after every read, because the TypedArray must not be used once it is
        // returned.
        typedArray.recycle()
    }

    /**
     * Hides the background, the ID text and the animation, then makes both this view and the icon
     * visible before loading labelUrl.
     */
    fun showCollapse(labelUrl: String) {
        binding?.ivIconBg?.letGone()
        binding?.tvNum?.letGone()
        binding?.ivPrettyAnim?.letGone()
        binding?.ivIcon?.run {
            this@UserIdBeautyAndNobleView.letVisible()
            letVisible()
            WfGlide.load(this, 0, null, labelUrl)
        }
    }

    /**
     * The container's own visibility is left as it is; for a type other than noble or beauty,
     * ivIcon keeps whatever image it already had.
     */
    fun showExpand(
        type: Int,
        id: String,
        labelUrl: String? = null,
        specialIconBg: String? = null,
        specialIconAnim: String? = null
    ) {
        binding?.ivIcon?.letVisible()
        binding?.ivIconBg?.letVisible()
        binding?.tvNum?.letVisible()

        binding?.ivIcon?.run {
            when (type) {
                TYPE_NOBLE -> {
                    WfGlide.load(this, R_2.drawable.xlvs_hy_noble_id_icon)
                }
                TYPE_BEAUTY -> {
                    WfGlide.load(this, 0, null, labelUrl)
                }
            }

        }

        // With no special background, the stock drawable for the type is used and any animation
        // left from an earlier call is hidden.
        if (specialIconBg.isNullOrEmpty()) {
            binding?.ivIconBg?.run { renderIconBg(this, type) }
            binding?.ivPrettyAnim?.letGone()
        } else {
            // When no drawable comes back (null), the background keeps whatever it showed before
            // until the download fills it in.
            DanmakuBitmapManager.getInstance()
                .getOrDownloadNineDrawable(context, specialIconBg, binding?.ivIconBg)?.run {
                    binding?.ivIconBg?.setImageDrawable(this)
                }
            binding?.ivPrettyAnim?.run {
                letVisible()
                WfGlide.load(this, 0, null, specialIconAnim)
            }
        }

        // The text is set at once so it lays out, but the shader is built later, when the text has
        // a measured width.
        binding?.tvNum?.run {
            text = id
            // The gradient runs from 0 to width minus 4dp, for example 0 to 192px for a 200px view
            // at density 2, and CLAMP keeps the last colour beyond that point.
            postDelayed({
                val mTextShader: LinearGradient = LinearGradient(
                    0f, 0f, (width - getDp(4)).toFloat(), 0f, intArrayOf(
                        Color.parseColor("#FF773D"), Color.parseColor("#FFCB45"),
                        Color.parseColor("#41FFD1"), Color.parseColor("#B998FF")
                    ), null, Shader.TileMode.CLAMP
                )

                paint?.shader = mTextShader
                // 重新应用文本以刷新
                text = id
            }, 500)
        }
    }

    /**
     * Any type other than TYPE_NOBLE, including the default 0, falls back to the beauty
     * background.
     */
    private fun renderIconBg(iconBg: ImageView, type: Int) {
        when (type) {
            TYPE_NOBLE -> {
                iconBg.setImageResource(R_2.drawable.wf_label_noble_expand_bg)
            }
            TYPE_BEAUTY -> {
                iconBg.setImageResource(R_2.drawable.wf_label_beauty_expand_bg)
            }
            else -> {
                iconBg.setImageResource(R_2.drawable.wf_label_beauty_expand_bg)
            }
        }
    }
}
