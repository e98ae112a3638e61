/*
 * Binds the auction status layout, whose root is a single TextView that doubles as
 * auctionStatusText. inflate creates the view detached, adds it to the parent only when asked, and
 * passes it to bind. bind checks for null and casts without any child lookups.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemAuctionStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView auctionStatusText;

  private WfItemAuctionStatusBinding(@NonNull TextView rootView,
      @NonNull TextView auctionStatusText) {
    this.rootView = rootView;
    this.auctionStatusText = auctionStatusText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemAuctionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemAuctionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_item_auction_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemAuctionStatusBinding bind(@NonNull View rootView) {
    // Checked explicitly because a null cast would pass and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    TextView auctionStatusText = (TextView) rootView;

    return new WfItemAuctionStatusBinding((TextView) rootView, auctionStatusText);
  }
}
