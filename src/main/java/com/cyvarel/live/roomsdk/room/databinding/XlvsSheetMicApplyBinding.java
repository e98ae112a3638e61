/*
 * Binds the mic-apply sheet layout: a ConstraintLayout root holding a dim view, a ConstraintLayout
 * container, a HomeTabLayout and a ViewPager. Instances come only from bind, which the two inflate
 * overloads call on the new root. bind checks the four ids in order, and the first one that finds
 * no view ends it with an exception naming that id.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.HomeTabLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetMicApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private and check-free; bind has already made sure every reference is non-null.
   */
  private XlvsSheetMicApplyBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull HomeTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetMicApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetMicApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root, not the parent, is bound; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_mic_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetMicApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null with id still set to it, so the error names the first missing
    // view in the order dim_view, layout_sheet_dialog, tab_layout, viewpager.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tab_layout;
      // The view under tab_layout must be a HomeTabLayout, or the generic result fails its cast
      // with ClassCastException.
      HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new XlvsSheetMicApplyBinding((ConstraintLayout) rootView, dimView, layoutSheetDialog,
          tabLayout, viewpager);
    }
    // Only reached by a break; getResourceName gives the failed id a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
