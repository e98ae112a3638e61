/*
 * Binds a user's identity badges (official role, room role, medals, wealth and charm levels,
 * noble, annual rights, VIP, pretty number and feature tags) onto views the caller supplies, from
 * a stateless singleton. Each setter decides visibility first and then loads an icon or sets text,
 * so null or empty data hides that badge. Most view parameters are nullable and are used through
 * safe calls, so a caller can omit any badge its layout lacks. Some decisions also read global
 * state: the signed-in account, the live config, the account extension flags and the content
 * region.
 */
package com.cyvarel.live.base.infra.util.role

import android.view.View
import android.widget.ImageView
import com.cyvarel.live.base.biz.widget.AnnualRightsMedalView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.UserMedalView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.user.ImageTextMedalView
import com.cyvarel.live.base.infra.util.account.AccountExtManager
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.UserMemberTagsJson
import com.cyvarel.live.roomsdk.bean.acct.VipInfo
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.other.FeatureTagJson
import com.cyvarel.live.roomsdk.bean.props.LivePrivilegeJson
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson

object MyIdentity {

    /**
     * Medal ids that go to the intimate medal view rather than the main one; see the private
     * updateMedalLabel.
     */
    private const val ID_INTIMATE_MEDAL_IMG_1 = 20389L
    private const val ID_INTIMATE_MEDAL_IMG_2 = 20390L


    fun updateOfficialRoleLabel(ivOfficial: ImageView?, myRole: Int? = 0) {
        // Null, zero and negative roles hide the label, and so does the default argument of 0.
        if (myRole == null || myRole <= 0) {
            ivOfficial?.visibility = View.GONE
            return
        }
        ivOfficial?.visibility = View.VISIBLE
        when (myRole) {
            1 -> {
                ivOfficial?.setImageResource(R_2.drawable.xlvs_hy_office)
            }
            2 -> {
                ivOfficial?.setImageResource(R_2.drawable.xlvs_hy_supper_manager)
            }
            3 -> {
                ivOfficial?.setImageResource(R_2.drawable.xlvs_hy_customer_service)
            }
            else -> {
                // Roles above 3 have no icon, so the view made visible above is hidden again.
                ivOfficial?.visibility = View.GONE
            }
        }
    }


    fun updateFangZhuLabel(ivFangZhu: ImageView?, groupRole: Int?, joined: Boolean?) {
        // Shown first, then hidden only when the group role is neither 1 nor 2 and the user has
        // not joined; joined == null counts as not joined.
        ivFangZhu?.visibility = View.VISIBLE
        when (groupRole) {
            1 -> {
                ivFangZhu?.setImageResource(R_2.drawable.xlvs_hy_ic_live_host)
            }
            2 -> {
                ivFangZhu?.setImageResource(R_2.drawable.xlvs_hy_ic_live_manager)
            }
            else -> {
                if (joined == true) {
                    //显示普通成员标识
                    ivFangZhu?.setImageResource(R_2.drawable.xlvs_hy_ic_live_ordinary)
                } else {
                    ivFangZhu?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 设置勋章icon
     */
    fun updateMedalLabel(ivMedal: ImageView? = null, ivMedalIntimate: ImageView? = null, member: MemberJson? = null) {
        // Passes on the member's live_privilege, so a null member hides both views.
        updateMedalLabel(ivMedal, ivMedalIntimate, member?.live_privilege)
    }

    private fun updateMedalLabel(ivMedal: ImageView? = null, ivMedalIntimate: ImageView? = null, livePrivilegeJson: LivePrivilegeJson? = null) {
        // Only medals of type 2 are considered, and at most the first two of them in list order.
        val dataList = livePrivilegeJson?.medals?.filter { it.medal_type == 2 }?.take(2)
        val (first, second) = when (dataList?.size) {
            2 -> {
                val first = dataList?.getOrNull(0)
                // Only the first listed medal is tested against the intimate ids: [20389, X]
                // becomes first = X, second = 20389, while [X, 20389] keeps its order, and [20389,
                // 20390] puts 20390 on ivMedal.
                if (first?.id == ID_INTIMATE_MEDAL_IMG_1 || first?.id == ID_INTIMATE_MEDAL_IMG_2) {
                    dataList?.getOrNull(1) to first
                } else {
                    first to dataList?.getOrNull(1)
                }
            }
            1 -> {
                val first = dataList?.getOrNull(0)
                if (first?.id == ID_INTIMATE_MEDAL_IMG_1 || first?.id == ID_INTIMATE_MEDAL_IMG_2) {
                    // A lone intimate medal leaves ivMedal hidden and fills only ivMedalIntimate.
                    null to first
                } else {
                    first to null
                }
            }
            else -> {
                null to null
            }
        }

        if (first == null) {
            ivMedal?.letGone()
        } else {
            // A medal without an icon_v2 URL hides its view instead of loading an empty image.
            if (first.icon_v2.isNullOrEmpty()) {
                ivMedal?.letGone()
            } else {
                ivMedal?.letVisible()
                ivMedal?.load(url = first.icon_v2)
            }
        }

        if (second == null) {
            ivMedalIntimate?.letGone()
        } else {
            if (second.icon_v2.isNullOrEmpty()) {
                ivMedalIntimate?.letGone()
            } else {
                ivMedalIntimate?.letVisible()
                ivMedalIntimate?.load(url = second.icon_v2)
            }
        }
    }

    /**
     * 设置财富等级icon
     */
    fun setWealthLevel(userWealthLevel: UserMedalView? = null, wealthLevel: LiveMedalJson? = null, userMemberTags: UserMemberTagsJson? = null) {
        // An id of 0 means there is no wealth level, so the view is hidden; otherwise the id is
        // also the level number shown as text.
        if (wealthLevel == null || wealthLevel.id == 0L) {
            userWealthLevel?.visibility = View.GONE
        } else {
            userWealthLevel?.visibility = View.VISIBLE
            userWealthLevel?.setIcon(wealthLevel.icon)
            userWealthLevel?.setLevel("" + wealthLevel.id, wealthLevel.level_id_colour)
            // is_ash turns the badge grey, and makeOriginal runs otherwise so that a view greyed
            // by an earlier call is restored.
            if (userMemberTags != null && userMemberTags.is_ash) {
                userWealthLevel?.makeGrey()
            } else {
                userWealthLevel?.makeOriginal()
            }
        }
    }

    /**
     * 设置魅力等级icon
     */
    fun setCharmLevel(userCharmLevel: UserMedalView?, charmLevel: LiveMedalJson? = null) {
        // Same rule as setWealthLevel, with no grey state.
        if (charmLevel == null || charmLevel.id == 0L) {
            userCharmLevel?.visibility = View.GONE
        } else {
            userCharmLevel?.visibility = View.VISIBLE
            userCharmLevel?.setIcon(charmLevel.icon)
            userCharmLevel?.setLevel("" + charmLevel.id, charmLevel.level_id_colour)
        }
    }

    /**
     * 设置贵族标识
     */
    fun setNoble(userNobleLevel: StretchedImageView?, noble: NobleInfo? = null) {
        // A mid of 0 counts as having no noble status.
        if (noble == null || noble.mid == 0L) {
            userNobleLevel?.visibility = View.GONE
        } else {
            userNobleLevel?.visibility = View.VISIBLE
            // For the signed-in user, the icon loads only when the account's own noble level is
            // non-zero and at least noble.noble_level; with account level 3 and noble_level 5, no
            // icon is loaded here.
            if (noble.mid == AccountManager.getInstance().currentUserId) {
                val userInfo = AccountManager.getInstance().userInfo
                val nobleLevel = userInfo.getNobleLevel()
                val noble_level = noble.noble_level
                if (nobleLevel != 0L && nobleLevel >= noble_level) {
                    userNobleLevel?.load(url = noble.noble_icon)
                }
            } else {
                userNobleLevel?.load(url = noble.noble_icon)
            }
        }
    }

    /**
     * 设置年度权益标识
     */
    fun setAnnualRights(annualRightsTag: AnnualRightsMedalView?, annualRightTag: String? = null, annualRightStarTag: String? = null) {
        // Either tag alone is enough to show the view, and both are passed on even if one of them
        // is null or empty.
        if (annualRightTag.isNullOrEmpty() && annualRightStarTag.isNullOrEmpty()) {
            annualRightsTag?.visibility = View.GONE
            annualRightsTag?.setData()
        } else {
            annualRightsTag?.visibility = View.VISIBLE
            annualRightsTag?.setData(annualRightTag, annualRightStarTag)
        }
    }

    /**
     * 设置vip
     */
    fun setVip(ivVipFlag: ImageView?, vipInfo: VipInfo? = null) {
        // Only status 1 counts as an active VIP; an empty icon string also hides the flag.
        if (vipInfo == null || vipInfo.status != 1 || vipInfo.icon?.isEmpty() == true) {
            ivVipFlag?.letGone()
            return
        }

        // Even an active VIP flag is hidden when ContentRegionHelper says VIP cards should not be
        // shown.
        if (!ContentRegionHelper.shouldShowVipCard()) {
            ivVipFlag?.letGone()
            return
        }

        ivVipFlag?.letVisible()
        ivVipFlag?.load(url = vipInfo.icon)
    }

    /**
     * 设置靓号
     */
    fun setPrettyNumber(userPrettyNumber: UserMedalView?, pretty: String? = null) {
        userPrettyNumber?.visibility = if (!pretty.isNullOrEmpty()) View.VISIBLE else View.GONE
        // setIcon gets the string whatever the visibility, so a null or empty value still reaches
        // the view.
        userPrettyNumber?.setIcon(pretty)
    }

    fun setIsAgent(ivCoinsAgent: StretchedImageView, agent: Boolean?) {
        ivCoinsAgent.visibility = View.GONE
    }

    /**
     * 更新特征标签
     *
     * @param needFeatureTag 1是展示认证icon；2是展示平台标识，其他种类都不展示
     */
    fun updateFeatureTag(tags: List<FeatureTagJson>?, viewMap: HashMap<Int, View?>, needFeatureTag: Int = 1) {
        //先全部隐藏
        viewMap.values.forEach { view ->
            view?.visibility = View.GONE
        }
        //再开始正常配置
        tags?.forEach { tag ->
            when (tag.tag_type) {
                // Each tag type shows only the view stored under the same key in viewMap, and only
                // when needFeatureTag is 1 (type 6 also accepts 2). Types with no case are
                // ignored, and a later tag of the same type overwrites the image of an earlier
                // one. Views with no matching tag stay hidden by the first loop.
                1 -> {
                    // Type 1 is the only case that loads into any ImageView; the other cases set
                    // an image only on the view class they check for.
                    if (viewMap.containsKey(1) && needFeatureTag == 1) {
                        viewMap[1]?.apply {
                            letVisible()
                            (this as? ImageView)?.load(url = tag.tag_url)
                        }
                    }
                }
                2 -> {
                    // Types 2, 3 and 6 also need the live config to report is_anchor() as true; a
                    // null result counts as false.
                    if (viewMap.containsKey(2)
                        && needFeatureTag == 1
                        && LiveConfig.liveConfig.is_anchor() == true) {
                        viewMap[2]?.apply {
                            visibility = View.VISIBLE
                            // A view of another class is still made visible, but no image is set
                            // on it.
                            if (this is WebImageView) {
                                this.setImagePath(tag.tag_url)
                            }
                        }
                    }
                }
                3 -> {
                    if (viewMap.containsKey(3)
                        && needFeatureTag == 1
                        && LiveConfig.liveConfig.is_anchor() == true) {
                        viewMap[3]?.apply {
                            visibility = View.VISIBLE
                            if (this is WebImageView) {
                                this.setImagePath(tag.tag_url)
                            }
                        }
                    }
                }
                4 -> {
                    if (viewMap.containsKey(4) && needFeatureTag == 1) {
                        viewMap[4]?.apply {
                            visibility = View.VISIBLE
                            if (this is WebImageView) {
                                this.setImagePath(tag.tag_url)
                            }
                        }
                    }
                }
                5 -> {
                    // Type 5 is gated on AccountExtManager.extIsGearAnchor instead of the live
                    // config, and it also passes tag_name for the text part.
                    if (viewMap.containsKey(5)
                        && needFeatureTag == 1
                        && AccountExtManager.extIsGearAnchor) {
                        viewMap[5]?.apply {
                            visibility = View.VISIBLE
                            if (this is ImageTextMedalView) {
                                this.setData(tag.tag_url, tag.tag_name)
                            }
                        }
                    }
                }
                6 -> {
                    // When needFeatureTag is 2, this is the only tag type that can be shown.
                    if (viewMap.containsKey(6)
                        && (needFeatureTag == 1 || needFeatureTag == 2)
                        && LiveConfig.liveConfig.is_anchor() == true
                    ) {
                        viewMap[6]?.apply {
                            visibility = View.VISIBLE
                            if (this is WebImageView) {
                                this.setImagePath(tag.tag_url)
                            }
                        }
                    }
                }
            }
        }
    }

}
