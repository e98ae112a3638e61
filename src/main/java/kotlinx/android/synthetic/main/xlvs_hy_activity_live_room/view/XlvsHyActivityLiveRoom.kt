/*
 * Typed view lookups for the live room layout. Each extension property on View resolves one R_2.id
 * entry through KaceViewUtils.findViewById and passes the expected class, so callers get
 * ConstraintLayout, FrameLayout, ViewStub or room-specific views without casting. The properties
 * are inline and have only a getter, so there is no backing field and every read runs the lookup
 * again on the receiver. Callers that use a view often can keep the result in a local. The
 * receiver must be a view whose subtree contains these ids, such as the inflated room root.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_room.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.floating.FloatContainerView
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.RoomBigGiftAnimGestureControlView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomTopAreaView
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

public inline val `View`.root : ConstraintLayout 
    get() = KaceViewUtils.findViewById(this, R_2.id.root, ConstraintLayout::class.java)

public inline val `View`.liveBgView : LiveBgView 
    get() = KaceViewUtils.findViewById(this, R_2.id.liveBgView, LiveBgView::class.java)

public inline val `View`.iv_game_bg : ImageView 
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_game_bg, ImageView::class.java)

public inline val `View`.view_room_bg_overlay : View 
    get() = KaceViewUtils.findViewById(this, R_2.id.view_room_bg_overlay, View::class.java)

public inline val `View`.sud_game_container : FrameLayout 
    get() = KaceViewUtils.findViewById(this, R_2.id.sud_game_container, FrameLayout::class.java)

public inline val `View`.status_bar_height_placeholder : StatusBarHeightPlaceholder 
    get() = KaceViewUtils.findViewById(this, R_2.id.status_bar_height_placeholder, StatusBarHeightPlaceholder::class.java)

public inline val `View`.fl_main_content : FrameLayout 
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_main_content, FrameLayout::class.java)

public inline val `View`.liveRoomTopAreaView : LiveRoomTopAreaView 
    get() = KaceViewUtils.findViewById(this, R_2.id.liveRoomTopAreaView, LiveRoomTopAreaView::class.java)

/**
 * A ViewStub replaces itself in its parent when it is inflated, so this id finds the stub only
 * before inflate() is called. After that, use the view returned by inflate() instead of reading
 * this property again.
 */
public inline val `View`.input_bullet_view_stub : ViewStub 
    get() = KaceViewUtils.findViewById(this, R_2.id.input_bullet_view_stub, ViewStub::class.java)

public inline val `View`.input_emoji_view_stub : ViewStub 
    get() = KaceViewUtils.findViewById(this, R_2.id.input_emoji_view_stub, ViewStub::class.java)

public inline val `View`.float_container_view : FloatContainerView 
    get() = KaceViewUtils.findViewById(this, R_2.id.float_container_view, FloatContainerView::class.java)

/**
 * Same stub rule as above: read this and inflate it once, then keep the inflated view.
 */
public inline val `View`.view_stub_anim_danmu : ViewStub 
    get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_danmu, ViewStub::class.java)

public inline val `View`.room_gesture_control_view : RoomBigGiftAnimGestureControlView 
    get() = KaceViewUtils.findViewById(this, R_2.id.room_gesture_control_view, RoomBigGiftAnimGestureControlView::class.java)

public inline val `View`.gift_combo_send_view : GiftComboButton 
    get() = KaceViewUtils.findViewById(this, R_2.id.gift_combo_send_view, GiftComboButton::class.java)

/**
 * Also a ViewStub, so lookups by this id only succeed before it is inflated.
 */
public inline val `View`.stub_layout_keep_and_exit : ViewStub 
    get() = KaceViewUtils.findViewById(this, R_2.id.stub_layout_keep_and_exit, ViewStub::class.java)
