package com.xxx.voice.social.common.im.rtm.core.connector

import androidx.annotation.IntDef

/**
 * Socket status codes passed to ConnectorSocketListener.onStatusChange: 0 connecting, 1 connected,
 * 2 closing, 3 closed.
 */
@IntDef(0, 1, 2, 3)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ConnectorSocketStatus
