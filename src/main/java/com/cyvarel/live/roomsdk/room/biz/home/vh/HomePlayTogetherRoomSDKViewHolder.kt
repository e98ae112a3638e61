/*
 * Renders one room card in the home room list from a BroadCastCardItem and reports its show, click
 * and long-press events. Each bind fills the views with day resources first: cover and gender,
 * member count, title, background and type icons, tag and game status. setDarkMode then runs last
 * and swaps in night-mode variants from HomePlayTogetherNightResources. The click listeners are
 * set once per holder and read mItem, which every bind replaces. As a result, a recycled holder
 * always acts on the item it currently shows.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.roomsdk.bean.room.BroadCastCardItem
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomePlayTogetherNightResources
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemHomeRoomCardPlayTogetherSdkBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils

/**
 * `from` is passed through unchanged to OpenRoomUtils when the card is tapped, so it must be set
 * per list when calling create.
 */
class HomePlayTogetherRoomSDKViewHolder(val binding: XlvsHyItemHomeRoomCardPlayTogetherSdkBinding,val from: String) : BaseViewHolder<RoomListViewData>(binding.root) {
    /**
     * This is lateinit and assigned only in bind, so a click handled before the first bind would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mItem: BroadCastCardItem

    init {
        // The click event is reported before the room opens, so the report is sent even if the
        // login check in openLiveRoomCheckLogin stops the navigation.
        itemView.setOnClickListener {
            val map = HashMap<String, Any?>()
            map["room_id"] = mItem.room_id
            itemView.context.reportEvent("click", "home_page_play_room", map)
            OpenRoomUtils.openLiveRoomCheckLogin(itemView.context, mItem.room_id, from, false)
        }
        // Returning true consumes the long press, so no click, and so no room opening, follows it.
        itemView.setOnLongClickListener {
            ReportUtils.report(itemView.context, "broadcast", mItem.room_mid, mItem.room_id, mItem.words)
            true
        }
    }

    override fun bind(item: RoomListViewData, position: Int) {
        // This is an unchecked cast: binding a RoomListViewData whose data is another type throws
        // ClassCastException instead of skipping the card.
        mItem = item.data as BroadCastCardItem
        setCover()
        setLiveMemberCount()
        setMsg()
        setBgAndLabelIcon()
        // setRoomTag runs only when a tag name is present; otherwise tvRoomTag is hidden in this
        // bind.
        mItem.room_template_data?.tag_name?.let {
            setRoomTag(it)
        } ?: run { binding.tvRoomTag.visibility = View.GONE }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing template or a blank
        // status hides the status view.
        val gameStatus = mItem.room_template_data?.game_status
        binding.tvRoomStatus.apply {
            if (TextUtils.isEmpty(gameStatus)) visibility = View.GONE
            else {
                visibility = View.VISIBLE
                text = gameStatus
                setCompoundDrawablesRelativeWithIntrinsicBounds(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_home_room_card_gaming_icon), 0, 0, 0)
                setTextColor(HomePlayTogetherNightResources.getColor(resources, R.color.xlvs_hy_broadcast_card_game_status_text_color))
            }
        }
        // This must stay after the day-mode setters and the tag step. It overwrites their gender
        // icon, background and type icons, and it reads the tvRoomTag visibility they just
        // decided.
        setDarkMode()
    }

    /**
     * This applies night-mode variants on every bind whether or not night mode is on. It relies on
     * HomePlayTogetherNightResources to return the plain resource when nightMode is false, which
     * this code does not itself check.
     */
    private fun setDarkMode() {
        binding.avatarNightMask.visibility = if (HomePlayTogetherNightResources.nightMode) View.VISIBLE else View.GONE
        binding.tvTitle.setTextColor(HomePlayTogetherNightResources.getColor(itemView.resources, R.color.xlvs_font_grey_100))
        binding.tvMemberCount.apply {
            setTextColor(HomePlayTogetherNightResources.getColor(itemView.resources, R.color.xlvs_hy_broadcast_card_member_text_color))
            setCompoundDrawablesRelativeWithIntrinsicBounds(HomePlayTogetherNightResources.getDrawable(itemView.resources, R.drawable.xlvs_hy_home_play_room_card_member_icon), null, null, null)
        }
        // The tag mask is changed only when the tag is showing, so when the tag is hidden the mask
        // keeps whatever visibility an earlier bind gave this holder.
        if (binding.tvRoomTag.visibility == View.VISIBLE) {
            binding.roomTagNightMask.visibility = if (HomePlayTogetherNightResources.nightMode) View.VISIBLE else View.GONE
        }
        setCoverByDarkMode()
        setBgAndLabelIconByDarkMode()
    }

    /**
     * Only genders 1 and 2 get a night icon. For any other value, ivGender stays GONE as setCover
     * left it, so no image is needed.
     */
    private fun setCoverByDarkMode() {
        when (mItem.gender) {
            1 -> binding.ivGender.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_ic_broadcast_card_female))
            2 -> binding.ivGender.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_ic_broadcast_card_male))
        }
    }

    private fun setMsg() {
        binding.tvTitle.text = mItem.words
    }

    /**
     * Template ids 0, 1 and any unknown id all fall back to the chat resources. For example, id 7
     * renders exactly like id 1.
     */
    private fun setBgAndLabelIcon() {
        when (mItem.room_template_id) {
            0, 1 -> {
                itemView.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_chat)
                binding.ivRoomTypeIcon.setImageResource(R.drawable.xlvs_hy_ic_card_icon_chat)
                binding.ivBgIcon.setImageResource(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_chat)
            }
            2 -> {
                itemView.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_blind_date)
                binding.ivRoomTypeIcon.setImageResource(R.drawable.xlvs_hy_ic_card_icon_blind_date)
                binding.ivBgIcon.setImageResource(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_blind_date)
            }
            3 -> {
                itemView.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_radio)
                binding.ivRoomTypeIcon.setImageResource(R.drawable.xlvs_hy_ic_card_icon_radio)
                binding.ivBgIcon.setImageResource(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_radio)
            }
            4 -> {
                itemView.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_game)
                binding.ivRoomTypeIcon.setImageResource(R.drawable.xlvs_hy_ic_card_icon_game)
                binding.ivBgIcon.setImageResource(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_game)
            }
            else -> {
                itemView.setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_chat)
                binding.ivRoomTypeIcon.setImageResource(R.drawable.xlvs_hy_ic_card_icon_chat)
                binding.ivBgIcon.setImageResource(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_chat)
            }
        }
        // The Lottie animation is restarted on every bind, including rebinds of the same item.
        binding.ivLottie.playAnimation()
    }

    /**
     * This keeps the same id-to-resource mapping as setBgAndLabelIcon but passes each id through
     * getDrawableResId. Adding a template means editing both methods together, or the card changes
     * look once setDarkMode runs.
     */
    private fun setBgAndLabelIconByDarkMode() {
        when (mItem.room_template_id) {
            0, 1 -> {
                itemView.setBackgroundResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_bg_broadcast_card_chat))
                binding.ivRoomTypeIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_ic_card_icon_chat))
                binding.ivBgIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_chat))
            }
            2 -> {
                itemView.setBackgroundResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_bg_broadcast_card_blind_date))
                binding.ivRoomTypeIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_ic_card_icon_blind_date))
                binding.ivBgIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_blind_date))
            }
            3 -> {
                itemView.setBackgroundResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_bg_broadcast_card_radio))
                binding.ivRoomTypeIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_ic_card_icon_radio))
                binding.ivBgIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_radio))
            }
            4 -> {
                itemView.setBackgroundResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_bg_broadcast_card_game))
                binding.ivRoomTypeIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_ic_card_icon_game))
                binding.ivBgIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_game))
            }
            else -> {
                itemView.setBackgroundResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_bg_broadcast_card_chat))
                binding.ivRoomTypeIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_ic_card_icon_chat))
                binding.ivBgIcon.setImageResource(HomePlayTogetherNightResources.getDrawableResId(R.drawable.xlvs_hy_sdk_ic_card_bg_icon_chat))
            }
        }
    }

    /**
     * The cover shows the low-resolution avatar, which may be null when avatar is absent. The
     * "show" event below fires on each bind, so scrolling a card off and back on reports it again.
     */
    private fun setCover() {
        binding.ivCover.setAvatar(mItem.avatar?.lowResolution)
        when (mItem.gender) {
            1 -> {
                binding.ivCover.setBackgroundResource(R.drawable.xlvs_hy_bg_avatar_female)
                binding.ivGender.setImageResource(R.drawable.xlvs_hy_ic_broadcast_card_female)
                binding.ivGender.visibility = View.VISIBLE
            }
            2 -> {
                binding.ivCover.setBackgroundResource(R.drawable.xlvs_hy_bg_avatar_male)
                binding.ivGender.setImageResource(R.drawable.xlvs_hy_ic_broadcast_card_male)
                binding.ivGender.visibility = View.VISIBLE
            }
            else -> {
                binding.ivCover.setBackgroundResource(R.drawable.xlvs_hy_bg_avatar_female)
                binding.ivGender.visibility = View.GONE
            }
        }
        val map = HashMap<String, Any?>()
        map["room_id"] = mItem.room_id
        itemView.context.reportEvent("show", "home_page_play_room", map)
    }

    private fun setLiveMemberCount() {
        // Only exactly zero hides the count. A negative value would still be formatted by
        // TBUtils.getNumStyle and shown.
        if (mItem.online_member_count == 0) {
            binding.tvMemberCount.visibility = View.GONE
        } else {
            binding.tvMemberCount.apply {
                visibility = View.VISIBLE
                text = TBUtils.getNumStyle(mItem.online_member_count.toLong())
            }
        }
    }

    /**
     * The text is set before the template check, so for an unknown template id the tag holds the
     * text but stays GONE.
     */
    private fun setRoomTag(tag: String) {
        binding.tvRoomTag.apply {
            text = tag
            when (mItem.room_template_id) {
                0, 1 -> {
                    visibility = View.VISIBLE
                    setTextColor(binding.tvRoomTag.resources.getColor(R.color.xlvs_hy_broadcast_card_room_tag_chat_text_color))
                    setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_room_tag_chat)
                }
                2 -> {
                    visibility = View.VISIBLE
                    setTextColor(binding.tvRoomTag.resources.getColor(R.color.xlvs_hy_broadcast_card_room_tag_blind_date_text_color))
                    setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_room_tag_blind_date)
                }
                3 -> {
                    visibility = View.VISIBLE
                    setTextColor(binding.tvRoomTag.resources.getColor(R.color.xlvs_hy_broadcast_card_room_tag_radio_text_color))
                    setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_room_tag_radio)
                }
                // Template 4 pairs with the "spy" tag colour and background, while the card
                // background and icons use the "game" resources.
                4 -> {
                    visibility = View.VISIBLE
                    setTextColor(binding.tvRoomTag.resources.getColor(R.color.xlvs_hy_broadcast_card_room_tag_spy_text_color))
                    setBackgroundResource(R.drawable.xlvs_hy_bg_broadcast_card_room_tag_spy)
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * This is the factory the adapter calls. The layout is inflated with attachToParent set to
     * false because RecyclerView attaches item views itself.
     */
    companion object {
        fun create(parent: ViewGroup, from: String): HomePlayTogetherRoomSDKViewHolder {
            val binding = XlvsHyItemHomeRoomCardPlayTogetherSdkBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HomePlayTogetherRoomSDKViewHolder(binding, from)
        }
    }
}
