/*
 * Exposes the views of one layout as typed properties on Activity and Fragment receivers. Each
 * view gets three declarations. The first is a private accessor on AndroidExtensionsBase that
 * passes its receiver, an id from RoomResources.id and the expected class to findViewByIdCached.
 * The other two are Activity and Fragment accessors that cast their receiver to
 * AndroidExtensionsBase and forward to the first. No state is kept here; anything retained between
 * reads lives behind findViewByIdCached. Adding a view means writing all three declarations with
 * the same id and class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_host_album

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.album.AlbumViewPagerIndicator

// Synthetic view accessors: the receiver is treated as an AndroidExtensionsBase and views are looked up through its cache.
private inline val AndroidExtensionsBase.view_top: View get() = findViewByIdCached(this, RoomResources.id.view_top, View::class.java)
/**
 * Kotlin's as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so every Activity getter in this file works only on activities that do.
 */
internal val Activity.view_top: View inline get() = (this as AndroidExtensionsBase).view_top
/**
 * The Fragment itself is cast, not its host Activity, so the Fragment class must also implement
 * AndroidExtensionsBase, and the lookup runs through the fragment's own base.
 */
internal val Fragment.view_top: View inline get() = (this as AndroidExtensionsBase).view_top

/**
 * The class argument must agree with the declared property type, here ConstraintLayout, because
 * the getter returns findViewByIdCached's result under that type.
 */
private inline val AndroidExtensionsBase.layout_container: ConstraintLayout get() = findViewByIdCached(this, RoomResources.id.layout_container, ConstraintLayout::class.java)
internal val Activity.layout_container: ConstraintLayout inline get() = (this as AndroidExtensionsBase).layout_container
internal val Fragment.layout_container: ConstraintLayout inline get() = (this as AndroidExtensionsBase).layout_container

/**
 * CardView comes from androidx.cardview, so the class literal refers to that library type, not a
 * platform widget.
 */
private inline val AndroidExtensionsBase.card_view_photo: CardView get() = findViewByIdCached(this, RoomResources.id.card_view_photo, CardView::class.java)
internal val Activity.card_view_photo: CardView inline get() = (this as AndroidExtensionsBase).card_view_photo
internal val Fragment.card_view_photo: CardView inline get() = (this as AndroidExtensionsBase).card_view_photo

/**
 * Typing the result as ViewPager2 lets callers use pager members directly without casting at each
 * use.
 */
private inline val AndroidExtensionsBase.vp_photo: ViewPager2 get() = findViewByIdCached(this, RoomResources.id.vp_photo, ViewPager2::class.java)
internal val Activity.vp_photo: ViewPager2 inline get() = (this as AndroidExtensionsBase).vp_photo
internal val Fragment.vp_photo: ViewPager2 inline get() = (this as AndroidExtensionsBase).vp_photo

/**
 * Several accessors share the TextView type, so the id is what tells tv_photo_count apart from
 * tv_name, tv_like and the others, not the class.
 */
private inline val AndroidExtensionsBase.tv_photo_count: TextView get() = findViewByIdCached(this, RoomResources.id.tv_photo_count, TextView::class.java)
internal val Activity.tv_photo_count: TextView inline get() = (this as AndroidExtensionsBase).tv_photo_count
internal val Fragment.tv_photo_count: TextView inline get() = (this as AndroidExtensionsBase).tv_photo_count

/**
 * Same TextView pattern as tv_photo_count; only the RoomResources.id constant differs.
 */
private inline val AndroidExtensionsBase.tv_name: TextView get() = findViewByIdCached(this, RoomResources.id.tv_name, TextView::class.java)
internal val Activity.tv_name: TextView inline get() = (this as AndroidExtensionsBase).tv_name
internal val Fragment.tv_name: TextView inline get() = (this as AndroidExtensionsBase).tv_name

/**
 * The class passed is the GenderLinearLayout subtype rather than a plain layout class, matching
 * the declared return type.
 */
private inline val AndroidExtensionsBase.layout_gender: GenderLinearLayout get() = findViewByIdCached(this, RoomResources.id.layout_gender, GenderLinearLayout::class.java)
internal val Activity.layout_gender: GenderLinearLayout inline get() = (this as AndroidExtensionsBase).layout_gender
internal val Fragment.layout_gender: GenderLinearLayout inline get() = (this as AndroidExtensionsBase).layout_gender

/**
 * AlbumViewPagerIndicator is imported from the room SDK album package, unlike the base-widget
 * types used elsewhere in this file.
 */
private inline val AndroidExtensionsBase.album_view_page_indicator: AlbumViewPagerIndicator get() = findViewByIdCached(this, RoomResources.id.album_view_page_indicator, AlbumViewPagerIndicator::class.java)
internal val Activity.album_view_page_indicator: AlbumViewPagerIndicator inline get() = (this as AndroidExtensionsBase).album_view_page_indicator
internal val Fragment.album_view_page_indicator: AlbumViewPagerIndicator inline get() = (this as AndroidExtensionsBase).album_view_page_indicator

/**
 * Typed as plain View, so callers get only View members here unless they cast.
 */
private inline val AndroidExtensionsBase.view_click_user: View get() = findViewByIdCached(this, RoomResources.id.view_click_user, View::class.java)
internal val Activity.view_click_user: View inline get() = (this as AndroidExtensionsBase).view_click_user
internal val Fragment.view_click_user: View inline get() = (this as AndroidExtensionsBase).view_click_user

/**
 * Exposes the view as TextView, so text can be set on it directly.
 */
private inline val AndroidExtensionsBase.tv_like: TextView get() = findViewByIdCached(this, RoomResources.id.tv_like, TextView::class.java)
internal val Activity.tv_like: TextView inline get() = (this as AndroidExtensionsBase).tv_like
internal val Fragment.tv_like: TextView inline get() = (this as AndroidExtensionsBase).tv_like

/**
 * The class literal is SafeLottieAnimationView, so the declared type and the class argument name
 * the same wrapper type.
 */
private inline val AndroidExtensionsBase.like_guide_anim_view: SafeLottieAnimationView get() = findViewByIdCached(this, RoomResources.id.like_guide_anim_view, SafeLottieAnimationView::class.java)
internal val Activity.like_guide_anim_view: SafeLottieAnimationView inline get() = (this as AndroidExtensionsBase).like_guide_anim_view
internal val Fragment.like_guide_anim_view: SafeLottieAnimationView inline get() = (this as AndroidExtensionsBase).like_guide_anim_view

/**
 * Property names switch to camelCase from here; each one still equals its RoomResources.id
 * constant, so renaming only the property leaves the looked-up view unchanged.
 */
private inline val AndroidExtensionsBase.flUserJump: FilletLinearLayout get() = findViewByIdCached(this, RoomResources.id.flUserJump, FilletLinearLayout::class.java)
internal val Activity.flUserJump: FilletLinearLayout inline get() = (this as AndroidExtensionsBase).flUserJump
internal val Fragment.flUserJump: FilletLinearLayout inline get() = (this as AndroidExtensionsBase).flUserJump

/**
 * Another TextView accessor; its id constant is tvUserDesc.
 */
private inline val AndroidExtensionsBase.tvUserDesc: TextView get() = findViewByIdCached(this, RoomResources.id.tvUserDesc, TextView::class.java)
internal val Activity.tvUserDesc: TextView inline get() = (this as AndroidExtensionsBase).tvUserDesc
internal val Fragment.tvUserDesc: TextView inline get() = (this as AndroidExtensionsBase).tvUserDesc

/**
 * FilletTextView is passed as the class, so the result is exposed as that type rather than as a
 * TextView.
 */
private inline val AndroidExtensionsBase.tvJumpBtn: FilletTextView get() = findViewByIdCached(this, RoomResources.id.tvJumpBtn, FilletTextView::class.java)
internal val Activity.tvJumpBtn: FilletTextView inline get() = (this as AndroidExtensionsBase).tvJumpBtn
internal val Fragment.tvJumpBtn: FilletTextView inline get() = (this as AndroidExtensionsBase).tvJumpBtn

/**
 * layout_me shares the ConstraintLayout type with layout_container; their distinct ids keep the
 * two lookups apart.
 */
private inline val AndroidExtensionsBase.layout_me: ConstraintLayout get() = findViewByIdCached(this, RoomResources.id.layout_me, ConstraintLayout::class.java)
internal val Activity.layout_me: ConstraintLayout inline get() = (this as AndroidExtensionsBase).layout_me
internal val Fragment.layout_me: ConstraintLayout inline get() = (this as AndroidExtensionsBase).layout_me

/**
 * Typed as plain View, like view_top and view_click_user.
 */
private inline val AndroidExtensionsBase.view_divider: View get() = findViewByIdCached(this, RoomResources.id.view_divider, View::class.java)
internal val Activity.view_divider: View inline get() = (this as AndroidExtensionsBase).view_divider
internal val Fragment.view_divider: View inline get() = (this as AndroidExtensionsBase).view_divider

/**
 * TextView accessor whose id constant is tv_edit.
 */
private inline val AndroidExtensionsBase.tv_edit: TextView get() = findViewByIdCached(this, RoomResources.id.tv_edit, TextView::class.java)
internal val Activity.tv_edit: TextView inline get() = (this as AndroidExtensionsBase).tv_edit
internal val Fragment.tv_edit: TextView inline get() = (this as AndroidExtensionsBase).tv_edit

/**
 * tv_visit and tv_visit_count are separate ids, so each property resolves its own TextView.
 */
private inline val AndroidExtensionsBase.tv_visit: TextView get() = findViewByIdCached(this, RoomResources.id.tv_visit, TextView::class.java)
internal val Activity.tv_visit: TextView inline get() = (this as AndroidExtensionsBase).tv_visit
internal val Fragment.tv_visit: TextView inline get() = (this as AndroidExtensionsBase).tv_visit

/**
 * Final accessor, following the same three-declaration pattern as every other view above.
 */
private inline val AndroidExtensionsBase.tv_visit_count: TextView get() = findViewByIdCached(this, RoomResources.id.tv_visit_count, TextView::class.java)
internal val Activity.tv_visit_count: TextView inline get() = (this as AndroidExtensionsBase).tv_visit_count
internal val Fragment.tv_visit_count: TextView inline get() = (this as AndroidExtensionsBase).tv_visit_count
