/*
 * Declares a file-private string constant named TAG in this package.
 */
package com.xxx.voice.social.common.im.chat.internal.single

private const val TAG = "ImSingleChatConversationImpl"
