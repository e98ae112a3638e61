/*
 * Binds a sheet layout whose ConstraintLayout root holds a capsule container, a dim view, a gift
 * target selector, a FilletLayout, a navigation bar background view and an MlWebView. The inflate
 * overloads inflate the layout and pass its root to bind. Bind looks up each required child by id
 * and either builds the holder with every reference or throws, naming the first view it could not
 * find. The public final fields are set once in the constructor and never change.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer;
import com.cyvarel.live.roomsdk.room.biz.view.gift.GiftSelectTargetView;
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView;

public final class XlvsSheetWebBinding implements ViewBinding {
  /**
   * Same object as the public rootView field: bind casts the one root view and passes it for both,
   * so getRoot and rootView expose a single ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BusinessCapsuleContainer businessCapsuleContainer;

  @NonNull
  public final View dimView;

  @NonNull
  public final GiftSelectTargetView giftSelectTargetView;

  @NonNull
  public final FilletLayout layoutSheetDialog;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewNavigationBarBackground;

  @NonNull
  public final MlWebView webView;

  private XlvsSheetWebBinding(@NonNull ConstraintLayout root,
      @NonNull BusinessCapsuleContainer businessCapsuleContainer, @NonNull View dimView,
      @NonNull GiftSelectTargetView giftSelectTargetView,
      @NonNull FilletLayout layoutSheetDialog, @NonNull ConstraintLayout rootView,
      @NonNull View viewNavigationBarBackground, @NonNull MlWebView webView) {
    this.root = root;
    this.businessCapsuleContainer = businessCapsuleContainer;
    this.dimView = dimView;
    this.giftSelectTargetView = giftSelectTargetView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsSheetWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching and makes it return the inflated root
    // instead of the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_web, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view;
    // if dim_view is absent, id still equals RoomResources.id.dim_view when the message is built.
    missingId: {
      id = RoomResources.id.business_capsule_container;
      BusinessCapsuleContainer businessCapsuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessCapsuleContainer == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.giftSelectTargetView;
      GiftSelectTargetView giftSelectTargetView = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectTargetView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root itself becomes the rootView field without a lookup, and this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = RoomResources.id.view_navigation_bar_background;
      View viewNavigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      id = RoomResources.id.webView;
      MlWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new XlvsSheetWebBinding((ConstraintLayout) rootView, businessCapsuleContainer, dimView,
          giftSelectTargetView, layoutSheetDialog, rootView_, viewNavigationBarBackground, webView);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
