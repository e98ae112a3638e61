/*
 * Replaces this layout's children with one inflated tag view per string, each given a 6dp end
 * margin, and stops after maxCount tags.
 */
package com.cyvarel.live.app.biz.chatgroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.ui.dp

class UserTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setTags(
        list: ArrayList<String>? = null,
        maxCount: Int = 2
    ) {
        // A null list leaves the view empty.
        removeAllViews()
        list?.forEachIndexed { index, str ->
            // a maxCount below 1 shows every tag
            if (maxCount in 1..index) {
                // This return leaves setTags itself, not just one pass of the lambda; with
                // maxCount 2, index 2 triggers it, so tags 0 and 1 are shown.
                return
            } else {
                val view = LayoutInflater.from(context).inflate(R.layout.xlvs_layout_view_tags_lite, this, false)
                val margin = view.layoutParams as? ViewGroup.MarginLayoutParams
                margin?.marginEnd = 6.dp
                view.findViewById<TextView>(R.id.xlvs_tag_name).text = str
                addView(view)
            }
        }
    }
}
