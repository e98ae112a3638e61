/*
 * Binds the room duration reward hint dialog. Its ConstraintLayout root contains a top title area,
 * cancel and confirm buttons, a dim view, a nested gift item layout, a FilletConstraintLayout
 * sheet and a FakeBoldTextView title. inflate creates the tree and calls bind. bind looks up each
 * child by ID, wraps the gift item view in its own XlvsHySignUpGiftItemBinding, and throws naming
 * the first missing ID. The root appears twice in the result: as the private root returned by
 * getRoot and as the public rootView field.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogRoomDurationRewardHintBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, since both are taken
   * from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final View dimView;

  /**
   * A nested binding rather than a view: callers reach the gift item's children through its
   * fields.
   */
  @NonNull
  public final XlvsHySignUpGiftItemBinding giftItemView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Public alias for the root layout, so callers can use it as a ConstraintLayout without calling
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsHyDialogRoomDurationRewardHintBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTopTitle, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull View dimView,
      @NonNull XlvsHySignUpGiftItemBinding giftItemView,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rootView,
      @NonNull FakeBoldTextView tvTitle) {
    this.root = root;
    this.clTopTitle = clTopTitle;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dimView = dimView;
    this.giftItemView = giftItemView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsHyDialogRoomDurationRewardHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogRoomDurationRewardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the dialog root that bind expects; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_room_duration_reward_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogRoomDurationRewardHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which ID the error names. With both dim_view and tvTitle missing,
      // the break at dim_view comes first, so the message names dim_view.
      id = RoomResources.id.clTopTitle;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_cancel;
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

      id = RoomResources.id.giftItemView;
      // Found as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View giftItemView = ViewBindings.findChildViewById(rootView, id);
      if (giftItemView == null) {
        break missingId;
      }
      // Built as soon as its view is found, so the nested bind runs before layout_sheet_dialog and
      // tvTitle are looked up.
      XlvsHySignUpGiftItemBinding binding_giftItemView = XlvsHySignUpGiftItemBinding.bind(giftItemView);

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The cast happens before the tvTitle lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when tvTitle is also missing.
      ConstraintLayout rootViewCast = (ConstraintLayout) rootView;

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once cast inline and once as rootViewCast, which fills both root
      // and rootView with the same object.
      return new XlvsHyDialogRoomDurationRewardHintBinding((ConstraintLayout) rootView, clTopTitle,
          dialogCancel, dialogConfirm, dimView, binding_giftItemView, layoutSheetDialog, rootViewCast,
          tvTitle);
    }
    // Reached only through a break; id names the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
