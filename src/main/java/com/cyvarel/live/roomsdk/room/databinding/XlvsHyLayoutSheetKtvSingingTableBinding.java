/*
 * Inflates or wraps the sheet layout, a ConstraintLayout root with a dim View, two FrameLayout
 * containers, a HomeTabLayout and a ViewPager. bind looks up the five children by id in
 * declaration order and builds the binding only if every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is held both privately for getRoot
 * and publicly as rootView, and both refer to the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.HomeTabLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutSheetKtvSingingTableBinding implements ViewBinding {
  /**
   * The private getRoot backing field. The underscore keeps it apart from the public rootView
   * field, which bind sets to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Typed as plain View, so the lookup accepts any view with id dim_view, whatever its class.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flContainerFull;

  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private XlvsHyLayoutSheetKtvSingingTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull FrameLayout flContainerFull,
      @NonNull FrameLayout layoutSheetDialog, @NonNull ConstraintLayout rootView2,
      @NonNull HomeTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView_ = rootView;
    this.dimView = dimView;
    this.flContainerFull = flContainerFull;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView2;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyLayoutSheetKtvSingingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutSheetKtvSingingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the sheet's own root is returned for binding, with
    // attachment done afterwards only on request.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_sheet_ktv_singing_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutSheetKtvSingingTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in order: dim_view, flContainerFull, layout_sheet_dialog, tab_layout, then
      // viewpager. For example, if tab_layout is absent, the first three succeed, viewpager is
      // never looked up, and the message names tab_layout.
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.flContainerFull;
      FrameLayout flContainerFull = ViewBindings.findChildViewById(rootView, id);
      if (flContainerFull == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Taken from the argument rather than looked up, so it cannot trigger the missing-view path.
      // A root that is not a ConstraintLayout throws ClassCastException before tab_layout is
      // checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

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

      return new XlvsHyLayoutSheetKtvSingingTableBinding((ConstraintLayout) rootView, dimView,
          flContainerFull, layoutSheetDialog, rootView2, tabLayout, viewpager);
    }
    // Only a break reaches this line, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
