/*
 * Holds typed references to a LinearLayout root with three UserTitleClassItem children. The
 * inflate overloads build the tree and pass its root to bind, which looks up userTitleClassItem1,
 * 2 and 3 in that order and builds the binding only when all three exist. The first absent ID is
 * named in a NullPointerException.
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
import com.cyvarel.live.app.infra.widget.user.UserTitleClassItem;

public final class LayoutTitleClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the IDs userTitleClassItem1 to userTitleClassItem3; each is non-null in any
   * returned binding.
   */
  @NonNull
  public final UserTitleClassItem userTitleClassItem1;

  @NonNull
  public final UserTitleClassItem userTitleClassItem2;

  @NonNull
  public final UserTitleClassItem userTitleClassItem3;

  private LayoutTitleClassBinding(@NonNull LinearLayout rootView,
      @NonNull UserTitleClassItem userTitleClassItem1,
      @NonNull UserTitleClassItem userTitleClassItem2,
      @NonNull UserTitleClassItem userTitleClassItem3) {
    this.rootView = rootView;
    this.userTitleClassItem1 = userTitleClassItem1;
    this.userTitleClassItem2 = userTitleClassItem2;
    this.userTitleClassItem3 = userTitleClassItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleClassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    missingId: {
      // Lookups search below the root only; if userTitleClassItem2 and userTitleClassItem3 are
      // both absent, the search stops at the second and that ID is reported.
      id = R.id.userTitleClassItem1;
      UserTitleClassItem userTitleClassItem1 = ViewBindings.findChildViewById(rootView, id);
      if (userTitleClassItem1 == null) {
        break missingId;
      }

      id = R.id.userTitleClassItem2;
      UserTitleClassItem userTitleClassItem2 = ViewBindings.findChildViewById(rootView, id);
      if (userTitleClassItem2 == null) {
        break missingId;
      }

      id = R.id.userTitleClassItem3;
      UserTitleClassItem userTitleClassItem3 = ViewBindings.findChildViewById(rootView, id);
      if (userTitleClassItem3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast comes after all three items are found.
      return new LayoutTitleClassBinding((LinearLayout) rootView, userTitleClassItem1,
          userTitleClassItem2, userTitleClassItem3);
    }
    // getResourceName gives the missing ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
