/*
 * Holds Long-to-Long score maps for the blue and red teams, either possibly null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class TeamScoreV2(
        val blue_team_score_map: MutableMap<Long, Long>? = null,
        val red_team_score_map: MutableMap<Long, Long>? = null
)
