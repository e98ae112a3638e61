/*
 * Gives typed access to the ten views of a layout whose root is a FrameLayout. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to parent, and then calls
 * bind. bind finds every required child by id, casts the root to FrameLayout and builds the
 * binding. A missing child makes bind throw; the binding itself only stores references and changes
 * no view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_view_room_cross_pk_invite_operate: the inviting side (cover, title, cancel) and the invited side (cover, title, agree/refuse).
 */
public final class XlvsHyViewRoomCrossPkInviteOperateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMainInvite;

  @NonNull
  public final WebImageView ivMainRoomCover;

  @NonNull
  public final TextView tvMainRoomTitle;

  @NonNull
  public final TextView tvMainInviteRoomCancel;

  @NonNull
  public final ConstraintLayout layoutInvitees;

  @NonNull
  public final WebImageView ivInviteesRoomCover;

  @NonNull
  public final TextView tvInviteesRoomTitle;

  @NonNull
  public final ConstraintLayout clInviteesInviteOp;

  @NonNull
  public final TextView tvInviteesInviteRoomAgree;

  @NonNull
  public final TextView tvInviteesInviteRoomRegret;

  /**
   * Private: bind is the only caller, after each reference has been found.
   */
  private XlvsHyViewRoomCrossPkInviteOperateBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layoutMainInvite, @NonNull WebImageView ivMainRoomCover, @NonNull TextView tvMainRoomTitle, @NonNull TextView tvMainInviteRoomCancel, @NonNull ConstraintLayout layoutInvitees, @NonNull WebImageView ivInviteesRoomCover, @NonNull TextView tvInviteesRoomTitle, @NonNull ConstraintLayout clInviteesInviteOp, @NonNull TextView tvInviteesInviteRoomAgree, @NonNull TextView tvInviteesInviteRoomRegret) {
    this.rootView = rootView;
    this.layoutMainInvite = layoutMainInvite;
    this.ivMainRoomCover = ivMainRoomCover;
    this.tvMainRoomTitle = tvMainRoomTitle;
    this.tvMainInviteRoomCancel = tvMainInviteRoomCancel;
    this.layoutInvitees = layoutInvitees;
    this.ivInviteesRoomCover = ivInviteesRoomCover;
    this.tvInviteesRoomTitle = tvInviteesRoomTitle;
    this.clInviteesInviteOp = clInviteesInviteOp;
    this.tvInviteesInviteRoomAgree = tvInviteesInviteRoomAgree;
    this.tvInviteesInviteRoomRegret = tvInviteesInviteRoomRegret;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkInviteOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkInviteOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add is done separately below so that root, not parent, is what
    // inflate returns.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_cross_pk_invite_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkInviteOperateBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // Lookups run in declaration order and stop at the first null, e.g. without ivMainRoomCover
    // nothing after it is searched and the message names ivMainRoomCover.
    missingId: {
      id = RoomResources.id.layoutMainInvite;
      ConstraintLayout layoutMainInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainInvite == null) {
        break missingId;
      }

      id = RoomResources.id.ivMainRoomCover;
      WebImageView ivMainRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMainRoomCover == null) {
        break missingId;
      }

      id = RoomResources.id.tvMainRoomTitle;
      TextView tvMainRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRoomTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvMainInviteRoomCancel;
      TextView tvMainInviteRoomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainInviteRoomCancel == null) {
        break missingId;
      }

      id = RoomResources.id.layoutInvitees;
      ConstraintLayout layoutInvitees = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitees == null) {
        break missingId;
      }

      id = RoomResources.id.ivInviteesRoomCover;
      WebImageView ivInviteesRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteesRoomCover == null) {
        break missingId;
      }

      id = RoomResources.id.tvInviteesRoomTitle;
      TextView tvInviteesRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteesRoomTitle == null) {
        break missingId;
      }

      id = RoomResources.id.clInviteesInviteOp;
      ConstraintLayout clInviteesInviteOp = ViewBindings.findChildViewById(rootView, id);
      if (clInviteesInviteOp == null) {
        break missingId;
      }

      id = RoomResources.id.tvInviteesInviteRoomAgree;
      TextView tvInviteesInviteRoomAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteesInviteRoomAgree == null) {
        break missingId;
      }

      id = RoomResources.id.tvInviteesInviteRoomRegret;
      TextView tvInviteesInviteRoomRegret = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteesInviteRoomRegret == null) {
        break missingId;
      }

      // The cast is made only after every child has been found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new XlvsHyViewRoomCrossPkInviteOperateBinding((FrameLayout) rootView, layoutMainInvite, ivMainRoomCover, tvMainRoomTitle, tvMainInviteRoomCancel, layoutInvitees, ivInviteesRoomCover, tvInviteesRoomTitle, clInviteesInviteOp, tvInviteesInviteRoomAgree, tvInviteesInviteRoomRegret);
    }
    // Reached only by a break: id then holds the failed lookup's id, and the message gives its
    // name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
