/*
 * Binds the xlvs_hy_dialog_activity layout, a FrameLayout root with four required children: a dim
 * view, a close ImageView, a FrameLayout sheet container and a WebImageView cover. Callers inflate
 * through either overload, which delegates the child lookups to bind. bind returns a complete
 * instance or throws on the first id it cannot find, so no field is ever null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any View subclass may carry dim_view in the layout.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Here layout_sheet_dialog is bound as a FrameLayout, while other bindings in this package give
   * the same id other container types, so each bind fits only its own layout.
   */
  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final WebImageView wivCover;

  private XlvsHyDialogActivityBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull FrameLayout layoutSheetDialog,
      @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself; parent only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogActivityBinding bind(@NonNull View rootView) {

    // id keeps the last id tried, so after a break it names the first missing child; for example,
    // a layout without iv_close fails there with dim_view already found.
    int id;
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
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new XlvsHyDialogActivityBinding((FrameLayout) rootView, dimView, ivClose,
          layoutSheetDialog, wivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
