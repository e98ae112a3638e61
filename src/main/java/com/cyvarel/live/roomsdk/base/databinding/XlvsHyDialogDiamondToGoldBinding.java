/*
 * Binds one dialog layout, rooted at a FrameLayout, to typed fields for eight children: a
 * CheckBox, four TextViews, a plain View, a ConstraintLayout and a nested FrameLayout. Callers get
 * an instance from inflate or bind. inflate only creates the view tree and passes its root to
 * bind, which checks every child before building the object through the private constructor.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyDialogDiamondToGoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAutoExchange;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutAutoExchange;

  /**
   * A child found by id below the root, not the root itself, even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: the only caller is bind, which passes views already checked for null.
   */
  private XlvsHyDialogDiamondToGoldBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAutoExchange, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull TextView dialogMsg, @NonNull View dimView,
      @NonNull ConstraintLayout layoutAutoExchange, @NonNull FrameLayout layoutSheetDialog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAutoExchange = cbAutoExchange;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.dimView = dimView;
    this.layoutAutoExchange = layoutAutoExchange;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogDiamondToGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogDiamondToGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root itself; attaching, if wanted,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_diamond_to_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogDiamondToGoldBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // The eight ids are tried in this order and the first null ends the search. So with both
    // cb_auto_exchange and tv_title missing, only cb_auto_exchange is reported.
    missingId: {
      id = R_2.id.cb_auto_exchange;
      CheckBox cbAutoExchange = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoExchange == null) {
        break missingId;
      }

      id = R_2.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R_2.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R_2.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.layout_auto_exchange;
      ConstraintLayout layoutAutoExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoExchange == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups passed; casting to FrameLayout assumes the layout's top element has that type.
      return new XlvsHyDialogDiamondToGoldBinding((FrameLayout) rootView, cbAutoExchange,
          dialogCancel, dialogConfirm, dialogMsg, dimView, layoutAutoExchange, layoutSheetDialog,
          tvTitle);
    }
    // Runs only after a break, when id holds the id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
