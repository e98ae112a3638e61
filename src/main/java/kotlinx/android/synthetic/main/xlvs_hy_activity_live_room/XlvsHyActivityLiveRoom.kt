/*
 * Exposes the views of one live room layout as typed properties on any Activity or Fragment. Each
 * view gets three accessors: a private inline one on AndroidExtensionsBase that passes the
 * receiver, an R_2 id and the expected class to findViewByIdCached, and two public ones that cast
 * the Activity or Fragment to AndroidExtensionsBase and forward to it. Nothing is stored in this
 * file; whatever is kept between reads lives behind findViewByIdCached. The casts are checked only
 * at run time, so a host that does not implement the interface fails on first access with a
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_room

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.floating.FloatContainerView
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.RoomBigGiftAnimGestureControlView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomTopAreaView
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

// Cached view lookups for the live room layout; the Activity or Fragment must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.root, ConstraintLayout::class.java)

/**
 * Kotlin resolves this extension statically for every Activity, so only the cast enforces the
 * interface. Once cast, the receiver's static type is AndroidExtensionsBase, which is why root
 * here picks the private accessor above instead of calling itself.
 */
public val Activity.root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root

/**
 * The Fragment itself is cast, not its host Activity, so the Fragment class must implement
 * AndroidExtensionsBase on its own even when its Activity already does.
 */
public val Fragment.root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).root


/**
 * Being private and inline, this body is copied into both public getters below, so the id and
 * class pair is written once but evaluated at each call site.
 */
private inline val AndroidExtensionsBase.liveBgView: LiveBgView
    get() = findViewByIdCached(this, R_2.id.liveBgView, LiveBgView::class.java)

public val Activity.liveBgView: LiveBgView
    get() = (this as AndroidExtensionsBase).liveBgView

public val Fragment.liveBgView: LiveBgView
    get() = (this as AndroidExtensionsBase).liveBgView


/**
 * The id and the class are passed separately, so the compiler cannot tell whether the view behind
 * this id really is an ImageView; keep the two in step with the layout when either changes.
 */
private inline val AndroidExtensionsBase.iv_game_bg: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_game_bg, ImageView::class.java)

public val Activity.iv_game_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_game_bg

public val Fragment.iv_game_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_game_bg


/**
 * Typed as plain View, so callers reach only View members on the overlay.
 */
private inline val AndroidExtensionsBase.view_room_bg_overlay: View
    get() = findViewByIdCached(this, R_2.id.view_room_bg_overlay, View::class.java)

public val Activity.view_room_bg_overlay: View
    get() = (this as AndroidExtensionsBase).view_room_bg_overlay

public val Fragment.view_room_bg_overlay: View
    get() = (this as AndroidExtensionsBase).view_room_bg_overlay


private inline val AndroidExtensionsBase.sud_game_container: FrameLayout
    get() = findViewByIdCached(this, R_2.id.sud_game_container, FrameLayout::class.java)

public val Activity.sud_game_container: FrameLayout
    get() = (this as AndroidExtensionsBase).sud_game_container

public val Fragment.sud_game_container: FrameLayout
    get() = (this as AndroidExtensionsBase).sud_game_container


/**
 * Typed with its concrete class, so callers reach its own members without casting at the use site.
 */
private inline val AndroidExtensionsBase.status_bar_height_placeholder: StatusBarHeightPlaceholder
    get() = findViewByIdCached(this, R_2.id.status_bar_height_placeholder, StatusBarHeightPlaceholder::class.java)

public val Activity.status_bar_height_placeholder: StatusBarHeightPlaceholder
    get() = (this as AndroidExtensionsBase).status_bar_height_placeholder

public val Fragment.status_bar_height_placeholder: StatusBarHeightPlaceholder
    get() = (this as AndroidExtensionsBase).status_bar_height_placeholder


private inline val AndroidExtensionsBase.fl_main_content: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_main_content, FrameLayout::class.java)

public val Activity.fl_main_content: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_main_content

public val Fragment.fl_main_content: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_main_content


private inline val AndroidExtensionsBase.liveRoomTopAreaView: LiveRoomTopAreaView
    get() = findViewByIdCached(this, R_2.id.liveRoomTopAreaView, LiveRoomTopAreaView::class.java)

public val Activity.liveRoomTopAreaView: LiveRoomTopAreaView
    get() = (this as AndroidExtensionsBase).liveRoomTopAreaView

public val Fragment.liveRoomTopAreaView: LiveRoomTopAreaView
    get() = (this as AndroidExtensionsBase).liveRoomTopAreaView


/**
 * Returns the ViewStub itself, not the layout it inflates. Calling inflate is left to the caller,
 * and Android allows that only once per stub because inflation removes the stub from its parent.
 */
private inline val AndroidExtensionsBase.input_bullet_view_stub: ViewStub
    get() = findViewByIdCached(this, R_2.id.input_bullet_view_stub, ViewStub::class.java)

public val Activity.input_bullet_view_stub: ViewStub
    get() = (this as AndroidExtensionsBase).input_bullet_view_stub

public val Fragment.input_bullet_view_stub: ViewStub
    get() = (this as AndroidExtensionsBase).input_bullet_view_stub


private inline val AndroidExtensionsBase.input_emoji_view_stub: ViewStub
    get() = findViewByIdCached(this, R_2.id.input_emoji_view_stub, ViewStub::class.java)

public val Activity.input_emoji_view_stub: ViewStub
    get() = (this as AndroidExtensionsBase).input_emoji_view_stub

public val Fragment.input_emoji_view_stub: ViewStub
    get() = (this as AndroidExtensionsBase).input_emoji_view_stub


private inline val AndroidExtensionsBase.float_container_view: FloatContainerView
    get() = findViewByIdCached(this, R_2.id.float_container_view, FloatContainerView::class.java)

public val Activity.float_container_view: FloatContainerView
    get() = (this as AndroidExtensionsBase).float_container_view

public val Fragment.float_container_view: FloatContainerView
    get() = (this as AndroidExtensionsBase).float_container_view


/**
 * Once this stub is inflated it is no longer in the hierarchy, so whether a later read still
 * returns it depends on what findViewByIdCached kept from the first lookup.
 */
private inline val AndroidExtensionsBase.view_stub_anim_danmu: ViewStub
    get() = findViewByIdCached(this, R_2.id.view_stub_anim_danmu, ViewStub::class.java)

public val Activity.view_stub_anim_danmu: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_danmu

public val Fragment.view_stub_anim_danmu: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_anim_danmu


/**
 * Like the other custom view types here, the class argument must be the exact type callers expect,
 * since the getter hands back that type with no further check in this file.
 */
private inline val AndroidExtensionsBase.room_gesture_control_view: RoomBigGiftAnimGestureControlView
    get() = findViewByIdCached(this, R_2.id.room_gesture_control_view, RoomBigGiftAnimGestureControlView::class.java)

public val Activity.room_gesture_control_view: RoomBigGiftAnimGestureControlView
    get() = (this as AndroidExtensionsBase).room_gesture_control_view

public val Fragment.room_gesture_control_view: RoomBigGiftAnimGestureControlView
    get() = (this as AndroidExtensionsBase).room_gesture_control_view


private inline val AndroidExtensionsBase.gift_combo_send_view: GiftComboButton
    get() = findViewByIdCached(this, R_2.id.gift_combo_send_view, GiftComboButton::class.java)

public val Activity.gift_combo_send_view: GiftComboButton
    get() = (this as AndroidExtensionsBase).gift_combo_send_view

public val Fragment.gift_combo_send_view: GiftComboButton
    get() = (this as AndroidExtensionsBase).gift_combo_send_view


/**
 * The same single-inflate rule as the other ViewStub accessors applies to this one.
 */
private inline val AndroidExtensionsBase.stub_layout_keep_and_exit: ViewStub
    get() = findViewByIdCached(this, R_2.id.stub_layout_keep_and_exit, ViewStub::class.java)

public val Activity.stub_layout_keep_and_exit: ViewStub
    get() = (this as AndroidExtensionsBase).stub_layout_keep_and_exit

public val Fragment.stub_layout_keep_and_exit: ViewStub
    get() = (this as AndroidExtensionsBase).stub_layout_keep_and_exit
