/*
 * Gives typed access to R.layout.activity_user_homepage, in the same form as the user-details
 * binding: a ConstraintLayout root and one required FrameLayout with id container. inflate creates
 * the tree and calls bind. bind either returns the binding or throws a NullPointerException naming
 * the container id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ActivityUserHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clRootUserDetail;

  @NonNull
  public final FrameLayout container;

  private ActivityUserHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootUserDetail, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.clRootUserDetail = clRootUserDetail;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's root; attachToParent then adds it
    // to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_user_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomepageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast, not looked up, since findChildViewById only searches below rootView; a
      // root of another type throws ClassCastException before container is checked.
      ConstraintLayout clRootUserDetail = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityUserHomepageBinding((ConstraintLayout) rootView, clRootUserDetail,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
