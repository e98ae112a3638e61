/*
 * Binds the xlvs_hy_dialog_channel_room_rec layout: a FrameLayout root with a title
 * ConstraintLayout, a dim view, a close ImageView, a FilletConstraintLayout sheet, one
 * HomeRoomCardView and two TextViews. Either inflate overload builds the tree and passes it to
 * bind. bind fetches the seven children in declaration order and throws on the first one that is
 * absent, so any instance it returns has every field set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomCardView;

public final class XlvsHyDialogChannelRoomRecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View dimView;

  /**
   * Found by the ivClose id, unlike the iv_close and dialog_bind_phone_iv_close ids in the other
   * dialog bindings, so this layout must use exactly that name.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The shared layout_sheet_dialog id is bound here as a FilletConstraintLayout; in this layout
   * the view must be that class or a subclass.
   */
  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final HomeRoomCardView roomCardView1;

  @NonNull
  public final TextView tvRandomQuickRoom;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyDialogChannelRoomRecBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull View dimView, @NonNull ImageView ivClose,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull HomeRoomCardView roomCardView1,
      @NonNull TextView tvRandomQuickRoom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.roomCardView1 = roomCardView1;
    this.tvRandomQuickRoom = tvRandomQuickRoom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogChannelRoomRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params, so its layout_
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogChannelRoomRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so root is always the
    // inflated view and never the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_channel_room_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogChannelRoomRecBinding bind(@NonNull View rootView) {

    // id carries the id of the current lookup out of the labeled block, so the exception below
    // names the exact view that failed.
    int id;
    missingId: {
      id = RoomResources.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Example: if roomCardView1 is absent, clTitle through layout_sheet_dialog are found first,
      // then the break leaves id at roomCardView1 and the message names that entry.
      id = RoomResources.id.roomCardView1;
      HomeRoomCardView roomCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (roomCardView1 == null) {
        break missingId;
      }

      id = RoomResources.id.tvRandomQuickRoom;
      TextView tvRandomQuickRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomQuickRoom == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new XlvsHyDialogChannelRoomRecBinding((FrameLayout) rootView, clTitle, dimView,
          ivClose, layoutSheetDialog, roomCardView1, tvRandomQuickRoom, tvTitle);
    }
    // The missing child is reported as an unchecked exception instead of a null return, so callers
    // never handle a partly bound dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
