/*
 * Inflates or wraps the recent-account list item layout and exposes its avatar, account id and
 * nickname views as final fields. Both inflate overloads end in bind, which looks up each required
 * child by id and throws if one is absent, so a returned binding never holds a null view. The root
 * ConstraintLayout also serves as the item container field.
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
import com.cyvarel.live.app.infra.widget.image.CircleImageView;

public final class ItemLoginPasswordRecentAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by searching for a
   * child.
   */
  public final ConstraintLayout clRecentAccountItem;

  public final CircleImageView ivAvatar;

  public final TextView tvAccountId;

  public final TextView tvNickname;

  private ItemLoginPasswordRecentAccountBinding(ConstraintLayout rootView,
      ConstraintLayout clRecentAccountItem, CircleImageView ivAvatar, TextView tvAccountId,
      TextView tvNickname) {
    this.rootView = rootView;
    this.clRecentAccountItem = clRecentAccountItem;
    this.ivAvatar = ivAvatar;
    this.tvAccountId = tvAccountId;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginPasswordRecentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginPasswordRecentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout params while
    // attachment stays optional. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_login_password_recent_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginPasswordRecentAccountBinding bind(@NonNull View rootView) {
    ConstraintLayout clRecentAccountItem = (ConstraintLayout) rootView;

    // Holds the id being looked up, so after a break the message can name that exact resource.
    // Lookups run in order, so that is the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAccountId;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemLoginPasswordRecentAccountBinding((ConstraintLayout) rootView,
          clRecentAccountItem, ivAvatar, tvAccountId, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
