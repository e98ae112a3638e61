/*
 * Binds one home-list room card from a broadcast item. bind casts the row data to
 * BroadCastCardItem, stores it in mItem, and then fills in the cover and gender, member count,
 * title, template-based background and icons, room tag and game status. The click and long-click
 * listeners are set once in init and read mItem when tapped, so a recycled view always acts on the
 * item it was last bound to. A click reports an event and opens the room through a login check,
 * and a long click hands the room's ids and text to ReportUtils.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.roomsdk.bean.room.BroadCastCardItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemHomeRoomCardPlayTogetherBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils

class HomePlayTogetherRoomViewHolder(
    val binding: XlvsHyItemHomeRoomCardPlayTogetherBinding,
    val from: String
) : BaseViewHolder<RoomListViewData>(binding.root) {

    /**
     * Assigned only in bind. The init listeners read it, so a tap before the first bind would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mItem: BroadCastCardItem

    init {
        itemView.setOnClickListener {
            val map = mutableMapOf<String, Any?>()
            map["room_id"] = mItem.room_id
            itemView.context.reportEvent("click", "home_page_play_room", map)
            OpenRoomUtils.openLiveRoomCheckLogin(itemView.context, mItem.room_id, from)
        }
        itemView.setOnLongClickListener {
            ReportUtils.report(
                itemView.context,
                "broadcast",
                mItem.room_mid,
                mItem.room_id,
                mItem.words,
            )
            // Returning true consumes the long press, so the click listener does not also fire
            // when the finger lifts.
            true
        }
    }

    override fun bind(item: RoomListViewData, position: Int) {
        // This is an unchecked cast: any row whose data is not a BroadCastCardItem throws
        // ClassCastException. The adapter must only send broadcast items to this holder.
        mItem = item.data as BroadCastCardItem
        // setCover also reports a "show" event, so every bind emits one, including rebinds when a
        // view scrolls back into sight.
        setCover()
        setLiveMemberCount()
        setMsg()
        setBgAndLabelIcon()

        // The tag view is hidden when tag_name is null.
        mItem.room_template_data?.tag_name?.let { setRoomTag(it) } ?: run { binding.tvRoomTag.isVisible = false }
        // TextUtils.isEmpty treats null and "" alike, so a missing template, a missing status or
        // an empty status all hide tvRoomStatus. Both branches set visibility because a recycled
        // view may still carry the previous item's state.
        val roomStatus = mItem.room_template_data?.game_status


        binding.tvRoomStatus.apply {
            if (TextUtils.isEmpty(roomStatus)) {
                visibility = View.GONE
                return@apply
            }
            visibility = View.VISIBLE
            text = roomStatus
        }

    }
    private fun setMsg() {
        binding.tvTitle.text = mItem.words
    }

    private fun setBgAndLabelIcon() {
        // Template ids choose a style set: 0 and 1 chat, 2 blind date, 3 radio, 4 game and 5 KTV.
        // Any other id, for example 7, falls back to the chat drawables, so the card never keeps a
        // stale background from a recycled row.
        when (mItem.room_template_id) {
            0, 1 -> {
                itemView.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_chat)

                binding.ivRoomTypeIcon.setImageResource(RoomResources.drawable.xlvs_hy_ic_card_icon_chat)
                binding.ivBgIcon.setImageResource(RoomResources.drawable.xlvs_hy_sdk_ic_card_bg_icon_chat)
            }
            2 -> {
                itemView.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_blind_date)

                binding.ivRoomTypeIcon.setImageResource(RoomResources.drawable.xlvs_hy_ic_card_icon_blind_date)
                binding.ivBgIcon.setImageResource(RoomResources.drawable.xlvs_hy_sdk_ic_card_bg_icon_blind_date)
            }
            3 -> {
                itemView.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_radio)

                binding.ivRoomTypeIcon.setImageResource(RoomResources.drawable.xlvs_hy_ic_card_icon_radio)
                binding.ivBgIcon.setImageResource(RoomResources.drawable.xlvs_hy_sdk_ic_card_bg_icon_radio)
            }
            4 -> {
                itemView.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_game)

                binding.ivRoomTypeIcon.setImageResource(RoomResources.drawable.xlvs_hy_ic_card_icon_game)
                binding.ivBgIcon.setImageResource(RoomResources.drawable.xlvs_hy_sdk_ic_card_bg_icon_game)
            }
            5 -> {
                itemView.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_ktv)

                binding.ivRoomTypeIcon.setImageResource(RoomResources.drawable.xlvs_hy_ic_card_icon_ktv)
                binding.ivBgIcon.setImageResource(RoomResources.drawable.xlvs_hy_sdk_ic_card_bg_icon_ktv)
            }
            else -> {
                itemView.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_chat)

                binding.ivRoomTypeIcon.setImageResource(RoomResources.drawable.xlvs_hy_ic_card_icon_chat)
                binding.ivBgIcon.setImageResource(RoomResources.drawable.xlvs_hy_sdk_ic_card_bg_icon_chat)
            }
        }
        // The animation is restarted on every bind, whatever template is chosen.
        binding.ivLottie.playAnimation()
    }

    private fun setCover() {
        // The safe call passes null to setAvatar when the item has no avatar.
        binding.ivCover.setAvatar(mItem.avatar?.lowResolution)
        // Gender 1 shows the female icon and 2 the male icon. Any other value hides the icon but
        // still applies the female avatar background, so the cover background is always reset.
        when (mItem.gender) {
            1 -> {
                binding.ivCover.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_avatar_female)
                binding.ivGender.setImageResource(RoomResources.drawable.xlvs_hy_ic_broadcast_card_female)
                binding.ivGender.isVisible = true
            }
            2 -> {
                binding.ivCover.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_avatar_male)
                binding.ivGender.setImageResource(RoomResources.drawable.xlvs_hy_ic_broadcast_card_male)
                binding.ivGender.isVisible = true
            }
            else -> {
                binding.ivCover.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_avatar_female)
                binding.ivGender.isVisible = false
            }
        }
        val map = mutableMapOf<String, Any?>()
        map["room_id"] = mItem.room_id
        itemView.context.reportEvent("show", "home_page_play_room", map)
    }

    private fun setLiveMemberCount() {
        // A score of exactly 0 hides the count. Any other value is widened to Long and formatted
        // by TBUtils.getNumStyle.
        if (mItem.room_score==0) {
            binding.tvMemberCount.isVisible = false
            return
        }
        binding.tvMemberCount.isVisible = true
        binding.tvMemberCount.text = TBUtils.getNumStyle(mItem.room_score.toLong())
    }

    /**
     * Known templates set visibility back to true, which undoes a hide left from an earlier bind
     * of this recycled view. Template 4 uses the spy tag colors even though its card uses game
     * drawables, and template 5 uses auxiliary red text. For an unknown id, such as 9, the tag is
     * hidden even when tag_name is present.
     */
    private fun setRoomTag(tag: String) {
        binding.tvRoomTag.apply {
            text = tag
            when (mItem.room_template_id) {
                0, 1 -> {
                    this.isVisible = true
                    setTextColor(resources.getColor(RoomResources.color.xlvs_hy_broadcast_card_room_tag_chat_text_color))
                    setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_room_tag_chat)
                }
                2 -> {
                    this.isVisible = true
                    setTextColor(resources.getColor(RoomResources.color.xlvs_hy_broadcast_card_room_tag_blind_date_text_color))
                    setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_room_tag_blind_date)
                }
                3 -> {
                    this.isVisible = true
                    setTextColor(resources.getColor(RoomResources.color.xlvs_hy_broadcast_card_room_tag_radio_text_color))
                    setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_room_tag_radio)
                }
                4 -> {
                    this.isVisible = true
                    setTextColor(resources.getColor(RoomResources.color.xlvs_hy_broadcast_card_room_tag_spy_text_color))
                    setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_room_tag_spy)
                }
                5 -> {
                    this.isVisible = true
                    setTextColor(resources.getColor(RoomResources.color.xlvs_auxiliary_red))
                    setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_broadcast_card_room_tag_ktv)
                }
                else -> {
                    this.isVisible = false
                }
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the item view itself. The parent is
         * passed so the layout root gets the right layout params.
         */
        fun create(parent: ViewGroup, from: String): HomePlayTogetherRoomViewHolder {
            return HomePlayTogetherRoomViewHolder(
                XlvsHyItemHomeRoomCardPlayTogetherBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), from
            )
        }
    }
}
