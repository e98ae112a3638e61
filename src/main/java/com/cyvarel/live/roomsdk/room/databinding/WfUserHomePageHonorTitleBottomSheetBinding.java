/*
 * Inflates the wf_user_home_page_honor_title_bottom_sheet layout, or binds an existing root, and
 * resolves eight required children into typed fields. Among them are a SafeRecyclerView and two
 * ShapeableImageViews. The FrameLayout root is held twice: privately for getRoot and publicly as
 * the field rootView. bind stops at the first absent id and throws NullPointerException naming it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class WfUserHomePageHonorTitleBottomSheetBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast root for this field and for the public rootView
   * field, so both reference one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final View dimView;

  @NonNull
  public final ShapeableImageView ivBg1;

  @NonNull
  public final ShapeableImageView ivBg2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * This public rootView is the root itself, not a child view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SafeRecyclerView srvHonorTitle;

  @NonNull
  public final TextView tvWearManager;

  @NonNull
  public final View viewLine;

  /**
   * Inside this constructor the parameter rootView shadows the public field and is stored in
   * rootLayout, while rootView0 is what the public rootView field receives. Swapping them would
   * still compile, and bind passes the same object for both.
   */
  private WfUserHomePageHonorTitleBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull View dimView, @NonNull ShapeableImageView ivBg1, @NonNull ShapeableImageView ivBg2,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull FrameLayout rootView0, @NonNull SafeRecyclerView srvHonorTitle,
      @NonNull TextView tvWearManager, @NonNull View viewLine) {
    this.rootLayout = rootView;
    this.dimView = dimView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView0;
    this.srvHonorTitle = srvHonorTitle;
    this.tvWearManager = tvWearManager;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WfUserHomePageHonorTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomePageHonorTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_user_home_page_honor_title_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow declaration order. If ivClose is the first id absent, id holds
   * RoomResources.id.ivClose when the block is left, and the message names it.
   */
  @NonNull
  public static WfUserHomePageHonorTitleBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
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

      id = RoomResources.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a FrameLayout
      // therefore throws ClassCastException before srvHonorTitle, tvWearManager and viewLine are
      // checked, even if one of them is missing.
      FrameLayout rootView0 = (FrameLayout) rootView;

      id = RoomResources.id.srvHonorTitle;
      SafeRecyclerView srvHonorTitle = ViewBindings.findChildViewById(rootView, id);
      if (srvHonorTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvWearManager;
      TextView tvWearManager = ViewBindings.findChildViewById(rootView, id);
      if (tvWearManager == null) {
        break missingId;
      }

      id = RoomResources.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new WfUserHomePageHonorTitleBottomSheetBinding((FrameLayout) rootView, dimView, ivBg1,
          ivBg2, ivClose, layoutSheetDialog, rootView0, srvHonorTitle, tvWearManager, viewLine);
    }
    // id was set just before the failing lookup, so getResourceName resolves the missing view's
    // name, not the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
