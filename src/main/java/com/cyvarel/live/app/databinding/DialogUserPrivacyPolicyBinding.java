/*
 * Gives typed access to the user privacy policy dialog layout: a FrameLayout root with a dim view,
 * a rounded linear sheet, a rounded agree text, bold description and decline texts, and a gap
 * view. bind looks up all six children in order and builds the binding only once every one is
 * found. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class DialogUserPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvAgree;

  @NonNull
  public final FakeBoldTextView tvDesc;

  @NonNull
  public final FakeBoldTextView tvNotAgree;

  /**
   * A plain View that is required like the others: removing it from the layout makes bind throw,
   * so the layout and this binding must change together.
   */
  @NonNull
  public final View viewGap;

  private DialogUserPrivacyPolicyBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull FilletTextView tvAgree,
      @NonNull FakeBoldTextView tvDesc, @NonNull FakeBoldTextView tvNotAgree,
      @NonNull View viewGap) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvNotAgree = tvNotAgree;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at inflation. The view joins it through addView
    // only when attachToParent is true, and passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // tv_agree is a FilletTextView while tv_desc and tv_not_agree are FakeBoldTextView; swapping
      // their classes in the layout makes these typed lookups fail with ClassCastException.
      id = R.id.tv_agree;
      FilletTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FakeBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      FakeBoldTextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      return new DialogUserPrivacyPolicyBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          tvAgree, tvDesc, tvNotAgree, viewGap);
    }
    // Reached only through a break, so id names the lookup that failed, for example tv_not_agree
    // when dim_view through tv_desc were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
