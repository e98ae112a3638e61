/*
 * Binds the xlvs_sheet_red_env layout to typed references. inflate builds the tree, and bind finds
 * five required child views under the ConstraintLayout root, throwing NullPointerException naming
 * the first one that is absent. The private constructor then stores the views in final fields.
 * rtContent is not looked up at all: it is the root view itself, so rtContent and getRoot() return
 * the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvBannerView;
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvItemView;

public final class XlvsSheetRedEnvBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot; it is the same reference as rtContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RedEnvBannerView reBanner;

  /**
   * The same object as the root, so changes made through this field apply to the root view.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final ImageView singleClose;

  @NonNull
  public final RedEnvItemView singleView;

  private XlvsSheetRedEnvBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull RedEnvBannerView reBanner,
      @NonNull ConstraintLayout rtContent, @NonNull ImageView singleClose,
      @NonNull RedEnvItemView singleView) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.reBanner = reBanner;
    this.rtContent = rtContent;
    this.singleClose = singleClose;
    this.singleView = singleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetRedEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetRedEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the root's layout params and attachment is
    // decided below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_red_env, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetRedEnvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      // findChildViewById searches descendants only and returns null when nothing matches, which
      // sends control to the throw below.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.re_banner;
      RedEnvBannerView reBanner = ViewBindings.findChildViewById(rootView, id);
      if (reBanner == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById never returns the
      // root. No id is recorded, so this step cannot raise the missing-view error. A root that is
      // not a ConstraintLayout throws ClassCastException here, before single_close and single_view
      // are checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.single_close;
      ImageView singleClose = ViewBindings.findChildViewById(rootView, id);
      if (singleClose == null) {
        break missingId;
      }

      id = RoomResources.id.single_view;
      RedEnvItemView singleView = ViewBindings.findChildViewById(rootView, id);
      if (singleView == null) {
        break missingId;
      }

      // Casts the same root again, which cannot fail once the rtContent step has passed.
      return new XlvsSheetRedEnvBinding((ConstraintLayout) rootView, dimView, layoutSheetDialog,
          reBanner, rtContent, singleClose, singleView);
    }
    // If single_close is missing, id holds single_close's id, since the rtContent step left id
    // unchanged, and the message names single_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
