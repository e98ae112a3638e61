/*
 * Turns a list of RoomJson entries into room cards and opens the room that is tapped.
 * onCreateAdapterViewHolder inflates one card per row, and onBindAdapterViewHolder passes that
 * row's RoomJson to RoomHolder.bind. bind stores the item in mItem and fills the cover, tag,
 * level, flag, title, owner, live-count, mark, lock and frame views. A tap reads mItem: if the
 * room is the user's own (RoomData.myOwnRoomId), OpenRoomUtils and RoomGatekeeper handle starting
 * a stream first; any other room opens directly. The from value goes to both openRoom calls.
 */
package com.cyvarel.live.app.biz.live.activity

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieDrawable
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.cyvarel.live.roomsdk.room.infra.widget.LevelTextView
import com.cyvarel.live.util.log.HyLog

import org.json.JSONObject

/**
 * from is public, so a caller can change the source value that openRoom receives.
 */
class RoomsListAdapter(context: Context) : HeaderAdapter<RoomJson>(context) {
    //me页面
    var from = "me_room_my_room"

    /**
     * The inflated view is not attached to parent here; the list attaches the row itself.
     */
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RoomJson> {
        return RoomHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_middle_room_items, parent, false))
    }

    /**
     * position must be a valid index in mDataList. A null holder binds nothing.
     */
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RoomJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    inner class RoomHolder(itemView: View) : BaseViewHolder<RoomJson>(itemView) {
        /**
         * Holds the item bound most recently, so the single click listener always opens the room
         * the recycled card shows now.
         */
        var mItem: RoomJson? = null

        init {
            // Set once for each holder, not on every bind, and reads mItem only when the tap
            // happens.
            itemView.setOnClickListener {
                openRoomFromItem(it.context, mItem)
            }
        }

        private fun openRoomFromItem(context: Context, roomJson: RoomJson?) {
            // A null item or null room_id becomes 0, and 0 always takes the direct path.
            val roomId = roomJson?.room_id ?: 0L
            // With myOwnRoomId 1234, room 1234 goes through the start-live dialog and room 99
            // opens directly. Room 0 opens directly even if myOwnRoomId is 0, because of the
            // roomId > 0 check.
            if (roomId > 0L && roomId == RoomData.myOwnRoomId) {
                tryShowStartLiveStreamingDialogIfNeed(context, roomJson, roomId)
            } else {
                enterRoomDirectly(context, roomJson)
            }
        }

        private fun tryShowStartLiveStreamingDialogIfNeed(context: Context, roomJson: RoomJson?, roomId: Long) {
            // The first callback continues to confirmOpenRoom; the second enters the room without
            // starting a stream.
            OpenRoomUtils.tryShowStartLiveStreamingDialogIfNeed(context, roomId,
                    { confirmOpenRoom(context, roomJson, roomId) },
                    {
                        enterRoomDirectly(context, roomJson)
                    })
        }

        private fun confirmOpenRoom(context: Context, roomJson: RoomJson?, roomId: Long) {
            // The room opens only if startLiveStream succeeds. On failure the error message is
            // logged and shown as a toast, and the user stays on the list.
            RoomGatekeeper.startLiveStream(roomId, {
                HyLog.d("OpenRoomUtils", "tryStartLiveStreaming success")
                enterRoomDirectly(context, roomJson)
            }, {
                HyLog.d("OpenRoomUtils", "tryStartLiveStreaming failure, ${it?.message}")
                ToastUtil.showShort(it?.message)
            })
        }

        private fun enterRoomDirectly(context: Context, roomJson: RoomJson?) {
            // If show_box_icon is 1, openRoom gets an extra JSON object {"type":2}. A null
            // show_box_icon or any other value uses the plain overload.
            if (roomJson?.show_box_icon != null && roomJson.show_box_icon?.toInt() == 1) {
                val obj = JSONObject()
                obj.put("type", 2)
                OpenRoomUtils.openRoom(context, roomJson.room_id, from, obj)
            } else {
                // A null item or room_id is sent as room 0.
                OpenRoomUtils.openRoom(context, roomJson?.room_id ?: 0L, from)
            }
        }

        override fun bind(item: RoomJson?, position: Int) {
            mItem = item

            // Prefers the room cover. If cover is null or empty, it falls back to the owner's
            // low-resolution avatar, and that can be null too.
            val urls = when {
                !mItem?.cover.isNullOrEmpty() -> {
                    mItem?.cover
                }
                else -> {
                    mItem?.member?.avatar_urls?.lowResolution
                }
            }
            itemView.findViewById<WebImageView>(R.id.iv_cover).builder
                    .setPlaceHolder(R.drawable.bg_default_16_9)
                    .setRadius(UIUtil.dpToPx(8f))
                    .setImageUrl(urls)
                    .build()

            // Only the first theme is displayed. Each branch sets visibility both ways, because
            // the view may be recycled.
            if (!mItem?.theme_list.isNullOrEmpty()) {
                itemView.findViewById<CardView>(R.id.cv_room_tag).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.tv_room_tag).let {
                    it.text = mItem?.theme_list?.get(0)?.name
                }

                val color = mItem?.theme_list?.get(0)?.color
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a non-empty color must be in a format Android understands, such as "#RRGGBB".
                if (!TextUtils.isEmpty(color)) {
                    itemView.findViewById<LinearLayout>(R.id.ll_room_tag).let {
                        it.setBackgroundColor(Color.parseColor(color))
                    }
                }

                val txtColor = mItem?.theme_list?.get(0)?.txt_color
                if (!TextUtils.isEmpty(txtColor)) {
                    itemView.findViewById<TextView>(R.id.tv_room_tag).let {
                        it.setTextColor(Color.parseColor(txtColor))
                    }
                }
            } else {
                itemView.findViewById<CardView>(R.id.cv_room_tag).visibility = View.GONE
            }

            itemView.findViewById<LevelTextView>(R.id.tv_level).let {
                // A missing room_exp or level is shown as level 0.
                it.setData(mItem?.room_exp?.level ?: 0)
            }

            itemView.findViewById<WebImageView>(R.id.iv_country).let {
                it.setImageURI(mItem?.flag?.url)
            }

            if (!mItem?.tag_url.isNullOrEmpty()) {
                itemView.findViewById<WebImageView>(R.id.iv_official).visibility = View.VISIBLE
                itemView.findViewById<WebImageView>(R.id.iv_official).let {
                    it.setImageURI(mItem?.tag_url)
                }
            } else {
                itemView.findViewById<WebImageView>(R.id.iv_official).visibility = View.GONE
            }

            itemView.findViewById<FakeBoldTextView>(R.id.tv_title).let {
                it.text = mItem?.title
            }

            itemView.findViewById<TextView>(R.id.tv_name).let {
                it.text = mItem?.member?.name
            }

            // Only a live_on of exactly 0 counts as offline. A null value, or a null mItem, takes
            // the live branch. INVISIBLE keeps the icon's space so the layout does not shift.
            if (mItem?.live_on == 0) {
                itemView.findViewById<TextView>(R.id.tv_num).text = ""
                itemView.findViewById<SafeLottieAnimationView>(R.id.iv_num).visibility = View.INVISIBLE
                itemView.findViewById<SafeLottieAnimationView>(R.id.iv_num).cancelAnimation()
            } else {
                itemView.findViewById<SafeLottieAnimationView>(R.id.iv_num).visibility = View.VISIBLE
                // The animation loops forever until a later bind of an offline room cancels it.
                itemView.findViewById<SafeLottieAnimationView>(R.id.iv_num).setAnimationAssetName("anim/live/xlvs_hy_room_in.json")
                itemView.findViewById<SafeLottieAnimationView>(R.id.iv_num).repeatCount = LottieDrawable.INFINITE
                itemView.findViewById<SafeLottieAnimationView>(R.id.iv_num).playAnimation()
                itemView.findViewById<TextView>(R.id.tv_num).let {
                    // A null member_cnt is shown as 0, formatted by TBUtils.getNumStyle.
                    it.text = TBUtils.getNumStyle((mItem?.member_cnt ?: 0).toLong())
                }
            }

            // The fill color and text of the mark view come from mark_info only when the whole
            // object is present.
            if (mItem?.mark_info != null) {
                itemView.findViewById<FilletTextView>(R.id.tv_cp).also {
                    it.visibility = View.VISIBLE
                    val filletTextViewModel = it.filletViewModel
                    filletTextViewModel.setFillColor(ColorUtil.parseColor(mItem?.mark_info?.color))
                    StringUtil.setText(it, mItem?.mark_info?.txt)
                }
            } else {
                itemView.findViewById<FilletTextView>(R.id.tv_cp).visibility = View.GONE
            }

            // has_password is compared to true, so null counts as unlocked.
            if (mItem?.has_password == true) {
                itemView.findViewById<FilletImageView>(R.id.iv_lock).visibility = View.VISIBLE
            } else {
                itemView.findViewById<FilletImageView>(R.id.iv_lock).visibility = View.GONE
            }

            // This uses item rather than mItem. The two are the same here because mItem was set
            // from item at the start of bind.
            if (!item?.cover_frame.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(R.id.wiv_cover_ext).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.wiv_cover_ext)?.apply {
                    // WfGlide loads the frame image into this view, and the frame is drawn over
                    // the cover.
                    WfGlide.load(this, 0, null, mItem?.cover_frame)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.wiv_cover_ext).visibility = View.GONE
            }
        }
    }

}
