/*
 * Binds the gift wall guide screen's layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up each required child by id and passes the
 * results with the root to the private constructor. The result is either a binding whose fields
 * all point into one tree, or a NullPointerException naming the first child that could not be
 * found. The root is kept twice: once privately for getRoot and once as the public rootView field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.user.GiftWallTabLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfParentGiftWallGuideActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivIllustratedGuideCenter;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GiftWallTabLayout tabLayout;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private WfParentGiftWallGuideActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIllustratedGuideCenter, @NonNull ConstraintLayout rootView0,
      @NonNull GiftWallTabLayout tabLayout, @NonNull CommonTitleView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView;
    this.ivIllustratedGuideCenter = ivIllustratedGuideCenter;
    this.rootView = rootView0;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WfParentGiftWallGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater applies no container layout params and nothing is attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfParentGiftWallGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it, while attaching is
    // always false here; attaching, if asked for, happens on the next lines, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_parent_gift_wall_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfParentGiftWallGuideActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = RoomResources.id.ivIllustratedGuideCenter;
      // Lookups run in field order, and id is set before each one so that a break leaves it
      // holding the id that failed; for example, if this view exists but tabLayout does not, id
      // holds tabLayout's id and the message names it.
      ImageView ivIllustratedGuideCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedGuideCenter == null) {
        break missingId;
      }

      // The root itself serves as rootView, so no lookup is made. The cast comes after the first
      // lookup, so a root that is not a ConstraintLayout gives a ClassCastException only once
      // ivIllustratedGuideCenter has been found.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = RoomResources.id.tabLayout;
      GiftWallTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = RoomResources.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WfParentGiftWallGuideActivityBinding((ConstraintLayout) rootView,
          ivIllustratedGuideCenter, rootView0, tabLayout, titleView, viewPager);
    }
    // Reached only through a break; turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
