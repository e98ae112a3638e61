/*
 * Gives typed access to the views of the musician-self sheet. Both inflate overloads build
 * R_2.layout.xlvs_hy_sheet_musician_self and route the root into bind. bind takes the root as
 * clRootView, finds seven child views by id in a fixed order, and builds the instance through the
 * private constructor. If a child is missing, bind throws a NullPointerException naming the first
 * absent id instead of returning a partly bound object.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetMusicianSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAgain;

  private XlvsHySheetMusicianSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull View dimView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAgain) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.dimView = dimView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recyclerview = recyclerview;
    this.tvAgain = tvAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetMusicianSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetMusicianSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root for bind, not the parent; parent
    // only shapes the layout params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_musician_self, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetMusicianSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root happens before any lookup and cannot produce the missing-id error; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // Checks run dim_view, fl_content, iv_close, iv_title, layout_sheet_dialog, recyclerview,
      // tv_again; for example, if iv_title and tv_again are both missing, iv_title is named.
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R_2.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views; the root fills both rootView and
      // clRootView.
      return new XlvsHySheetMusicianSelfBinding((ConstraintLayout) rootView, clRootView, dimView,
          flContent, ivClose, ivTitle, layoutSheetDialog, recyclerview, tvAgain);
    }
    // A break is the only way here, so id names the failed lookup; getResourceName turns it into a
    // "package:type/entry" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
