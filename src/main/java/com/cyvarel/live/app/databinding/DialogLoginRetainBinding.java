/*
 * Gives typed access to the login retain dialog layout. Its ConstraintLayout root holds a dim
 * view, a rounded sheet container, an inner content layout, an action row, a social-login Flow
 * helper, four texts and two divider views. bind looks up eleven children by id in a fixed order
 * and stops at the first missing one with a NullPointerException that names it. Otherwise it
 * builds the binding, which is the only way to get one because the constructor is private. The
 * inflate overloads only create the root and hand it to bind.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

public final class DialogLoginRetainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout layoutActionGroup;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; it is looked up like
   * any other child and must be present.
   */
  @NonNull
  public final Flow loginSocialFlow;

  /**
   * Holds the same object as rootView; bind fills both fields from the root it is given.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final AppCompatTextView tvRetainCancel;

  @NonNull
  public final AppCompatTextView tvRetainConfirm;

  @NonNull
  public final AppCompatTextView tvRetainOr;

  @NonNull
  public final AppCompatTextView tvRetainTitle;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  private DialogLoginRetainBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull LinearLayout layoutActionGroup, @NonNull ConstraintLayout layoutContent,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull Flow loginSocialFlow,
      @NonNull ConstraintLayout rtContent, @NonNull AppCompatTextView tvRetainCancel,
      @NonNull AppCompatTextView tvRetainConfirm, @NonNull AppCompatTextView tvRetainOr,
      @NonNull AppCompatTextView tvRetainTitle, @NonNull View viewDividerLeft,
      @NonNull View viewDividerRight) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutActionGroup = layoutActionGroup;
    this.layoutContent = layoutContent;
    this.layoutSheetDialog = layoutSheetDialog;
    this.loginSocialFlow = loginSocialFlow;
    this.rtContent = rtContent;
    this.tvRetainCancel = tvRetainCancel;
    this.tvRetainConfirm = tvRetainConfirm;
    this.tvRetainOr = tvRetainOr;
    this.tvRetainTitle = tvRetainTitle;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from the
    // parent without adding the view; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_login_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginRetainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.layout_action_group;
      LinearLayout layoutActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionGroup == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.login_social_flow;
      Flow loginSocialFlow = ViewBindings.findChildViewById(rootView, id);
      if (loginSocialFlow == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, so this entry cannot take the
      // missing-view path. A root of another type passes the first five lookups and then throws
      // ClassCastException here, before tv_retain_cancel is checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R.id.tv_retain_cancel;
      AppCompatTextView tvRetainCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRetainCancel == null) {
        break missingId;
      }

      id = R.id.tv_retain_confirm;
      AppCompatTextView tvRetainConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRetainConfirm == null) {
        break missingId;
      }

      id = R.id.tv_retain_or;
      AppCompatTextView tvRetainOr = ViewBindings.findChildViewById(rootView, id);
      if (tvRetainOr == null) {
        break missingId;
      }

      id = R.id.tv_retain_title;
      AppCompatTextView tvRetainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetainTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_left;
      View viewDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLeft == null) {
        break missingId;
      }

      id = R.id.view_divider_right;
      View viewDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRight == null) {
        break missingId;
      }

      return new DialogLoginRetainBinding((ConstraintLayout) rootView, dimView, layoutActionGroup,
          layoutContent, layoutSheetDialog, loginSocialFlow, rtContent, tvRetainCancel,
          tvRetainConfirm, tvRetainOr, tvRetainTitle, viewDividerLeft, viewDividerRight);
    }
    // For example, a layout with every view except view_divider_right gets through ten lookups and
    // then throws with that id's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
