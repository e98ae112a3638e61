/*
 * Binds the gift-wall item layout to its gift icon, background image and count text. Both inflate
 * overloads hand the inflated root to bind, which checks the three children in order and builds
 * the holder only when none is missing; otherwise it throws with the resource name of the failing
 * id. flGift is not a child but the root itself, so it and getRoot return the same
 * ConstraintLayout.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLiveUserInfoGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flGift;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivGiftWallBg;

  @NonNull
  public final FilletTextView tvGiftCount;

  private XlvsHyItemLiveUserInfoGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flGift, @NonNull ImageView ivGiftIcon,
      @NonNull ImageView ivGiftWallBg, @NonNull FilletTextView tvGiftCount) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.ivGiftIcon = ivGiftIcon;
    this.ivGiftWallBg = ivGiftWallBg;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLiveUserInfoGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemLiveUserInfoGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_live_user_info_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLiveUserInfoGiftWallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails here with ClassCastException
      // before any child lookup.
      ConstraintLayout flGift = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported: if iv_gift_icon and tv_gift_count
      // are both absent, the message names iv_gift_icon.
      id = RoomResources.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gift_wall_bg;
      ImageView ivGiftWallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallBg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_count;
      FilletTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      return new XlvsHyItemLiveUserInfoGiftWallBinding((ConstraintLayout) rootView, flGift,
          ivGiftIcon, ivGiftWallBg, tvGiftCount);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
