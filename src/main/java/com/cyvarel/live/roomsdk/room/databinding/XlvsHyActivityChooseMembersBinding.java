/*
 * Holds typed references to seven required child views of one inflated layout, plus its
 * LinearLayout root. The two inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass the root to bind; bind can also be called on a root inflated elsewhere. Lookups
 * run in a fixed order, and the first missing id aborts binding with an exception naming it. The
 * pager field is an androidx ViewPager rather than a ViewPager2, so it takes a PagerAdapter and
 * not a RecyclerView adapter.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.tablayout.MemberChooseTabLayout;

/**
 * The constructor is private, so an instance exists only after bind has found all seven views.
 */
public final class XlvsHyActivityChooseMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The same object as rootView_; both come from the one root view given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MemberChooseTabLayout tabLayout;

  @NonNull
  public final FakeBoldTextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FilletTextView tvFinish;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores references only and assumes bind has already confirmed that each one is non-null.
   */
  private XlvsHyActivityChooseMembersBinding(@NonNull LinearLayout rootView_,
      @NonNull CleanableEditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout rootView, @NonNull MemberChooseTabLayout tabLayout,
      @NonNull FakeBoldTextView title, @NonNull TextView tvCancel, @NonNull FilletTextView tvFinish,
      @NonNull ViewPager viewpager) {
    this.rootView_ = rootView_;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityChooseMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityChooseMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation, so the returned view is the layout root and not
    // the parent, which is the view that bind needs.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_choose_members, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityChooseMembersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = RoomResources.id.et_search;
      CleanableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = RoomResources.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if et_search and llSearch were both found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = RoomResources.id.tabLayout;
      MemberChooseTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.title;
      FakeBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = RoomResources.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = RoomResources.id.tvFinish;
      FilletTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      // The lookup is typed by the variable, so a view with this id that is not a ViewPager throws
      // ClassCastException here rather than returning null.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new XlvsHyActivityChooseMembersBinding((LinearLayout) rootView, etSearch, llSearch,
          rootView2, tabLayout, title, tvCancel, tvFinish, viewpager);
    }
    // getResourceName turns the stored id into its package:type/name form for the message; for
    // example, a missing tvFinish is reported by its resource name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
