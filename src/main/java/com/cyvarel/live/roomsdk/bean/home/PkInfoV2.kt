/*
 * Holds PK state as an immutable data class: every field is nullable and defaults to null, so
 * readers must null-check each value.
 */
package com.cyvarel.live.roomsdk.bean.home

data class PkInfoV2(val pk_id: Long? = null,
					val status: Long? = null,
					val red_contributor_list: List<PkContributorInfoV2>? = null,
					val blue_contributor_list: List<PkContributorInfoV2>? = null,
					val score_map: Map<Long, Long>? = null,
					val team_score: TeamScoreV2? = null,
					val countdown: Long? = null,
					val duration: Long? = null,
					val red_score: Long? = null,
					val blue_score: Long? = null)
