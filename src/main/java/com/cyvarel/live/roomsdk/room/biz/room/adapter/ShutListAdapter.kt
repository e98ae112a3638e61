/*
 * Lists black list entries, one row each with avatar, nickname, labels and a line naming the
 * operator and the time of the action. Each bound holder keeps its entry, member and operator. Its
 * onClick serves both the whole row and the delete button. The row opens the member's detail page,
 * and the delete button hands the entry and its position to the OnReomve callback.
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
import com.cyvarel.live.roomsdk.bean.other.BlackListDataJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * If OnReomve is null, the delete button does nothing.
 */
class ShutListAdapter(context: Context?, val OnReomve: ((BlackListDataJson, Int) -> Unit)? = null) : HeaderAdapter<BlackListDataJson>(context) {


    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BlackListDataJson> {
        return BlackListHolder(parent, RoomResources.layout.xlvs_item_shut_list)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<BlackListDataJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class BlackListHolder(parent: ViewGroup?, layoutRes: Int) : BaseViewHolder<BlackListDataJson>(parent, layoutRes), View.OnClickListener {

        private var blackListDataJson: BlackListDataJson? = null
        private var memberJson: MemberJson? = null
        private var operatorMemberJson: MemberJson? = null


        /**
         * Keeping the entry, member and operator here lets onClick act on this row's current data
         * without indexing the data list again.
         */
        override fun bind(item: BlackListDataJson?, position: Int) {
            this.blackListDataJson = item
            memberJson = item?.memberJson
            operatorMemberJson = item?.operatorJson

            // Both listeners point at this holder, and onClick tells them apart by comparing the
            // clicked view.
            itemView.setOnClickListener(this)
            itemView.findViewById<TextView>(RoomResources.id.tv_delete).setOnClickListener(this)

            with(itemView) {

                findViewById<AvatarView>(RoomResources.id.iv_avatar).setAvatar(memberJson).also {
                    // The cached nickname for the member id takes priority over the name in the
                    // entry. The grade layout also gets the member's privilege profile and a grey
                    // text color.
                    findViewById<UserGradeTextLayout>(RoomResources.id.user_nick_layout).setNick(NicknameCache.getNickName(memberJson?.id) ?: memberJson?.name, memberJson?.live_privilege?.profile, RoomResources.color.xlvs_font_grey_100)
                }

                // The timestamp is multiplied by 1000 before formatting, so 1700 becomes
                // 1,700,000. A missing timestamp falls back to 0.
                val delayTime = blackListDataJson?.timestamp?.times(1000) ?: 0L
                // The formatted time and the operator's name fill the operate-time string below. A
                // null operator name is passed into that string unchanged.
                val data = TimeUtils.getAllTimeFormat(itemView.context, delayTime)

                findViewById<TextView>(RoomResources.id.tv_operate_time).text = itemView.context.getString(RoomResources.string.xlvs_hy_shut_list_operator, operatorMemberJson?.name, data)



                findViewById<LabelView>(RoomResources.id.userGenderAndVipLayout).also {
                    LabelManager.setLabel(19, it, memberJson)
                }

            }

        }

        override fun onClick(v: View?) {
            blackListDataJson?.let {
                // nothing to act on without the member
                if (memberJson == null) {
                    return
                }
                // Both actions are dropped when FastClickUtils reports the tap as too fast.
                if (FastClickUtils.isNotFastClick()) {
                    when (v) {
                        itemView -> {
                            SchemeUtilsProxy.getInstance().openUserDetailActivity(mContext, memberJson!!.id)
                        }
                        itemView.findViewById<TextView>(RoomResources.id.tv_delete) -> {
                            // Removal is offered only when atted is 0 or missing, and any other
                            // value makes the delete tap a no-op. adapterPosition is read at tap
                            // time, so it reflects the row's current place in the list.
                            if ((memberJson?.atted ?: 0) == 0) {
                                OnReomve?.invoke(blackListDataJson!!, adapterPosition)
                            }
                        }
                    }
                }
            }
        }

    }
}
