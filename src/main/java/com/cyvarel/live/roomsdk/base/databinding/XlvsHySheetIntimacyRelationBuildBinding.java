/*
 * Gives typed access to the views of the intimacy relation build sheet. Either inflate overload
 * builds R_2.layout.xlvs_hy_sheet_intimacy_relation_build and passes the root to bind. bind
 * resolves six child views by id in a fixed order and creates the instance with the root cast to
 * ConstraintLayout. The first missing id ends binding with a NullPointerException naming that id,
 * so no instance holds a null view.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetIntimacyRelationBuildBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the cast in bind requires the layout root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final View dimView;

  @NonNull
  public final IntimacyView intimacyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvTips;

  private XlvsHySheetIntimacyRelationBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogConfirm, @NonNull View dimView, @NonNull IntimacyView intimacyView,
      @NonNull ImageView ivClose, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.dimView = dimView;
    this.intimacyView = intimacyView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetIntimacyRelationBuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetIntimacyRelationBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated root, not the parent, and bind
    // receives the layout itself.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_intimacy_relation_build, parent, false);
    // Adding the root needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetIntimacyRelationBuildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if dialog_confirm and iv_close are both absent,
      // dialog_confirm is reported.
      id = R_2.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.intimacy_view;
      IntimacyView intimacyView = ViewBindings.findChildViewById(rootView, id);
      if (intimacyView == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Runs only once all six lookups have found their views.
      return new XlvsHySheetIntimacyRelationBuildBinding((ConstraintLayout) rootView, dialogConfirm,
          dimView, intimacyView, ivClose, layoutSheetDialog, tvTips);
    }
    // Only a break leads here, leaving id at the failed lookup; getResourceName gives a
    // "package:type/entry" name, for example one ending in "id/intimacy_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
