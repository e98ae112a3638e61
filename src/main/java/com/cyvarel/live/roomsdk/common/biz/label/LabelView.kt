/*
 * Shows a row of user badges inside a FrameLayout, drawn from one of two inflated layouts: role,
 * gender and age, wealth and charm levels, noble, VIP, medals, feature tags, family, private-room
 * nameplate and nickname. Each setter finds its child by id on every call, so no view references
 * are cached. It then either sets that child's visibility itself or hands the child to a
 * MyIdentity helper. The only shared state is the children's visibility, which updateView and
 * hideViewIfNeed read, so those two give a current answer only after the setters for this user
 * have run.
 */
package com.cyvarel.live.roomsdk.common.biz.label

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.biz.family.FamilyLabelView
import com.cyvarel.live.base.biz.widget.AnnualRightsMedalView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.UserMedalView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
import com.cyvarel.live.base.biz.widget.user.ImageTextMedalView
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.role.MyIdentity
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.acct.UserMemberTagsJson
import com.cyvarel.live.roomsdk.bean.acct.VipInfo
import com.cyvarel.live.roomsdk.bean.family.FamilyLabel
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.other.FeatureTagJson
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson
import com.cyvarel.live.roomsdk.bean.room.privateroom.RoomNameplate
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * 用户标签
 */
class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /*
    * 标签样式：
    * 0 使用 style_2 布局
    * 其他 使用 style_1 布局
    * */
    init {
        // Defaults to 0, so a view built in code with no attrs gets the style_2 layout.
        var labelType = 0
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R_2.styleable.LabelView
            ).apply {
                labelType = getInt(R_2.styleable.LabelView_label_type, 0)
                // recycle returns the TypedArray to the framework pool, so it has to come after
                // the read, and the array must not be touched afterwards.
                recycle()
            }
        }
        // Inflating with this as the root puts the layout under this FrameLayout, so every
        // findViewById below searches that tree; for example, label_type 1 or 3 both select
        // style_1.
        when (labelType) {
            0 -> inflate(context, R_2.layout.xlvs_hy_view_label_style_2, this)
            else -> inflate(context, R_2.layout.xlvs_hy_view_label_style_1, this)
        }
    }

    /**
     * Resets role icon, gender, annual rights, noble, wealth and charm levels, the beauty/noble
     * container and the VIP flag by passing null or default arguments. Family label, nameplate,
     * medals, feature tags and nickname keep whatever the previous bind set.
     */
    fun resetView() {
        setRoleIcon(0)
        setGender()
        setAnnualRights(null)
        setNoble(null)
        setWealthLevel()
        setCharmLevel()
        hideBeautyAndNoble()
        setVipFlag(null)
    }

    /**
     * The default 0 is the value resetView relies on when it clears the role icon.
     */
    fun setRoleIcon(value: Int? = 0) {
        MyIdentity.updateOfficialRoleLabel(findViewById<StretchedImageView>(R_2.id.iv_official), value)
    }

    /**
     * Forwards the group role and joined flag to MyIdentity unchanged, nulls included, for the
     * iv_fangzhu child.
     */
    fun setIvFangZhuImg(groupRole: Int?, joined: Boolean?) {
        MyIdentity.updateFangZhuLabel(findViewById<StretchedImageView>(R_2.id.iv_fangzhu), groupRole, joined)
    }

    /**
     * Passes both medal slots, so MyIdentity gets the regular and the intimate medal view together
     * with the member.
     */
    fun setMedalLabel(member: MemberJson?) {
        MyIdentity.updateMedalLabel(
            findViewById<ImageView>(R_2.id.iv_medal),
            findViewById<ImageView>(R_2.id.iv_medal_intimate),
            member
        )
    }

    fun setMedalIntimateLabel(member: MemberJson?) {
        // The regular medal is hidden here, and null is passed in its place below, so MyIdentity
        // only gets the intimate slot.
        findViewById<ImageView>(R_2.id.iv_medal)?.letGone()
        MyIdentity.updateMedalLabel(
            null,
            findViewById<ImageView>(R_2.id.iv_medal_intimate),
            member
        )
    }

    fun setGender(gender: Int? = null, age: Int? = null) {
        // Both values are needed: gender 1 with a null age hides the layout just as two nulls do,
        // and the no-argument call in resetView relies on this.
        if (gender == null || age == null) {
            // The lookup result is used directly, so the inflated layout must contain
            // gender_layout.
            findViewById<GenderLinearLayout>(R_2.id.gender_layout).visibility =
                View.GONE
        } else {
            findViewById<GenderLinearLayout>(R_2.id.gender_layout).apply {
                visibility = View.VISIBLE
                setGender(gender, age)
            }
        }
    }


    /**
     * Unlike setGender, this changes no visibility here; all five values, nulls included, go
     * straight to UserGenderView.setData.
     */
    fun setGenderNew(
        gender: Int?,
        age: Int?,
        constellation: String? = null,
        defaultConstellationColor: Int? = null,
        bgRes: Int? = null
    ) {
        findViewById<UserGenderView>(R_2.id.userGenderView).setData(
            gender, age, constellation,
            defaultConstellationColor, bgRes
        )
    }

    /**
     * Both arguments default to null, so resetView can call this with no arguments.
     */
    fun setWealthLevel(
        wealthLevel: LiveMedalJson? = null,
        userMemberTags: UserMemberTagsJson? = null,
    ) {
        MyIdentity.setWealthLevel(
            findViewById<UserMedalView>(R_2.id.user_wealth_level),
            wealthLevel, userMemberTags
        )
    }

    fun setCharmLevel(charmLevel: LiveMedalJson? = null) {
        MyIdentity.setCharmLevel(findViewById<UserMedalView>(R_2.id.user_charm_level), charmLevel)
    }

    fun setNoble(noble: NobleInfo?) {
        MyIdentity.setNoble(findViewById<StretchedImageView>(R_2.id.user_noble_level), noble)
    }

    /**
     * annualRightStarTag defaults to null, which is what resetView's setAnnualRights(null) passes
     * along.
     */
    fun setAnnualRights(annualRights: String?, annualRightStarTag: String? = null) {
        MyIdentity.setAnnualRights(
            findViewById<AnnualRightsMedalView>(R_2.id.user_annual_benefits),
            annualRights,
            annualRightStarTag
        )
    }

    fun setVipFlag(vipInfo: VipInfo?) {
        MyIdentity.setVip(findViewById<StretchedImageView>(R_2.id.userVipFlag), vipInfo)
    }

    fun hideBeautyAndNoble() {
        findViewById<UserIdBeautyAndNobleView>(R_2.id.userIdBeautyAndNoble).letGone()
    }

    fun showBeautyAndNoble() {
        findViewById<UserIdBeautyAndNobleView>(R_2.id.userIdBeautyAndNoble).letVisible()
    }

    fun setBeautyNumExpand(
        userId: String,
        labelUrl: String,
        specialIconBg: String? = null,
        specialIconAnim: String? = null
    ) {
        // The container is made visible before showExpand runs, so an earlier hideBeautyAndNoble
        // or resetView cannot keep the expanded label hidden.
        showBeautyAndNoble()
        findViewById<UserIdBeautyAndNobleView>(R_2.id.userIdBeautyAndNoble).showExpand(
            2,
            userId,
            labelUrl,
            specialIconBg,
            specialIconAnim
        )
    }

    fun setBeautyNumCollapse(labelUrl: String) {
        // Like the expand path, this shows the container first, so a collapse after resetView
        // still appears.
        showBeautyAndNoble()
        findViewById<UserIdBeautyAndNobleView>(R_2.id.userIdBeautyAndNoble).showCollapse(labelUrl)
    }

    /**
     * When member or its special_icon is null, nothing is called, so the container keeps the
     * visibility and content of the previous bind.
     */
    fun setBeautyNumCollapse(member: MemberJson?) {
        member?.special_icon?.let {
            setBeautyNumCollapse(it)
        }
    }

    fun setNobleNumExpand(userId: String) {
        hideBeautyAndNoble()
    }

    fun setNobleNumCollapse(labelUrl: String) {
        hideBeautyAndNoble()
    }

    /**
     * Shows the padding view only when all seven checked badges are GONE. An INVISIBLE badge
     * counts as present and hides the padding. The check reads current visibility, so call it
     * after the setters.
     */
    fun updateView() {
        if (findViewById<StretchedImageView>(R_2.id.iv_fangzhu).visibility == View.GONE
            && findViewById<GenderLinearLayout>(R_2.id.gender_layout).visibility == View.GONE
            && findViewById<UserMedalView>(R_2.id.user_wealth_level).visibility == View.GONE
            && findViewById<UserMedalView>(R_2.id.user_charm_level).visibility == View.GONE
            && findViewById<StretchedImageView>(R_2.id.user_noble_level).visibility == View.GONE
            && findViewById<AnnualRightsMedalView>(R_2.id.user_annual_benefits).visibility == View.GONE
            && findViewById<StretchedImageView>(R_2.id.roleNewbie).visibility == View.GONE
        ) {
            showViewPadding()
        } else {
            hideViewPadding()
        }
    }

    fun showViewPadding() {
        findViewById<View>(R_2.id.view_padding).letVisible()
    }

    fun hideViewPadding() {
        findViewById<View>(R_2.id.view_padding).letGone()
    }

    /**
     * Only reports and changes no visibility. The callback gets true when all seventeen listed
     * children are GONE and false otherwise. With a null callback the checks run with no effect.
     * Family label, coin-agent icon and nickname are not part of the check.
     */
    fun hideViewIfNeed(callback: ((Boolean) -> Unit)?) {
        if (findViewById<GenderLinearLayout>(R_2.id.gender_layout).visibility == View.GONE
            && findViewById<StretchedImageView>(R_2.id.iv_fangzhu).visibility == View.GONE
            && findViewById<StretchedImageView>(R_2.id.iv_official).visibility == View.GONE
            && findViewById<WebImageView>(R_2.id.iv_gift_pack).visibility == View.GONE
            && findViewById<StretchedImageView>(R_2.id.roleNewbie).visibility == View.GONE
            && findViewById<WebImageView>(R_2.id.iv_medal_l).visibility == View.GONE
            && findViewById<ImageTextMedalView>(R_2.id.iv_medal_channel).visibility == View.GONE
            && findViewById<UserMedalView>(R_2.id.user_wealth_level).visibility == View.GONE
            && findViewById<UserMedalView>(R_2.id.user_charm_level).visibility == View.GONE
            && findViewById<StretchedImageView>(R_2.id.user_noble_level).visibility == View.GONE
            && findViewById<AnnualRightsMedalView>(R_2.id.user_annual_benefits).visibility == View.GONE
            && findViewById<StretchedImageView>(R_2.id.userVipFlag).visibility == View.GONE
            && findViewById<UserIdBeautyAndNobleView>(R_2.id.userIdBeautyAndNoble).visibility == View.GONE
            && findViewById<ImageView>(R_2.id.iv_medal).visibility == View.GONE
            && findViewById<ImageView>(R_2.id.iv_medal_intimate).visibility == View.GONE
            && findViewById<WebImageView>(R_2.id.iv_medal_guard).visibility == View.GONE
            && findViewById<ConstraintLayout>(R_2.id.clPrivateRoomNameplate).visibility == View.GONE
        ) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }

    /** 是否是币商 */
    fun setIsCoinsAgent(isAgent: Boolean?) {
        MyIdentity.setIsAgent(
            findViewById<StretchedImageView>(R_2.id.iv_coins_agent),
            isAgent
        )
    }

    /**
     * Builds a map from tag number to target view and passes it with the tags to MyIdentity. Key 3
     * maps to null, so no view goes with it. needFeatureTag is forwarded unchanged and defaults to
     * 1.
     */
    fun setFeatureTag(tags: List<FeatureTagJson>?, needFeatureTag: Int = 1) {
        MyIdentity.updateFeatureTag(
            tags, hashMapOf(
                Pair(
                    1,
                    findViewById<StretchedImageView>(R_2.id.roleNewbie)
                ),
                Pair(2, findViewById<WebImageView>(R_2.id.iv_medal_l)),
                Pair(3, null),
                Pair(4, findViewById<WebImageView>(R_2.id.iv_medal_guard)),
                Pair(5, findViewById<ImageTextMedalView>(R_2.id.iv_medal_channel)),
                Pair(6, findViewById<WebImageView>(R_2.id.iv_gift_pack))
            ), needFeatureTag
        )
    }

    /**
     * 专属房间-铭牌
     * @param nameplate [RoomNameplate]
     */
    fun setPrivateRoomNameplate(nameplate: RoomNameplate?) {
        // A nameplate needs a non-empty small square icon and a non-empty name. Missing either one
        // hides the whole nameplate and returns before any image load or text change.
        if (nameplate == null ||
            nameplate.background_icon_small_square.isNullOrEmpty() ||
            nameplate.name.isNullOrEmpty()
        ) {
            findViewById<ConstraintLayout>(R_2.id.clPrivateRoomNameplate).letGone()
            return
        }
        findViewById<ConstraintLayout>(R_2.id.clPrivateRoomNameplate).letVisible()
        //方形图标
        findViewById<ImageView>(R_2.id.ivSmallIconSquare).load(url = nameplate.background_icon_small_square)
        //铭牌名称
        findViewById<FilletTextView>(R_2.id.tvSettledInNameplate).text = nameplate.name
        //标签背景
        when (nameplate.level) {
            // Levels 1 to 8 each pick their own background drawable. Any other level, such as 0 or
            // 9, matches no branch and leaves whatever background an earlier call set.
            1 -> {
                findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                    .setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level1)
            }
            2 -> {
                findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                    .setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level2)
            }
            3 -> {
                findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                    .setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level3)
            }
            4 -> {
                findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                    .setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level4)
            }
            5 -> {
                findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                    .setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level5)
            }
            6 -> {
                findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                    .setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level6)
            }
            7 -> {
                findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                    .setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level7)
            }
            8 -> {
                findViewById<ImageView>(R_2.id.ivPrivateRoomBg)
                    .setBackgroundResource(R_2.drawable.wf_private_room_label_bg_level8)
            }
        }
    }

    //家族标签
    fun setFamilyInfo(familyInfo: FamilyLabel?) {
        // A null family label hides the view; otherwise the view is shown and then filled through
        // setData.
        if (familyInfo == null) {
            findViewById<FamilyLabelView>(R_2.id.family_label).visibility = View.GONE
        } else {
            findViewById<FamilyLabelView>(R_2.id.family_label).visibility = View.VISIBLE
            findViewById<FamilyLabelView>(R_2.id.family_label).setData(familyInfo)
        }
    }

    fun setUserNick(member: MemberJson?, onClick: (() -> Unit)?) {
        // The cached nickname for the member id wins. When the cache gives null, the member's own
        // name is used, and with a null member both sides are null.
        findViewById<UserGradeTextLayout>(R_2.id.user_nick_layout).setNick(
            NicknameCache.getNickName(member?.id) ?: member?.name,
            member?.live_privilege?.profile,
            R_2.color.xlvs_font_white_60,
        )
        // Each call replaces the previous listener. Setting any listener makes the layout
        // clickable, even when onClick is null and a click does nothing.
        findViewById<UserGradeTextLayout>(R_2.id.user_nick_layout)?.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun addViewToHead(view: View?) {
        // Posting runs the insertion later on the UI thread's message queue, after the caller's
        // current work returns.
        post {
            // Views go into the first child, the root of the inflated layout. If that child is not
            // a ViewGroup, the safe cast gives null and the view is not added.
            val container = getChildAt(0) as? ViewGroup
            if (view != null) {
                // Index 0 places the view before all existing badges; addViewToTail appends it
                // after them instead.
                container?.addView(view, 0)
            }
        }
    }

    fun addViewToTail(view: View?) {
        post {
            val container = getChildAt(0) as? ViewGroup
            if (view != null) {
                container?.addView(view)
            }
        }
    }

    /**
     *  新人房间标签
     */
    fun setNewbieLabel(svcUrl: String?) {
        // TextUtils.isEmpty treats both null and empty as empty, so either hides the icon. load is
        // still called with the same url afterwards.
        findViewById<ImageView>(R_2.id.iv_newbie_room)?.visibility =
            if (TextUtils.isEmpty(svcUrl)) View.GONE else View.VISIBLE
        findViewById<ImageView>(R_2.id.iv_newbie_room).load(url = svcUrl)
    }

    /**
     * 初次获得礼物游戏标签
     */
    fun setGiftGameAcquireNewUserLabel(svcUrl: String?) {
        // Same rule as setNewbieLabel: a null or empty url hides the icon, and anything else shows
        // it before the image loads.
        this.findViewById<ImageView>(R_2.id.iv_gift_game_acquire_new_user)?.visibility =
            if (TextUtils.isEmpty(svcUrl)) View.GONE else View.VISIBLE
        this.findViewById<ImageView>(R_2.id.iv_gift_game_acquire_new_user).load(url = svcUrl)
    }

    /**
     * 隐藏初次获得礼物游戏标签
     */
    fun hideGiftGameAcquireNewUserLabel() {
        // Pairs with setGiftGameAcquireNewUserLabel; no other method in the class changes this
        // icon's visibility.
        this.findViewById<ImageView>(R_2.id.iv_gift_game_acquire_new_user)?.letGone()
    }
}
