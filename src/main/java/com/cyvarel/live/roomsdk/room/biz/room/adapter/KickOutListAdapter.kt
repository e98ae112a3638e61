/*
 * Lists users kicked out of a room, showing each member's avatar, nickname, grade labels, and who
 * kicked them and when. An "allow" button appears only within ten minutes of the kick, and only
 * when the entry is not marked restored. HeaderAdapter supplies mDataList and mContext, and this
 * adapter uses a single view type. On bind, each holder caches the item, member and operator, and
 * onClick reads those cached values. Tapping the row opens the member's detail page, while tapping
 * allow hands the item and position to onAllow; both go through FastClickUtils.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.other.KickOutDataJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R

class KickOutListAdapter(
    context: Context,
    val onAllow: ((KickOutDataJson, Int) -> Unit)? = null
) : HeaderAdapter<KickOutDataJson>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<KickOutDataJson> {
        return BlackListHolder(parent, R.layout.xlvs_item_kick_out_list)
    }

    override fun onBindAdapterViewHolder(baseViewHolder: BaseViewHolder<KickOutDataJson>?, position: Int) {
        baseViewHolder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int = 0

    /**
     * The holder is the click listener for both the row and the allow button, and onClick tells
     * them apart by view identity.
     */
    inner class BlackListHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder<KickOutDataJson>(parent, layoutId), View.OnClickListener {

        private var kickOutDataJson: KickOutDataJson? = null
        private var memberJson: MemberJson? = null
        private var operatorMemberJson: MemberJson? = null

        /**
         * The cached fields are overwritten on every bind, so a recycled holder's clicks always
         * act on its latest item.
         */
        override fun bind(item: KickOutDataJson?, position: Int) {
            this.kickOutDataJson = item
            memberJson = item?.memberJson
            operatorMemberJson = item?.operatorJson

            itemView.setOnClickListener(this)
            itemView.findViewById<TextView>(R.id.tv_allow).setOnClickListener(this)
            val userImageView = itemView.findViewById<AvatarView>(R.id.iv_avatar)
            userImageView.setAvatar(memberJson)


            val userNickLayout = itemView.findViewById<UserGradeTextLayout>(R.id.user_nick_layout)
            // A cached nickname wins over the member's own name, and either may be null.
            val nickName = NicknameCache.getNickName(memberJson?.id) ?: memberJson?.name
            userNickLayout.setNick(nickName, memberJson?.live_privilege?.profile, R.color.xlvs_font_grey_100)

            // kickTimestamp is multiplied by 1000, treating it as seconds. For example, 1,000
            // becomes 1,000,000 ms, and a null item gives 0.
            val createTime: Long = kickOutDataJson?.let {
                it.kickTimestamp * 1000
            } ?: 0

            itemView.findViewById<TextView>(R.id.tv_operate_time).text = itemView.context.getString(
                R.string.xlvs_hy_shut_list_operator, operatorMemberJson?.name,
                TimeUtils.getAllTimeFormat(itemView.context, createTime)
            )
            // A kick 9 minutes old gives backTime 540,000, which is below 600,000, so the button
            // shows. At 10 minutes it hides. With createTime 0, backTime is huge and the button is
            // hidden. A null isHasRestore counts as not restored. The check runs only at bind, so
            // the button stays until the row is rebound.
            val currentTime = System.currentTimeMillis()
            val backTime = currentTime - createTime
            if (backTime < 10 * 60 * 1000 && kickOutDataJson?.isHasRestore != true) {
                itemView.findViewById<TextView>(R.id.tv_allow).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_allow).visibility = View.GONE
            }
            itemView.findViewById<LabelView>(R.id.userGenderAndVipLayout).apply {
                LabelManager.setLabel(14, this, memberJson)
            }
        }

        override fun onClick(v: View?) {
            // Both guards must pass before the later !! uses.
            if (kickOutDataJson == null) {
                return
            }
            if (memberJson == null) {
                return
            }
            if (FastClickUtils.isNotFastClick()) {
                if (v == itemView) {
                    SchemeUtilsProxy.getInstance().openUserDetailActivity(mContext, memberJson!!.id)
                } else if (v == itemView.findViewById<TextView>(R.id.tv_allow) && (memberJson?.atted == null || memberJson?.atted == 0)) {
                    onAllow?.invoke(kickOutDataJson!!, adapterPosition)
                }
            }
        }
    }

}
