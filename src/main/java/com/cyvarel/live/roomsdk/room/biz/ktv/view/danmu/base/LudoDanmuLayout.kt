/*
 * Queues danmu data and turns each item into a child view. render() takes one queued item, applies
 * the filter, builds the class registered through setup() for its supplier id by reflection,
 * places it at the right edge at a y chosen by play mode, adds it and starts it. Every item shares
 * mRenderListener, which forwards status to the outside listener and moves playback along: on
 * finish it destroys and removes the view, then tries the next item. Classes must be registered
 * before offer(), or their data is dropped. pause()/resume() gate rendering, and destroy() empties
 * the queue and the children.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.cyvarel.live.base.infra.util.ui.getDp
import java.util.LinkedList
import java.util.HashMap
import java.util.Random

open class LudoDanmuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ILudoDanmuLayout {
    private var mEnableRend: Boolean = true
    private var isPause: Boolean = false
    private val mPlayMode = PlayMode.MULTI
    private val dataList = LinkedList<DanmuDataSource<*>>()
    private val mRegisterSupplier = HashMap<Int, Class<*>>()

    //过滤器
    private var mFilter: ((DanmuDataSource<*>) -> Boolean)? = null

    //最大弹幕条数
    private var mMaxCount = 20

    //弹幕状态变化回调
    private var mDanmuStatusListener: ((IDanmuSupplier<*>, DanmuStatus) -> Unit)? = null

    //弹幕y坐标
    private var danmuY: Int = 0

    //渲染监听
    private val mRenderListener: (IDanmuSupplier<*>, DanmuStatus) -> Unit = { item, status ->
        mDanmuStatusListener?.invoke(item, status)
        when (status) {
            // Blocks new renders while an item is entering, but the flag is only read in SINGLE
            // mode.
            DanmuStatus.STATUS_IN_LITE, DanmuStatus.STATUS_START -> {
                mEnableRend = false
            }

            // Reopens rendering and pulls the next queued item.
            DanmuStatus.STATUS_FULL -> {
                mEnableRend = true
                tryRender()
            }

            DanmuStatus.STATUS_FINISH -> {
                item.destroy()
                postRemoveView(item as? View)
                // Posted after the posted removal, so childCount is already lower when the gate is
                // checked.
                post { tryRender() }
            }

            else -> {}
        }
    }

    /**
     * 设置弹幕类型与实现的对应关系
     *
     * @param supplier 弹幕类型，业务自定义
     * @param clazz    supplier对应的弹幕实现
     */
    fun setup(supplier: Int, clazz: Class<*>) {
        mRegisterSupplier[supplier] = clazz
    }

    /**
     * 设置过滤器，如果返回true则过滤掉当前弹幕
     */
    fun setFilter(filter: (DanmuDataSource<*>) -> Boolean) {
        mFilter = filter
    }

    /**
     * 设置弹幕状态监听
     */
    fun setDanmuStatusListener(listener: ((IDanmuSupplier<*>, DanmuStatus) -> Unit)?) {
        this.mDanmuStatusListener = listener
    }

    /**
     * 弹幕播放完成之后，移除自身
     */
    private fun postRemoveView(view: View?) {
        if (view == null) return

        post { removeView(view) }
    }

    override fun offer(data: DanmuDataSource<*>) {
        dataList.add(data)
        tryRender()
    }


    private fun enableRender(): Boolean {
        // In MULTI mode mEnableRend is ignored, so only pause and count decide. With mMaxCount 20,
        // a render is still allowed at 20 children, so up to 21 can exist.
        return childCount <= mMaxCount && (mPlayMode == PlayMode.MULTI || mEnableRend && (mPlayMode == PlayMode.SINGLE)) && !isPause
    }

    private fun tryRender() {
        if (enableRender()) {
            render()
        }
    }

    /**
     * 创建弹幕实例
     */
    private fun newInstanceDanmuView(data: DanmuDataSource<*>): AbsDanmuSupplier? {
        return try {
            // The class must have a public constructor taking Context and extend AbsDanmuSupplier,
            // otherwise this yields null.
            mRegisterSupplier[data.mSupplierId]?.getConstructor(Context::class.java)
                ?.newInstance(context) as? AbsDanmuSupplier
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun render() {
        // Each call handles at most one item, and anything left waits for the next offer, finish,
        // full or resume.
        val data = dataList.poll() ?: return
        // Filtered or uninstantiable data is dropped without triggering another render.
        if (mFilter?.invoke(data) == true) return
        val item = newInstanceDanmuView(data) ?: return
        initDanmu(data, item)
        item.start()
    }

    /**
     * 初始化弹幕
     */
    private fun initDanmu(data: DanmuDataSource<*>, item: AbsDanmuSupplier) {
        item.setX(getDanmuX())
        item.setY(getDanmuY(item as View))
        addView(item as View, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The listener is attached before data is set and start() runs, so no status is missed.
        item.addStatusListener(mRenderListener)
        item.danmuData = data
    }

    /**
     * 获取弹幕的x坐标
     */
    open fun getDanmuX(): Float = width.toFloat()

    /**
     * 获取弹幕的y坐标
     */
    open fun getDanmuY(danmu: View): Float =
        when (mPlayMode) {
            PlayMode.MULTI -> {
                // nextInt is exclusive, so y runs from 0 to height minus 30dp. For example, 300px
                // at density 3 gives 0..210. The +1 keeps the bound at least 1 on tiny or
                // unlaid-out views, which yields 0.
                Random().nextInt(maxOf(height - getDp(30), 0) + 1)
            }

            // Falls back to vertical center while danmuY is not positive.
            PlayMode.SINGLE -> if (danmuY > 0) danmuY else height / 2
        }.toFloat()

    override fun resume() {
        isPause = false
        tryRender()
    }

    override fun pause() {
        isPause = true
    }

    enum class PlayMode {
        SINGLE, MULTI
    }

    override fun destroy() {
        // Clears pending data first so nothing queued renders after destroy.
        dataList.clear()
        children.forEach {
            if (it is IDanmuSupplier<*>) {
                it.destroy()
            }
        }
        removeAllViews()
    }
}
