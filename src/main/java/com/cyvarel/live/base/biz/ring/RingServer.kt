/*
 * Holds the relative paths of the ring and CP endpoints as compile-time constants, so RingService
 * annotations can use them. Paths under /ring/base serve single-user ring calls, and those under
 * /ring/cp serve paired calls.
 */
package com.cyvarel.live.base.biz.ring

object RingServer {

    /** 佩戴戒指 */
    const val WEAR_RING =
        "/social_contact/app/ring/base/wear_ring"

    /** 使用戒 */
    const val USE_RING =
        "/social_contact/app/ring/base/use_ring"

    /** 用户戒指墙 */
    const val USER_RING_WALL =
        "/social_contact/app/ring/base/user_ring_wall"

    /**
     * Read by hasCp, whose reply is left as a raw JSONObject.
     */
    const val HAS_CP =
        "/social_contact/app/ring/cp/has_cp"

    const val INVITE_CHECK =
        "/social_contact/app/ring/cp/invite_check"

    /** 邀请CP */
    const val INVITE_CP =
        "/social_contact/app/ring/cp/invite"

    /** 佩戴CP戒指 */
    const val WEAR_CP_RING =
        "/social_contact/app/ring/cp/wear_ring"

    /** CP使用戒指 */
    const val USE_CP_RING =
        "/social_contact/app/ring/cp/use_ring"

    const val CP_RELATIONSHIP_RINGS =
        "/social_contact/app/ring/cp/relationship_rings"

    /** 当前佩戴戒指 */
    const val GET_WEAR_CP_RING =
        "/social_contact/app/ring/cp/get_wear_ring"

    /** CP详情 */
    const val RING_CP_DETAIL =
        "/social_contact/app/ring/cp/get_user_cp"

    const val FORCE_DISSOLVE =
        "/social_contact/app/ring/cp/force_dissolve"
}
