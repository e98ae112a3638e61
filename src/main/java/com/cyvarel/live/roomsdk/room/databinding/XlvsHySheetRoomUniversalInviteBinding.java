/*
 * Binds the views of one inflated layout to typed final fields so callers can reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up nine required children in a fixed order and builds
 * the instance only when all of them are found; otherwise it throws, naming the first id that was
 * not found. The root ConstraintLayout is exposed through getRoot and through the public rootView
 * field, and both refer to the same object.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetRoomUniversalInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to the public rootView field, so
   * the two never differ.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View clTopTitle;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Not a child lookup: it is the root itself, taken from the cast in bind, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebImageView wivIcon;

  /**
   * Private so that instances come only from bind, which checks every argument for null before it
   * calls this constructor.
   */
  private XlvsHySheetRoomUniversalInviteBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View clTopTitle, @NonNull TextView dialogConfirm, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull WebImageView wivIcon) {
    this.rootView_ = rootView_;
    this.clTopTitle = clTopTitle;
    this.dialogConfirm = dialogConfirm;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.wivIcon = wivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHySheetRoomUniversalInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetRoomUniversalInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true the inflater would return parent instead of the
    // new root, and bind would then search the wrong view.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_room_universal_invite, parent, false);
    // A true attachToParent needs a non-null parent, because with a null parent this addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetRoomUniversalInviteBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Any break jumps past the return to the throw below, so only a complete set of nine views
    // produces a binding.
    missingId: {
      id = RoomResources.id.clTopTitle;
      View clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The cast runs only after the first five lookups succeed, so a root of the wrong type
      // throws ClassCastException only once those children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = RoomResources.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.wivIcon;
      WebImageView wivIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivIcon == null) {
        break missingId;
      }

      return new XlvsHySheetRoomUniversalInviteBinding((ConstraintLayout) rootView, clTopTitle,
          dialogConfirm, dimView, ivClose, layoutSheetDialog, root, tvDesc, tvName, tvTitle,
          wivIcon);
    }
    // Only the first missing view in lookup order is reported: if tvName and wivIcon are both
    // absent, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
