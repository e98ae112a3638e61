/*
 * Binds the live theme layout, a LinearLayout root holding a `TabLayout`, a title bar and a
 * `ViewPager2`. `inflate` loads the layout and hands its root to `bind`, which looks up the three
 * children in the order `tab_layout`, `titleView`, `viewpager` and then builds the holder.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityLiveThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final ViewPager2 viewpager;

  private XlvsHyActivityLiveThemeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull CommonTitleView titleView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so that the returned view is the layout root, not the parent;
    // attaching, when requested, is done in the next step.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_live_theme, parent, false);
    // `attachToParent` set to true requires a non-null parent, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityLiveThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = RoomResources.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout throws `ClassCastException` instead of the missing-view error.
      return new XlvsHyActivityLiveThemeBinding((LinearLayout) rootView, tabLayout, titleView,
          viewpager);
    }
    // Only the first failure is named. If both `tab_layout` and `viewpager` are absent, the
    // message names `tab_layout`, because the first `break` ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
