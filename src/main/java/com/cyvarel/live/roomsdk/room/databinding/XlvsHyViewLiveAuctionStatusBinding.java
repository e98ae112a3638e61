/*
 * Binds the five views of the xlvs_hy_view_live_auction_status layout to typed fields. The layout
 * is inflated straight into a caller-supplied parent, so that parent serves as the binding's root
 * and the views are found beneath it. bind checks each required id in order and throws, naming the
 * first one it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewLiveAuctionStatusBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent ViewGroup, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBeginAuction;

  @NonNull
  public final TextView tvSelectGuest;

  @NonNull
  public final TextView tvSendBlessings;

  @NonNull
  public final View viewConnectAnnounce;

  @NonNull
  public final View viewConnectSelect;

  private XlvsHyViewLiveAuctionStatusBinding(@NonNull View rootView,
      @NonNull TextView tvBeginAuction, @NonNull TextView tvSelectGuest,
      @NonNull TextView tvSendBlessings, @NonNull View viewConnectAnnounce,
      @NonNull View viewConnectSelect) {
    this.rootView = rootView;
    this.tvBeginAuction = tvBeginAuction;
    this.tvSelectGuest = tvSelectGuest;
    this.tvSendBlessings = tvSendBlessings;
    this.viewConnectAnnounce = viewConnectAnnounce;
    this.viewConnectSelect = viewConnectSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are added directly to it. The explicit check
   * throws NullPointerException("parent") before any inflation if a caller ignores the annotation.
   */
  @NonNull
  public static XlvsHyViewLiveAuctionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views land in parent and bind
    // then searches parent for them.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_auction_status, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveAuctionStatusBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view. For example,
    // it stops at tvSendBlessings if the two TextViews before it were found.
    missingId: {
      id = RoomResources.id.tvBeginAuction;
      TextView tvBeginAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginAuction == null) {
        break missingId;
      }

      id = RoomResources.id.tvSelectGuest;
      TextView tvSelectGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGuest == null) {
        break missingId;
      }

      id = RoomResources.id.tvSendBlessings;
      TextView tvSendBlessings = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBlessings == null) {
        break missingId;
      }

      id = RoomResources.id.view_connect_announce;
      View viewConnectAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectAnnounce == null) {
        break missingId;
      }

      id = RoomResources.id.view_connect_select;
      View viewConnectSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectSelect == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any View that contains all five ids.
      return new XlvsHyViewLiveAuctionStatusBinding(rootView, tvBeginAuction, tvSelectGuest,
          tvSendBlessings, viewConnectAnnounce, viewConnectSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
