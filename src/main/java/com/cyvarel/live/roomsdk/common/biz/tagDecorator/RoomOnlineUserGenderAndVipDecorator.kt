/*
 * Decorator for the room online list. For a non-null member it sets the beauty-number label when
 * special_icon exists, then sets the official role icon from privileged_white_type.
 */
package com.cyvarel.live.roomsdk.common.biz.tagDecorator

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * 说明：房间在线用户列表用户头衔显示工具类
 * <p>
 */
class RoomOnlineUserGenderAndVipDecorator(realView: LabelView) : BaseUserGenderAndVipDecorator(realView) {
    override fun setExtTag(memberJson: MemberJson?) {
        memberJson?.let {
            //靓号标签
            it.special_icon?.let { its ->
                realView.setBeautyNumCollapse(its)
            }
            //LIVE官方标签
            realView.setRoleIcon(it.privileged_white_type)
        }
    }
}
