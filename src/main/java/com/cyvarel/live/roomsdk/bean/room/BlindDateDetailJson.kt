package com.cyvarel.live.roomsdk.bean.room

/**
 * The blind date game's state in a room: its stage (state 2 choosing, 3 announced, 4 wedding),
 * who chose whom, the announced pairs, the wedding, each guest's score and the seconds left
 * in the stage.
 */
data class BlindDateDetailJson(
    val state: Int = 0,
    val blind_date_choice: List<BlindDateWeddingJson>? = null,
    val blind_date_announce: BlindDateWedding? = null,
    val blind_date_wedding: BlindDateWedding? = null,
    val score_map: Map<Long, Long>? = null,
    private val duration: Int = 0
) {
    fun getDuration(): Int = duration
}
