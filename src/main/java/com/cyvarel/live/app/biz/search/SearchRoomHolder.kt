/*
 * Shows one room in the search results and turns a tap on it into entering that room. bind reads
 * the item's data as a HomeHotRoomItemJson and fills the title, member count, cover, template tag
 * and lock icon. A tap goes to tryGotoRoom, which branches on RoomGatekeeper availability and on
 * whether the room is the user's own. It may verify the room, start a live stream or show a dialog
 * first. Each successful branch ends in enterRoomDirectly, which takes its source label from
 * resolveEnterRoomFrom and opens the room through OpenRoomUtils.
 */
package com.cyvarel.live.app.biz.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible

import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.XlvsViewItemSearchRoomBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.home.RoomTagHelper
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomItemJson
import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson
import com.cyvarel.live.roomsdk.bean.search.HomeSearchItemData
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.infra.report.SearchReporter
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog

import org.json.JSONObject

/**
 * searchFrom is fixed for the holder's lifetime and changes behaviour only when it equals
 * "page_play_search", where it picks the source label reported on room entry.
 */
class SearchRoomHolder(val binding: XlvsViewItemSearchRoomBinding, private val searchFrom: String?) :
    BaseViewHolder<HomeSearchItemData>(binding.root) {

    companion object {
        /**
         * The binding is inflated with attachToRoot false because the parent list attaches the row
         * itself.
         */
        fun create(parent: ViewGroup, searchFrom: String?): SearchRoomHolder {
            val binding = XlvsViewItemSearchRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchRoomHolder(binding, searchFrom)
        }
    }

    override fun bind(item: HomeSearchItemData?, position: Int) {
        val data = item?.data
        // If data is not a HomeHotRoomItemJson, ranking is null and every field reads as null:
        // live_on == 0 and room_score == 0L are both false, so the member count shows
        // getNumStyle(0).
        val ranking = data as? HomeHotRoomItemJson
        binding.run {
            // Only the item flagged as last in its list shows the spacer line; every other row
            // hides it again, because holders are reused.
            if (ranking?.isLastItemInList == true) {
                viewBlankLine.visibility = View.VISIBLE
            } else {
                viewBlankLine.visibility = View.GONE
            }

            tvTitle.text = ranking?.title
            // The count is hidden for a room that is not live (live_on 0) or has a zero score, and
            // otherwise shows room_score formatted by TBUtils.
            if (ranking?.live_on == 0) {
                tvMemberCount.visibility = View.GONE
            } else {
                if (ranking?.room_score == 0L) {
                    tvMemberCount.visibility = View.GONE
                } else {
                    tvMemberCount.visibility = View.VISIBLE
                    tvMemberCount.text = TBUtils.getNumStyle(ranking?.room_score ?: 0L)
                }
            }

            wivCover.builder
                .setImageUrl(ranking?.cover)
                .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setErrorPlaceHolder(R.drawable.xlvs_bg_default_rectangle)
                .build()
            // The listener is replaced on each bind, so a recycled row always opens the item it
            // currently shows.
            root.setOnClickListener {
                tryGotoRoom(ranking)
            }

            // The tag and lock are reset on every bind so that no state is left over from a
            // previously bound item.
            setRoomTag(ranking?.room_template_data)
            setLockStatus(ranking?.has_password ?: false)
        }
    }

    private fun tryGotoRoom(data: HomeHotRoomItemJson?) {
        // A missing room_id becomes 0; the entry start time is recorded only for a positive id,
        // but navigation still goes on with that id.
        val roomId = data?.room_id ?: 0L
        if (roomId > 0) {
            VolcReport.recordEnterRoomBeginTime(resolveEnterRoomFrom(data), roomId)
        }

        if (RoomGatekeeper.available(AccountManager.getInstance().currentUserId)) {
            // Only the user's own room goes through basic-info verification, which can either
            // start a live stream first or enter at once.
            if (RoomData.myOwnRoomId == roomId) {
                RoomGatekeeper.verifyRoomBasicInfo(
                    context = getContext(),
                    roomId = roomId,
                    onConfirmStartLive = {
                        confirmStartLive(roomId, data)
                    },
                    onEnterRoomDirectly = {
                        enterRoomDirectly(data)
                    }
                )
            } else {
                // Other rooms are entered at once with the clicked item, so the source and shortcut
                // extras come from it.
                enterRoomDirectly(data)
            }
        } else {
            // When the gatekeeper reports the user as not available, the dialog either starts the
            // live stream before entering or enters directly; a failed start only logs and shows
            // the error message.
            OpenRoomUtils.tryShowStartLiveStreamingDialogIfNeed(
                context = getContext(),
                roomId = roomId,
                onConfirmCallBack = {
                    RoomGatekeeper.startLiveStream(
                        roomId = roomId,
                        onSuccess = {
                            HyLog.d("OpenRoomUtils", "tryStartLiveStreaming success")
                            enterRoomDirectly(data)
                        },
                        onFailure = {
                            HyLog.d("OpenRoomUtils", "tryStartLiveStreaming failure, ${it?.message}")
                            ToastUtil.showShort(it?.message)
                        }
                    )
                },
                onDirectRoomCallBack = {
                    enterRoomDirectly(data)
                }
            )
        }
    }

    /**
     * The shortcut flag takes precedence over the page source. For example, is_shortcut true with
     * searchFrom "page_play_search" yields "search_page_shortcut", and is_shortcut false with any
     * other searchFrom yields "we_search_page".
     */
    private fun resolveEnterRoomFrom(data: HomeHotRoomItemJson?): String {
        val searchFrom = this.searchFrom == "page_play_search"
        return when {
            data?.is_shortcut == true -> {
                "search_page_shortcut"
            }
            searchFrom -> {
                "page_play_search"
            }
            else -> {
                "we_search_page"
            }
        }
    }

    /**
     * Unlike the start path in the dialog branch, the failure toast here is shown only while the
     * context's activity is not destroyed.
     */
    private fun confirmStartLive(roomId: Long, data: HomeHotRoomItemJson?) {
        RoomGatekeeper.startLiveStream(
            roomId = roomId,
            onSuccess = {
                HyLog.d("RoomGatekeeper", "tryStartLiveStreaming success")
                enterRoomDirectly(data)
            },
            onFailure = {
                HyLog.d("RoomGatekeeper", "tryStartLiveStreaming failure, ${it?.message}")
                if (!ActivityUtil.isDestroy(getContext())) {
                    ToastUtil.showShort(it?.message)
                }
            }
        )
    }

    /**
     * Shortcut items also report the click and pass their short id as "search_short_id" in the
     * open-room extras, with an empty string when short_id is null.
     */
    fun enterRoomDirectly(data: HomeHotRoomItemJson?) {
        val extra = JSONObject()
        var from = resolveEnterRoomFrom(data)
        if (data?.is_shortcut == true) {
            val shortId = data.short_id ?: ""
            SearchReporter.reportSearchShortCutClick(itemView.context, shortId)
            extra.put("search_short_id", shortId)
            from = "search_page_shortcut"
        }

        OpenRoomUtils.openRoom(
            context = getContext(),
            roomId = data?.room_id ?: 0L,
            from = from,
            ext = extra
        )
    }

    /**
     * template_id picks the text colour and Lottie asset; a null or unlisted id hides the whole
     * tag frame, though the text is still set.
     */
    private fun setRoomTag(roomTemplateData: RoomTemplateJson? = null) {
        binding.run {
            // The tag name is localised through RoomTagHelper before it is shown.
            tvRoomTag.text = RoomTagHelper.convertByLanguage(getContext(), roomTemplateData?.tag_name)

            val classify = roomTemplateData?.template_id
            when (classify) {
                0, 1 -> {
                    //普通房间
                    flTag.visibility = View.VISIBLE
                    tvRoomTag.setTextColor(getContext().resources.getColor(R.color.xlvs_white))
                    ivLottieTag.setAnimationAssetName("anim/roomtag/room_tag_normal.json")
                    ivLottieTag.playAnimation()
                }
                3 -> {
                    //电台模式房
                    flTag.visibility = View.VISIBLE
                    tvRoomTag.setTextColor(getContext().resources.getColor(R.color.xlvs_white_green_d7))
                    ivLottieTag.setAnimationAssetName("anim/roomtag/room_tag_radio.json")
                    ivLottieTag.playAnimation()
                }
                2 -> {
                    //相亲模式房
                    flTag.visibility = View.VISIBLE
                    tvRoomTag.setTextColor(getContext().resources.getColor(R.color.xlvs_white_pink_e4))
                    ivLottieTag.setAnimationAssetName("anim/roomtag/room_tag_blind_date.json")
                    ivLottieTag.playAnimation()
                }
                4 -> {
                    //谁是卧底
                    flTag.visibility = View.VISIBLE
                    tvRoomTag.setTextColor(getContext().resources.getColor(R.color.xlvs_white_black_90))
                    ivLottieTag.setAnimationAssetName("anim/roomtag/room_tag_spy.json")
                    ivLottieTag.playAnimation()
                }
                else -> {
                    flTag.visibility = View.GONE
                }
            }
        }
    }

    private fun setLockStatus(hasPassword: Boolean) {
        binding.run {
            // The caller passes false when has_password is null, so the lock shows only for an
            // explicit true.
            ivLock.isVisible = hasPassword
        }
    }
}
