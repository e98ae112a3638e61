/*
 * Binds the wf_gift_panel_tips_room_service_item layout: a ConstraintLayout root holding a
 * background image, a gift icon inside a FrameLayout, a title text and a count text. inflate
 * creates the views, and bind looks up each required child by id. bind fails fast with the
 * resource name of the first child that is missing. Callers then use the public fields instead of
 * searching the hierarchy again.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGiftPanelTipsRoomServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftIcon;

  /**
   * This is the root ConstraintLayout itself, the same object as rootView, made public under its
   * layout id's name.
   */
  @NonNull
  public final ConstraintLayout flTipsRoomServiceRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private WfGiftPanelTipsRoomServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftIcon, @NonNull ConstraintLayout flTipsRoomServiceRoot,
      @NonNull ImageView ivBg, @NonNull ImageView ivGiftIcon, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGiftIcon = flGiftIcon;
    this.flTipsRoomServiceRoot = flTipsRoomServiceRoot;
    this.ivBg = ivBg;
    this.ivGiftIcon = ivGiftIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftPanelTipsRoomServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGiftPanelTipsRoomServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params. Parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(RoomResources.layout.wf_gift_panel_tips_room_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGiftPanelTipsRoomServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one stores its id before searching, so the first
    // missing view decides the message. For example, if iv_bg is absent, id still holds iv_bg's id
    // at the break, and the exception names that resource even if later views are also absent.
    missingId: {
      id = RoomResources.id.fl_gift_icon;
      FrameLayout flGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (flGiftIcon == null) {
        break missingId;
      }

      // The root entry needs no lookup. The cast throws ClassCastException if the given view is
      // not a ConstraintLayout.
      ConstraintLayout flTipsRoomServiceRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WfGiftPanelTipsRoomServiceItemBinding((ConstraintLayout) rootView, flGiftIcon,
          flTipsRoomServiceRoot, ivBg, ivGiftIcon, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
