/*
 * Inflates or wraps the entertainment home fragment layout and resolves a HomeSubTabLayout2 and a
 * ViewPager2 by id into public final fields, with a ConstraintLayout root. Both inflate overloads
 * end in bind, which is the only caller of the private constructor. An instance therefore exists
 * only when both children are present.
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

public final class XlvsHyFragmentHomeEntertainmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSubTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private XlvsHyFragmentHomeEntertainmentBinding(@NonNull ConstraintLayout rootView,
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
  public static XlvsHyFragmentHomeEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentHomeEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards only when asked, so bind searches
    // the inflated root rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_home_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentHomeEntertainmentBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is looked up first, so when both views are missing the message names
    // tab_layout, not viewpager.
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

      // Throws ClassCastException when the root isn't a ConstraintLayout; this cast runs only
      // after both children are found.
      return new XlvsHyFragmentHomeEntertainmentBinding((ConstraintLayout) rootView, tabLayout,
          viewpager);
    }
    // Only a break reaches here, so id holds whichever lookup failed first, and it is turned into
    // a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
