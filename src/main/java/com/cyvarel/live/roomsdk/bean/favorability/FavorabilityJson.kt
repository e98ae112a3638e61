/*
 * Wraps a nullable intimacies list of FavorabilityItem entries.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class FavorabilityJson (
    val intimacies: List<FavorabilityItem>?
)
