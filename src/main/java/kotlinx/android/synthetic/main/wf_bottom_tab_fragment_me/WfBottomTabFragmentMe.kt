/*
 * Provides typed view lookups keyed by R.id values for Activity and Fragment receivers. Each id
 * gets one file-private inline extension on AndroidExtensionsBase that calls findViewByIdCached
 * with the receiver, the id and the expected Java class. Two public extensions then cast an
 * Activity or a Fragment to AndroidExtensionsBase and read that private property. No state is held
 * in this file, so any reuse of earlier results is up to findViewByIdCached. The cast is a
 * precondition for every public accessor: a receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.wf_bottom_tab_fragment_me

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.me.view.TabMeAnnualRechargeView
import com.cyvarel.live.app.biz.me.view.TabMePlayerItemView
import com.cyvarel.live.app.biz.me.view.TabMeTopInfoItemView
import com.cyvarel.live.app.infra.widget.MenuItemView
import com.cyvarel.live.app.infra.widget.MenuItemView4
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomBubbleView
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * A getter-only val has no backing field, so this runs on every read. Being inline, its body is
 * copied into the two public getters below, so a change to the id or class here reaches both. The
 * Class argument is what ties the lookup to the declared ImageView type, so the two should be
 * edited together.
 */
private inline val AndroidExtensionsBase.view_bg_my_tab: ImageView
    get() = findViewByIdCached(this, R.id.view_bg_my_tab, ImageView::class.java)

/**
 * Casts the Activity object itself, not its window or content view, to AndroidExtensionsBase. An
 * Activity that does not implement it fails with ClassCastException here rather than yielding
 * null.
 */
val Activity.view_bg_my_tab: ImageView
    get() = (this as AndroidExtensionsBase).view_bg_my_tab

/**
 * Same contract for a Fragment: the Fragment object is cast, so the fragment class itself must
 * implement AndroidExtensionsBase. Lookup then goes through whatever findViewByIdCached does with
 * that receiver.
 */
val androidx.fragment.app.Fragment.view_bg_my_tab: ImageView
    get() = (this as AndroidExtensionsBase).view_bg_my_tab

/**
 * The androidx.core NestedScrollView type is written in full because it is not among the imports.
 * The same holds for ConstraintLayout and AppCompatImageView further down. A caller gets scroll
 * methods such as scrollTo without casting.
 */
private inline val AndroidExtensionsBase.scrollView: androidx.core.widget.NestedScrollView
    get() = findViewByIdCached(this, R.id.scrollView, androidx.core.widget.NestedScrollView::class.java)

val Activity.scrollView: androidx.core.widget.NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

val androidx.fragment.app.Fragment.scrollView: androidx.core.widget.NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * Returns AppCompatImageView, a subclass of ImageView, so callers can use it wherever an ImageView
 * is expected. The class passed must name the narrower AppCompat type, since that is what the
 * property declares.
 */
private inline val AndroidExtensionsBase.iv_me_to_user: androidx.appcompat.widget.AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_me_to_user, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.iv_me_to_user: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_me_to_user

val androidx.fragment.app.Fragment.iv_me_to_user: androidx.appcompat.widget.AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_me_to_user

/**
 * Typed as LinearLayout, so callers can add, remove or reorder children through ViewGroup methods
 * without a further cast.
 */
private inline val AndroidExtensionsBase.ll_content: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_content, LinearLayout::class.java)

val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

val androidx.fragment.app.Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

/**
 * Typed as the androidx ConstraintLayout, so a ConstraintSet can be applied to the result
 * directly. This is the plain class, unlike the FilletConstraintLayout used by cl_header and
 * cl_game.
 */
private inline val AndroidExtensionsBase.clUserInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.clUserInfo, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.clUserInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clUserInfo

val androidx.fragment.app.Fragment.clUserInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clUserInfo

/**
 * Typed as FrameLayout, whose children stack in add order. A view added later draws above the ones
 * added earlier.
 */
private inline val AndroidExtensionsBase.fl_header: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_header, FrameLayout::class.java)

val Activity.fl_header: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_header

val androidx.fragment.app.Fragment.fl_header: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_header

/**
 * Returns the project's AvatarExtView type directly, so its own members are reachable without
 * casting. The id and this class must change together.
 */
private inline val AndroidExtensionsBase.wiv_cover: AvatarExtView
    get() = findViewByIdCached(this, R.id.wiv_cover, AvatarExtView::class.java)

val Activity.wiv_cover: AvatarExtView
    get() = (this as AndroidExtensionsBase).wiv_cover

val androidx.fragment.app.Fragment.wiv_cover: AvatarExtView
    get() = (this as AndroidExtensionsBase).wiv_cover

/**
 * Uses a separate id from iv_me_to_user, so the two images are looked up independently and either
 * can be retyped without touching the other.
 */
private inline val AndroidExtensionsBase.iv_me_into: ImageView
    get() = findViewByIdCached(this, R.id.iv_me_into, ImageView::class.java)

val Activity.iv_me_into: ImageView
    get() = (this as AndroidExtensionsBase).iv_me_into

val androidx.fragment.app.Fragment.iv_me_into: ImageView
    get() = (this as AndroidExtensionsBase).iv_me_into

/**
 * The name reads like a TextView, but the type is UserGradeTextLayout. Callers get that type, so
 * TextView members are reachable only as far as UserGradeTextLayout itself provides them.
 */
private inline val AndroidExtensionsBase.tv_username: UserGradeTextLayout
    get() = findViewByIdCached(this, R.id.tv_username, UserGradeTextLayout::class.java)

val Activity.tv_username: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_username

val androidx.fragment.app.Fragment.tv_username: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_username

/**
 * item_wealth and item_charm share the TabMeTopInfoItemView type, so code written against that
 * type serves both. Only the R.id value tells them apart.
 */
private inline val AndroidExtensionsBase.item_wealth: TabMeTopInfoItemView
    get() = findViewByIdCached(this, R.id.item_wealth, TabMeTopInfoItemView::class.java)

val Activity.item_wealth: TabMeTopInfoItemView
    get() = (this as AndroidExtensionsBase).item_wealth

val androidx.fragment.app.Fragment.item_wealth: TabMeTopInfoItemView
    get() = (this as AndroidExtensionsBase).item_wealth

private inline val AndroidExtensionsBase.item_charm: TabMeTopInfoItemView
    get() = findViewByIdCached(this, R.id.item_charm, TabMeTopInfoItemView::class.java)

val Activity.item_charm: TabMeTopInfoItemView
    get() = (this as AndroidExtensionsBase).item_charm

val androidx.fragment.app.Fragment.item_charm: TabMeTopInfoItemView
    get() = (this as AndroidExtensionsBase).item_charm

/**
 * The ll_ prefix does not reflect the type: the class passed and the declared type are both
 * UserIDView, so callers receive that view, not a LinearLayout.
 */
private inline val AndroidExtensionsBase.ll_user_id: UserIDView
    get() = findViewByIdCached(this, R.id.ll_user_id, UserIDView::class.java)

val Activity.ll_user_id: UserIDView
    get() = (this as AndroidExtensionsBase).ll_user_id

val androidx.fragment.app.Fragment.ll_user_id: UserIDView
    get() = (this as AndroidExtensionsBase).ll_user_id

/**
 * Typed as FilletConstraintLayout rather than the plain ConstraintLayout used by clUserInfo.
 * Members declared on FilletConstraintLayout are reachable only through this accessor's type, not
 * through a plain ConstraintLayout one.
 */
private inline val AndroidExtensionsBase.cl_header: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_header, FilletConstraintLayout::class.java)

val Activity.cl_header: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_header

val androidx.fragment.app.Fragment.cl_header: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_header

/**
 * Despite the ll_ prefix, this resolves to a ConstraintLayout. Casting the result to LinearLayout
 * would throw ClassCastException.
 */
private inline val AndroidExtensionsBase.ll_room: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_room, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.ll_room: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_room

val androidx.fragment.app.Fragment.ll_room: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_room

/**
 * tv_room and tv_room_name are two distinct ids, each resolving to its own TextView. Setting text
 * on one leaves the other unchanged.
 */
private inline val AndroidExtensionsBase.tv_room: TextView
    get() = findViewByIdCached(this, R.id.tv_room, TextView::class.java)

val Activity.tv_room: TextView
    get() = (this as AndroidExtensionsBase).tv_room

val androidx.fragment.app.Fragment.tv_room: TextView
    get() = (this as AndroidExtensionsBase).tv_room

private inline val AndroidExtensionsBase.tv_room_name: TextView
    get() = findViewByIdCached(this, R.id.tv_room_name, TextView::class.java)

val Activity.tv_room_name: TextView
    get() = (this as AndroidExtensionsBase).tv_room_name

val androidx.fragment.app.Fragment.tv_room_name: TextView
    get() = (this as AndroidExtensionsBase).tv_room_name

/**
 * Same shape as ll_room: a ConstraintLayout under an ll_ name, with tv_visitors and
 * tv_visitors_name as separate TextView lookups below it.
 */
private inline val AndroidExtensionsBase.ll_visitors: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_visitors, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.ll_visitors: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_visitors

val androidx.fragment.app.Fragment.ll_visitors: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_visitors

private inline val AndroidExtensionsBase.tv_visitors: TextView
    get() = findViewByIdCached(this, R.id.tv_visitors, TextView::class.java)

val Activity.tv_visitors: TextView
    get() = (this as AndroidExtensionsBase).tv_visitors

val androidx.fragment.app.Fragment.tv_visitors: TextView
    get() = (this as AndroidExtensionsBase).tv_visitors

private inline val AndroidExtensionsBase.tv_visitors_name: TextView
    get() = findViewByIdCached(this, R.id.tv_visitors_name, TextView::class.java)

val Activity.tv_visitors_name: TextView
    get() = (this as AndroidExtensionsBase).tv_visitors_name

val androidx.fragment.app.Fragment.tv_visitors_name: TextView
    get() = (this as AndroidExtensionsBase).tv_visitors_name

/**
 * Typed as bare View, so only View members such as visibility, tag and layout params are
 * reachable. Code needing a subclass must cast and accept the risk of ClassCastException.
 */
private inline val AndroidExtensionsBase.centerView: View
    get() = findViewByIdCached(this, R.id.centerView, View::class.java)

val Activity.centerView: View
    get() = (this as AndroidExtensionsBase).centerView

val androidx.fragment.app.Fragment.centerView: View
    get() = (this as AndroidExtensionsBase).centerView

/**
 * Typed as FilletTextView, not TextView. It stays usable wherever a TextView is expected only if
 * FilletTextView extends TextView, which this code does not show.
 */
private inline val AndroidExtensionsBase.tv_visitors_count: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_visitors_count, FilletTextView::class.java)

val Activity.tv_visitors_count: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_visitors_count

val androidx.fragment.app.Fragment.tv_visitors_count: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_visitors_count

/**
 * Unlike ll_followers below, this one is a real LinearLayout. Code that treats both containers
 * alike can rely only on their common View or ViewGroup members.
 */
private inline val AndroidExtensionsBase.ll_following: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_following, LinearLayout::class.java)

val Activity.ll_following: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_following

val androidx.fragment.app.Fragment.ll_following: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_following

private inline val AndroidExtensionsBase.tv_following: TextView
    get() = findViewByIdCached(this, R.id.tv_following, TextView::class.java)

val Activity.tv_following: TextView
    get() = (this as AndroidExtensionsBase).tv_following

val androidx.fragment.app.Fragment.tv_following: TextView
    get() = (this as AndroidExtensionsBase).tv_following

/**
 * A ConstraintLayout, whereas its neighbour ll_following is a LinearLayout. Layout-param types
 * differ between the two, so child params cannot be copied from one to the other without
 * conversion.
 */
private inline val AndroidExtensionsBase.ll_followers: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_followers, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.ll_followers: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_followers

val androidx.fragment.app.Fragment.ll_followers: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).ll_followers

private inline val AndroidExtensionsBase.tv_followers: TextView
    get() = findViewByIdCached(this, R.id.tv_followers, TextView::class.java)

val Activity.tv_followers: TextView
    get() = (this as AndroidExtensionsBase).tv_followers

val androidx.fragment.app.Fragment.tv_followers: TextView
    get() = (this as AndroidExtensionsBase).tv_followers

private inline val AndroidExtensionsBase.tv_followers_name: TextView
    get() = findViewByIdCached(this, R.id.tv_followers_name, TextView::class.java)

val Activity.tv_followers_name: TextView
    get() = (this as AndroidExtensionsBase).tv_followers_name

val androidx.fragment.app.Fragment.tv_followers_name: TextView
    get() = (this as AndroidExtensionsBase).tv_followers_name

/**
 * Uses its own id, separate from centerView. The two are different View instances, and hiding one
 * does not affect the other.
 */
private inline val AndroidExtensionsBase.centerView2: View
    get() = findViewByIdCached(this, R.id.centerView2, View::class.java)

val Activity.centerView2: View
    get() = (this as AndroidExtensionsBase).centerView2

val androidx.fragment.app.Fragment.centerView2: View
    get() = (this as AndroidExtensionsBase).centerView2

/**
 * Another FilletTextView, the same type as tv_visitors_count. Any helper written against
 * FilletTextView can fill both counters.
 */
private inline val AndroidExtensionsBase.tv_fan_msg_num: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_fan_msg_num, FilletTextView::class.java)

val Activity.tv_fan_msg_num: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_fan_msg_num

val androidx.fragment.app.Fragment.tv_fan_msg_num: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_fan_msg_num

/**
 * A plain TextView for a title. Text set here persists on the view for as long as the view object
 * lives, since this file never resets it.
 */
private inline val AndroidExtensionsBase.tv_account_title: TextView
    get() = findViewByIdCached(this, R.id.tv_account_title, TextView::class.java)

val Activity.tv_account_title: TextView
    get() = (this as AndroidExtensionsBase).tv_account_title

val androidx.fragment.app.Fragment.tv_account_title: TextView
    get() = (this as AndroidExtensionsBase).tv_account_title

/**
 * The clickable-looking recharge label is typed FilletTextView. Listeners attach through
 * View.setOnClickListener like any other view.
 */
private inline val AndroidExtensionsBase.tv_recharge: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_recharge, FilletTextView::class.java)

val Activity.tv_recharge: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_recharge

val androidx.fragment.app.Fragment.tv_recharge: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_recharge

/**
 * GiftPackTagView comes from the room SDK package rather than the app's own widget packages. Its
 * API is whatever that class declares; this accessor adds nothing.
 */
private inline val AndroidExtensionsBase.gp_tag: GiftPackTagView
    get() = findViewByIdCached(this, R.id.gp_tag, GiftPackTagView::class.java)

val Activity.gp_tag: GiftPackTagView
    get() = (this as AndroidExtensionsBase).gp_tag

val androidx.fragment.app.Fragment.gp_tag: GiftPackTagView
    get() = (this as AndroidExtensionsBase).gp_tag

/**
 * cl_wallet_gold opens a group of four lookups (container, hint icon, icon, value and hint texts)
 * that mirrors the diamond group further down, one id per view.
 */
private inline val AndroidExtensionsBase.cl_wallet_gold: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_wallet_gold, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.cl_wallet_gold: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_wallet_gold

val androidx.fragment.app.Fragment.cl_wallet_gold: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_wallet_gold

/**
 * The hint icon and the main icon (iv_ic_gold) are separate ImageViews with separate ids. Changing
 * the drawable of one leaves the other's image as it was.
 */
private inline val AndroidExtensionsBase.iv_ic_gold_hint: ImageView
    get() = findViewByIdCached(this, R.id.iv_ic_gold_hint, ImageView::class.java)

val Activity.iv_ic_gold_hint: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_gold_hint

val androidx.fragment.app.Fragment.iv_ic_gold_hint: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_gold_hint

private inline val AndroidExtensionsBase.iv_ic_gold: ImageView
    get() = findViewByIdCached(this, R.id.iv_ic_gold, ImageView::class.java)

val Activity.iv_ic_gold: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_gold

val androidx.fragment.app.Fragment.iv_ic_gold: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_gold

/**
 * Each read of tv_wallet_me_gold repeats the cast and the findViewByIdCached call. For example,
 * updating the text in a loop of 10 passes makes 10 lookups unless the caller keeps the result in
 * a local val.
 */
private inline val AndroidExtensionsBase.tv_wallet_me_gold: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_me_gold, TextView::class.java)

val Activity.tv_wallet_me_gold: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_me_gold

val androidx.fragment.app.Fragment.tv_wallet_me_gold: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_me_gold

/**
 * Pairs with tv_wallet_me_gold as value and hint. Both are plain TextViews, found by two distinct
 * ids.
 */
private inline val AndroidExtensionsBase.tv_wallet_me_gold_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_me_gold_hint, TextView::class.java)

val Activity.tv_wallet_me_gold_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_me_gold_hint

val androidx.fragment.app.Fragment.tv_wallet_me_gold_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_me_gold_hint

/**
 * Mirror of cl_wallet_gold for diamond: same container type, same set of child lookups, with the
 * diamond names.
 */
private inline val AndroidExtensionsBase.cl_wallet_diamond: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_wallet_diamond, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.cl_wallet_diamond: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_wallet_diamond

val androidx.fragment.app.Fragment.cl_wallet_diamond: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_wallet_diamond

private inline val AndroidExtensionsBase.iv_ic_diamond_hint: ImageView
    get() = findViewByIdCached(this, R.id.iv_ic_diamond_hint, ImageView::class.java)

val Activity.iv_ic_diamond_hint: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_diamond_hint

val androidx.fragment.app.Fragment.iv_ic_diamond_hint: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_diamond_hint

private inline val AndroidExtensionsBase.iv_ic_diamond: ImageView
    get() = findViewByIdCached(this, R.id.iv_ic_diamond, ImageView::class.java)

val Activity.iv_ic_diamond: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_diamond

val androidx.fragment.app.Fragment.iv_ic_diamond: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_diamond

/**
 * tv_wallet_me_income sits in the diamond group, so the value text and its container are named
 * differently. The grouping shows only in the order of declarations, not in any code link between
 * them.
 */
private inline val AndroidExtensionsBase.tv_wallet_me_income: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_me_income, TextView::class.java)

val Activity.tv_wallet_me_income: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_me_income

val androidx.fragment.app.Fragment.tv_wallet_me_income: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_me_income

private inline val AndroidExtensionsBase.tv_wallet_me_income_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_me_income_hint, TextView::class.java)

val Activity.tv_wallet_me_income_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_me_income_hint

val androidx.fragment.app.Fragment.tv_wallet_me_income_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_me_income_hint

/**
 * A plain TextView title for the section whose items follow. Nothing here links it to ll_play or
 * llMePlay.
 */
private inline val AndroidExtensionsBase.tv_play_title: TextView
    get() = findViewByIdCached(this, R.id.tv_play_title, TextView::class.java)

val Activity.tv_play_title: TextView
    get() = (this as AndroidExtensionsBase).tv_play_title

val androidx.fragment.app.Fragment.tv_play_title: TextView
    get() = (this as AndroidExtensionsBase).tv_play_title

/**
 * tabAnnualRecharge and item_aunnual_recharge are different ids with different types:
 * TabMeAnnualRechargeView here, TabMePlayerItemView below. They are separate views.
 */
private inline val AndroidExtensionsBase.tabAnnualRecharge: TabMeAnnualRechargeView
    get() = findViewByIdCached(this, R.id.tabAnnualRecharge, TabMeAnnualRechargeView::class.java)

val Activity.tabAnnualRecharge: TabMeAnnualRechargeView
    get() = (this as AndroidExtensionsBase).tabAnnualRecharge

val androidx.fragment.app.Fragment.tabAnnualRecharge: TabMeAnnualRechargeView
    get() = (this as AndroidExtensionsBase).tabAnnualRecharge

/**
 * ll_play is a plain LinearLayout, while llMePlay further down is a FilletLinearLayout. The
 * similar names resolve to different ids and types.
 */
private inline val AndroidExtensionsBase.ll_play: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_play, LinearLayout::class.java)

val Activity.ll_play: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_play

val androidx.fragment.app.Fragment.ll_play: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_play

/**
 * The property name matches the R.id field exactly, spelling included. Renaming the id in
 * resources removes that R field and breaks compilation here until both are updated.
 */
private inline val AndroidExtensionsBase.item_aunnual_recharge: TabMePlayerItemView
    get() = findViewByIdCached(this, R.id.item_aunnual_recharge, TabMePlayerItemView::class.java)

val Activity.item_aunnual_recharge: TabMePlayerItemView
    get() = (this as AndroidExtensionsBase).item_aunnual_recharge

val androidx.fragment.app.Fragment.item_aunnual_recharge: TabMePlayerItemView
    get() = (this as AndroidExtensionsBase).item_aunnual_recharge

/**
 * item_noble, item_vip and item_family share the TabMePlayerItemView type with
 * item_aunnual_recharge. Code written for one of these four works on the others by swapping the
 * accessor.
 */
private inline val AndroidExtensionsBase.item_noble: TabMePlayerItemView
    get() = findViewByIdCached(this, R.id.item_noble, TabMePlayerItemView::class.java)

val Activity.item_noble: TabMePlayerItemView
    get() = (this as AndroidExtensionsBase).item_noble

val androidx.fragment.app.Fragment.item_noble: TabMePlayerItemView
    get() = (this as AndroidExtensionsBase).item_noble

private inline val AndroidExtensionsBase.item_vip: TabMePlayerItemView
    get() = findViewByIdCached(this, R.id.item_vip, TabMePlayerItemView::class.java)

val Activity.item_vip: TabMePlayerItemView
    get() = (this as AndroidExtensionsBase).item_vip

val androidx.fragment.app.Fragment.item_vip: TabMePlayerItemView
    get() = (this as AndroidExtensionsBase).item_vip

private inline val AndroidExtensionsBase.item_family: TabMePlayerItemView
    get() = findViewByIdCached(this, R.id.item_family, TabMePlayerItemView::class.java)

val Activity.item_family: TabMePlayerItemView
    get() = (this as AndroidExtensionsBase).item_family

val androidx.fragment.app.Fragment.item_family: TabMePlayerItemView
    get() = (this as AndroidExtensionsBase).item_family

/**
 * Typed as HorizontalScrollView, so scroll position comes from scrollX and smoothScrollTo. Any
 * pairing with the indicator hsvMePlayItemBar lives outside this file.
 */
private inline val AndroidExtensionsBase.hsvMePlayItem: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.hsvMePlayItem, HorizontalScrollView::class.java)

val Activity.hsvMePlayItem: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).hsvMePlayItem

val androidx.fragment.app.Fragment.hsvMePlayItem: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).hsvMePlayItem

/**
 * FilletLinearLayout: a linear container whose extra members are declared on that class, not here.
 */
private inline val AndroidExtensionsBase.llMePlay: FilletLinearLayout
    get() = findViewByIdCached(this, R.id.llMePlay, FilletLinearLayout::class.java)

val Activity.llMePlay: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).llMePlay

val androidx.fragment.app.Fragment.llMePlay: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).llMePlay

/**
 * clWeeklyCard starts a container, icon and text trio with camelCase names. The remaining feature
 * entries (cl_task, cl_vip, cl_gift_guide, cl_shop, cl_my_dress) follow the same pattern with
 * underscore names.
 */
private inline val AndroidExtensionsBase.clWeeklyCard: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.clWeeklyCard, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.clWeeklyCard: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clWeeklyCard

val androidx.fragment.app.Fragment.clWeeklyCard: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clWeeklyCard

private inline val AndroidExtensionsBase.ivWeeklyCard: ImageView
    get() = findViewByIdCached(this, R.id.ivWeeklyCard, ImageView::class.java)

val Activity.ivWeeklyCard: ImageView
    get() = (this as AndroidExtensionsBase).ivWeeklyCard

val androidx.fragment.app.Fragment.ivWeeklyCard: ImageView
    get() = (this as AndroidExtensionsBase).ivWeeklyCard

/**
 * TextView inside the weekly card group. Its text is independent of ivWeeklyCard; each is looked
 * up on its own.
 */
private inline val AndroidExtensionsBase.tvWeeklyCard: TextView
    get() = findViewByIdCached(this, R.id.tvWeeklyCard, TextView::class.java)

val Activity.tvWeeklyCard: TextView
    get() = (this as AndroidExtensionsBase).tvWeeklyCard

val androidx.fragment.app.Fragment.tvWeeklyCard: TextView
    get() = (this as AndroidExtensionsBase).tvWeeklyCard

/**
 * Container for the task entry. Its badge tv_task_reddot is a FilletTextView, the same type as the
 * other counters in this file.
 */
private inline val AndroidExtensionsBase.cl_task: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_task, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.cl_task: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_task

val androidx.fragment.app.Fragment.cl_task: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_task

private inline val AndroidExtensionsBase.iv_task: ImageView
    get() = findViewByIdCached(this, R.id.iv_task, ImageView::class.java)

val Activity.iv_task: ImageView
    get() = (this as AndroidExtensionsBase).iv_task

val androidx.fragment.app.Fragment.iv_task: ImageView
    get() = (this as AndroidExtensionsBase).iv_task

/**
 * The badge is a separate view, so showing or hiding it does not change cl_task's own visibility.
 */
private inline val AndroidExtensionsBase.tv_task_reddot: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_task_reddot, FilletTextView::class.java)

val Activity.tv_task_reddot: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_task_reddot

val androidx.fragment.app.Fragment.tv_task_reddot: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_task_reddot

/**
 * Container and icon for the vip entry, distinct from item_vip above, which is a
 * TabMePlayerItemView with its own id.
 */
private inline val AndroidExtensionsBase.cl_vip: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_vip, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.cl_vip: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_vip

val androidx.fragment.app.Fragment.cl_vip: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_vip

private inline val AndroidExtensionsBase.iv_vip: ImageView
    get() = findViewByIdCached(this, R.id.iv_vip, ImageView::class.java)

val Activity.iv_vip: ImageView
    get() = (this as AndroidExtensionsBase).iv_vip

val androidx.fragment.app.Fragment.iv_vip: ImageView
    get() = (this as AndroidExtensionsBase).iv_vip

/**
 * Gift guide container and its icon, again one ConstraintLayout and one ImageView looked up
 * independently.
 */
private inline val AndroidExtensionsBase.cl_gift_guide: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_gift_guide, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.cl_gift_guide: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_gift_guide

val androidx.fragment.app.Fragment.cl_gift_guide: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_gift_guide

private inline val AndroidExtensionsBase.iv_gift_guide: ImageView
    get() = findViewByIdCached(this, R.id.iv_gift_guide, ImageView::class.java)

val Activity.iv_gift_guide: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_guide

val androidx.fragment.app.Fragment.iv_gift_guide: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_guide

/**
 * Shop entry, following the same container and icon pairing as the gift guide.
 */
private inline val AndroidExtensionsBase.cl_shop: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_shop, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.cl_shop: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_shop

val androidx.fragment.app.Fragment.cl_shop: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_shop

private inline val AndroidExtensionsBase.iv_shop: ImageView
    get() = findViewByIdCached(this, R.id.iv_shop, ImageView::class.java)

val Activity.iv_shop: ImageView
    get() = (this as AndroidExtensionsBase).iv_shop

val androidx.fragment.app.Fragment.iv_shop: ImageView
    get() = (this as AndroidExtensionsBase).iv_shop

/**
 * Despite the iv_ prefix, this resolves to a ConstraintLayout, not an ImageView. Image methods are
 * not available on the result without finding a child view.
 */
private inline val AndroidExtensionsBase.iv_intimacy: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.iv_intimacy, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.iv_intimacy: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).iv_intimacy

val androidx.fragment.app.Fragment.iv_intimacy: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).iv_intimacy

/**
 * A plain ImageView with its own id. Nothing in this file ties it to iv_intimacy, though the two
 * are declared one after the other.
 */
private inline val AndroidExtensionsBase.iv_will_new: ImageView
    get() = findViewByIdCached(this, R.id.iv_will_new, ImageView::class.java)

val Activity.iv_will_new: ImageView
    get() = (this as AndroidExtensionsBase).iv_will_new

val androidx.fragment.app.Fragment.iv_will_new: ImageView
    get() = (this as AndroidExtensionsBase).iv_will_new

/**
 * Container for the dress entry, paired with the iv_dress_up ImageView below.
 */
private inline val AndroidExtensionsBase.cl_my_dress: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_my_dress, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.cl_my_dress: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_my_dress

val androidx.fragment.app.Fragment.cl_my_dress: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_my_dress

private inline val AndroidExtensionsBase.iv_dress_up: ImageView
    get() = findViewByIdCached(this, R.id.iv_dress_up, ImageView::class.java)

val Activity.iv_dress_up: ImageView
    get() = (this as AndroidExtensionsBase).iv_dress_up

val androidx.fragment.app.Fragment.iv_dress_up: ImageView
    get() = (this as AndroidExtensionsBase).iv_dress_up

/**
 * Despite the hsv prefix, the type is CircleIndicator from the banner widget package, not a scroll
 * view. Calling HorizontalScrollView methods on it would not compile.
 */
private inline val AndroidExtensionsBase.hsvMePlayItemBar: CircleIndicator
    get() = findViewByIdCached(this, R.id.hsvMePlayItemBar, CircleIndicator::class.java)

val Activity.hsvMePlayItemBar: CircleIndicator
    get() = (this as AndroidExtensionsBase).hsvMePlayItemBar

val androidx.fragment.app.Fragment.hsvMePlayItemBar: CircleIndicator
    get() = (this as AndroidExtensionsBase).hsvMePlayItemBar

/**
 * Game section container, typed FilletConstraintLayout like cl_header, with a title TextView and a
 * RecyclerView below.
 */
private inline val AndroidExtensionsBase.cl_game: FilletConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_game, FilletConstraintLayout::class.java)

val Activity.cl_game: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_game

val androidx.fragment.app.Fragment.cl_game: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_game

private inline val AndroidExtensionsBase.tv_game_title: TextView
    get() = findViewByIdCached(this, R.id.tv_game_title, TextView::class.java)

val Activity.tv_game_title: TextView
    get() = (this as AndroidExtensionsBase).tv_game_title

val androidx.fragment.app.Fragment.tv_game_title: TextView
    get() = (this as AndroidExtensionsBase).tv_game_title

/**
 * This code sets no adapter or layout manager on the RecyclerView; both must come from callers. A
 * RecyclerView without a layout manager lays out no children.
 */
private inline val AndroidExtensionsBase.rv_game: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_game, RecyclerView::class.java)

val Activity.rv_game: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_game

val androidx.fragment.app.Fragment.rv_game: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_game

/**
 * RatioLayout wraps the banner. The sizing rule it applies belongs to RatioLayout and is not set
 * here.
 */
private inline val AndroidExtensionsBase.rl_me_banner: RatioLayout
    get() = findViewByIdCached(this, R.id.rl_me_banner, RatioLayout::class.java)

val Activity.rl_me_banner: RatioLayout
    get() = (this as AndroidExtensionsBase).rl_me_banner

val androidx.fragment.app.Fragment.rl_me_banner: RatioLayout
    get() = (this as AndroidExtensionsBase).rl_me_banner

/**
 * Banner::class.java is a raw class, and the property is star-projected as Banner<*, *>. Callers
 * can read from it, but values cannot be passed into its generic parameters without an unchecked
 * cast.
 */
private inline val AndroidExtensionsBase.me_banner: Banner<*, *>
    get() = findViewByIdCached(this, R.id.me_banner, Banner::class.java)

val Activity.me_banner: Banner<*, *>
    get() = (this as AndroidExtensionsBase).me_banner

val androidx.fragment.app.Fragment.me_banner: Banner<*, *>
    get() = (this as AndroidExtensionsBase).me_banner

/**
 * A bare View used as a line. Only View members are reachable, as with centerView.
 */
private inline val AndroidExtensionsBase.view_line1: View
    get() = findViewByIdCached(this, R.id.view_line1, View::class.java)

val Activity.view_line1: View
    get() = (this as AndroidExtensionsBase).view_line1

val androidx.fragment.app.Fragment.view_line1: View
    get() = (this as AndroidExtensionsBase).view_line1

/**
 * menu_mine_union starts a run of menu rows typed MenuItemView. Each row has its own id, so hiding
 * one row leaves the others as they are.
 */
private inline val AndroidExtensionsBase.menu_mine_union: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_mine_union, MenuItemView::class.java)

val Activity.menu_mine_union: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_mine_union

val androidx.fragment.app.Fragment.menu_mine_union: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_mine_union

private inline val AndroidExtensionsBase.menu_broadcaster_center: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_broadcaster_center, MenuItemView::class.java)

val Activity.menu_broadcaster_center: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_broadcaster_center

val androidx.fragment.app.Fragment.menu_broadcaster_center: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_broadcaster_center

private inline val AndroidExtensionsBase.menu_anchor_task: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_anchor_task, MenuItemView::class.java)

val Activity.menu_anchor_task: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_anchor_task

val androidx.fragment.app.Fragment.menu_anchor_task: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_anchor_task

private inline val AndroidExtensionsBase.menu_me_anchor_tool_center: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_me_anchor_tool_center, MenuItemView::class.java)

val Activity.menu_me_anchor_tool_center: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_me_anchor_tool_center

val androidx.fragment.app.Fragment.menu_me_anchor_tool_center: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_me_anchor_tool_center

private inline val AndroidExtensionsBase.menu_me_nova_user_list: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_me_nova_user_list, MenuItemView::class.java)

val Activity.menu_me_nova_user_list: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_me_nova_user_list

val androidx.fragment.app.Fragment.menu_me_nova_user_list: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_me_nova_user_list

private inline val AndroidExtensionsBase.menu_break_white: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_break_white, MenuItemView::class.java)

val Activity.menu_break_white: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_break_white

val androidx.fragment.app.Fragment.menu_break_white: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_break_white

/**
 * Still a MenuItemView, one of the rows between menu_mine_union and menu_settings. Only
 * menu_customer_service in this run uses a different type.
 */
private inline val AndroidExtensionsBase.menu_teen_mode: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_teen_mode, MenuItemView::class.java)

val Activity.menu_teen_mode: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_teen_mode

val androidx.fragment.app.Fragment.menu_teen_mode: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_teen_mode

private inline val AndroidExtensionsBase.menu_invite: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_invite, MenuItemView::class.java)

val Activity.menu_invite: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_invite

val androidx.fragment.app.Fragment.menu_invite: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_invite

/**
 * The only MenuItemView4 in the menu run. Code that loops over the menu rows expecting
 * MenuItemView must treat this one separately, or cast it to a common supertype.
 */
private inline val AndroidExtensionsBase.menu_customer_service: MenuItemView4
    get() = findViewByIdCached(this, R.id.menu_customer_service, MenuItemView4::class.java)

val Activity.menu_customer_service: MenuItemView4
    get() = (this as AndroidExtensionsBase).menu_customer_service

val androidx.fragment.app.Fragment.menu_customer_service: MenuItemView4
    get() = (this as AndroidExtensionsBase).menu_customer_service

private inline val AndroidExtensionsBase.menu_me_feedback: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_me_feedback, MenuItemView::class.java)

val Activity.menu_me_feedback: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_me_feedback

val androidx.fragment.app.Fragment.menu_me_feedback: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_me_feedback

/**
 * The last MenuItemView row before the bottom spacer, looked up the same way as the others.
 */
private inline val AndroidExtensionsBase.menu_settings: MenuItemView
    get() = findViewByIdCached(this, R.id.menu_settings, MenuItemView::class.java)

val Activity.menu_settings: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_settings

val androidx.fragment.app.Fragment.menu_settings: MenuItemView
    get() = (this as AndroidExtensionsBase).menu_settings

/**
 * Bare View spacer at the bottom. Callers can change its height through its layout params; this
 * code does not.
 */
private inline val AndroidExtensionsBase.view_me_bottom_spacer: View
    get() = findViewByIdCached(this, R.id.view_me_bottom_spacer, View::class.java)

val Activity.view_me_bottom_spacer: View
    get() = (this as AndroidExtensionsBase).view_me_bottom_spacer

val androidx.fragment.app.Fragment.view_me_bottom_spacer: View
    get() = (this as AndroidExtensionsBase).view_me_bottom_spacer

/**
 * LiveRoomBubbleView comes from the room SDK view package. Like every accessor here, it is
 * resolved on each read through the cast and findViewByIdCached.
 */
private inline val AndroidExtensionsBase.bubbleView: LiveRoomBubbleView
    get() = findViewByIdCached(this, R.id.bubbleView, LiveRoomBubbleView::class.java)

/**
 * The Activity variant of the last lookup, with the same ClassCastException precondition as every
 * other public accessor in this file.
 */
val Activity.bubbleView: LiveRoomBubbleView
    get() = (this as AndroidExtensionsBase).bubbleView

/**
 * The Fragment variant. Because it reads the same private inline property, both receivers always
 * resolve the same id and class.
 */
val androidx.fragment.app.Fragment.bubbleView: LiveRoomBubbleView
    get() = (this as AndroidExtensionsBase).bubbleView
