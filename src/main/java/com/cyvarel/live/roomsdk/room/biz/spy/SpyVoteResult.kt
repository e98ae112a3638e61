package com.cyvarel.live.roomsdk.room.biz.spy

/**
 * Vote result codes 1 to 4, each explained by its trailing comment.
 */
object SpyVoteResult {
    const val ALL_ABSTAIN = 1 // 全员弃票
    const val OUT = 2 // 投离
    const val LEVEL_VOTE = 3 // 平票
    const val ALL_LEVEL_VOTE = 4 // 全员平票
}
