/*
 * Binds the views of the xlvs_hy_activity_notify layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by ID and returns a filled
 * instance, or throws naming the first ID it could not find. All fields are final, so an instance
 * never changes after bind returns.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.HomeTabLayout2;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyActivityNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HomeTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewpagerContainer;

  private XlvsHyActivityNotifyBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rootView, @NonNull HomeTabLayout2 tabLayout,
      @NonNull ViewPager2 viewpagerContainer) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpagerContainer = viewpagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params while false keeps it detached;
    // with attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast runs only after iv_back is found, so a root of another type that also lacks
      // iv_back reports the missing ID, not a ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R_2.id.tab_layout;
      HomeTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R_2.id.viewpager_container;
      ViewPager2 viewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContainer == null) {
        break missingId;
      }

      return new XlvsHyActivityNotifyBinding(rootView_, ivBack, rootView_, tabLayout,
          viewpagerContainer);
    }
    // id still holds the last ID tried, so a layout lacking tab_layout yields a message whose name
    // ends in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
