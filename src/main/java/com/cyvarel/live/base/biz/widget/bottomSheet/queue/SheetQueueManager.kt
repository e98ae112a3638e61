/*
 * Holds bottom sheets in a priority queue and shows them one at a time. enqueue adds a wrapper and
 * calls tryShowNext, which polls the head and posts its showInternal call to the main thread;
 * onSheetDismissed, or dequeue of the shown sheet, clears currentSheet and starts the next one.
 * The queue, the tag map, currentSheet and isProcessing are shared state guarded by the object's
 * monitor, which the posted show block also takes. A failed show is put back up to the retry
 * limit, and a missing or finishing activity delays the whole attempt by a fixed interval.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet.queue

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import java.util.Comparator
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap

/**
 * BottomSheet队列管理器
 * 
 * 实现弹窗队列功能：多个BottomSheet按优先级及入队顺序依次弹出
 * 
 * 核心功能：
 * 1. 维护等待队列，支持插队（优先级）
 * 2. 按队列顺序依次弹出弹窗
 * 3. 防止重复入队
 * 4. 自动处理弹窗关闭后的下一个弹窗显示
 * 5. 失败重试机制，防止任务遗漏
 * 
 * 使用原则：
 * 1. 队列操作使用同步方法保护
 * 2. 弹窗展示在主线程执行
 */
object SheetQueueManager {

    private const val TAG = "SheetQueueManager"
    
    /**
     * 队列比较器
     * 
     * 优先级越高，数字越大，越排在前面
     */
    private val queueComparator = Comparator<QueuedSheetWrapper> { o1, o2 ->
        if (o1.priority != o2.priority) {
            // 优先级高的排在前面
            o2.priority - o1.priority
        } else {
            // 优先级相同，时间早的排在前面
            (o1.enqueueTime - o2.enqueueTime).toInt()
        }
    }

    /**
     * 队列数据结构（优先级队列）
     */
    private val sheetQueue = PriorityQueue<QueuedSheetWrapper>(10, queueComparator)

    /**
     * 防重复机制：记录已入队的弹窗标识
     */
    private val enqueuedTags = ConcurrentHashMap<String, Boolean>()

    /**
     * 当前显示的弹窗
     */
    private var currentSheet: QueuedSheetWrapper? = null

    /**
     * 主线程Handler
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 是否正在处理队列
     */
    private var isProcessing = false

    /**
     * 失败重试机制：最大重试次数
     */
    private const val MAX_RETRY_COUNT = 3

    /**
     * 失败重试机制：重试延迟（毫秒）
     */
    private const val RETRY_DELAY = 500L

    /**
     * 入队等待展示
     *
     * @param sheet 要入队的弹窗
     * @param force 是否强制入队（忽略防重复检查）
     */
    @Synchronized
    fun enqueue(sheet: QueuedSheet<*>, force: Boolean = false) {
        // The tag is the identity used for duplicate checks, removal and matching the shown sheet,
        // so two sheets with equal tags count as one unless force is passed.
        val tag = sheet.getTag()
        
        // 防重复检查（可被force忽略）
        if (!force && enqueuedTags.containsKey(tag)) {
            HyLog.d(TAG, "Sheet already enqueued: $tag, skipping")
            return
        }

        // Ordering puts higher priority first: priorities 5 and 2 compare as 2 - 5 = -3, so 5
        // leads. On equal priority the earlier enqueueTime leads: times 1000 and 1200 give -200.
        val wrapper = QueuedSheetWrapper(
            sheet = sheet,
            priority = sheet.getPriority(),
            tag = tag,
            enqueueTime = System.currentTimeMillis()
        )

        sheetQueue.offer(wrapper)
        // The tag stays recorded while the sheet waits and while it is shown. It is cleared only
        // by dequeue, by dismissal of the current sheet, by giving up after retries, or by
        // clearAll.
        enqueuedTags[tag] = true

        HyLog.d(TAG, "Sheet enqueued: $tag, priority: ${sheet.getPriority()}, queue size: ${sheetQueue.size}")

        // 尝试展示下一个弹窗
        tryShowNext()
    }

    /**
     * 从队列中移除弹窗
     *
     * @param sheet 要移除的弹窗
     */
    @Synchronized
    fun dequeue(sheet: QueuedSheet<*>) {
        val tag = sheet.getTag()
        
        // 从队列中移除
        sheetQueue.removeIf { it.tag == tag }
        enqueuedTags.remove(tag)

        HyLog.d(TAG, "Sheet dequeued: $tag, queue size: ${sheetQueue.size}")

        // 如果移除的是当前显示的弹窗，展示下一个
        if (currentSheet?.tag == tag) {
            // Clearing the slot only updates queue state so the next sheet can be shown; nothing
            // in this method hides the sheet itself.
            currentSheet = null
            tryShowNext()
        }
    }

    /**
     * 弹窗关闭时的回调
     *
     * @param sheet 关闭的弹窗
     */
    @Synchronized
    internal fun onSheetDismissed(sheet: QueuedSheet<*>) {
        val tag = sheet.getTag()
        HyLog.d(TAG, "Sheet dismissed: $tag")

        if (currentSheet?.tag == tag) {
            currentSheet = null
            enqueuedTags.remove(tag)
        }

        // 展示队列中的下一个弹窗
        tryShowNext()
    }

    /**
     * 尝试展示队列中的下一个弹窗
     */
    @Synchronized
    private fun tryShowNext() {
        // Only one sheet is shown at a time: isProcessing covers the gap between polling and the
        // posted show running, and currentSheet covers the time the sheet is on screen.
        if (isProcessing || currentSheet != null) {
            HyLog.d(TAG, "Skip showing next: isProcessing=$isProcessing, currentSheet=${currentSheet?.tag}")
            return
        }

        if (sheetQueue.isEmpty()) {
            HyLog.d(TAG, "Queue is empty, no sheets to show")
            return
        }

        isProcessing = true

        val activity = ActivityInstanceUtils.getCurrentActivity()
        // The head stays in the queue when there is no usable activity, so the retry RETRY_DELAY
        // later sees the same order.
        if (activity == null || ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
            HyLog.w(TAG, "Activity is null or finishing, retry later")
            isProcessing = false
            // 延迟重试
            retryLater()
            return
        }

        // 取出优先级最高的弹窗
        val wrapper = sheetQueue.poll()
        if (wrapper == null) {
            HyLog.w(TAG, "Failed to poll sheet from queue")
            isProcessing = false
            return
        }

        currentSheet = wrapper
        HyLog.d(TAG, "Showing next sheet: ${wrapper.tag}, priority: ${wrapper.priority}")

        // 在主线程展示弹窗
        mainHandler.post {
            try {
                wrapper.sheet.showInternal()
                synchronized(this) { isProcessing = false }
            } catch (e: Exception) {
                synchronized(this) {
                HyLog.e(TAG, "Failed to show sheet: ${wrapper.tag}", e)
                // 重试机制
                wrapper.retryCount++
                if (wrapper.retryCount < MAX_RETRY_COUNT) {
                    // retryCount is raised before the check, so a sheet gets three show attempts.
                    // Counts 1 and 2 put it back with its original enqueueTime, keeping its place
                    // among equal priorities; count 3 drops it.
                    HyLog.d(TAG, "Retry showing sheet: ${wrapper.tag}, attempt: ${wrapper.retryCount}")
                    sheetQueue.offer(wrapper)
                } else {
                    HyLog.e(TAG, "Max retry reached for sheet: ${wrapper.tag}, giving up")
                    enqueuedTags.remove(wrapper.tag)
                }
                currentSheet = null
                isProcessing = false
                // Going through the delayed call instead of calling tryShowNext directly spaces
                // failed attempts by RETRY_DELAY.
                retryLater()
                }
            }
        }
    }

    /**
     * 延迟重试
     */
    private fun retryLater() {
        mainHandler.postDelayed({
            tryShowNext()
        }, RETRY_DELAY)
    }

    /**
     * 清空队列
     */
    @Synchronized
    fun clearAll() {
        HyLog.d(TAG, "Clearing all sheets from queue")
        // currentSheet is not touched, so a sheet already on screen stays current until it is
        // dismissed.
        sheetQueue.clear()
        enqueuedTags.clear()
    }

    /**
     * 获取队列大小
     */
    fun getQueueSize(): Int = sheetQueue.size

    /**
     * 是否有正在显示的弹窗
     */
    fun hasCurrentSheet(): Boolean = currentSheet != null

    /**
     * 获取当前显示的弹窗标识
     */
    fun getCurrentSheetTag(): String? = currentSheet?.tag

    /**
     * 检查sheet是否已入队
     */
    fun isEnqueued(tag: String): Boolean = enqueuedTags.containsKey(tag)
}
