/*
 * Enables a feature for a user id only when masterSwitch is on and the id is covered by allUsers,
 * the id set, or its last digit.
 */
package com.cyvarel.live.base.infra.util.room

object RoomFloatingScreenConfirmDialogWorker {
    /**
     * 总开关
     */
    var masterSwitch: Boolean = false

    /**
     * 所有用户灰度开关
     */
    var allUsers: Boolean = false

    /**
     * 指定灰度用户 id
     */
    var specifiedGrayscaleUserId: Set<Long> = LinkedHashSet()

    /**
     * 灰度用户 id 末位数字
     */
    var specifiedGrayscaleUserIdSuffix: Set<Int> = LinkedHashSet()

    /**
     * For example, mid 1234 ends in 4 and passes if the suffix set holds 4; a null mid matches no
     * set.
     */
    fun available(mid: Long?): Boolean = masterSwitch && (allUsers || specifiedGrayscaleUserId.contains(mid) ||
            specifiedGrayscaleUserIdSuffix.contains(mid?.toString()?.lastOrNull()?.digitToInt())
            )
}
