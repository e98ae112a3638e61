/*
 * Binds the auction relationship action status layout: a ConstraintLayout root holding an arrow
 * image and a status text. Both inflate overloads funnel into bind, which looks up the arrow first
 * and the text second. It throws a NullPointerException naming the first one missing.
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

public final class WfItemAuctionRelationshipActionStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionActionStatusArrow;

  @NonNull
  public final TextView auctionActionStatusText;

  private WfItemAuctionRelationshipActionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionActionStatusArrow, @NonNull TextView auctionActionStatusText) {
    this.rootView = rootView;
    this.auctionActionStatusArrow = auctionActionStatusArrow;
    this.auctionActionStatusText = auctionActionStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemAuctionRelationshipActionStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemAuctionRelationshipActionStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching, if
    // asked, happens through addView, which needs a non-null parent.
    View root = inflater
        .inflate(RoomResources.layout.wf_item_auction_relationship_action_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemAuctionRelationshipActionStatusBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the ID whose lookup returned null.
    missingId: {
      id = RoomResources.id.auction_action_status_arrow;
      ImageView auctionActionStatusArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (auctionActionStatusArrow == null) {
        break missingId;
      }

      id = RoomResources.id.auction_action_status_text;
      TextView auctionActionStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auctionActionStatusText == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a ConstraintLayout or this
      // cast fails.
      return new WfItemAuctionRelationshipActionStatusBinding((ConstraintLayout) rootView,
          auctionActionStatusArrow, auctionActionStatusText);
    }
    // If both views are absent, only the arrow is reported, because the lookups stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
