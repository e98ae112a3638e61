/*
 * Wraps the xlvs_user_avatar_layout layout, rooted in a ConstraintLayout, and exposes seven views:
 * six children found by ID plus the root again under a second name. The inflate overloads create
 * the tree and delegate to bind. bind resolves the children in a fixed order and throws on the
 * first one missing, so a built instance always has every field set.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsUserAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCardView cardView;

  @NonNull
  public final FilletTextView circleFrame;

  @NonNull
  public final WebImageView icAvatar;

  @NonNull
  public final WebImageView icAvatarFrame;

  @NonNull
  public final FilletTextView noFrameStroke;

  /**
   * Refers to the same ConstraintLayout as getRoot(); reads and changes through either name reach
   * one view.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final FilletTextView tvOnline;

  /**
   * Private; bind is its only caller.
   */
  private XlvsUserAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCardView cardView, @NonNull FilletTextView circleFrame,
      @NonNull WebImageView icAvatar, @NonNull WebImageView icAvatarFrame,
      @NonNull FilletTextView noFrameStroke, @NonNull ConstraintLayout rootConstraint,
      @NonNull FilletTextView tvOnline) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circleFrame = circleFrame;
    this.icAvatar = icAvatar;
    this.icAvatarFrame = icAvatarFrame;
    this.noFrameStroke = noFrameStroke;
    this.rootConstraint = rootConstraint;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsUserAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsUserAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_user_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsUserAvatarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: if both card_view and
      // tv_online are absent, the error names card_view.
      CircleCardView cardView = ViewBindings.findChildViewById(rootView, R_2.id.card_view);
      if (cardView == null) {
        id = R_2.id.card_view;
        break missingId;
      }
      FilletTextView circleFrame = ViewBindings.findChildViewById(rootView, R_2.id.circle_frame);
      if (circleFrame == null) {
        id = R_2.id.circle_frame;
        break missingId;
      }
      WebImageView icAvatar = ViewBindings.findChildViewById(rootView, R_2.id.ic_avatar);
      if (icAvatar == null) {
        id = R_2.id.ic_avatar;
        break missingId;
      }
      WebImageView icAvatarFrame = ViewBindings.findChildViewById(rootView, R_2.id.ic_avatar_frame);
      if (icAvatarFrame == null) {
        id = R_2.id.ic_avatar_frame;
        break missingId;
      }
      FilletTextView noFrameStroke = ViewBindings.findChildViewById(rootView, R_2.id.no_frame_stroke);
      if (noFrameStroke == null) {
        id = R_2.id.no_frame_stroke;
        break missingId;
      }
      // Taken from the root by cast, so no null check is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here, before tv_online is checked.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      FilletTextView tvOnline = ViewBindings.findChildViewById(rootView, R_2.id.tv_online);
      if (tvOnline == null) {
        id = R_2.id.tv_online;
        break missingId;
      }
      return new XlvsUserAvatarLayoutBinding((ConstraintLayout) rootView, cardView, circleFrame,
          icAvatar, icAvatarFrame, noFrameStroke, rootConstraint, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the ID for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
