/*
 * Gives typed access to the authorize-login layout. inflate creates
 * R.layout.activity_authorize_login and passes the root to bind. bind looks up the avatar and six
 * text views by id and builds the binding only when all seven are present. Otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.UserAvatarView;

public final class ActivityAuthorizeLoginBinding implements ViewBinding {
  /**
   * Root handed back by getRoot. bind casts the incoming view to ConstraintLayout unchecked, so
   * the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTryAuthorizeLogin;

  /**
   * Argument order in bind must match this signature. Six parameters are TextView, so swapping two
   * of them would still compile but would bind the wrong views.
   */
  private ActivityAuthorizeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView ivAvatar, @NonNull TextView tvCancel, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvIdNum, @NonNull TextView tvNickName,
      @NonNull TextView tvTryAuthorizeLogin) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvIdNum = tvIdNum;
    this.tvNickName = tvNickName;
    this.tvTryAuthorizeLogin = tvTryAuthorizeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated root rather than the
    // parent. Attaching is done below, and requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_authorize_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      UserAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      // Each step sets id before searching, so at the break id names the failed lookup. A layout
      // lacking only tv_desc_2 passes the first three checks and leaves here with id equal to
      // R.id.tv_desc_2.
      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_try_authorize_login;
      TextView tvTryAuthorizeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAuthorizeLogin == null) {
        break missingId;
      }

      return new ActivityAuthorizeLoginBinding((ConstraintLayout) rootView, ivAvatar, tvCancel,
          tvDesc1, tvDesc2, tvIdNum, tvNickName, tvTryAuthorizeLogin);
    }
    // Converts the numeric id into its readable resource name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
