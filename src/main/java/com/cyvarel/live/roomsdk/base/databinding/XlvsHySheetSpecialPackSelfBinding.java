/*
 * Binds the special-pack result sheet layout to typed fields for its close icon, sheet container,
 * list, description and two bold-styled texts. Both inflate overloads end in bind. bind first
 * casts the root, then looks up seven children by id in order and throws on the first absent one.
 * The root ConstraintLayout is exposed both by getRoot and by clRootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetSpecialPackSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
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

  /**
   * Bound as FakeBoldTextView, as is tvName, so the views with these ids must be that class or a
   * subclass, while tvDescResult only needs to be a TextView.
   */
  @NonNull
  public final FakeBoldTextView tvAgain;

  @NonNull
  public final TextView tvDescResult;

  @NonNull
  public final FakeBoldTextView tvName;

  private XlvsHySheetSpecialPackSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull View dimView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull RecyclerView recyclerview,
      @NonNull FakeBoldTextView tvAgain, @NonNull TextView tvDescResult,
      @NonNull FakeBoldTextView tvName) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recyclerview = recyclerview;
    this.tvAgain = tvAgain;
    this.tvDescResult = tvDescResult;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetSpecialPackSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetSpecialPackSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from the parent, but attaching is deferred so the returned view is this
    // layout's root.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_special_pack_self, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetSpecialPackSelfBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing child.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException ahead of any
      // missing-id check.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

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
      // The lookup returns null when no descendant of rootView has this id, which sends control to
      // the throw.
      FakeBoldTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R_2.id.tvDescResult;
      TextView tvDescResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDescResult == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new XlvsHySheetSpecialPackSelfBinding((ConstraintLayout) rootView, clRootView, dimView,
          ivClose, layoutSheetDialog, recyclerview, tvAgain, tvDescResult, tvName);
    }
    // For example, if tvDescResult is absent, id equals R_2.id.tvDescResult and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
