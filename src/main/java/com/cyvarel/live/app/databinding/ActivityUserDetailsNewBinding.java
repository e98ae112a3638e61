/*
 * Gives typed access to the views of R.layout.activity_user_details_new, whose ConstraintLayout
 * root holds a FrameLayout with id container. Both inflate overloads pass the inflated root to
 * bind. bind needs only that one lookup and throws a NullPointerException naming the id if the
 * FrameLayout is absent.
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

public final class ActivityUserDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than by id.
   */
  @NonNull
  public final ConstraintLayout clRootUserDetail;

  @NonNull
  public final FrameLayout container;

  private ActivityUserDetailsNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUserDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means bind always gets the layout's root, never parent; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_user_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsNewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken by casting the root, because findChildViewById never matches rootView itself. This
      // step cannot raise the missing-id error, but it throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout clRootUserDetail = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityUserDetailsNewBinding((ConstraintLayout) rootView, clRootUserDetail,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
