/*
 * Binds the grade info section, a bold title and a UserTitleClassLayout, which is inflated
 * directly into an existing parent. inflate attaches the layout's views under the parent and binds
 * against that parent, so the binding's root is the caller's own container. bind looks up the
 * title first, then the class layout, and stops with an exception naming the first one not found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.user.UserTitleClassLayout;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class XlvsViewUserGradeInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FakeBoldTextView tvGradeTitle;

  @NonNull
  public final UserTitleClassLayout userTitleClass;

  private XlvsViewUserGradeInfoBinding(@NonNull View rootView,
      @NonNull FakeBoldTextView tvGradeTitle, @NonNull UserTitleClassLayout userTitleClass) {
    this.rootView = rootView;
    this.tvGradeTitle = tvGradeTitle;
    this.userTitleClass = userTitleClass;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewUserGradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, throwing NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches to the given non-null parent, so the inflated views become its
    // descendants.
    inflater.inflate(R.layout.xlvs_view_user_grade_info, parent);
    // getRoot will return this same parent, not a view made by the inflation.
    return bind(parent);
  }

  @NonNull
  public static XlvsViewUserGradeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_grade_title;
      FakeBoldTextView tvGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.user_title_class;
      UserTitleClassLayout userTitleClass = ViewBindings.findChildViewById(rootView, id);
      if (userTitleClass == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field of the new binding is non-null.
      return new XlvsViewUserGradeInfoBinding(rootView, tvGradeTitle, userTitleClass);
    }
    // Example: if only user_title_class is missing, id is R.id.user_title_class and the message
    // ends with id/user_title_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
