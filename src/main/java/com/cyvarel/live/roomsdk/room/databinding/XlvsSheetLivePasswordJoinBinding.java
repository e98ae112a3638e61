/*
 * Holds typed references to the views of one inflated R_2.layout.xlvs_sheet_live_password_join
 * tree: a RelativeLayout root and sixteen children found by id. inflate builds the tree and passes
 * it to bind. bind checks each id in turn and only then calls the private constructor, so no
 * instance exists with a null field. The fields match the password create binding up to
 * layoutSheetDialog, but this layout has no cancel or confirm text view, and its root must be a
 * RelativeLayout instead of a FrameLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsSheetLivePasswordJoinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose override returns RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * et1 to et4 are looked up as AppCompatTextView; only etData is bound as an editable
   * AppCompatEditText.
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

  /**
   * Only bind calls this, after all sixteen lookups have returned non-null views; it stores them
   * unchanged.
   */
  private XlvsSheetLivePasswordJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull SafeLottieAnimationView animation1, @NonNull SafeLottieAnimationView animation2,
      @NonNull SafeLottieAnimationView animation3, @NonNull SafeLottieAnimationView animation4,
      @NonNull View dimView, @NonNull AppCompatTextView et1, @NonNull AppCompatTextView et2,
      @NonNull AppCompatTextView et3, @NonNull AppCompatTextView et4,
      @NonNull AppCompatEditText etData, @NonNull ImageView ivSheetClose,
      @NonNull FilletLayout layout1, @NonNull FilletLayout layout2, @NonNull FilletLayout layout3,
      @NonNull FilletLayout layout4, @NonNull FilletLinearLayout layoutSheetDialog) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLivePasswordJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLivePasswordJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never asking the inflater to attach gives the root parent-based
    // LayoutParams. Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_live_password_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing view surfaces only after root is already in parent.
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLivePasswordJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. For example, when both et_data and
    // layout_2 are missing, et_data is checked first, so its id is the one carried out of the
    // block.
    missingId: {
      id = R_2.id.animation_1;
      // findChildViewById returns null when no descendant of rootView has the id. A match of the
      // wrong class raises ClassCastException at this assignment, not the missing-view error.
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
      // The only lookup typed as AppCompatEditText, so a plain text view under et_data would fail
      // the assignment cast.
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

      // All sixteen views were found when control gets here. The RelativeLayout cast is the one
      // remaining way bind can fail, and it throws ClassCastException.
      return new XlvsSheetLivePasswordJoinBinding((RelativeLayout) rootView, animation1, animation2,
          animation3, animation4, dimView, et1, et2, et3, et4, etData, ivSheetClose, layout1,
          layout2, layout3, layout4, layoutSheetDialog);
    }
    // getResourceName maps the saved id to its full resource name for the message, so the error
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
