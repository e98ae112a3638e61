/*
 * Holds only a row id and its read flags, separate from the full message entity.
 */
package com.xxx.voice.social.common.im.chat.internal.db.detail

class ChatDetailReadFlags(
    var _id: Int = 0,
    var readFlags: Int = 0,
)
