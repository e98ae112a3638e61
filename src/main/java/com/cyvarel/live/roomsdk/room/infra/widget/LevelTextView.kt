/*
 * Shows a user level as "LV" followed by the number, colored by level band.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.roomsdk.room.RoomResources

open class LevelTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The bands are 0–5, 6–15, 16–29, and 30 and up, each with its own color resource. For
     * example, level 12 shows "LV12" in the link color. A negative level matches no branch and
     * keeps the previous text color.
     */
    fun setData(level: Int) {
        text = "LV" + level
        when (level) {
            in 0..5 -> {
                setTextColor(resources.getColor(RoomResources.color.xlvs_auxiliary_online))
            }

            in 6..15 -> {
                setTextColor(resources.getColor(RoomResources.color.xlvs_auxiliary_link))
            }

            in 16..29 -> {
                setTextColor(resources.getColor(RoomResources.color.xlvs_auxiliary_red))
            }

            in 30..Int.MAX_VALUE -> {
                setTextColor(resources.getColor(RoomResources.color.xlvs_main_normal))
            }
        }
    }
}
