/*
 * Binds a ConstraintLayout panel that holds a cover image, four text views and an inner
 * ConstraintLayout. inflate creates it detached, optionally adds it to a parent, and hands the
 * root to bind. bind resolves one child by ID, reuses the root itself as clInviteesRoot, and then
 * resolves the remaining five children. A failed lookup throws a NullPointerException naming the
 * missing resource. As a result, rootView and clInviteesRoot are the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Exposes the root twice, once through getRoot and once as the public field clInviteesRoot.
 */
public final class XlvsHyViewRoomCrossPkInviteInviteesOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner container found by ID, separate from the root.
   */
  @NonNull
  public final ConstraintLayout clInviteesRoomDesc;

  @NonNull
  public final ConstraintLayout clInviteesRoot;

  @NonNull
  public final WebImageView ivInviteesRoomCover;

  @NonNull
  public final TextView tvInviteesInviteRoomAgree;

  @NonNull
  public final TextView tvInviteesInviteRoomRegret;

  @NonNull
  public final TextView tvInviteesRoomInviteDesc;

  @NonNull
  public final TextView tvInviteesRoomTitle;

  private XlvsHyViewRoomCrossPkInviteInviteesOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInviteesRoomDesc, @NonNull ConstraintLayout clInviteesRoot,
      @NonNull WebImageView ivInviteesRoomCover, @NonNull TextView tvInviteesInviteRoomAgree,
      @NonNull TextView tvInviteesInviteRoomRegret, @NonNull TextView tvInviteesRoomInviteDesc,
      @NonNull TextView tvInviteesRoomTitle) {
    this.rootView = rootView;
    this.clInviteesRoomDesc = clInviteesRoomDesc;
    this.clInviteesRoot = clInviteesRoot;
    this.ivInviteesRoomCover = ivInviteesRoomCover;
    this.tvInviteesInviteRoomAgree = tvInviteesInviteRoomAgree;
    this.tvInviteesInviteRoomRegret = tvInviteesInviteRoomRegret;
    this.tvInviteesRoomInviteDesc = tvInviteesRoomInviteDesc;
    this.tvInviteesRoomTitle = tvInviteesRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkInviteInviteesOperateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkInviteInviteesOperateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params and leaves
    // the attach decision to the flag below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_cross_pk_invite_invitees_operate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkInviteInviteesOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = RoomResources.id.cl_invitees_room_desc;
      ConstraintLayout clInviteesRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (clInviteesRoomDesc == null) {
        break missingId;
      }

      // The root is this field, so no ID lookup is made and id keeps the previous value. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, and it does so before any
      // later child is checked.
      ConstraintLayout clInviteesRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.iv_invitees_room_cover;
      WebImageView ivInviteesRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteesRoomCover == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invitees_invite_room_agree;
      TextView tvInviteesInviteRoomAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteesInviteRoomAgree == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invitees_invite_room_regret;
      TextView tvInviteesInviteRoomRegret = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteesInviteRoomRegret == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invitees_room_invite_desc;
      TextView tvInviteesRoomInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteesRoomInviteDesc == null) {
        break missingId;
      }

      // This is the last lookup: if every earlier view was found but this one is missing, the
      // message names tv_invitees_room_title.
      id = RoomResources.id.tv_invitees_room_title;
      TextView tvInviteesRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteesRoomTitle == null) {
        break missingId;
      }

      return new XlvsHyViewRoomCrossPkInviteInviteesOperateBinding((ConstraintLayout) rootView,
          clInviteesRoomDesc, clInviteesRoot, ivInviteesRoomCover, tvInviteesInviteRoomAgree,
          tvInviteesInviteRoomRegret, tvInviteesRoomInviteDesc, tvInviteesRoomTitle);
    }
    // Reached only through a break, with id holding the resource ID of the first missing child;
    // the root-derived field can never send control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
