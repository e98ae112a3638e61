/*
 * Binds a ConstraintLayout panel that holds a cover image, four text views and an inner
 * ConstraintLayout. inflate builds the root detached, attaches it only on request, and passes it
 * to bind. bind looks up clMainRoomDesc by ID, takes the root itself as clMainRoot, and then looks
 * up the other five children. It throws a NullPointerException with the resource name of the first
 * child that is missing.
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
 * Instances are created only by bind, and every field is set once in the private constructor.
 */
public final class XlvsHyViewRoomCrossPkInviteMainOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainRoomDesc;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final WebImageView ivMainRoomCover;

  @NonNull
  public final TextView tvMainInviteRoomCancel;

  @NonNull
  public final TextView tvMainRoomInviteDesc;

  @NonNull
  public final TextView tvMainRoomInviteWaitDesc;

  @NonNull
  public final TextView tvMainRoomTitle;

  private XlvsHyViewRoomCrossPkInviteMainOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainRoomDesc, @NonNull ConstraintLayout clMainRoot,
      @NonNull WebImageView ivMainRoomCover, @NonNull TextView tvMainInviteRoomCancel,
      @NonNull TextView tvMainRoomInviteDesc, @NonNull TextView tvMainRoomInviteWaitDesc,
      @NonNull TextView tvMainRoomTitle) {
    this.rootView = rootView;
    this.clMainRoomDesc = clMainRoomDesc;
    this.clMainRoot = clMainRoot;
    this.ivMainRoomCover = ivMainRoomCover;
    this.tvMainInviteRoomCancel = tvMainInviteRoomCancel;
    this.tvMainRoomInviteDesc = tvMainRoomInviteDesc;
    this.tvMainRoomInviteWaitDesc = tvMainRoomInviteWaitDesc;
    this.tvMainRoomTitle = tvMainRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkInviteMainOperateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it is never attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkInviteMainOperateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params; attaching happens separately below and
    // only when requested.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_cross_pk_invite_main_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkInviteMainOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = RoomResources.id.cl_main_room_desc;
      ConstraintLayout clMainRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (clMainRoomDesc == null) {
        break missingId;
      }

      // No lookup is made for the root, so id still holds cl_main_room_desc. That value never
      // reaches the error path, because each following lookup overwrites id before it can fail.
      ConstraintLayout clMainRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.iv_main_room_cover;
      WebImageView ivMainRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMainRoomCover == null) {
        break missingId;
      }

      id = RoomResources.id.tv_main_invite_room_cancel;
      TextView tvMainInviteRoomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainInviteRoomCancel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_main_room_invite_desc;
      TextView tvMainRoomInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRoomInviteDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_main_room_invite_wait_desc;
      TextView tvMainRoomInviteWaitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRoomInviteWaitDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_main_room_title;
      TextView tvMainRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRoomTitle == null) {
        break missingId;
      }

      // The root is cast again here, but it already passed the same cast for clMainRoot, so this
      // cast cannot fail at this point.
      return new XlvsHyViewRoomCrossPkInviteMainOperateBinding((ConstraintLayout) rootView,
          clMainRoomDesc, clMainRoot, ivMainRoomCover, tvMainInviteRoomCancel, tvMainRoomInviteDesc,
          tvMainRoomInviteWaitDesc, tvMainRoomTitle);
    }
    // For example, if only tv_main_room_title is absent, id equals
    // RoomResources.id.tv_main_room_title and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
