/*
 * Declares the key by which a keyed registry matches its instances.
 */
package com.xxx.voice.social.common.im.chat.internal.common

interface IsolatedInstance {
    val instanceKey: String
}
