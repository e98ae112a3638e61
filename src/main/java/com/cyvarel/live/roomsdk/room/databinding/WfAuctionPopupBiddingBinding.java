/*
 * Binds the bidding popup layout: a ConstraintLayout root holding a top bubble image and a hint
 * text. bind looks up the two children in order and builds the holder only if both are found.
 * Otherwise it throws a NullPointerException naming the first absent id. clRootViewBidding and
 * getRoot refer to the same root.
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

public final class WfAuctionPopupBiddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootViewBidding;

  @NonNull
  public final ImageView ivTopBubble;

  @NonNull
  public final TextView tvHint;

  private WfAuctionPopupBiddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootViewBidding, @NonNull ImageView ivTopBubble,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clRootViewBidding = clRootViewBidding;
    this.ivTopBubble = ivTopBubble;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionPopupBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionPopupBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_auction_popup_bidding, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent false it is used only for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionPopupBiddingBinding bind(@NonNull View rootView) {
    ConstraintLayout clRootViewBidding = (ConstraintLayout) rootView;

    int id;
    // Lookups run in field order, so if ivTopBubble is missing the error names ivTopBubble even
    // when tv_hint is also absent. The break happens before tv_hint is searched.
    missingId: {
      id = RoomResources.id.ivTopBubble;
      ImageView ivTopBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBubble == null) {
        break missingId;
      }

      id = RoomResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new WfAuctionPopupBiddingBinding((ConstraintLayout) rootView, clRootViewBidding,
          ivTopBubble, tvHint);
    }
    // getResourceName turns the integer id into a readable name for the message; id is whichever
    // lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
