/*
 * Decorator for the current user. It applies common tags, role tags with the coin-agent flag, and
 * feature tags through setTag, then updates the two medal image views found in realView.
 */
package com.cyvarel.live.roomsdk.common.biz.tagDecorator

import android.widget.ImageView
import com.cyvarel.live.base.infra.util.role.MyIdentity
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

class MeUserGenderAndVipDecorator(realView: LabelView) : NormalUserGenderAndVipDecorator(realView) {
    override fun setExtTag(memberJson: MemberJson?) {
        // needFeatureTag = 2 reaches setFeatureTag as its second argument. The medal update below
        // receives memberJson even when it is null.
        setTag(
            memberJson,
            needCommonly = true,
            needRole = true,
            showCoins = true,
            needFeatureTag = 2
        )
        //勋章标签
        MyIdentity.updateMedalLabel(
            realView.findViewById<ImageView>(R_2.id.iv_medal),
            realView.findViewById<ImageView>(R_2.id.iv_medal_intimate),
            memberJson
        )
    }
}
