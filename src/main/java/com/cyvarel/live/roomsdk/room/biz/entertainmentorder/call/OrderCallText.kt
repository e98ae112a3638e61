/*
 * Bundles sixteen strings into one immutable value, with call states such as waiting and failed
 * alongside button labels, so the call screen can take all its text from a single object.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

data class OrderCallText(
    val waiting: String,
    val connecting: String,
    val connected: String,
    val failed: String,
    val invite: String,
    val exitConfirm: String,
    val cancel: String,
    val confirm: String,
    val accept: String,
    val follow: String,
    val followed: String,
    val report: String,
    val minimize: String,
    val microphone: String,
    val speaker: String,
    val safety: String
)
