/*
 * Exposes the views of the wf_live_room_root_content layout as typed read-only properties on
 * Activity and Fragment, one set per R_2.id constant. For every id, a private
 * AndroidExtensionsBase property calls findViewByIdCached with the receiver, that id and a class
 * literal. Two public properties then cast an Activity or a Fragment to AndroidExtensionsBase and
 * read that private property. Each public property therefore needs its receiver to implement
 * AndroidExtensionsBase, or the Kotlin as-cast throws ClassCastException before any lookup runs.
 * Nothing is stored here: every read calls findViewByIdCached again, so any reuse of earlier
 * results depends on that function alone.
 */
package kotlinx.android.synthetic.main.wf_live_room_root_content

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.game.props.GamePropsBarView
import com.cyvarel.live.roomsdk.room.biz.music.FloatMusicPlayViewPlaceholder
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomBubbleView
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomRankingCarouselView
import com.cyvarel.live.roomsdk.room.biz.view.MatchFloatView

/**wf_live_room_root_content*/
private val AndroidExtensionsBase.rootLayout
  get() = findViewByIdCached(this, R_2.id.rootLayout, ConstraintLayout::class.java)

/**
 * The cast runs on every read, so an Activity that is not an AndroidExtensionsBase fails here with
 * ClassCastException rather than yielding null.
 */
val Activity.rootLayout
  get() = (this as AndroidExtensionsBase).rootLayout

/**
 * The receiver handed to findViewByIdCached is the Fragment itself, not its host Activity, so the
 * lookup runs against whatever the Fragment provides as an AndroidExtensionsBase.
 */
val Fragment.rootLayout
  get() = (this as AndroidExtensionsBase).rootLayout

/**
 * Requested as ConstraintLayout, the same class as rootLayout; the class literal is the only type
 * information this file gives findViewByIdCached for the id.
 */
private val AndroidExtensionsBase.content
  get() = findViewByIdCached(this, R_2.id.content, ConstraintLayout::class.java)

val Activity.content
  get() = (this as AndroidExtensionsBase).content

/**
 * The Fragment wrapper differs from the Activity one only in the receiver being cast; both reach
 * the same private getter.
 */
val Fragment.content
  get() = (this as AndroidExtensionsBase).content

/**
 * Requested as FrameLayout, a container whose children are drawn stacked over one another in child
 * order.
 */
private val AndroidExtensionsBase.mic_container
  get() = findViewByIdCached(this, R_2.id.mic_container, FrameLayout::class.java)

val Activity.mic_container
  get() = (this as AndroidExtensionsBase).mic_container

val Fragment.mic_container
  get() = (this as AndroidExtensionsBase).mic_container

/**
 * Requested only as plain View, so callers see no subclass members; any narrower use needs a cast
 * at the call site.
 */
private val AndroidExtensionsBase.live_user_view_placeholder
  get() = findViewByIdCached(this, R_2.id.live_user_view_placeholder, View::class.java)

val Activity.live_user_view_placeholder
  get() = (this as AndroidExtensionsBase).live_user_view_placeholder

val Fragment.live_user_view_placeholder
  get() = (this as AndroidExtensionsBase).live_user_view_placeholder

/**
 * Requested as ImageView even though the id begins with tv, so callers get ImageView members and
 * no TextView text API.
 */
private val AndroidExtensionsBase.tv_announcement
  get() = findViewByIdCached(this, R_2.id.tv_announcement, ImageView::class.java)

val Activity.tv_announcement
  get() = (this as AndroidExtensionsBase).tv_announcement

val Fragment.tv_announcement
  get() = (this as AndroidExtensionsBase).tv_announcement

/**
 * Resolves to LiveRoomRankingCarouselView, again not a TextView despite the prefix; the wrapped
 * argument list does not change the call.
 */
private val AndroidExtensionsBase.tv_online_user
  get() = findViewByIdCached(this, R_2.id.tv_online_user,
      LiveRoomRankingCarouselView::class.java)

val Activity.tv_online_user
  get() = (this as AndroidExtensionsBase).tv_online_user

val Fragment.tv_online_user
  get() = (this as AndroidExtensionsBase).tv_online_user

/**
 * A separate id from floatBgmViewStub just below; this one is a FloatMusicPlayViewPlaceholder,
 * that one a ViewStub.
 */
private val AndroidExtensionsBase.floatBgmViewTop
  get() = findViewByIdCached(this, R_2.id.floatBgmViewTop, FloatMusicPlayViewPlaceholder::class.java)

val Activity.floatBgmViewTop
  get() = (this as AndroidExtensionsBase).floatBgmViewTop

val Fragment.floatBgmViewTop
  get() = (this as AndroidExtensionsBase).floatBgmViewTop

/**
 * ViewStub, per Android: inflate() replaces the stub in its parent with the inflated layout and
 * can succeed only once, because afterwards the stub has no parent.
 */
private val AndroidExtensionsBase.floatBgmViewStub
  get() = findViewByIdCached(this, R_2.id.floatBgmViewStub, ViewStub::class.java)

val Activity.floatBgmViewStub
  get() = (this as AndroidExtensionsBase).floatBgmViewStub

val Fragment.floatBgmViewStub
  get() = (this as AndroidExtensionsBase).floatBgmViewStub

/**
 * The Top and Left broadcast stubs are distinct ids, so inflating one leaves the other untouched.
 */
private val AndroidExtensionsBase.stubBroadCastForBoyTop
  get() = findViewByIdCached(this, R_2.id.stubBroadCastForBoyTop, ViewStub::class.java)

val Activity.stubBroadCastForBoyTop
  get() = (this as AndroidExtensionsBase).stubBroadCastForBoyTop

val Fragment.stubBroadCastForBoyTop
  get() = (this as AndroidExtensionsBase).stubBroadCastForBoyTop

/**
 * Requested as TextSwitcher, which accepts at most two TextView children and animates from one to
 * the other on each setText call.
 */
private val AndroidExtensionsBase.text_switcher_week_star
  get() = findViewByIdCached(this, R_2.id.text_switcher_week_star,
      TextSwitcher::class.java)

val Activity.text_switcher_week_star
  get() = (this as AndroidExtensionsBase).text_switcher_week_star

val Fragment.text_switcher_week_star
  get() = (this as AndroidExtensionsBase).text_switcher_week_star

/**
 * A plain TextView, unlike tv_announcement and tv_online_user above, which resolve to image and
 * carousel types.
 */
private val AndroidExtensionsBase.tv_love_wall
  get() = findViewByIdCached(this, R_2.id.tv_love_wall, TextView::class.java)

val Activity.tv_love_wall
  get() = (this as AndroidExtensionsBase).tv_love_wall

val Fragment.tv_love_wall
  get() = (this as AndroidExtensionsBase).tv_love_wall

private val AndroidExtensionsBase.stubBroadCastForBoyLeft
  get() = findViewByIdCached(this, R_2.id.stubBroadCastForBoyLeft, ViewStub::class.java)

/**
 * The Activity wrapper for the Left stub; the stub object is reached the same way before and after
 * any inflation done elsewhere.
 */
val Activity.stubBroadCastForBoyLeft
  get() = (this as AndroidExtensionsBase).stubBroadCastForBoyLeft

val Fragment.stubBroadCastForBoyLeft
  get() = (this as AndroidExtensionsBase).stubBroadCastForBoyLeft

/**
 * Requested as DurationGiftStableView; the id and this class literal are the only link to that
 * type in this file.
 */
private val AndroidExtensionsBase.durationGiftFloatingView
  get() = findViewByIdCached(this, R_2.id.durationGiftFloatingView,
      DurationGiftStableView::class.java)

val Activity.durationGiftFloatingView
  get() = (this as AndroidExtensionsBase).durationGiftFloatingView

val Fragment.durationGiftFloatingView
  get() = (this as AndroidExtensionsBase).durationGiftFloatingView

/**
 * Property name, id and class share one name here; renaming means editing the private getter and
 * both public wrappers together, since the wrappers call the getter by name.
 */
private val AndroidExtensionsBase.roomTaskEntranceContainerView
  get() = findViewByIdCached(this, R_2.id.roomTaskEntranceContainerView,
      RoomTaskEntranceContainerView::class.java)

val Activity.roomTaskEntranceContainerView
  get() = (this as AndroidExtensionsBase).roomTaskEntranceContainerView

val Fragment.roomTaskEntranceContainerView
  get() = (this as AndroidExtensionsBase).roomTaskEntranceContainerView

/**
 * A FrameLayout container with its own id, independent of mic_container; the two lookups never
 * share a result.
 */
private val AndroidExtensionsBase.game_mode_mic_preview_container
  get() = findViewByIdCached(this, R_2.id.game_mode_mic_preview_container,
      FrameLayout::class.java)

val Activity.game_mode_mic_preview_container
  get() = (this as AndroidExtensionsBase).game_mode_mic_preview_container

val Fragment.game_mode_mic_preview_container
  get() = (this as AndroidExtensionsBase).game_mode_mic_preview_container

/**
 * Each game_ property is looked up by its own id; nothing in this file resolves a shared parent
 * first.
 */
private val AndroidExtensionsBase.game_props_bar
  get() = findViewByIdCached(this, R_2.id.game_props_bar, GamePropsBarView::class.java)

val Activity.game_props_bar
  get() = (this as AndroidExtensionsBase).game_props_bar

val Fragment.game_props_bar
  get() = (this as AndroidExtensionsBase).game_props_bar

/**
 * Plain View, while game_bottom_overlay just below is a FrameLayout; they are separate ids and
 * separate lookups.
 */
private val AndroidExtensionsBase.game_bottom_overlay_bg
  get() = findViewByIdCached(this, R_2.id.game_bottom_overlay_bg, View::class.java)

val Activity.game_bottom_overlay_bg
  get() = (this as AndroidExtensionsBase).game_bottom_overlay_bg

val Fragment.game_bottom_overlay_bg
  get() = (this as AndroidExtensionsBase).game_bottom_overlay_bg

private val AndroidExtensionsBase.game_bottom_overlay
  get() = findViewByIdCached(this, R_2.id.game_bottom_overlay, FrameLayout::class.java)

val Activity.game_bottom_overlay
  get() = (this as AndroidExtensionsBase).game_bottom_overlay

val Fragment.game_bottom_overlay
  get() = (this as AndroidExtensionsBase).game_bottom_overlay

/**
 * Requested as View rather than LinearLayout, so LinearLayout members such as setOrientation need
 * a cast at the call site.
 */
private val AndroidExtensionsBase.ll_bottom
  get() = findViewByIdCached(this, R_2.id.ll_bottom, View::class.java)

val Activity.ll_bottom
  get() = (this as AndroidExtensionsBase).ll_bottom

val Fragment.ll_bottom
  get() = (this as AndroidExtensionsBase).ll_bottom

/**
 * Until this ViewStub is inflated, the layout it stands for has no views in the hierarchy to look
 * up.
 */
private val AndroidExtensionsBase.bottomBarStub
  get() = findViewByIdCached(this, R_2.id.bottomBarStub, ViewStub::class.java)

val Activity.bottomBarStub
  get() = (this as AndroidExtensionsBase).bottomBarStub

val Fragment.bottomBarStub
  get() = (this as AndroidExtensionsBase).bottomBarStub

/**
 * Another ViewStub; a second inflate() call on the same stub fails because the first one detached
 * it from its parent.
 */
private val AndroidExtensionsBase.liveBulletViewStub
  get() = findViewByIdCached(this, R_2.id.liveBulletViewStub, ViewStub::class.java)

val Activity.liveBulletViewStub
  get() = (this as AndroidExtensionsBase).liveBulletViewStub

val Fragment.liveBulletViewStub
  get() = (this as AndroidExtensionsBase).liveBulletViewStub

/**
 * Requested as LinearLayout, which lays its children out in a single row or column.
 */
private val AndroidExtensionsBase.game_bullet_control_bar
  get() = findViewByIdCached(this, R_2.id.game_bullet_control_bar, LinearLayout::class.java)

val Activity.game_bullet_control_bar
  get() = (this as AndroidExtensionsBase).game_bullet_control_bar

val Fragment.game_bullet_control_bar
  get() = (this as AndroidExtensionsBase).game_bullet_control_bar

/**
 * The bullet-panel and game-mode toggles are both requested as ImageView and resolved by separate
 * ids.
 */
private val AndroidExtensionsBase.btn_toggle_bullet_panel
  get() = findViewByIdCached(this, R_2.id.btn_toggle_bullet_panel, ImageView::class.java)

val Activity.btn_toggle_bullet_panel
  get() = (this as AndroidExtensionsBase).btn_toggle_bullet_panel

val Fragment.btn_toggle_bullet_panel
  get() = (this as AndroidExtensionsBase).btn_toggle_bullet_panel

private val AndroidExtensionsBase.btn_toggle_game_mode
  get() = findViewByIdCached(this, R_2.id.btn_toggle_game_mode, ImageView::class.java)

val Activity.btn_toggle_game_mode
  get() = (this as AndroidExtensionsBase).btn_toggle_game_mode

val Fragment.btn_toggle_game_mode
  get() = (this as AndroidExtensionsBase).btn_toggle_game_mode

/**
 * The countdown LinearLayout and its two TextViews below are separate ids, so a caller that hides
 * this layout still reaches the text views by their own lookups.
 */
private val AndroidExtensionsBase.layout_game_mode_countdown
  get() = findViewByIdCached(this, R_2.id.layout_game_mode_countdown,
      LinearLayout::class.java)

val Activity.layout_game_mode_countdown
  get() = (this as AndroidExtensionsBase).layout_game_mode_countdown

val Fragment.layout_game_mode_countdown
  get() = (this as AndroidExtensionsBase).layout_game_mode_countdown

/**
 * A TextView; any text set here is independent of tv_game_mode_countdown_desc below.
 */
private val AndroidExtensionsBase.tv_game_mode_countdown
  get() = findViewByIdCached(this, R_2.id.tv_game_mode_countdown, TextView::class.java)

val Activity.tv_game_mode_countdown
  get() = (this as AndroidExtensionsBase).tv_game_mode_countdown

val Fragment.tv_game_mode_countdown
  get() = (this as AndroidExtensionsBase).tv_game_mode_countdown

private val AndroidExtensionsBase.tv_game_mode_countdown_desc
  get() = findViewByIdCached(this, R_2.id.tv_game_mode_countdown_desc, TextView::class.java)

val Activity.tv_game_mode_countdown_desc
  get() = (this as AndroidExtensionsBase).tv_game_mode_countdown_desc

val Fragment.tv_game_mode_countdown_desc
  get() = (this as AndroidExtensionsBase).tv_game_mode_countdown_desc

/**
 * Requested as LinearLayout; the pendant entries below it use three different classes.
 */
private val AndroidExtensionsBase.layout_game_mode_pendant
  get() = findViewByIdCached(this, R_2.id.layout_game_mode_pendant,
      LinearLayout::class.java)

val Activity.layout_game_mode_pendant
  get() = (this as AndroidExtensionsBase).layout_game_mode_pendant

val Fragment.layout_game_mode_pendant
  get() = (this as AndroidExtensionsBase).layout_game_mode_pendant

/**
 * Requested as FrameLayout even though the id begins with iv, so ImageView members such as
 * setImageResource are not available.
 */
private val AndroidExtensionsBase.iv_game_mode_pendant_skin
  get() = findViewByIdCached(this, R_2.id.iv_game_mode_pendant_skin, FrameLayout::class.java)

val Activity.iv_game_mode_pendant_skin
  get() = (this as AndroidExtensionsBase).iv_game_mode_pendant_skin

val Fragment.iv_game_mode_pendant_skin
  get() = (this as AndroidExtensionsBase).iv_game_mode_pendant_skin

/**
 * Requested as AppCompatImageView, an ImageView subclass, so all ImageView members are available
 * on it.
 */
private val AndroidExtensionsBase.iv_game_mode_pendant_end
  get() = findViewByIdCached(this, R_2.id.iv_game_mode_pendant_end, AppCompatImageView::class.java)

val Activity.iv_game_mode_pendant_end
  get() = (this as AndroidExtensionsBase).iv_game_mode_pendant_end

val Fragment.iv_game_mode_pendant_end
  get() = (this as AndroidExtensionsBase).iv_game_mode_pendant_end

private val AndroidExtensionsBase.iv_game_mode_pendant_play
  get() = findViewByIdCached(this, R_2.id.iv_game_mode_pendant_play, AppCompatImageView::class.java)

val Activity.iv_game_mode_pendant_play
  get() = (this as AndroidExtensionsBase).iv_game_mode_pendant_play

val Fragment.iv_game_mode_pendant_play
  get() = (this as AndroidExtensionsBase).iv_game_mode_pendant_play

/**
 * ViewStub for the scroll banner area; callers need the view returned by inflate(), not this
 * property, to reach the inflated content.
 */
private val AndroidExtensionsBase.scrollBannerAreaStub
  get() = findViewByIdCached(this, R_2.id.scrollBannerAreaStub, ViewStub::class.java)

val Activity.scrollBannerAreaStub
  get() = (this as AndroidExtensionsBase).scrollBannerAreaStub

val Fragment.scrollBannerAreaStub
  get() = (this as AndroidExtensionsBase).scrollBannerAreaStub

/**
 * A further ViewStub with its own id, inflated independently of the others.
 */
private val AndroidExtensionsBase.subViewVipOnMicStub
  get() = findViewByIdCached(this, R_2.id.subViewVipOnMicStub, ViewStub::class.java)

val Activity.subViewVipOnMicStub
  get() = (this as AndroidExtensionsBase).subViewVipOnMicStub

val Fragment.subViewVipOnMicStub
  get() = (this as AndroidExtensionsBase).subViewVipOnMicStub

/**
 * ViewStub; after inflation the stub no longer sits in the hierarchy, since inflate() swaps it
 * out.
 */
private val AndroidExtensionsBase.roomTreasureBoxesViewStub
  get() = findViewByIdCached(this, R_2.id.roomTreasureBoxesViewStub, ViewStub::class.java)

val Activity.roomTreasureBoxesViewStub
  get() = (this as AndroidExtensionsBase).roomTreasureBoxesViewStub

val Fragment.roomTreasureBoxesViewStub
  get() = (this as AndroidExtensionsBase).roomTreasureBoxesViewStub

/**
 * Requested as RelativeLayout, which positions children relative to each other or to itself.
 */
private val AndroidExtensionsBase.anchorAlbumBubbleView
  get() = findViewByIdCached(this, R_2.id.anchorAlbumBubbleView, RelativeLayout::class.java)

val Activity.anchorAlbumBubbleView
  get() = (this as AndroidExtensionsBase).anchorAlbumBubbleView

val Fragment.anchorAlbumBubbleView
  get() = (this as AndroidExtensionsBase).anchorAlbumBubbleView

/**
 * A TextView looked up by its own id, not through anchorAlbumBubbleView.
 */
private val AndroidExtensionsBase.tvBubbleMsg
  get() = findViewByIdCached(this, R_2.id.tvBubbleMsg, TextView::class.java)

val Activity.tvBubbleMsg
  get() = (this as AndroidExtensionsBase).tvBubbleMsg

val Fragment.tvBubbleMsg
  get() = (this as AndroidExtensionsBase).tvBubbleMsg

/**
 * Requested as FilletLayout; iv_bgm below is a separate id with its own lookup.
 */
private val AndroidExtensionsBase.fl_bgm
  get() = findViewByIdCached(this, R_2.id.fl_bgm, FilletLayout::class.java)

val Activity.fl_bgm
  get() = (this as AndroidExtensionsBase).fl_bgm

val Fragment.fl_bgm
  get() = (this as AndroidExtensionsBase).fl_bgm

/**
 * Requested as the animation view class imported for it, not as ImageView, despite the iv prefix.
 */
private val AndroidExtensionsBase.iv_bgm
  get() = findViewByIdCached(this, R_2.id.iv_bgm, SafeLottieAnimationView::class.java)

val Activity.iv_bgm
  get() = (this as AndroidExtensionsBase).iv_bgm

val Fragment.iv_bgm
  get() = (this as AndroidExtensionsBase).iv_bgm

/**
 * Requested as LinearLayout even though the name begins with fl, so FrameLayout-specific members
 * do not apply.
 */
private val AndroidExtensionsBase.flPkContainerTop
  get() = findViewByIdCached(this, R_2.id.flPkContainerTop, LinearLayout::class.java)

val Activity.flPkContainerTop
  get() = (this as AndroidExtensionsBase).flPkContainerTop

val Fragment.flPkContainerTop
  get() = (this as AndroidExtensionsBase).flPkContainerTop

/**
 * Requested as FrameLayout; it has its own id apart from flPkContainerTop.
 */
private val AndroidExtensionsBase.layout_pk_controller
  get() = findViewByIdCached(this, R_2.id.layout_pk_controller, FrameLayout::class.java)

val Activity.layout_pk_controller
  get() = (this as AndroidExtensionsBase).layout_pk_controller

val Fragment.layout_pk_controller
  get() = (this as AndroidExtensionsBase).layout_pk_controller

/**
 * Requested as LiveRoomBubbleView, a different id and class from anchorAlbumBubbleView.
 */
private val AndroidExtensionsBase.liveBubbleView
  get() = findViewByIdCached(this, R_2.id.liveBubbleView, LiveRoomBubbleView::class.java)

val Activity.liveBubbleView
  get() = (this as AndroidExtensionsBase).liveBubbleView

val Fragment.liveBubbleView
  get() = (this as AndroidExtensionsBase).liveBubbleView

/**
 * Requested as FrameLayout under its own id, fl_bottom_sheet.
 */
private val AndroidExtensionsBase.fl_bottom_sheet
  get() = findViewByIdCached(this, R_2.id.fl_bottom_sheet, FrameLayout::class.java)

val Activity.fl_bottom_sheet
  get() = (this as AndroidExtensionsBase).fl_bottom_sheet

val Fragment.fl_bottom_sheet
  get() = (this as AndroidExtensionsBase).fl_bottom_sheet

/**
 * ViewStub; the id and class literal are all this file fixes for it.
 */
private val AndroidExtensionsBase.view_stub_dominating
  get() = findViewByIdCached(this, R_2.id.view_stub_dominating, ViewStub::class.java)

val Activity.view_stub_dominating
  get() = (this as AndroidExtensionsBase).view_stub_dominating

val Fragment.view_stub_dominating
  get() = (this as AndroidExtensionsBase).view_stub_dominating

/**
 * ViewStub for the animation container; content placed in it exists only after inflation.
 */
private val AndroidExtensionsBase.animContainerStub
  get() = findViewByIdCached(this, R_2.id.animContainerStub, ViewStub::class.java)

val Activity.animContainerStub
  get() = (this as AndroidExtensionsBase).animContainerStub

val Fragment.animContainerStub
  get() = (this as AndroidExtensionsBase).animContainerStub

/**
 * A FrameLayout; its background image iv_new_gift_bg is a separate lookup.
 */
private val AndroidExtensionsBase.fl_new_gift
  get() = findViewByIdCached(this, R_2.id.fl_new_gift, FrameLayout::class.java)

val Activity.fl_new_gift
  get() = (this as AndroidExtensionsBase).fl_new_gift

val Fragment.fl_new_gift
  get() = (this as AndroidExtensionsBase).fl_new_gift

/**
 * Requested as ImageView by its own id.
 */
private val AndroidExtensionsBase.iv_new_gift_bg
  get() = findViewByIdCached(this, R_2.id.iv_new_gift_bg, ImageView::class.java)

val Activity.iv_new_gift_bg
  get() = (this as AndroidExtensionsBase).iv_new_gift_bg

val Fragment.iv_new_gift_bg
  get() = (this as AndroidExtensionsBase).iv_new_gift_bg

/**
 * Requested as FrameLayout even though the id begins with cl; its inner content below is the
 * ConstraintLayout.
 */
private val AndroidExtensionsBase.cl_home_female_match_gift_bubble
  get() = findViewByIdCached(this, R_2.id.cl_home_female_match_gift_bubble,
      FrameLayout::class.java)

val Activity.cl_home_female_match_gift_bubble
  get() = (this as AndroidExtensionsBase).cl_home_female_match_gift_bubble

val Fragment.cl_home_female_match_gift_bubble
  get() = (this as AndroidExtensionsBase).cl_home_female_match_gift_bubble

/**
 * Requested as ConstraintLayout; the icon, title, subtitle and arrow below are each resolved by
 * their own ids, not through this parent.
 */
private val AndroidExtensionsBase.cl_home_female_match_gift_bubble_content
  get() = findViewByIdCached(this, R_2.id.cl_home_female_match_gift_bubble_content,
      ConstraintLayout::class.java)

val Activity.cl_home_female_match_gift_bubble_content
  get() = (this as AndroidExtensionsBase).cl_home_female_match_gift_bubble_content

val Fragment.cl_home_female_match_gift_bubble_content
  get() = (this as AndroidExtensionsBase).cl_home_female_match_gift_bubble_content

/**
 * Requested as ImageView.
 */
private val AndroidExtensionsBase.iv_home_female_match_gift_bubble_icon
  get() = findViewByIdCached(this, R_2.id.iv_home_female_match_gift_bubble_icon,
      ImageView::class.java)

val Activity.iv_home_female_match_gift_bubble_icon
  get() = (this as AndroidExtensionsBase).iv_home_female_match_gift_bubble_icon

val Fragment.iv_home_female_match_gift_bubble_icon
  get() = (this as AndroidExtensionsBase).iv_home_female_match_gift_bubble_icon

/**
 * Title and subtitle are separate TextView ids, so setting one leaves the other unchanged.
 */
private val AndroidExtensionsBase.tv_home_female_match_gift_bubble_title
  get() = findViewByIdCached(this, R_2.id.tv_home_female_match_gift_bubble_title,
      TextView::class.java)

val Activity.tv_home_female_match_gift_bubble_title
  get() = (this as AndroidExtensionsBase).tv_home_female_match_gift_bubble_title

val Fragment.tv_home_female_match_gift_bubble_title
  get() = (this as AndroidExtensionsBase).tv_home_female_match_gift_bubble_title

private val AndroidExtensionsBase.tv_home_female_match_gift_bubble_subtitle
  get() = findViewByIdCached(this, R_2.id.tv_home_female_match_gift_bubble_subtitle,
      TextView::class.java)

val Activity.tv_home_female_match_gift_bubble_subtitle
  get() = (this as AndroidExtensionsBase).tv_home_female_match_gift_bubble_subtitle

val Fragment.tv_home_female_match_gift_bubble_subtitle
  get() = (this as AndroidExtensionsBase).tv_home_female_match_gift_bubble_subtitle

/**
 * Requested only as plain View, so only View members are available without a cast.
 */
private val AndroidExtensionsBase.view_home_female_match_gift_bubble_arrow
  get() = findViewByIdCached(this, R_2.id.view_home_female_match_gift_bubble_arrow,
      View::class.java)

val Activity.view_home_female_match_gift_bubble_arrow
  get() = (this as AndroidExtensionsBase).view_home_female_match_gift_bubble_arrow

val Fragment.view_home_female_match_gift_bubble_arrow
  get() = (this as AndroidExtensionsBase).view_home_female_match_gift_bubble_arrow

/**
 * Requested as FrameLayout under its own id.
 */
private val AndroidExtensionsBase.fl_content_guide
  get() = findViewByIdCached(this, R_2.id.fl_content_guide, FrameLayout::class.java)

val Activity.fl_content_guide
  get() = (this as AndroidExtensionsBase).fl_content_guide

val Fragment.fl_content_guide
  get() = (this as AndroidExtensionsBase).fl_content_guide

/**
 * Requested as MatchFloatView; like every entry here, it resolves through findViewByIdCached with
 * the receiver, the id and the class.
 */
private val AndroidExtensionsBase.match_float
  get() = findViewByIdCached(this, R_2.id.match_float, MatchFloatView::class.java)

val Activity.match_float
  get() = (this as AndroidExtensionsBase).match_float

/**
 * As with every Fragment wrapper in this file, a Fragment that does not implement
 * AndroidExtensionsBase makes this read throw ClassCastException.
 */
val Fragment.match_float
  get() = (this as AndroidExtensionsBase).match_float
