/*
 * Binds the auction wear row layout: a ConstraintLayout root with a label, a description and an
 * AppSwitch. Both inflate overloads end in bind, which looks up the description, the label and
 * then the switch. It throws a NullPointerException naming the first one it cannot find.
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

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class WfItemAuctionWearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auctionWearDescription;

  @NonNull
  public final TextView auctionWearLabel;

  @NonNull
  public final AppSwitch auctionWearSwitch;

  private WfItemAuctionWearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auctionWearDescription, @NonNull TextView auctionWearLabel,
      @NonNull AppSwitch auctionWearSwitch) {
    this.rootView = rootView;
    this.auctionWearDescription = auctionWearDescription;
    this.auctionWearLabel = auctionWearLabel;
    this.auctionWearSwitch = auctionWearSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemAuctionWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemAuctionWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; the parent, when given, supplies layout
    // params and receives the view through addView only if attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.wf_item_auction_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemAuctionWearBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block lands on the error path with id left at the failed lookup.
    missingId: {
      id = RoomResources.id.auction_wear_description;
      TextView auctionWearDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auctionWearDescription == null) {
        break missingId;
      }

      id = RoomResources.id.auction_wear_label;
      TextView auctionWearLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auctionWearLabel == null) {
        break missingId;
      }

      id = RoomResources.id.auction_wear_switch;
      // The found view is cast to AppSwitch, so a different widget class under this ID throws
      // ClassCastException instead of reaching the null check.
      AppSwitch auctionWearSwitch = (AppSwitch) ViewBindings.findChildViewById(rootView, id);
      if (auctionWearSwitch == null) {
        break missingId;
      }

      return new WfItemAuctionWearBinding((ConstraintLayout) rootView, auctionWearDescription,
          auctionWearLabel, auctionWearSwitch);
    }
    // getResourceName maps the numeric ID back to its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
