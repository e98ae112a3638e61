/*
 * Binds the push-permission sheet layout to typed references for its views. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated root to bind,
 * and both paths end in bind. bind looks up every required child by id in a fixed order and throws
 * at the first one that is absent. All fields are final and set once in the private constructor,
 * and getRoot returns the same ConstraintLayout on every call.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetPushPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and into rtContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletLinearLayout FllLayoutRoomUser;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletTextView ftvOpenPush;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Holds the root view itself rather than a separate child, so this field and getRoot refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private XlvsHySheetPushPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletLinearLayout FllLayoutRoomUser, @NonNull View dimView,
      @NonNull FilletTextView ftvOpenPush, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull ShapeableImageView ivRoomAvatar, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull TextView tvName, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.FllLayoutRoomUser = FllLayoutRoomUser;
    this.dimView = dimView;
    this.ftvOpenPush = ftvOpenPush;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes produce no LayoutParams, so a
    // caller adding this view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching happens
    // separately below so that inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_push_permission, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetPushPermissionBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all eleven lookups succeeded.
    missingId: {
      id = R_2.id.FllLayoutRoomUser;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is cast to the variable's type, so a view of another class fails with
      // ClassCastException.
      FilletLinearLayout FllLayoutRoomUser = ViewBindings.findChildViewById(rootView, id);
      if (FllLayoutRoomUser == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.ftvOpenPush;
      FilletTextView ftvOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (ftvOpenPush == null) {
        break missingId;
      }

      id = R_2.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R_2.id.ivRoomAvatar;
      ShapeableImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R_2.id.layoutSheetDialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is not searched as one of its own children, so rtContent comes from a cast; this
      // cast and the one at the return throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R_2.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_2.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHySheetPushPermissionBinding((ConstraintLayout) rootView, FllLayoutRoomUser,
          dimView, ftvOpenPush, ivClose, ivHeader, ivRoomAvatar, ivUserAvatar, layoutSheetDialog,
          rtContent, tvName, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // tvTips is absent, id was last set to R_2.id.tvTips and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
