/*
 * Gives typed access to the views of the ring card layout: two avatars with name texts, link
 * images, a background cover, a relation text and a loop animation view. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up each required child in field order,
 * casts the root to ConstraintLayout and builds the binding through the private constructor. A
 * missing child ends bind with an exception naming the absent id, so each field of a returned
 * instance is non-null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;

public final class RingCpItemBigCardBinding implements ViewBinding {
  /**
   * Same object as clRingCpRoot, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avLeft;

  @NonNull
  public final UserAvatarView avRight;

  @NonNull
  public final ConstraintLayout clRingCpRoot;

  @NonNull
  public final ImageView grade;

  @NonNull
  public final ImageView hiddenStyle;

  @NonNull
  public final ImageView ivBgCover;

  @NonNull
  public final ImageView ivLinkLeft;

  @NonNull
  public final ImageView ivLinkRight;

  /**
   * A custom view type; the lookup in bind casts to it, so the view with this id must have this
   * type.
   */
  @NonNull
  public final RingEntranceLoopAnimView ringAnimView;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private, so only bind creates instances, and only after checking every view for null.
   */
  private RingCpItemBigCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avLeft, @NonNull UserAvatarView avRight,
      @NonNull ConstraintLayout clRingCpRoot, @NonNull ImageView grade,
      @NonNull ImageView hiddenStyle, @NonNull ImageView ivBgCover, @NonNull ImageView ivLinkLeft,
      @NonNull ImageView ivLinkRight, @NonNull RingEntranceLoopAnimView ringAnimView,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.avLeft = avLeft;
    this.avRight = avRight;
    this.clRingCpRoot = clRingCpRoot;
    this.grade = grade;
    this.hiddenStyle = hiddenStyle;
    this.ivBgCover = ivBgCover;
    this.ivLinkLeft = ivLinkLeft;
    this.ivLinkRight = ivLinkRight;
    this.ringAnimView = ringAnimView;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingCpItemBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingCpItemBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card root is returned instead of the parent; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.ring_cp_item_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingCpItemBigCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case names as they stand in the layout, so each constant
      // must match the layout exactly.
      UserAvatarView avLeft = ViewBindings.findChildViewById(rootView, R.id.avLeft);
      if (avLeft == null) {
        id = R.id.avLeft;
        break missingId;
      }

      UserAvatarView avRight = ViewBindings.findChildViewById(rootView, R.id.avRight);
      if (avRight == null) {
        id = R.id.avRight;
        break missingId;
      }

      // The root is cast, not looked up; this throws ClassCastException if the layout root is not
      // a ConstraintLayout and both avatar lookups succeeded.
      ConstraintLayout clRingCpRoot = (ConstraintLayout) rootView;

      ImageView grade = ViewBindings.findChildViewById(rootView, R.id.grade);
      if (grade == null) {
        id = R.id.grade;
        break missingId;
      }

      ImageView hiddenStyle = ViewBindings.findChildViewById(rootView, R.id.hidden_style);
      if (hiddenStyle == null) {
        id = R.id.hidden_style;
        break missingId;
      }

      ImageView ivBgCover = ViewBindings.findChildViewById(rootView, R.id.iv_bg_cover);
      if (ivBgCover == null) {
        id = R.id.iv_bg_cover;
        break missingId;
      }

      ImageView ivLinkLeft = ViewBindings.findChildViewById(rootView, R.id.iv_link_left);
      if (ivLinkLeft == null) {
        id = R.id.iv_link_left;
        break missingId;
      }

      ImageView ivLinkRight = ViewBindings.findChildViewById(rootView, R.id.iv_link_right);
      if (ivLinkRight == null) {
        id = R.id.iv_link_right;
        break missingId;
      }

      RingEntranceLoopAnimView ringAnimView = ViewBindings.findChildViewById(rootView, R.id.ring_anim_view);
      if (ringAnimView == null) {
        id = R.id.ring_anim_view;
        break missingId;
      }

      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, R.id.tvNameLeft);
      if (tvNameLeft == null) {
        id = R.id.tvNameLeft;
        break missingId;
      }

      TextView tvNameRight = ViewBindings.findChildViewById(rootView, R.id.tvNameRight);
      if (tvNameRight == null) {
        id = R.id.tvNameRight;
        break missingId;
      }

      TextView tvRelation = ViewBindings.findChildViewById(rootView, R.id.tvRelation);
      if (tvRelation == null) {
        id = R.id.tvRelation;
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as clRingCpRoot.
      return new RingCpItemBigCardBinding((ConstraintLayout) rootView, avLeft, avRight,
          clRingCpRoot, grade, hiddenStyle, ivBgCover, ivLinkLeft, ivLinkRight, ringAnimView,
          tvNameLeft, tvNameRight, tvRelation);
    }
    // Converts the first missing id to its package:type/entry resource name, and the
    // NullPointerException below carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
