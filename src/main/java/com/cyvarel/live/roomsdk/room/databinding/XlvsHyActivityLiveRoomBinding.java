/*
 * Binds the live room screen's layout, a ConstraintLayout root, to typed fields. The children are
 * a main content frame, a game container and a background image, background views and an overlay,
 * a top area, floating and gift-combo views, a gesture control view, a status bar placeholder, and
 * four view stubs. Both inflate overloads end in bind, which resolves all fourteen children by id
 * in field order. It returns a binding only if none of them is missing. The root is reachable both
 * through getRoot and through the public root field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.anim.floating.FloatContainerView;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.RoomBigGiftAnimGestureControlView;
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView;
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomTopAreaView;
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder;

public final class XlvsHyActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final FloatContainerView floatContainerView;

  @NonNull
  public final GiftComboButton giftComboSendView;

  /**
   * Holds the ViewStub itself; once a stub is inflated it removes itself from the hierarchy, so
   * this field keeps referring to the stub rather than to the view that replaced it.
   */
  @NonNull
  public final ViewStub inputBulletViewStub;

  @NonNull
  public final ViewStub inputEmojiViewStub;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final LiveBgView liveBgView;

  @NonNull
  public final LiveRoomTopAreaView liveRoomTopAreaView;

  @NonNull
  public final RoomBigGiftAnimGestureControlView roomGestureControlView;

  /**
   * Same object as the private rootView; bind fills it from the root passed in rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final StatusBarHeightPlaceholder statusBarHeightPlaceholder;

  @NonNull
  public final ViewStub stubLayoutKeepAndExit;

  @NonNull
  public final FrameLayout sudGameContainer;

  /**
   * Declared as plain View, so bind accepts any view type under view_room_bg_overlay.
   */
  @NonNull
  public final View viewRoomBgOverlay;

  @NonNull
  public final ViewStub viewStubAnimDanmu;

  private XlvsHyActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMainContent, @NonNull FloatContainerView floatContainerView,
      @NonNull GiftComboButton giftComboSendView, @NonNull ViewStub inputBulletViewStub,
      @NonNull ViewStub inputEmojiViewStub, @NonNull ImageView ivGameBg,
      @NonNull LiveBgView liveBgView, @NonNull LiveRoomTopAreaView liveRoomTopAreaView,
      @NonNull RoomBigGiftAnimGestureControlView roomGestureControlView,
      @NonNull ConstraintLayout root,
      @NonNull StatusBarHeightPlaceholder statusBarHeightPlaceholder,
      @NonNull ViewStub stubLayoutKeepAndExit, @NonNull FrameLayout sudGameContainer,
      @NonNull View viewRoomBgOverlay, @NonNull ViewStub viewStubAnimDanmu) {
    this.rootView = rootView;
    this.flMainContent = flMainContent;
    this.floatContainerView = floatContainerView;
    this.giftComboSendView = giftComboSendView;
    this.inputBulletViewStub = inputBulletViewStub;
    this.inputEmojiViewStub = inputEmojiViewStub;
    this.ivGameBg = ivGameBg;
    this.liveBgView = liveBgView;
    this.liveRoomTopAreaView = liveRoomTopAreaView;
    this.roomGestureControlView = roomGestureControlView;
    this.root = root;
    this.statusBarHeightPlaceholder = statusBarHeightPlaceholder;
    this.stubLayoutKeepAndExit = stubLayoutKeepAndExit;
    this.sudGameContainer = sudGameContainer;
    this.viewRoomBgOverlay = viewRoomBgOverlay;
    this.viewStubAnimDanmu = viewStubAnimDanmu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching, when requested, is done by the addView
    // below, so the root is never attached by both.
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so a break out of this block leaves id naming the missing
    // view for the message after it.
    missingId: {
      id = R_2.id.fl_main_content;
      FrameLayout flMainContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainContent == null) {
        break missingId;
      }

      id = R_2.id.float_container_view;
      FloatContainerView floatContainerView = ViewBindings.findChildViewById(rootView, id);
      if (floatContainerView == null) {
        break missingId;
      }

      id = R_2.id.gift_combo_send_view;
      GiftComboButton giftComboSendView = ViewBindings.findChildViewById(rootView, id);
      if (giftComboSendView == null) {
        break missingId;
      }

      id = R_2.id.input_bullet_view_stub;
      // Stubs are looked up like any other view, so this finds them only while they are still
      // uninflated in the hierarchy passed in.
      ViewStub inputBulletViewStub = ViewBindings.findChildViewById(rootView, id);
      if (inputBulletViewStub == null) {
        break missingId;
      }

      id = R_2.id.input_emoji_view_stub;
      ViewStub inputEmojiViewStub = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiViewStub == null) {
        break missingId;
      }

      id = R_2.id.iv_game_bg;
      ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        break missingId;
      }

      // findChildViewById infers its return type from the variable, so a view of another class
      // under this id fails with ClassCastException at this assignment.
      id = R_2.id.liveBgView;
      LiveBgView liveBgView = ViewBindings.findChildViewById(rootView, id);
      if (liveBgView == null) {
        break missingId;
      }

      id = R_2.id.liveRoomTopAreaView;
      LiveRoomTopAreaView liveRoomTopAreaView = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomTopAreaView == null) {
        break missingId;
      }

      id = R_2.id.room_gesture_control_view;
      RoomBigGiftAnimGestureControlView roomGestureControlView = ViewBindings.findChildViewById(rootView, id);
      if (roomGestureControlView == null) {
        break missingId;
      }

      // The root is cast, not searched for, because ViewBindings.findChildViewById only looks
      // among the root's descendants; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R_2.id.status_bar_height_placeholder;
      StatusBarHeightPlaceholder statusBarHeightPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightPlaceholder == null) {
        break missingId;
      }

      id = R_2.id.stub_layout_keep_and_exit;
      ViewStub stubLayoutKeepAndExit = ViewBindings.findChildViewById(rootView, id);
      if (stubLayoutKeepAndExit == null) {
        break missingId;
      }

      id = R_2.id.sud_game_container;
      FrameLayout sudGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (sudGameContainer == null) {
        break missingId;
      }

      id = R_2.id.view_room_bg_overlay;
      View viewRoomBgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBgOverlay == null) {
        break missingId;
      }

      id = R_2.id.view_stub_anim_danmu;
      ViewStub viewStubAnimDanmu = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimDanmu == null) {
        break missingId;
      }

      // rootView and root receive the same instance, cast twice.
      return new XlvsHyActivityLiveRoomBinding((ConstraintLayout) rootView, flMainContent,
          floatContainerView, giftComboSendView, inputBulletViewStub, inputEmojiViewStub, ivGameBg,
          liveBgView, liveRoomTopAreaView, roomGestureControlView, root, statusBarHeightPlaceholder,
          stubLayoutKeepAndExit, sudGameContainer, viewRoomBgOverlay, viewStubAnimDanmu);
    }
    // With fourteen lookups, only the first missing id reaches the message, even if later ones are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
