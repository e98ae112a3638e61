/*
 * Turns an IndexAdapter's entities, plus any SimpleHeaderAdapter groups, into one flat row list of
 * title and content rows shown in a RecyclerView. Both kinds of row are drawn with the main
 * adapter's view holders. rebuild runs whenever the data, the headers or the compare mode change,
 * and only once an adapter is set. It refills the rows and the map from index key to the group's
 * first row, then rebuilds the index bar from that map. Touches on the bar read the same map to
 * pick a key, show it in the overlay and scroll to its group.
 */
package com.cyvarel.live.app.biz.user.picker.indexablerv

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.user.picker.indexablerv.database.DataObserver
import com.cyvarel.live.roomsdk.bean.picker.indexablerv.IndexableEntity

/**
 * A list grouped by index letter with an index bar on the right: the header groups come first,
 * then one group per first letter of the entities' index field (others under "#"). Touching the
 * bar jumps to the group and shows its letter in the centre overlay.
 */
class IndexLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * rebuild compares only against MODE_ALL_LETTERS, so any other value keeps the adapter order,
     * as MODE_NONE does.
     */
    companion object {
        /** Groups sorted by index, entities sorted by their whole index field. */
        const val MODE_ALL_LETTERS = 1
        /** Groups sorted by index, entities keep their order. */
        const val MODE_NONE = 2
    }

    private sealed class Row {
        class Title(val index: String, val title: String) : Row()
        /**
         * originalPosition is the entity's place in the adapter's items or in the header's datas.
         * A non-null header marks a header row and selects which click listener fires.
         */
        class Content(val entity: IndexableEntity, val originalPosition: Int, val header: SimpleHeaderAdapter<*>?) : Row()
    }

    private val recyclerView = RecyclerView(context)
    private val indexBar = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val overlay = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    private var adapter: IndexAdapter<*>? = null
    private val headerAdapters = mutableListOf<SimpleHeaderAdapter<*>>()
    private var compareMode = MODE_ALL_LETTERS
    private var rows: List<Row> = emptyList()
    /**
     * Insertion order is bar order: header keys come first, then the letter groups in sorted
     * order.
     */
    private val groupStart = linkedMapOf<String, Int>()

    private val listAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemViewType(position: Int): Int = if (rows[position] is Row.Title) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // setAdapter assigns this adapter before attaching listAdapter, so it is set by the
            // time any holder is created.
            val source = adapter!!
            return if (viewType == 0) source.onCreateTitleViewHolder(parent) else source.onCreateContentViewHolder(parent)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val source = adapter as IndexAdapter<IndexableEntity>
            when (val row = rows[position]) {
                is Row.Title -> source.onBindTitleViewHolder(holder, row.title)
                is Row.Content -> {
                    source.onBindContentViewHolder(holder, row.entity)
                    // Take one header with three entities followed by group "A". The rows are then
                    // the header title, three header rows and the "A" title, so the first A entity
                    // has originalPosition 0 and currentPosition 5.
                    holder.itemView.setOnClickListener { v ->
                        val header = row.header as SimpleHeaderAdapter<IndexableEntity>?
                        if (header != null) {
                            header.onItemHeaderClickListener?.invoke(v, row.originalPosition, row.entity)
                        } else {
                            source.onItemContentClickListener?.invoke(
                                v, row.originalPosition, holder.bindingAdapterPosition, row.entity
                            )
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int = rows.size
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indexBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        val overlaySize = (resources.displayMetrics.density * 72).toInt()
        addView(overlay, LayoutParams(overlaySize, overlaySize, Gravity.CENTER))
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Called before setAdapter, this only stores the mode, because rebuild returns early until an
     * adapter exists.
     */
    fun setCompareMode(mode: Int) {
        compareMode = mode
        rebuild()
    }

    fun <T : IndexableEntity> setAdapter(adapter: IndexAdapter<T>) {
        this.adapter = adapter
        // The adapter's setData fires onChanged, which rebuilds the rows and the index bar.
        adapter.registerDataObserver(object : DataObserver() {
            override fun onChanged() {
                rebuild()
            }
        })
        recyclerView.adapter = listAdapter
        rebuild()
    }

    /** The letter overlay shows in the middle of the list. */
    fun setOverlayStyle_Center() {
        (overlay.layoutParams as LayoutParams).gravity = Gravity.CENTER
        overlay.requestLayout()
    }

    fun <T : IndexableEntity> addHeaderAdapter(headerAdapter: SimpleHeaderAdapter<T>) {
        headerAdapters.add(headerAdapter)
        rebuild()
    }

    private fun indexOf(entity: IndexableEntity): String {
        // " bob" gives "B". A leading digit, a non-Latin letter, a blank field or a null field all
        // give "#".
        val first = entity.fieldIndexBy?.trim()?.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (first in 'A'..'Z') first.toString() else "#"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun rebuild() {
        val source = adapter ?: return
        val list = mutableListOf<Row>()
        groupStart.clear()
        headerAdapters.forEach { header ->
            if (header.datas.isEmpty()) return@forEach
            // A header whose index matches a letter group claims that bar key, because header rows
            // come first. A null index still gets a title row but no bar entry.
            header.index?.let { groupStart.putIfAbsent(it, list.size) }
            list.add(Row.Title(header.index ?: "", header.indexTitle ?: header.index ?: ""))
            header.datas.forEachIndexed { i, entity -> list.add(Row.Content(entity, i, header)) }
        }
        val groups = source.items.withIndex().groupBy { indexOf(it.value) }.toSortedMap(compareBy { if (it == "#") "\uFFFF" else it })
        groups.forEach { (index, entries) ->
            val sorted = if (compareMode == MODE_ALL_LETTERS) entries.sortedBy { it.value.fieldIndexBy.orEmpty() } else entries
            groupStart.putIfAbsent(index, list.size)
            list.add(Row.Title(index, index))
            sorted.forEach { list.add(Row.Content(it.value, it.index, null)) }
        }
        rows = list
        listAdapter.notifyDataSetChanged()
        buildIndexBar()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun buildIndexBar() {
        indexBar.removeAllViews()
        groupStart.keys.forEach { index ->
            indexBar.addView(TextView(context).apply {
                text = index
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                gravity = Gravity.CENTER
                setPadding(12, 2, 12, 2)
            })
        }
        // The listener reads groupStart when the touch happens, so it always sees the latest
        // rebuild.
        indexBar.setOnTouchListener { bar, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    val keys = groupStart.keys.toList()
                    if (keys.isNotEmpty() && bar.height > 0) {
                        // With a 300px bar and 10 keys, a touch at y 145 gives 145 / 300 × 10 =
                        // 4.83, which is truncated to key 4. Moves above or below the bar are
                        // clamped to the first or last key.
                        val i = (event.y / bar.height * keys.size).toInt().coerceIn(0, keys.size - 1)
                        overlay.text = keys[i]
                        overlay.visibility = View.VISIBLE
                        val position = groupStart[keys[i]] ?: 0
                        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                            ?: recyclerView.scrollToPosition(position)
                    }
                    // Returning true keeps the whole gesture on the bar, so the up or cancel event
                    // reaches the branch that hides the overlay.
                    true
                }
                else -> {
                    overlay.visibility = View.GONE
                    true
                }
            }
        }
    }
}
