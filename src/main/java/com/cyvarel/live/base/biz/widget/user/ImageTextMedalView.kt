/*
 * Medal badge that inflates its layout into itself and shows a name in the tv child.
 */
package com.cyvarel.live.base.biz.widget.user

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.base.R_2

class ImageTextMedalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, R_2.layout.xlvs_view_meda_image_text, this)
    }

    /**
     * Declared after init, so this lookup runs after inflation and finds the child.
     */
    var textView: TextView? = findViewById(R_2.id.tv)

    fun setData(path: String?, name: String?) {
        // A null name clears the text.
        textView?.apply {
            text = name
        } ?: return

    }
}
