/*
 * Signals that a connect attempt must not be retried.
 */
package com.xxx.voice.social.common.im.rtm.core.ws

class WebSocketConnectBlockedException(message: String) : IllegalStateException(message)
