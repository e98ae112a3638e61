/*
 * Binds one relationship item: avatar, avatar frame, auction icon, name text, a label background
 * and a divider line, all direct children under a ConstraintLayout root.
 * WfAuctionRelationshipBinding calls bind on each of its three included item views. An item
 * lacking any of these six ids therefore makes the parent binding fail as well. Unlike the other
 * bindings here, the root has no field of its own and is reachable only through getRoot.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionRelationshipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fivAvatar, fivAvatarFrame and ivAuctionIcon share the FilletImageView type, so only their ids
   * keep them apart. Swapping ids in the layout would bind the wrong views without any error.
   */
  @NonNull
  public final FilletImageView fivAvatar;

  @NonNull
  public final FilletImageView fivAvatarFrame;

  @NonNull
  public final FilletImageView ivAuctionIcon;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final FilletLabelTextView viewBg;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View viewLine1;

  private WfAuctionRelationshipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletImageView fivAvatar, @NonNull FilletImageView fivAvatarFrame,
      @NonNull FilletImageView ivAuctionIcon, @NonNull TextView tvAuctionName,
      @NonNull FilletLabelTextView viewBg, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.fivAvatar = fivAvatar;
    this.fivAvatarFrame = fivAvatarFrame;
    this.ivAuctionIcon = ivAuctionIcon;
    this.tvAuctionName = tvAuctionName;
    this.viewBg = viewBg;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionRelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionRelationshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_auction_relationship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionRelationshipItemBinding bind(@NonNull View rootView) {
    // No cast is done before the lookups. The cast to ConstraintLayout happens only when the
    // holder is built, so a wrong root type that still has all six children fails with
    // ClassCastException at the very end.
    int id;
    missingId: {
      id = RoomResources.id.fivAvatar;
      FilletImageView fivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.fivAvatarFrame;
      FilletImageView fivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (fivAvatarFrame == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionIcon;
      FilletImageView ivAuctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionName;
      TextView tvAuctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionName == null) {
        break missingId;
      }

      id = RoomResources.id.viewBg;
      FilletLabelTextView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Sixth and last check: if all six are found, the holder is built; otherwise id names the
      // first missing view in this order.
      id = RoomResources.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new WfAuctionRelationshipItemBinding((ConstraintLayout) rootView, fivAvatar,
          fivAvatarFrame, ivAuctionIcon, tvAuctionName, viewBg, viewLine1);
    }
    // Only a break reaches this line; the message carries the resource name of the missing item
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
