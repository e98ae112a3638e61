/*
 * Turns the xlvs_hy_account_migrate_bottom_sheet layout into a holder of its ConstraintLayout root
 * and eight required children: a dim view, a LinearLayout, three ShapeableImageViews, a sheet
 * container, a FilletTextView and a TextView. The root is kept in two fields, the private one
 * returned by getRoot and the public rootView, and bind sets both to the same object. inflate
 * creates the tree and hands it to bind, which looks up the children in a fixed order and
 * constructs the holder only when every one is present.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyAccountMigrateBottomSheetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It holds the same instance as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout ivAccountMigrateBindingCourtesy;

  @NonNull
  public final ShapeableImageView ivAccountMigratePublicity;

  @NonNull
  public final ShapeableImageView ivBg1;

  @NonNull
  public final ShapeableImageView ivBg2;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Alias of the root view, equal to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilletTextView tvBindPhone;

  @NonNull
  public final TextView tvDesc1;

  private XlvsHyAccountMigrateBottomSheetBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View dimView, @NonNull LinearLayout ivAccountMigrateBindingCourtesy,
      @NonNull ShapeableImageView ivAccountMigratePublicity, @NonNull ShapeableImageView ivBg1,
      @NonNull ShapeableImageView ivBg2, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rootView, @NonNull FilletTextView tvBindPhone,
      @NonNull TextView tvDesc1) {
    this.rootView_ = rootView_;
    this.dimView = dimView;
    this.ivAccountMigrateBindingCourtesy = ivAccountMigrateBindingCourtesy;
    this.ivAccountMigratePublicity = ivAccountMigratePublicity;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.tvBindPhone = tvBindPhone;
    this.tvDesc1 = tvDesc1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyAccountMigrateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyAccountMigrateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the inflated layout root that bind
    // expects.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_account_migrate_bottom_sheet, parent, false);
    // addView needs a real parent; with attachToParent true and a null parent it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyAccountMigrateBottomSheetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // The lookups run from dim_view through layout_sheet_dialog, then tvBindPhone and tvDesc1. For
    // example, if ivBg2 is missing, the break leaves id at ivBg2 and the last three lookups are
    // skipped.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.ivAccountMigrateBindingCourtesy;
      LinearLayout ivAccountMigrateBindingCourtesy = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountMigrateBindingCourtesy == null) {
        break missingId;
      }

      id = RoomResources.id.ivAccountMigratePublicity;
      ShapeableImageView ivAccountMigratePublicity = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountMigratePublicity == null) {
        break missingId;
      }

      id = RoomResources.id.ivBg1;
      ShapeableImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivBg2;
      ShapeableImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root cast sits between the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, before tvBindPhone and tvDesc1 are checked, so a
      // missing tvBindPhone on such a root surfaces as a cast failure, not a missing-ID message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = RoomResources.id.tvBindPhone;
      FilletTextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = RoomResources.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same object, so both root fields point to one
      // view.
      return new XlvsHyAccountMigrateBottomSheetBinding((ConstraintLayout) rootView, dimView,
          ivAccountMigrateBindingCourtesy, ivAccountMigratePublicity, ivBg1, ivBg2,
          layoutSheetDialog, rootLayout, tvBindPhone, tvDesc1);
    }
    // Reached only by a break, so id is the child that was not found; its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
