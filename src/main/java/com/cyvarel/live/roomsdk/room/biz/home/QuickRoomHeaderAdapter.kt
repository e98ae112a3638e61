/*
 * Shows quick-entry room categories as fixed-ratio cards sized from the screen width, each with an
 * icon and a title. Binding a card fills its views and reports a show event. Tapping a card asks
 * the live API for a room in that category and then opens the returned room, shows a
 * recommendation dialog with candidate rooms, or shows an empty toast. Each holder applies the
 * night-mode mask and title colour once, when it is created.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.QuickPlayListCategoryJsonItem
import com.cyvarel.live.roomsdk.bean.room.QuickPlayRoomCandidateInfo
import com.cyvarel.live.roomsdk.bean.room.QuickPlayRoomInfoJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.home.dialog.QuickRoomRecommendDialog
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.xl.basic.coreutils.android.ScreenUtil

class QuickRoomHeaderAdapter(context: Context) :
    HeaderAdapter<QuickPlayListCategoryJsonItem?>(context) {

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<QuickPlayListCategoryJsonItem?> {
        val view = LayoutInflater.from(parent.context).inflate(
            R_2.layout.xlvs_hy_item_quick_room_header,
            parent,
            false
        )
        // Because getViewType returns the position, viewType 0 is the first card, which gets a
        // 12dp leading margin. This assumes the inflated layout params are MarginLayoutParams.
        if (viewType == 0) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = UIUtil.dpToPx(12f)
        }

        // view ratio is 85:56
        view.layoutParams.width = ScreenUtil.getScreenWidth(
            mContext
        ) * 85 / 375
        // Width is screen width × 85 / 375 in integer math, then height keeps the 85:56 ratio.
        // Example: a 1080px screen gives 244px width and 160px height.
        view.layoutParams.height = view.layoutParams.width * 56 / 85
        return Holder(view)
    }

    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<QuickPlayListCategoryJsonItem?>,
        position: Int
    ) {
        holder.bind(mDataList[position], position)
    }

    /**
     * Using the position as the view type gives every position its own type, so holders are never
     * reused across positions. This is also what lets onCreateAdapterViewHolder detect the first
     * card.
     */
    override fun getViewType(position: Int): Int {
        return position
    }

    inner class Holder(itemView: View) :
        BaseViewHolder<QuickPlayListCategoryJsonItem?>(itemView) {
        /**
         * Set on each bind and read by the click handler to know which category to request.
         */
        var mItem: QuickPlayListCategoryJsonItem? = null
        var wivBgImage: WebImageView? = null
        var tvTitle: TextView? = null
        var vNightMask: View? = null
        override fun onViewAttachedToWindow() {
            super.onViewAttachedToWindow()
        }

        override fun onViewDetachedFromWindow() {
            super.onViewDetachedFromWindow()
        }

        override fun bind(item: QuickPlayListCategoryJsonItem?, position: Int) {
            mItem = item
            // A null item clears mItem so clicks are ignored, but the previously shown image and
            // title stay as they were.
            if (item == null) {
                return
            }
            itemView.apply {
                wivBgImage?.setImageURI(item.icon, true)
                tvTitle?.text = item.name ?: ""
            }
            //report
            reportEvent(
                itemView.context,
                "show",
                "home_page_play_fast_enter_room",
                hashMapOf(
                    "fast_enter_room_name" to item.name
                )
            )
        }

        init {
            wivBgImage = itemView.findViewById(R_2.id.wivBgImage)
            tvTitle = itemView.findViewById(R_2.id.tvTitle)
            vNightMask = itemView.findViewById(R_2.id.vNightMask)
            // FastClickUtils drops rapid repeat taps before any request is made.
            itemView.setOnClickListener {
                if (FastClickUtils.isNotFastClick()) {
                    handleItemClick()
                }
            }
            // Night-mode styling is applied only here, so a mode change reaches only holders
            // created afterwards.
            setNightMode()
        }

        /// 处理item点击事件
        private fun handleItemClick() {
            // With nothing bound, the click does nothing. Otherwise the request is started and the
            // click event is reported at once, before any response arrives.
            if (mItem == null) {
                return
            }
            // The response is delivered on the main thread, and the subscription is bound to
            // mContext's lifecycle. A non-zero room_id opens that room directly, otherwise the
            // candidate rooms decide between the dialog and the toast.
            ApiServiceUtil.gLiveApi.getQuickRoomInfo(mItem!!.id).mainThread().compose(RxLifecycleUtil.bindUntilEvent(mContext)).subscribe(
                { json: QuickPlayRoomInfoJson ->
                    if (json.room_id != 0L) {
                        OpenRoomUtils.openRoom(
                            mContext,
                            json.room_id,
                            "fast_enter_room"
                        )
                    } else {
                        val candidateInfo: QuickPlayRoomCandidateInfo? = json.candidate_info
                        // The dialog is shown only when the rooms list exists and is non-empty. A
                        // null or empty list falls through to the toast.
                        if (candidateInfo != null && candidateInfo.rooms?.isNotEmpty() == true) {
                            showQuickRecommendRooms(candidateInfo)
                        } else {
                            // empty toast
                            ToastUtil.showShort(
                                R_2.string.xlvs_hy_empty_tip_home_tab
                            )
                        }
                    }
                }, {
                    // Request failures are shown as a toast built from the error.
                    ToastUtil.showShort(it)
                }
            )

            //report
            reportEvent(
                itemView.context,
                "click",
                "home_page_play_fast_enter_room",
                hashMapOf(
                    "fast_enter_room_name" to mItem?.name
                )
            )
        }

        /// 设置夜间模式ui效果
        private fun setNightMode() {
            // The mask view is shown only while night mode is on and hidden with GONE otherwise.
            // The title colour is resolved through the same resources helper, based on white.
            if (HomePlayTogetherNightResources.nightMode) {
                vNightMask?.visibility = View.VISIBLE
            } else {
                vNightMask?.visibility = View.GONE
            }
            tvTitle?.setTextColor(
                HomePlayTogetherNightResources.getColor(
                    itemView.resources,
                    android.R.color.white
                )
            )
        }

        /**
         * Each call builds a new QuickRoomRecommendDialog for the given candidates.
         */
        fun showQuickRecommendRooms(candidateInfo: QuickPlayRoomCandidateInfo) {
            val dialog = QuickRoomRecommendDialog(mContext, candidateInfo)
            dialog.show()
        }
    }
}
