/*
 * Gives typed access to the views of the room service selection sheet layout: a dim view, a
 * rounded sheet container, a title, a close icon, a list container and a custom entry row. As in
 * the other sheet bindings, inflate hands the inflated root to bind, which resolves the six
 * required views in order and throws on the first one that is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Every public field is non-null once an instance exists, and the root is exposed as a
 * FrameLayout.
 */
public final class WfSheetRoomServiceSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivServiceSelectClose;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llServiceSelectList;

  /**
   * Declared and looked up as a LinearLayout, so callers set its text through its child views and
   * not through TextView methods.
   */
  @NonNull
  public final LinearLayout tvServiceSelectCustom;

  @NonNull
  public final TextView tvServiceSelectTitle;

  private WfSheetRoomServiceSelectBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivServiceSelectClose,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull LinearLayout llServiceSelectList,
      @NonNull LinearLayout tvServiceSelectCustom, @NonNull TextView tvServiceSelectTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivServiceSelectClose = ivServiceSelectClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llServiceSelectList = llServiceSelectList;
    this.tvServiceSelectCustom = tvServiceSelectCustom;
    this.tvServiceSelectTitle = tvServiceSelectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetRoomServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params, then adds the root only when attachToParent is set,
   * which requires parent to be non-null.
   */
  @NonNull
  public static WfSheetRoomServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_sheet_room_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root. If, for example, ll_service_select_list is absent, the first
   * three lookups succeed and the exception names that ID.
   */
  @NonNull
  public static WfSheetRoomServiceSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_select_close;
      ImageView ivServiceSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceSelectClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_service_select_list;
      LinearLayout llServiceSelectList = ViewBindings.findChildViewById(rootView, id);
      if (llServiceSelectList == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_select_custom;
      LinearLayout tvServiceSelectCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSelectCustom == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_select_title;
      TextView tvServiceSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSelectTitle == null) {
        break missingId;
      }

      return new WfSheetRoomServiceSelectBinding((FrameLayout) rootView, dimView,
          ivServiceSelectClose, layoutSheetDialog, llServiceSelectList, tvServiceSelectCustom,
          tvServiceSelectTitle);
    }
    // id still holds the failed lookup's ID here, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
