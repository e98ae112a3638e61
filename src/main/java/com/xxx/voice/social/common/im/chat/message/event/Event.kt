package com.xxx.voice.social.common.im.chat.message.event

/**
 * A server push handed on to the app: the websocket method name it came as, and its parsed payload.
 */
abstract class Event<T>(val name: String) {
    abstract val data: T
}
