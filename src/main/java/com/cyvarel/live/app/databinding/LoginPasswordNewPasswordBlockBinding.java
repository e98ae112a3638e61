/*
 * Binds login_password_new_password_block, a block of two password fields, one for entry and one
 * for confirmation. Each field has a show-toggle image, a marquee hint, tips text and a title.
 * Unlike the other bindings, this one has no root of its own: inflate adds the layout's content to
 * the given parent and then binds that parent, so rootView is the caller's container. For that
 * reason only the two-argument inflate exists, and bind takes any View without a cast. bind
 * requires all ten child ids and throws on the first one it cannot find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView;

public final class LoginPasswordNewPasswordBlockBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent container,
   * not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivConfirmPasswordShow;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final AdjustableMarqueeTextView tvConfirmPasswordHintMarquee;

  @NonNull
  public final TextView tvConfirmTips;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final AdjustableMarqueeTextView tvPasswordHintMarquee;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final TextView tvPasswordTitle;

  private LoginPasswordNewPasswordBlockBinding(@NonNull View rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull ImageView ivConfirmPasswordShow, @NonNull ImageView ivPasswordShow,
      @NonNull AdjustableMarqueeTextView tvConfirmPasswordHintMarquee,
      @NonNull TextView tvConfirmTips, @NonNull TextView tvConfirmTitle,
      @NonNull AdjustableMarqueeTextView tvPasswordHintMarquee, @NonNull TextView tvPasswordTips,
      @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivConfirmPasswordShow = ivConfirmPasswordShow;
    this.ivPasswordShow = ivPasswordShow;
    this.tvConfirmPasswordHintMarquee = tvConfirmPasswordHintMarquee;
    this.tvConfirmTips = tvConfirmTips;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvPasswordHintMarquee = tvPasswordHintMarquee;
    this.tvPasswordTips = tvPasswordTips;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPasswordNewPasswordBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract at run time. A missing parent fails early
    // with the message "parent" rather than somewhere inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns the parent, so its
    // result is ignored.
    inflater.inflate(R.layout.login_password_new_password_block, parent);
    // Because bind starts from parent rather than from a new root, getRoot on the result returns
    // the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LoginPasswordNewPasswordBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ten lookups follow alphabetical order of the id names. et_confirm_password is checked
      // before et_password, so a block missing both reports et_confirm_password.
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password_show;
      ImageView ivConfirmPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordShow == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_hint_marquee;
      // The generic result is cast to AdjustableMarqueeTextView on assignment. A view with this id
      // but a different type throws ClassCastException here instead of taking the missing-id path.
      AdjustableMarqueeTextView tvConfirmPasswordHintMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordHintMarquee == null) {
        break missingId;
      }

      id = R.id.tv_confirm_tips;
      TextView tvConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_hint_marquee;
      // Same typed assignment as the confirmation hint: the id must name an
      // AdjustableMarqueeTextView.
      AdjustableMarqueeTextView tvPasswordHintMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHintMarquee == null) {
        break missingId;
      }

      id = R.id.tv_password_tips;
      TextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so this binding works whatever View type the container is.
      return new LoginPasswordNewPasswordBlockBinding(rootView, etConfirmPassword, etPassword,
          ivConfirmPasswordShow, ivPasswordShow, tvConfirmPasswordHintMarquee, tvConfirmTips,
          tvConfirmTitle, tvPasswordHintMarquee, tvPasswordTips, tvPasswordTitle);
    }
    // Example: if every view except tv_password_title is present, all nine earlier checks pass and
    // id still holds R.id.tv_password_title. The message then ends with that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
