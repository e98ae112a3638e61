/*
 * Extension getters that invert each not_default_* flag of DangerousUSerJson; only an explicit
 * false gives true, so both null and true give false.
 */
@file:JvmName("DangerousUSerJsonKt")

package com.cyvarel.live.roomsdk.bean.other

val DangerousUSerJson.default_album: Boolean
    get() = not_default_album == false

val DangerousUSerJson.default_avatar: Boolean
    get() = not_default_avatar == false

val DangerousUSerJson.default_name: Boolean
    get() = not_default_name == false

val DangerousUSerJson.default_sign: Boolean
    get() = not_default_sign == false
