/*
 * Binds the user-home variant of the relationship card. It uses the same FilletLinearLayout root
 * and auctionRelationMiniCard include id as the mini-card binding, but has no separate field for
 * the root, which is reached only through getRoot. inflate produces the view tree and bind wires
 * the nested strip holder, so every view of the strip and its three items must exist for the call
 * to succeed.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionRelationshipUserHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  @NonNull
  public final WfAuctionRelationshipBinding auctionRelationMiniCard;

  private WfAuctionRelationshipUserHomeFragmentBinding(@NonNull FilletLinearLayout rootView,
      @NonNull WfAuctionRelationshipBinding auctionRelationMiniCard) {
    this.rootView = rootView;
    this.auctionRelationMiniCard = auctionRelationMiniCard;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionRelationshipUserHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's layout_ attributes until the
    // view is added to a parent that creates params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionRelationshipUserHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_auction_relationship_user_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionRelationshipUserHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.auctionRelationMiniCard;
      View auctionRelationMiniCard = ViewBindings.findChildViewById(rootView, id);
      if (auctionRelationMiniCard == null) {
        break missingId;
      }
      // Nested failures throw from WfAuctionRelationshipBinding.bind with the deeper id; only a
      // missing include reaches the handler below.
      WfAuctionRelationshipBinding binding_auctionRelationMiniCard = WfAuctionRelationshipBinding.bind(auctionRelationMiniCard);

      // The root is cast only here, after every lookup, so a wrong root type fails last, with
      // ClassCastException.
      return new WfAuctionRelationshipUserHomeFragmentBinding((FilletLinearLayout) rootView,
          binding_auctionRelationMiniCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
