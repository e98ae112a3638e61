/*
 * Binds one inflated item layout with a ConstraintLayout root and keeps typed references to its
 * nine required child views, including the four win image views. Both inflate overloads inflate
 * the layout and pass the result to bind. A caller that already has the inflated view can call
 * bind directly. bind resolves each child by id and constructs the binding only when every lookup
 * succeeds, otherwise it throws naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.GlideImageView;

public final class XlvsViewLiveBulletItemTouziBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBulletMsgArea;

  @NonNull
  public final FrameLayout flZhiTouZi;

  @NonNull
  public final RtlImageView ivLiveBullet;

  @NonNull
  public final GlideImageView touziView;

  @NonNull
  public final ImageView touziViewResult;

  /**
   * The four win fields share the WebImageView type, so only their ids in bind determine which
   * view each one holds.
   */
  @NonNull
  public final WebImageView winLeftDown;

  @NonNull
  public final WebImageView winLeftUp;

  @NonNull
  public final WebImageView winRightDown;

  @NonNull
  public final WebImageView winRightUp;

  /**
   * Private constructor, so every instance has passed bind's non-null checks.
   */
  private XlvsViewLiveBulletItemTouziBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBulletMsgArea, @NonNull FrameLayout flZhiTouZi,
      @NonNull RtlImageView ivLiveBullet, @NonNull GlideImageView touziView,
      @NonNull ImageView touziViewResult, @NonNull WebImageView winLeftDown,
      @NonNull WebImageView winLeftUp, @NonNull WebImageView winRightDown,
      @NonNull WebImageView winRightUp) {
    this.rootView = rootView;
    this.clBulletMsgArea = clBulletMsgArea;
    this.flZhiTouZi = flZhiTouZi;
    this.ivLiveBullet = ivLiveBullet;
    this.touziView = touziView;
    this.touziViewResult = touziViewResult;
    this.winLeftDown = winLeftDown;
    this.winLeftUp = winLeftUp;
    this.winRightDown = winRightDown;
    this.winRightUp = winRightUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemTouziBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemTouziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_touzi, parent, false);
    // Manual attach step. A null parent with attachToParent true throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemTouziBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it was searching for, and the
    // remaining lookups never run. For example, if touzi_view is absent, the first three views are
    // found, the fourth lookup breaks, and the message names touzi_view.
    missingId: {
      id = RoomResources.id.cl_bullet_msg_area;
      // findChildViewById looks only at descendants of rootView and returns null when none
      // matches.
      ConstraintLayout clBulletMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (clBulletMsgArea == null) {
        break missingId;
      }

      id = RoomResources.id.flZhiTouZi;
      FrameLayout flZhiTouZi = ViewBindings.findChildViewById(rootView, id);
      if (flZhiTouZi == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_bullet;
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = RoomResources.id.touzi_view;
      GlideImageView touziView = ViewBindings.findChildViewById(rootView, id);
      if (touziView == null) {
        break missingId;
      }

      id = RoomResources.id.touzi_view_result;
      ImageView touziViewResult = ViewBindings.findChildViewById(rootView, id);
      if (touziViewResult == null) {
        break missingId;
      }

      id = RoomResources.id.win_left_down;
      WebImageView winLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (winLeftDown == null) {
        break missingId;
      }

      id = RoomResources.id.win_left_up;
      WebImageView winLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (winLeftUp == null) {
        break missingId;
      }

      id = RoomResources.id.win_right_down;
      WebImageView winRightDown = ViewBindings.findChildViewById(rootView, id);
      if (winRightDown == null) {
        break missingId;
      }

      id = RoomResources.id.win_right_up;
      WebImageView winRightUp = ViewBindings.findChildViewById(rootView, id);
      if (winRightUp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is not a ConstraintLayout
      // throws a ClassCastException here.
      return new XlvsViewLiveBulletItemTouziBinding((ConstraintLayout) rootView, clBulletMsgArea,
          flZhiTouZi, ivLiveBullet, touziView, touziViewResult, winLeftDown, winLeftUp,
          winRightDown, winRightUp);
    }
    // getResourceName converts the failing id to its resource name for the message, and throws if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
