/*
 * Binds the auction relationship strip: a scroll view, an arrow, a title, a count-or-none text and
 * three included item layouts. bind looks up each child by id in a fixed order and binds each of
 * the three includes with WfAuctionRelationshipItemBinding as soon as it is found. A missing view
 * inside an item therefore throws before the later top-level lookups run. The finished holder owns
 * the nested item holders as relationship1 to relationship3. The root is exposed both as
 * auctionRootView and through getRoot, and the mini-card and user-home bindings reuse this class
 * for their included layout.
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

import com.cyvarel.live.base.biz.widget.NoScrollHorizontalScrollView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout auctionRootView;

  @NonNull
  public final NoScrollHorizontalScrollView hsvRelationship;

  @NonNull
  public final RtlImageView ivRightArrow;

  /**
   * Holders for the three included slots. Each wraps the view found under its include id, so its
   * getRoot is that included view itself.
   */
  @NonNull
  public final WfAuctionRelationshipItemBinding relationship1;

  @NonNull
  public final WfAuctionRelationshipItemBinding relationship2;

  @NonNull
  public final WfAuctionRelationshipItemBinding relationship3;

  @NonNull
  public final TextView tvAuctionRelationship;

  @NonNull
  public final TextView tvNumOrNone;

  private WfAuctionRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout auctionRootView,
      @NonNull NoScrollHorizontalScrollView hsvRelationship, @NonNull RtlImageView ivRightArrow,
      @NonNull WfAuctionRelationshipItemBinding relationship1,
      @NonNull WfAuctionRelationshipItemBinding relationship2,
      @NonNull WfAuctionRelationshipItemBinding relationship3,
      @NonNull TextView tvAuctionRelationship, @NonNull TextView tvNumOrNone) {
    this.rootView = rootView;
    this.auctionRootView = auctionRootView;
    this.hsvRelationship = hsvRelationship;
    this.ivRightArrow = ivRightArrow;
    this.relationship1 = relationship1;
    this.relationship2 = relationship2;
    this.relationship3 = relationship3;
    this.tvAuctionRelationship = tvAuctionRelationship;
    this.tvNumOrNone = tvNumOrNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_auction_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionRelationshipBinding bind(@NonNull View rootView) {
    // Casting first makes a wrong root type fail with ClassCastException before any lookup; the
    // same reference becomes auctionRootView.
    ConstraintLayout __rootView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = RoomResources.id.hsvRelationship;
      NoScrollHorizontalScrollView hsvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (hsvRelationship == null) {
        break missingId;
      }

      id = RoomResources.id.ivRightArrow;
      RtlImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = RoomResources.id.relationship1;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // casts it to ConstraintLayout and checks its own six children.
      View relationship1 = ViewBindings.findChildViewById(rootView, id);
      if (relationship1 == null) {
        break missingId;
      }
      // Binding here, rather than after all lookups, means a broken first item throws from the
      // nested bind with that item's missing id, even if relationship2 or tvNumOrNone is also
      // absent.
      WfAuctionRelationshipItemBinding binding_relationship1 = WfAuctionRelationshipItemBinding.bind(relationship1);

      id = RoomResources.id.relationship2;
      View relationship2 = ViewBindings.findChildViewById(rootView, id);
      if (relationship2 == null) {
        break missingId;
      }
      // Same pattern as the first slot: a found relationship2 view must itself contain every item
      // child, or this call throws before relationship3 is searched.
      WfAuctionRelationshipItemBinding binding_relationship2 = WfAuctionRelationshipItemBinding.bind(relationship2);

      id = RoomResources.id.relationship3;
      View relationship3 = ViewBindings.findChildViewById(rootView, id);
      if (relationship3 == null) {
        break missingId;
      }
      WfAuctionRelationshipItemBinding binding_relationship3 = WfAuctionRelationshipItemBinding.bind(relationship3);

      id = RoomResources.id.tvAuctionRelationship;
      TextView tvAuctionRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionRelationship == null) {
        break missingId;
      }

      // Last lookup, so an id failure here implies that the scroll view, arrow, all three items
      // and the title were all found.
      id = RoomResources.id.tvNumOrNone;
      TextView tvNumOrNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOrNone == null) {
        break missingId;
      }

      return new WfAuctionRelationshipBinding((ConstraintLayout) rootView, __rootView, hsvRelationship,
          ivRightArrow, binding_relationship1, binding_relationship2, binding_relationship3,
          tvAuctionRelationship, tvNumOrNone);
    }
    // For example, if every earlier view exists but tvNumOrNone does not, id still holds
    // RoomResources.id.tvNumOrNone and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
