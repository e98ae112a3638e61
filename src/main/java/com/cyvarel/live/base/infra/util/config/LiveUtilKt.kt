/*
 * Top-level live helpers, exposed to Java under the class name LiveUtilKt. They build the music
 * data path, convert a Long to bytes, and look up gifts and props in LiveConfig's caches.
 */
@file:JvmName("LiveUtilKt")

package com.cyvarel.live.base.infra.util.config

import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.util.storage.PathManager
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException

fun getLiveMusicPath(): String {
    // Plain concatenation with no separator added, so this is a child path only if dataDir() ends
    // with one.
    return PathManager.getInstance().dataDir() + LiveKey.KEY_LIVE_MUSIC_DATA
}

/** The same path, for callers that read it as a property. */
val liveMusicPath: String
    /**
     * The renamed getter avoids a JVM signature clash with the function getLiveMusicPath() above.
     */
    @JvmName("liveMusicPathValue") get() = getLiveMusicPath()

fun getBytes(data: Long): ByteArray {
    val buffer = ByteArrayOutputStream()
    val output = DataOutputStream(buffer)
    try {
        // writeLong emits 8 bytes, high byte first. For example, 1L becomes 00 00 00 00 00 00 00
        // 01.
        output.writeLong(data)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return buffer.toByteArray()
}

/**
 * Searches allGiftConfig first, then every group's list in giftConfig, and returns the first gift
 * whose id matches. Null caches or lists are skipped, and null is returned when nothing matches.
 */
fun checkSupport(id: Long?): GiftJson? {
    LiveConfig.allGiftConfig?.forEach {
        if (id == it.id) {
            return it
        }
    }
    LiveConfig.giftConfig?.forEach {
        it.list?.forEach {
            if (id == it.id) {
                return it
            }
        }
    }
    return null
}

/**
 * Only 600 to 605, 607 and 608 return true; a null id or any other value gives false.
 */
fun checkSupportProp(id: Int?): Boolean {
    if (id == 600 || id == 601 || id == 602
        || id == 603 || id == 604 || id == 605
        || id == 607 || id == 608) {
        return true
    }
    return false
}
