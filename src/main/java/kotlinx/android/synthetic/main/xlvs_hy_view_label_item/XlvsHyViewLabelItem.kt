/*
 * Exposes the views of one layout as typed extension properties on Activity and androidx Fragment.
 * For each view id, a private inline property on AndroidExtensionsBase calls findViewByIdCached
 * with the R_2 id and the expected view class. The public Activity and Fragment properties cast
 * their receiver to AndroidExtensionsBase and read that private property. No property has a
 * backing field, so every read goes back through findViewByIdCached. The file keeps no state of
 * its own, and reads only work on receivers that implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_label_item

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.auction.AuctionRelationLabelView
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
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.label.UserIdBeautyAndNobleView

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.view_padding: View
    get() = findViewByIdCached(this, R_2.id.view_padding, View::class.java)

/**
 * The cast is only checked at run time, so reading this on an Activity that does not implement
 * AndroidExtensionsBase compiles but throws ClassCastException when it is read.
 */
public val Activity.view_padding: View
    get() = (this as AndroidExtensionsBase).view_padding


/**
 * This goes through the same private property as the Activity version. The receiver is
 * androidx.fragment.app.Fragment, so a platform android.app.Fragment gets none of these
 * properties.
 */
public val Fragment.view_padding: View
    get() = (this as AndroidExtensionsBase).view_padding


/**
 * Because this getter is private and inline, it is visible only in this file and its body is
 * copied into the two public getters below. No separate accessor for it exists at run time.
 */
private inline val AndroidExtensionsBase.gender_layout: GenderLinearLayout
    get() = findViewByIdCached(this, R_2.id.gender_layout, GenderLinearLayout::class.java)

/**
 * The public getters return the private property's value unchanged. Their declared type may be
 * GenderLinearLayout or a supertype, but declaring a narrower type would not compile.
 */
public val Activity.gender_layout: GenderLinearLayout
    get() = (this as AndroidExtensionsBase).gender_layout


public val Fragment.gender_layout: GenderLinearLayout
    get() = (this as AndroidExtensionsBase).gender_layout


private inline val AndroidExtensionsBase.userGenderView: UserGenderView
    get() = findViewByIdCached(this, R_2.id.userGenderView, UserGenderView::class.java)

/**
 * If an Activity declares its own member named userGenderView, Kotlin resolves that name to the
 * member instead of this extension wherever both apply.
 */
public val Activity.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView


public val Fragment.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView


private inline val AndroidExtensionsBase.iv_fangzhu: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.iv_fangzhu, StretchedImageView::class.java)

/**
 * The view is found by R_2.id.iv_fangzhu, not by the property name. Renaming the property leaves
 * the lookup unchanged; only changing the id argument changes which view comes back.
 */
public val Activity.iv_fangzhu: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_fangzhu


public val Fragment.iv_fangzhu: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_fangzhu


/**
 * iv_fangzhu, iv_official, iv_coins_agent, roleNewbie, user_noble_level and userVipFlag all
 * request StretchedImageView, but each passes its own id, so each is a separate lookup.
 */
private inline val AndroidExtensionsBase.iv_official: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.iv_official, StretchedImageView::class.java)

public val Activity.iv_official: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_official


public val Fragment.iv_official: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_official


private inline val AndroidExtensionsBase.iv_coins_agent: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.iv_coins_agent, StretchedImageView::class.java)

/**
 * With no backing field, code that reads iv_coins_agent three times in one method makes three
 * findViewByIdCached calls; keeping the result in a local makes it one.
 */
public val Activity.iv_coins_agent: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_coins_agent


public val Fragment.iv_coins_agent: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_coins_agent


private inline val AndroidExtensionsBase.iv_newbie_room: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_newbie_room, ImageView::class.java)

/**
 * iv_newbie_room is requested and declared as plain ImageView, so callers see only ImageView's API
 * through this property.
 */
public val Activity.iv_newbie_room: ImageView
    get() = (this as AndroidExtensionsBase).iv_newbie_room


public val Fragment.iv_newbie_room: ImageView
    get() = (this as AndroidExtensionsBase).iv_newbie_room


private inline val AndroidExtensionsBase.iv_gift_game_acquire_new_user: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_gift_game_acquire_new_user, ImageView::class.java)

/**
 * After inlining, activity.iv_gift_game_acquire_new_user becomes findViewByIdCached(activity as
 * AndroidExtensionsBase, R_2.id.iv_gift_game_acquire_new_user, ImageView::class.java), so the cast
 * runs before the lookup.
 */
public val Activity.iv_gift_game_acquire_new_user: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_game_acquire_new_user


public val Fragment.iv_gift_game_acquire_new_user: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_game_acquire_new_user


private inline val AndroidExtensionsBase.iv_gift_pack: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_gift_pack, WebImageView::class.java)

/**
 * iv_gift_pack, iv_medal_l and iv_medal_guard are the WebImageView lookups in this file.
 */
public val Activity.iv_gift_pack: WebImageView
    get() = (this as AndroidExtensionsBase).iv_gift_pack


public val Fragment.iv_gift_pack: WebImageView
    get() = (this as AndroidExtensionsBase).iv_gift_pack


private inline val AndroidExtensionsBase.roleNewbie: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.roleNewbie, StretchedImageView::class.java)

public val Activity.roleNewbie: StretchedImageView
    get() = (this as AndroidExtensionsBase).roleNewbie


/**
 * The getter adds no lifecycle check of its own. Whether the view can be reached before the
 * fragment's view exists or after it is destroyed depends entirely on findViewByIdCached.
 */
public val Fragment.roleNewbie: StretchedImageView
    get() = (this as AndroidExtensionsBase).roleNewbie


private inline val AndroidExtensionsBase.iv_medal_l: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_medal_l, WebImageView::class.java)

public val Activity.iv_medal_l: WebImageView
    get() = (this as AndroidExtensionsBase).iv_medal_l


public val Fragment.iv_medal_l: WebImageView
    get() = (this as AndroidExtensionsBase).iv_medal_l


private inline val AndroidExtensionsBase.iv_medal_channel: ImageTextMedalView
    get() = findViewByIdCached(this, R_2.id.iv_medal_channel, ImageTextMedalView::class.java)

/**
 * iv_medal_channel is the only property here typed as ImageTextMedalView.
 */
public val Activity.iv_medal_channel: ImageTextMedalView
    get() = (this as AndroidExtensionsBase).iv_medal_channel


public val Fragment.iv_medal_channel: ImageTextMedalView
    get() = (this as AndroidExtensionsBase).iv_medal_channel


private inline val AndroidExtensionsBase.user_wealth_level: UserMedalView
    get() = findViewByIdCached(this, R_2.id.user_wealth_level, UserMedalView::class.java)

/**
 * user_wealth_level and user_charm_level share UserMedalView as their type but use different ids,
 * so each returns its own view.
 */
public val Activity.user_wealth_level: UserMedalView
    get() = (this as AndroidExtensionsBase).user_wealth_level


public val Fragment.user_wealth_level: UserMedalView
    get() = (this as AndroidExtensionsBase).user_wealth_level


private inline val AndroidExtensionsBase.user_charm_level: UserMedalView
    get() = findViewByIdCached(this, R_2.id.user_charm_level, UserMedalView::class.java)

public val Activity.user_charm_level: UserMedalView
    get() = (this as AndroidExtensionsBase).user_charm_level


public val Fragment.user_charm_level: UserMedalView
    get() = (this as AndroidExtensionsBase).user_charm_level


private inline val AndroidExtensionsBase.user_annual_benefits: AnnualRightsMedalView
    get() = findViewByIdCached(this, R_2.id.user_annual_benefits, AnnualRightsMedalView::class.java)

/**
 * user_annual_benefits is typed as AnnualRightsMedalView; its Activity and Fragment getters differ
 * only in the receiver they cast.
 */
public val Activity.user_annual_benefits: AnnualRightsMedalView
    get() = (this as AndroidExtensionsBase).user_annual_benefits


public val Fragment.user_annual_benefits: AnnualRightsMedalView
    get() = (this as AndroidExtensionsBase).user_annual_benefits


private inline val AndroidExtensionsBase.user_noble_level: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.user_noble_level, StretchedImageView::class.java)

public val Activity.user_noble_level: StretchedImageView
    get() = (this as AndroidExtensionsBase).user_noble_level


public val Fragment.user_noble_level: StretchedImageView
    get() = (this as AndroidExtensionsBase).user_noble_level


private inline val AndroidExtensionsBase.userVipFlag: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.userVipFlag, StretchedImageView::class.java)

public val Activity.userVipFlag: StretchedImageView
    get() = (this as AndroidExtensionsBase).userVipFlag


public val Fragment.userVipFlag: StretchedImageView
    get() = (this as AndroidExtensionsBase).userVipFlag


private inline val AndroidExtensionsBase.userIdBeautyAndNoble: UserIdBeautyAndNobleView
    get() = findViewByIdCached(this, R_2.id.userIdBeautyAndNoble, UserIdBeautyAndNobleView::class.java)

/**
 * UserIdBeautyAndNobleView is imported from a different package than most views here, but its id
 * is still taken from R_2.id, like every other property in this file.
 */
public val Activity.userIdBeautyAndNoble: UserIdBeautyAndNobleView
    get() = (this as AndroidExtensionsBase).userIdBeautyAndNoble


public val Fragment.userIdBeautyAndNoble: UserIdBeautyAndNobleView
    get() = (this as AndroidExtensionsBase).userIdBeautyAndNoble


private inline val AndroidExtensionsBase.family_label: FamilyLabelView
    get() = findViewByIdCached(this, R_2.id.family_label, FamilyLabelView::class.java)

/**
 * family_label returns a FamilyLabelView found by R_2.id.family_label through the owner's
 * AndroidExtensionsBase.
 */
public val Activity.family_label: FamilyLabelView
    get() = (this as AndroidExtensionsBase).family_label


public val Fragment.family_label: FamilyLabelView
    get() = (this as AndroidExtensionsBase).family_label


private inline val AndroidExtensionsBase.iv_medal: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_medal, ImageView::class.java)

/**
 * iv_medal, iv_medal_l, iv_medal_channel, iv_medal_guard and iv_medal_intimate have similar names
 * but use distinct ids and, in part, distinct types. Only iv_medal and iv_medal_intimate are plain
 * ImageView.
 */
public val Activity.iv_medal: ImageView
    get() = (this as AndroidExtensionsBase).iv_medal


public val Fragment.iv_medal: ImageView
    get() = (this as AndroidExtensionsBase).iv_medal


private inline val AndroidExtensionsBase.iv_medal_guard: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_medal_guard, WebImageView::class.java)

public val Activity.iv_medal_guard: WebImageView
    get() = (this as AndroidExtensionsBase).iv_medal_guard


public val Fragment.iv_medal_guard: WebImageView
    get() = (this as AndroidExtensionsBase).iv_medal_guard


private inline val AndroidExtensionsBase.iv_medal_intimate: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_medal_intimate, ImageView::class.java)

public val Activity.iv_medal_intimate: ImageView
    get() = (this as AndroidExtensionsBase).iv_medal_intimate


public val Fragment.iv_medal_intimate: ImageView
    get() = (this as AndroidExtensionsBase).iv_medal_intimate


private inline val AndroidExtensionsBase.arlvLabelView: AuctionRelationLabelView
    get() = findViewByIdCached(this, R_2.id.arlvLabelView, AuctionRelationLabelView::class.java)

/**
 * arlvLabelView is the only property typed as AuctionRelationLabelView.
 */
public val Activity.arlvLabelView: AuctionRelationLabelView
    get() = (this as AndroidExtensionsBase).arlvLabelView


public val Fragment.arlvLabelView: AuctionRelationLabelView
    get() = (this as AndroidExtensionsBase).arlvLabelView


private inline val AndroidExtensionsBase.clPrivateRoomNameplate: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clPrivateRoomNameplate, ConstraintLayout::class.java)

/**
 * clPrivateRoomNameplate is looked up as a ConstraintLayout. ivPrivateRoomBg, ivSmallIconSquare
 * and tvSettledInNameplate are each found by their own id from the receiver, not by searching
 * inside this container.
 */
public val Activity.clPrivateRoomNameplate: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clPrivateRoomNameplate


public val Fragment.clPrivateRoomNameplate: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clPrivateRoomNameplate


private inline val AndroidExtensionsBase.ivPrivateRoomBg: ImageView
    get() = findViewByIdCached(this, R_2.id.ivPrivateRoomBg, ImageView::class.java)

public val Activity.ivPrivateRoomBg: ImageView
    get() = (this as AndroidExtensionsBase).ivPrivateRoomBg


public val Fragment.ivPrivateRoomBg: ImageView
    get() = (this as AndroidExtensionsBase).ivPrivateRoomBg


private inline val AndroidExtensionsBase.ivSmallIconSquare: ImageView
    get() = findViewByIdCached(this, R_2.id.ivSmallIconSquare, ImageView::class.java)

public val Activity.ivSmallIconSquare: ImageView
    get() = (this as AndroidExtensionsBase).ivSmallIconSquare


public val Fragment.ivSmallIconSquare: ImageView
    get() = (this as AndroidExtensionsBase).ivSmallIconSquare


private inline val AndroidExtensionsBase.tvSettledInNameplate: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tvSettledInNameplate, FilletTextView::class.java)

/**
 * tvSettledInNameplate is the only text view in this file, requested as FilletTextView.
 */
public val Activity.tvSettledInNameplate: FilletTextView
    get() = (this as AndroidExtensionsBase).tvSettledInNameplate


public val Fragment.tvSettledInNameplate: FilletTextView
    get() = (this as AndroidExtensionsBase).tvSettledInNameplate


private inline val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
    get() = findViewByIdCached(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

/**
 * Adding another view follows the same pattern: one private inline lookup on
 * AndroidExtensionsBase, plus one cast-through getter each for Activity and Fragment, all using
 * the same name, id and type.
 */
public val Activity.user_nick_layout: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).user_nick_layout


public val Fragment.user_nick_layout: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).user_nick_layout
