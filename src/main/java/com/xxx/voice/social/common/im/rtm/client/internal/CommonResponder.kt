/*
 * Declares a log tag that is private to this file.
 */
package com.xxx.voice.social.common.im.rtm.client.internal

private const val TAG = "ImRtmConnection"
