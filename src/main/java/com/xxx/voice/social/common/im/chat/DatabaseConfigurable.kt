/*
 * Receiver for two database naming settings, a base name and a suffix.
 */
package com.xxx.voice.social.common.im.chat

interface DatabaseConfigurable {
    fun basename(name: String)

    fun nameSuffix(suffix: String)
}
