/*
 * Holds typed references to the four child views of the xlvs_layout_auction_boss_avatar layout: a
 * ShapeableImageView, an ImageView and two TextViews. inflate adds the layout's views straight
 * into a caller-supplied parent and then calls bind on that parent, so the parent becomes the
 * root. bind looks up each required child by id in a fixed order and either builds the holder or
 * throws at the first one that is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutAuctionBossAvatarBinding implements ViewBinding {
  /**
   * The root is whatever view bind was handed; after inflate it is the parent, not a view created
   * by the layout.
   */
  private final View rootView;

  public final ShapeableImageView ivAuctionBossAvatar;

  public final ImageView ivAuctionBossSeatBorder;

  public final TextView tvAuctionBossName;

  public final TextView tvAuctionBossValue;

  private XlvsLayoutAuctionBossAvatarBinding(View rootView,
      ShapeableImageView ivAuctionBossAvatar, ImageView ivAuctionBossSeatBorder,
      TextView tvAuctionBossName, TextView tvAuctionBossValue) {
    this.rootView = rootView;
    this.ivAuctionBossAvatar = ivAuctionBossAvatar;
    this.ivAuctionBossSeatBorder = ivAuctionBossSeatBorder;
    this.tvAuctionBossName = tvAuctionBossName;
    this.tvAuctionBossValue = tvAuctionBossValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static XlvsLayoutAuctionBossAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's views are attached into it and the same parent is
    // then the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(RoomResources.layout.xlvs_layout_auction_boss_avatar, parent);
    return bind(parent);
  }

  public static XlvsLayoutAuctionBossAvatarBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the missing view's id. For example, if the seat border image is absent, the
    // message names ivAuctionBossSeatBorder and the two text views are never searched.
    missingId: {
      id = RoomResources.id.ivAuctionBossAvatar;
      ShapeableImageView ivAuctionBossAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionBossAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionBossSeatBorder;
      ImageView ivAuctionBossSeatBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionBossSeatBorder == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionBossName;
      TextView tvAuctionBossName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionBossName == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionBossValue;
      TextView tvAuctionBossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionBossValue == null) {
        break missingId;
      }

      return new XlvsLayoutAuctionBossAvatarBinding(rootView, ivAuctionBossAvatar,
          ivAuctionBossSeatBorder, tvAuctionBossName, tvAuctionBossValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
