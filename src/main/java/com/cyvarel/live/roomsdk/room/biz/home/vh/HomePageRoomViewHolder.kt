/*
 * Renders one room card in the home page list from a RoomListViewData whose data is a RoomJson.
 * bind fills the whole card and loads the cover, border, corner tag and template icon images.
 * updateWithoutImageReload compares the previous RoomJson with the new one and refreshes only the
 * views whose fields changed, leaving the images alone. The click and long-click handlers are
 * registered once in init and read mItem when they fire, so bind must run before any click.
 * Exposure reports are deduplicated per holder by the last reported key, and onRecycled hides the
 * voice animation.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.home.RoomTagHelper
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomCardVoiceAnimation
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.presenter.WfLiveRoomPresenter
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemHomeRoomCardBinding
import com.xl.basic.coreutils.android.DimensionUtil

/**
 * from is the report source passed when opening a room. kindId and subKindId go into click
 * analytics, and kindId also goes into favor calls.
 */
class HomePageRoomViewHolder(
        val binding: XlvsHyItemHomeRoomCardBinding, val from: String, val kindId: Int?, private val subKindId: Int? = null)
    : BaseViewHolder<RoomListViewData>(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            from: String,
            kindId: Int?,
            subKindId: Int? = null
        ): HomePageRoomViewHolder {
            // Passing false inflates with the parent's layout params but does not attach the view,
            // so the list adapter can attach it.
            val itemBinding = XlvsHyItemHomeRoomCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomePageRoomViewHolder(itemBinding, from, kindId, subKindId)
        }

        // 封面边框超出封面的距离：上下及外侧用 OUTER，列间内侧用 INNER
        private val COVER_BORDER_OUTER_EXPAND = DimensionUtil.dip2px(7f)
        /**
         * Example: an even list index gets 7dp beyond the cover on the start side and 6dp on the
         * end side. An odd index gets the mirror of that.
         */
        private val COVER_BORDER_INNER_EXPAND = DimensionUtil.dip2px(6f)
    }

    /**
     * Accessing this before the first bind throws, and both click handlers and
     * updateWithoutImageReload read it.
     */
    lateinit var mItem: RoomJson
    /**
     * When false, long press does nothing and the favor dialog is not offered.
     */
    private var isRealtimeData: Boolean = true
    /**
     * Non-null only while an icon request has been started, so bindTemplateInfo clears the icon
     * view only when something was loaded.
     */
    private var boundTemplateIconUrl: String? = null
    /**
     * Shown while the room has a template tag and hidden otherwise or on recycle.
     */
    private val voiceAnimation = HomeRoomCardVoiceAnimation(binding.animViewVoiceStub)
    // 曝光去重 key：同一 key 重复绑定时只上报一次曝光
    private var lastReportedExposureKey: String? = null

    init {
        itemView.setOnSingleClickListener {
            val map = hashMapOf<String, Any?>()
            map["room_id"] = mItem.room_id
            itemView.context.reportEvent("click", "room_list", map)

            // 首页卡片点击埋点
            val bizMap = hashMapOf<String, Any?>()
            bizMap["user_mid"] = AccountManager.getInstance().currentUserId
            // 无列表位置时 location_id 取 9999
            bizMap["location_id"] = mItem.roomIndexInList ?: 9999L
            bizMap["rid"] = mItem.room_id
            val kind = kindId
            if (kind != null) bizMap["from"] = kind.toString()
            // 二级分类 id
            val subKind = subKindId
            if (subKind != null) bizMap["level2_id"] = subKind.toString()
            binding.root.context.reportEvent("click", "homepage_roomlist", bizMap)
            // Only kindId 100008 swaps the report source for a fixed string. Every other kind
            // passes from unchanged.
            val reportFrom = if (kindId == 100008) "we_home_page_my_follow" else from
            OpenRoomUtils.openLiveRoomCheckLogin(itemView.context, mItem.room_id, reportFrom, false, mItem.roomIndexInList, kindId?.toString())
        }

        //长按收藏 / 取消收藏房间
        itemView.setOnLongClickListener {
            if (!isRealtimeData) {
                // Returning false leaves the long press unconsumed, so no dialog appears for
                // non-realtime data.
                return@setOnLongClickListener false
            }
            var content = getContext().getString(R.string.xlvs_sure_to_collect)
            var listener = View.OnClickListener {
                // By default the confirm action calls favorRoom with false. A null is_collected
                // counts as not collected.
                WfLiveRoomPresenter.getInstance().favorRoom(mItem.room_id, false, kindId)
            }

            if (mItem.is_collected == true) {
                content = getContext().getString(R.string.xlvs_cancel_to_collect)
                listener = View.OnClickListener {
                    // For an already collected room, both the message and the flag passed to
                    // favorRoom are switched.
                    WfLiveRoomPresenter.getInstance().favorRoom(mItem.room_id, true, kindId)
                }
            }

            // build() is nullable, and show is skipped when it returns null.
            NormalAlertDialog.Builder(binding.root.context)
                    .setMessage(content)
                    .setConfirmBgRes(R.drawable.wf_round_main_normal)
                    .setConfirmTextColor(R.color.xlvs_font_grey_100)
                    .setCancelBgRes(R.drawable.bg_cancellation_round_btn_disenable)
                    .setCancelTextColor(R.color.xlvs_font_grey_60)
                    .setConfirm(R.string.xlvs_hy_confirm, listener)
                    .build()?.show()

            // Returning true consumes the long press, so the single click handler does not also
            // fire.
            return@setOnLongClickListener true
        }
    }

    override fun bind(item: RoomListViewData, position: Int) {
        // The cast throws if the adapter hands this holder data that is not a RoomJson.
        mItem = item.data as RoomJson
        isRealtimeData = item.isRealtime
        // setCover also sends the exposure report, so the cover step runs on every bind.
        setCover(item.exposureDedupKey)
        setTag()
        setRoomType()
        setLiveMemberCount()
        setLockStatus()
        setNotStartedTag()
        setViewBottomMask()
        setCoverBorder()
        setFamilyStatus()
        binding.tvRoomName.text = mItem.title
        bindTemplateInfo()
    }

    // 部分字段变化时局部更新 UI，不触发 Glide 重新加载封面 / 边框
    fun updateWithoutImageReload(item: RoomListViewData) {
        // The previous item is kept so each field can be diffed against the new one. This needs an
        // earlier bind, since mItem is lateinit.
        val oldItem = mItem
        mItem = item.data as RoomJson
        isRealtimeData = item.isRealtime
        if (oldItem.room_template_data?.tag_name != mItem.room_template_data?.tag_name
                || oldItem.room_template_data?.game_status != mItem.room_template_data?.game_status) setRoomType()
        // live_on and room_score feed the member count, the not-started tag and the bottom mask,
        // so all three refresh together.
        if (oldItem.live_on != mItem.live_on || oldItem.room_score != mItem.room_score) {
            setLiveMemberCount()
            setNotStartedTag()
            setViewBottomMask()
        }
        if (oldItem.has_password != mItem.has_password) setLockStatus()
        // 奇偶列一致时 margin 已正确，仅在列奇偶性变化时重算
        if ((oldItem.roomIndexInList ?: 0L) % 2L != (mItem.roomIndexInList ?: 0L) % 2L)
            updateCoverBorderMargins()
        if (oldItem.red_packet_status != mItem.red_packet_status)
            // Repeats the red packet rule from setFamilyStatus. The family label itself is not
            // refreshed here.
            binding.ivRedPack.visibility = if (mItem.red_packet_status == 2) View.VISIBLE else View.GONE
        if (oldItem.title != mItem.title) binding.tvRoomName.text = mItem.title
        if (oldItem.template_desc != mItem.template_desc) binding.tvTemplateName.text = mItem.template_desc
    }

    private fun setViewBottomMask() {
        // Only live_on == 1 shows the mask; any other value, including null, hides it.
        binding.viewBottomMask.visibility = if (mItem.live_on == 1) View.VISIBLE else View.GONE
    }

    private fun setNotStartedTag() {
        binding.tvNotStartedTag.visibility = if (mItem.live_on == 1) View.GONE else View.VISIBLE
    }

    private fun setCover(exposureDedupKey: String?) {
        val cover = mItem.cover
        binding.ivCover.apply {
            if (!cover.isNullOrEmpty()) {
                WfGlide.load(this, url = WfGlide.compressedRoomCoverUrl(cover), placeholder = R.drawable.room_default_cover,
                        onLoadFailedCallback = { setImageResource(R.drawable.room_default_cover) })
            } else {
                WfGlide.load(this, R.drawable.room_default_cover)
            }
        }
        // 去重键不变的重复绑定跳过曝光上报
        if (exposureDedupKey != null && lastReportedExposureKey == exposureDedupKey) return
        lastReportedExposureKey = exposureDedupKey
        val map = hashMapOf<String, Any?>()
        map["room_id"] = mItem.room_id
        itemView.context.reportEvent("show", "homepage_room", map)
    }

    /**
     * 叠放在封面上方的边框图：cover_border 非空时显示并加载，为空或加载失败时隐藏。
     * 通过负 margin 让边框超出封面，左右超出距离按列的奇偶决定。
     */
    private fun setCoverBorder() {
        val borderUrl = mItem.cover_border
        if (!borderUrl.isNullOrEmpty()) {
            // The margins are set before the image loads, so the border is positioned for this
            // item's column before it appears.
            updateCoverBorderMargins()
            binding.ivCoverBorder.visibility = View.VISIBLE
            WfGlide.load(
                    binding.ivCoverBorder,
                    url = borderUrl,
                    onLoadFailedCallback = {
                        // 加载失败隐藏边框
                        binding.ivCoverBorder.visibility = View.GONE
                        binding.ivCoverBorder.setImageDrawable(null)
                    },
                    placeholder = 0,
                )
        } else {
            binding.ivCoverBorder.visibility = View.GONE
            binding.ivCoverBorder.setImageDrawable(null)
        }
    }

    private fun updateCoverBorderMargins() {
        // A null index counts as 0, which is even. Example: index 0 gives marginStart -7dp and
        // marginEnd -6dp, and index 1 gives -6dp and -7dp.
        val isInnerColumn = ((mItem.roomIndexInList ?: 0L) % 2L) == 0L
        val startExpand = if (isInnerColumn) COVER_BORDER_OUTER_EXPAND else COVER_BORDER_INNER_EXPAND
        val endExpand = if (isInnerColumn) COVER_BORDER_INNER_EXPAND else COVER_BORDER_OUTER_EXPAND
        (binding.ivCoverBorder.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = -startExpand
            marginEnd = -endExpand
            topMargin = -COVER_BORDER_OUTER_EXPAND
            bottomMargin = -COVER_BORDER_OUTER_EXPAND
            binding.ivCoverBorder.layoutParams = this
        }
    }

    private fun setTag() {
        if (!TextUtils.isEmpty(mItem.room_corner_mark)) {
            binding.ivTag.visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(HostCdnHelper.tryAdjustUrlIfNeed(mItem.room_corner_mark))
                .into(binding.ivTag)
        } else {
            binding.ivTag.visibility = View.GONE
        }
    }

    private fun setRoomType() {
        val template = mItem.room_template_data
        // A null template or an empty tag_name hides both the type label and the voice animation.
        if (template == null || template.tag_name.isNullOrEmpty()) {
            voiceAnimation.hide()
            binding.tvRoomType.visibility = View.GONE
        } else {
            voiceAnimation.show()
            binding.tvRoomType.let { tvRoomType ->
                tvRoomType.visibility = View.VISIBLE
                // The raw tag_name is converted by RoomTagHelper for the view's context before
                // display.
                tvRoomType.text = RoomTagHelper.convertByLanguage(tvRoomType.context, mItem.room_template_data?.tag_name)
            }
        }
        // The game status label is independent of the type label and shows whenever game_status is
        // non-empty.
        binding.tvRoomTag1.let { tvRoomTag1 ->
            if (mItem.room_template_data?.game_status.isNullOrEmpty()) {
                tvRoomTag1.visibility = View.GONE
            } else {
                tvRoomTag1.text = mItem.room_template_data?.game_status
                tvRoomTag1.visibility = View.VISIBLE
            }
        }
    }

    private fun setLiveMemberCount() {
        // Example: live_on 1 with score 35 shows "35". live_on 0 or a score of 0 hides the count,
        // and any other live_on value with a non-zero score still shows it.
        if (mItem.live_on == 0 || mItem.room_score == 0L) {
            binding.tvMemberCount.visibility = View.GONE
        } else {
            binding.tvMemberCount.visibility = View.VISIBLE
            binding.tvMemberCount.text = mItem.room_score.toString()
        }
    }


    private fun setLockStatus() {
        binding.ivLock.visibility = if(mItem.has_password == true) View.VISIBLE else View.GONE
    }

    private fun setFamilyStatus() {
        val nameplate = mItem.family_info?.nameplate
        // A missing family_info or nameplate hides the label and skips setData.
        binding.familyLabel.visibility = if (nameplate != null) View.VISIBLE else View.GONE
        if (nameplate != null) {
            binding.familyLabel.setData(nameplate)
        }
        // Only red_packet_status 2 shows the red packet icon.
        binding.ivRedPack.visibility= if (mItem.red_packet_status == 2) View.VISIBLE else View.GONE
    }

    // 模板名与模板图标：有图标时加载并记录 URL，无图标时清除之前加载过的图标
    private fun bindTemplateInfo() {
        val iconUrl = mItem.template_icon
        // The icon URL decides the visibility of the whole template info row, not just the icon.
        binding.fllTemplateInfo.visibility = if (!TextUtils.isEmpty(iconUrl)) View.VISIBLE else View.GONE
        if (!iconUrl.isNullOrEmpty()) {
            WfGlide.load(binding.ivTemplateIcon, url = iconUrl)
            boundTemplateIconUrl = iconUrl
        } else if (boundTemplateIconUrl != null) {
            // Glide.clear cancels any pending request and empties the view, so a recycled card
            // loses its previous item's icon.
            Glide.with(itemView.context).clear(binding.ivTemplateIcon)
            boundTemplateIconUrl = null
        }
        // The template description is set even when the row is hidden.
        binding.tvTemplateName.text = mItem.template_desc
    }

    fun onRecycled() {
        // The adapter needs to call this on recycle so the animation is not left running in a
        // reused view.
        voiceAnimation.hide()
    }
}
