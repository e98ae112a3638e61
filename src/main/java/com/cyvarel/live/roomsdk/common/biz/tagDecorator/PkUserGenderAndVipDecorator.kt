/*
 * Decorator for the PK view. It shows only wealth (with member tags), charm and, when special_icon
 * is present, the beauty-number label. A null member sets nothing.
 */
package com.cyvarel.live.roomsdk.common.biz.tagDecorator

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

class PkUserGenderAndVipDecorator(realView: LabelView) : BaseUserGenderAndVipDecorator(realView) {
    override fun setExtTag(memberJson: MemberJson?) {
        memberJson?.let {
            //贵族和财富等级(贵族优先)
            realView.setWealthLevel(it.wealth_level, it.user_member_tags)
            //魅力等级
            realView.setCharmLevel(it.charm_level)
            //靓号标签
            it.special_icon?.let { its ->
                realView.setBeautyNumCollapse(its)
            }

        }
    }
}
