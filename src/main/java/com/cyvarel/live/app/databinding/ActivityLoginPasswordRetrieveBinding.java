/*
 * Binds the activity_login_password_retrieve layout to final typed fields. The inflate overloads
 * inflate the layout and delegate to bind. bind locates nine child views by ID, casts the root to
 * ConstraintLayout, and builds the instance through the private constructor only when all of them
 * were found. getRoot and the public rootView field refer to the same root view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityLoginPasswordRetrieveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the identical object in rootView as well.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivRegionExpansion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvAccountPrefix;

  @NonNull
  public final FilletTextView tvConfirm;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Called only from bind after every required view was located, so all final fields start
   * non-null. The rootView and root arguments are one object.
   */
  private ActivityLoginPasswordRetrieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivRegionExpansion, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout root, @NonNull CommonTitleView titleView,
      @NonNull TextView tvAccountPrefix, @NonNull FilletTextView tvConfirm,
      @NonNull TextView tvModeTitle, @NonNull TextView tvSendCode) {
    this.rootView_ = rootView;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.ivRegionExpansion = ivRegionExpansion;
    this.llContent = llContent;
    this.rootView = root;
    this.titleView = titleView;
    this.tvAccountPrefix = tvAccountPrefix;
    this.tvConfirm = tvConfirm;
    this.tvModeTitle = tvModeTitle;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginPasswordRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is called
   * unconditionally in that case.
   */
  @NonNull
  public static ActivityLoginPasswordRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's own root, and parent serves only
    // for layout params. Attaching follows manually.
    View root = inflater.inflate(R.layout.activity_login_password_retrieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so it stays in parent even if bind throws.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found. A ClassCastException
   * results if the root or a found child is not of its declared class.
   */
  @NonNull
  public static ActivityLoginPasswordRetrieveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id holding the missing ID. A complete set of
    // views returns from within, so the lines after the block handle only failure.
    missingId: {
      id = R.id.etAccount;
      // The result is cast to EditText on assignment. A different widget class under this ID fails
      // with ClassCastException, not with the missing-view message.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivRegionExpansion;
      ImageView ivRegionExpansion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionExpansion == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Cast instead of looked up, since the descendant search skips the root. A root of another
      // class throws here, before titleView and the remaining views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAccountPrefix;
      TextView tvAccountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPrefix == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      FilletTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvModeTitle;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityLoginPasswordRetrieveBinding((ConstraintLayout) rootView, etAccount,
          etVerifyCode, ivRegionExpansion, llContent, root, titleView, tvAccountPrefix, tvConfirm,
          tvModeTitle, tvSendCode);
    }
    // Resolves the failing ID to a name such as package:id/tvSendCode when the last lookup fails,
    // so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
