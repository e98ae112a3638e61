/*
 * No-op listener base class; subclasses override only the callbacks they need.
 */
package com.xxx.voice.social.common.im.rtm.core.connector

open class DefaultConnectorSocketListener<T> : ConnectorSocketListener<T> {

    override fun onStatusChange(@ConnectorSocketStatus status: Int) {

    }

    override fun onMessage(msg: T) {

    }
}
