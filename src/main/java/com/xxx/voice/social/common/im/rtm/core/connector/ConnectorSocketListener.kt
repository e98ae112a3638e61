/*
 * Callback contract for a socket's status changes and incoming messages of type T.
 */
package com.xxx.voice.social.common.im.rtm.core.connector

interface ConnectorSocketListener<T> {

    fun onStatusChange(@ConnectorSocketStatus status: Int)

    fun onMessage(msg: T)

}
