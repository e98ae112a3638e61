package com.cyvarel.live.roomsdk.base.biz.cp

/**
 * Paths must stay const because RelationService's Retrofit annotations reference them.
 */
internal object RelationServer {

    /**  a user to break up official Couple relationship */
    const val breakRelation = "/live/relation/breakup_relation"
}
