/*
 * Turns one inflated layout into an object holding typed references to six of its views, so
 * callers look each view up only once. Both inflate overloads pass the new view hierarchy to bind,
 * which resolves the views in a fixed order and either builds the object or throws, naming the
 * first ID it could not find. getRoot returns the FrameLayout root so the caller can add it to a
 * window or parent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridIndicator;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView;

public final class XlvsSheetLiveBottomTemplateBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final PageGridView panelPageGridView;

  @NonNull
  public final PageGridIndicator panelPageIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerLine;

  private XlvsSheetLiveBottomTemplateBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull PageGridView panelPageGridView,
      @NonNull PageGridIndicator panelPageIndicator, @NonNull TextView tvTitle,
      @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.panelPageGridView = panelPageGridView;
    this.panelPageIndicator = panelPageIndicator;
    this.tvTitle = tvTitle;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflated root itself is returned rather than the
    // parent. A given parent only lends its layout params, and any attaching happens separately
    // below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_bottom_template, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID that was not found.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      // findChildViewById searches the views below rootView. Its generic result is cast on
      // assignment, so a view of another class throws ClassCastException here instead of leading
      // to a null break.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.panel_page_grid_view;
      PageGridView panelPageGridView = ViewBindings.findChildViewById(rootView, id);
      if (panelPageGridView == null) {
        break missingId;
      }

      id = RoomResources.id.panel_page_indicator;
      PageGridIndicator panelPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (panelPageIndicator == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.vDividerLine;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      return new XlvsSheetLiveBottomTemplateBinding((FrameLayout) rootView, dimView,
          layoutSheetDialog, panelPageGridView, panelPageIndicator, tvTitle, vDividerLine);
    }
    // Lookups run in alphabetical order of resource name and stop at the first miss. For example,
    // if both panel_page_indicator and tvTitle are absent, the message names only
    // panel_page_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
