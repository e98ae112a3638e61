/*
 * Shows a list of members as rows with avatar, nickname, follow icon, invite button and a
 * multi-select checkbox. A row whose member carries memberAddressBookExt also gets a favorability
 * block and interaction and active times; other rows get the gender and VIP label instead.
 * FollowersAdapter holds the display flags and the selection list, and each FollowersHolder reads
 * them during bind and keeps the bound member for its click handlers. Row clicks either open the
 * user detail page or toggle the checkbox and report through onItemClick. Follow clicks go to
 * attentionAdd, and invite clicks go through AddressBookSelectHelper, which then refreshes the
 * button. updateSelectedList swaps the selection and rebinds every row.
 */
package com.cyvarel.live.roomsdk.room.biz.me.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.AddressBookSelectHelper
import java.util.concurrent.TimeUnit

/**
 * attentionAdd here is a plain constructor parameter, not a property; init copies it into the
 * public var of the same name. The other flags are read on every bind, except
 * isEnableJumpUserDetailChenClickUserInfo, which is read only when a holder is created.
 */
class FollowersAdapter(
    context: Context, attentionAdd: ((MemberJson) -> Unit)?,
    val isShowFollow: Boolean = true,
    val isShowInviteNiudan: Int = -1,
    var isMultiChoose: Boolean = false,
    var selectedMembers: ArrayList<MentionUserJson>? = null,
    var isEnableJumpUserDetailChenClickUserInfo: Boolean = false,
    var type: Int = 0,
) :
    HeaderAdapter<MemberJson>(context) {

    /**
     * Called by the follow icon, both to follow and, after a confirm dialog, when atted is already
     * nonzero. The handler gets the member with its current atted value either way.
     */
    public var attentionAdd: ((item: MemberJson) -> Unit)? = null

    /**
     * When null, a row click opens the user detail page. When set, it gets the member, the adapter
     * position and the checkbox state after any toggle.
     */
    public var onItemClick: ((item: MemberJson, position: Int, isSelect: Boolean) -> Unit)? = null

    init {
        this.attentionAdd = attentionAdd
    }

    /**
     * Seconds per minute, hour and day (60, 3600, 86400), used as divisors and limits in
     * renderActiveTime.
     */
    companion object {
        val MINUTE_OF_1 = TimeUnit.MINUTES.toSeconds(1)
        val HOUR_OF_1 = TimeUnit.HOURS.toSeconds(1)
        val DAY_OF_1 = TimeUnit.DAYS.toSeconds(1)
    }

    /**
     * Every row uses the same layout, so a single view type is enough.
     */
    override fun getViewType(position: Int): Int = 0

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MemberJson> {
        return FollowersHolder(parent, R_2.layout.xlvs_item_followers)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MemberJson>?, position: Int) {
        // The holder is null-checked, and the row data comes from mDataList at the same position.
        holder?.bind(mDataList[position], position)
    }

    /**
     * Inner so that bind and onClick can read the adapter's flags, callbacks and selection list
     * directly.
     */
    inner class FollowersHolder(parent: ViewGroup, layoutRes: Int) :
        BaseViewHolder<MemberJson>(parent, layoutRes), View.OnClickListener {
        /**
         * Set at the start of bind and read by every click handler. Until the first bind it is
         * null, and onClick then does nothing.
         */
        private var memberJson: MemberJson? = null

        init {
            // In right-to-left layouts the favorability icon is mirrored around its vertical axis.
            if (RtlUtils.isRtl()) {
                itemView.findViewById<ImageView>(R_2.id.iv_favorability).apply {
                    rotationY=180f
                }
            }
            // The row and the follow icon share this one listener; onClick tells them apart by
            // view identity.
            itemView.setOnClickListener(this)
            itemView.findViewById<ImageView>(R_2.id.icv_me_follow).setOnClickListener(this)
            // Avatar and nickname listeners are only attached if the flag is true when the holder
            // is built. Changing it later does not affect holders that already exist.
            if (isEnableJumpUserDetailChenClickUserInfo) {
                itemView.findViewById<UserAvatarView>(R_2.id.iv_avatar).setOnClickListener(this)
                itemView.findViewById<UserGradeTextLayout>(R_2.id.user_nick_layout).setOnClickListener(this)
            }
            itemView.findViewById<TextView>(R_2.id.tv_niudan_invite).setOnSingleClickListener {
                invite()
            }

            // Opens the feeling_relation URL from the web config. The bound member's id goes in as
            // guest_id, or an empty map is sent if nothing is bound yet.
            itemView.findViewById<LinearLayout>(R_2.id.ll_favorability).setOnClickListener {
                val json = memberJson
                val pairs = hashMapOf<String, Any>()
                if (json != null) {
                    pairs["guest_id"] = json.id
                }
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    mContext, ConfigManager.webUrlConfigContentJson?.feeling_relation, extras = SchemeOpenUrlExtras(
                        extMap = pairs
                    )
                )
            }
        }


        /**
         * Treats endTime as seconds. Up to 3600 gives the "just" string, below 86400 gives
         * "today", and above that the whole number of days. For example, 3600 is still "just", and
         * 200000 gives "2".
         */
        private fun renderEndTime(endTime: Long) = when {
            endTime <= 3600 -> getContext().getString(R_2.string.xlvs_Interactive_time_just)
            endTime < 3600 * 24 -> getContext().getString(R_2.string.xlvs_Interactive_time_today)
            else -> getContext().getString(
                R_2.string.xlvs_Interactive_time_before, (endTime / (3600 * 24)).toString()
            )
        }

        /**
         * Up to one hour shows whole minutes: 1500 gives "25", and exactly 3600 gives "60". Below
         * a day it shows hours, so 7200 gives 2. From 86400 on it shows days, so 259200 gives 3.
         */
        private fun renderActiveTime(endTime: Long) = when {
            endTime <= HOUR_OF_1 -> toLocalString(
                R_2.string.xlvs_active_time_just,
                (endTime / MINUTE_OF_1).toString()
            )

            endTime < DAY_OF_1 -> toLocalString(
                R_2.string.xlvs_active_time_today,
                (endTime / HOUR_OF_1)
            )

            else -> toLocalString(R_2.string.xlvs_active_time_before, (endTime / DAY_OF_1))
        }


        /**
         * Holders are recycled, so each branch sets the visibility of every optional view itself
         * instead of relying on a default. The address-book branch and the plain branch show
         * opposite sets of views.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(item: MemberJson?, position: Int) {
            // Stored first so that click handlers and setInviteStatus act on this row's member.
            memberJson = item
            val adapter = this@FollowersAdapter
            val memberAddressBookExt = memberJson?.memberAddressBookExt
            if (memberAddressBookExt != null) {
                itemView.findViewById<LabelView>(R_2.id.userGenderAndVipLayout).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R_2.id.ll_favorability).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R_2.id.tv_favorability).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R_2.id.iv_favorability).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R_2.id.tv_time).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R_2.id.cl_time).visibility = View.VISIBLE
                // A null last_active_time counts as 0, and the active-time text is hidden for any
                // value of 0 or less.
                val last_active_time = memberAddressBookExt.last_active_time ?: 0L
                if (last_active_time > 0) {
                    itemView.findViewById<TextView>(R_2.id.tv_active_time).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R_2.id.tv_active_time).text = renderActiveTime(last_active_time)
                } else {
                    itemView.findViewById<TextView>(R_2.id.tv_active_time).visibility = View.GONE
                }

                itemView.findViewById<FavorabilityLabelView>(R_2.id.favorability_view).setData(
                    memberAddressBookExt.is_freeze,
                    memberAddressBookExt.level,
                    2
                )
                // The break text block is shown only when break_text has content; null and empty
                // both hide it.
                if (memberAddressBookExt.break_text.isNullOrEmpty()) {
                    itemView.findViewById<ConstraintLayout>(R_2.id.clBreakWhite).visibility = View.GONE

                } else {
                    itemView.findViewById<ConstraintLayout>(R_2.id.clBreakWhite).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R_2.id.tvBreakWhiteText).text =
                        memberAddressBookExt.break_text

                }
                // A null score shows as 0 after the favorability label.
                itemView.findViewById<TextView>(R_2.id.tv_favorability).text =
                    itemView.context.getString(R_2.string.xlvs_favorability) + (memberAddressBookExt.score
                        ?: 0).toString()
                // interactive_time is converted to Long before formatting; if it is null the text
                // is cleared to empty, not hidden.
                itemView.findViewById<TextView>(R_2.id.tv_time).text =
                    memberAddressBookExt.interactive_time?.toLong()?.let { renderEndTime(it) } ?: ""

                itemView.findViewById<UserAvatarView>(R_2.id.iv_avatar)?.setAvatar(item?.avatar_urls?.lowResolution)
                // This branch takes online state from memberAddressBookExt.is_online; the plain
                // branch below uses online_status on the member instead.
                if (item?.memberAddressBookExt?.is_online == 1) {
                    itemView.findViewById<UserAvatarView>(R_2.id.iv_avatar)?.setOnLineVisible(View.VISIBLE)
                } else {
                    itemView.findViewById<UserAvatarView>(R_2.id.iv_avatar)?.setOnLineVisible(View.GONE)
                }
                // A cached nickname for the id wins over the member's own name.
                itemView.findViewById<UserGradeTextLayout>(R_2.id.user_nick_layout).setNick(
                    NicknameCache.getNickName(memberJson?.id)
                        ?: memberJson?.name,
                    memberJson?.live_privilege?.profile, R_2.color.xlvs_font_grey_100
                )

                // The follow icon is hidden for the current user or when isShowFollow is off.
                // atted 1 and 2 pick their own icons, and any other value, null included, shows
                // the add icon.
                if (adapter.isShowFollow && !AccountManager.getInstance().isSelf(item?.id)) {
                    itemView.findViewById<ImageView>(R_2.id.icv_me_follow).visibility =
                        View.VISIBLE
                    when (memberJson?.atted) {
                        1 -> {
                            itemView.findViewById<ImageView>(R_2.id.icv_me_follow)
                                .setImageResource(R_2.drawable.xlvs_hy_ic_me_follow_alone)
                        }
                        2 -> {
                            itemView.findViewById<ImageView>(R_2.id.icv_me_follow)
                                .setImageResource(R_2.drawable.xlvs_hy_ic_me_follow_each_other)
                        }
                        else -> {
                            itemView.findViewById<ImageView>(R_2.id.icv_me_follow)
                                .setImageResource(R_2.drawable.xlvs_hy_ic_me_follow_add)
                        }
                    }
                } else {
                    itemView.findViewById<ImageView>(R_2.id.icv_me_follow).visibility = View.GONE
                }

                // The invite button is visible only in modes 1, 4 and 5, and never on the current
                // user's row. Its enabled state and text are still refreshed in those modes even
                // when it is hidden.
                itemView.findViewById<TextView>(R_2.id.tv_niudan_invite).visibility = if (isShowSingleInvite(
                        adapter.isShowInviteNiudan
                    ) && !AccountManager.getInstance().isSelf(item?.id)
                ) View.VISIBLE else View.GONE
                if (isShowSingleInvite(adapter.isShowInviteNiudan)) {
                    setInviteStatus()
                }

                // The checkbox is cleared and then selected if any entry in selectedMembers has a
                // mid equal to this member's id. This stops a recycled holder from keeping an old
                // tick, and a null list selects nothing.
                itemView.findViewById<ImageView>(R_2.id.ivCheckBox).run {
                    if (adapter.isMultiChoose) {
                        visibility = View.VISIBLE
                        isSelected = false
                        adapter.selectedMembers?.forEach { mention ->
                            if (mention.mid == memberJson?.id) {
                                isSelected = true
                            }
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            } else {
                // Without address-book data, every favorability, break text and time view is
                // hidden, and the gender and VIP label is shown.
                itemView.findViewById<LabelView>(R_2.id.userGenderAndVipLayout).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R_2.id.clBreakWhite).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R_2.id.ll_favorability).visibility = View.GONE
                itemView.findViewById<TextView>(R_2.id.tv_favorability).visibility = View.GONE
                itemView.findViewById<ImageView>(R_2.id.iv_favorability).visibility = View.GONE
                itemView.findViewById<TextView>(R_2.id.tv_time).visibility = View.GONE
                itemView.findViewById<TextView>(R_2.id.tv_active_time).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R_2.id.cl_time).visibility = View.GONE

                itemView.findViewById<UserAvatarView>(R_2.id.iv_avatar)?.setAvatar(item?.avatar_urls?.lowResolution)
                if (item?.online_status == 1) {
                    itemView.findViewById<UserAvatarView>(R_2.id.iv_avatar)?.setOnLineVisible(View.VISIBLE)
                } else {
                    itemView.findViewById<UserAvatarView>(R_2.id.iv_avatar)?.setOnLineVisible(View.GONE)
                }
                itemView.findViewById<UserGradeTextLayout>(R_2.id.user_nick_layout).setNick(
                    NicknameCache.getNickName(memberJson?.id)
                        ?: memberJson?.name,
                    memberJson?.live_privilege?.profile, R_2.color.xlvs_font_grey_100
                )

                if (adapter.isShowFollow && !AccountManager.getInstance().isSelf(item?.id)) {
                    itemView.findViewById<ImageView>(R_2.id.icv_me_follow).visibility =
                        View.VISIBLE
                    when (memberJson?.atted) {
                        1 -> {
                            itemView.findViewById<ImageView>(R_2.id.icv_me_follow)
                                .setImageResource(R_2.drawable.xlvs_hy_ic_me_follow_alone)
                        }
                        2 -> {
                            itemView.findViewById<ImageView>(R_2.id.icv_me_follow)
                                .setImageResource(R_2.drawable.xlvs_hy_ic_me_follow_each_other)
                        }
                        else -> {
                            itemView.findViewById<ImageView>(R_2.id.icv_me_follow)
                                .setImageResource(R_2.drawable.xlvs_hy_ic_me_follow_add)
                        }
                    }
                } else {
                    itemView.findViewById<ImageView>(R_2.id.icv_me_follow).visibility = View.GONE
                }

                itemView.findViewById<TextView>(R_2.id.tv_niudan_invite).visibility = if (isShowSingleInvite(
                        adapter.isShowInviteNiudan
                    ) && !AccountManager.getInstance().isSelf(item?.id)
                ) View.VISIBLE else View.GONE
                if (isShowSingleInvite(adapter.isShowInviteNiudan)) {
                    setInviteStatus()
                }

                itemView.findViewById<ImageView>(R_2.id.ivCheckBox).run {
                    if (adapter.isMultiChoose) {
                        visibility = View.VISIBLE
                        isSelected = false
                        adapter.selectedMembers?.forEach { mention ->
                            if (mention.mid == memberJson?.id) {
                                isSelected = true
                            }
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
                // The label is filled only in this branch, because the address-book branch hides
                // the label view.
                LabelManager.setLabel(
                    12,
                    itemView.findViewById<LabelView>(R_2.id.userGenderAndVipLayout),
                    memberJson
                )
            }

            // Mode 4 hides all time views after either branch has run, so this check must stay
            // after the branches to override their visibility settings.
            if (adapter.isShowInviteNiudan == 4) {
                itemView.findViewById<TextView>(R_2.id.tv_time).visibility = View.GONE
                itemView.findViewById<TextView>(R_2.id.tv_active_time).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R_2.id.cl_time).visibility = View.GONE
            }
        }

        /**
         * The helper decides from the member id whether an invite can still be sent; the text
         * follows the enabled state, showing Invite or Invited. Called from bind and again when an
         * invite completes.
         */
        fun setInviteStatus() {
            itemView.findViewById<TextView>(R_2.id.tv_niudan_invite).run {
                isEnabled = AddressBookSelectHelper.inviteStatus(memberJson?.id)
                text = if (isEnabled) context.getString(R_2.string.xlvs_hy_Invite) else context.getString(R_2.string.xlvs_hy_invited)
            }
        }

        /**
         * Dispatches by view identity and does nothing when no member is bound. In multi-choose
         * mode a row click toggles the checkbox first, so onItemClick gets the new state.
         * selectedMembers is not changed here, so the next bind recomputes the tick from whatever
         * list the caller keeps.
         */
        override fun onClick(v: View?) {
            memberJson?.let {
                if (v === itemView) {
                    if (onItemClick == null) {
                        SchemeUtilsProxy.getInstance()
                            .openUserDetailActivity(mContext, it.id, "-1", UserDetailExtras(adapterPosition))
                    } else {
                        if (isMultiChoose) {
                            itemView.findViewById<ImageView>(R_2.id.ivCheckBox).run {
                                isSelected = !isSelected
                            }
                        }
                        onItemClick?.invoke(it, adapterPosition, itemView.findViewById<ImageView>(R_2.id.ivCheckBox).isSelected)
                    }
                } else if (v === itemView.findViewById<ImageView>(R_2.id.icv_me_follow)) {
                    // Already followed: ask for confirmation before unfollowing
                    if (memberJson?.atted != null && memberJson?.atted != 0
                    ) {
                        // Clicking the follow icon when atted is non-null and nonzero needs
                        // confirmation, and only the confirm action calls attentionAdd.
                        NormalAlertDialog.Builder(mContext).setMessage(
                            R_2.string.xlvs_hy_Unfollow_this_user
                        ).setConfirm(R_2.string.xlvs_hy_dialog_confirm) {
                            attentionAdd?.invoke(memberJson!!)
                        }.build()?.show()
                    } else {
                        // A null or 0 atted calls attentionAdd at once, with no dialog.
                        attentionAdd?.invoke(it)
                    }
                } else if (v === itemView.findViewById<UserAvatarView>(R_2.id.iv_avatar) || v === itemView.findViewById<UserGradeTextLayout>(R_2.id.user_nick_layout)) {
                    // This opens the detail page even when onItemClick is set. It can only be
                    // reached when the avatar and nickname listeners were attached at holder
                    // creation.
                    SchemeUtilsProxy.getInstance()
                        .openUserDetailActivity(mContext, it.id, "-1", UserDetailExtras(adapterPosition))
                }
            }
        }

        /**
         * Hands the bound member to the helper and re-reads the invite state in its callback, so
         * the button switches to its invited look.
         */
        fun invite() {
            AddressBookSelectHelper.invite(mContext, memberJson) {
                setInviteStatus()
            }
        }

        /**
         * Modes 1, 4 and 5 show the per-row invite button; any other value, including the default
         * -1, hides it.
         */
        private fun isShowSingleInvite(isShowInviteNiudan: Int): Boolean {
            return isShowInviteNiudan == 1 || isShowInviteNiudan == 4 || isShowInviteNiudan == 5
        }
    }

    /**
     * Stores the given list itself rather than a copy, and rebinds every row so each checkbox is
     * worked out again from it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedList(selectedList: ArrayList<MentionUserJson>?) {
        this.selectedMembers = selectedList
        notifyDataSetChanged()
    }

}
