/*
 * Collects title, sub_title, two reminder flags and a SignUpTask list; every field is nullable and
 * defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.acct.signup

data class SignUpTasksJson(
    val reminder_status: Boolean? = null,
    val sub_title: String? = null,
    val tasks: List<SignUpTask>? = null,
    val title: String? = null,
    val show_reminder: Boolean? = null
)
