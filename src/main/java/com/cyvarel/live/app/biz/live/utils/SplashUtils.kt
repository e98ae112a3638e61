/*
 * Chooses a splash entry to show from the JSON list saved in SplashPref. An entry qualifies only
 * if its files are already on disk and the current time falls inside its window. For type 1
 * entries outside the window whose files exist, those files are deleted. One qualifying entry is
 * then picked at random, weighted by degree, and stored in splashJson. Read splashJson only after
 * needShow returns true, because any exception or empty pick returns false.
 */
package com.cyvarel.live.app.biz.live.utils

import com.cyvarel.live.app.biz.splash.SplashPref
import com.cyvarel.live.roomsdk.bean.other.SplashJson
import com.cyvarel.live.util.encoding.MD5Util
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.storage.PathManager

import java.io.File
import java.util.ArrayList

object SplashUtils {
    /**
     * Written only when needShow picks an entry and never cleared, so after a false result it
     * still holds the earlier pick.
     */
    var splashJson: SplashJson? = null

    fun needShow(): Boolean {
        try {
            val result = SplashPref.getSplashData()
            if (result != null && result.isNotEmpty()) {
                val list = JsonUtil.parseArray(result, SplashJson::class.java) as ArrayList<SplashJson>
                val resultList = ArrayList<SplashJson>()
                for (json in list) {
                    // Type 0 needs only the file for static_url_long, stored under the sound
                    // effect directory and named by the MD5 of its URL. Files for out-of-window
                    // type 0 entries are left on disk.
                    if (json.splash_type == 0 && !json.static_url_long.isNullOrEmpty()) {
                        File(
                            PathManager.getInstance().soundEffectDir() +
                                    MD5Util.encode(json.static_url_long!!)
                        ).run {
                            // Times are compared in seconds, and both bounds are strict. A null et
                            // counts as 0, so that entry never qualifies.
                            if (exists() && canRead() &&
                                System.currentTimeMillis() / 1000 > (json.st ?: 0L) &&
                                System.currentTimeMillis() / 1000 < (json.et ?: 0L)
                            ) {
                                resultList.add(json)
                            }
                        }
                        continue
                    }
                    // Every type other than 0 and 1 is skipped.
                    if (json.splash_type != 1) continue
                    val file = File(
                        PathManager.getInstance().soundEffectDir() +
                                MD5Util.encode(json.effect_url)
                    )
                    // With a sound, both the effect file and the sound file must exist and be
                    // readable. Any time outside the window, including before st, reaches the
                    // delete below.
                    if (!json.sound.isNullOrEmpty()) {
                        val soundFile = File(
                            PathManager.getInstance()
                                .soundEffectDir() + MD5Util.encode(json.sound)
                        )
                        if (file.exists() && file.canRead() && soundFile.exists() && soundFile.canRead()) {
                            if (System.currentTimeMillis() / 1000 > (json.st ?: 0L) &&
                                System.currentTimeMillis() / 1000 < (json.et ?: 0L)
                            ) {
                                resultList.add(json)
                                continue
                            }
                            // expired resources are removed from disk
                            file.delete()
                            soundFile.delete()
                        }
                        continue
                    }
                    // Without a sound, only the effect file is checked.
                    if (file.exists() && file.canRead()) {
                        if (System.currentTimeMillis() / 1000 > (json.st ?: 0L) &&
                            System.currentTimeMillis() / 1000 < (json.et ?: 0L)
                        ) {
                            resultList.add(json)
                            continue
                        }
                        file.delete()
                    }
                }
                if (resultList.isEmpty()) return false
                // limit becomes the running total of the degrees before each entry. For degrees 2,
                // 3 and 5, the limits are 0, 2 and 5 and the sum is 10.
                var probabilitySum = 0
                resultList.forEach {
                    probabilitySum += it.degree
                    it.limit = probabilitySum - it.degree
                }
                (1..probabilitySum).random().also { random ->
                    HyLog.d("SplashUtils", "$random")
                    resultList.forEach {
                        // Each entry owns the range (limit, limit+degree]. With the example above,
                        // a roll of 4 picks the second entry, and an entry with degree 0 can never
                        // match.
                        if (random > it.limit && random <= it.limit + it.degree) {
                            splashJson = it
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return false
    }
}
