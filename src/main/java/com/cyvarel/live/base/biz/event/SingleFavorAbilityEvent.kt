/*
 * Bundles a nullable favorability relation with a nullable icon string as one immutable value.
 */
package com.cyvarel.live.base.biz.event

import com.cyvarel.live.roomsdk.bean.favorability.FavorabilityRelation

data class SingleFavorAbilityEvent(
    val data: FavorabilityRelation?,
    val breakWhiteIcon: String?
)
