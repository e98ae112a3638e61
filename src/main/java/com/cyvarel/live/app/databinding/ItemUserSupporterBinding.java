/*
 * Inflates or wraps the item_user_supporter layout, exposing its LinearLayout root, an
 * AvatarExtView and a price text view, both found by ID. The two inflate overloads build the tree
 * and pass it to bind, which can also take an existing tree. bind returns a holder only when both
 * views are present, otherwise it throws naming the one that is missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.user.AvatarExtView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class ItemUserSupporterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarExtView avatarExtView;

  @NonNull
  public final FakeBoldTextView tvUserSupporterPrice;

  private ItemUserSupporterBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarExtView avatarExtView, @NonNull FakeBoldTextView tvUserSupporterPrice) {
    this.rootView = rootView;
    this.avatarExtView = avatarExtView;
    this.tvUserSupporterPrice = tvUserSupporterPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.item_user_supporter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSupporterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Two lookups in order; the first null breaks out with id still holding its ID.
    missingId: {
      id = R.id.avatarExtView;
      AvatarExtView avatarExtView = ViewBindings.findChildViewById(rootView, id);
      if (avatarExtView == null) {
        break missingId;
      }

      id = R.id.tv_user_supporter_price;
      FakeBoldTextView tvUserSupporterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSupporterPrice == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException after both lookups pass.
      return new ItemUserSupporterBinding((LinearLayout) rootView, avatarExtView,
          tvUserSupporterPrice);
    }
    // For example, if avatarExtView is absent, tv_user_supporter_price is never searched and the
    // message names avatarExtView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
