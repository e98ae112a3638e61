/*
 * Base class for the user-tag decorators. Each helper forwards member fields to the wrapped
 * LabelView, and subclasses choose in setExtTag which groups to apply. The FeedMemberJson
 * overloads pass fewer fields than the MemberJson ones: there are no member tags for the wealth
 * call, no VIP flag and no coin-agent flag. A null member makes any of these overloads do nothing.
 */
package com.cyvarel.live.roomsdk.common.biz.tagDecorator

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * realView is a public var, so the target view can be replaced after construction, and every
 * helper reads it at the moment it is called.
 */
abstract class BaseUserGenderAndVipDecorator(var realView: LabelView) :
    UserTagDecorator {
    fun setGender(memberJson: MemberJson?) {
        realView.setGender(memberJson?.gender, memberJson?.age)
    }

    fun setGender(gender: Int? = null, age: Int? = null) {
        realView.setGender(gender, age)
    }

    fun setGenderNew(gender: Int? = null, age: Int? = null) {
        realView.setGenderNew(gender, age)
    }

    /**
     * Sets the wealth, charm, annual-rights, noble and VIP labels in that fixed order.
     */
    fun setCommonlyUsedTag(memberJson: MemberJson?) {
        memberJson?.let {
            //贵族和财富等级(贵族优先)
            realView.setWealthLevel(it.wealth_level, it.user_member_tags)
            //魅力等级
            realView.setCharmLevel(it.charm_level)
            //年度权益 等级和强视觉
            realView.setAnnualRights(it.annual_right_tag, it.annual_right_star_tag)
            //贵族
            realView.setNoble(it.live_privilege?.noble_info)
            //VIP标签
            realView.setVipFlag(it.vip_info)

        }
    }

    fun setCommonlyUsedTag(memberJson: FeedMemberJson?) {
        memberJson?.let {
            //贵族和财富等级(贵族优先)
            realView.setWealthLevel(it.wealth_level)
            //魅力等级
            realView.setCharmLevel(it.charm_level)
            //年度权益 等级和强视觉
            realView.setAnnualRights(it.annual_right_tag, it.annual_right_star_tag)
            //贵族
            realView.setNoble(it.live_privilege?.noble_info)
        }
    }

    /**
     * The beauty-number label is set only when special_icon is non-null. With the default
     * showCoins of false, is_agent is never written to the view.
     */
    fun setRoleTag(memberJson: MemberJson?, showCoins: Boolean = false) {
        memberJson?.let {
            //靓号标签
            it.special_icon?.let { its ->
                realView.setBeautyNumCollapse(its)
            }
            if(showCoins){
                //金币代理
                realView.setIsCoinsAgent(it.is_agent)
            }
        }
    }

    fun setRoleTag(memberJson: FeedMemberJson?) {
        memberJson?.let {
            //靓号标签
            it.special_icon?.let { its ->
                realView.setBeautyNumCollapse(its)
            }
        }
    }

    fun updateView() {
        realView.updateView()
    }

    fun resetView() {
        realView.resetView()
    }
}
