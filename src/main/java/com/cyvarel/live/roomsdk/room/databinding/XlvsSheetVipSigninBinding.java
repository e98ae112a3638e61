/*
 * Binds the xlvs_sheet_vip_signin layout to typed fields. Inflate creates the tree and hands its
 * root to bind. Bind checks seven ids in turn and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. Its vgContent view is a
 * VipSignInGiftViewGroup, and the root doubles as rtContent.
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

import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.vip.VipSignInGiftViewGroup;

public final class XlvsSheetVipSigninBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final WfTextView tvHint;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final WfTextView tvTitle;

  /**
   * The vg_content view has to be a VipSignInGiftViewGroup, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final VipSignInGiftViewGroup vgContent;

  private XlvsSheetVipSigninBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rtContent, @NonNull WfTextView tvHint, @NonNull TextView tvReceive,
      @NonNull WfTextView tvTitle, @NonNull VipSignInGiftViewGroup vgContent) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvHint = tvHint;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetVipSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetVipSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflated root is returned whether or not a
    // parent is given. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_vip_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetVipSigninBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    // Checks dim_view, iv_close, layout_sheet_dialog, tv_hint, tv_receive, tv_title, then
    // vg_content. A break leaves id holding the first one missing.
    missingId: {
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
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root of another class throws a
      // ClassCastException here.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_hint;
      WfTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      WfTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.vg_content;
      VipSignInGiftViewGroup vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the root fills both rootView and rtContent.
      return new XlvsSheetVipSigninBinding((ConstraintLayout) rootView, dimView, ivClose,
          layoutSheetDialog, rtContent, tvHint, tvReceive, tvTitle, vgContent);
    }
    // Produces the package:id/entry name. For example, a missing tv_hint gives a message ending in
    // ":id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
