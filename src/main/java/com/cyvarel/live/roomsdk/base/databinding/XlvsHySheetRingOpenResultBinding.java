/*
 * Binds the ring-open result sheet layout to typed fields for its avatar, close icon, guest-info
 * block, list, action and description texts, star images and title. The inflate overloads both end
 * in bind. bind first casts the root, then resolves twelve children in a fixed order and throws on
 * the first one missing. The root ConstraintLayout is reachable both through getRoot and through
 * the public clRootView field.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetRingOpenResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind takes it by casting rootView, not by looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutGuestInfo;

  /**
   * A plain ConstraintLayout here, found by the layout_sheet_dialog id.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGuestTip;

  /**
   * Both star fields are bound as ImageView, so the views with these ids must be ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvStarLeft;

  @NonNull
  public final ImageView tvStarRight;

  @NonNull
  public final TextView tvTitle;

  private XlvsHySheetRingOpenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull View dimView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutGuestInfo, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvGuestTip, @NonNull ImageView tvStarLeft, @NonNull ImageView tvStarRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.dimView = dimView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.layoutGuestInfo = layoutGuestInfo;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recyclerview = recyclerview;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvGuestTip = tvGuestTip;
    this.tvStarLeft = tvStarLeft;
    this.tvStarRight = tvStarRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetRingOpenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetRingOpenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams match it; inflate still returns the layout's
    // own root because attaching is deferred.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_ring_open_result, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetRingOpenResultBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, so it always names the child
    // that failed.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.layout_guest_info;
      LinearLayout layoutGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestInfo == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      // findChildViewById returns null for an absent id, and the result is cast to
      // ConstraintLayout, so a view of another class throws ClassCastException instead.
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R_2.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R_2.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R_2.id.tv_guest_tip;
      TextView tvGuestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTip == null) {
        break missingId;
      }

      id = R_2.id.tv_star_left;
      ImageView tvStarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvStarLeft == null) {
        break missingId;
      }

      id = R_2.id.tv_star_right;
      ImageView tvStarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRight == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the first and second arguments are
      // the same root view.
      return new XlvsHySheetRingOpenResultBinding((ConstraintLayout) rootView, clRootView, dimView,
          ivAvatar, ivClose, layoutGuestInfo, layoutSheetDialog, recyclerview, tvAction, tvDesc,
          tvGuestTip, tvStarLeft, tvStarRight, tvTitle);
    }
    // For example, if tv_guest_tip is absent, id equals R_2.id.tv_guest_tip and getResourceName
    // yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
