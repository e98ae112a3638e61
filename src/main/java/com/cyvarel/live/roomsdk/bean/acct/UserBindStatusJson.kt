/*
 * Holds bind state, email and phone; every field is nullable but has no default.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserBindStatusJson(
    var is_bind : Boolean?,
    var email : String?,
    var phone : String?
)
