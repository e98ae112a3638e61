/*
 * Binds the sheet_meet_floating_ball_bottom layout: a dim view, a background ImageView, a dialog
 * container, a TabLayout and a ViewPager2 under a FrameLayout root. inflate creates the tree and
 * calls bind, which looks up five children by id. rtContent is the one field bind fills without
 * any lookup. A missing child stops bind with a NullPointerException naming its id; otherwise the
 * private constructor receives all views.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class SheetMeetFloatingBallBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivSheetBg;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  /**
   * Set by bind from the root without a lookup, so it is the same object getRoot returns and can
   * never trigger the missing-view error.
   */
  @NonNull
  public final FrameLayout rtContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private SheetMeetFloatingBallBottomBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivSheetBg, @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull FrameLayout rtContent, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivSheetBg = ivSheetBg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMeetFloatingBallBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMeetFloatingBallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sheet_meet_floating_ball_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMeetFloatingBallBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves the id of the view that returned null. The
    // checks run dimView, ivSheetBg, layout_sheet_dialog, tabLayout, viewPager.
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.ivSheetBg;
      ImageView ivSheetBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetBg == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The content container is the root view itself
      FrameLayout rtContent = (FrameLayout) rootView;

      // Nothing between the previous check and this one can break, so id never points at the
      // rtContent assignment when the error path runs.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rtContent; the FrameLayout cast throws
      // ClassCastException if the root is another type.
      return new SheetMeetFloatingBallBottomBinding((FrameLayout) rootView, dimView, ivSheetBg,
          layoutSheetDialog, rtContent, tabLayout, viewPager);
    }
    // Reached only via a break, with id holding the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
