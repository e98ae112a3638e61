/*
 * Feeds a room's online member list, turning each MemberDataJson into one of three kinds of row: a
 * section title, a normal member row or an annual-right member row. getViewType picks the kind
 * from titleType, onCreateAdapterViewHolder builds the matching holder, and
 * onBindAdapterViewHolder passes the item to that holder's bind. Member rows draw the avatar,
 * nickname, labels, stay duration, aristocracy gradient and a follow control. On the tab equal to
 * NewRoomOnlineSheet.STR_TAB_0, tapping follow calls attentionAdd and sets atted to 1 on the
 * shared member object, so later binds of that member hide the control. Row taps go to the
 * OnItemClickListener passed in.
 */
package com.cyvarel.live.roomsdk.room.biz.room.online

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.toLocalDrawable
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit

/**
 * canCheckUserDuration decides whether member rows may show the stay duration at all. tabStr is
 * compared with NewRoomOnlineSheet.STR_TAB_0 on every bind to decide whether the follow control
 * can appear. The listener is handed to each member holder when that holder is created.
 */
class RoomOnlineAdapter2(
    context: Context,
    private val canCheckUserDuration: Boolean,
    private var onItemClickListener: OnItemClickListener?,
    val tabStr:String
) : HeaderAdapter<MemberDataJson>(context) {

    /**
     * View type codes returned by getViewType and matched in onCreateAdapterViewHolder; the two
     * methods must agree on these values.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL_USER: Int = 0
        private const val VIEW_TYPE_TITLE: Int = 1
        private const val VIEW_TYPE_ANNUAL_RIGHT_USER: Int = 2
    }

    /**
     * Any view type outside the three codes falls back to the normal member layout, so an unknown
     * value still produces a usable row.
     */
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MemberDataJson> {
        return when (viewType) {
            VIEW_TYPE_NORMAL_USER -> RoomOnlineHolder(parent, R.layout.xlvs_item_live_online2, onItemClickListener)
            VIEW_TYPE_TITLE -> TitleHolder(parent, R.layout.xlvs_item_live_online_title)
            VIEW_TYPE_ANNUAL_RIGHT_USER -> AnnualRightOnlineHolder(parent, R.layout.xlvs_item_live_online_annual, onItemClickListener)
            else -> RoomOnlineHolder(parent, R.layout.xlvs_item_live_online2, onItemClickListener)
        }
    }

    /**
     * A null item or null titleType counts as 0. Any positive value gives a title row, and -1
     * gives an annual-right row. Every other value, such as 0 or -2, gives a normal row. For
     * example, titleType 3 gives a title row, and TitleHolder then shows the royal dragon heading.
     */
    override fun getViewType(position: Int): Int {
        val dataJson = getData()[position]
        val type = dataJson?.titleType ?: 0
        return when {
            type > 0 -> VIEW_TYPE_TITLE
            type == -1 -> VIEW_TYPE_ANNUAL_RIGHT_USER
            else -> VIEW_TYPE_NORMAL_USER
        }
    }

    /**
     * A null holder is skipped. The item is read from mDataList at the same position that
     * getViewType read through getData().
     */
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MemberDataJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    /**
     * Row for an ordinary online member. Each render step sets its views on both the show and hide
     * paths, so a recycled row does not keep state from an earlier member.
     */
    inner class RoomOnlineHolder(
        parent: ViewGroup,
        layoutRes: Int,
        private var onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder<MemberDataJson>(parent, layoutRes), View.OnClickListener {

        /**
         * Holds the item from the latest bind so onClick can report it. Each bind of a reused
         * holder overwrites it.
         */
        private var onlineMemberJson: MemberDataJson? = null

        /**
         * The click listener and the RTL mirroring are set once here because the holder is created
         * once and then rebound many times. Rotating 180 degrees on Y flips the decorative
         * background image horizontally for right-to-left layouts.
         */
        init {
            itemView.setOnClickListener(this)
            if (RtlUtils.isRtl()) {
                itemView.findViewById<WebImageView>(R.id.win_online_aristocracy_bg).rotationY = 180f
            }
        }

        /**
         * The member may be null. Every render step below accepts a null item and falls into its
         * hidden or default branch.
         */
        override fun bind(item: MemberDataJson?, position: Int) {
            onlineMemberJson = item
            val user = item?.member
            renderAvatar(itemView, item)
            renderNickname(itemView, user)
            renderUserLabel(itemView, item, user)
            renderDuration(itemView, item)
            renderBg(itemView, item)
            renderFollow(itemView, item)
        }

        /**
         * follow
         */
        private fun renderFollow(itemView: View, item: MemberDataJson?) {
            // The follow view is hidden first on every bind. It becomes visible again only when
            // this tab matches, the member is not the current user and setupFollowButton finds
            // atted equal to 0.
            if (tabStr == NewRoomOnlineSheet.STR_TAB_0) { //添加关注UI
                val followView = itemView.findViewById<TextView>(R.id.ftvFollow)
                followView.letGone()
                // takeIf yields null when isMySelf matches the member id, which skips the follow
                // button for that row.
                val member = item?.member?.takeIf {
                    !isMySelf(it.id)
                }
                member?.let {
                    val follow = itemView.findViewById<TextView>(R.id.ftvFollow)
                    follow?.let {
                        setupFollowButton(member, follow)
                    }
                }
            } else {
                val followView = itemView.findViewById<TextView>(R.id.ftvFollow)
                followView.letGone()
            }
        }

        /**
         * config follow button
         */
        private fun setupFollowButton(member: MemberJson, followBtn: TextView) {
            // Only atted == 0 shows the button. A null value or any other value, such as the 1
            // written after a successful follow, keeps it hidden.
            if (member.atted == null || member.atted != 0) {
                configureDisabledFollowButton(followBtn)
                return
            }
            configureActiveFollowButton(member, followBtn)
        }

        /**
         * normal follow button
         */
        private fun configureActiveFollowButton(member: MemberJson, followBtn: TextView) {
            // The click listener captures this member. A later bind replaces it, so a recycled row
            // always follows the member it currently shows.
            followBtn.letVisible()
            followBtn.text = R.string.Following.toLocalString
            followBtn.background = R.drawable.bg_dialog_btn_confirm.toLocalDrawable
            followBtn.setOnClickListener {
                handleFollowClick(member, followBtn)
            }
        }

        /**
         * disabled follow button
         */
        private fun configureDisabledFollowButton(followBtn: TextView) {
            followBtn.letGone()
        }

        /**
         * handle follow click
         */
        private fun handleFollowClick(member: MemberJson, followBtn: TextView) {
            // Sends the follow request tagged with "online_list_dialog" and the current room id.
            // Results are delivered on the main thread and tied to the button context's lifecycle
            // by bindUntilEvent. On success, atted is set to 1 on this member object, so
            // setupFollowButton hides the button on any later bind. On error, only a toast is
            // shown and the button stays visible for another try. If the button has no context,
            // the room's front activity is passed to progressSubscribe instead.
            ApiServiceUtil.gUserApi.attentionAdd(member.id, "online_list_dialog", RoomInstance.getInstance().roomId)
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(followBtn.context))
                .progressSubscribe({
                    member.atted = 1
                    followBtn.letGone()
                    ToastUtil.showShort(R.string.xlvs_hy_followed_successfully)
                }, followBtn.context ?: RoomInit.roomInstance?.frontActivity()) {
                    ToastUtil.showShort(R.string.xlvs_hy_collect_room_fail)
                }
        }


        override fun onClick(v: View?) {
            // Taps that FastClickUtils counts as too quick are dropped, so one burst of taps opens
            // the member at most once.
            if (!FastClickUtils.isNotFastClick()) {
                return
            }
            onlineMemberJson?.let { onItemClickListener?.onItemClick(it) }
        }

        private fun renderDuration(itemView: View, item: MemberDataJson?) {
            val totalTime = item?.enter_times
            val durationView: TextView = itemView.findViewById<TextView>(R.id.tv_duration)
            // The duration is shown only when the adapter allows it and enter_times is a positive
            // number of seconds. Null or 0 hides the view. The formatted value fills the
            // room-duration string resource.
            if (canCheckUserDuration && totalTime != null && totalTime > 0) {
                durationView.visibility = View.VISIBLE
                val duration = TimeFactory.getTimeDesBySecond(
                    itemView.context,
                    totalTime,
                    2
                )
                durationView.text = itemView.context.getString(R.string.xlvs_hy_room_duration_minute, duration)
            } else {
                durationView.visibility = View.GONE
            }
        }

        private fun renderBg(itemView: View, item: MemberDataJson?) {
            val aristocracyBgView = itemView.findViewById<FilletLabelLayout>(R.id.fll_online_bg)
            val lineView: View = itemView.findViewById<View>(R.id.view_online_line)
            val prettyBg = itemView.findViewById<WebImageView>(R.id.win_online_aristocracy_bg)
            val start = item?.member?.aristocracy?.online_left_color
            // A gradient needs both colours to be non-empty. In LTR the array is [left, right]; in
            // RTL it becomes [right, left], so the gradient follows the reading direction. If
            // either colour is missing, the code falls through to the plain layout below.
            if (start.isNullOrEmpty() == false) {
                val end = item?.member?.aristocracy?.online_right_color
                if (end.isNullOrEmpty() == false) {
                    val gradient = if (RtlUtils.isRtl()) intArrayOf(
                        ColorUtil.parseColor(end),
                        ColorUtil.parseColor(start)
                    ) else intArrayOf(
                        ColorUtil.parseColor(start),
                        ColorUtil.parseColor(end)
                    )
                    aristocracyBgView.filletViewModel.setColors(gradient)
                    aristocracyBgView.visibility = View.VISIBLE
                    lineView.visibility = View.GONE
                    prettyBg.setImageURI(item?.member?.aristocracy?.online_bg_icon)
                    return
                }
            }
            // Without a full colour pair, the aristocracy background is hidden and the plain
            // divider line is shown instead.
            aristocracyBgView.visibility = View.GONE
            lineView.visibility = View.VISIBLE
        }

        private fun renderUserLabel(itemView: View, item: MemberDataJson?, user: MemberJson?) {
            val userGenderAndVipLayout = itemView.findViewById<LabelView>(R.id.userGenderAndVipLayout)
            // group_role is passed to LabelManager in a map alongside the member. A null role is
            // left out, which LabelManager reads the same as a null value.
            val data = HashMap<String, Any>()
            item?.group_role?.let { data["group_role"] = it }
            LabelManager.setLabel(15, userGenderAndVipLayout, user, data)
        }

        /**
         * The cached nickname for the member id takes precedence over the member's own name. The
         * grey colour resource is passed along with the profile privilege data.
         */
        private fun renderNickname(itemView: View, user: MemberJson?) {
            val userNameTv = itemView.findViewById<UserGradeTextLayout>(R.id.tv_username)
                userNameTv.setNick(
                    NicknameCache.getNickName(user?.id) ?: user?.name,
                    user?.live_privilege?.profile,
                    R.color.xlvs_font_grey_60
                )

        }

        private fun renderAvatar(itemView: View, item: MemberDataJson?) {
            val avatarView = itemView.findViewById<LiveAvatarView>(R.id.anim_avatar)
            val avatarExtView = itemView.findViewById<ImageView>(R.id.wiv_avatar_ext)
            avatarView.setAvatar(item?.member)
            val icon = item?.member?.live_privilege?.avatar?.icon
            // The avatar decoration view is shown and loaded only when the privilege icon URL is
            // non-empty. Otherwise it is hidden, so a recycled row does not show another member's
            // decoration.
            if (!icon.isNullOrEmpty()) {
                avatarExtView!!.visibility = View.VISIBLE
                WfGlide.load(avatarExtView, url = icon)
                return
            }
            avatarExtView!!.visibility = View.GONE
        }

    }

    /**
     * Section header row. titleType 1, 2 and 3 each choose a heading string, followed by the
     * section's member_cnt in full-width parentheses, with null counted as 0. For example,
     * titleType 2 with member_cnt 12 shows the audience heading followed by "（12）". Any other
     * titleType returns without setting the text.
     */
    inner class TitleHolder(parent: ViewGroup, layoutRes: Int) : BaseViewHolder<MemberDataJson>(parent, layoutRes) {
        private var onlineMemberJson: MemberDataJson? = null

        override fun bind(item: MemberDataJson?, position: Int) {
            onlineMemberJson = item
            val itemView: View = this.itemView
            if (onlineMemberJson != null && onlineMemberJson?.titleType != null && onlineMemberJson?.titleType == 1) {
                itemView.findViewById<TextView>(R.id.tv_online_title).text = (itemView.context.getString(R.string.xlvs_hy_Aristocracy)
                        + "（" + (item?.member_cnt ?: 0).toString() + "）")
                return
            }
            if (onlineMemberJson != null && onlineMemberJson?.titleType != null && onlineMemberJson?.titleType == 2) {
                itemView.findViewById<TextView>(R.id.tv_online_title).text = (itemView.context.getString(R.string.xlvs_hy_Audience)
                        + "（" + (item?.member_cnt ?: 0).toString() + "）")
                return
            }
            if (onlineMemberJson != null && onlineMemberJson?.titleType != null && onlineMemberJson?.titleType == 3) {
                itemView.findViewById<TextView>(R.id.tv_online_title).text = (itemView.context.getString(R.string.royal_dragon_online_list)
                        + "（" + (item?.member_cnt ?: 0).toString() + "）")
                return
            }
        }
    }

    /**
     * Row for members with titleType -1. It repeats the normal row's rendering with nullable view
     * lookups and a white nickname colour, and it adds a background image from bg_img. Taps are
     * handled by the single-click listener set in init.
     */
    inner class AnnualRightOnlineHolder(
        parent: ViewGroup,
        layoutRes: Int,
        var onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder<MemberDataJson>(parent, layoutRes), View.OnClickListener {

        init {
            // The lambda reads onlineMemberJson only when the row is tapped, so it always reports
            // the item from the latest bind.
            itemView.setOnSingleClickListener {
                onlineMemberJson?.let { onItemClickListener?.onItemClick(it) }
            }
            // Mirrors the decorative background for RTL the same way as the normal row, but it
            // tolerates a layout without that view.
            if (RtlUtils.isRtl()) {
                val view = itemView.findViewById<View?>(R.id.win_online_aristocracy_bg)
                if (view != null) {
                    view.rotationY = 180f
                }
            }
        }

        private var onlineMemberJson: MemberDataJson? = null

        override fun bind(item: MemberDataJson?, position: Int) {
            onlineMemberJson = item
            val user = item?.member
            renderAvatar(itemView, item)
            renderNickname(itemView, user)
            renderUserLabel(itemView, item, user)
            renderDuration(itemView, item)
            renderBg(itemView, item)
            renderFollow(itemView, item)
            renderBackground(itemView, item)
        }

        /**
         * follow
         */
        private fun renderFollow(itemView: View, item: MemberDataJson?) {
            // This row uses the ivFollow image. It is shown only on the matching tab, for a member
            // other than the current user, and only while atted equals 0. In every other case it
            // is hidden.
            if (tabStr == NewRoomOnlineSheet.STR_TAB_0) { //添加关注UI
                val followView = itemView.findViewById<ImageView>(R.id.ivFollow)
                followView?.letGone()
                val member = item?.member?.takeIf {
                    !isMySelf(it.id)
                }
                member?.let {
                    val follow = itemView.findViewById<ImageView>(R.id.ivFollow)
                    follow?.apply {
                        if (member.atted != null && member.atted == 0) {
                            letVisible()
                            setOnClickListener {
                                //click follow
                                handleFollowClick(member, follow)
                            }
                        } else {
                            letGone()
                        }
                    }
                }
            } else {
                val followView = itemView.findViewById<ImageView>(R.id.ivFollow)
                followView?.letGone()
            }
        }

        /**
         * handle follow click
         */
        private fun handleFollowClick(member: MemberJson, followBtn: View) {
            // Runs the same follow request and success/failure handling as the normal row. It
            // takes a plain View because the control here is an image.
            ApiServiceUtil.gUserApi.attentionAdd(member.id, "online_list_dialog", RoomInstance.getInstance().roomId)
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(followBtn.context))
                .progressSubscribe({
                    member.atted = 1
                    followBtn.letGone()
                    ToastUtil.showShort(R.string.xlvs_hy_followed_successfully)
                }, followBtn.context ?: RoomInit.roomInstance?.frontActivity()) {
                    ToastUtil.showShort(R.string.xlvs_hy_collect_room_fail)
                }
        }


        /**
         * Reports the last bound item after the same fast-click check the normal row uses.
         */
        override fun onClick(v: View?) {
            if (!FastClickUtils.isNotFastClick()) {
                return
            }
            onlineMemberJson?.let { onItemClickListener?.onItemClick(it) }
        }

        /**
         * Loads the row's own background image from bg_img. This runs last in bind, after the
         * aristocracy gradient has been set.
         */
        private fun renderBackground(itemView: View, item: MemberDataJson?) {
            val onlineBg = itemView.findViewById<ImageView>(R.id.iv_online_bg)
            WfGlide.load(onlineBg, url = item?.bg_img)
        }


        private fun renderDuration(itemView: View, item: MemberDataJson?) {
            val totalTime = item?.enter_times
            val durationView: TextView? = itemView.findViewById(R.id.tv_duration)
            if (canCheckUserDuration && totalTime != null && totalTime > 0) {
                durationView?.visibility = View.VISIBLE
                val duration = TimeFactory.getTimeDesBySecond(itemView.context, totalTime, 2)
                durationView?.text = itemView.context.getString(R.string.xlvs_hy_room_duration_minute, duration)
            } else {
                durationView?.visibility = View.GONE
            }
        }

        /**
         * Uses the same colour-pair and RTL ordering as the normal row. The gradient is applied
         * only when the found view is a FilletLabelLayout, but visibility is switched either way.
         */
        private fun renderBg(itemView: View, item: MemberDataJson?) {
            val aristocracyBgView = itemView.findViewById<View?>(R.id.fll_online_bg)
            val lineView: View? = itemView.findViewById<View?>(R.id.view_online_line)
            val prettyBg = itemView.findViewById<WebImageView?>(R.id.win_online_aristocracy_bg)
            val start = item?.member?.aristocracy?.online_left_color
            if (start.isNullOrEmpty() == false) {
                val end = item?.member?.aristocracy?.online_right_color
                if (end.isNullOrEmpty() == false) {
                    val gradient = if (RtlUtils.isRtl()) intArrayOf(
                        ColorUtil.parseColor(end),
                        ColorUtil.parseColor(start)
                    ) else intArrayOf(
                        ColorUtil.parseColor(start),
                        ColorUtil.parseColor(end)
                    )
                    (aristocracyBgView as? FilletLabelLayout)?.filletViewModel?.setColors(gradient)
                    aristocracyBgView?.visibility = View.VISIBLE
                    lineView?.visibility = View.GONE
                    prettyBg?.setImageURI(item?.member?.aristocracy?.online_bg_icon)
                    return
                }
            }
            aristocracyBgView?.visibility = View.GONE
            lineView?.visibility = View.VISIBLE
        }

        private fun renderUserLabel(itemView: View, item: MemberDataJson?, user: MemberJson?) {
            val userGenderAndVipLayout = itemView.findViewById<LabelView?>(R.id.userGenderAndVipLayout)
            val data = HashMap<String, Any>()
            item?.group_role?.let { data["group_role"] = it }
            LabelManager.setLabel(15, userGenderAndVipLayout, user, data)
        }

        /**
         * The nickname is chosen the same way as in the normal row, but it is drawn with the white
         * font colour. Nothing is drawn if the layout has no tv_username view.
         */
        private fun renderNickname(itemView: View, user: MemberJson?) {
            val userNameTv = itemView.findViewById<UserGradeTextLayout?>(R.id.tv_username)
            userNameTv?.apply {
                setNick(
                    NicknameCache.getNickName(user?.id) ?: user?.name,
                    user?.live_privilege?.profile,
                    R.color.xlvs_font_white_100
                )
            }
        }

        /**
         * Uses the same rule as the normal row: the decoration is visible only for a non-empty
         * privilege icon URL and is hidden otherwise.
         */
        private fun renderAvatar(itemView: View, item: MemberDataJson?) {
            val avatarView = itemView.findViewById<LiveAvatarView?>(R.id.anim_avatar)
            val avatarExtView = itemView.findViewById<ImageView?>(R.id.wiv_avatar_ext)
            avatarView?.setAvatar(item?.member)
            val icon = item?.member?.live_privilege?.avatar?.icon
            if (!icon.isNullOrEmpty()) {
                avatarExtView?.visibility = View.VISIBLE
                WfGlide.load(avatarExtView!!, url = icon)
                return
            }
            avatarExtView?.visibility = View.GONE
        }

    }

    /**
     * Callback given the tapped member's item. Both member holders call it only when a bound item
     * exists.
     */
    interface OnItemClickListener {
        fun onItemClick(dataJson: MemberDataJson)
    }
}
