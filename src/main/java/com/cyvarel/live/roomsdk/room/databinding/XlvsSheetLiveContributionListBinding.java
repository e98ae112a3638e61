/*
 * Binds five views of one layout under a FrameLayout root, among them a MagicIndicator and a
 * ViewPager, and gives callers typed fields instead of repeated lookups. Each inflate overload
 * delegates to bind, which looks up the views one by one and stops at the first absent ID,
 * reporting its resource name in a NullPointerException. The indicator and the pager are only
 * referenced here and are not connected to each other.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;

public final class XlvsSheetLiveContributionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final ViewPager viewpager;

  private XlvsSheetLiveContributionListBinding(@NonNull FrameLayout rootView,
      @NonNull View dimView, @NonNull MagicIndicator indicator, @NonNull ImageView ivSheetClose,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.indicator = indicator;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the inflated root, which
    // bind then requires to be a FrameLayout.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveContributionListBinding bind(@NonNull View rootView) {
    // Shared by all lookups: it carries the ID of whichever view is missing into the error path.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = RoomResources.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      // The layout_sheet_dialog ID is a FilletLinearLayout in this layout but a different type in
      // other layouts of this package, so each binding works only with its own layout file.
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new XlvsSheetLiveContributionListBinding((FrameLayout) rootView, dimView, indicator,
          ivSheetClose, layoutSheetDialog, viewpager);
    }
    // For example, if every view is present except viewpager, the first four lookups pass and id
    // is left at viewpager. getResourceName then turns it into the full package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
