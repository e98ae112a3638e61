/*
 * Binds the region-picker sheet layout, which holds a dim view, a rounded sheet container and a
 * RegionPickerView, to typed fields. bind resolves the three children in order and fails on the
 * first missing one. The root FrameLayout is stored twice, once privately for getRoot and once in
 * a public field.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.regionpicker.view.RegionPickerView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetRegionPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLayout layoutSheetDialog;

  @NonNull
  public final RegionPickerView regionPickerView;

  /**
   * Refers to the same FrameLayout as rootView_; the constructor's first and last arguments are
   * both the root view.
   */
  @NonNull
  public final FrameLayout rootView;

  private XlvsHySheetRegionPickerBinding(@NonNull FrameLayout rootView_, @NonNull View dimView,
      @NonNull FilletLayout layoutSheetDialog, @NonNull RegionPickerView regionPickerView,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.regionPickerView = regionPickerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHySheetRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to the check below, so the returned
    // root is the layout's own FrameLayout.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_region_picker, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetRegionPickerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the resource id that failed, which the exception message then resolves.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.regionPickerView;
      RegionPickerView regionPickerView = ViewBindings.findChildViewById(rootView, id);
      if (regionPickerView == null) {
        break missingId;
      }

      // The root is never one of its own searched children, so it is taken by cast; a root of
      // another type throws ClassCastException.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new XlvsHySheetRegionPickerBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          regionPickerView, rootView_);
    }
    // For example, a missing RegionPickerView leaves id at R_2.id.regionPickerView, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
