/*
 * Holds the database base name and name suffix set through DatabaseConfigurable; both start empty
 * and the last call wins.
 */
package com.xxx.voice.social.common.im.chat.internal.db

import com.xxx.voice.social.common.im.chat.DatabaseConfigurable

class DatabaseConfigurableImpl: DatabaseConfigurable {
    internal var basename: String = ""
    internal var suffix: String = ""

    override fun basename(name: String) {
        this.basename = name
    }

    override fun nameSuffix(suffix: String) {
        this.suffix = suffix
    }
}
