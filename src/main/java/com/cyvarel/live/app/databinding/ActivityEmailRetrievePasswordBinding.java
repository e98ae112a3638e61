/*
 * Binds the activity_email_retrieve_password layout by finding seventeen required children and
 * storing them in final public fields. inflate only creates the view tree and defers to bind, so
 * bind alone decides whether a binding is made or a NullPointerException naming the first missing
 * id is thrown. The layout root is held twice: in the private rootView_ that getRoot returns, and
 * in the public rootView field. bind passes the same cast object for both.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityEmailRetrievePasswordBinding implements ViewBinding {
  /**
   * The trailing underscore separates this private root from the public rootView field, which
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FilletConstraintLayout clEmail;

  @NonNull
  public final FilletConstraintLayout clVcode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtVcode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FilletConstraintLayout flPassword;

  @NonNull
  public final ImageView ivPasswordShow;

  /**
   * Not looked up by id: bind fills it with the root itself, so for every binding rootView is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FilletTextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvInputTitle;

  @NonNull
  public final FilletTextView tvOk;

  @NonNull
  public final FakeBoldTextView tvPassword;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final TextView tvSendEmailVerifyCode;

  @NonNull
  public final TextView tvVcode;

  /**
   * Private so that bind, which checks every child, is the only caller. The first and ninth
   * arguments receive the same root.
   */
  private ActivityEmailRetrievePasswordBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FilletConstraintLayout clEmail, @NonNull FilletConstraintLayout clVcode,
      @NonNull EditText edtEmail, @NonNull EditText edtVcode, @NonNull EditText etPassword,
      @NonNull FilletConstraintLayout flPassword, @NonNull ImageView ivPasswordShow,
      @NonNull ConstraintLayout rootView, @NonNull CommonTitleView titleView,
      @NonNull FilletTextView tvEmail, @NonNull TextView tvEmailTitle, @NonNull TextView tvHint,
      @NonNull AppCompatTextView tvInputTitle, @NonNull FilletTextView tvOk,
      @NonNull FakeBoldTextView tvPassword, @NonNull TextView tvPasswordTips,
      @NonNull TextView tvSendEmailVerifyCode, @NonNull TextView tvVcode) {
    this.rootView_ = rootView_;
    this.clEmail = clEmail;
    this.clVcode = clVcode;
    this.edtEmail = edtEmail;
    this.edtVcode = edtVcode;
    this.etPassword = etPassword;
    this.flPassword = flPassword;
    this.ivPasswordShow = ivPasswordShow;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvHint = tvHint;
    this.tvInputTitle = tvInputTitle;
    this.tvOk = tvOk;
    this.tvPassword = tvPassword;
    this.tvPasswordTips = tvPasswordTips;
    this.tvSendEmailVerifyCode = tvSendEmailVerifyCode;
    this.tvVcode = tvVcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEmailRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the layout root. When attachToParent is
    // true, the next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_email_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailRetrievePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in constructor order, so when several children are absent only the earliest is
    // reported. Example: if etPassword and tvOk are both gone, the message names etPassword.
    missingId: {
      id = R.id.clEmail;
      FilletConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clVcode;
      FilletConstraintLayout clVcode = ViewBindings.findChildViewById(rootView, id);
      if (clVcode == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtVcode;
      EditText edtVcode = ViewBindings.findChildViewById(rootView, id);
      if (edtVcode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.flPassword;
      FilletConstraintLayout flPassword = ViewBindings.findChildViewById(rootView, id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.ivPasswordShow;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      // The cast sits between the lookups. If the first seven children exist but the root is not a
      // ConstraintLayout, this line throws ClassCastException instead of reaching the later
      // checks. A root that is not a ViewGroup has no children to find, so it already fails at
      // clEmail.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Lookups continue on the uncast rootView parameter. The cast local is only needed for the
      // constructor.
      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      FilletTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      // The local's type is AppCompatTextView, so a plain view with this id would throw
      // ClassCastException here rather than break out.
      AppCompatTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      FilletTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      FakeBoldTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTips;
      TextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      id = R.id.tvSendEmailVerifyCode;
      TextView tvSendEmailVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvVcode;
      TextView tvVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvVcode == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ActivityEmailRetrievePasswordBinding(rootView_, clEmail, clVcode,
          edtEmail, edtVcode, etPassword, flPassword, ivPasswordShow, rootView_, titleView, tvEmail,
          tvEmailTitle, tvHint, tvInputTitle, tvOk, tvPassword, tvPasswordTips, tvSendEmailVerifyCode,
          tvVcode);
    }
    // Reached only through a break, with id holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
