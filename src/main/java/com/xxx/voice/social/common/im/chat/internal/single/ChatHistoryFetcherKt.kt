/*
 * Holds a private log tag string for code in this file.
 */
package com.xxx.voice.social.common.im.chat.internal.single

private const val TAG: String = "ImChat.ClientSingle"
