/*
 * Decorator for the room chat list. For a non-null member it always sets the official role icon,
 * and it adds role (with coin agent), feature and common tags only when isHiyaOfficial is false.
 */
package com.cyvarel.live.roomsdk.common.biz.tagDecorator

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * 说明：房间内 聊天列表用户头衔显示工具类
 * <p>
 */
class ChatUserGenderAndVipDecorator(realView: LabelView, var isHiyaOfficial : Boolean) : BaseUserGenderAndVipDecorator(realView) {
    override fun setExtTag(memberJson: MemberJson?) {
        memberJson?.let {
            //角色 LIVE官方标签
            realView.setRoleIcon(it.privileged_white_type)
            // When isHiyaOfficial is true, every label except the role icon is suppressed.
            if (!isHiyaOfficial) {
                //角色 标签
                setRoleTag(memberJson, true)
                //功能标签
                realView.setFeatureTag(it.feature_tags)
                //常用标签
                setCommonlyUsedTag(memberJson)
            }
        }
    }
}
