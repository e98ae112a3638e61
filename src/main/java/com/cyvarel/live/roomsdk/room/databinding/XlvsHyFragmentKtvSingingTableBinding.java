/*
 * Binds the KTV singing-table layout: a search entry row, a SingTableSubTabLayout and a ViewPager
 * below a ConstraintLayout root. inflate turns the layout resource into views and defers to bind.
 * bind finds et_search, llSearch, tabLayout and viewPager in that order and builds the holder only
 * when all four exist. This class does not connect the tab layout to the pager.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.ktv.view.SingTableSubTabLayout;

public final class XlvsHyFragmentKtvSingingTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView although it uses the et_search ID, which the search-screen
   * binding types as CleanableEditText. Each binding assumes the view type found in its own
   * layout.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SingTableSubTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private XlvsHyFragmentKtvSingingTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSearch, @NonNull LinearLayout llSearch,
      @NonNull SingTableSubTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentKtvSingingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentKtvSingingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_ktv_singing_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentKtvSingingTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.et_search;
      // The generic result of findChildViewById is cast to the variable's type on assignment. A
      // view of an incompatible class under this ID therefore throws ClassCastException instead of
      // reaching the null check.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = RoomResources.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = RoomResources.id.tabLayout;
      SingTableSubTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new XlvsHyFragmentKtvSingingTableBinding((ConstraintLayout) rootView, etSearch,
          llSearch, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
