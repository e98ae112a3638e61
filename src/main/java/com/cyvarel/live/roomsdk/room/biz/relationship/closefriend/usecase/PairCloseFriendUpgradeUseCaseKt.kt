@file:JvmName("PairCloseFriendUpgradeUseCaseKt")

package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

// A missing value counts as nothing left to reach when upgrade props are required.
internal fun resolveRemainingIntimacyValue(rawValue: String?, requiredProps: Int?): Long? {
    // Surrounding spaces are ignored, e.g. " 5 " gives 5; negative or non-numeric text gives null,
    // never zero.
    val parsedValue = rawValue
        ?.trim()
        ?.toLongOrNull()
        ?.takeIf { it >= 0L }
    if (parsedValue != null) return parsedValue

    return if (rawValue == null && requiredProps != null && requiredProps > 0) {
        0L
    } else {
        null
    }
}
