/*
 * Binds the auction title progress layout to typed fields: an ImageView, a TextView and a
 * LiveDateStatusView. inflate attaches the layout's views into the given parent and binds the
 * parent, so the parent is the root. bind resolves each field by id in declaration order and
 * throws with the name of the first id it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateStatusView;

public final class XlvsLayoutAuctionTitleProgressBinding implements ViewBinding {
  private final View rootView;

  public final ImageView ivAuctionHelpInfo;

  public final TextView tvAuctionModeTitle;

  public final LiveDateStatusView viewLiveDateStatus;

  private XlvsLayoutAuctionTitleProgressBinding(View rootView, ImageView ivAuctionHelpInfo,
      TextView tvAuctionModeTitle, LiveDateStatusView viewLiveDateStatus) {
    this.rootView = rootView;
    this.ivAuctionHelpInfo = ivAuctionHelpInfo;
    this.tvAuctionModeTitle = tvAuctionModeTitle;
    this.viewLiveDateStatus = viewLiveDateStatus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static XlvsLayoutAuctionTitleProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is inflated straight into parent, and parent then becomes the binding's root, so
    // there is no valid result without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(RoomResources.layout.xlvs_layout_auction_title_progress, parent);
    return bind(parent);
  }

  public static XlvsLayoutAuctionTitleProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.iv_auction_help_info;
      ImageView ivAuctionHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionHelpInfo == null) {
        break missingId;
      }

      id = RoomResources.id.tv_auction_mode_title;
      TextView tvAuctionModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionModeTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_live_date_status;
      // The lookup is typed to LiveDateStatusView, so a view with this id but of another type
      // fails with a ClassCastException rather than being reported as missing.
      LiveDateStatusView viewLiveDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveDateStatus == null) {
        break missingId;
      }

      return new XlvsLayoutAuctionTitleProgressBinding(rootView, ivAuctionHelpInfo,
          tvAuctionModeTitle, viewLiveDateStatus);
    }
    // Reached only by a break; id holds the last resource looked up, which is the one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
