/*
 * Wraps one inflated R_2.layout.xlvs_sheet_live_password_create tree in an object whose final
 * fields hold its FrameLayout root and eighteen child views, so callers reach each view without
 * their own lookups. Both inflate overloads lead into bind, which resolves every child by id in a
 * fixed order. It then either builds the instance through the private constructor or throws as
 * soon as one child is absent. Fields are set once and never reassigned, so a binding stays tied
 * to the tree it was made from, and a fresh inflation gives a separate binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * while any lookup returned null.
 */
public final class XlvsSheetLivePasswordCreateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SafeLottieAnimationView animation1;

  @NonNull
  public final SafeLottieAnimationView animation2;

  @NonNull
  public final SafeLottieAnimationView animation3;

  @NonNull
  public final SafeLottieAnimationView animation4;

  @NonNull
  public final View dimView;

  /**
   * et1 to et4 are AppCompatTextView, not editable text types; etData below is the only field
   * typed as AppCompatEditText.
   */
  @NonNull
  public final AppCompatTextView et1;

  @NonNull
  public final AppCompatTextView et2;

  @NonNull
  public final AppCompatTextView et3;

  @NonNull
  public final AppCompatTextView et4;

  @NonNull
  public final AppCompatEditText etData;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final FilletLayout layout1;

  @NonNull
  public final FilletLayout layout2;

  @NonNull
  public final FilletLayout layout3;

  @NonNull
  public final FilletLayout layout4;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final FakeBoldTextView tvCancelPassword;

  @NonNull
  public final FilletTextView tvSheetConfirm;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found; references are stored as given, with no further checks.
   */
  private XlvsSheetLivePasswordCreateBinding(@NonNull FrameLayout rootView,
      @NonNull SafeLottieAnimationView animation1, @NonNull SafeLottieAnimationView animation2,
      @NonNull SafeLottieAnimationView animation3, @NonNull SafeLottieAnimationView animation4,
      @NonNull View dimView, @NonNull AppCompatTextView et1, @NonNull AppCompatTextView et2,
      @NonNull AppCompatTextView et3, @NonNull AppCompatTextView et4,
      @NonNull AppCompatEditText etData, @NonNull ImageView ivSheetClose,
      @NonNull FilletLayout layout1, @NonNull FilletLayout layout2, @NonNull FilletLayout layout3,
      @NonNull FilletLayout layout4, @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull FakeBoldTextView tvCancelPassword, @NonNull FilletTextView tvSheetConfirm) {
    this.rootView = rootView;
    this.animation1 = animation1;
    this.animation2 = animation2;
    this.animation3 = animation3;
    this.animation4 = animation4;
    this.dimView = dimView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.etData = etData;
    this.ivSheetClose = ivSheetClose;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvCancelPassword = tvCancelPassword;
    this.tvSheetConfirm = tvSheetConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLivePasswordCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLivePasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies LayoutParams,
    // and attaching is done by addView below. With attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_live_password_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLivePasswordCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with exactly that view's
    // id. For example, if et_3 is absent, animation_1 through et_2 succeed, id is R_2.id.et_3, and
    // no later ids are tried.
    missingId: {
      id = R_2.id.animation_1;
      // findChildViewById searches the descendants of rootView and yields null when none matches.
      // The type comes from the local variable, so a view of another class fails here with
      // ClassCastException rather than at the null check.
      SafeLottieAnimationView animation1 = ViewBindings.findChildViewById(rootView, id);
      if (animation1 == null) {
        break missingId;
      }

      id = R_2.id.animation_2;
      SafeLottieAnimationView animation2 = ViewBindings.findChildViewById(rootView, id);
      if (animation2 == null) {
        break missingId;
      }

      id = R_2.id.animation_3;
      SafeLottieAnimationView animation3 = ViewBindings.findChildViewById(rootView, id);
      if (animation3 == null) {
        break missingId;
      }

      id = R_2.id.animation_4;
      SafeLottieAnimationView animation4 = ViewBindings.findChildViewById(rootView, id);
      if (animation4 == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      // Typed as plain View, so any widget class under dim_view satisfies this lookup.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.et_1;
      AppCompatTextView et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R_2.id.et_2;
      AppCompatTextView et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R_2.id.et_3;
      AppCompatTextView et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R_2.id.et_4;
      AppCompatTextView et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R_2.id.et_data;
      AppCompatEditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R_2.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = R_2.id.layout_1;
      FilletLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R_2.id.layout_2;
      FilletLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R_2.id.layout_3;
      FilletLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R_2.id.layout_4;
      FilletLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.tv_cancel_password;
      FakeBoldTextView tvCancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPassword == null) {
        break missingId;
      }

      id = R_2.id.tv_sheet_confirm;
      FilletTextView tvSheetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetConfirm == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // FrameLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new XlvsSheetLivePasswordCreateBinding((FrameLayout) rootView, animation1, animation2,
          animation3, animation4, dimView, et1, et2, et3, et4, etData, ivSheetClose, layout1,
          layout2, layout3, layout4, layoutSheetDialog, tvCancelPassword, tvSheetConfirm);
    }
    // Runs only after a break. getResourceName turns the integer id into its package:type/entry
    // form, so the message names the absent view, such as tv_sheet_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and no partial binding, even when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
