/*
 * Gives typed access to the views of one inflated layout. Each inflate overload creates the view
 * tree and passes it to bind, which fetches eleven required children by id, in a fixed order,
 * before it calls the private constructor. A missing child stops the lookups at once and turns
 * into a NullPointerException that names the resource id. The root ConstraintLayout can be reached
 * through getRoot and through the public rootView field, both of which hold the same reference.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetSongUpToTopGiftBinding implements ViewBinding {
  /**
   * The object getRoot returns; it is the same view that bind also stores in the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Holds the root layout itself, cast in bind, so it is the same reference as rootView_ and not a
   * nested view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGiftCoins;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final WebImageView wivGiftIcon;

  @NonNull
  public final WebImageView wivHostAvatar;

  /**
   * The arguments follow the field order; every argument has already been checked for null in bind
   * before this runs.
   */
  private XlvsHySheetSongUpToTopGiftBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm, @NonNull View dimView,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvGiftCoins, @NonNull TextView tvGiftName, @NonNull TextView tvHostName,
      @NonNull TextView tvTitleBottom, @NonNull TextView tvTitleLeft,
      @NonNull WebImageView wivGiftIcon, @NonNull WebImageView wivHostAvatar) {
    this.rootView_ = rootView_;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.tvGiftCoins = tvGiftCoins;
    this.tvGiftName = tvGiftName;
    this.tvHostName = tvHostName;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleLeft = tvTitleLeft;
    this.wivGiftIcon = wivGiftIcon;
    this.wivHostAvatar = wivHostAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHySheetSongUpToTopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the root is left without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetSongUpToTopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to generate layout params; with attach set to true it
    // would hand back parent, and bind would look up ids under the wrong view.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_song_up_to_top_gift, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetSongUpToTopGiftBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, and the error path reads it to name the view that
    // failed.
    int id;
    // Any break jumps straight to the throw after this block, skipping the remaining lookups and
    // the constructor.
    missingId: {
      id = RoomResources.id.dialog_cancel;
      // Looks up a view by id below rootView; null means no view with that id exists under the
      // root.
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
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

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The cast happens after four lookups, so a root of the wrong type fails with
      // ClassCastException only if those four views are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = RoomResources.id.tvGiftCoins;
      TextView tvGiftCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoins == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = RoomResources.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = RoomResources.id.wivGiftIcon;
      WebImageView wivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivGiftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.wivHostAvatar;
      WebImageView wivHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivHostAvatar == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView_ and once as root for the public rootView field,
      // so getRoot() and rootView are the same view.
      return new XlvsHySheetSongUpToTopGiftBinding((ConstraintLayout) rootView, dialogCancel,
          dialogConfirm, dimView, layoutSheetDialog, root, tvGiftCoins, tvGiftName, tvHostName,
          tvTitleBottom, tvTitleLeft, wivGiftIcon, wivHostAvatar);
    }
    // Converts the failing int id into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first miss, only one id is reported: if dialogCancel and
    // wivHostAvatar are both missing, the message names dialogCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
