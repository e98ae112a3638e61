/*
 * Binds the xlvs_view_home_page_search layout, whose root is a FilletConstraintLayout holding a
 * CleanableEditText, a search ImageView and a plain View with id v_click_view. inflate builds the
 * layout and passes its root to bind. bind looks up the three ids in order and either returns the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

public final class XlvsViewHomePageSearchBinding implements ViewBinding {
  /**
   * getRoot returns this field with its FilletConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This field is typed only as View, so bind accepts a view of any class under the id
   * v_click_view.
   */
  @NonNull
  public final View vClickView;

  private XlvsViewHomePageSearchBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull CleanableEditText etSearch, @NonNull ImageView ivSearch, @NonNull View vClickView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.vClickView = vClickView;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewHomePageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewHomePageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is the view that gets bound.
    View root = inflater.inflate(R.layout.xlvs_view_home_page_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewHomePageSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if et_search and iv_search exist but v_click_view does not, id ends as
    // R.id.v_click_view and that name goes into the error.
    missingId: {
      id = R.id.et_search;
      CleanableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.v_click_view;
      View vClickView = ViewBindings.findChildViewById(rootView, id);
      if (vClickView == null) {
        break missingId;
      }

      // The root must be a FilletConstraintLayout, and a root of any other class fails this cast
      // with ClassCastException.
      return new XlvsViewHomePageSearchBinding((FilletConstraintLayout) rootView, etSearch,
          ivSearch, vClickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
