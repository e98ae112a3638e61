/*
 * Wraps one inflated screen layout and gives typed, non-null references to thirteen child views
 * found by id, plus the root itself. Callers either use one of the inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child in a fixed order and stops at the first one that is absent, turning its id into a
 * resource name for the exception message. Every field is final, so the object always reflects the
 * views that were found when bind ran.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.view.AddressBookTabLayout2;

/**
 * The constructor is private, so instances come only from bind, and every instance has passed all
 * thirteen lookups.
 */
public final class XlvsHyActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CleanableEditText etGlobalSearch;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FilletLinearLayout layoutGlobalSearch;

  @NonNull
  public final FrameLayout layoutGlobalSearchResult;

  @NonNull
  public final FilletLinearLayout llSearch;

  /**
   * Filled from a cast of the root rather than from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGlobalSearchResult;

  @NonNull
  public final AddressBookTabLayout2 tabLayout;

  @NonNull
  public final FakeBoldTextView title;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FilletTextView tvFinish;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores its arguments; the null checks all happen in bind before this is reached.
   */
  private XlvsHyActivityAddressBookBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CleanableEditText etGlobalSearch, @NonNull CleanableEditText etSearch,
      @NonNull ImageView ivBack, @NonNull FilletLinearLayout layoutGlobalSearch,
      @NonNull FrameLayout layoutGlobalSearchResult, @NonNull FilletLinearLayout llSearch,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGlobalSearchResult,
      @NonNull AddressBookTabLayout2 tabLayout, @NonNull FakeBoldTextView title,
      @NonNull ConstraintLayout titleView, @NonNull TextView tvCancel,
      @NonNull FilletTextView tvFinish, @NonNull ViewPager2 viewpager) {
    this.rootView_ = rootView_;
    this.etGlobalSearch = etGlobalSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutGlobalSearch = layoutGlobalSearch;
    this.layoutGlobalSearchResult = layoutGlobalSearchResult;
    this.llSearch = llSearch;
    this.rootView = rootView;
    this.rvGlobalSearchResult = rvGlobalSearchResult;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a parent;
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attaching is off here, so the inflater can build the root's
    // layout params from it, and the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_address_book, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, after the addView above may already have
    // attached the root to parent.
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityAddressBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id that failed; reaching
    // the end of the block means every lookup succeeded.
    missingId: {
      id = RoomResources.id.et_global_search;
      // Lookups run in this order, so the first absent view is the one reported: if both et_search
      // and title are missing, the message names et_search.
      CleanableEditText etGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (etGlobalSearch == null) {
        break missingId;
      }

      id = RoomResources.id.et_search;
      CleanableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = RoomResources.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.layout_global_search;
      FilletLinearLayout layoutGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobalSearch == null) {
        break missingId;
      }

      id = RoomResources.id.layout_global_search_result;
      FrameLayout layoutGlobalSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobalSearchResult == null) {
        break missingId;
      }

      id = RoomResources.id.llSearch;
      FilletLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the six lookups above have succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = RoomResources.id.rv_global_search_result;
      RecyclerView rvGlobalSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobalSearchResult == null) {
        break missingId;
      }

      id = RoomResources.id.tabLayout;
      AddressBookTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.title;
      FakeBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The first and eighth arguments are the same root view, one from a second cast and one from
      // rootView2.
      return new XlvsHyActivityAddressBookBinding((ConstraintLayout) rootView, etGlobalSearch,
          etSearch, ivBack, layoutGlobalSearch, layoutGlobalSearchResult, llSearch, rootView2,
          rvGlobalSearchResult, tabLayout, title, titleView, tvCancel, tvFinish, viewpager);
    }
    // getResourceName turns the failing id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a required view missing from the layout, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
