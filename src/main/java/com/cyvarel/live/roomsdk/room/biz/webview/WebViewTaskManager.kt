package com.cyvarel.live.roomsdk.room.biz.webview

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.webview.task.IWebViewTask
import java.lang.ref.WeakReference

/**
 * Keeps web tasks as a stack of weak references, with the last one added on top.
 */
object WebViewTaskManager {
    private val mTask by lazyFast { ArrayList<WeakReference<IWebViewTask>>() }

    fun addTask(task: IWebViewTask) {
        // A task already in the list is not added again.
        if (mTask.none { it.get() == task }) {
            mTask.add(WeakReference(task))
        }
    }

    fun removeTask(task: IWebViewTask) {
        val tIterator = mTask.iterator()
        while (tIterator.hasNext()) {
            // Removes every entry that points to the task. Entries whose task was collected stay
            // in the list.
            if (tIterator.next().get() == task) {
                tIterator.remove()
            }
        }
    }

    fun removeTopTask() {
        // The top task is told first and then dropped. If its task was collected, the entry is
        // dropped with no callback.
        mTask.lastOrNull()?.get()?.onTaskRemove()
        mTask.removeLastOrNull()
    }

    fun isTopTaskWebActivity(): Boolean {
        // Returns false when the list is empty or the top task was collected.
        return mTask.lastOrNull()?.get() is WebActivity
    }
}
