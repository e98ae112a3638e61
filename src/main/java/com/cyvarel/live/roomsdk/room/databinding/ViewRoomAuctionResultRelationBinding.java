/*
 * Binds the auction result relation layout, whose merge root means its four children (an image, an
 * autoscroll layout and two text views) are added directly into the given parent. inflate requires
 * that parent, inflates into it and binds against it, so the parent serves as the binding's root.
 * bind checks the children in declared order and throws with the resource name of the first one it
 * cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds view_room_auction_result_relation (inflated into AuctionResultRelationView): the relation won in the auction and its value.
 */
public final class ViewRoomAuctionResultRelationBinding implements ViewBinding {
  /**
   * The parent container that received the merged children; bind keeps it as a plain View without
   * casting.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAuctionRelation;

  @NonNull
  public final HorizontalAutoscrollLayout haslAuction;

  @NonNull
  public final TextView tvAuctionRelation;

  @NonNull
  public final TextView tvAuctionValue;

  private ViewRoomAuctionResultRelationBinding(@NonNull View rootView, @NonNull ImageView ivAuctionRelation, @NonNull HorizontalAutoscrollLayout haslAuction, @NonNull TextView tvAuctionRelation, @NonNull TextView tvAuctionValue) {
    this.rootView = rootView;
    this.ivAuctionRelation = ivAuctionRelation;
    this.haslAuction = haslAuction;
    this.tvAuctionRelation = tvAuctionRelation;
    this.tvAuctionValue = tvAuctionValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomAuctionResultRelationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, since a merge layout cannot be inflated without a parent to receive
    // its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.view_room_auction_result_relation, parent);
    // bind gets parent because, after merging, the four children sit under it and are searched
    // from there.
    return bind(parent);
  }

  @NonNull
  public static ViewRoomAuctionResultRelationBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // Example: if both tvAuctionRelation and tvAuctionValue are absent, the message names
    // tvAuctionRelation, because it is checked third and the block is left at the first null.
    missingId: {
      id = RoomResources.id.ivAuctionRelation;
      ImageView ivAuctionRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionRelation == null) {
        break missingId;
      }

      id = RoomResources.id.haslAuction;
      HorizontalAutoscrollLayout haslAuction = ViewBindings.findChildViewById(rootView, id);
      if (haslAuction == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionRelation;
      TextView tvAuctionRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionRelation == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionValue;
      TextView tvAuctionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionValue == null) {
        break missingId;
      }

      return new ViewRoomAuctionResultRelationBinding(rootView, ivAuctionRelation, haslAuction, tvAuctionRelation, tvAuctionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
