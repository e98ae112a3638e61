package com.cyvarel.live.roomsdk.bean.post

// A pretty id is a non-empty zyid that differs from the numeric member id.
fun FeedMemberJson.isPrettyId() = zyid?.run {
    // A null mid compares as the text "null". zyid "88" with mid 88 gives false.
    isNotEmpty() && !equals(mid.toString())
}?: false
