/*
 * Carries the contact ID card quota, used count, current and listed cards, and whether another can
 * be added.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class MyContactCardResponse(
        val used: Long = 0,
        val id_card: ContactIdCard? = null,
        val total: Long = 0,
        val id_cards: List<ContactIdCard>? = null,
        val can_add: Boolean = false
) {
    //剩余次数
    fun remainCount(): Long {
        // Clamped at zero, so used 5 of total 3 gives 0, not -2.
        return (total - used).coerceAtLeast(0)
    }
}
