/*
 * Binds the xlvs_hy_fragment_tab layout, a LinearLayout root holding a HomeTabLayout and a
 * ViewPager, to typed fields. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up tab_layout before viewpager and constructs the instance only if both exist.
 * This class only holds the two references and does not link the tab layout to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.HomeTabLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyFragmentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private XlvsHyFragmentTabBinding(@NonNull LinearLayout rootView,
      @NonNull HomeTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, not parent;
    // attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // tab_layout is checked first, so if both views are missing the exception names tab_layout.
    missingId: {
      id = RoomResources.id.tab_layout;
      HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast runs only after both lookups
      // succeed.
      return new XlvsHyFragmentTabBinding((LinearLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
