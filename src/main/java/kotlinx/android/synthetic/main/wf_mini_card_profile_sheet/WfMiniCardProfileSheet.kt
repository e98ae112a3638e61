/*
 * Exposes each view of the mini-card profile sheet layout as a typed, read-only extension property
 * on Fragment and Activity. Every view follows one pattern: a private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, an id from R_2.id and the Java
 * class the caller expects, and two public wrappers cast a Fragment or an Activity to
 * AndroidExtensionsBase and read that getter. The file holds no state of its own; whatever the
 * lookup keeps belongs to the AndroidExtensionsBase object passed as the first argument. Reading
 * any wrapper requires the host to implement AndroidExtensionsBase, since the cast is unchecked.
 */
package kotlinx.android.synthetic.main.wf_mini_card_profile_sheet

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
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
 * 用户资料卡
 */

private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The `as` cast is checked only at run time, so a Fragment that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException the first time this property
 * is read.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The Activity wrapper routes to the same private getter as the Fragment one, so both hosts
 * resolve the view with identical id and class arguments; only the receiver's own
 * AndroidExtensionsBase implementation differs.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Because the getter is private and inline, its body is copied into each wrapper below, and
 * nothing outside this file can call it; adding a view means writing this getter plus both
 * wrappers.
 */
private inline val AndroidExtensionsBase.view_navigation_bar_background: View
    get() = findViewByIdCached(this, R_2.id.view_navigation_bar_background, View::class.java)

/**
 * Same cast rule as every Fragment wrapper: the receiver must implement AndroidExtensionsBase or
 * the read throws ClassCastException.
 */
val Fragment.view_navigation_bar_background: View
    get() = (this as AndroidExtensionsBase).view_navigation_bar_background

val Activity.view_navigation_bar_background: View
    get() = (this as AndroidExtensionsBase).view_navigation_bar_background

/**
 * The ScrollView class literal must agree with the declared property type; if the layout's element
 * changes type, both the type and the literal have to change together.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ScrollView
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ScrollView::class.java)

val Fragment.layout_sheet_dialog: ScrollView
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Activity.layout_sheet_dialog: ScrollView
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * Requested as RatioLayout from the app's fillet widget package; the getter only fetches the view
 * and sets no ratio or other property.
 */
private inline val AndroidExtensionsBase.layout_top_frame: RatioLayout
    get() = findViewByIdCached(this, R_2.id.layout_top_frame, RatioLayout::class.java)

val Fragment.layout_top_frame: RatioLayout
    get() = (this as AndroidExtensionsBase).layout_top_frame

val Activity.layout_top_frame: RatioLayout
    get() = (this as AndroidExtensionsBase).layout_top_frame

/**
 * Four ids in this file request WebImageView: this one, win_user_info_top_left,
 * win_user_info_top_right and wiv_user_info_bg. Each is a separate id with its own lookup.
 */
private inline val AndroidExtensionsBase.wiv_top_frame: WebImageView
    get() = findViewByIdCached(this, R_2.id.wiv_top_frame, WebImageView::class.java)

val Fragment.wiv_top_frame: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_top_frame

val Activity.wiv_top_frame: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_top_frame

/**
 * Typed as plain View, so callers get only View methods and must cast themselves if they need a
 * subclass.
 */
private inline val AndroidExtensionsBase.viewTopAnchor: View
    get() = findViewByIdCached(this, R_2.id.viewTopAnchor, View::class.java)

val Fragment.viewTopAnchor: View
    get() = (this as AndroidExtensionsBase).viewTopAnchor

val Activity.viewTopAnchor: View
    get() = (this as AndroidExtensionsBase).viewTopAnchor

/**
 * Requested as FilletTextView, the same class that circle_frame passes further down. Both are
 * distinct ids resolved independently.
 */
private inline val AndroidExtensionsBase.layout_round_corner_bg: FilletTextView
    get() = findViewByIdCached(this, R_2.id.layout_round_corner_bg, FilletTextView::class.java)

val Fragment.layout_round_corner_bg: FilletTextView
    get() = (this as AndroidExtensionsBase).layout_round_corner_bg

val Activity.layout_round_corner_bg: FilletTextView
    get() = (this as AndroidExtensionsBase).layout_round_corner_bg

/**
 * Plain View again. The property type and the class literal match here, as they do for every
 * getter in the file.
 */
private inline val AndroidExtensionsBase.layout_normal_bg: View
    get() = findViewByIdCached(this, R_2.id.layout_normal_bg, View::class.java)

val Fragment.layout_normal_bg: View
    get() = (this as AndroidExtensionsBase).layout_normal_bg

val Activity.layout_normal_bg: View
    get() = (this as AndroidExtensionsBase).layout_normal_bg

/**
 * The class argument determines the declared return type. It is WebImageView here, just as in the
 * wrapper pair for win_user_info_top_right.
 */
private inline val AndroidExtensionsBase.win_user_info_top_left: WebImageView
    get() = findViewByIdCached(this, R_2.id.win_user_info_top_left, WebImageView::class.java)

val Fragment.win_user_info_top_left: WebImageView
    get() = (this as AndroidExtensionsBase).win_user_info_top_left

val Activity.win_user_info_top_left: WebImageView
    get() = (this as AndroidExtensionsBase).win_user_info_top_left

/**
 * Requested as ConstraintLayout's Guideline, whereas guide_line_avatar below is typed only as
 * View. Code that needs Guideline methods must read this property, not that one.
 */
private inline val AndroidExtensionsBase.guideLine: Guideline
    get() = findViewByIdCached(this, R_2.id.guideLine, Guideline::class.java)

val Fragment.guideLine: Guideline
    get() = (this as AndroidExtensionsBase).guideLine

val Activity.guideLine: Guideline
    get() = (this as AndroidExtensionsBase).guideLine

private inline val AndroidExtensionsBase.win_user_info_top_right: WebImageView
    get() = findViewByIdCached(this, R_2.id.win_user_info_top_right, WebImageView::class.java)

val Fragment.win_user_info_top_right: WebImageView
    get() = (this as AndroidExtensionsBase).win_user_info_top_right

val Activity.win_user_info_top_right: WebImageView
    get() = (this as AndroidExtensionsBase).win_user_info_top_right

/**
 * The third WebImageView in the user-info area, with its own id and its own lookup.
 */
private inline val AndroidExtensionsBase.wiv_user_info_bg: WebImageView
    get() = findViewByIdCached(this, R_2.id.wiv_user_info_bg, WebImageView::class.java)

val Fragment.wiv_user_info_bg: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_user_info_bg

val Activity.wiv_user_info_bg: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_user_info_bg

/**
 * LinearLayout from android.widget. Callers that add or remove children work on the instance this
 * getter returns.
 */
private inline val AndroidExtensionsBase.ll_user_info_content: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_user_info_content, LinearLayout::class.java)

val Fragment.ll_user_info_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_user_info_content

val Activity.ll_user_info_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_user_info_content

/**
 * Despite the tv_ prefix, the class literal asks for UserGradeTextLayout, and that is the type
 * callers receive, not TextView.
 */
private inline val AndroidExtensionsBase.tv_username: UserGradeTextLayout
    get() = findViewByIdCached(this, R_2.id.tv_username, UserGradeTextLayout::class.java)

val Fragment.tv_username: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_username

val Activity.tv_username: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_username

/**
 * GenderLinearLayout comes from the base widget user package. It is fetched by class like the
 * other views, with no extra setup.
 */
private inline val AndroidExtensionsBase.genderLinearLayout: GenderLinearLayout
    get() = findViewByIdCached(this, R_2.id.genderLinearLayout, GenderLinearLayout::class.java)

val Fragment.genderLinearLayout: GenderLinearLayout
    get() = (this as AndroidExtensionsBase).genderLinearLayout

val Activity.genderLinearLayout: GenderLinearLayout
    get() = (this as AndroidExtensionsBase).genderLinearLayout

/**
 * iv_host and iv_fangzhu both request StretchedImageView under separate ids, so the two wrapper
 * pairs can be changed independently.
 */
private inline val AndroidExtensionsBase.iv_host: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.iv_host, StretchedImageView::class.java)

val Fragment.iv_host: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_host

val Activity.iv_host: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_host

/**
 * Second StretchedImageView getter; its id is R_2.id.iv_fangzhu, used as it stands.
 */
private inline val AndroidExtensionsBase.iv_fangzhu: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.iv_fangzhu, StretchedImageView::class.java)

val Fragment.iv_fangzhu: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_fangzhu

val Activity.iv_fangzhu: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_fangzhu

/**
 * Plain TextView, unlike tv_username above, which returns a custom layout type despite the same
 * prefix.
 */
private inline val AndroidExtensionsBase.tv_original_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_original_name, TextView::class.java)

val Fragment.tv_original_name: TextView
    get() = (this as AndroidExtensionsBase).tv_original_name

val Activity.tv_original_name: TextView
    get() = (this as AndroidExtensionsBase).tv_original_name

/**
 * LabelView is imported from the roomsdk common label package. This getter only returns it and
 * does not set any content.
 */
private inline val AndroidExtensionsBase.userTags: LabelView
    get() = findViewByIdCached(this, R_2.id.userTags, LabelView::class.java)

val Fragment.userTags: LabelView
    get() = (this as AndroidExtensionsBase).userTags

val Activity.userTags: LabelView
    get() = (this as AndroidExtensionsBase).userTags

/**
 * user_id_view and userIdViewNormal further down both request UserIDView but under two different
 * ids. Each wrapper reaches only its own view.
 */
private inline val AndroidExtensionsBase.user_id_view: UserIDView
    get() = findViewByIdCached(this, R_2.id.user_id_view, UserIDView::class.java)

val Fragment.user_id_view: UserIDView
    get() = (this as AndroidExtensionsBase).user_id_view

val Activity.user_id_view: UserIDView
    get() = (this as AndroidExtensionsBase).user_id_view

/**
 * Typed as View, so callers of miniCardMyHonor see only View methods.
 */
private inline val AndroidExtensionsBase.miniCardMyHonor: View
    get() = findViewByIdCached(this, R_2.id.miniCardMyHonor, View::class.java)

val Fragment.miniCardMyHonor: View
    get() = (this as AndroidExtensionsBase).miniCardMyHonor

val Activity.miniCardMyHonor: View
    get() = (this as AndroidExtensionsBase).miniCardMyHonor

/**
 * FrameLayout container. Children attached to it by callers live in the instance this getter
 * returns.
 */
private inline val AndroidExtensionsBase.fl_relation_container: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_relation_container, FrameLayout::class.java)

val Fragment.fl_relation_container: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_relation_container

val Activity.fl_relation_container: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_relation_container

/**
 * vp_relation and vp_ring_cp_relation are both requested as ViewPager2. The getters return the
 * pager without attaching an adapter or callbacks.
 */
private inline val AndroidExtensionsBase.vp_relation: ViewPager2
    get() = findViewByIdCached(this, R_2.id.vp_relation, ViewPager2::class.java)

val Fragment.vp_relation: ViewPager2
    get() = (this as AndroidExtensionsBase).vp_relation

val Activity.vp_relation: ViewPager2
    get() = (this as AndroidExtensionsBase).vp_relation

/**
 * Separate id from vp_relation, so the two pagers are looked up and configured independently.
 */
private inline val AndroidExtensionsBase.vp_ring_cp_relation: ViewPager2
    get() = findViewByIdCached(this, R_2.id.vp_ring_cp_relation, ViewPager2::class.java)

val Fragment.vp_ring_cp_relation: ViewPager2
    get() = (this as AndroidExtensionsBase).vp_ring_cp_relation

val Activity.vp_ring_cp_relation: ViewPager2
    get() = (this as AndroidExtensionsBase).vp_ring_cp_relation

/**
 * Plain View under the auctionRelation id.
 */
private inline val AndroidExtensionsBase.auctionRelation: View
    get() = findViewByIdCached(this, R_2.id.auctionRelation, View::class.java)

val Fragment.auctionRelation: View
    get() = (this as AndroidExtensionsBase).auctionRelation

val Activity.auctionRelation: View
    get() = (this as AndroidExtensionsBase).auctionRelation

/**
 * ProfileSkillEntryView comes from the roomsdk profile-skill package. It is requested by its exact
 * class, so the layout element must be that class or a subclass.
 */
private inline val AndroidExtensionsBase.profile_skills: ProfileSkillEntryView
    get() = findViewByIdCached(this, R_2.id.profile_skills, ProfileSkillEntryView::class.java)

val Fragment.profile_skills: ProfileSkillEntryView
    get() = (this as AndroidExtensionsBase).profile_skills

val Activity.profile_skills: ProfileSkillEntryView
    get() = (this as AndroidExtensionsBase).profile_skills

/**
 * line_option_1 and line_option_2 are both plain Views with distinct ids.
 */
private inline val AndroidExtensionsBase.line_option_1: View
    get() = findViewByIdCached(this, R_2.id.line_option_1, View::class.java)

val Fragment.line_option_1: View
    get() = (this as AndroidExtensionsBase).line_option_1

val Activity.line_option_1: View
    get() = (this as AndroidExtensionsBase).line_option_1

/**
 * layout_option_1 is a LinearLayout; the wrappers below expose it under the same name to both
 * hosts.
 */
private inline val AndroidExtensionsBase.layout_option_1: LinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_option_1, LinearLayout::class.java)

val Fragment.layout_option_1: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_option_1

val Activity.layout_option_1: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_option_1

/**
 * llFollow, llChat, llSendGift and llAtYou each pair a LinearLayout with a TextView that has its
 * own id (tv_follow, tv_chat, tv_send_gift, tv_at_you). The container and its text are resolved in
 * two separate lookups.
 */
private inline val AndroidExtensionsBase.llFollow: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llFollow, LinearLayout::class.java)

val Fragment.llFollow: LinearLayout
    get() = (this as AndroidExtensionsBase).llFollow

val Activity.llFollow: LinearLayout
    get() = (this as AndroidExtensionsBase).llFollow

/**
 * TextView paired with llFollow above; reading one of the pair does not resolve the other.
 */
private inline val AndroidExtensionsBase.tv_follow: TextView
    get() = findViewByIdCached(this, R_2.id.tv_follow, TextView::class.java)

val Fragment.tv_follow: TextView
    get() = (this as AndroidExtensionsBase).tv_follow

val Activity.tv_follow: TextView
    get() = (this as AndroidExtensionsBase).tv_follow

/**
 * view_line1, view_line2 and view_line3 are plain Views, each with its own id.
 */
private inline val AndroidExtensionsBase.view_line1: View
    get() = findViewByIdCached(this, R_2.id.view_line1, View::class.java)

val Fragment.view_line1: View
    get() = (this as AndroidExtensionsBase).view_line1

val Activity.view_line1: View
    get() = (this as AndroidExtensionsBase).view_line1

private inline val AndroidExtensionsBase.llChat: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llChat, LinearLayout::class.java)

val Fragment.llChat: LinearLayout
    get() = (this as AndroidExtensionsBase).llChat

val Activity.llChat: LinearLayout
    get() = (this as AndroidExtensionsBase).llChat

/**
 * TextView paired with llChat, fetched independently of its container.
 */
private inline val AndroidExtensionsBase.tv_chat: TextView
    get() = findViewByIdCached(this, R_2.id.tv_chat, TextView::class.java)

val Fragment.tv_chat: TextView
    get() = (this as AndroidExtensionsBase).tv_chat

val Activity.tv_chat: TextView
    get() = (this as AndroidExtensionsBase).tv_chat

private inline val AndroidExtensionsBase.view_line2: View
    get() = findViewByIdCached(this, R_2.id.view_line2, View::class.java)

val Fragment.view_line2: View
    get() = (this as AndroidExtensionsBase).view_line2

val Activity.view_line2: View
    get() = (this as AndroidExtensionsBase).view_line2

private inline val AndroidExtensionsBase.llSendGift: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llSendGift, LinearLayout::class.java)

val Fragment.llSendGift: LinearLayout
    get() = (this as AndroidExtensionsBase).llSendGift

val Activity.llSendGift: LinearLayout
    get() = (this as AndroidExtensionsBase).llSendGift

/**
 * TextView paired with llSendGift.
 */
private inline val AndroidExtensionsBase.tv_send_gift: TextView
    get() = findViewByIdCached(this, R_2.id.tv_send_gift, TextView::class.java)

val Fragment.tv_send_gift: TextView
    get() = (this as AndroidExtensionsBase).tv_send_gift

val Activity.tv_send_gift: TextView
    get() = (this as AndroidExtensionsBase).tv_send_gift

private inline val AndroidExtensionsBase.view_line3: View
    get() = findViewByIdCached(this, R_2.id.view_line3, View::class.java)

val Fragment.view_line3: View
    get() = (this as AndroidExtensionsBase).view_line3

val Activity.view_line3: View
    get() = (this as AndroidExtensionsBase).view_line3

private inline val AndroidExtensionsBase.llAtYou: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llAtYou, LinearLayout::class.java)

val Fragment.llAtYou: LinearLayout
    get() = (this as AndroidExtensionsBase).llAtYou

val Activity.llAtYou: LinearLayout
    get() = (this as AndroidExtensionsBase).llAtYou

/**
 * TextView paired with llAtYou.
 */
private inline val AndroidExtensionsBase.tv_at_you: TextView
    get() = findViewByIdCached(this, R_2.id.tv_at_you, TextView::class.java)

val Fragment.tv_at_you: TextView
    get() = (this as AndroidExtensionsBase).tv_at_you

val Activity.tv_at_you: TextView
    get() = (this as AndroidExtensionsBase).tv_at_you

private inline val AndroidExtensionsBase.line_option_2: View
    get() = findViewByIdCached(this, R_2.id.line_option_2, View::class.java)

val Fragment.line_option_2: View
    get() = (this as AndroidExtensionsBase).line_option_2

val Activity.line_option_2: View
    get() = (this as AndroidExtensionsBase).line_option_2

/**
 * Typed as View, not Guideline, so callers can't reach guideline-specific methods through this
 * property without casting.
 */
private inline val AndroidExtensionsBase.guide_line_avatar: View
    get() = findViewByIdCached(this, R_2.id.guide_line_avatar, View::class.java)

val Fragment.guide_line_avatar: View
    get() = (this as AndroidExtensionsBase).guide_line_avatar

val Activity.guide_line_avatar: View
    get() = (this as AndroidExtensionsBase).guide_line_avatar

/**
 * Standard ImageView, requested with ImageView::class.java.
 */
private inline val AndroidExtensionsBase.ivBgStyle3: ImageView
    get() = findViewByIdCached(this, R_2.id.ivBgStyle3, ImageView::class.java)

val Fragment.ivBgStyle3: ImageView
    get() = (this as AndroidExtensionsBase).ivBgStyle3

val Activity.ivBgStyle3: ImageView
    get() = (this as AndroidExtensionsBase).ivBgStyle3

/**
 * FrameLayout under fl_avatar. circle_frame, iv_avatar and wiv_avatar_ext are fetched by their own
 * ids, not through this container.
 */
private inline val AndroidExtensionsBase.fl_avatar: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_avatar, FrameLayout::class.java)

val Fragment.fl_avatar: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_avatar

val Activity.fl_avatar: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_avatar

/**
 * FilletTextView again, matching the class used for layout_round_corner_bg.
 */
private inline val AndroidExtensionsBase.circle_frame: FilletTextView
    get() = findViewByIdCached(this, R_2.id.circle_frame, FilletTextView::class.java)

val Fragment.circle_frame: FilletTextView
    get() = (this as AndroidExtensionsBase).circle_frame

val Activity.circle_frame: FilletTextView
    get() = (this as AndroidExtensionsBase).circle_frame

/**
 * LiveAvatarView comes from the base biz widget package. It is the only getter in the file that
 * requests this class.
 */
private inline val AndroidExtensionsBase.iv_avatar: LiveAvatarView
    get() = findViewByIdCached(this, R_2.id.iv_avatar, LiveAvatarView::class.java)

val Fragment.iv_avatar: LiveAvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

val Activity.iv_avatar: LiveAvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

/**
 * Although the name starts with wiv_, the class literal is ImageView, so callers receive an
 * ImageView, not a WebImageView.
 */
private inline val AndroidExtensionsBase.wiv_avatar_ext: ImageView
    get() = findViewByIdCached(this, R_2.id.wiv_avatar_ext, ImageView::class.java)

val Fragment.wiv_avatar_ext: ImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar_ext

val Activity.wiv_avatar_ext: ImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar_ext

/**
 * Plain TextView under tv_cancel_heart.
 */
private inline val AndroidExtensionsBase.tv_cancel_heart: TextView
    get() = findViewByIdCached(this, R_2.id.tv_cancel_heart, TextView::class.java)

val Fragment.tv_cancel_heart: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel_heart

val Activity.tv_cancel_heart: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel_heart

/**
 * ImageView under ivOpMore; callers get only ImageView methods.
 */
private inline val AndroidExtensionsBase.ivOpMore: ImageView
    get() = findViewByIdCached(this, R_2.id.ivOpMore, ImageView::class.java)

val Fragment.ivOpMore: ImageView
    get() = (this as AndroidExtensionsBase).ivOpMore

val Activity.ivOpMore: ImageView
    get() = (this as AndroidExtensionsBase).ivOpMore

/**
 * Second UserIDView getter, separate from user_id_view, so each wrapper reaches a different view
 * instance.
 */
private inline val AndroidExtensionsBase.userIdViewNormal: UserIDView
    get() = findViewByIdCached(this, R_2.id.userIdViewNormal, UserIDView::class.java)

val Fragment.userIdViewNormal: UserIDView
    get() = (this as AndroidExtensionsBase).userIdViewNormal

val Activity.userIdViewNormal: UserIDView
    get() = (this as AndroidExtensionsBase).userIdViewNormal

/**
 * Last getter in the file: a TextView under tvOpManager, following the same
 * private-getter-plus-two-wrappers pattern as the rest.
 */
private inline val AndroidExtensionsBase.tvOpManager: TextView
    get() = findViewByIdCached(this, R_2.id.tvOpManager, TextView::class.java)

val Fragment.tvOpManager: TextView
    get() = (this as AndroidExtensionsBase).tvOpManager

/**
 * Activity wrapper for tvOpManager. It has the same cast requirement as every other Activity
 * wrapper in this file.
 */
val Activity.tvOpManager: TextView
    get() = (this as AndroidExtensionsBase).tvOpManager
