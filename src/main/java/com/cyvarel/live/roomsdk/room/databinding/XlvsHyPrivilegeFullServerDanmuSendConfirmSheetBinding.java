/*
 * Gives typed access to the views of a confirm sheet layout, including a guideline. An instance is
 * built by inflate, which inflates the layout and then binds it, or by bind on an existing root.
 * The lookups in bind either fill every field or throw, so no field of a returned instance is
 * null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class XlvsHyPrivilegeFullServerDanmuSendConfirmSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * A ConstraintLayout guideline, which serves as a constraint anchor and is not drawn. It is
   * still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvCancel, tvConfirm and tvDesc share one type, so the argument order in bind's call must match
   * this parameter order; a swap would compile and bind the wrong views.
   */
  private XlvsHyPrivilegeFullServerDanmuSendConfirmSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ConstraintLayout layoutSheetDialog, @NonNull Guideline line,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuSendConfirmSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand only when attachToParent is true, so the
   * method returns the layout root. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuSendConfirmSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_privilege_full_server_danmu_send_confirm_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six ids in field order and stops at the first one that is missing.
   */
  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuSendConfirmSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a check breaks out of the block, id names the
      // view that failed.
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new XlvsHyPrivilegeFullServerDanmuSendConfirmSheetBinding((ConstraintLayout) rootView,
          dimView, layoutSheetDialog, line, tvCancel, tvConfirm, tvDesc);
    }
    // The resource name of the failed id goes into the exception message, so a missing view can be
    // spotted in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
