/*
 * Names four relationship categories: CP, QUALIFY, INTIMATE and AUCTION.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

enum class RelationshipCategory {
    CP,
    QUALIFY,
    INTIMATE,
    AUCTION,
}
