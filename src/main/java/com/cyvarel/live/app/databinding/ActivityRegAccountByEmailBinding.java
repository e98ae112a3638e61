/*
 * Binds the email registration screen layout, rooted at a ConstraintLayout, and exposes its
 * inputs, button, text views and containers as final fields. The inflate overloads inflate
 * R.layout.activity_reg_account_by_email and hand the root to bind, and bind can also be used on a
 * view that already holds that layout. bind resolves twenty-two descendants by id in a fixed order
 * and fails at the first one missing, so an existing binding has every field set. The root appears
 * twice, as the private rootLayout returned by getRoot and as the public rootView field, and both
 * point to one object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.textview.WfAppCompatTextView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;

public final class ActivityRegAccountByEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it and rootView from casts of the same view, so the two are
   * always the same object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnReg;

  @NonNull
  public final CleanableEditText etEmail;

  @NonNull
  public final CleanableEditText etPassword;

  @NonNull
  public final CleanableEditText etPasswordConfirm;

  @NonNull
  public final CleanableEditText etVerifyCode;

  @NonNull
  public final FilletConstraintLayout fclPasswordConfirm;

  @NonNull
  public final FilletConstraintLayout fclPasswordSet;

  @NonNull
  public final FilletConstraintLayout fclVerifyCode;

  @NonNull
  public final FilletConstraintLayout flPhoneInputView;

  @NonNull
  public final TextView ftvSendVerifyCode;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowConfirm;

  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * Not found by id but taken from the view passed to bind, so it is the root itself and not a
   * separate child.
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
  public final TextView tvGoToLogin;

  @NonNull
  public final WfTextView tvPasswordConfirmTips;

  @NonNull
  public final TextView tvPasswordDesc;

  @NonNull
  public final TextView tvPasswordDescConfirm;

  @NonNull
  public final WfTextView tvPasswordSetTips;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * The argument order must match the call in bind. Several neighbouring parameters share a type,
   * so swapping two CleanableEditText or FilletConstraintLayout arguments would still compile but
   * would put the wrong views in the fields.
   */
  private ActivityRegAccountByEmailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnReg, @NonNull CleanableEditText etEmail,
      @NonNull CleanableEditText etPassword, @NonNull CleanableEditText etPasswordConfirm,
      @NonNull CleanableEditText etVerifyCode, @NonNull FilletConstraintLayout fclPasswordConfirm,
      @NonNull FilletConstraintLayout fclPasswordSet,
      @NonNull FilletConstraintLayout fclVerifyCode,
      @NonNull FilletConstraintLayout flPhoneInputView, @NonNull TextView ftvSendVerifyCode,
      @NonNull ImageView ivPasswordShow, @NonNull ImageView ivPasswordShowConfirm,
      @NonNull NestedScrollView nsvRoot, @NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull TextView tvEmailDesc,
      @NonNull WfAppCompatTextView tvEmailLoginTitle, @NonNull TextView tvGoToLogin,
      @NonNull WfTextView tvPasswordConfirmTips, @NonNull TextView tvPasswordDesc,
      @NonNull TextView tvPasswordDescConfirm, @NonNull WfTextView tvPasswordSetTips,
      @NonNull TextView tvVerifyCode) {
    this.rootLayout = rootLayout;
    this.btnReg = btnReg;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etVerifyCode = etVerifyCode;
    this.fclPasswordConfirm = fclPasswordConfirm;
    this.fclPasswordSet = fclPasswordSet;
    this.fclVerifyCode = fclVerifyCode;
    this.flPhoneInputView = flPhoneInputView;
    this.ftvSendVerifyCode = ftvSendVerifyCode;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowConfirm = ivPasswordShowConfirm;
    this.nsvRoot = nsvRoot;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvEmailDesc = tvEmailDesc;
    this.tvEmailLoginTitle = tvEmailLoginTitle;
    this.tvGoToLogin = tvGoToLogin;
    this.tvPasswordConfirmTips = tvPasswordConfirmTips;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvPasswordDescConfirm = tvPasswordDescConfirm;
    this.tvPasswordSetTips = tvPasswordSetTips;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRegAccountByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, which leaves the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegAccountByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reg_account_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegAccountByEmailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and is read after the labeled block only when a break
    // left it. The block therefore reports exactly one view, the first missing one in declaration
    // order, even if several are absent.
    int id;
    missingId: {
      id = R.id.btn_reg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.et_email;
      CleanableEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      CleanableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      CleanableEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      CleanableEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fcl_password_confirm;
      FilletConstraintLayout fclPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fclPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.fcl_password_set;
      FilletConstraintLayout fclPasswordSet = ViewBindings.findChildViewById(rootView, id);
      if (fclPasswordSet == null) {
        break missingId;
      }

      id = R.id.fcl_verify_code;
      FilletConstraintLayout fclVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (fclVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_phone_input_view;
      FilletConstraintLayout flPhoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneInputView == null) {
        break missingId;
      }

      id = R.id.ftv_send_verify_code;
      TextView ftvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ftvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.iv_password_show_confirm;
      ImageView ivPasswordShowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShowConfirm == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      // The root is cast here, between lookups, instead of being found by id. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown only after the thirteen earlier lookups
      // succeed. A view missing among those thirteen is reported first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // title_view is looked up only among the root's descendants, like every other id here.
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

      id = R.id.tv_go_to_login;
      TextView tvGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_confirm_tips;
      WfTextView tvPasswordConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordConfirmTips == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_password_desc_confirm;
      TextView tvPasswordDescConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDescConfirm == null) {
        break missingId;
      }

      id = R.id.tv_password_set_tips;
      WfTextView tvPasswordSetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSetTips == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The root is cast again for rootLayout,
      // and rootView1 fills rootView, so both fields get one object.
      return new ActivityRegAccountByEmailBinding((ConstraintLayout) rootView, btnReg, etEmail,
          etPassword, etPasswordConfirm, etVerifyCode, fclPasswordConfirm, fclPasswordSet,
          fclVerifyCode, flPhoneInputView, ftvSendVerifyCode, ivPasswordShow, ivPasswordShowConfirm,
          nsvRoot, rootView1, titleView, tvEmailDesc, tvEmailLoginTitle, tvGoToLogin,
          tvPasswordConfirmTips, tvPasswordDesc, tvPasswordDescConfirm, tvPasswordSetTips,
          tvVerifyCode);
    }
    // Runs only after a break. For example, if every view before tv_go_to_login in the order above
    // is found but it is not, id still holds R.id.tv_go_to_login and the message shows its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
