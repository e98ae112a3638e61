/*
 * Fills one home list row with a horizontal RecyclerView of rooms. bind takes the RoomJson entries
 * out of the row's untyped data, hides the whole row when there are none, and hands the list to
 * the inner PartyAdapter, which redraws every cell. Each cell shows the room's cover, title and
 * template description, switches the living overlay on live_on, and opens the room with the
 * holder's from value when tapped.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.WfHomePageFollowMyPartyBinding
import com.cyvarel.live.roomsdk.room.databinding.WfHomePageFollowMyPartyRvItemBinding

/**
 * The "my party" row at the top of the follow page: the user's own room first, then the rooms
 * visited lately, in a horizontal list. A room on air shows the living animation; a tap opens the
 * room.
 */
class HomeFollowMyPartyViewHolder(
    val binding: WfHomePageFollowMyPartyBinding,
    val from: String,
) : BaseViewHolder<RoomListViewData>(binding.root) {

    companion object {
        /**
         * Inflates without attaching, because the RecyclerView adds the item view itself; from is
         * kept for the room-opening call.
         */
        fun create(parent: ViewGroup, from: String): HomeFollowMyPartyViewHolder {
            val binding = WfHomePageFollowMyPartyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeFollowMyPartyViewHolder(binding, from)
        }
    }

    /**
     * One adapter per holder, reused on every bind, so a recycled row only swaps its list.
     */
    private val partyAdapter = PartyAdapter()

    init {
        binding.rvMyParty.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMyParty.adapter = partyAdapter
    }

    override fun bind(item: RoomListViewData, position: Int) {
        // A non-list payload gives an empty list, which hides the row; entries of other types are
        // dropped, so a mixed list still shows its rooms.
        val rooms = (item.data as? List<*>)?.filterIsInstance<RoomJson>().orEmpty()
        binding.root.visibility = if (rooms.isEmpty()) View.GONE else View.VISIBLE
        partyAdapter.submit(rooms)
    }

    private inner class PartyAdapter : RecyclerView.Adapter<PartyHolder>() {
        private var rooms: List<RoomJson> = emptyList()

        /**
         * Keeps the caller's list as given and redraws all cells, with no diffing.
         */
        fun submit(list: List<RoomJson>) {
            rooms = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyHolder {
            return PartyHolder(WfHomePageFollowMyPartyRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: PartyHolder, position: Int) {
            val room = rooms[position]
            with(holder.itemBinding) {
                ivAvatarView.setAvatar(room.cover)
                tvTitle.text = room.title
                tvDesc.text = room.template_desc
                // Only live_on equal to 1 counts as on air; any other value shows the plain
                // avatar.
                val living = room.live_on == 1
                ivAvatarMask.visibility = if (living) View.VISIBLE else View.GONE
                ivLottie.visibility = if (living) View.VISIBLE else View.GONE
                // Cells are recycled, so the else branch must cancel a looping animation left over
                // from a living room this cell showed before.
                if (living) {
                    ivLottie.setAnimationAssetName("anim/live/xlvs_hy_broadcast_list_avater_living.json")
                    ivLottie.repeatCount = ValueAnimator.INFINITE
                    ivLottie.playAnimation()
                } else {
                    ivLottie.cancelAnimation()
                }
                // Set on every bind so the tap opens this position's room, not the one the
                // recycled cell showed earlier.
                root.setOnClickListener {
                    OpenRoomUtils.openLiveRoomCheckLogin(root.context, room.room_id, from, false)
                }
            }
        }

        override fun getItemCount(): Int = rooms.size
    }

    private class PartyHolder(val itemBinding: WfHomePageFollowMyPartyRvItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
