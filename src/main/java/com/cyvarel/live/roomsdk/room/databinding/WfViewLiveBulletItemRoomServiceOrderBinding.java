/*
 * Binds the room service order bullet item layout, whose root is a LinearLayout holding a header
 * row with a title icon and title text, plus a grid container. inflate inflates the layout and
 * passes its root to bind. bind confirms the four required views in a fixed order before building
 * the immutable binding. The first view not found raises a NullPointerException naming its
 * resource.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewLiveBulletItemRoomServiceOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceOrderTitleIcon;

  @NonNull
  public final LinearLayout llServiceOrderGrid;

  @NonNull
  public final LinearLayout llServiceOrderHeader;

  @NonNull
  public final TextView tvServiceOrderTitle;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private WfViewLiveBulletItemRoomServiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceOrderTitleIcon, @NonNull LinearLayout llServiceOrderGrid,
      @NonNull LinearLayout llServiceOrderHeader, @NonNull TextView tvServiceOrderTitle) {
    this.rootView = rootView;
    this.ivServiceOrderTitleIcon = ivServiceOrderTitleIcon;
    this.llServiceOrderGrid = llServiceOrderGrid;
    this.llServiceOrderHeader = llServiceOrderHeader;
    this.tvServiceOrderTitle = tvServiceOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewLiveBulletItemRoomServiceOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, then adds the root to the parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static WfViewLiveBulletItemRoomServiceOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_view_live_bullet_item_room_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewLiveBulletItemRoomServiceOrderBinding bind(@NonNull View rootView) {
    // Remembers the ID under lookup so the error after the labelled block names the view that
    // failed.
    int id;
    missingId: {
      // Lookup order is title icon, grid, header, then title, so the first absent view in that
      // order is the one reported.
      id = RoomResources.id.iv_service_order_title_icon;
      ImageView ivServiceOrderTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceOrderTitleIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ll_service_order_grid;
      LinearLayout llServiceOrderGrid = ViewBindings.findChildViewById(rootView, id);
      if (llServiceOrderGrid == null) {
        break missingId;
      }

      id = RoomResources.id.ll_service_order_header;
      LinearLayout llServiceOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (llServiceOrderHeader == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_order_title;
      TextView tvServiceOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOrderTitle == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new WfViewLiveBulletItemRoomServiceOrderBinding((LinearLayout) rootView,
          ivServiceOrderTitleIcon, llServiceOrderGrid, llServiceOrderHeader, tvServiceOrderTitle);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
