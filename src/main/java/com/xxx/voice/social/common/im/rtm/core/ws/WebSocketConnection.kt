package com.xxx.voice.social.common.im.rtm.core.ws

/**
 * Top-level and public, so any code can use this tag.
 */
const val TAG = "HBLC.WSC"
