/*
 * Shows a four-column grid of MicJson entries inside a bottom sheet. The caller fills it through
 * addItems, and each cell shows the member's avatar, the nickname container and the seat number.
 * Tapping a cell whose item has a non-null member id passes that id to onNext and dismisses the
 * sheet. Cells with no member or no id ignore taps, and the sheet stays open.
 */
package com.cyvarel.live.roomsdk.room.biz.test.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer

/**
 * Bottom sheet listing the occupied mic seats; picking one passes the member id to [onNext].
 */
class LiveMicSheet(activity: Activity,val onNext:((micPos:Long)->Unit)?=null) : BaseSelectBottomSheet(activity, null) {

    /**
     * Built once with the sheet's context and attached in init, so every addItems call refills
     * this same adapter.
     */
    var adapter = ActivityAdapter(context)

    init {
        // Four cells per row: ten entries lay out as rows of 4, 4 and 2.
        findViewById<RecyclerView>(RoomResources.id.rv_activity_List).layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(RoomResources.id.rv_activity_List).adapter = adapter
        findViewById<RecyclerView>(RoomResources.id.rv_activity_List).overScrollMode = View.OVER_SCROLL_NEVER
        // With nested scrolling off, the list does not pass its scroll gestures to a
        // nested-scrolling parent.
        findViewById<RecyclerView>(RoomResources.id.rv_activity_List).isNestedScrollingEnabled = false
    }

    override fun getLayoutResId() = RoomResources.layout.xlvs_sheet_live_bottom_mic

    /**
     * The list is handed as-is to the adapter's setData.
     */
    fun addItems(options: MutableList<MicJson>) {
        adapter.setData(options)
    }


    /**
     * Forwards to the adapter, so callers can redraw after changing MicJson entries in place.
     */
    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    inner class ActivityAdapter(context: Context) : HeaderAdapter<MicJson>(context) {

        override fun onCreateAdapterViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<MicJson> {
            return Holder(
                LayoutInflater.from(parent.context)
                    .inflate(RoomResources.layout.xlvs_item_test_live_mic, parent, false)
            )
        }

        /**
         * Reads the item by position from the adapter's own mDataList.
         */
        override fun onBindAdapterViewHolder(holder: BaseViewHolder<MicJson>, position: Int) {
            holder.bind(mDataList[position], position)
        }


        /**
         * There is a single view type, so every row is created as a Holder.
         */
        override fun getViewType(position: Int) = 0

        inner class Holder(itemView: View) : BaseViewHolder<MicJson>(itemView) {
            /**
             * Holds the item last passed to bind, or null if bind received null, and is read later
             * by the click listener.
             */
            var mTtem:MicJson?=null

            init {
                // The listener is set once per holder but reads mTtem when clicked, so a recycled
                // holder acts on its current item.
                itemView.setOnClickListener {
                    mTtem?.let {
                        it.member?.id?.let {
                            onNext?.invoke(it)
                            dismiss()
                        }
                    }
                }
            }

            override fun bind(item: MicJson?, position: Int) {
                mTtem = item
                // For a null item, the old views stay as they were, but mTtem is null, so clicks
                // do nothing.
                item?:return
                // The tag holds the member id, or null when there is no member.
                itemView.tag = item.member?.id
                with(itemView){
                    val avatar = findViewById<AvatarView>(RoomResources.id.anim_avatar)
                    avatar.setAvatar(item.member)
                    findViewById<MicrophoneNickContainer>(RoomResources.id.nick_container).setData(item)
                    // The seat number is shown as plain text; for example, pos 3 displays "3".
                    findViewById<FilletTextView>(RoomResources.id.tv_pos).text = item.pos.toString()
                }
            }
        }


    }


}
