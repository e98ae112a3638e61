/*
 * Carries a PK snapshot: per-side contributor lists and scores, a Long-to-Long score map,
 * countdown and status.
 */
package com.cyvarel.live.roomsdk.bean.room


/**
 * Every field is nullable; status alone defaults to 0 rather than null.
 */
data class PkInfoJson(
    var pk_id:Long?=null,
    var red_contributor_list: List<PkContributorInfoJson>? = null,
    var blue_contributor_list: List<PkContributorInfoJson>? = null,
    var score_map: Map<Long,Long>? = null,
    var countdown: Long? = null,
    var red_score: Long? = null,
    var blue_score: Long? = null,
    var status: Int? = 0
)
