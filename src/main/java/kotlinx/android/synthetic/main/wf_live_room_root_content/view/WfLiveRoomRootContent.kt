/*
 * Extension properties that give any View typed access to the children of one room layout, each
 * looked up by an id constant from RoomResources. None of them stores anything: every read calls
 * KaceViewUtils.findViewById again with the receiver, the id, and the expected class. The receiver
 * is where the search begins, so call these on the layout's root or a parent of the target.
 * Callers that read one child often can keep the result in a local value instead of searching
 * repeatedly. The ViewStub entries point to stubs that are placeholders until inflated.
 */
package kotlinx.android.synthetic.main.wf_live_room_root_content.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.props.GamePropsBarView
import com.cyvarel.live.roomsdk.room.biz.music.FloatMusicPlayViewPlaceholder
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomBubbleView
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomRankingCarouselView
import com.cyvarel.live.roomsdk.room.biz.view.MatchFloatView

/**
 * The getter has no backing field, so each access runs a new lookup. It returns the
 * ConstraintLayout registered under the id that has the same name as the property.
 */
val View.rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.rootLayout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * A second ConstraintLayout under its own id, typed the same as rootLayout. Its getter is looked
 * up separately, so the two properties can return different views.
 */
val View.content: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.content, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Typed as FrameLayout, so callers can add or remove children in it without casting.
 */
val View.mic_container: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.mic_container, android.widget.FrameLayout::class.java)

/**
 * Declared as plain View, so only View-level calls such as visibility or layout params work
 * without a cast.
 */
val View.live_user_view_placeholder: android.view.View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.live_user_view_placeholder, android.view.View::class.java)

/**
 * Typed as ImageView even though the name starts with tv_. Callers get image methods, not TextView
 * methods.
 */
val View.tv_announcement: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_announcement, android.widget.ImageView::class.java)

/**
 * Returns the project's LiveRoomRankingCarouselView type directly, so its own methods are
 * available without casting.
 */
val View.tv_online_user: LiveRoomRankingCarouselView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_online_user, LiveRoomRankingCarouselView::class.java)

/**
 * Placeholder view for music playback, found under its own id. This is separate from
 * floatBgmViewStub below.
 */
val View.floatBgmViewTop: FloatMusicPlayViewPlaceholder
    get() = KaceViewUtils.findViewById(this, RoomResources.id.floatBgmViewTop, FloatMusicPlayViewPlaceholder::class.java)

/**
 * A ViewStub takes itself out of the hierarchy when inflate() is called. Read this property before
 * inflating, and afterwards keep the view that inflate() returns.
 */
val View.floatBgmViewStub: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.floatBgmViewStub, android.view.ViewStub::class.java)

/**
 * A stub like floatBgmViewStub. After inflation the stub cannot be found under this id, so read it
 * only while it is still in the hierarchy.
 */
val View.stubBroadCastForBoyTop: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.stubBroadCastForBoyTop, android.view.ViewStub::class.java)

/**
 * A TextSwitcher holds two TextViews and swaps between them. Setting text through it uses its in
 * and out animations, while setCurrentText skips them.
 */
val View.text_switcher_week_star: android.widget.TextSwitcher
    get() = KaceViewUtils.findViewById(this, RoomResources.id.text_switcher_week_star, android.widget.TextSwitcher::class.java)

val View.tv_love_wall: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_love_wall, android.widget.TextView::class.java)

/**
 * A second broadcast stub with its own id, apart from stubBroadCastForBoyTop. Inflating one does
 * not affect the other.
 */
val View.stubBroadCastForBoyLeft: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.stubBroadCastForBoyLeft, android.view.ViewStub::class.java)

/**
 * Typed as the project's DurationGiftStableView, so its methods need no cast.
 */
val View.durationGiftFloatingView: DurationGiftStableView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.durationGiftFloatingView, DurationGiftStableView::class.java)

val View.roomTaskEntranceContainerView: RoomTaskEntranceContainerView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.roomTaskEntranceContainerView, RoomTaskEntranceContainerView::class.java)

/**
 * Typed as FrameLayout so preview content can be attached as a child.
 */
val View.game_mode_mic_preview_container: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.game_mode_mic_preview_container, android.widget.FrameLayout::class.java)

val View.game_props_bar: GamePropsBarView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.game_props_bar, GamePropsBarView::class.java)

/**
 * Plain View typing; the code here exposes only View-level members for it.
 */
val View.game_bottom_overlay_bg: android.view.View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.game_bottom_overlay_bg, android.view.View::class.java)

val View.game_bottom_overlay: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.game_bottom_overlay, android.widget.FrameLayout::class.java)

/**
 * Typed as plain View despite the ll_ prefix. Any LinearLayout-specific call needs an explicit
 * cast.
 */
val View.ll_bottom: android.view.View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_bottom, android.view.View::class.java)

/**
 * One of several stubs in this file. Each stub accessor works only until its stub is inflated,
 * because inflation removes the stub from the hierarchy.
 */
val View.bottomBarStub: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bottomBarStub, android.view.ViewStub::class.java)

val View.liveBulletViewStub: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.liveBulletViewStub, android.view.ViewStub::class.java)

val View.game_bullet_control_bar: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.game_bullet_control_bar, android.widget.LinearLayout::class.java)

val View.btn_toggle_bullet_panel: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.btn_toggle_bullet_panel, android.widget.ImageView::class.java)

val View.btn_toggle_game_mode: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.btn_toggle_game_mode, android.widget.ImageView::class.java)

/**
 * The countdown group: this LinearLayout and the two TextViews below are each looked up separately
 * by id.
 */
val View.layout_game_mode_countdown: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_game_mode_countdown, android.widget.LinearLayout::class.java)

val View.tv_game_mode_countdown: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_game_mode_countdown, android.widget.TextView::class.java)

val View.tv_game_mode_countdown_desc: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_game_mode_countdown_desc, android.widget.TextView::class.java)

/**
 * The pendant group: a LinearLayout, a FrameLayout, and two AppCompatImageViews, each resolved
 * independently.
 */
val View.layout_game_mode_pendant: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_game_mode_pendant, android.widget.LinearLayout::class.java)

val View.iv_game_mode_pendant_skin: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_game_mode_pendant_skin, android.widget.FrameLayout::class.java)

/**
 * AppCompatImageView is a subclass of ImageView, so ImageView calls work on it, along with
 * AppCompat tinting support.
 */
val View.iv_game_mode_pendant_end: androidx.appcompat.widget.AppCompatImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_game_mode_pendant_end, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.iv_game_mode_pendant_play: androidx.appcompat.widget.AppCompatImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_game_mode_pendant_play, androidx.appcompat.widget.AppCompatImageView::class.java)

/**
 * Three stubs follow. Each becomes unreachable through its own accessor once inflated.
 */
val View.scrollBannerAreaStub: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.scrollBannerAreaStub, android.view.ViewStub::class.java)

val View.subViewVipOnMicStub: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.subViewVipOnMicStub, android.view.ViewStub::class.java)

val View.roomTreasureBoxesViewStub: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.roomTreasureBoxesViewStub, android.view.ViewStub::class.java)

/**
 * Returned as RelativeLayout. Its text child tvBubbleMsg has its own accessor and does not need a
 * second search inside this view.
 */
val View.anchorAlbumBubbleView: android.widget.RelativeLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.anchorAlbumBubbleView, android.widget.RelativeLayout::class.java)

val View.tvBubbleMsg: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvBubbleMsg, android.widget.TextView::class.java)

/**
 * Typed as the project's FilletLayout. The iv_bgm view below is looked up separately.
 */
val View.fl_bgm: FilletLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.fl_bgm, FilletLayout::class.java)

/**
 * Returned as SafeLottieAnimationView, so its animation controls are available without casting.
 */
val View.iv_bgm: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_bgm, SafeLottieAnimationView::class.java)

/**
 * Declared as LinearLayout even though the name starts with fl.
 */
val View.flPkContainerTop: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.flPkContainerTop, LinearLayout::class.java)

val View.layout_pk_controller: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_pk_controller, android.widget.FrameLayout::class.java)

val View.liveBubbleView: LiveRoomBubbleView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.liveBubbleView, LiveRoomBubbleView::class.java)

val View.fl_bottom_sheet: FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.fl_bottom_sheet, FrameLayout::class.java)

/**
 * ViewStub here is the imported short name for the same android.view.ViewStub class used elsewhere
 * in this file.
 */
val View.view_stub_dominating: ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_stub_dominating, ViewStub::class.java)

val View.animContainerStub: android.view.ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.animContainerStub, android.view.ViewStub::class.java)

/**
 * The frame and its background image below are two separate lookups by id.
 */
val View.fl_new_gift: FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.fl_new_gift, FrameLayout::class.java)

val View.iv_new_gift_bg: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_new_gift_bg, ImageView::class.java)

/**
 * Outer FrameLayout of a bubble whose content, icon, title, subtitle, and arrow each have their
 * own accessor below. Reading all of them runs six separate searches.
 */
val View.cl_home_female_match_gift_bubble: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.cl_home_female_match_gift_bubble, android.widget.FrameLayout::class.java)

/**
 * Inner ConstraintLayout of the bubble, typed to match so constraint layout params can be used.
 */
val View.cl_home_female_match_gift_bubble_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.cl_home_female_match_gift_bubble_content, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.iv_home_female_match_gift_bubble_icon: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_home_female_match_gift_bubble_icon, android.widget.ImageView::class.java)

val View.tv_home_female_match_gift_bubble_title: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_home_female_match_gift_bubble_title, android.widget.TextView::class.java)

val View.tv_home_female_match_gift_bubble_subtitle: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_home_female_match_gift_bubble_subtitle, android.widget.TextView::class.java)

/**
 * The arrow is typed as plain View, exposing only View-level members.
 */
val View.view_home_female_match_gift_bubble_arrow: android.view.View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_home_female_match_gift_bubble_arrow, android.view.View::class.java)

val View.fl_content_guide: android.widget.FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.fl_content_guide, android.widget.FrameLayout::class.java)

/**
 * Typed as the project's MatchFloatView. Like every property here, it is resolved again on each
 * access.
 */
val View.match_float: MatchFloatView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.match_float, MatchFloatView::class.java)
