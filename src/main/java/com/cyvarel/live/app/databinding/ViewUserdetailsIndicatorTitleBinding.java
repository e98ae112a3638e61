/*
 * Inflates or wraps the view_userdetails_indicator_title layout and holds its one FakeBoldTextView
 * title inside a FrameLayout root; inflate delegates to bind, which insists the title exists.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class ViewUserdetailsIndicatorTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FakeBoldTextView title;

  private ViewUserdetailsIndicatorTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FakeBoldTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserdetailsIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserdetailsIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets bind receive the layout's own root instead of parent; when
    // attachToParent is true the view is added to parent afterward, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_userdetails_indicator_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserdetailsIndicatorTitleBinding bind(@NonNull View rootView) {
    int id;
    // A null title breaks out of this block, and the lines after it look up the name of R.id.title
    // and throw; there is no other path to those lines.
    missingId: {
      id = R.id.title;
      FakeBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a FrameLayout.
      return new ViewUserdetailsIndicatorTitleBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
