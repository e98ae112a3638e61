/*
 * Identifies one homepage session by user, region and registry generation.
 */
package com.cyvarel.live.base.infra.startup

data class HomepageSessionToken(
    val uid: Long,
    val contentRegion: String,
    val generation: Long,
)
