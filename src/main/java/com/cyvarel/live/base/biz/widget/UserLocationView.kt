/*
 * Shows a gendered lead-in label next to the user's city or province, and hides itself when there
 * is no place to show.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.other.LocationJson

class UserLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    private var tvSheIn: TextView? = null
    private var tvLocation: TextView? = null

    init {
        inflate(context, R_2.layout.xlvs_hy_user_location_layout, this)
        tvSheIn = findViewById(R_2.id.tvSheIn)
        tvLocation = findViewById(R_2.id.tvLocation)
    }

    fun setLocation(location: LocationJson) {
        // If both are empty, the whole view is hidden; otherwise the city wins over the province.
        if ((location.city.isNullOrEmpty() && location.province.isNullOrEmpty())) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // If the layout lacks tvLocation, the view is still shown, just without any text set.
        if (tvLocation == null) return
        tvLocation?.text =
            if (location.city.isNullOrEmpty()) {
                if (location.province.isNullOrEmpty()) {
                    ""
                } else {
                    location.province
                }
            } else {
                location.city
            }
    }

    /**
     * The label is made visible first, so a previously hidden label reappears. The values 2, 1 and
     * 0 pick the he, she and ta strings, and any other value, including null, hides only the
     * label.
     */
    fun setGender(gender: Int?) {
        tvSheIn?.visibility = View.VISIBLE
        when (gender) {
            2 -> {
                tvSheIn?.text = context.getString(R_2.string.xlvs_he_is)
            }
            1 -> {
                tvSheIn?.text = context.getString(R_2.string.xlvs_she_is)
            }
            0 -> {
                tvSheIn?.text = context.getString(R_2.string.xlvs_ta_is)
            }
            else -> {
                tvSheIn?.visibility = View.GONE
            }
        }
    }
}
