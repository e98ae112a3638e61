/*
 * Keeps its own nightMode flag and two small day-to-night maps for room card resources. It returns
 * the night id or color only when the flag is set and the id is mapped; every other id passes
 * through unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.res.Resources
import com.cyvarel.live.roomsdk.room.R_2

object HomeRoomCardNightResources {
    /**
     * Separate from HomePlayTogetherNightResources.nightMode, so setting one leaves the other as
     * it is.
     */
    var nightMode = false

    private val drawables = mutableMapOf<Int, Int>().apply {
        put(
            R_2.drawable.xlvs_hy_home_room_card_type_bg,
            R_2.drawable.xlvs_hy_home_room_card_type_bg_night
        )
        put(
            R_2.drawable.xlvs_hy_home_room_card_gaming_icon,
            R_2.drawable.xlvs_hy_home_room_card_gaming_icon_night
        )
    }

    private val colors = mutableMapOf<Int, Int>().apply {
        // Keys on the platform id android.R.color.white, so in night mode any caller here that
        // passes white gets xlvs_font_grey_100.
        put(
            android.R.color.white,
            R_2.color.xlvs_font_grey_100
        )
        // This key and the next two share one night color.
        put(
            R_2.color.xlvs_hy_home_room_card_title_text_color,
            R_2.color.xlvs_hy_home_room_card_text_color_night
        )
        put(
            R_2.color.xlvs_hy_home_room_card_room_type_text_color,
            R_2.color.xlvs_hy_home_room_card_text_color_night
        )
        put(
            R_2.color.xlvs_hy_home_room_card_game_status_text_color,
            R_2.color.xlvs_hy_home_room_card_text_color_night
        )
    }

    fun getDrawableResId(res: Int): Int {
        return if (nightMode) {
            drawables[res] ?: res
        } else {
            res
        }
    }

    fun getColorResId(res: Int): Int {
        return if (nightMode) {
            colors[res] ?: res
        } else {
            res
        }
    }

    fun getColor(resources: Resources, res: Int): Int {
        return if (nightMode && colors.containsKey(res)) {
            resources.getColor(colors[res] ?: res)
        } else {
            resources.getColor(res)
        }
    }
}
