/*
 * Binds the xlvs_view_stub_user_grade_info layout, whose root is a UserDetailGradeView. bind casts
 * the given view and stores it in both rootView and userDetailGradeView, so the two fields always
 * refer to the same object. The inflate overloads inflate without attaching, add the view to the
 * parent by hand if requested, then call bind.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.me.UserDetailGradeView;

public final class XlvsViewStubUserGradeInfoBinding implements ViewBinding {
  @NonNull
  private final UserDetailGradeView rootView;

  @NonNull
  public final UserDetailGradeView userDetailGradeView;

  private XlvsViewStubUserGradeInfoBinding(@NonNull UserDetailGradeView rootView,
      @NonNull UserDetailGradeView userDetailGradeView) {
    this.rootView = rootView;
    this.userDetailGradeView = userDetailGradeView;
  }

  @Override
  @NonNull
  public UserDetailGradeView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewStubUserGradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewStubUserGradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the UserDetailGradeView itself rather than the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.xlvs_view_stub_user_grade_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewStubUserGradeInfoBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime and a cast of null succeeds, so this check keeps a null
    // root from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a UserDetailGradeView, or this cast throws ClassCastException.
    UserDetailGradeView userDetailGradeView = (UserDetailGradeView) rootView;

    return new XlvsViewStubUserGradeInfoBinding((UserDetailGradeView) rootView, userDetailGradeView);
  }
}
