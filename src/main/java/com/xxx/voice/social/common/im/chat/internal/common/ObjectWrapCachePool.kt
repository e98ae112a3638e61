/*
 * Converts one source object into a target object through a single wrap call.
 */
package com.xxx.voice.social.common.im.chat.internal.common

interface ObjectWrapCachePool<SOURCE, TARGET> {
    fun wrap(source: SOURCE): TARGET
}
