/*
 * Caches one homepage hot-room snapshot per user, content region and app id as a JSON file under
 * the app cache directory. Each cached snapshot is returned only while its age is within a
 * caller-given TTL. All public calls synchronize on this object and share the lock-held helpers. A
 * read deletes any file that fails to parse, expires or fails isUsable, so the next read reports
 * MISSING. Writes and clearSnapshot run only inside HomepageSessionRegistry.runIfSameSession and
 * re-check the caller's predicate there. A zero TTL wipes the whole cache root.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.util.AtomicFile
import com.google.gson.Gson
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.xl.basic.coreutils.application.XLApplicationBase
import java.io.File
import java.security.MessageDigest

internal object HomeHotRoomSnapshotStore {
    /**
     * A snapshot must carry this value to be usable, and schema_ plus this value names the only
     * schema directory kept under each account.
     */
    const val SCHEMA_VERSION = 2

    /**
     * Only HIT comes with a non-null snapshot.
     */
    enum class CacheState {
        HIT,
        MISSING,
        EXPIRED,
        INVALID,
        DISABLED,
    }

    data class ReadResult(
        val snapshot: HomeHotRoomSnapshot?,
        val state: CacheState,
    )

    private const val CACHE_DIRECTORY = "homepage_hot_room_snapshot"

    internal val gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Gson() }

    @Synchronized
    fun read(
        sessionToken: HomepageSessionToken,
        ttlSeconds: Long,
    ): ReadResult {
        // A stale token yields INVALID without touching the disk.
        if (!HomepageSessionRegistry.isCurrent(sessionToken)) return ReadResult(null, CacheState.INVALID)
        return readLocked(sessionToken.uid, sessionToken.contentRegion, ttlSeconds)
    }

    /**
     * Same as read, minus the session-registry check.
     */
    @Synchronized
    fun readForAppStartup(
        uid: Long,
        contentRegion: String,
        ttlSeconds: Long,
    ): ReadResult = readLocked(uid, contentRegion, ttlSeconds)

    private fun readLocked(
        uid: Long,
        contentRegion: String,
        ttlSeconds: Long,
    ): ReadResult {
        // A zero TTL turns caching off and deletes every user's files, not just this one's.
        if (ttlSeconds == 0L) {
            clearAllLocked()
            return ReadResult(null, CacheState.DISABLED)
        }
        if (uid <= 0L || contentRegion.isBlank()) return ReadResult(null, CacheState.INVALID)
        // Directories left by other schema versions are removed before the current file is looked
        // up.
        clearObsoleteSchemaDirectories(uid)
        val file = snapshotFile(uid, contentRegion)
        // AtomicFile may still hold the data in its ".bak" backup.
        if (!file.isFile && !File("${file.path}.bak").isFile) return ReadResult(null, CacheState.MISSING)
        val atomicFile = AtomicFile(file)
        // Any open or parse failure becomes null, which deletes the file and reports INVALID.
        val snapshot = runCatching {
            atomicFile.openRead().bufferedReader(Charsets.UTF_8).use { reader ->
                gson.fromJson(reader, HomeHotRoomSnapshot::class.java)
            }
        }.getOrNull()
        if (snapshot == null) {
            atomicFile.delete()
            return ReadResult(null, CacheState.INVALID)
        }
        val now = System.currentTimeMillis()
        // Clamped so the conversion to milliseconds cannot overflow.
        val ttlMillis = ttlSeconds.coerceAtMost(Long.MAX_VALUE / 1_000L) * 1_000L
        // A save time in the future also counts as expired. For example, ttlSeconds 300 gives
        // 300000 ms, so a snapshot saved 300001 ms ago is deleted. A negative TTL expires every
        // snapshot.
        if (snapshot.savedAtMillis > now || now - snapshot.savedAtMillis > ttlMillis) {
            atomicFile.delete()
            return ReadResult(null, CacheState.EXPIRED)
        }
        // A throw inside isUsable counts as unusable.
        if (!runCatching { isUsable(snapshot) }.getOrElse { false }) {
            atomicFile.delete()
            return ReadResult(null, CacheState.INVALID)
        }
        return ReadResult(snapshot, CacheState.HIT)
    }

    @Synchronized
    fun write(
        sessionToken: HomepageSessionToken,
        ttlSeconds: Long,
        snapshot: HomeHotRoomSnapshot,
        isRequestCurrent: () -> Boolean,
    ): Boolean {
        if (ttlSeconds == 0L) {
            clearAllLocked()
            return false
        }
        // Cheap checks run before entering the session block.
        if (
            sessionToken.uid <= 0L ||
            sessionToken.contentRegion.isBlank() ||
            !isUsable(snapshot) ||
            !isRequestCurrent()
        ) {
            return false
        }
        return HomepageSessionRegistry.runIfSameSession(sessionToken) {
            // The predicate is checked again inside the same-session block, where the write
            // actually happens.
            if (!isRequestCurrent()) return@runIfSameSession false
            val file = snapshotFile(sessionToken.uid, sessionToken.contentRegion)
            if (!file.parentFile.exists() && !file.parentFile.mkdirs()) return@runIfSameSession false
            val atomicFile = AtomicFile(file)
            // If the write cannot start, nothing is written and the block returns false.
            val stream = runCatching { atomicFile.startWrite() }.getOrNull() ?: return@runIfSameSession false
            // On any failure, failWrite discards the partial output and leaves the previous
            // snapshot in place. The block returns whether finishWrite completed.
            runCatching {
                stream.write(gson.toJson(snapshot).toByteArray(Charsets.UTF_8))
                stream.flush()
                atomicFile.finishWrite(stream)
            }.isSuccess.also { written ->
                if (!written) atomicFile.failWrite(stream)
            }
        }
    }

    @Synchronized
    fun clearAll() {
        clearAllLocked()
    }

    @Synchronized
    fun clear(sessionToken: HomepageSessionToken) {
        // Removes every region and schema for this uid, with no session check.
        runCatching { accountDirectory(sessionToken.uid).deleteRecursively() }
    }

    @Synchronized
    fun clearSnapshot(
        sessionToken: HomepageSessionToken,
        isRequestCurrent: () -> Boolean,
    ): Boolean {
        if (sessionToken.contentRegion.isBlank()) return false
        if (!isRequestCurrent()) return false
        return HomepageSessionRegistry.runIfSameSession(sessionToken) {
            if (!isRequestCurrent()) return@runIfSameSession false
            AtomicFile(snapshotFile(sessionToken.uid, sessionToken.contentRegion)).delete()
            true
        }
    }

    /**
     * A snapshot is usable if it has the current schema, a positive save time and at least one
     * displayable room, with all room ids positive and distinct. For example, ids [7, 7] fail and
     * [7, 9] pass.
     */
    private fun isUsable(snapshot: HomeHotRoomSnapshot): Boolean {
        if (snapshot.schemaVersion != SCHEMA_VERSION || snapshot.savedAtMillis <= 0L) return false
        val rooms = snapshot.roomList.displayableHotRooms()
        if (rooms.isEmpty()) return false
        val ids = rooms.map { it.room_id }
        return ids.all { it > 0L } && ids.distinct().size == ids.size
    }

    internal fun snapshotFile(
        uid: Long,
        contentRegion: String,
    ): File {
        // One file per user, content region and app id, named by the hash of the three.
        val contentIdentity = listOf(uid, contentRegion, VariantsWorker.getAppId()).joinToString("|")
        return File(schemaDirectory(uid), "${sha256(contentIdentity)}.json")
    }

    private fun cacheRootDirectory(): File =
        File(XLApplicationBase.getContext().cacheDir, CACHE_DIRECTORY)

    /**
     * Account directories are named by the SHA-256 hex of the uid.
     */
    private fun accountDirectory(uid: Long): File =
        File(cacheRootDirectory(), sha256(uid.toString()))

    private fun schemaDirectory(uid: Long): File =
        File(accountDirectory(uid), "schema_$SCHEMA_VERSION")

    private fun clearObsoleteSchemaDirectories(uid: Long) {
        // listFiles returns null when the account directory does not exist, and then nothing is
        // deleted.
        accountDirectory(uid).listFiles()?.forEach { directory ->
            if (directory.isDirectory && directory.name != "schema_$SCHEMA_VERSION") {
                runCatching { directory.deleteRecursively() }
            }
        }
    }

    private fun clearAllLocked() {
        runCatching { cacheRootDirectory().deleteRecursively() }
    }

    /**
     * Lowercase hex of the digest, two characters per byte, 64 in all.
     */
    private fun sha256(input: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
