package com.cyvarel.live.app.biz.user.picker.indexablerv

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.user.picker.indexablerv.database.DataObserver
import com.cyvarel.live.roomsdk.bean.picker.indexablerv.IndexableEntity

/**
 * Supplies the rows of an IndexLayout: a title row per index letter and a content row per entity.
 * IndexLayout groups the entities by the first letter of getFieldIndexBy().
 */
abstract class IndexAdapter<T : IndexableEntity> {

    internal var items: List<T> = emptyList()
        private set

    internal var onItemContentClickListener: ((v: View, originalPosition: Int, currentPosition: Int, entity: T?) -> Unit)? = null
        private set

    private val observers = mutableListOf<DataObserver>()

    abstract fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String)

    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: T?)

    /**
     * Replaces the entities; onFinished runs once the layout holds them.
     */
    fun setData(data: List<T>?, onFinished: () -> Unit) {
        items = data.orEmpty()
        observers.forEach { it.onChanged() }
        onFinished()
    }

    fun setOnItemContentClickListener(listener: (v: View, originalPosition: Int, currentPosition: Int, entity: T?) -> Unit) {
        onItemContentClickListener = listener
        observers.forEach { it.onSetListener(0) }
    }

    internal fun registerDataObserver(observer: DataObserver) {
        observers.add(observer)
        observer.onInited()
    }
}
