/*
 * Measures and clears the app's on-disk caches through RxJava 1 observables that do the work on
 * Schedulers.io() and deliver a single value on the Android main thread. getCachePaths gathers the
 * log directory and PathManager's cache directories. getTotalCacheSize sums their sizes plus the
 * activity cache dir and formats the total with getFormatSize. clearAllCache removes the same
 * directories, Glide's disk cache, the application cache dir and the Agora cache dir through
 * deleteDir. clearExitCache is fire-and-forget and touches only the picture directory in
 * exitCachePaths.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.app.Activity
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.base.infra.log.LiveLogUtils
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.rxjava.RxUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import com.cyvarel.live.util.storage.PathManager
import com.xl.basic.coreutils.application.XLApplicationBase
import java.io.File
import java.math.BigDecimal
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object CacheUtils {

    /**
     * Computed once on first access, so the picture directory is whatever PathManager reported
     * then.
     */
    val exitCachePaths: List<String> by lazyFast {
        val paths = ArrayList<String>().apply {
            val picPath = PathManager.getInstance().picUrlDir()
            add(picPath)
        }
        return@lazyFast paths
    }

    fun getTotalCacheSize(activity: Activity): Observable<String> {
        return Observable.unsafeCreate<String> {
            var cacheSize: Long = 0
            // A fresh list is built on each call; empty entries are skipped so File("") is never
            // measured.
            for (filePath in getCachePaths()) {
                if (!TextUtils.isEmpty(filePath)) {
                    cacheSize += FileUtil.getFileSize(File(filePath))
                }
            }
            cacheSize += FileUtil.getFileSize(activity.cacheDir)
            // Exactly one formatted string is emitted, then completion; subscribers receive it on
            // the main thread and may update UI directly.
            it.onNext(getFormatSize(cacheSize.toDouble()))
            it.onCompleted()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * clear all cache
     */
    fun clearAllCache(): Observable<Boolean> {
        return Observable.unsafeCreate<Boolean> {
            for (filePath in getCachePaths()) {
                if (!TextUtils.isEmpty(filePath)) {
                    deleteDir(File(filePath))
                }
            }
            // Glide only allows clearDiskCache off the main thread, which the io scheduler here
            // satisfies.
            Glide.get(XLApplicationBase.getApplicationContext()).clearDiskCache()
            deleteDir(BaseApplication.getAppContext().cacheDir)
            if (!TextUtils.isEmpty(AgoraManager.getInstance().getCacheDir()))
                deleteDir(File(AgoraManager.getInstance().getCacheDir()))
            it.onNext(true)
            it.onCompleted()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * recursively delete the contents of a folder, or a single file
     *
     * @param dir file
     * @return whether everything was deleted
     */
    fun deleteDir(dir: File?): Boolean {
        // For a directory, only its contents are removed; the directory itself is never deleted.
        // For example, dir holding a.txt and sub/b.txt ends with both files gone and dir and sub
        // left in place, returning true. The walk stops and returns false at the first file that
        // fails to delete, leaving later siblings untouched. A null list (unreadable dir) still
        // returns true.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
            return true
        } else if (dir != null) {
            return dir.delete()
        } else {
            return false
        }
    }

    fun clearExitCache(){
        // Any exception is caught inside the emission, and subscribe() is called without an error
        // handler, so failures are dropped.
        RxUtils.createObservable {
            try {
                for (filePath in exitCachePaths) {
                    if (!TextUtils.isEmpty(filePath)) {
                        val file = File(filePath)
                        deleteDir(file)
                    }
                }
            } catch (e: Exception) {
            }
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * get format cache file size
     *
     * @param size size in bytes
     * @return format
     */
    fun getFormatSize(size: Double): String {
        // Uses 1024 steps: 500 bytes gives 0.49 KB and "0KB"; 1536 gives "1.50KB"; 3145728 gives 3
        // MB and "3.00MB". Values go through toString() into BigDecimal so rounding works on the
        // printed decimal.
        val KB = 1024.toDouble()
        val kiloByte = size / KB
        if (kiloByte < 1) {
            return "0KB"
        }
        val megaByte = kiloByte / KB
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / KB
        if (gigaByte < 1) {
            //MB
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraByte = gigaByte / KB
        if (teraByte < 1) {
            //GB
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        return BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }

    fun getCachePaths(): List<String> {
        val list = ArrayList<String>()
        // The log path comes first and only when non-empty; PathManager's list is appended as is.
        if (LiveLogUtils.logPath.isNotEmpty()) {
            list.add(LiveLogUtils.logPath)
        }
        PathManager.getInstance().getCashDirList().run {
            list.addAll(this)
        }
        return list
    }
}
