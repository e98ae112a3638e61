package com.cyvarel.live.base.biz.relationship

/**
 * Relationship API endpoints.
 */
object RelationshipServer {

    /** User-level overview */
    const val USER_OVERVIEW = "/social_contact/app/relationships/overview"

    /** User-level more list */
    const val USER_MORE = "/social_contact/app/relationships/more"

    /** Pair-level overview */
    const val PAIR_OVERVIEW = "/social_contact/app/relationships/pair_overview"

    /** Pair-level more list */
    const val PAIR_MORE = "/social_contact/app/relationships/pair_more"
}
