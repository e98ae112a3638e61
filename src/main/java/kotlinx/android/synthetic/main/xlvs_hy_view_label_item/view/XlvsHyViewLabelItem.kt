/*
 * Gives typed access to the badges, medals, labels and nameplate views of a label item, one inline
 * extension property on View per id. Every getter hands the receiver, an id from the common biz
 * R_2 and a class to KaceViewUtils.findViewById and returns that class as a non-null type. No
 * state is kept here: reading the same property twice performs two lookups, so callers that touch
 * a view repeatedly can hold it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_label_item.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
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

/**
 * These ids come from com.cyvarel.live.roomsdk.common.biz.R_2, a different class from the room R_2
 * behind the ktv danmu accessors. The import decides which id a given name resolves to.
 */
public inline val View.view_padding: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_padding, View::class.java)

/**
 * Typed as the custom GenderLinearLayout, so callers reach its own members directly; if the layout
 * puts another class under this id, the class here has to change with it.
 */
public inline val View.gender_layout: GenderLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.gender_layout, GenderLinearLayout::class.java)

public inline val View.userGenderView: UserGenderView
    get() = KaceViewUtils.findViewById(this, R_2.id.userGenderView, UserGenderView::class.java)

/**
 * iv_fangzhu, iv_official and iv_coins_agent share StretchedImageView as their class but each
 * resolves its own id, so they are distinct views.
 */
public inline val View.iv_fangzhu: StretchedImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_fangzhu, StretchedImageView::class.java)

public inline val View.iv_official: StretchedImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_official, StretchedImageView::class.java)

public inline val View.iv_coins_agent: StretchedImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_coins_agent, StretchedImageView::class.java)

public inline val View.iv_newbie_room: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_newbie_room, ImageView::class.java)

public inline val View.iv_gift_game_acquire_new_user: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift_game_acquire_new_user,
            ImageView::class.java)

/**
 * The class argument alone fixes the returned type, which is why neighbouring icons come back as
 * WebImageView, ImageView or StretchedImageView.
 */
public inline val View.iv_gift_pack: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift_pack, WebImageView::class.java)

public inline val View.roleNewbie: StretchedImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.roleNewbie, StretchedImageView::class.java)

public inline val View.iv_medal_l: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_medal_l, WebImageView::class.java)

public inline val View.iv_medal_channel: ImageTextMedalView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_medal_channel, ImageTextMedalView::class.java)

/**
 * user_wealth_level and user_charm_level return the same UserMedalView class from different ids,
 * so setting one leaves the other untouched.
 */
public inline val View.user_wealth_level: UserMedalView
    get() = KaceViewUtils.findViewById(this, R_2.id.user_wealth_level, UserMedalView::class.java)

public inline val View.user_charm_level: UserMedalView
    get() = KaceViewUtils.findViewById(this, R_2.id.user_charm_level, UserMedalView::class.java)

public inline val View.user_annual_benefits: AnnualRightsMedalView
    get() = KaceViewUtils.findViewById(this, R_2.id.user_annual_benefits,
            AnnualRightsMedalView::class.java)

public inline val View.user_noble_level: StretchedImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.user_noble_level, StretchedImageView::class.java)

public inline val View.userVipFlag: StretchedImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.userVipFlag, StretchedImageView::class.java)

/**
 * This view class comes from a label package under the same common biz package that supplies R_2.
 */
public inline val View.userIdBeautyAndNoble: UserIdBeautyAndNobleView
    get() = KaceViewUtils.findViewById(this, R_2.id.userIdBeautyAndNoble,
            UserIdBeautyAndNobleView::class.java)

public inline val View.family_label: FamilyLabelView
    get() = KaceViewUtils.findViewById(this, R_2.id.family_label, FamilyLabelView::class.java)

/**
 * iv_medal, iv_medal_guard and iv_medal_intimate are three ids with different classes; only
 * iv_medal_guard returns a WebImageView.
 */
public inline val View.iv_medal: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_medal, ImageView::class.java)

public inline val View.iv_medal_guard: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_medal_guard, WebImageView::class.java)

public inline val View.iv_medal_intimate: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_medal_intimate, ImageView::class.java)

public inline val View.arlvLabelView: AuctionRelationLabelView
    get() = KaceViewUtils.findViewById(this, R_2.id.arlvLabelView, AuctionRelationLabelView::class.java)

/**
 * Returns only the ConstraintLayout; the views whose names follow it below are reached through
 * their own properties, each a separate lookup from the same receiver.
 */
public inline val View.clPrivateRoomNameplate: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clPrivateRoomNameplate, ConstraintLayout::class.java)

public inline val View.ivPrivateRoomBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivPrivateRoomBg, ImageView::class.java)

public inline val View.ivSmallIconSquare: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivSmallIconSquare, ImageView::class.java)

public inline val View.tvSettledInNameplate: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSettledInNameplate, FilletTextView::class.java)

/**
 * As with every accessor here, the search starts from the receiver passed as this, so the choice
 * of receiver decides which hierarchy is searched for this id.
 */
public inline val View.user_nick_layout: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)
