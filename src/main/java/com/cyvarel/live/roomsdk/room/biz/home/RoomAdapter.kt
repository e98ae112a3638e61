/*
 * Adapts a list of RoomListViewData for a header-capable RecyclerView adapter, picking a view
 * holder from each item's viewType and binding the item's data. Two update paths replace the list:
 * submitData diffs the old and new lists with DiffUtil, and submitFirstNetworkCorrection compares
 * them position by position. Both shift every position by headViewCount and end with reset(). Room
 * cards whose id and image fields are unchanged get a marker payload, which onBindViewHolder sends
 * to updateWithoutImageReload instead of a full bind. When kindId is 100002 and VolcReport allows
 * it, holder creation and binding are timed, and the first create and first bind are each reported
 * once per adapter instance.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.Context
import android.os.SystemClock
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchOptionJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_BANNER
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FEMALE_MATCH_CARD
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FOLLOW_EMPTY_VIEW
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FOLLOW_TITLE
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_FRIENDS_ARE_PLAYING
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_MY_PARTY
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_ROOM
import com.cyvarel.live.roomsdk.room.biz.home.vh.FriendPlayingForFollowPageViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomeFemaleMatchCardViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomeFollowEmptyViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomeFollowHideNotStartedRoomViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomeFollowMyPartyViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomeFollowMyTitleViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomePageBannerViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomePageRoomViewHolder

internal class RoomAdapter(
    val context: Context,
    val from: String = "",
    val kindId: Int?,
    val kindName: String = "",
    val lifecycleOwner: LifecycleOwner? = null,
    val subKindId: Int? = null,
    private val bannerHostVisibleProvider: () -> Boolean = { true },
    private val onFemaleMatchClick: ((
        HomeFemaleMatchCardJson,
        HomeFemaleMatchOptionJson,
        () -> Unit,
    ) -> Unit)? = null,
) : HeaderAdapter<RoomListViewData>(context) {

    // One-shot flags, so the first-create and first-bind start/finish reports happen at most once
    // for this adapter instance.
    private var coldStartFirstCreateRecorded = false
    private var coldStartFirstBindRecorded = false
    // A single set handed to every banner holder this adapter creates, so all of them share it;
    // onActivityBannerDataCycleChanged empties it.
    private val reportedActivityBannerKeys = hashSetOf<String>()

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RoomListViewData> {
        // The flag is set before the holder is built, so a nested or later create never reports a
        // second start/finish pair.
        val recordFirstCreate = shouldRecordColdStartFirstCreate()
        if (recordFirstCreate) {
            coldStartFirstCreateRecorded = true
            VolcReport.recordColdStartHomepageRvFirstCreateStart()
        }

        val recordAggregate = shouldRecordColdStartRvAggregate()
        // The timestamp is read only when aggregate recording applies; otherwise both it and the
        // computed cost stay 0 and nothing is reported.
        val startNanos = if (recordAggregate) SystemClock.elapsedRealtimeNanos() else 0L
        val holder = when (viewType) {
            VIEW_TYPE_ROOM -> {
                HomePageRoomViewHolder.create(parent, from, kindId, subKindId)
            }

            VIEW_TYPE_BANNER -> {
                // The fourth argument is true only when kindId equals 100002, the same condition
                // that gates the cold-start reporting.
                HomePageBannerViewHolder.create(
                    parent,
                    kindName,
                    lifecycleOwner,
                    kindId == 100002,
                    bannerHostVisibleProvider,
                    reportedActivityBannerKeys,
                )
            }

            VIEW_TYPE_FOLLOW_TITLE -> {
                HomeFollowMyTitleViewHolder.create(parent, "home_page_follow_title")
            }

            VIEW_TYPE_MY_PARTY -> {
                HomeFollowMyPartyViewHolder.create(parent, "home_page_my_party")
            }

            VIEW_TYPE_FRIENDS_ARE_PLAYING -> {
                FriendPlayingForFollowPageViewHolder.create(parent, "home_page_follow_friends_are_playing")
            }

            VIEW_TYPE_FOLLOW_EMPTY_VIEW -> {
                HomeFollowEmptyViewHolder.create(parent, "home_page_follow_empty_view")
            }

            VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM -> {
                HomeFollowHideNotStartedRoomViewHolder.create(parent, "home_page_follow_not_started_room")
            }

            VIEW_TYPE_FEMALE_MATCH_CARD -> {
                HomeFemaleMatchCardViewHolder.create(parent, onFemaleMatchClick)
            }

            else -> {
                // Unknown view types fall back to a room holder, but this call passes no
                // subKindId, unlike the VIEW_TYPE_ROOM branch.
                HomePageRoomViewHolder.create(parent, from, kindId)
            }
        }

        // The measured cost covers only the holder creation in the when block, not the VolcReport
        // calls before or after it.
        val createCostNanos = if (recordAggregate) SystemClock.elapsedRealtimeNanos() - startNanos else 0L
        if (recordFirstCreate) {
            VolcReport.recordColdStartHomepageRvFirstCreateFinish()
        }
        if (recordAggregate) {
            VolcReport.recordColdStartHomepageRvInitialCreateCost(createCostNanos)
        }

        return holder
    }

    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        super.onViewRecycled(holder)
        // Only these three holder types get an onRecycled call; other holders receive just the
        // base handling.
        if (holder is HomeFemaleMatchCardViewHolder) holder.onRecycled()
        if (holder is HomePageBannerViewHolder) holder.onRecycled()
        if (holder is HomePageRoomViewHolder) holder.onRecycled()
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RoomListViewData>?, position: Int) {
        // A null holder skips the first-bind report entirely, so the one-shot flag stays unset and
        // a later non-null bind can still claim it.
        val recordFirstBind = holder != null && shouldRecordColdStartFirstBind()
        if (recordFirstBind) {
            coldStartFirstBindRecorded = true
            VolcReport.recordColdStartHomepageRvFirstBindStart()
        }

        val recordAggregate = holder != null && shouldRecordColdStartRvAggregate()
        val startNanos = if (recordAggregate) SystemClock.elapsedRealtimeNanos() else 0L
        // position indexes mDataList directly here, with no headViewCount subtraction, unlike the
        // payload path in onBindViewHolder.
        holder?.bind(mDataList[position], position)
        val bindCostNanos = if (recordAggregate) SystemClock.elapsedRealtimeNanos() - startNanos else 0L

        if (recordFirstBind) {
            VolcReport.recordColdStartHomepageRvFirstBindFinish()
        }
        if (recordAggregate) {
            VolcReport.recordColdStartHomepageRvInitialBindCost(bindCostNanos)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        // The partial update runs only when the marker payload is present, the holder is a room
        // holder and the item at the header-adjusted index is still a room; every other case falls
        // through to a full bind via super.
        if (payloads.contains(RoomNoImageReloadPayload) && holder is HomePageRoomViewHolder) {
            // Payload positions include header rows, so with headViewCount 1, adapter position 3
            // maps to data index 2; getOrNull yields null for header or out-of-range positions.
            val dataIndex = position - headViewCount
            val viewData = mDataList.getOrNull(dataIndex)
            if (viewData?.viewType == VIEW_TYPE_ROOM) {
                holder.updateWithoutImageReload(viewData)
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun shouldRecordColdStartRvAggregate(): Boolean {
        // Unlike the first-create and first-bind checks, this has no one-shot flag, so every
        // create and bind is timed while VolcReport allows it.
        return kindId == 100002 && VolcReport.canRecordColdStartHomepageRvRender()
    }

    private fun shouldRecordColdStartFirstCreate(): Boolean {
        return !coldStartFirstCreateRecorded &&
            kindId == 100002 &&
            VolcReport.canRecordColdStartHomepageRvRender()
    }

    private fun shouldRecordColdStartFirstBind(): Boolean {
        return !coldStartFirstBindRecorded &&
            kindId == 100002 &&
            VolcReport.canRecordColdStartHomepageRvRender()
    }

    override fun getViewType(position: Int): Int {
        // Like onBindAdapterViewHolder, this reads mDataList at position as given, with no header
        // offset applied.
        return mDataList[position].viewType
    }

    // Only the first VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM item is removed, and this method sends
    // no change notification.
    fun clearNotStartedOpenBar() {
        mDataList.find { it.viewType == VIEW_TYPE_FOLLOW_HIDE_NOT_STARTED_ROOM }?.let {
            mDataList.remove(it)
        }
    }

    fun onActivityBannerDataCycleChanged() {
        // Empties the key set shared by all banner holders from this adapter, so none of them see
        // keys stored before this call.
        reportedActivityBannerKeys.clear()
    }

    fun submitData(newData: List<RoomListViewData>, rebindRooms: Boolean) {
        // A snapshot is taken because mDataList is replaced below, and DiffUtil must still read
        // the old items while it computes.
        val oldData = mDataList.toList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldData.size

            override fun getNewListSize(): Int = newData.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldData[oldItemPosition]
                val newItem = newData[newItemPosition]
                // Items of different view types are never the same item, which makes DiffUtil
                // report a removal plus an insertion instead of a change.
                if (oldItem.viewType != newItem.viewType) return false
                return when (oldItem.viewType) {
                    VIEW_TYPE_ROOM -> {
                        val oldRoom = oldItem.data as? RoomJson
                        val newRoom = newItem.data as? RoomJson
                        // Rooms match by room_id; if neither item holds a RoomJson, both sides are
                        // null and they count as the same.
                        oldRoom?.room_id == newRoom?.room_id
                    }
                    VIEW_TYPE_FEMALE_MATCH_CARD -> {
                        (oldItem.data as? HomeFemaleMatchCardJson)?.safeDataSourceId() ==
                            (newItem.data as? HomeFemaleMatchCardJson)?.safeDataSourceId()
                    }
                    else -> true
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldData[oldItemPosition]
                val newItem = newData[newItemPosition]
                return if (oldItem.viewType == VIEW_TYPE_ROOM) {
                    // With rebindRooms false, matched rooms are treated as unchanged and get no
                    // notification even if their fields differ; with it true, every matched room
                    // is reported as changed.
                    !rebindRooms
                } else {
                    oldItem == newItem
                }
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                // Without rebindRooms, rooms never reach this method as changed, and a null
                // payload makes changed non-room items fully rebind.
                if (!rebindRooms) return null
                val oldItem = oldData[oldItemPosition]
                val newItem = newData[newItemPosition]
                if (oldItem.viewType != VIEW_TYPE_ROOM ||
                    newItem.viewType != VIEW_TYPE_ROOM
                ) return null

                val oldRoom = oldItem.data as? RoomJson ?: return null
                val newRoom = newItem.data as? RoomJson ?: return null
                // A room keeping its id and all five image fields gets the marker, so only
                // non-image parts are refreshed; any image difference returns null, giving a full
                // rebind.
                return if (oldRoom.room_id == newRoom.room_id && hasSameRoomCardImageContent(oldRoom, newRoom)) {
                    RoomNoImageReloadPayload
                } else {
                    null
                }
            }
        })

        // The new list is installed before dispatching, so the holders bound from these
        // notifications read the new items.
        mDataList.clear()
        mDataList.addAll(newData)
        val headViewCount = headViewCount
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                // DiffUtil positions count data items only; adding headViewCount turns data index
                // 0 with 2 headers into adapter position 2.
                notifyItemRangeInserted(position + headViewCount, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position + headViewCount, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition + headViewCount, toPosition + headViewCount)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                notifyItemRangeChanged(position + headViewCount, count, payload)
            }
        })

        reset()
    }

    // Items are compared by index with no move or identity detection, so a room shifted by one
    // slot shows up as a change at both indices.
    fun submitFirstNetworkCorrection(newData: List<RoomListViewData>) {
        val oldData = mDataList.toList()
        val payloadChanges = ArrayList<Pair<Int, Any?>>()
        val commonCount = minOf(oldData.size, newData.size)
        for (index in 0 until commonCount) {
            val oldItem = oldData[index]
            val newItem = newData[index]
            if (oldItem == newItem) continue
            // Differing items get the marker payload when both are rooms with the same id and
            // images; otherwise null is stored, which later sends a change with no payload.
            payloadChanges.add(index to roomNoImageReloadPayload(oldItem, newItem))
        }

        mDataList.clear()
        mDataList.addAll(newData)
        val headViewCount = headViewCount
        payloadChanges.forEach { (index, payload) ->
            if (payload == null) {
                notifyItemChanged(index + headViewCount)
            } else {
                notifyItemChanged(index + headViewCount, payload)
            }
        }

        // Only the length difference is notified past the common prefix: old 5, new 3 and
        // headViewCount 1 give a removal starting at adapter position 4 with count 2.
        if (newData.size > oldData.size) {
            notifyItemRangeInserted(oldData.size + headViewCount, newData.size - oldData.size)
        } else if (newData.size < oldData.size) {
            notifyItemRangeRemoved(newData.size + headViewCount, oldData.size - newData.size)
        }

        reset()
    }

    private fun roomNoImageReloadPayload(oldItem: RoomListViewData, newItem: RoomListViewData): Any? {
        // Same rule as getChangePayload in submitData, without the rebindRooms check, so it
        // applies to every differing pair of rooms.
        if (oldItem.viewType != VIEW_TYPE_ROOM ||
            newItem.viewType != VIEW_TYPE_ROOM
        ) return null

        val oldRoom = oldItem.data as? RoomJson ?: return null
        val newRoom = newItem.data as? RoomJson ?: return null
        return if (oldRoom.room_id == newRoom.room_id &&
            hasSameRoomCardImageContent(oldRoom, newRoom)
        ) {
            RoomNoImageReloadPayload
        } else {
            null
        }
    }

    private fun hasSameRoomCardImageContent(oldRoom: RoomJson, newRoom: RoomJson): Boolean {
        // family_info being null on both rooms makes the nameplate comparison null == null, which
        // counts as equal.
        return oldRoom.cover == newRoom.cover &&
            oldRoom.room_corner_mark == newRoom.room_corner_mark &&
            oldRoom.cover_border == newRoom.cover_border &&
            oldRoom.family_info?.nameplate == newRoom.family_info?.nameplate &&
            oldRoom.template_icon == newRoom.template_icon
    }

    // Being private, the marker payload can only be produced and recognized inside this adapter.
    private companion object {
        // Payload for a room card whose images are unchanged, so it can be rebound without reloading them.
        object RoomNoImageReloadPayload
    }
}
