/*
 * Wraps a non-null list of FavorabilityRelation records under the intimacies property.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class FavorabilityRelationJson(
    var intimacies: List<FavorabilityRelation>
)
