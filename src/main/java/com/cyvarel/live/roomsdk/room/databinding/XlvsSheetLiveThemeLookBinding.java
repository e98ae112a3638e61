/*
 * Binds the theme-look sheet layout, whose FrameLayout root is exposed both through getRoot() and
 * through the flContent field. The other five fields come from id lookups under the root: a dim
 * view, a close icon, a FilletCropLayout container, a WfAnimView and an EmptyView. bind runs those
 * lookups in a fixed order and throws for the first missing one. The inflate overloads only
 * inflate and then delegate to bind.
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

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.base.biz.widget.fillet.FilletCropLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveThemeLookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * Same object as rootView, not a separate child, so any change made through flContent also
   * affects what getRoot() returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivLiveThemeClose;

  @NonNull
  public final FilletCropLayout layoutSheetDialog;

  @NonNull
  public final WfAnimView roomBgPreviewAnimView;

  @NonNull
  public final EmptyView roomBgPreviewEmptyView;

  /**
   * Private; every argument reaching it has been found or, for flContent, taken from the root by
   * bind.
   */
  private XlvsSheetLiveThemeLookBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivLiveThemeClose,
      @NonNull FilletCropLayout layoutSheetDialog, @NonNull WfAnimView roomBgPreviewAnimView,
      @NonNull EmptyView roomBgPreviewEmptyView) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.flContent = flContent;
    this.ivLiveThemeClose = ivLiveThemeClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.roomBgPreviewAnimView = roomBgPreviewAnimView;
    this.roomBgPreviewEmptyView = roomBgPreviewEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveThemeLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveThemeLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_theme_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveThemeLookBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just tried, so the message names
    // that view.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      // No lookup is made and nothing can be missing; the root is cast straight to FrameLayout, so
      // a root of another type fails here with ClassCastException, before the close-icon lookup
      // runs.
      FrameLayout flContent = (FrameLayout) rootView;

      id = RoomResources.id.iv_live_theme_close;
      ImageView ivLiveThemeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveThemeClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletCropLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.roomBgPreviewAnimView;
      // Must be a WfAnimView, not just present, or the generic result fails its cast with
      // ClassCastException.
      WfAnimView roomBgPreviewAnimView = ViewBindings.findChildViewById(rootView, id);
      if (roomBgPreviewAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.roomBgPreviewEmptyView;
      EmptyView roomBgPreviewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (roomBgPreviewEmptyView == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as flContent; reaching this line means
      // the four real lookups all succeeded.
      return new XlvsSheetLiveThemeLookBinding((FrameLayout) rootView, dimView, flContent,
          ivLiveThemeClose, layoutSheetDialog, roomBgPreviewAnimView, roomBgPreviewEmptyView);
    }
    // Reached only by a break; the id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
