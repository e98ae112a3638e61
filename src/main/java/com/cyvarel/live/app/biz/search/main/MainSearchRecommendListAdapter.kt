/*
 * Shows recommended rooms on the search screen as cards with a title, a cover image and a
 * room-type tag. Tapping a card opens that room with the source label search_recommend. The tag's
 * text color, background and Lottie icon are picked from the room's template id, and rows with no
 * known template hide the tag.
 */
package com.cyvarel.live.app.biz.search.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.view.context

class MainSearchRecommendListAdapter :
    BaseQuickAdapterCompat<RoomJson, BaseViewHolder>(R.layout.xlvs_item_recommend_room_search) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marks each holder as not recyclable right after binding, so the RecyclerView does not
        // hand these views to other positions while the holder stays in that state.
        holder.setIsRecyclable(false)
    }

    override fun convert(holder: BaseViewHolder, item: RoomJson) {
        holder.setText(R.id.tv_room_title, item.title)
        setRoomTag(holder, item)
        WfGlide.load(
            holder.getView<ImageView>(R.id.iv_room_cover),
            url = item.cover,
            placeholder = com.cyvarel.live.base.R.drawable.placeholder_of_rectangle
        )
        holder.getView<ConstraintLayout>(R.id.cl_room_item).setOnClickListener {
            // The click opens the room id of the item that was captured when this row was bound.
            OpenRoomUtils.openRoom(holder.context, item.room_id, "search_recommend")
        }
    }

    private fun setRoomTag(holder: BaseViewHolder, item: RoomJson) {
        val roomTag = holder.getView<TextView>(R.id.tv_room_tag)
        val roomTagIcon = holder.getView<SafeLottieAnimationView>(R.id.view_room_tag_icon)
        // The tag name is set before the type check, so it is applied even when the tag ends up
        // hidden.
        roomTag.text = item.room_template_data?.tag_name
        // Template ids 0 and 1 share the green style and the normal animation, while 2, 3 and 4
        // each get their own color, background and animation. Null template data or a null id
        // matches none of these and falls to the else branch.
        when (item.room_template_data?.template_id) {
            0,
            1 -> {
                roomTag.visibility = View.VISIBLE
                roomTag.setTextColor(roomTag.resources.getColor(com.cyvarel.live.base.R.color.common_green_3_e5))
                roomTag.setBackgroundResource(R.drawable.shape_room_tag_music)
                roomTagIcon.setAnimationAssetName("anim/roomtag/room_tag_normal.json")
                roomTagIcon.playAnimation()
            }
            2 -> {
                roomTag.visibility = View.VISIBLE
                roomTag.setTextColor(roomTag.resources.getColor(com.cyvarel.live.base.R.color.common_red_2_e5))
                roomTag.setBackgroundResource(R.drawable.shape_room_tag_blind_date)
                roomTagIcon.setAnimationAssetName("anim/roomtag/room_tag_blind_date.json")
                roomTagIcon.playAnimation()
            }
            3 -> {
                roomTag.visibility = View.VISIBLE
                roomTag.setTextColor(roomTag.resources.getColor(com.cyvarel.live.base.R.color.common_purple_3_e5))
                roomTag.setBackgroundResource(R.drawable.shape_room_tag_radio)
                roomTagIcon.setAnimationAssetName("anim/roomtag/room_tag_radio.json")
                roomTagIcon.playAnimation()
            }
            4 -> {
                roomTag.visibility = View.VISIBLE
                roomTag.setTextColor(roomTag.resources.getColor(com.cyvarel.live.base.R.color.common_yellow_2_e5))
                roomTag.setBackgroundResource(R.drawable.shape_room_tag_spy)
                roomTagIcon.setAnimationAssetName("anim/roomtag/room_tag_spy.json")
                roomTagIcon.playAnimation()
            }
            else -> {
                roomTag.visibility = View.GONE
            }
        }
    }
}
