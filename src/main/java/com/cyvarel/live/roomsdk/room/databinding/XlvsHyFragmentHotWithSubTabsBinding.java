/*
 * Wraps the hot-with-sub-tabs layout so callers get its root ConstraintLayout plus a
 * HomeSubTabLayout2 and a ViewPager2 as typed fields. Callers either inflate the layout through
 * one of the inflate overloads, which end in bind, or pass an already inflated view to bind
 * directly. bind resolves each child by ID and only then builds the instance, so every public
 * field is non-null once construction succeeds.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2;

public final class XlvsHyFragmentHotWithSubTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSubTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private XlvsHyFragmentHotWithSubTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSubTabLayout2 tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentHotWithSubTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentHotWithSubTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_hot_with_sub_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentHotWithSubTabsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID currently being looked up, so a break leaves it at the first missing one for
    // the error message.
    missingId: {
      id = RoomResources.id.tab_layout;
      HomeSubTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new XlvsHyFragmentHotWithSubTabsBinding((ConstraintLayout) rootView, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
