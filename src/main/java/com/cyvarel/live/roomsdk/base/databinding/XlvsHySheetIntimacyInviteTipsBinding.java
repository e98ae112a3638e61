/*
 * Gives typed access to the views of the intimacy invite tips sheet, so callers do not repeat id
 * lookups. Both inflate overloads build the layout R_2.layout.xlvs_hy_sheet_intimacy_invite_tips
 * and pass its root to bind. bind finds the eight required child views by id and creates the
 * instance through the private constructor. When a child is missing, bind throws a
 * NullPointerException that names the first absent id, so every instance holds non-null views. All
 * fields are final and are set once.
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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetIntimacyInviteTipsBinding implements ViewBinding {
  /**
   * The inflated layout root itself, reachable only through getRoot; bind casts the root to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IntimacyRelationTokenLayout clRelation;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UserAvatarView ivHeader;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvTips;

  private XlvsHySheetIntimacyInviteTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IntimacyRelationTokenLayout clRelation, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull View dimView, @NonNull ImageView ivClose,
      @NonNull UserAvatarView ivHeader, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clRelation = clRelation;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetIntimacyInviteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetIntimacyInviteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root instead of the
    // parent, which bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_intimacy_invite_tips, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetIntimacyInviteTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if cl_relation and tv_tips are both absent, the error
      // names cl_relation.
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

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.iv_header;
      UserAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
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

      // Reached only after all eight lookups returned non-null views.
      return new XlvsHySheetIntimacyInviteTipsBinding((ConstraintLayout) rootView, clRelation,
          dialogCancel, dialogConfirm, dimView, ivClose, ivHeader, layoutSheetDialog, tvTips);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a "package:type/entry" string, for example one ending in "id/dialog_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
