/*
 * Binds a ConstraintLayout-rooted props layout that carries a message text view, a bullet image
 * and four corner WebImageViews. inflate creates the root, optionally attaches it to a parent, and
 * calls bind. bind finds all six children in a fixed order and builds the binding, or throws with
 * the resource name of the first view not found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutPropsBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot as a ConstraintLayout with no cast needed by
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RtlImageView ivLiveBullet;

  @NonNull
  public final FakeBoldTextView tvMsgView;

  @NonNull
  public final WebImageView winLeftDown;

  @NonNull
  public final WebImageView winLeftUp;

  @NonNull
  public final WebImageView winRightDown;

  @NonNull
  public final WebImageView winRightUp;

  private XlvsLayoutPropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RtlImageView ivLiveBullet, @NonNull FakeBoldTextView tvMsgView,
      @NonNull WebImageView winLeftDown, @NonNull WebImageView winLeftUp,
      @NonNull WebImageView winRightDown, @NonNull WebImageView winRightUp) {
    this.rootView = rootView;
    this.ivLiveBullet = ivLiveBullet;
    this.tvMsgView = tvMsgView;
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
  public static XlvsLayoutPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params and
    // attaching happens separately below.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_props, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutPropsBinding bind(@NonNull View rootView) {
    // id keeps the value of the lookup in progress, so the error path can report the exact view
    // that was missing.
    int id;
    // Six lookups in order: bullet, message, then the four corners. Any null breaks out of this
    // block, so a binding is built only when all six exist.
    missingId: {
      id = RoomResources.id.iv_live_bullet;
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = RoomResources.id.tv_msg_view;
      FakeBoldTextView tvMsgView = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgView == null) {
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

      // Casting to ConstraintLayout means bind accepts only a root of that type. Any other root
      // throws ClassCastException after all six lookups have passed.
      return new XlvsLayoutPropsBinding((ConstraintLayout) rootView, ivLiveBullet, tvMsgView,
          winLeftDown, winLeftUp, winRightDown, winRightUp);
    }
    // Example: if win_left_up is absent, the lookups for bullet, message and win_left_down pass
    // first. The exception then names win_left_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
