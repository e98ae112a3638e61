/*
 * Binds the ring_bottom_sheet layout, rooted at a ConstraintLayout, to typed fields for its
 * header, images, tab indicator, ViewPager2 pager, text rows and a nested indicator-description
 * section. inflate creates the tree and hands it to bind, which resolves each required child by id
 * in a fixed order and returns one immutable holder. The clIndicatorDesc child is passed to
 * RingBottomSheetIndicatorDescBinding.bind rather than kept as a plain view, so its own children
 * are checked too and reached through a nested binding. A missing view at either level aborts with
 * a NullPointerException naming its id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletCropConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class RingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAct;

  @NonNull
  public final ConstraintLayout clIndicator;

  /**
   * Nested binding built from the view with id clIndicatorDesc; its getRoot() is that view, and
   * its fields reach the views inside it.
   */
  @NonNull
  public final RingBottomSheetIndicatorDescBinding clIndicatorDesc;

  @NonNull
  public final ConstraintLayout clRingSheetHeader;

  /**
   * Bound from id dim_view; the field type is View, so any View subclass under that id passes
   * bind.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRingHiddenStyle;

  @NonNull
  public final ImageView ivRingSheetClose;

  @NonNull
  public final FilletCropConstraintLayout layoutSheetDialog;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching, because
   * child lookups never match the root's own id.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TabLayout tabRingIndicator;

  @NonNull
  public final TextView tvRingFixedDesc;

  @NonNull
  public final TextView tvRingObtainWay;

  /**
   * Typed as ImageView, so the view under this id must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvRingSheetBadge;

  @NonNull
  public final TextView tvRingSheetTitle;

  @NonNull
  public final TextView tvRingUseTime;

  @NonNull
  public final TextView tvWearCpRing;

  @NonNull
  public final TextView tvWearTailRing;

  @NonNull
  public final View viewNavigationBarBackground;

  @NonNull
  public final ViewPager2 vpRingSheet;

  private RingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAct, @NonNull ConstraintLayout clIndicator,
      @NonNull RingBottomSheetIndicatorDescBinding clIndicatorDesc,
      @NonNull ConstraintLayout clRingSheetHeader, @NonNull View dimView, @NonNull ImageView ivBg,
      @NonNull ImageView ivRingHiddenStyle, @NonNull ImageView ivRingSheetClose,
      @NonNull FilletCropConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull TabLayout tabRingIndicator, @NonNull TextView tvRingFixedDesc,
      @NonNull TextView tvRingObtainWay, @NonNull ImageView tvRingSheetBadge,
      @NonNull TextView tvRingSheetTitle, @NonNull TextView tvRingUseTime,
      @NonNull TextView tvWearCpRing, @NonNull TextView tvWearTailRing,
      @NonNull View viewNavigationBarBackground, @NonNull ViewPager2 vpRingSheet) {
    this.rootView = rootView;
    this.clAct = clAct;
    this.clIndicator = clIndicator;
    this.clIndicatorDesc = clIndicatorDesc;
    this.clRingSheetHeader = clRingSheetHeader;
    this.dimView = dimView;
    this.ivBg = ivBg;
    this.ivRingHiddenStyle = ivRingHiddenStyle;
    this.ivRingSheetClose = ivRingSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tabRingIndicator = tabRingIndicator;
    this.tvRingFixedDesc = tvRingFixedDesc;
    this.tvRingObtainWay = tvRingObtainWay;
    this.tvRingSheetBadge = tvRingSheetBadge;
    this.tvRingSheetTitle = tvRingSheetTitle;
    this.tvRingUseTime = tvRingUseTime;
    this.tvWearCpRing = tvWearCpRing;
    this.tvWearTailRing = tvWearTailRing;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
    this.vpRingSheet = vpRingSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies LayoutParams, and the addView
    // below attaches only on request, which then needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.ring_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id on the first absent view
    // in this order; e.g. if ivBg and vpRingSheet are both missing, ivBg is reported.
    missingId: {
      id = RoomResources.id.clAct;
      ConstraintLayout clAct = ViewBindings.findChildViewById(rootView, id);
      if (clAct == null) {
        break missingId;
      }

      id = RoomResources.id.clIndicator;
      ConstraintLayout clIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clIndicator == null) {
        break missingId;
      }

      id = RoomResources.id.clIndicatorDesc;
      View clIndicatorDesc = ViewBindings.findChildViewById(rootView, id);
      if (clIndicatorDesc == null) {
        break missingId;
      }
      // Binding the nested section here, before the remaining lookups, means a child missing
      // inside it throws from the nested bind with that child's id, and the outer checks after
      // this point never run; the nested bind also casts this view to ConstraintLayout.
      RingBottomSheetIndicatorDescBinding binding_clIndicatorDesc = RingBottomSheetIndicatorDescBinding.bind(clIndicatorDesc);

      id = RoomResources.id.clRingSheetHeader;
      ConstraintLayout clRingSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (clRingSheetHeader == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivRingHiddenStyle;
      ImageView ivRingHiddenStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivRingHiddenStyle == null) {
        break missingId;
      }

      id = RoomResources.id.ivRingSheetClose;
      ImageView ivRingSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRingSheetClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletCropConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById looks only below the root;
      // this step sets no id, so the reporting of later failures is unaffected.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tabRingIndicator;
      // No link between tabRingIndicator and vpRingSheet is made in this class; bind only stores
      // both.
      TabLayout tabRingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabRingIndicator == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingFixedDesc;
      TextView tvRingFixedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRingFixedDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingObtainWay;
      TextView tvRingObtainWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRingObtainWay == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingSheetBadge;
      ImageView tvRingSheetBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvRingSheetBadge == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingSheetTitle;
      TextView tvRingSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingSheetTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingUseTime;
      TextView tvRingUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRingUseTime == null) {
        break missingId;
      }

      id = RoomResources.id.tvWearCpRing;
      TextView tvWearCpRing = ViewBindings.findChildViewById(rootView, id);
      if (tvWearCpRing == null) {
        break missingId;
      }

      id = RoomResources.id.tvWearTailRing;
      TextView tvWearTailRing = ViewBindings.findChildViewById(rootView, id);
      if (tvWearTailRing == null) {
        break missingId;
      }

      id = RoomResources.id.view_navigation_bar_background;
      View viewNavigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      id = RoomResources.id.vpRingSheet;
      ViewPager2 vpRingSheet = ViewBindings.findChildViewById(rootView, id);
      if (vpRingSheet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; passing
      // binding_clIndicatorDesc instead of the raw view is what makes the clIndicatorDesc field a
      // nested binding.
      return new RingBottomSheetBinding((ConstraintLayout) rootView, clAct, clIndicator,
          binding_clIndicatorDesc, clRingSheetHeader, dimView, ivBg, ivRingHiddenStyle,
          ivRingSheetClose, layoutSheetDialog, rtContent, tabRingIndicator, tvRingFixedDesc,
          tvRingObtainWay, tvRingSheetBadge, tvRingSheetTitle, tvRingUseTime, tvWearCpRing,
          tvWearTailRing, viewNavigationBarBackground, vpRingSheet);
    }
    // Reached only via a break; getResourceName turns the int id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
