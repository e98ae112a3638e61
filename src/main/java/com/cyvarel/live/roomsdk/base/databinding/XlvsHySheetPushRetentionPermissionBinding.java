/*
 * Binds the push-retention sheet layout, which has a keep-open button, a close-push text, a close
 * icon, a header image and a title, to typed fields. Both inflate overloads end in bind, which
 * resolves seven children by id in order and throws on the first one missing. The root
 * ConstraintLayout is also exposed as rtContent, so getRoot and that field are the same view.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetPushRetentionPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletTextView ftvKeepOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Same object as the private root; bind assigns it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvClosePush;

  @NonNull
  public final TextView tvTitle;

  private XlvsHySheetPushRetentionPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull FilletTextView ftvKeepOpen, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rtContent, @NonNull TextView tvClosePush,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ftvKeepOpen = ftvKeepOpen;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvClosePush = tvClosePush;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetPushRetentionPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetPushRetentionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching LayoutParams, while the false flag
    // keeps inflate returning the layout root itself.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_push_retention_permission, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetPushRetentionPermissionBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still identifies the child that was
    // not found.
    int id;
    // Leaving this block early is the only route to the throw; the return is reached only once all
    // seven lookups are non-null.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.ftvKeepOpen;
      FilletTextView ftvKeepOpen = ViewBindings.findChildViewById(rootView, id);
      if (ftvKeepOpen == null) {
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

      id = R_2.id.layoutSheetDialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the five
      // lookups above have already succeeded.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R_2.id.tvClosePush;
      TextView tvClosePush = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePush == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHySheetPushRetentionPermissionBinding((ConstraintLayout) rootView, dimView,
          ftvKeepOpen, ivClose, ivHeader, layoutSheetDialog, rtContent, tvClosePush, tvTitle);
    }
    // If tvClosePush is missing, id equals R_2.id.tvClosePush, and the exception message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
