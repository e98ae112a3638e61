package com.cyvarel.live.app.infra.widget.user

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout button that shows its state by alpha: half transparent while disabled, dimmed
 * while pressed.
 */
class AlphaLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateAlpha()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        updateAlpha()
    }

    private fun updateAlpha() {
        alpha = when {
            !isEnabled -> 0.5f
            isPressed -> 0.8f
            else -> 1f
        }
    }
}
