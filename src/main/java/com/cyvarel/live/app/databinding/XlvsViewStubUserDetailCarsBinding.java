/*
 * Binds the xlvs_view_stub_user_detail_cars layout, whose root view is a UserDetailCarsView. bind
 * casts the given view once and stores it in two fields, the root and userDetailCarsView, so both
 * always refer to the same object. Inflation and manual attachment follow the same path as the
 * other inflate overloads.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.me.UserDetailCarsView;

public final class XlvsViewStubUserDetailCarsBinding implements ViewBinding {
  @NonNull
  private final UserDetailCarsView rootView;

  @NonNull
  public final UserDetailCarsView userDetailCarsView;

  private XlvsViewStubUserDetailCarsBinding(@NonNull UserDetailCarsView rootView,
      @NonNull UserDetailCarsView userDetailCarsView) {
    this.rootView = rootView;
    this.userDetailCarsView = userDetailCarsView;
  }

  @Override
  @NonNull
  public UserDetailCarsView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewStubUserDetailCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewStubUserDetailCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the UserDetailCarsView itself instead of the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.xlvs_view_stub_user_detail_cars, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewStubUserDetailCarsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, and a cast of null succeeds, so this test
    // keeps a null root from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a UserDetailCarsView; any other view type throws ClassCastException here.
    UserDetailCarsView userDetailCarsView = (UserDetailCarsView) rootView;

    return new XlvsViewStubUserDetailCarsBinding((UserDetailCarsView) rootView, userDetailCarsView);
  }
}
