/*
 * Binds the activity_login_email layout to typed view references. Inflate builds the view tree
 * from the layout resource and hands its root to bind. Bind looks up each required child by
 * resource id and passes them all to the private constructor. Every public view field of a
 * returned binding therefore holds a non-null view from one tree. Callers either inflate,
 * optionally into a parent, or call bind on a tree already inflated from this layout; getRoot then
 * gives that tree's top view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.textview.WfAppCompatTextView;

public final class ActivityLoginEmailBinding implements ViewBinding {
  /**
   * Same object as the public rootView field. This private copy is the one getRoot returns, and
   * the trailing underscore keeps it apart from the layout's own root field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CleanableEditText etEmail;

  @NonNull
  public final RtlEditText etPassword;

  @NonNull
  public final FilletConstraintLayout fclPassword;

  @NonNull
  public final FilletLinearLayout flPhoneInputView;

  @NonNull
  public final ImageView ivPasswordShow;

  /**
   * Holds the bound root itself, taken from the cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvEmailDesc;

  @NonNull
  public final WfAppCompatTextView tvEmailLoginTitle;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGoToReg;

  @NonNull
  public final TextView tvPasswordDesc;

  /**
   * Runs no checks of its own. The non-null promise on each field rests on bind being its only
   * caller, which the private modifier enforces.
   */
  private ActivityLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull CleanableEditText etEmail, @NonNull RtlEditText etPassword,
      @NonNull FilletConstraintLayout fclPassword, @NonNull FilletLinearLayout flPhoneInputView,
      @NonNull ImageView ivPasswordShow, @NonNull ConstraintLayout rootView2,
      @NonNull CommonTitleView titleView, @NonNull TextView tvEmailDesc,
      @NonNull WfAppCompatTextView tvEmailLoginTitle, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGoToReg, @NonNull TextView tvPasswordDesc) {
    this.rootView_ = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.fclPassword = fclPassword;
    this.flPhoneInputView = flPhoneInputView;
    this.ivPasswordShow = ivPasswordShow;
    this.rootView = rootView2;
    this.titleView = titleView;
    this.tvEmailDesc = tvEmailDesc;
    this.tvEmailLoginTitle = tvEmailLoginTitle;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGoToReg = tvGoToReg;
    this.tvPasswordDesc = tvPasswordDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the inflater returns the layout's own
    // root instead of parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in a fixed order and leave the block at the first missing view, so only that
    // first one is reported.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      CleanableEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      RtlEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fcl_password;
      FilletConstraintLayout fclPassword = ViewBindings.findChildViewById(rootView, id);
      if (fclPassword == null) {
        break missingId;
      }

      id = R.id.fl_phone_input_view;
      FilletLinearLayout flPhoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneInputView == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      // If the bound view is not a ConstraintLayout, this cast throws ClassCastException. That
      // happens only when the six lookups above all succeed; an earlier missing view gives the
      // NullPointerException below instead.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_email_desc;
      TextView tvEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDesc == null) {
        break missingId;
      }

      id = R.id.tv_email_login_title;
      WfAppCompatTextView tvEmailLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_go_to_reg;
      TextView tvGoToReg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToReg == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      return new ActivityLoginEmailBinding((ConstraintLayout) rootView, btnLogin, etEmail,
          etPassword, fclPassword, flPhoneInputView, ivPasswordShow, rootView2, titleView,
          tvEmailDesc, tvEmailLoginTitle, tvForgetPassword, tvGoToReg, tvPasswordDesc);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so a missing et_email yields a message ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
