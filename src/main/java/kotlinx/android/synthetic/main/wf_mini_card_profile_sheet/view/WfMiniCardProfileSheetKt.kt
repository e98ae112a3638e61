/*
 * Adds typed extension properties on View for the views of one layout, each taking its id from the
 * R_2.id table and passing it to KaceViewUtils.findViewById with the receiver and the declared
 * class. No property caches or stores state: each read runs the lookup again from the view it is
 * called on, so callers that touch one child repeatedly can keep the result in a local. Java
 * callers see them as static getters on WfMiniCardProfileSheetKt.
 */
@file:JvmName("WfMiniCardProfileSheetKt")

package kotlinx.android.synthetic.main.wf_mini_card_profile_sheet.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillEntryView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Typed as plain View, so only View members such as visibility and alpha are reachable without a
 * cast; the same holds for the other View-typed ids below.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.view_navigation_bar_background: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_navigation_bar_background, View::class.java)

/**
 * layout_sheet_dialog is a ScrollView, so scrolling the content goes through this property's
 * ScrollView methods such as scrollTo.
 */
public val View.layout_sheet_dialog: ScrollView
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ScrollView::class.java)

public val View.layout_top_frame: RatioLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_top_frame, RatioLayout::class.java)

public val View.wiv_top_frame: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_top_frame, WebImageView::class.java)

public val View.viewTopAnchor: View
    get() = KaceViewUtils.findViewById(this, R_2.id.viewTopAnchor, View::class.java)

/**
 * layout_round_corner_bg is a FilletTextView while layout_normal_bg is a plain View, so only the
 * first exposes FilletTextView methods.
 */
public val View.layout_round_corner_bg: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_round_corner_bg, FilletTextView::class.java)

public val View.layout_normal_bg: View
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_normal_bg, View::class.java)

public val View.win_user_info_top_left: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.win_user_info_top_left, WebImageView::class.java)

/**
 * Returns the Guideline helper object under this id, typed so its ConstraintLayout-specific
 * setters can be called directly.
 */
public val View.guideLine: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guideLine, Guideline::class.java)

public val View.win_user_info_top_right: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.win_user_info_top_right, WebImageView::class.java)

public val View.wiv_user_info_bg: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_user_info_bg, WebImageView::class.java)

public val View.ll_user_info_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_user_info_content, LinearLayout::class.java)

/**
 * The name has a tv prefix, but the declared and requested class is UserGradeTextLayout, so
 * callers get that type, not a TextView.
 */
public val View.tv_username: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_username, UserGradeTextLayout::class.java)

public val View.genderLinearLayout: GenderLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.genderLinearLayout, GenderLinearLayout::class.java)

public val View.iv_host: StretchedImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_host, StretchedImageView::class.java)

/**
 * iv_host and iv_fangzhu share the StretchedImageView type but use separate ids, so each is shown
 * or hidden on its own.
 */
public val View.iv_fangzhu: StretchedImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_fangzhu, StretchedImageView::class.java)

public val View.tv_original_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_original_name, TextView::class.java)

public val View.userTags: LabelView
    get() = KaceViewUtils.findViewById(this, R_2.id.userTags, LabelView::class.java)

/**
 * This id and userIdViewNormal further down both return UserIDView; they are distinct ids, so
 * updating one leaves the other unchanged.
 */
public val View.user_id_view: UserIDView
    get() = KaceViewUtils.findViewById(this, R_2.id.user_id_view, UserIDView::class.java)

public val View.miniCardMyHonor: View
    get() = KaceViewUtils.findViewById(this, R_2.id.miniCardMyHonor, View::class.java)

public val View.fl_relation_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_relation_container, FrameLayout::class.java)

/**
 * vp_relation and vp_ring_cp_relation are separate ViewPager2 instances under distinct ids, each
 * needing its own adapter to show pages.
 */
public val View.vp_relation: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.vp_relation, ViewPager2::class.java)

public val View.vp_ring_cp_relation: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.vp_ring_cp_relation, ViewPager2::class.java)

public val View.auctionRelation: View
    get() = KaceViewUtils.findViewById(this, R_2.id.auctionRelation, View::class.java)

public val View.profile_skills: ProfileSkillEntryView
    get() = KaceViewUtils.findViewById(this, R_2.id.profile_skills, ProfileSkillEntryView::class.java)

/**
 * The accessors from here down pair each LinearLayout (llFollow, llChat, llSendGift, llAtYou) with
 * a TextView of matching name; they resolve separate ids, so the row and its label are reached
 * through different properties.
 */
public val View.line_option_1: View
    get() = KaceViewUtils.findViewById(this, R_2.id.line_option_1, View::class.java)

public val View.layout_option_1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_option_1, LinearLayout::class.java)

public val View.llFollow: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llFollow, LinearLayout::class.java)

public val View.tv_follow: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_follow, TextView::class.java)

public val View.view_line1: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_line1, View::class.java)

public val View.llChat: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llChat, LinearLayout::class.java)

public val View.tv_chat: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_chat, TextView::class.java)

public val View.view_line2: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_line2, View::class.java)

public val View.llSendGift: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llSendGift, LinearLayout::class.java)

public val View.tv_send_gift: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_send_gift, TextView::class.java)

public val View.view_line3: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_line3, View::class.java)

public val View.llAtYou: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llAtYou, LinearLayout::class.java)

public val View.tv_at_you: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_at_you, TextView::class.java)

public val View.line_option_2: View
    get() = KaceViewUtils.findViewById(this, R_2.id.line_option_2, View::class.java)

public val View.guide_line_avatar: View
    get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_avatar, View::class.java)

public val View.ivBgStyle3: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBgStyle3, ImageView::class.java)

public val View.fl_avatar: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_avatar, FrameLayout::class.java)

public val View.circle_frame: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.circle_frame, FilletTextView::class.java)

/**
 * iv_avatar returns LiveAvatarView, while wiv_avatar_ext just below is a plain ImageView even
 * though its prefix matches the WebImageView accessors, so WebImageView methods are not available
 * on it.
 */
public val View.iv_avatar: LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar, LiveAvatarView::class.java)

public val View.wiv_avatar_ext: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_avatar_ext, ImageView::class.java)

public val View.tv_cancel_heart: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_cancel_heart, TextView::class.java)

public val View.ivOpMore: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOpMore, ImageView::class.java)

public val View.userIdViewNormal: UserIDView
    get() = KaceViewUtils.findViewById(this, R_2.id.userIdViewNormal, UserIDView::class.java)

/**
 * Adding a view to the layout needs a new property of this form, with its R_2.id constant and a
 * class matching the view's real type.
 */
public val View.tvOpManager: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOpManager, TextView::class.java)
