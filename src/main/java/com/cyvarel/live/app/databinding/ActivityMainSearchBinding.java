/*
 * Gives typed access to the activity_main_search layout: five descendant views plus the root,
 * which is held twice. It is held privately for getRoot and publicly as rootView. inflate builds
 * the layout and hands its root to bind. bind checks each id in order and throws on the first one
 * missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.main.view.HomePageSearchView;

public final class ActivityMainSearchBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; bind sets both to the
   * same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomePageSearchView searchView;

  @NonNull
  public final TextView tvCancel;

  private ActivityMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull LinearLayout llSearch2, @NonNull ConstraintLayout rootView1,
      @NonNull HomePageSearchView searchView, @NonNull TextView tvCancel) {
    this.rootView_ = rootView;
    this.clContent = clContent;
    this.fragmentContainerView = fragmentContainerView;
    this.llSearch2 = llSearch2;
    this.rootView = rootView1;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_search, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both clContent and tv_cancel are missing, only clContent is named in the exception,
      // since it is looked up first.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.ll_search_2;
      LinearLayout llSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch2 == null) {
        break missingId;
      }

      // rootView1 is the root itself, cast after three lookups, so a missing clContent,
      // fragment_container_view or ll_search_2 is reported before a root of the wrong type would
      // throw ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.search_view;
      HomePageSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is passed twice, so binding.rootView and binding.getRoot() return the same
      // object.
      return new ActivityMainSearchBinding((ConstraintLayout) rootView, clContent,
          fragmentContainerView, llSearch2, rootView1, searchView, tvCancel);
    }
    // id names the first lookup that failed, giving a message like "Missing required view with ID:
    // com.cyvarel.live.app:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
