/*
 * Swaps day resource ids for night ones while a global flag is set. Two private maps link each day
 * color or drawable id to its night id, and the public nightMode flag decides whether a lookup
 * reads them at all. Callers either take the swapped id from the ResId methods or let getColor and
 * getDrawable load it from Resources. Ids missing from a map come back unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.cyvarel.live.roomsdk.room.R_2

object HomePlayTogetherNightResources {

    /**
     * Read on every lookup, so flipping it only affects later calls; resources that were already
     * resolved stay as they were until the caller looks them up again.
     */
    var nightMode = false

    private val colors = mutableMapOf<Int, Int>().apply {

        put(
            R_2.color.xlvs_font_grey_100,
            R_2.color.xlvs_background_2
        )
        put(
            R_2.color.xlvs_font_grey_100,
            R_2.color.xlvs_font_grey_100
        )

        // Identity entries such as this one give the same id in either mode, so they change no
        // result.
        put(
            R_2.color.xlvs_auxiliary_red,
            R_2.color.xlvs_auxiliary_red
        )
        put(
            R_2.color.xlvs_auxiliary_gender_boy,
            R_2.color.xlvs_auxiliary_gender_boy
        )
        // MutableMap.put replaces the value already stored for a key, so this entry, the last of
        // three for xlvs_font_grey_100, is the one night mode uses for that key.
        put(
            R_2.color.xlvs_font_grey_100,
            R_2.color.xlvs_font_grey_30
        )

        put(
            R_2.color.xlvs_hy_broadcast_card_member_text_color,
            R_2.color.xlvs_hy_broadcast_card_member_text_color_night
        )
        put(
            R_2.color.xlvs_hy_broadcast_card_game_status_text_color,
            R_2.color.xlvs_hy_broadcast_card_game_status_text_color_night
        )
    }

    private val drawables = mutableMapOf<Int, Int>().apply {
        put(
            R_2.drawable.xlvs_hy_ic_tab_entertainment_icon,
            R_2.drawable.xlvs_hy_ic_tab_entertainment_icon_night
        )
        put(
            R_2.drawable.xlvs_hy_ic_tab_play_together_icon,
            R_2.drawable.xlvs_hy_ic_tab_play_together_icon_night
        )

        put(
            R_2.drawable.xlvs_hy_pipi_tab_selected_play_together,
            R_2.drawable.xlvs_hy_pipi_tab_selected_play_together_night
        )
        put(
            R_2.drawable.xlvs_hy_pipi_tab_selected_entertainment,
            R_2.drawable.xlvs_hy_pipi_tab_selected_entertainment_night
        )
        put(
            R_2.drawable.xlvs_hy_pipi_tab_unselected,
            R_2.drawable.xlvs_hy_pipi_tab_unselected_night
        )
        put(
            R_2.drawable.xlvs_hy_ic_fireworks,
            R_2.drawable.xlvs_hy_ic_fireworks_night
        )

        put(
            R_2.drawable.xlvs_hy_ic_fire,
            R_2.drawable.xlvs_hy_ic_fire_night
        )

        // This and the next three broadcast card backgrounds all map to the same night drawable,
        // so they look alike in night mode.
        put(
            R_2.drawable.xlvs_hy_bg_broadcast_card_chat,
            R_2.drawable.xlvs_hy_bg_broadcast_card_night
        )
        put(
            R_2.drawable.xlvs_hy_bg_broadcast_card_blind_date,
            R_2.drawable.xlvs_hy_bg_broadcast_card_night
        )
        put(
            R_2.drawable.xlvs_hy_bg_broadcast_card_radio,
            R_2.drawable.xlvs_hy_bg_broadcast_card_night
        )
        put(
            R_2.drawable.xlvs_hy_bg_broadcast_card_game,
            R_2.drawable.xlvs_hy_bg_broadcast_card_night
        )

        put(
            R_2.drawable.xlvs_hy_ic_card_icon_chat,
            R_2.drawable.xlvs_hy_ic_card_icon_chat_night
        )
        put(
            R_2.drawable.xlvs_hy_ic_card_icon_blind_date,
            R_2.drawable.xlvs_hy_ic_card_icon_blind_date_night
        )
        put(
            R_2.drawable.xlvs_hy_ic_card_icon_radio,
            R_2.drawable.xlvs_hy_ic_card_icon_radio_night
        )
        put(
            R_2.drawable.xlvs_hy_ic_card_icon_game,
            R_2.drawable.xlvs_hy_ic_card_icon_game_night
        )

        put(
            R_2.drawable.xlvs_hy_ic_broadcast_card_male,
            R_2.drawable.xlvs_hy_ic_broadcast_card_male_night
        )
        put(
            R_2.drawable.xlvs_hy_ic_broadcast_card_female,
            R_2.drawable.xlvs_hy_ic_broadcast_card_female_night
        )

        put(
            R_2.drawable.xlvs_hy_home_play_room_card_member_icon,
            R_2.drawable.xlvs_hy_home_play_room_card_member_icon_night
        )
        put(
            R_2.drawable.xlvs_hy_home_room_card_gaming_icon,
            R_2.drawable.xlvs_hy_home_room_card_gaming_icon_night
        )

        put(
            R_2.drawable.xlvs_hy_sdk_ic_card_bg_icon_chat,
            R_2.drawable.xlvs_hy_ic_card_bg_icon_chat_night
        )

        put(
            R_2.drawable.xlvs_hy_sdk_ic_card_bg_icon_game,
            R_2.drawable.xlvs_hy_ic_card_bg_icon_game_night
        )

        put(
            R_2.drawable.xlvs_hy_sdk_ic_card_bg_icon_radio,
            R_2.drawable.xlvs_hy_ic_card_bg_icon_radio_night
        )

        put(
            R_2.drawable.xlvs_hy_sdk_ic_card_bg_icon_blind_date,
            R_2.drawable.xlvs_hy_ic_card_bg_icon_blind_date_night
        )
    }

    /**
     * With nightMode false the id passes through untouched. With it true, a mapped id becomes its
     * night id and any other id is returned as given, for example xlvs_hy_ic_fire becomes
     * xlvs_hy_ic_fire_night.
     */
    fun getDrawableResId(res: Int): Int {
        return if (nightMode) {
            drawables[res] ?: res
        } else
            res
    }

    /**
     * Follows the same rule as getDrawableResId, but over the colors map.
     */
    fun getColorResId(res: Int): Int {
        return if (nightMode) {
            colors[res] ?: res
        } else
            res
    }

    /**
     * Returns the color value, not its id. The containsKey check picks the night id only when a
     * mapping exists; otherwise Resources.getColor receives the id as passed. It uses the
     * one-argument getColor, which applies no theme.
     */
    fun getColor(resources: Resources, res: Int): Int {
        return if (nightMode && colors.containsKey(res)) {
            resources.getColor(colors[res] ?: res)
        } else {
            resources.getColor(res)
        }
    }

    /**
     * Mirrors getColor for drawables and loads the result through the one-argument
     * Resources.getDrawable.
     */
    fun getDrawable(resources: Resources, res: Int): Drawable {
        return if (nightMode && drawables.containsKey(res)) {
            resources.getDrawable(drawables[res] ?: res)
        } else {
            resources.getDrawable(res)
        }
    }
}
