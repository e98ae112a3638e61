/*
 * Subscription type codes: 1 monthly, 2 yearly, 3 content; isSubscribed accepts any of the three,
 * isContentSubScribe only 3.
 */
package com.cyvarel.live.app.biz.lovefans.constants

object SubscriptionCons {

    /**
     * 包月
     */
    const val TYPE_MONTH = 1
    /**
     * 包年
     */
    const val TYPE_YEAR = 2

    /**
     * 查看内容
     */
    const val TYPE_CONTENT = 3

    /**
     * 订阅内容
     */
    fun isContentSubScribe(type: Int) = type == TYPE_CONTENT

    /**
     * 已经订阅
     */
    fun isSubscribed(type: Int) = (type == TYPE_CONTENT || type == TYPE_MONTH || type == TYPE_YEAR)

}
