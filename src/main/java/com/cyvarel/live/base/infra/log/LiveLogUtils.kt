/*
 * Writes room and chat log text to per-id files on an IO thread and reads them back. Each write
 * puts a relative path "id/millis-type.txt" at the head of list or chatList. getLog or getChatLog
 * take such a path and resolve it against logPath or chatLogPath. The base directories are created
 * in init only when the debug switch is on; otherwise both paths stay empty. delete empties both
 * lists and both directories.
 */
package com.cyvarel.live.base.infra.log

import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.util.storage.PathManager
import java.io.File
import java.util.LinkedList
import kotlin.jvm.JvmStatic
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object LiveLogUtils {
    var logPath: String = ""
    var chatLogPath:String = ""
    /**
     * Relative paths of written room logs, newest first. Access is guarded by synchronizing on the
     * list itself.
     */
    var list: LinkedList<String> = LinkedList()
    var chatList : LinkedList<String> = LinkedList()

    init {
        if (WfEnvApiImpl.getInstance().isSwitchDebug) {
            logPath = PathManager.getInstance().getLogPath() + "liveroom/"
            chatLogPath = PathManager.getInstance().getLogPath() + "chatLog/"
            val file = File(logPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val chatFile = File(chatLogPath)
            if (!chatFile.exists()) {
                chatFile.mkdirs()
            }
        }
    }

    /**
     * 写入一条日志
     * @param logStr 要打印的日志
     * @param roomId 当前房间号
     */
    @JvmStatic
    fun log(logStr: String, roomId: Long?, type:Int) {
        if (roomId == null) return
        Observable.unsafeCreate { subscriber: Subscriber<in Boolean> ->
            val dir: String = logPath + roomId+ "/"
            // Example: roomId 7 and type 2 at millis t give t-2.txt under logPath/7/, recorded as
            // "7/t-2.txt".
            val childPath = System.currentTimeMillis().toString() + "-" + type + ".txt"
            val file = File(dir)
            if (!file.exists()) {
                file.mkdirs()
            }
            synchronized(list) { list.addFirst("$roomId/$childPath") }
            FileUtil.saveToFile(logStr, File(dir + childPath), "utf-8")
            subscriber.onNext(true)
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ }, {})
    }

    @JvmStatic
    fun chatlog(logStr: String, uid: Long?, type: Int, msgType: Int) {
        if (uid == null) return
        Observable.unsafeCreate { subscriber: Subscriber<in Boolean> ->
            val dir: String = chatLogPath + uid+ "/"
            // Same as log, with msgType appended: uid 5, type 1 and msgType 3 at millis t give
            // "5/t-1-3.txt".
            val childPath = System.currentTimeMillis().toString() + "-" + type + "-" + msgType + ".txt"
            val file = File(dir)
            if (!file.exists()) {
                file.mkdirs()
            }
            synchronized(chatList) { chatList.addFirst("$uid/$childPath") }
            FileUtil.saveToFile(logStr, File(dir + childPath), "utf-8")
            subscriber.onNext(true)
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ }, {})
    }

    /**
     * 读取日志
     */
    fun getLog(fileName:String): Observable<String> {
        // No subscribeOn is set, so the read runs on the subscribing thread and the text arrives
        // on the main thread.
        return Observable.unsafeCreate { subscriber: Subscriber<in String> ->
            val r = logPath + fileName
            subscriber.onNext(FileUtil.loadStrFromFile(File(r), "UTF-8"))
            subscriber.onCompleted()
        }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getChatLog(fileName:String): Observable<String> {
        return Observable.unsafeCreate{subscriber: Subscriber<in String> ->
            val r = chatLogPath + fileName
            subscriber.onNext(FileUtil.loadStrFromFile(File(r), "UTF-8"))
            subscriber.onCompleted()
        }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 删除log文件
     */
    fun delete(){
        // The in-memory path lists are cleared first, then the files, all on an IO thread.
        Observable.unsafeCreate { subscriber: Subscriber<in Boolean> ->
            synchronized(list) { list.clear() }
            synchronized(chatList) { chatList.clear() }
            FileUtil.clearDirFile(File(logPath))
            FileUtil.clearDirFile(File(chatLogPath))
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ }, {})
    }
}
