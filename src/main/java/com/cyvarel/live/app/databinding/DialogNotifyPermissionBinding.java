/*
 * Gives typed access to the notification permission dialog layout: a FrameLayout root with a dim
 * view, a ConstraintLayout sheet, two shapeable background images, a close image, a ring icon,
 * three texts and a bottom line view. bind checks ten children in alphabetical id order and throws
 * at the first one that is absent, so the private constructor only ever receives non-null views.
 * Both inflate paths finish in bind, so they fail the same way when the layout is incomplete.
 */
package com.cyvarel.live.app.databinding;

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
import com.cyvarel.live.app.R;

public final class DialogNotifyPermissionBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout; getRoot hands it out as the view to display.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivRingBg;

  @NonNull
  public final ImageView ivRingIcon;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  private DialogNotifyPermissionBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivRingBg, @NonNull ImageView ivRingIcon,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull TextView tvAgree,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivRingBg = ivRingBg;
    this.ivRingIcon = ivRingIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's own layout attributes are
    // not turned into layout params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately, so the method
    // still returns a binding for the new root.
    View root = inflater.inflate(R.layout.dialog_notify_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's descendants, and the result is cast to the type of the
      // variable it is assigned to. A view with a matching id but another class therefore fails
      // with ClassCastException instead of taking the missing-view path.
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ring_bg;
      ShapeableImageView ivRingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRingBg == null) {
        break missingId;
      }

      id = R.id.iv_ring_icon;
      ImageView ivRingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRingIcon == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new DialogNotifyPermissionBinding((FrameLayout) rootView, dimView, ivBg, ivClose,
          ivRingBg, ivRingIcon, layoutSheetDialog, tvAgree, tvDesc, tvTitle, viewLineBottom);
    }
    // If tv_desc is the missing one, tv_title and view_line_bottom are never looked up, and the
    // message carries the full resource name of tv_desc, with its package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
