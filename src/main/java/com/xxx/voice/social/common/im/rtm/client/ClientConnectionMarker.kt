package com.xxx.voice.social.common.im.rtm.client

/**
 * Client Connection Marker
 */
@Target(AnnotationTarget.TYPE)
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ClientConnectionMarker
