/*
 * Hands out one ChatDatabase per account uid. Each database it creates is cached in a map, and the
 * last one returned is kept as current. getDatabase is synchronized, so concurrent callers cannot
 * create two databases for the same uid.
 */
package com.xxx.voice.social.common.im.chat.internal.db

import android.content.Context
import com.xxx.voice.social.common.im.chat.internal.db.base.ChatDatabase
import com.xxx.voice.social.common.im.core.util.log.VscLog
import java.util.concurrent.ConcurrentHashMap

object ChatDatabaseHelper {

    const val TAG = "ImChat.Database"

    private val mDatabaseMap: ConcurrentHashMap<String, ChatDatabase> =
        ConcurrentHashMap()

    @Volatile
    private var current: ChatDatabase? = null

    @Synchronized
    fun getDatabase(
        context: Context, uid: String, name: String = "", suffix: String = ""
    ): ChatDatabase? {
        // An empty uid never opens or caches a database.
        if (uid.isEmpty()) {
            return null
        }
        VscLog.d(TAG, "try get database uid [$uid]")
        // Repeated calls for the same account return current without touching the map.
        if (current != null && current!!.accountId == uid) {
            return current
        }
        val applicationContext = context.applicationContext
        // Going back to an earlier uid reuses its cached instance and makes it current again.
        var db = mDatabaseMap[uid]
        if (db != null) {
            current = db
            return current
        }
        // name and suffix only matter when the uid has no cached instance. Later calls with other
        // values still get the cached one.
        if (applicationContext != null) {
            db =
                ChatDatabase.create(applicationContext, uid, name, suffix)
        }
        // Only a successful create is cached. A null result leaves current and the map unchanged,
        // so the next call tries again.
        if (db != null) {
            current = db
            mDatabaseMap[uid] = db
        } else {
            VscLog.e(TAG, "try get database failure!")
        }
        return db
    }
}
