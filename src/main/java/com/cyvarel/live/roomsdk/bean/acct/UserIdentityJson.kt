/*
 * Holds a single immutable Boolean flag; the data class supplies equality and copy.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserIdentityJson(val is_gear_anchor: Boolean)
