/*
 * Binds the country selection screen layout, a LinearLayout root holding an IndexLayout and a
 * title view. The inflate overloads inflate R.layout.activity_select_country and pass the root to
 * bind, which finds the two children by id. The root is exposed twice, privately through getRoot
 * and publicly as llRootView, and both are the same object.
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
import com.cyvarel.live.app.biz.user.picker.indexablerv.IndexLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexLayout indexLayout;

  /**
   * Set from the root passed to bind rather than from a lookup, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final CommonTitleView titleView;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull IndexLayout indexLayout, @NonNull LinearLayout llRootView,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.llRootView = llRootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView on the next lines does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // index_layout is checked first, so when both children are missing the exception names
    // index_layout.
    missingId: {
      id = R.id.index_layout;
      IndexLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      // This is a cast of the root, not a child lookup. A root of another type throws
      // ClassCastException here, after index_layout was found but before title_view is looked up.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast again for the private field, so
      // both root fields hold one view.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, indexLayout, llRootView,
          titleView);
    }
    // Runs only after a break and builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
