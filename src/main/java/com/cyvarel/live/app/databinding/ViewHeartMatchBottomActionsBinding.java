/*
 * Binds the view_heart_match_bottom_actions layout, a LinearLayout root holding four FrameLayouts
 * (three buttons and llSayHi) and eight ImageViews, all required. Each inflate overload inflates
 * the layout, optionally attaches it to parent, and delegates to bind. bind walks the twelve ids
 * in field order and stops at the first missing one with a NullPointerException that names that
 * resource. Otherwise it casts the root and passes all twelve children to the private constructor
 * in that same order.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ViewHeartMatchBottomActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnDislike;

  @NonNull
  public final FrameLayout btnEnterRoom;

  @NonNull
  public final FrameLayout btnLike;

  @NonNull
  public final ImageView ivEnterRoomLikeFx;

  @NonNull
  public final ImageView ivLikeNormal;

  @NonNull
  public final ImageView ivLikeSelected;

  @NonNull
  public final ImageView ivNotLikeNormal;

  @NonNull
  public final ImageView ivNotLikeSelected;

  @NonNull
  public final ImageView ivSayHiIcon;

  @NonNull
  public final ImageView ivSayHiLikeFx;

  @NonNull
  public final FrameLayout llSayHi;

  @NonNull
  public final ImageView tvSayHi;

  /**
   * Takes the root followed by the twelve children in a fixed order; the call in bind must keep
   * the same order, since several parameters share a type and a swap would compile but bind the
   * wrong views.
   */
  private ViewHeartMatchBottomActionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnDislike, @NonNull FrameLayout btnEnterRoom,
      @NonNull FrameLayout btnLike, @NonNull ImageView ivEnterRoomLikeFx,
      @NonNull ImageView ivLikeNormal, @NonNull ImageView ivLikeSelected,
      @NonNull ImageView ivNotLikeNormal, @NonNull ImageView ivNotLikeSelected,
      @NonNull ImageView ivSayHiIcon, @NonNull ImageView ivSayHiLikeFx,
      @NonNull FrameLayout llSayHi, @NonNull ImageView tvSayHi) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnEnterRoom = btnEnterRoom;
    this.btnLike = btnLike;
    this.ivEnterRoomLikeFx = ivEnterRoomLikeFx;
    this.ivLikeNormal = ivLikeNormal;
    this.ivLikeSelected = ivLikeSelected;
    this.ivNotLikeNormal = ivNotLikeNormal;
    this.ivNotLikeSelected = ivNotLikeSelected;
    this.ivSayHiIcon = ivSayHiIcon;
    this.ivSayHiLikeFx = ivSayHiLikeFx;
    this.llSayHi = llSayHi;
    this.tvSayHi = tvSayHi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeartMatchBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): there is no parent and no attachment, so the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeartMatchBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here, and attaching is done by addView, so
    // the returned root is always the inflated view and not parent.
    View root = inflater.inflate(R.layout.view_heart_match_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeartMatchBottomActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, with btn_like missing
    // only three lookups run and the message names btn_like.
    missingId: {
      id = R.id.btn_dislike;
      FrameLayout btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_enter_room;
      FrameLayout btnEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.btn_like;
      FrameLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.iv_enter_room_like_fx;
      ImageView ivEnterRoomLikeFx = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterRoomLikeFx == null) {
        break missingId;
      }

      id = R.id.iv_like_normal;
      ImageView ivLikeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNormal == null) {
        break missingId;
      }

      id = R.id.iv_like_selected;
      ImageView ivLikeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeSelected == null) {
        break missingId;
      }

      id = R.id.iv_not_like_normal;
      ImageView ivNotLikeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLikeNormal == null) {
        break missingId;
      }

      id = R.id.iv_not_like_selected;
      ImageView ivNotLikeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLikeSelected == null) {
        break missingId;
      }

      id = R.id.iv_say_hi_icon;
      ImageView ivSayHiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHiIcon == null) {
        break missingId;
      }

      id = R.id.iv_say_hi_like_fx;
      ImageView ivSayHiLikeFx = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHiLikeFx == null) {
        break missingId;
      }

      id = R.id.ll_say_hi;
      FrameLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      // The generic lookup is unchecked, so if tv_say_hi is not an ImageView this assignment
      // throws ClassCastException rather than the missing-view error below.
      id = R.id.tv_say_hi;
      ImageView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the LinearLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new ViewHeartMatchBottomActionsBinding((LinearLayout) rootView, btnDislike,
          btnEnterRoom, btnLike, ivEnterRoomLikeFx, ivLikeNormal, ivLikeSelected, ivNotLikeNormal,
          ivNotLikeSelected, ivSayHiIcon, ivSayHiLikeFx, llSayHi, tvSayHi);
    }
    // id still holds the failing lookup's id, and getResourceName gives its package:type/entry
    // form, so a missing ll_say_hi produces a message ending in id/ll_say_hi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
