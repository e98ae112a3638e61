/*
 * Holds typed references to the root ConstraintLayout of the xlvs_item_secret_candidates layout
 * and to six views inside it. Both inflate overloads build the view tree and pass it to bind,
 * which can also be called directly on a tree built elsewhere. bind looks up each id in a fixed
 * order and builds the object only when all six were found; otherwise it throws. Because the
 * constructor is private and only bind calls it, every public field of a returned instance refers
 * to a view that exists.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemSecretCandidatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final FilletLayout fflPos;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final StretchedImageView ivSelectAvatar;

  @NonNull
  public final RatioLayout rflAvatarView;

  @NonNull
  public final TextView tvPos;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private XlvsItemSecretCandidatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull FilletLayout fflPos, @NonNull ImageView ivAnchor,
      @NonNull StretchedImageView ivSelectAvatar, @NonNull RatioLayout rflAvatarView,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.fflPos = fflPos;
    this.ivAnchor = ivAnchor;
    this.ivSelectAvatar = ivSelectAvatar;
    this.rflAvatarView = rflAvatarView;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemSecretCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent to build its layout params
    // from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemSecretCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params for the root, and the addView below does the attaching. This keeps root as the
    // layout's own top view rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_secret_candidates, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemSecretCandidatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = RoomResources.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ffl_pos;
      FilletLayout fflPos = ViewBindings.findChildViewById(rootView, id);
      if (fflPos == null) {
        break missingId;
      }

      id = RoomResources.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.iv_select_avatar;
      StretchedImageView ivSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.rfl_avatar_view;
      RatioLayout rflAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (rflAvatarView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // The cast means bind also requires the passed view to be a ConstraintLayout; any other root
      // type throws ClassCastException here instead of the missing-view error.
      return new XlvsItemSecretCandidatesBinding((ConstraintLayout) rootView, animAvatar, fflPos,
          ivAnchor, ivSelectAvatar, rflAvatarView, tvPos);
    }
    // Reached only through a break, when id holds the first missing view in lookup order. If both
    // iv_anchor and tv_pos were absent, only the name for iv_anchor would be reported, because the
    // search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
