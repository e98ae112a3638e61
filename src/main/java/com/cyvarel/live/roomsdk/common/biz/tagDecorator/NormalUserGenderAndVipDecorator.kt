/*
 * Decorator whose setExtTag does nothing, so labels appear only when callers use setTag. setTag's
 * flags call the base helpers in a fixed order: common, then role, then feature.
 */
package com.cyvarel.live.roomsdk.common.biz.tagDecorator

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

open class NormalUserGenderAndVipDecorator(realView: LabelView) : BaseUserGenderAndVipDecorator(realView) {

    fun setTag(
        memberJson: MemberJson?,
        needCommonly: Boolean,
        needRole: Boolean,
        showCoins: Boolean = false,
        needFeatureTag: Int = 0
    ) {
        if(needCommonly){
            //常用标签
            setCommonlyUsedTag(memberJson)
        }
        if(needRole){
            //角色 标签
            setRoleTag(memberJson, showCoins)
        }
        // Feature tags need a level of at least 1 and a non-null member. For example, the default
        // of 0 skips them, while 2 forwards 2 to setFeatureTag.
        if(needFeatureTag >= 1 && memberJson != null){
            //功能标签
            realView.setFeatureTag(memberJson.feature_tags, needFeatureTag)
        }
    }

    /**
     * The feed overload has no coin or feature options. Null members are handled by the base
     * FeedMemberJson helpers.
     */
    fun setTag(memberJson: FeedMemberJson?, needCommonly: Boolean, needRole: Boolean) {
        if(needCommonly){
            //常用标签
            setCommonlyUsedTag(memberJson)
        }
        if(needRole){
            //角色 标签
            setRoleTag(memberJson)
        }
    }

    override fun setExtTag(memberJson: MemberJson?) {

    }


}
