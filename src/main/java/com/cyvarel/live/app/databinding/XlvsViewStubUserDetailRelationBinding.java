/*
 * Binds the xlvs_view_stub_user_detail_relation layout, whose root is a UserDetailRelationView. No
 * child lookup happens: bind casts the given view and stores that one object in both rootView and
 * userDetailRelationView. The inflate overloads inflate without attaching, optionally add the
 * result to the parent by hand, then call bind.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.me.UserDetailRelationView;

public final class XlvsViewStubUserDetailRelationBinding implements ViewBinding {
  @NonNull
  private final UserDetailRelationView rootView;

  @NonNull
  public final UserDetailRelationView userDetailRelationView;

  private XlvsViewStubUserDetailRelationBinding(@NonNull UserDetailRelationView rootView,
      @NonNull UserDetailRelationView userDetailRelationView) {
    this.rootView = rootView;
    this.userDetailRelationView = userDetailRelationView;
  }

  @Override
  @NonNull
  public UserDetailRelationView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewStubUserDetailRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewStubUserDetailRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value as the UserDetailRelationView rather than
    // the parent, which is the view bind casts.
    View root = inflater.inflate(R.layout.xlvs_view_stub_user_detail_relation, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewStubUserDetailRelationBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null argument would yield a binding
    // whose fields are null despite the @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a UserDetailRelationView makes this cast throw ClassCastException.
    UserDetailRelationView userDetailRelationView = (UserDetailRelationView) rootView;

    return new XlvsViewStubUserDetailRelationBinding((UserDetailRelationView) rootView, userDetailRelationView);
  }
}
