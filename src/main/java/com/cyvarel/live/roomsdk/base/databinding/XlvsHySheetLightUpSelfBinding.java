/*
 * Gives typed access to the views of the light-up-self sheet. The inflate overloads build
 * R_2.layout.xlvs_hy_sheet_light_up_self and pass its root to bind. bind first takes the root
 * itself as clRootView, then looks up seven child views by id, and builds the instance. A missing
 * child makes bind throw a NullPointerException that names the id, so every field of an instance
 * is non-null.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetLightUpSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot; bind fills it from the root cast, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FakeBoldTextView tvAgain;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final FakeBoldTextView tvName2;

  private XlvsHySheetLightUpSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull View dimView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull RecyclerView recyclerview,
      @NonNull FakeBoldTextView tvAgain, @NonNull FakeBoldTextView tvName,
      @NonNull FakeBoldTextView tvName2) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recyclerview = recyclerview;
    this.tvAgain = tvAgain;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetLightUpSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetLightUpSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_light_up_self, parent, false);
    // When attachToParent is true, parent must be non-null because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetLightUpSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes first and is never a missing-id case; a root of another type throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // Lookups run dim_view through tv_name2 in order, and the first absent id is the one
      // reported.
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      FakeBoldTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_name2 is a separate id from tv_name, and both are required.
      id = R_2.id.tv_name2;
      FakeBoldTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is passed as both rootView and
      // clRootView.
      return new XlvsHySheetLightUpSelfBinding((ConstraintLayout) rootView, clRootView, dimView,
          ivClose, layoutSheetDialog, recyclerview, tvAgain, tvName, tvName2);
    }
    // Entered only through a break, with id holding the failed lookup; the message then carries a
    // resource name, for example one ending in "id/recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
