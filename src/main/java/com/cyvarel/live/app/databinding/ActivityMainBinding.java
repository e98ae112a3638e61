/*
 * Gives typed access to the activity_main layout: its root, which is also exposed as clMainRoot,
 * and seven descendant views, one of them a ViewStub. Both inflate overloads inflate the resource
 * and pass its root to bind. bind checks each id in order and throws on the first one not found.
 * The root is shared: getRoot and clMainRoot return the same object.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.live.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivNavBarBgDefault;

  @NonNull
  public final ImageView ivNavBarBgTheme;

  @NonNull
  public final ImageView ivNavBarTransitionBg;

  @NonNull
  public final ViewStub nobleGuideStub;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewTabMask;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainRoot, @NonNull FrameLayout container,
      @NonNull ImageView ivNavBarBgDefault, @NonNull ImageView ivNavBarBgTheme,
      @NonNull ImageView ivNavBarTransitionBg, @NonNull ViewStub nobleGuideStub,
      @NonNull TabLayout tabLayout, @NonNull View viewTabMask) {
    this.rootView = rootView;
    this.clMainRoot = clMainRoot;
    this.container = container;
    this.ivNavBarBgDefault = ivNavBarBgDefault;
    this.ivNavBarBgTheme = ivNavBarBgTheme;
    this.ivNavBarTransitionBg = ivNavBarTransitionBg;
    this.nobleGuideStub = nobleGuideStub;
    this.tabLayout = tabLayout;
    this.viewTabMask = viewTabMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; the attach itself is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clMainRoot is the root itself, not a looked-up child, and this cast runs before any
      // lookup, so a root of another type throws ClassCastException before any missing id is
      // checked.
      ConstraintLayout clMainRoot = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_nav_bar_bg_default;
      ImageView ivNavBarBgDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBarBgDefault == null) {
        break missingId;
      }

      id = R.id.iv_nav_bar_bg_theme;
      ImageView ivNavBarBgTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBarBgTheme == null) {
        break missingId;
      }

      id = R.id.iv_nav_bar_transition_bg;
      ImageView ivNavBarTransitionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBarTransitionBg == null) {
        break missingId;
      }

      // ViewStub.inflate takes the stub out of the tree, so a later bind on the same root fails
      // here unless the inflated view carries this same id.
      id = R.id.noble_guide_stub;
      ViewStub nobleGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (nobleGuideStub == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_tab_mask;
      View viewTabMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTabMask == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView is passed twice, once as the
      // private root and once as clMainRoot.
      return new ActivityMainBinding((ConstraintLayout) rootView, clMainRoot, container,
          ivNavBarBgDefault, ivNavBarBgTheme, ivNavBarTransitionBg, nobleGuideStub, tabLayout,
          viewTabMask);
    }
    // The message names the first missing id, for example "com.cyvarel.live.app:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
