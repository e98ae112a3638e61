/*
 * Holds the texts, image and name for PushPermissionSheet, plus its type code.
 */
package com.cyvarel.live.base.biz.push

data class PushPermissionEvent(
    val title: String,
    val content: String,
    val image_url: String,
    val name: String,
    val type: String
)
