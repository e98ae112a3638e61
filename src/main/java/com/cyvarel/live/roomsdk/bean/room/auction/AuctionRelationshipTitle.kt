/*
 * Display data for a relationship title; every field is nullable and none is validated.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class AuctionRelationshipTitle(
        val id: Long?,
        val name: String?,
        val duration: Long?,
        val icon: String?,
        val color: String?,
        val background_color: String?,
        val tag_url: String?
)
