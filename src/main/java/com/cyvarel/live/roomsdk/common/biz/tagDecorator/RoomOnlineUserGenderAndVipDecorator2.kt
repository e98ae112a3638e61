/*
 * Decorator for the private-room online list. For a non-null member it fills the room-owner,
 * official, beauty-number and nameplate labels, then updates the medal views. groupRole is held
 * from construction and passed, together with the member's joined_room, to the room-owner label.
 * As a result, one decorator applies the same group role to every member it renders.
 */
package com.cyvarel.live.roomsdk.common.biz.tagDecorator

import android.widget.ImageView
import com.cyvarel.live.base.infra.util.role.MyIdentity
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * 私密房在线名单
 */
class RoomOnlineUserGenderAndVipDecorator2(realView: LabelView, var groupRole: Int?) : BaseUserGenderAndVipDecorator(realView) {
    // 房主标签和房间角色显示标签
    override fun setExtTag(memberJson: MemberJson?) {
        // The owner and official labels go through MyIdentity on views looked up in realView
        // rather than through LabelView setters. The medal update after this block runs even when
        // memberJson is null.
        memberJson?.let {
            //房主标签和房间角色显示标签
            MyIdentity.updateFangZhuLabel(realView.findViewById<ImageView>(R_2.id.iv_fangzhu),groupRole,memberJson.joined_room,)
            //LIVE官方标签
            MyIdentity.updateOfficialRoleLabel(realView.findViewById<ImageView>(R_2.id.iv_official), memberJson.privileged_white_type)
            //靓号标签
            it.special_icon?.let { its ->
                realView.setBeautyNumCollapse(its)
            }
            //房间铭牌
            realView.setPrivateRoomNameplate(it.room_nameplate)
        }

        //勋章标签
        MyIdentity.updateMedalLabel(
            realView.findViewById<ImageView>(R_2.id.iv_medal),
            realView.findViewById<ImageView>(R_2.id.iv_medal_intimate),
            memberJson
        )
    }
}
