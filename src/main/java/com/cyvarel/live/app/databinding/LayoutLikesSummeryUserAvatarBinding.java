/*
 * Binds a layout whose root is a UserAvatarView and that has no child views to look up. inflate
 * creates the tree and calls bind, which casts the root and stores it twice. As a result, getRoot
 * and the userAvatar field name the same view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.UserAvatarView;

public final class LayoutLikesSummeryUserAvatarBinding implements ViewBinding {
  @NonNull
  private final UserAvatarView rootView;

  @NonNull
  public final UserAvatarView userAvatar;

  private LayoutLikesSummeryUserAvatarBinding(@NonNull UserAvatarView rootView,
      @NonNull UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public UserAvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikesSummeryUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikesSummeryUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation and done by addView below only when requested. That
    // branch requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_likes_summery_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikesSummeryUserAvatarBinding bind(@NonNull View rootView) {
    // A null root would otherwise survive the casts and yield a binding with null fields, so it is
    // rejected here with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the tree's root is not a UserAvatarView. No lookup
    // by id is made.
    UserAvatarView userAvatar = (UserAvatarView) rootView;

    // rootView and userAvatar receive the same object, so both accessors return one view.
    return new LayoutLikesSummeryUserAvatarBinding((UserAvatarView) rootView, userAvatar);
  }
}
