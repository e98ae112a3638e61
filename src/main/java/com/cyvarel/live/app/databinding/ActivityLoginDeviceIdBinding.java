/*
 * Binds the activity_login_device_id layout used to enter a phone and a password. inflate builds
 * the tree and passes its root to bind, which resolves eleven child ids in a fixed order, with the
 * root cast partway through. bind returns a binding holding every view, and otherwise throws with
 * the name of the first missing id. The root ConstraintLayout is exposed twice, through getRoot
 * and as the public rootView field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView;
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class ActivityLoginDeviceIdBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BindEmailReminderCardView bindEmailReminderCardView;

  @NonNull
  public final RtlEditText etPassword;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final FilletConstraintLayout flPassword;

  @NonNull
  public final FilletLinearLayout flPhoneInputView;

  /**
   * Typed as an AlphaLinearLayout, not an ImageView, so callers get layout methods here rather
   * than image methods.
   */
  @NonNull
  public final AlphaLinearLayout ivLoginNext;

  @NonNull
  public final ImageView ivPasswordShow;

  /**
   * Not found by id. bind fills it with the root itself, so it equals root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvInputTitle;

  @NonNull
  public final FakeBoldTextView tvLogin;

  /**
   * Takes the root twice, first for root and in ninth place for rootView. bind supplies the same
   * view for both.
   */
  private ActivityLoginDeviceIdBinding(@NonNull ConstraintLayout root,
      @NonNull BindEmailReminderCardView bindEmailReminderCardView, @NonNull RtlEditText etPassword,
      @NonNull CleanableEditText etPhone, @NonNull FilletConstraintLayout flPassword,
      @NonNull FilletLinearLayout flPhoneInputView, @NonNull AlphaLinearLayout ivLoginNext,
      @NonNull ImageView ivPasswordShow, @NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull TextView tvForgetPassword,
      @NonNull AppCompatTextView tvInputTitle, @NonNull FakeBoldTextView tvLogin) {
    this.root = root;
    this.bindEmailReminderCardView = bindEmailReminderCardView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flPassword = flPassword;
    this.flPhoneInputView = flPhoneInputView;
    this.ivLoginNext = ivLoginNext;
    this.ivPasswordShow = ivPasswordShow;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvInputTitle = tvInputTitle;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so bind gets the layout root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_login_device_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDeviceIdBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each id is stored before its lookup, so a break leaves the missing view's id for the message
    // below. The constructor call is reached only when all eleven children exist.
    missingId: {
      id = R.id.bindEmailReminderCardView;
      BindEmailReminderCardView bindEmailReminderCardView = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailReminderCardView == null) {
        break missingId;
      }

      id = R.id.et_password;
      RtlEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_password;
      FilletConstraintLayout flPassword = ViewBindings.findChildViewById(rootView, id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.fl_phone_input_view;
      FilletLinearLayout flPhoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneInputView == null) {
        break missingId;
      }

      id = R.id.iv_login_next;
      AlphaLinearLayout ivLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginNext == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      // The root is cast between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before titleView and the three text views are checked. A missing
      // view later in the list is then never reported.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      AppCompatTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      FakeBoldTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // rootView and rootView1 are the same object, so root and the public rootView field end up
      // identical.
      return new ActivityLoginDeviceIdBinding((ConstraintLayout) rootView,
          bindEmailReminderCardView, etPassword, etPhone, flPassword, flPhoneInputView,
          ivLoginNext, ivPasswordShow, rootView1, titleView, tvForgetPassword, tvInputTitle,
          tvLogin);
    }
    // If, for example, tv_forget_password is absent, id still holds R.id.tv_forget_password, and
    // getResourceName turns it into the full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
