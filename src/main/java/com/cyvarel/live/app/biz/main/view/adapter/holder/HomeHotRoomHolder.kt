/*
 * Shows one live room card on the home list: cover, background, title, template tag, audience
 * figure and lock icon. The click and long-press listeners are installed once in init and read
 * mItem when they fire. bind therefore has to run before any touch, and the listeners always act
 * on the item bound most recently. A tap opens the room after a login check, and a long press
 * shows a confirm dialog that favours or unfavours the room.
 */
package com.cyvarel.live.app.biz.main.view.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomItemJson
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.presenter.WfLiveRoomPresenter
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewItemHomeRoomCardBinding
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import rx.schedulers.Schedulers

class HomeHotRoomHolder(val binding: XlvsViewItemHomeRoomCardBinding, val from: String) :
    BaseViewHolder<HomePageListViewData>(binding.root) {
    companion object {
        fun create(parent: ViewGroup, from: String): HomeHotRoomHolder {
            return HomeHotRoomHolder(
                XlvsViewItemHomeRoomCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                from
            )
        }
    }

    /**
     * Set from the row data on each bind. Until the first bind, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItem: HomeHotRoomItemJson

    init {
        itemView.setOnClickListener {
            // The click event is reported with the room id before the room is opened. The false
            // flag and the adapter's from value are passed through to the open call.
            reportEvent(itemView.context, "click", "room_list", hashMapOf("room_id" to mItem.room_id))
            OpenRoomUtils.openLiveRoomCheckLogin(itemView.context, mItem.room_id, from, false)
        }
        itemView.setOnLongClickListener {
            // The default action is to collect, calling favorRoom with false. If the room is
            // already collected, both the title and the action switch, and favorRoom is called
            // with true.
            var title: String = getContext().getString(R.string.common_collect)
            var listener: View.OnClickListener = View.OnClickListener {
                WfLiveRoomPresenter.getInstance().favorRoom(mItem.room_id, false, 0)
            }
            if (mItem.is_collected) {
                title = getContext().getString(R.string.xlvs_cancel_collect)
                listener = View.OnClickListener { WfLiveRoomPresenter.getInstance().favorRoom(mItem.room_id, true, 0) }
            }
            NormalAlertDialog.Builder(binding.root.context)
                .setMessage_2(title)
                .setConfirmBgRes(R.drawable.common_bg_rect_f8951b_22)
                .setConfirmTextColor(R.color.common_white)
                .setCancelBgRes(R.drawable.common_bg_rect_e0e0e0_22)
                .setCancelTextColor(R.color.common_gray_424242)
                .setConfirm(R.string.common_sure, listener).build()?.show()
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire.
            true
        }
    }

    override fun bind(item: HomePageListViewData, position: Int) {
        // The cast throws if data holds another type. The adapter sends every view type to this
        // holder.
        mItem = item.data as HomeHotRoomItemJson
        binding.apply {
            tvRoomName.text = mItem.title
            // setCover also sends the show event, so each bind reports one show for this room.
            setCover()
            setRoomTag()
            setLiveMemberCount()
            setLockStatus()
        }
    }


    // Shows the room's first hot module in a label added to the card
    private fun fetchRoomHotStatus(roomId: Long) {
        if (this.itemView is ViewGroup) {
            ApiServiceUtil.gLiveApi.fetchRoomHotStatus(roomId, AccountManager.getInstance().currentUserId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .progressSubscribe({ resp ->
                    var tv = itemView.findViewById<TextView>(R.id.test_tv_hot_status)
                    if (tv == null) {
                        tv = TextView(getContext())
                        tv.id = R.id.test_tv_hot_status
                        (itemView as ViewGroup).addView(tv)
                    }
                    tv.text = if (resp == null || resp.list.isNullOrEmpty()) "NULL" else resp.list!![0].toString()
                    tv.setTextColor(getToLocalColor(R.color.common_G2))
                }, false, { e -> ToastUtil.showShort(e) })
        }
    }


    private fun setCover() {
        binding.ivCover.builder.setImageUrl(mItem.cover)
            .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .setRadius(getDp(16))
            .setErrorPlaceHolder(R.drawable.xlvs_img_holder_18)
            .build()

        // The background image is used only for a non-empty cover, with a larger corner radius. An
        // empty or null cover hides it so that a recycled row does not keep the previous room's
        // image.
        if (!mItem.cover.isNullOrEmpty()) {
            binding.wivBg.visibility = View.VISIBLE
            binding.wivBg.builder
                .setImageUrl(mItem.cover)
                .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setRadius(getDp(24))
                .build()
        } else {
            binding.wivBg.visibility = View.GONE
        }

        reportEvent(
            itemView.context,
            "show",
            "homepage_room",
            hashMapOf("room_id" to mItem.room_id)
        )
    }

    private fun setLiveMemberCount() {
        // The count appears only when live_on is non-zero and room_score is not exactly 0. For
        // example, live_on=1 with room_score=null shows the formatted 0, live_on=1 with
        // room_score=0 hides it, and live_on=0 always hides it.
        if (mItem.live_on != 0 && (mItem.room_score == null || mItem.room_score != 0L)) {
            binding.tvMemberCount.visibility = View.VISIBLE
            binding.tvMemberCount.text = TBUtils.getNumStyle(mItem.room_score ?: 0L)
        } else {
            binding.tvMemberCount.visibility = View.GONE
        }
    }

    private fun setLockStatus() {
        // The lock shows exactly when has_password is true and is hidden otherwise, so recycled
        // rows stay correct.
        binding.ivLock.visibility = if (mItem.has_password) View.VISIBLE else View.GONE
    }

    private fun setRoomTag() {
        binding.run {
            // The tag text is set even when the tag is later hidden, and becomes null when there
            // is no template data.
            tvRoomTag.text = mItem.room_template_data?.tag_name
            val templateId = mItem.room_template_data?.template_id
            // Template ids 0 and 1 share the normal animation, 3 uses the radio one, 2 the blind
            // date one and 4 the spy one. A null or any other id hides the tag. Each branch sets
            // VISIBLE again because a recycled row may have hidden it, and it restarts the
            // animation on every bind.
            if ((templateId != null && templateId == 0) || (templateId != null && templateId  == 1)) {
                flTag.visibility = View.VISIBLE
                tvRoomTag.setTextColor(getContext().resources.getColor(R.color.xlvs_white_8980F1))
                flTag.setBackgroundResource(R.drawable.xlvs_bg_rect_8d88ef)
                ivLottieTag.setAnimationAssetName("anim/roomtag/room_tag_normal.json")
                ivLottieTag.playAnimation()
            } else if (templateId != null && templateId  == 3) {
                flTag.visibility = View.VISIBLE
                tvRoomTag.setTextColor(getContext().resources.getColor(R.color.xlvs_white_FACE4D))
                flTag.setBackgroundResource(R.drawable.xlvs_bg_rect_fae54d)
                ivLottieTag.setAnimationAssetName("anim/roomtag/room_tag_radio.json")
                ivLottieTag.playAnimation()
            } else if (templateId != null && templateId  == 2) {
                flTag.visibility = View.VISIBLE
                tvRoomTag.setTextColor(getContext().resources.getColor(R.color.xlvs_white_FDADB7))
                flTag.setBackgroundResource(R.drawable.xlvs_bg_rect_fdadb7)
                ivLottieTag.setAnimationAssetName("anim/roomtag/room_tag_blind_date.json")
                ivLottieTag.playAnimation()
            } else if (templateId != null && templateId  == 4) {
                flTag.visibility = View.VISIBLE
                tvRoomTag.setTextColor(getContext().resources.getColor(R.color.common_violet_64BACC))
                flTag.setBackgroundResource(R.drawable.xlvs_bg_rect_90dadb)
                ivLottieTag.setAnimationAssetName("anim/roomtag/room_tag_spy.json")
                ivLottieTag.playAnimation()
            } else {
                // Only the container is hidden. The animation and colours from an earlier bind are
                // left on the views.
                flTag.visibility = View.GONE
            }
        }
    }
}
