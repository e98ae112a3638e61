/*
 * Holds a conversation type and a spec_conv_id together as one immutable value.
 */
package com.xxx.voice.social.common.im.chat.internal.message

data class BatchGetSpecConv(
    val conv_type: String,
    val spec_conv_id: String,
)
