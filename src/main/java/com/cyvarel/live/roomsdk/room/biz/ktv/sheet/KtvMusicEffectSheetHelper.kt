/*
 * Holds the fixed list of nine effect tiles shown in the KTV music-effect sheet, each with a
 * title, a background drawable and a selection drawable. It also translates between a tile's
 * position and a numeric effect code in both directions. getEffectByIndex and getEffectIndex are
 * inverses over positions 0 to 8, and both fall back to the first tile for unknown input.
 * getCurrentPitch converts a semitone shift into a step on the pitch scale.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.sheet

import com.cyvarel.live.roomsdk.room.R

object KtvMusicEffectSheetHelper {

    /**
     * This is a single shared list and isSelected is mutable, so changing selection on an item is
     * seen by every user of it; only the first entry starts selected, and the entry order must
     * match the positions in the when branches below.
     */
    val effectList: List<KtvMusicEffectViewData> = listOf(
        KtvMusicEffectViewData("\u539f\u5531", R.drawable.xlvs_hy_ktv_effect_bg_original, R.drawable.xlvs_hy_ktv_music_effect_select_bg_original, true),
        KtvMusicEffectViewData("KTV", R.drawable.xlvs_hy_ktv_effect_bg_ktv, R.drawable.xlvs_hy_ktv_music_effect_select_bg_ktv),
        KtvMusicEffectViewData("\u6f14\u5531\u4f1a", R.drawable.xlvs_hy_ktv_effect_bg_concert, R.drawable.xlvs_hy_ktv_music_effect_select_bg_concert),
        KtvMusicEffectViewData("\u5f55\u97f3\u68da", R.drawable.xlvs_hy_ktv_effect_bg_record_room, R.drawable.xlvs_hy_ktv_music_effect_select_bg_record),
        KtvMusicEffectViewData("\u7559\u58f0\u673a", R.drawable.xlvs_hy_ktv_effect_bg_phonograph, R.drawable.xlvs_hy_ktv_music_effect_select_bg_phonograph),
        KtvMusicEffectViewData("\u7a7a\u65f7", R.drawable.xlvs_hy_ktv_effect_bg_open, R.drawable.xlvs_hy_ktv_music_effect_select_bg_open),
        KtvMusicEffectViewData("\u7a7a\u7075", R.drawable.xlvs_hy_ktv_effect_bg_kongling, R.drawable.xlvs_hy_ktv_music_effect_select_bg_kongling),
        KtvMusicEffectViewData("\u6d41\u884c", R.drawable.xlvs_hy_ktv_effect_bg_popular, R.drawable.xlvs_hy_ktv_music_effect_select_bg_popular),
        KtvMusicEffectViewData("R&B", R.drawable.xlvs_hy_ktv_effect_bg_rnb, R.drawable.xlvs_hy_ktv_music_effect_select_bg_rnb)
    )

    // Maps an effect's position in the list to its reverb preset code.
    fun getEffectByIndex(index: Int): Int {
        // Position 0 and any out-of-range position both give 0; for example, getEffectByIndex(9)
        // returns 0, which getEffectIndex maps back to position 0.
        return when (index) {
            1 -> 33620224
            2 -> 33620480
            3 -> 33620736
            4 -> 33620992
            5 -> 33621504
            6 -> 33621760
            7 -> 33751552
            8 -> 33751296
            else -> 0
        }
    }

    // Maps a reverb preset code back to the effect's position in the list.
    fun getEffectIndex(effect: Int): Int {
        // An unrecognised code does not fail: it selects the first tile, the same as code 0.
        return when (effect) {
            0 -> 0
            33620224 -> 1
            33620480 -> 2
            33620736 -> 3
            33620992 -> 4
            33621504 -> 5
            33621760 -> 6
            33751552 -> 7
            33751296 -> 8
            else -> 0
        }
    }

    // Maps a pitch shift in semitones to its step on the pitch scale.
    fun getCurrentPitch(value: Int): Int {
        // Even shifts from -12 to 12 follow value / 2 + 5, so -4 gives 3, 12 gives 11 and -12
        // gives -1; odd or out-of-range values give 5, the same as no shift.
        return when (value) {
            0 -> 5
            2 -> 6
            -2 -> 4
            4 -> 7
            -4 -> 3
            6 -> 8
            -6 -> 2
            -8 -> 1
            -10 -> 0
            -12 -> -1
            8 -> 9
            10 -> 10
            12 -> 11
            else -> 5
        }
    }

}
