/*
 * Binds the activity_login_password_reset layout to final typed fields. Both inflate overloads
 * build the view tree and then call bind. bind finds eight child views by ID and takes the root
 * ConstraintLayout by cast, then passes them all to the private constructor, so no binding exists
 * with a missing view. getRoot and the public rootView field return the same root.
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
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityLoginPasswordResetBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivOldPasswordShow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FilletTextView tvConfirm;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final AdjustableMarqueeTextView tvOldPasswordHintMarquee;

  @NonNull
  public final TextView tvOldPasswordTitle;

  /**
   * Reached only from bind once all eight lookups succeed. The rootView and root parameters are
   * the same ConstraintLayout.
   */
  private ActivityLoginPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOldPassword, @NonNull ImageView ivOldPasswordShow,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout root,
      @NonNull CommonTitleView titleView, @NonNull FilletTextView tvConfirm,
      @NonNull TextView tvForgotPassword, @NonNull AdjustableMarqueeTextView tvOldPasswordHintMarquee,
      @NonNull TextView tvOldPasswordTitle) {
    this.rootView_ = rootView;
    this.etOldPassword = etOldPassword;
    this.ivOldPasswordShow = ivOldPasswordShow;
    this.llContent = llContent;
    this.rootView = root;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvForgotPassword = tvForgotPassword;
    this.tvOldPasswordHintMarquee = tvOldPasswordHintMarquee;
    this.tvOldPasswordTitle = tvOldPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityLoginPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. parent still
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first. A failing bind therefore leaves the root already added to parent.
    return bind(root);
  }

  /**
   * The view must be the root of activity_login_password_reset or an equivalent tree. A wrong root
   * type gives ClassCastException, and an absent required child gives NullPointerException.
   */
  @NonNull
  public static ActivityLoginPasswordResetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every null result breaks to the throw below with id set to the failing ID. Only when all
    // lookups pass does the return inside the block run.
    missingId: {
      id = R.id.etOldPassword;
      // The assignment casts the found view to EditText, so a view of another class under this ID
      // raises ClassCastException here rather than being reported as missing.
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.ivOldPasswordShow;
      ImageView ivOldPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPasswordShow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Taken by cast because the child search never matches the root itself. Placed after
      // ll_content, it throws before titleView is even searched when the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      FilletTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvOldPasswordHintMarquee;
      AdjustableMarqueeTextView tvOldPasswordHintMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordHintMarquee == null) {
        break missingId;
      }

      id = R.id.tvOldPasswordTitle;
      TextView tvOldPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordTitle == null) {
        break missingId;
      }

      return new ActivityLoginPasswordResetBinding((ConstraintLayout) rootView, etOldPassword,
          ivOldPasswordShow, llContent, root, titleView, tvConfirm, tvForgotPassword,
          tvOldPasswordHintMarquee, tvOldPasswordTitle);
    }
    // Builds a name like package:id/tvConfirm when the fifth lookup fails, giving the message a
    // readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
