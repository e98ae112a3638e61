/*
 * Wraps one inflated wf_fragment_entertainment_order layout, whose root must be a
 * CoordinatorLayout, and exposes eighteen of its descendant views as final fields. Control enters
 * through either inflate overload, which inflates the layout and hands the root to bind, or
 * directly through bind when the view tree already exists. bind looks up each child by id in a
 * fixed order and calls the private constructor only after that, so an instance exists only when
 * every field has been found. A missing view ends the lookup with a NullPointerException naming
 * that id, and no partial binding is returned.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.infra.widget.NestedScrollableHost;
import com.cyvarel.live.base.infra.widget.RightFadingRecyclerView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfFragmentEntertainmentOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public view fields are set once by the constructor and never reassigned. Because bind
   * checks each lookup for null before constructing, none of them is null on a returned instance.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollableHost categoriesScrollHost;

  @NonNull
  public final ConstraintLayout filterBar;

  @NonNull
  public final FrameLayout genderFemale;

  @NonNull
  public final FrameLayout genderMale;

  @NonNull
  public final LinearLayout genderRoot;

  @NonNull
  public final ConstraintLayout homeBannerRoot;

  @NonNull
  public final EmptyView indexEmptyView;

  @NonNull
  public final ImageView ivGenderFemale;

  @NonNull
  public final ImageView ivGenderMale;

  @NonNull
  public final ImageView ivHomeBannerRule;

  @NonNull
  public final ImageView ivOrderDetail;

  @NonNull
  public final View landingHeaderSpace;

  @NonNull
  public final RightFadingRecyclerView rvCategories;

  @NonNull
  public final TextView tvHomeBannerDescription;

  @NonNull
  public final TextView tvHomeBannerTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebImageView wivHomeBannerBackground;

  /**
   * Private, so bind is the only path to an instance. It just stores references that bind has
   * already checked.
   */
  private WfFragmentEntertainmentOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollableHost categoriesScrollHost,
      @NonNull ConstraintLayout filterBar, @NonNull FrameLayout genderFemale,
      @NonNull FrameLayout genderMale, @NonNull LinearLayout genderRoot,
      @NonNull ConstraintLayout homeBannerRoot, @NonNull EmptyView indexEmptyView,
      @NonNull ImageView ivGenderFemale, @NonNull ImageView ivGenderMale,
      @NonNull ImageView ivHomeBannerRule, @NonNull ImageView ivOrderDetail,
      @NonNull View landingHeaderSpace, @NonNull RightFadingRecyclerView rvCategories,
      @NonNull TextView tvHomeBannerDescription, @NonNull TextView tvHomeBannerTitle,
      @NonNull ViewPager2 viewPager, @NonNull WebImageView wivHomeBannerBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoriesScrollHost = categoriesScrollHost;
    this.filterBar = filterBar;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderRoot = genderRoot;
    this.homeBannerRoot = homeBannerRoot;
    this.indexEmptyView = indexEmptyView;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.ivHomeBannerRule = ivHomeBannerRule;
    this.ivOrderDetail = ivOrderDetail;
    this.landingHeaderSpace = landingHeaderSpace;
    this.rvCategories = rvCategories;
    this.tvHomeBannerDescription = tvHomeBannerDescription;
    this.tvHomeBannerTitle = tvHomeBannerTitle;
    this.viewPager = viewPager;
    this.wivHomeBannerBackground = wivHomeBannerBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static WfFragmentEntertainmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static WfFragmentEntertainmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, which is
    // the view bind needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(RoomResources.layout.wf_fragment_entertainment_order, parent, false);
    // Attaching by hand after inflation keeps root as the value passed to bind, whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout. rootView must itself be a
   * CoordinatorLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static WfFragmentEntertainmentOrderBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means all eighteen views were found. Example: if app_bar, categories_scroll_host and
    // filter_bar resolve but gender_female does not, id still equals gender_female's id at the
    // break, so the message names gender_female and the later ids are never looked up.
    missingId: {
      id = RoomResources.id.app_bar;
      // findChildViewById searches beneath rootView. The order of these lookups decides which id
      // is reported when several views are missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = RoomResources.id.categories_scroll_host;
      NestedScrollableHost categoriesScrollHost = ViewBindings.findChildViewById(rootView, id);
      if (categoriesScrollHost == null) {
        break missingId;
      }

      id = RoomResources.id.filter_bar;
      ConstraintLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = RoomResources.id.gender_female;
      FrameLayout genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = RoomResources.id.gender_male;
      FrameLayout genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = RoomResources.id.gender_root;
      LinearLayout genderRoot = ViewBindings.findChildViewById(rootView, id);
      if (genderRoot == null) {
        break missingId;
      }

      id = RoomResources.id.home_banner_root;
      ConstraintLayout homeBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerRoot == null) {
        break missingId;
      }

      id = RoomResources.id.index_empty_view;
      EmptyView indexEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (indexEmptyView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gender_female;
      ImageView ivGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderFemale == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gender_male;
      ImageView ivGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMale == null) {
        break missingId;
      }

      id = RoomResources.id.iv_home_banner_rule;
      ImageView ivHomeBannerRule = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBannerRule == null) {
        break missingId;
      }

      id = RoomResources.id.iv_order_detail;
      ImageView ivOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetail == null) {
        break missingId;
      }

      id = RoomResources.id.landing_header_space;
      View landingHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (landingHeaderSpace == null) {
        break missingId;
      }

      id = RoomResources.id.rv_categories;
      RightFadingRecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_banner_description;
      TextView tvHomeBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBannerDescription == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_banner_title;
      TextView tvHomeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBannerTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_home_banner_background;
      WebImageView wivHomeBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (wivHomeBannerBackground == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a wrong root type shows up
      // only when all ids are present.
      return new WfFragmentEntertainmentOrderBinding((CoordinatorLayout) rootView, appBar,
          categoriesScrollHost, filterBar, genderFemale, genderMale, genderRoot, homeBannerRoot,
          indexEmptyView, ivGenderFemale, ivGenderMale, ivHomeBannerRule, ivOrderDetail,
          landingHeaderSpace, rvCategories, tvHomeBannerDescription, tvHomeBannerTitle, viewPager,
          wivHomeBannerBackground);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
