/*
 * Binds the ludo game-over item layout to five required children: an avatar view, two images and
 * two texts. Both inflate overloads end in bind, which looks up each child in field order within a
 * labeled block, breaking out to a NullPointerException that names the first missing id; the
 * holder is built only when all five are found.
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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLudoGameOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView ivHeader;

  @NonNull
  public final ImageView ivLudo;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private XlvsHyItemLudoGameOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView ivHeader, @NonNull ImageView ivLudo, @NonNull ImageView ivRank,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLudo = ivLudo;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLudoGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params and is left
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemLudoGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, whose return would then be the parent rather
    // than the root that bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_ludo_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLudoGameOverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.iv_header;
      // The result is assigned to a UserAvatarView, so the view under iv_header must be of that
      // type or this line throws ClassCastException.
      UserAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = RoomResources.id.iv_ludo;
      ImageView ivLudo = ViewBindings.findChildViewById(rootView, id);
      if (ivLudo == null) {
        break missingId;
      }

      id = RoomResources.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Each miss leaves id at its own value; e.g. if all four earlier views exist but tv_num does
      // not, the message names tv_num.
      id = RoomResources.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast runs last, after all five lookups.
      return new XlvsHyItemLudoGameOverBinding((ConstraintLayout) rootView, ivHeader, ivLudo,
          ivRank, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
