/*
 * Renders the host and manager list on top of RoomOnlineAdapter: view type 0 gets a
 * HostManagerAdapter holder, and every other type falls back to the parent's holder. Each bind
 * first lets the parent fill the row, then sets the role icon, the gender and age badge, and the
 * click handlers. Avatar and name taps post a ClickUserEvent over EventBus. The more button opens
 * HostMgrMorePopup, whose delete callback posts a RemoveHostEvent carrying the adapter's type and
 * whose permission callback opens the permission dialog through HostMgrHelper.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.adapter.RoomOnlineAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.RemoveHostEvent
import com.cyvarel.live.roomsdk.room.infra.widget.UserNameGendeLayout
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * type defaults to 0 and is only forwarded inside the RemoveHostEvent posted from the more popup.
 */
class HostMgrListAdapter(context: Context, val type: Int = 0):
    RoomOnlineAdapter(context, null) {

    /**
     * 房主和管理员或已经有权限的人员列表
     * 点击这里的每一项都需要屏蔽
     */
    inner class HostManagerAdapter(parent: ViewGroup, layoutId: Int):
        RoomOnlineAdapter.RoomOnlineHolder(parent, layoutId, null) {

        /**
         * Row-level taps are disabled by removing the item click listener, and the gold amount
         * view from the shared layout is hidden, leaving the avatar, name and more button set in
         * bind as the tap targets.
         */
        init {
            itemView.setOnClickListener(null)
            itemView.findViewById<FakeBoldTextView>(RoomResources.id.tv_gold).setVisibility(View.GONE)
        }

        override fun bind(item: MemberDataJson?, position: Int) {
            super.bind(item, position)
            //大V身份
            itemView.findViewById<StretchedImageView>(RoomResources.id.iv_fangzhu).letVisible()
            // group_role picks the badge: 1 shows the host icon and 2 the manager icon. Any other
            // value, including 3 (both permissions) or a null item, hides it again after the
            // letVisible above.
            when (item?.group_role) {
                RoomHostConstant.PERMISSION_ROOM -> {//房主
                    itemView.findViewById<StretchedImageView>(RoomResources.id.iv_fangzhu).setImageResource(RoomResources.drawable.ic_live_host)
                }
                RoomHostConstant.PERMISSION_UNION -> {//管理员
                    itemView.findViewById<StretchedImageView>(RoomResources.id.iv_fangzhu).setImageResource(RoomResources.drawable.ic_live_manager)
                }
                else -> {//成员
                    itemView.findViewById<StretchedImageView>(RoomResources.id.iv_fangzhu).letGone()
                }
            }
            //性别
            val age = if (item != null && item.member != null && item.member!!.birth != null) {
                DateUtils.getAgeFromBirthTime(item.member!!.birth!! * 1000L)
            } else {
                null
            }

            // The badge is hidden first and shown only when both gender and age are present, so a
            // row without them never keeps a badge from an earlier bind.
            itemView.findViewById<GenderLinearLayout?>(RoomResources.id.genderLinearLayout)?.letGone()
            item?.member?.gender?.toInt()?.let { genderType ->
                age?.let { ageType ->
                    itemView.findViewById<GenderLinearLayout?>(RoomResources.id.genderLinearLayout)?.let { genderLinearLayout ->
                        genderLinearLayout.letVisible()
                        genderLinearLayout.setGenderNew(genderType, ageType)
                    }

                }
            }

            //点击头像
            itemView.findViewById<LiveAvatarView>(RoomResources.id.anim_avatar).setOnClickListener {
                showPersonalInfoCard(item)
            }
            //点击用户名称区域
            itemView.findViewById<UserNameGendeLayout>(RoomResources.id.userNameGendeLayout).setOnClickListener {
                showPersonalInfoCard(item)
            }
            //点击更多
            if (RoomData.isRoomOwner(item?.member?.id)) {//大V不显示更多信息
                itemView.findViewById<ImageView>(RoomResources.id.iv_more).setVisibility(View.GONE)
                itemView.findViewById<ImageView>(RoomResources.id.iv_more).setOnClickListener(null)
            } else {
                itemView.findViewById<ImageView>(RoomResources.id.iv_more).setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(RoomResources.id.iv_more).setOnClickListener {
                    item?.member?.let { member ->
                        showHostMgrMorePopup(it, member)
                    }

                }
            }

        }

        /**
         * Left empty, so this holder does nothing when its onClick is called.
         */
        override fun onClick(v: View?) {}

    }

    /**
     * Only view type 0 uses HostManagerAdapter with xlvs_item_live_online; other types get
     * whatever holder the parent creates.
     */
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MemberDataJson> {
        if (viewType == 0) {//房主和管理员
            return HostManagerAdapter(parent, RoomResources.layout.xlvs_item_live_online)
        }
        return super.onCreateAdapterViewHolder(parent, viewType)
    }


    /**
     * 展示个人信息卡片
     */
    private fun showPersonalInfoCard(item: MemberDataJson?) {
        // Posts the member id with the source tag room_host_mgr_list; a null item or member posts
        // nothing.
        item?.let {
            it.member?.let { member ->
                val longValue = member.id
                EventBus.getDefault().post(ClickUserEvent(longValue, "room_host_mgr_list"))
            }
        }
    }

    /**
     * 房主和管理员列表更多
     */
    private fun showHostMgrMorePopup(ivMore: View, member: MemberJson) {
        // With no current activity the popup is skipped silently. Otherwise it attaches to the
        // right side of the tapped more icon, with no dimmed background.
        ActivityInstanceUtils.getCurrentActivity()?.let {
            val mActivityRef: WeakReference<Activity?> = WeakReference<Activity?>(it)
            mActivityRef.get()?.let { activity ->
                XPopup.Builder(activity)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(ivMore)
                    .popupPosition(PopupPosition.Right) //右边
                    .asCustom(
                        HostMgrMorePopup(
                            activity,
                            deleteListener = {//删除
                                EventBus.getDefault().post(RemoveHostEvent(member, "host_sheet", type))
                            },
                            hostMgrListener = {//权限管理
                                val helper = HostMgrHelper()
                                helper.showPermissionDialog(activity, member)
                            }
                        )
                    )
                    .show()
            }
        }
    }

}
