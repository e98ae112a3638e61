/*
 * Sets the spacing around each cell of a GridLayoutManager room grid and adds an extra top inset
 * to the first row that holds room items when any room in that row has a cover border.
 * getItemOffsets sets the side and bottom offsets from each item's span, then asks
 * shouldAddFirstRoomRowTopOffset whether to set the top inset. That check reads a cached
 * FirstRoomRowMetadata, built by scanning the adapter. The cache is cleared whenever the observed
 * adapter reports a change or a different adapter is attached.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_ROOM
import com.xl.basic.coreutils.android.DimensionUtil

/**
 * Spacing for the home room grid: 16dp outer margin and 6dp inner gap per column, 10dp bottom gap,
 * and a 7dp top inset on the first room row when one of its rooms has [RoomJson.cover_border] set.
 */
class HomeRoomListItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * These pixel sizes are converted from dp once, when the decoration is constructed.
     */
    private val X_SPACE = DimensionUtil.dip2px(6f)
    private val X_MARGIN = DimensionUtil.dip2px(16f)
    private val Y_SPACE = DimensionUtil.dip2px(10f)
    private val COVER_BORDER_TOP_SPACE = DimensionUtil.dip2px(7f)

    /**
     * The adapter that adapterDataObserver is currently registered on. It is compared by identity
     * so that switching adapters moves the registration.
     */
    private var observedAdapter: RoomAdapter? = null
    /**
     * Cache key fields: the cached metadata is reused only while the lookup instance, span count
     * and item count all match. The value -1 means nothing is cached.
     */
    private var cachedSpanLookup: GridLayoutManager.SpanSizeLookup? = null
    private var cachedSpanCount = -1
    private var cachedItemCount = -1
    private var cachedFirstRoomRowMetadata: FirstRoomRowMetadata? = null
    /**
     * This flag is kept apart from the metadata because a resolved result can legitimately be
     * null, meaning the adapter has no room items.
     */
    private var firstRoomRowMetadataResolved = false

    /**
     * Every notification clears the cache. A change in place, such as onItemRangeChanged, leaves
     * the item count unchanged, so the count key alone would not catch it.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            invalidateFirstRoomRowMetadata()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            invalidateFirstRoomRowMetadata()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            invalidateFirstRoomRowMetadata()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            invalidateFirstRoomRowMetadata()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            invalidateFirstRoomRowMetadata()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            invalidateFirstRoomRowMetadata()
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Precondition: the RecyclerView must use a GridLayoutManager, or this cast throws.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val adapterPos = parent.getChildLayoutPosition(view)
        // Views with no layout position, for example views being removed, keep only the zero
        // offsets from super.
        if (adapterPos == RecyclerView.NO_POSITION) return
        // Items spanning 2 columns get no horizontal inset.
        if (layoutManager.spanSizeLookup.getSpanSize(adapterPos) == 2) {
            outRect.left = 0
            outRect.right = 0
        } else {
            // Column parity picks the outer side. In LTR, spanIndex 0 gets left 16dp and right
            // 6dp, and spanIndex 1 gets left 6dp and right 16dp, so neighbours share a 12dp gap.
            // RTL swaps the sides because span 0 is drawn on the right.
            val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(adapterPos, layoutManager.spanCount)
            val rtl = RtlUtils.isRtl()
            if (rtl) {
                if (spanIndex % 2 == 0) {
                    outRect.left = X_SPACE
                    outRect.right = X_MARGIN
                } else {
                    outRect.left = X_MARGIN
                    outRect.right = X_SPACE
                }
            } else {
                if (spanIndex % 2 == 0) {
                    outRect.left = X_MARGIN
                    outRect.right = X_SPACE
                } else {
                    outRect.left = X_SPACE
                    outRect.right = X_MARGIN
                }
            }
        }
        // Top stays 0 from super unless the first-room-row rule below applies.
        outRect.bottom = Y_SPACE
        if (shouldAddFirstRoomRowTopOffset(parent, layoutManager, adapterPos)) {
            outRect.top = COVER_BORDER_TOP_SPACE
        }
    }

    /**
     * The first room row gets a top inset only when one of its rooms has a cover border.
     */
    private fun shouldAddFirstRoomRowTopOffset(
        parent: RecyclerView,
        gridLayoutManager: GridLayoutManager,
        adapterPos: Int
    ): Boolean {
        val roomAdapter = parent.adapter as? RoomAdapter ?: return false
        // Observation is set up before the bounds check, so the cache is wired to the adapter even
        // for positions that are rejected.
        observeAdapter(roomAdapter)
        if (adapterPos !in 0 until roomAdapter.itemCount) return false
        // Only VIEW_TYPE_ROOM items are treated as rooms. Headers and other types never get the top
        // inset.
        if (roomAdapter.getItemViewType(adapterPos) != VIEW_TYPE_ROOM) return false

        val spanLookup = gridLayoutManager.spanSizeLookup
        // A null result means the adapter holds no VIEW_TYPE_ROOM item, so no top inset is added.
        val firstRoomRowMetadata = resolveFirstRoomRowMetadata(roomAdapter, gridLayoutManager)
            ?: return false
        // The span group index is the row number, so every room sharing the first room's row gets
        // the inset.
        val rowGroup = spanLookup.getSpanGroupIndex(adapterPos, gridLayoutManager.spanCount)
        return rowGroup == firstRoomRowMetadata.groupIndex && firstRoomRowMetadata.hasCoverBorder
    }

    private fun observeAdapter(roomAdapter: RoomAdapter) {
        // The identity check keeps the observer registered only once per adapter.
        if (observedAdapter === roomAdapter) return
        observedAdapter?.unregisterAdapterDataObserver(adapterDataObserver)
        observedAdapter = roomAdapter
        roomAdapter.registerAdapterDataObserver(adapterDataObserver)
        // Any cached result belongs to the previous adapter.
        invalidateFirstRoomRowMetadata()
    }

    private fun resolveFirstRoomRowMetadata(
        roomAdapter: RoomAdapter,
        gridLayoutManager: GridLayoutManager
    ): FirstRoomRowMetadata? {
        val spanLookup = gridLayoutManager.spanSizeLookup
        val spanCount = gridLayoutManager.spanCount
        val itemCount = roomAdapter.itemCount
        if (
            firstRoomRowMetadataResolved &&
            cachedSpanLookup === spanLookup &&
            cachedSpanCount == spanCount &&
            cachedItemCount == itemCount
        ) {
            return cachedFirstRoomRowMetadata
        }

        // The full scan below runs only on a cache miss.
        val firstRoomAdapterPos = findFirstRoomAdapterPosition(roomAdapter)
        val metadata = firstRoomAdapterPos?.let {
            val firstRoomGroup = spanLookup.getSpanGroupIndex(it, spanCount)
            FirstRoomRowMetadata(
                groupIndex = firstRoomGroup,
                hasCoverBorder = firstRoomRowHasCoverBorder(roomAdapter, gridLayoutManager, firstRoomGroup)
            )
        }
        cachedSpanLookup = spanLookup
        cachedSpanCount = spanCount
        cachedItemCount = itemCount
        cachedFirstRoomRowMetadata = metadata
        firstRoomRowMetadataResolved = true
        return metadata
    }

    private fun invalidateFirstRoomRowMetadata() {
        cachedSpanLookup = null
        cachedSpanCount = -1
        cachedItemCount = -1
        cachedFirstRoomRowMetadata = null
        firstRoomRowMetadataResolved = false
    }

    private fun findFirstRoomAdapterPosition(roomAdapter: RoomAdapter): Int? {
        // This is a linear scan that returns the first position whose view type is VIEW_TYPE_ROOM.
        for (i in 0 until roomAdapter.itemCount) {
            if (roomAdapter.getItemViewType(i) == VIEW_TYPE_ROOM) {
                return i
            }
        }
        return null
    }

    private fun firstRoomRowHasCoverBorder(
        roomAdapter: RoomAdapter,
        gridLayoutManager: GridLayoutManager,
        firstRoomGroup: Int
    ): Boolean {
        val spanLookup = gridLayoutManager.spanSizeLookup
        // Rooms are visited in position order. Example: with 2 spans, a full-width header at 0
        // (row 0) and rooms at 1 and 2 (row 1), the room at 3 falls in row 2 and ends the scan
        // with false.
        for (i in 0 until roomAdapter.itemCount) {
            if (roomAdapter.getItemViewType(i) != VIEW_TYPE_ROOM) continue
            val rowGroup = spanLookup.getSpanGroupIndex(i, gridLayoutManager.spanCount)
            when {
                rowGroup < firstRoomGroup -> continue
                rowGroup > firstRoomGroup -> return false
            }
            // A non-null, non-empty cover_border on any room in the row is enough.
            if (!roomDataAt(roomAdapter, i)?.cover_border.isNullOrEmpty()) return true
        }
        return false
    }

    private fun roomDataAt(roomAdapter: RoomAdapter, adapterPosition: Int): RoomJson? {
        // Adapter positions include headers, so subtracting headViewCount gives the data index.
        // Headers and entries that are not a RoomJson yield null.
        val dataIndex = adapterPosition - roomAdapter.headViewCount
        if (dataIndex < 0) return null
        return roomAdapter.data.getOrNull(dataIndex)?.data as? RoomJson
    }

    /**
     * groupIndex is the row of the first room item, and hasCoverBorder applies to that whole row.
     */
    private data class FirstRoomRowMetadata(
        val groupIndex: Int,
        val hasCoverBorder: Boolean
    )
}
