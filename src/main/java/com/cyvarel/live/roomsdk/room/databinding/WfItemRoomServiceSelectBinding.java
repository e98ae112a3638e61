/*
 * Maps the service select item layout onto five final fields under a ConstraintLayout root.
 * inflate creates the tree from the layout resource and passes its root to bind. bind looks each
 * view up by id, stops at the first one that is absent and reports it by resource name in a
 * NullPointerException. A binding that is returned therefore never holds a null field.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemRoomServiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceSelectCheck;

  @NonNull
  public final ImageView ivServiceSelectDelete;

  @NonNull
  public final ImageView ivServiceSelectGiftIcon;

  @NonNull
  public final TextView tvServiceSelectGiftCount;

  @NonNull
  public final TextView tvServiceSelectTitle;

  private WfItemRoomServiceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceSelectCheck, @NonNull ImageView ivServiceSelectDelete,
      @NonNull ImageView ivServiceSelectGiftIcon, @NonNull TextView tvServiceSelectGiftCount,
      @NonNull TextView tvServiceSelectTitle) {
    this.rootView = rootView;
    this.ivServiceSelectCheck = ivServiceSelectCheck;
    this.ivServiceSelectDelete = ivServiceSelectDelete;
    this.ivServiceSelectGiftIcon = ivServiceSelectGiftIcon;
    this.tvServiceSelectGiftCount = tvServiceSelectGiftCount;
    this.tvServiceSelectTitle = tvServiceSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRoomServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller owns placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRoomServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the explicit
    // addView does it, which requires parent to be non-null.
    View root = inflater.inflate(RoomResources.layout.wf_item_room_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRoomServiceSelectBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, used in the error message.
    int id;
    missingId: {
      // The check icon is looked up first, so a layout missing both it and a later view reports
      // the check icon's id.
      id = RoomResources.id.iv_service_select_check;
      ImageView ivServiceSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceSelectCheck == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_select_delete;
      ImageView ivServiceSelectDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceSelectDelete == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_select_gift_icon;
      ImageView ivServiceSelectGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceSelectGiftIcon == null) {
        break missingId;
      }

      // The count view is a TextView; if the layout uses another view type under this id, the
      // assignment throws ClassCastException instead of the missing-view error.
      id = RoomResources.id.tv_service_select_gift_count;
      TextView tvServiceSelectGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSelectGiftCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_select_title;
      TextView tvServiceSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSelectTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the root cast throws if the layout's root
      // is not a ConstraintLayout.
      return new WfItemRoomServiceSelectBinding((ConstraintLayout) rootView, ivServiceSelectCheck,
          ivServiceSelectDelete, ivServiceSelectGiftIcon, tvServiceSelectGiftCount,
          tvServiceSelectTitle);
    }
    // Only reachable by a break; getResourceName converts the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
