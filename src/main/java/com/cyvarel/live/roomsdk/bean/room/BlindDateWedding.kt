/*
 * Holds a timestamp with a nullable list of paired-member wedding entries.
 */
package com.cyvarel.live.roomsdk.bean.room

data class BlindDateWedding(
    val time_stamp: Long,
    val dating_list: ArrayList<BlindDateWeddingJson>?
)
