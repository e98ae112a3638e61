/*
 * Binds the activity_login_password_setting layout to final typed fields. Both inflate overloads
 * inflate the layout and end in bind, which finds thirteen child views by ID and takes the root by
 * cast. The private constructor is called only once all of those were found, so every field of an
 * instance is non-null. Both editContent and successContent are required: a layout missing either
 * one cannot be bound. getRoot and the public rootView field return the same ConstraintLayout.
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

public final class ActivityLoginPasswordSettingBinding implements ViewBinding {
  /**
   * Held for getRoot; it is the same object that bind also places in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout editContent;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivConfirmPasswordShow;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout successContent;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FilletTextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTips;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final TextView tvPasswordTitle;

  /**
   * Invoked only at the end of bind, after all thirteen lookups have returned views. The rootView
   * and root parameters carry the same ConstraintLayout.
   */
  private ActivityLoginPasswordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editContent, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull ImageView ivConfirmPasswordShow,
      @NonNull ImageView ivPasswordShow, @NonNull ConstraintLayout root,
      @NonNull LinearLayout successContent, @NonNull CommonTitleView titleView,
      @NonNull FilletTextView tvConfirm, @NonNull TextView tvConfirmTips,
      @NonNull TextView tvConfirmTitle, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPasswordTips, @NonNull TextView tvPasswordTitle) {
    this.rootView_ = rootView;
    this.editContent = editContent;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivConfirmPasswordShow = ivConfirmPasswordShow;
    this.ivPasswordShow = ivPasswordShow;
    this.rootView = root;
    this.successContent = successContent;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTips = tvConfirmTips;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordTips = tvPasswordTips;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  /**
   * Returns the stored root, identical to rootView, as required by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used for addView with no
   * check. When parent is null, the root's layout_ attributes produce no layout params.
   */
  @NonNull
  public static ActivityLoginPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // the view bind needs. Attaching is then done by the separate addView call.
    View root = inflater.inflate(R.layout.activity_login_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so an exception from bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * The view must be the root of activity_login_password_setting or a tree with the same IDs and
   * types. An absent child throws NullPointerException with its name, and a mismatched type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityLoginPasswordSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup exits this labeled block with id naming the failing view. The block
    // returns a binding only when no lookup failed, so reaching the code after it always means
    // failure.
    missingId: {
      id = R.id.editContent;
      // Assigning to LinearLayout casts the result, so a view of another class with this ID raises
      // ClassCastException here instead of being treated as missing.
      LinearLayout editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivConfirmPasswordShow;
      ImageView ivConfirmPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordShow == null) {
        break missingId;
      }

      id = R.id.ivPasswordShow;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      // The root cannot be found by the child search, which looks only below it, so it is cast
      // directly. Because the cast comes after ivPasswordShow, a non-ConstraintLayout root is
      // detected before successContent and the later views are searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.successContent;
      LinearLayout successContent = ViewBindings.findChildViewById(rootView, id);
      if (successContent == null) {
        break missingId;
      }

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

      id = R.id.tvConfirmTips;
      TextView tvConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTips == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTips;
      TextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // rootView is passed again, cast, as the first argument. It is the same object as root, so
      // rootView_ and rootView match.
      return new ActivityLoginPasswordSettingBinding((ConstraintLayout) rootView, editContent,
          etConfirmPassword, etPassword, ivConfirmPasswordShow, ivPasswordShow, root,
          successContent, titleView, tvConfirm, tvConfirmTips, tvConfirmTitle, tvForgotPassword,
          tvPasswordTips, tvPasswordTitle);
    }
    // For instance, if successContent is absent, the fifth lookup succeeds, and this yields a name
    // ending in id/successContent. getResourceName throws Resources.NotFoundException for an ID
    // these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException even though no reference was dereferenced. The message
    // carries the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
