/*
 * Binds the activity_live_log_details layout, a LinearLayout root containing a NestedScrollView, a
 * title view and a FakeBoldTextView. inflate creates the tree and hands its root to bind, which
 * resolves the three ids in order. bind either returns a complete binding or throws naming the
 * first missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class ActivityLiveLogDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id scroll_view. Each field takes its name from its id with underscores folded
   * into camel case.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FakeBoldTextView tvDetails;

  private ActivityLiveLogDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull CommonTitleView titleView,
      @NonNull FakeBoldTextView tvDetails) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching happens below so bind always sees the
    // layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_log_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLogDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Order matters for the error only: scroll_view is checked before titleView and tvDetails, so
    // if scroll_view and tvDetails are both absent, scroll_view is named.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      FakeBoldTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityLiveLogDetailsBinding((LinearLayout) rootView, scrollView, titleView,
          tvDetails);
    }
    // id still holds the failed lookup's value, and getResourceName gives its readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
