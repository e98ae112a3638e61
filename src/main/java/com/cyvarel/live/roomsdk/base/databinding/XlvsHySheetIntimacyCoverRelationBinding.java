/*
 * Wraps one layout's view tree and keeps a final, typed reference to each of its six required
 * children. Either inflate overload builds the tree and passes its root to bind, which resolves
 * the children by id in field order. The binding is constructed only after every lookup succeeds;
 * otherwise bind throws NullPointerException naming the first missing id. The root has no field
 * besides rootView and is reached only through getRoot.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetIntimacyCoverRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IntimacyRelationTokenLayout clRelation;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * Typed as plain View, so any view class with id dim_view passes.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvTips;

  private XlvsHySheetIntimacyCoverRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IntimacyRelationTokenLayout clRelation, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull View dimView,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clRelation = clRelation;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is detached and gets no parent-built layout params.
   */
  @NonNull
  public static XlvsHySheetIntimacyCoverRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; a true attachToParent adds the root through addView afterwards,
   * which needs a non-null parent, so bind always gets the layout root.
   */
  @NonNull
  public static XlvsHySheetIntimacyCoverRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_intimacy_cover_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetIntimacyCoverRelationBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the first missing id, for example dialog_cancel
    // when both it and tv_tips are absent.
    int id;
    missingId: {
      id = R_2.id.cl_relation;
      IntimacyRelationTokenLayout clRelation = ViewBindings.findChildViewById(rootView, id);
      if (clRelation == null) {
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

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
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

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root that is not a ConstraintLayout fails with ClassCastException.
      return new XlvsHySheetIntimacyCoverRelationBinding((ConstraintLayout) rootView, clRelation,
          dialogCancel, dialogConfirm, dimView, layoutSheetDialog, tvTips);
    }
    // Reached only by break; getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
