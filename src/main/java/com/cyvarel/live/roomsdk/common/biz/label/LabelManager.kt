/*
 * Maps a screen-type code to the set of user badges shown in a LabelView, filling it from a
 * MemberJson or FeedMemberJson. Each branch of setLabel either builds a GenderAndVip decorator
 * around the view or calls the view's setters directly, then asks the view or decorator to redraw
 * with updateView. Several branches also look up child views by id from the LabelView layout and
 * show or hide them depending on the member data. Official accounts are detected by member id and
 * get their wealth, charm, noble and annual badges cleared instead of filled. The object holds no
 * mutable state, so each call depends only on its arguments and a few global flags.
 */
package com.cyvarel.live.roomsdk.common.biz.label

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.auction.AuctionRelationLabelView
import com.cyvarel.live.base.infra.util.account.AccountExtManager
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.role.MyIdentity
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.acct.isPrettyId
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.tagDecorator.ChatUserGenderAndVipDecorator
import com.cyvarel.live.roomsdk.common.biz.tagDecorator.NormalUserGenderAndVipDecorator
import com.cyvarel.live.roomsdk.common.biz.tagDecorator.PkUserGenderAndVipDecorator
import com.cyvarel.live.roomsdk.common.biz.tagDecorator.RoomOnlineUserGenderAndVipDecorator
import com.cyvarel.live.roomsdk.common.biz.tagDecorator.RoomOnlineUserGenderAndVipDecorator2

object LabelManager {
    /**
     * Fallback badge icon for pretty-id members, used in the TYPE_ROOM_CHAT and
     * TYPE_ROOM_ENTER_TIP branches whenever special_icon is null or empty.
     */
    const val DEFAULT_BEAUTY_ICON = "https://cdn.party.example/tool/default_beauty_icon_w48_h48.png"
    /**
     * Children carrying this view tag are left out of the top-margin pass in the
     * TYPE_USER_HOME_PAGE branch, so their margins stay as laid out.
     */
    const val VIEW_TAG_MARQUEE_NICK_NAME = "marqueeNickNameTextView"

    /**
     * 用户标签对应的选择模板
     */
    const val TYPE_POST_DETAILS = 0
    const val TYPE_LIKES_LIST = 1
    const val TYPE_MEET_LIST = 2
    const val TYPE_VISITED_LIST = 3
    const val TYPE_POST_LIST = 4
    const val TYPE_ME_TAB = 5
    const val TYPE_CHAT_DETAILS = 6
    const val TYPE_ROOM_RECOMMEND = 7
    const val TYPE_ROOM_DANMU = 8
    const val TYPE_GLOBAL_DANMU = 9
    const val TYPE_NOBLE_LIST = 10
    const val TYPE_VISITED_ROOM_ALBUM_LIST = 11
    const val TYPE_FRIEND_LIST = 12
    const val TYPE_MIC_APPLY_LIST = 13
    const val TYPE_ROOM_KICK_LIST = 14
    const val TYPE_ROOM_ONLINE_LIST = 15
    const val TYPE_ROOM_ADD_HOST = 16
    const val TYPE_PK_LIST = 17
    const val TYPE_MIC_MANAGER = 18
    const val TYPE_ROOM_SHUT = 19
    const val TYPE_MINI_CARD = 20
    const val TYPE_USER_HOME_PAGE = 21
    const val TYPE_ROOM_ENTER_TIP = 22
    /**
     * In the MemberJson overload, codes 0, 1, 2, 4, 5, 7, 13 and 18 fall into the empty else
     * branch and change nothing. Code 1 is handled only by the FeedMemberJson overload.
     */
    const val TYPE_ROOM_CHAT = 100

    /**
     * Returns at once for a null view. A null memberJson is tolerated: every field read is a safe
     * call, so setters and decorators receive nulls. ext is read only by TYPE_CHAT_DETAILS and
     * TYPE_ROOM_ONLINE_LIST.
     */
    fun setLabel(type: Int, view: LabelView?, memberJson: MemberJson?, ext: HashMap<String, Any>? = null) {
        if (view == null) {
            return
        }
        when (type) {
            TYPE_VISITED_LIST -> {
                val decorator = NormalUserGenderAndVipDecorator(view)
                decorator.setTag(memberJson, needCommonly = true, needRole = true)
                // birth is multiplied by 1000 before DateUtils.getAgeFromBirthTime. A null birth
                // gives a null age, which is passed on to setGender.
                decorator.setGender(memberJson?.gender, memberJson?.birth?.let { DateUtils.getAgeFromBirthTime(it * 1000) })
                decorator.updateView()
                // The medal label is set on the view after the decorator has redrawn.
                view.setMedalLabel(memberJson)
            }

            TYPE_CHAT_DETAILS -> {
                // The unchecked cast requires callers of this type to pass ext holding a Boolean
                // under "isWfOfficial"; a null ext or a missing key makes the cast throw.
                val isOfficialAccount = ext?.get("isWfOfficial") as Boolean
                val decorator = ChatUserGenderAndVipDecorator(view, isOfficialAccount)
                decorator.setExtTag(memberJson)
                decorator.updateView()
                // Official accounts never receive the new-user gift label here, and nothing in
                // this branch hides it.
                if (!isOfficialAccount) {
                    // 设置新人有礼进场标签
                    view.setGiftGameAcquireNewUserLabel(memberJson?.reward_card_icon)
                }
            }

            // Chat rows are built with direct view setters instead of a decorator. Each label slot
            // is set first, and updateView runs once near the end after the feature tags are
            // applied.
            TYPE_ROOM_CHAT -> {
                view.setRoleIcon(memberJson?.privileged_white_type)
                view.setIvFangZhuImg(memberJson?.group_role, memberJson?.joined_room)
                // Every badge setter is called on both paths; official ids get null for each, so
                // all four slots and the beauty/noble number receive a value on every call.
                if (!OfficialAccountConfigUtils.isOfficial(memberJson?.id)) {
                    view.setAnnualRights(memberJson?.annual_right_tag, memberJson?.annual_right_star_tag)
                    view.setNoble(memberJson?.live_privilege?.noble_info)
                    view.setWealthLevel(memberJson?.wealth_level, memberJson?.user_member_tags)
                    view.setCharmLevel(memberJson?.charm_level)

                    val specialIcon = memberJson?.special_icon
                    val displayRoomId = memberJson?.zyid
                    val displayId = memberJson?.id
                    // The displayed number prefers zyid, then the numeric id, then "0". For
                    // example, zyid null with id 12345 shows "12345", with the fallback icon if
                    // special_icon is empty.
                    if (memberJson?.isPrettyId == true) {
                        view.setBeautyNumExpand(
                            displayRoomId ?: displayId?.toString() ?: "0",
                            if (specialIcon.isNullOrEmpty()) DEFAULT_BEAUTY_ICON else specialIcon,
                            memberJson?.special_icon_bg,
                            memberJson?.special_icon_animation
                        )
                    } else {
                        // A null noble level counts as 0, so non-noble members hide the number. A
                        // positive level shows the plain id, or hides the number if the id is
                        // null.
                        if ((memberJson?.getNobleLevel()?.toInt() ?: 0) <= 0) {
                            view.hideBeautyAndNoble()
                        } else {
                            if (displayId != null) {
                                view.setNobleNumExpand(displayId.toString())
                            } else {
                                view.hideBeautyAndNoble()
                            }
                        }
                    }
                } else {
                    view.setAnnualRights(null)
                    view.setNoble(null)
                    view.setWealthLevel(null)
                    view.setCharmLevel(null)
                    view.hideBeautyAndNoble()
                }

                // 私密房铭牌
                val roomNameplate = memberJson?.room_nameplate
                // These four lookups are used without null checks, so the LabelView layout must
                // contain each id for this branch to run.
                val clPrivateRoomNameplate = view.findViewById<ConstraintLayout>(R_2.id.clPrivateRoomNameplate)
                val ivPrivateRoomBg = view.findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                val ivSmallIconSquare = view.findViewById<ImageView>(R_2.id.ivSmallIconSquare)
                val tvSettledInNameplate = view.findViewById<TextView>(R_2.id.tvSettledInNameplate)
                // The private-room nameplate shows only when it has both a non-empty small square
                // icon and a non-empty name; anything else hides the whole container.
                if (roomNameplate != null
                    && !roomNameplate.background_icon_small_square.isNullOrEmpty()
                    && !roomNameplate.name.isNullOrEmpty()
                ) {
                    clPrivateRoomNameplate.letVisible()
                    WfGlide.load(ivSmallIconSquare, url = roomNameplate.background_icon_small_square)
                    // Only levels 1 to 8 pick a background. Any other level, such as 0 or 9,
                    // leaves ivPrivateRoomBg with whatever background it already had.
                    when (roomNameplate.level) {
                        1 -> ivPrivateRoomBg.setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level1)
                        2 -> ivPrivateRoomBg.setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level2)
                        3 -> ivPrivateRoomBg.setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level3)
                        4 -> ivPrivateRoomBg.setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level4)
                        5 -> ivPrivateRoomBg.setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level5)
                        6 -> ivPrivateRoomBg.setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level6)
                        7 -> ivPrivateRoomBg.setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level7)
                        8 -> ivPrivateRoomBg.setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level8)
                    }
                    tvSettledInNameplate.text = roomNameplate.name
                } else {
                    clPrivateRoomNameplate.letGone()
                }

                view.setMedalLabel(memberJson)

                // 拍卖关系标签
                val arlvLabelView = view.findViewById<AuctionRelationLabelView>(R_2.id.arlvLabelView)
                val auction = memberJson?.auction
                if (auction != null && !auction.nickname.isNullOrEmpty()) {
                    arlvLabelView.letVisible()
                    arlvLabelView.setData(auction)
                } else {
                    arlvLabelView.letGone()
                }

                view.setVipFlag(memberJson?.vip_info)
                view.setFamilyInfo(memberJson?.family_info?.nameplate)
                //处理各种标签
                val featureTagsMap = HashMap<Int, View?>().apply {
                    put(1, view.findViewById(R_2.id.roleNewbie))
                    put(2, view.findViewById(R_2.id.iv_medal_l))
                    put(3, null)
                    put(4, view.findViewById(R_2.id.iv_medal_guard))
                    put(5, view.findViewById(R_2.id.iv_medal_channel))
                    put(6, view.findViewById(R_2.id.iv_gift_pack))
                }
                MyIdentity.updateFeatureTag(memberJson?.feature_tags, featureTagsMap)
                view.updateView()

                // This choice depends on the global AccountExtManager.extIsGearAnchor flag, not on
                // the member. When the flag is false, the label is hidden explicitly.
                if (AccountExtManager.extIsGearAnchor) {
                    // 设置新人有礼进场标签
                    view.setGiftGameAcquireNewUserLabel(memberJson?.reward_card_icon)
                } else {
                    view.hideGiftGameAcquireNewUserLabel()
                }
            }

            // Danmu rows use the simple annual tag instead of the full one and set no gender.
            TYPE_ROOM_DANMU -> {
                val decorator = NormalUserGenderAndVipDecorator(view)
                decorator.setTag(memberJson, needCommonly = true, needRole = true)
                view.setAnnualRights(memberJson?.annual_right_simple_tag, memberJson?.annual_right_star_tag)
                decorator.updateView()
            }

            // Same as room danmu, but gender is also set from the whole MemberJson.
            TYPE_GLOBAL_DANMU -> {
                val decorator = NormalUserGenderAndVipDecorator(view)
                decorator.setTag(memberJson, needCommonly = true, needRole = true)
                view.setAnnualRights(memberJson?.annual_right_simple_tag, memberJson?.annual_right_star_tag)
                decorator.setGender(memberJson)
                decorator.updateView()
            }

            TYPE_NOBLE_LIST -> {
                val decorator = NormalUserGenderAndVipDecorator(view)
                decorator.setTag(memberJson, needCommonly = true, needRole = true)
                decorator.setGender(memberJson)
                decorator.updateView()
            }

            // These three list types share one layout rule: common and role tags plus gender with
            // an age computed from birth.
            TYPE_VISITED_ROOM_ALBUM_LIST, TYPE_ROOM_KICK_LIST, TYPE_ROOM_SHUT -> {
                val decorator = NormalUserGenderAndVipDecorator(view)
                decorator.setTag(memberJson, needCommonly = true, needRole = true)
                decorator.setGender(memberJson?.gender, memberJson?.birth?.let { DateUtils.getAgeFromBirthTime(it * 1000) })
                decorator.updateView()
            }

            // resetView runs before any setter, so labels from an earlier member are cleared
            // first. The collapsed beauty number is applied after updateView.
            TYPE_FRIEND_LIST -> {
                val decorator = NormalUserGenderAndVipDecorator(view)
                decorator.resetView()
                decorator.setTag(memberJson, needCommonly = true, needRole = true)
                decorator.setGenderNew(memberJson?.gender, memberJson?.birth?.let { DateUtils.getAgeFromBirthTime(it * 1000) })
                decorator.updateView()
                view.setBeautyNumCollapse(memberJson)
            }

            // group_role is optional here: the nullable cast gives null when ext is null or has no
            // entry. The value is handed to RoomOnlineUserGenderAndVipDecorator2.
            TYPE_ROOM_ONLINE_LIST -> {
                val kmGroupRole = ext?.get("group_role") as Int?
                val decorator = RoomOnlineUserGenderAndVipDecorator2(view, kmGroupRole)
                decorator.setCommonlyUsedTag(memberJson)
                decorator.setExtTag(memberJson)
                decorator.updateView()
                // 设置新人标签
                view.setNewbieLabel(memberJson?.svc_tag)

                // 设置新人有礼进场标签
                view.setGiftGameAcquireNewUserLabel(memberJson?.reward_card_icon)

                view.setBeautyNumCollapse(memberJson)
            }

            // Add-host rows use the first RoomOnlineUserGenderAndVipDecorator with no group role,
            // and set no newbie or gift labels.
            TYPE_ROOM_ADD_HOST -> {
                val decorator = RoomOnlineUserGenderAndVipDecorator(view)
                decorator.setCommonlyUsedTag(memberJson)
                decorator.setExtTag(memberJson)
                decorator.updateView()
            }

            // PK rows set only the decorator's extra tags.
            TYPE_PK_LIST -> {
                val decorator = PkUserGenderAndVipDecorator(view)
                decorator.setExtTag(memberJson)
                decorator.updateView()
            }

            // The mini card hides the beauty and noble number unconditionally, before the official
            // check. It also skips the nameplate and auction labels that room chat shows.
            TYPE_MINI_CARD -> {
                view.setRoleIcon(memberJson?.privileged_white_type)
                view.setIvFangZhuImg(memberJson?.group_role, memberJson?.joined_room)
                view.hideBeautyAndNoble()
                if (!OfficialAccountConfigUtils.isOfficial(memberJson?.id)) {
                    view.setAnnualRights(memberJson?.annual_right_tag, memberJson?.annual_right_star_tag)
                    view.setNoble(memberJson?.live_privilege?.noble_info)
                    view.setWealthLevel(memberJson?.wealth_level, memberJson?.user_member_tags)
                    view.setCharmLevel(memberJson?.charm_level)
                } else {
                    view.setAnnualRights(null)
                    view.setNoble(null)
                    view.setWealthLevel(null)
                    view.setCharmLevel(null)
                }

                view.setMedalLabel(memberJson)
                view.setVipFlag(memberJson?.vip_info)
                //处理各种标签
                val featureTagsMap = HashMap<Int, View?>().apply {
                    put(1, view.findViewById(R_2.id.roleNewbie))
                    put(2, view.findViewById(R_2.id.iv_medal_l))
                    // Unlike room chat, keys 3 and 4 both have no view on the mini card, so the
                    // guard medal is not driven by feature tags here.
                    put(3, null)
                    put(4, null)
                    put(5, view.findViewById(R_2.id.iv_medal_channel))
                    put(6, view.findViewById(R_2.id.iv_gift_pack))
                }
                MyIdentity.updateFeatureTag(memberJson?.feature_tags, featureTagsMap)
                view.setFamilyInfo(memberJson?.family_info?.nameplate)
                view.updateView()
            }

            // The home page takes age directly from memberJson.age instead of computing it from
            // birth, and uses setMedalIntimateLabel rather than setMedalLabel.
            TYPE_USER_HOME_PAGE -> {
                view.setRoleIcon(memberJson?.privileged_white_type)
                view.setIvFangZhuImg(memberJson?.group_role, memberJson?.joined_room)
                view.setGenderNew(memberJson?.gender, memberJson?.age)
                view.hideBeautyAndNoble()
                if (!OfficialAccountConfigUtils.isOfficial(memberJson?.id)) {
                    view.setAnnualRights(memberJson?.annual_right_tag, memberJson?.annual_right_star_tag)
                    view.setNoble(memberJson?.live_privilege?.noble_info)
                    view.setWealthLevel(memberJson?.wealth_level, memberJson?.user_member_tags)
                    view.setCharmLevel(memberJson?.charm_level)
                } else {
                    view.setAnnualRights(null)
                    view.setNoble(null)
                    view.setWealthLevel(null)
                    view.setCharmLevel(null)
                }

                view.setMedalIntimateLabel(memberJson)
                view.setVipFlag(memberJson?.vip_info)
                //处理各种标签
                val featureTagsMap = HashMap<Int, View?>().apply {
                    put(1, view.findViewById(R_2.id.roleNewbie))
                    put(2, view.findViewById(R_2.id.iv_medal_l))
                    put(3, null)
                    put(4, null)
                    put(5, view.findViewById(R_2.id.iv_medal_channel))
                    put(6, view.findViewById(R_2.id.iv_gift_pack))
                }
                MyIdentity.updateFeatureTag(memberJson?.feature_tags, featureTagsMap)
                view.setFamilyInfo(memberJson?.family_info?.nameplate)
                view.showViewPadding()

                // 调整首个子布局内各标签的上边距
                val viewGroup = view.getChildAt(0)
                val leftLayout = viewGroup as? ViewGroup
                val l = leftLayout?.childCount ?: 0
                for (i in 0 until l) {
                    val childAt = leftLayout?.getChildAt(i)
                    childAt?.apply {
                        when (id) {
                            // The gender view gets a 2.2dp top margin and every other child gets
                            // 4dp. Layout params are reassigned so the new margins take effect.
                            R_2.id.userGenderView -> {
                                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                    setMargins(0, getDp(2.2), 0, 0)
                                }
                            }

                            else -> {
                                if (tag == VIEW_TAG_MARQUEE_NICK_NAME) {
                                    //do nothing
                                } else {
                                    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                        setMargins(0, getDp(4), 0, 0)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The room-enter tip shows only the simple annual tag, wealth level and beauty/noble
            // number. The noble and charm setters are not called in this branch.
            TYPE_ROOM_ENTER_TIP -> {
                if (!OfficialAccountConfigUtils.isOfficial(memberJson?.id)) {
                    view.setAnnualRights(memberJson?.annual_right_simple_tag, memberJson?.annual_right_star_tag)
                    view.setWealthLevel(memberJson?.wealth_level, memberJson?.user_member_tags)

                    val specialIcon = memberJson?.special_icon
                    val displayRoomId = memberJson?.zyid
                    val displayId = memberJson?.id
                    if (memberJson?.isPrettyId == true) {
                        view.setBeautyNumExpand(
                            displayRoomId ?: displayId?.toString() ?: "0",
                            if (specialIcon.isNullOrEmpty()) DEFAULT_BEAUTY_ICON else specialIcon,
                            memberJson?.special_icon_bg,
                            memberJson?.special_icon_animation
                        )
                    } else {
                        // Same rule as room chat: a noble level of zero, negative or null hides
                        // the number, and a positive level shows the id.
                        if ((memberJson?.getNobleLevel()?.toInt() ?: 0) <= 0) {
                            view.hideBeautyAndNoble()
                        } else {
                            if (displayId != null) {
                                view.setNobleNumExpand(displayId.toString())
                            } else {
                                view.hideBeautyAndNoble()
                            }
                        }
                    }
                } else {
                    view.setAnnualRights(null)
                    view.setWealthLevel(null)
                    view.hideBeautyAndNoble()
                }
                view.updateView()
            }

            else -> {

            }
        }

    }

    /**
     * type is ignored; gender and age go straight to the view's setGender, and a null view makes
     * this a no-op.
     */
    fun setGender(type: Int, view: LabelView?, gender: Int? = null, age: Int? = null) {
        view?.setGender(gender, age)
    }

    /**
     * This overload for feed members handles only TYPE_LIKES_LIST. It resets the decorator first
     * and takes age directly from the feed member instead of a birth time.
     */
    fun setLabel(type: Int, view: LabelView?, memberJson: FeedMemberJson?) {
        if (view == null) {
            return
        }
        when (type) {

            TYPE_LIKES_LIST -> {
                val decorator = NormalUserGenderAndVipDecorator(view)
                decorator.resetView()
                decorator.setTag(memberJson, needCommonly = true, needRole = true)
                decorator.setGender(memberJson?.gender, memberJson?.age)
                decorator.updateView()
            }

            else -> {

            }
        }
    }
}
