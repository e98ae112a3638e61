/*
 * Inflates the xlvs_sheet_animation_manager layout, or wraps a root already inflated, and holds
 * typed references to its views. The views are a title, five ConstraintLayout containers, five
 * AppSwitch toggles, a dim view and a sheet layout. The inflate overloads delegate to bind, which
 * resolves thirteen ids in a fixed order, stops at the first one missing and throws a
 * NullPointerException with that id's resource name. Only after every lookup succeeds is the root
 * cast to FrameLayout and passed to the private constructor, so an instance always has all fields
 * set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class XlvsSheetAnimationManagerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and non-null once construction finishes, because bind refuses
   * to build an instance with a missing view.
   */
  @NonNull
  public final ConstraintLayout clEnterSwitch;

  @NonNull
  public final ConstraintLayout clFloatingSwitch;

  @NonNull
  public final ConstraintLayout clGiftSwitch;

  @NonNull
  public final ConstraintLayout clLightUpSwitch;

  @NonNull
  public final ConstraintLayout clMusicianSwitch;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Declared as AppSwitch, so bind's lookup fails with a ClassCastException if the view under
   * switch_enter is some other class.
   */
  @NonNull
  public final AppSwitch switchEnter;

  @NonNull
  public final AppSwitch switchFloating;

  @NonNull
  public final AppSwitch switchGift;

  @NonNull
  public final AppSwitch switchLightUp;

  @NonNull
  public final AppSwitch switchMusician;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsSheetAnimationManagerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEnterSwitch, @NonNull ConstraintLayout clFloatingSwitch,
      @NonNull ConstraintLayout clGiftSwitch, @NonNull ConstraintLayout clLightUpSwitch,
      @NonNull ConstraintLayout clMusicianSwitch, @NonNull View dimView,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull AppSwitch switchEnter,
      @NonNull AppSwitch switchFloating, @NonNull AppSwitch switchGift,
      @NonNull AppSwitch switchLightUp, @NonNull AppSwitch switchMusician,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clEnterSwitch = clEnterSwitch;
    this.clFloatingSwitch = clFloatingSwitch;
    this.clGiftSwitch = clGiftSwitch;
    this.clLightUpSwitch = clLightUpSwitch;
    this.clMusicianSwitch = clMusicianSwitch;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.switchEnter = switchEnter;
    this.switchFloating = switchFloating;
    this.switchGift = switchGift;
    this.switchLightUp = switchLightUp;
    this.switchMusician = switchMusician;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, with no parent to derive
   * its LayoutParams from.
   */
  @NonNull
  public static XlvsSheetAnimationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetAnimationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater create LayoutParams suited
    // to parent without adding the view. Attaching is left to the check below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_animation_manager, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetAnimationManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when the block is left by break, id is the first id
    // that could not be found. For example, if switch_gift is absent, the five containers,
    // dim_view, layout_sheet_dialog, switch_enter and switch_floating all resolve. The break then
    // leaves id equal to RoomResources.id.switch_gift, and the message names switch_gift.
    missingId: {
      id = RoomResources.id.cl_enter_switch;
      // findChildViewById looks only among rootView's descendants and never matches rootView
      // itself. The returned view is cast to the variable's type.
      ConstraintLayout clEnterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clEnterSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.cl_floating_switch;
      ConstraintLayout clFloatingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clFloatingSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.cl_gift_switch;
      ConstraintLayout clGiftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clGiftSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.cl_light_up_switch;
      ConstraintLayout clLightUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clLightUpSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.cl_musician_switch;
      ConstraintLayout clMusicianSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clMusicianSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.switch_enter;
      AppSwitch switchEnter = ViewBindings.findChildViewById(rootView, id);
      if (switchEnter == null) {
        break missingId;
      }

      id = RoomResources.id.switch_floating;
      AppSwitch switchFloating = ViewBindings.findChildViewById(rootView, id);
      if (switchFloating == null) {
        break missingId;
      }

      id = RoomResources.id.switch_gift;
      AppSwitch switchGift = ViewBindings.findChildViewById(rootView, id);
      if (switchGift == null) {
        break missingId;
      }

      id = RoomResources.id.switch_light_up;
      AppSwitch switchLightUp = ViewBindings.findChildViewById(rootView, id);
      if (switchLightUp == null) {
        break missingId;
      }

      id = RoomResources.id.switch_musician;
      AppSwitch switchMusician = ViewBindings.findChildViewById(rootView, id);
      if (switchMusician == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen views were found. The root cast happens only here, so a root that is not a
      // FrameLayout fails with a ClassCastException after the lookups, not with the missing-view
      // message.
      return new XlvsSheetAnimationManagerBinding((FrameLayout) rootView, clEnterSwitch,
          clFloatingSwitch, clGiftSwitch, clLightUpSwitch, clMusicianSwitch, dimView,
          layoutSheetDialog, switchEnter, switchFloating, switchGift, switchLightUp, switchMusician,
          tvTitle);
    }
    // Converts the integer id to its package:type/entry resource name for the message. An id
    // unknown to these resources makes getResourceName throw a Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
