/*
 * Binds the auction actions sheet layout, a LinearLayout root with five required children: cancel,
 * renew and top text views, and a prefix container with a level text. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up each child by id in a fixed order and
 * returns the binding only when all are present. Otherwise it throws, naming the first id not
 * found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfSheetAuctionActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auctionActionCancel;

  /**
   * This prefix container and the level text below are bound as separate fields, each found by its
   * own id from the root.
   */
  @NonNull
  public final LinearLayout auctionActionPrefix;

  @NonNull
  public final TextView auctionActionPrefixLevel;

  @NonNull
  public final TextView auctionActionRenew;

  @NonNull
  public final TextView auctionActionTop;

  private WfSheetAuctionActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auctionActionCancel, @NonNull LinearLayout auctionActionPrefix,
      @NonNull TextView auctionActionPrefixLevel, @NonNull TextView auctionActionRenew,
      @NonNull TextView auctionActionTop) {
    this.rootView = rootView;
    this.auctionActionCancel = auctionActionCancel;
    this.auctionActionPrefix = auctionActionPrefix;
    this.auctionActionPrefixLevel = auctionActionPrefixLevel;
    this.auctionActionRenew = auctionActionRenew;
    this.auctionActionTop = auctionActionTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetAuctionActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetAuctionActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent; attaching is left to the check below.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_auction_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was just added to parent, so a missing child still throws
    // after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static WfSheetAuctionActionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups go cancel, prefix, prefix level, renew, top; the first null ends the block, so only
    // that id reaches the error.
    missingId: {
      id = RoomResources.id.auction_action_cancel;
      TextView auctionActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (auctionActionCancel == null) {
        break missingId;
      }

      id = RoomResources.id.auction_action_prefix;
      LinearLayout auctionActionPrefix = ViewBindings.findChildViewById(rootView, id);
      if (auctionActionPrefix == null) {
        break missingId;
      }

      id = RoomResources.id.auction_action_prefix_level;
      TextView auctionActionPrefixLevel = ViewBindings.findChildViewById(rootView, id);
      if (auctionActionPrefixLevel == null) {
        break missingId;
      }

      id = RoomResources.id.auction_action_renew;
      TextView auctionActionRenew = ViewBindings.findChildViewById(rootView, id);
      if (auctionActionRenew == null) {
        break missingId;
      }

      id = RoomResources.id.auction_action_top;
      TextView auctionActionTop = ViewBindings.findChildViewById(rootView, id);
      if (auctionActionTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails here with
      // ClassCastException, and only after every child was found.
      return new WfSheetAuctionActionsBinding((LinearLayout) rootView, auctionActionCancel,
          auctionActionPrefix, auctionActionPrefixLevel, auctionActionRenew, auctionActionTop);
    }
    // Resolving the id to its resource name puts a readable entry name in the message instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
