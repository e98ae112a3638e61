/*
 * Binds the ring wall shelf layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind, which looks up seven required views below a FrameLayout root
 * and stores them in one immutable holder. Four of those views are card layouts of their own, and
 * each is wrapped by passing it to WfItemRingGiftWallBinding.bind, so a card's inner views are
 * reached through ringCardFirst and its siblings rather than by id here. bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemRingWallShelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each card field holds a nested binding rather than a bare view, built in bind by passing the
   * card view found by id to WfItemRingGiftWallBinding.bind.
   */
  @NonNull
  public final WfItemRingGiftWallBinding ringCardFirst;

  @NonNull
  public final WfItemRingGiftWallBinding ringCardFourth;

  @NonNull
  public final WfItemRingGiftWallBinding ringCardSecond;

  @NonNull
  public final WfItemRingGiftWallBinding ringCardThird;

  @NonNull
  public final ImageView ringShelfBackground;

  @NonNull
  public final LinearLayout ringSlots;

  @NonNull
  public final ImageView ringWallTop;

  private WfItemRingWallShelfBinding(@NonNull FrameLayout rootView,
      @NonNull WfItemRingGiftWallBinding ringCardFirst,
      @NonNull WfItemRingGiftWallBinding ringCardFourth,
      @NonNull WfItemRingGiftWallBinding ringCardSecond,
      @NonNull WfItemRingGiftWallBinding ringCardThird, @NonNull ImageView ringShelfBackground,
      @NonNull LinearLayout ringSlots, @NonNull ImageView ringWallTop) {
    this.rootView = rootView;
    this.ringCardFirst = ringCardFirst;
    this.ringCardFourth = ringCardFourth;
    this.ringCardSecond = ringCardSecond;
    this.ringCardThird = ringCardThird;
    this.ringShelfBackground = ringShelfBackground;
    this.ringSlots = ringSlots;
    this.ringWallTop = ringWallTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRingWallShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRingWallShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always receives false and attaching happens by hand below, so a given parent can
    // still supply layout params while attachToParent alone decides insertion; passing true with a
    // null parent throws on addView.
    View root = inflater.inflate(RoomResources.layout.wf_item_ring_wall_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRingWallShelfBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, used in the error message.
    int id;
    missingId: {
      // Lookups run in the order First, Fourth, Second, Third and then the three plain views, so
      // when several are missing the error names the first missing one in this sequence, not the
      // lowest-numbered card.
      id = RoomResources.id.ringCardFirst;
      View ringCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (ringCardFirst == null) {
        break missingId;
      }
      // A card's own required views are checked inside its bind, so a card layout lacking one of
      // them fails there, before the remaining shelf views are looked up.
      WfItemRingGiftWallBinding binding_ringCardFirst = WfItemRingGiftWallBinding.bind(ringCardFirst);

      id = RoomResources.id.ringCardFourth;
      View ringCardFourth = ViewBindings.findChildViewById(rootView, id);
      if (ringCardFourth == null) {
        break missingId;
      }
      WfItemRingGiftWallBinding binding_ringCardFourth = WfItemRingGiftWallBinding.bind(ringCardFourth);

      id = RoomResources.id.ringCardSecond;
      View ringCardSecond = ViewBindings.findChildViewById(rootView, id);
      if (ringCardSecond == null) {
        break missingId;
      }
      WfItemRingGiftWallBinding binding_ringCardSecond = WfItemRingGiftWallBinding.bind(ringCardSecond);

      id = RoomResources.id.ringCardThird;
      View ringCardThird = ViewBindings.findChildViewById(rootView, id);
      if (ringCardThird == null) {
        break missingId;
      }
      WfItemRingGiftWallBinding binding_ringCardThird = WfItemRingGiftWallBinding.bind(ringCardThird);

      id = RoomResources.id.ringShelfBackground;
      ImageView ringShelfBackground = ViewBindings.findChildViewById(rootView, id);
      if (ringShelfBackground == null) {
        break missingId;
      }

      id = RoomResources.id.ringSlots;
      LinearLayout ringSlots = ViewBindings.findChildViewById(rootView, id);
      if (ringSlots == null) {
        break missingId;
      }

      id = RoomResources.id.ringWallTop;
      ImageView ringWallTop = ViewBindings.findChildViewById(rootView, id);
      if (ringWallTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new WfItemRingWallShelfBinding((FrameLayout) rootView, binding_ringCardFirst,
          binding_ringCardFourth, binding_ringCardSecond, binding_ringCardThird,
          ringShelfBackground, ringSlots, ringWallTop);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
