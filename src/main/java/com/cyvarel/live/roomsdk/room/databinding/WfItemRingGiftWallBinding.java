/*
 * Binds the ring gift wall item: a FrameLayout root with a current-wear text and a nested card,
 * whose own views are exposed through a WfItemRingGiftWallInnerBinding. bind finds the nested card
 * first and binds it at once, then looks up the text. As a result, a failure inside the card shows
 * up before the text is checked.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class WfItemRingGiftWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a view but the holder for the card's views; its getRoot returns the child found
   * under ringCardInner.
   */
  @NonNull
  public final WfItemRingGiftWallInnerBinding ringCardInner;

  @NonNull
  public final TextView tvCurrentWear;

  private WfItemRingGiftWallBinding(@NonNull FrameLayout rootView,
      @NonNull WfItemRingGiftWallInnerBinding ringCardInner, @NonNull TextView tvCurrentWear) {
    this.rootView = rootView;
    this.ringCardInner = ringCardInner;
    this.tvCurrentWear = tvCurrentWear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRingGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRingGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root and not parent.
    View root = inflater.inflate(R_2.layout.wf_item_ring_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRingGiftWallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R_2.id.ringCardInner;
      View ringCardInner = ViewBindings.findChildViewById(rootView, id);
      if (ringCardInner == null) {
        break missingId;
      }
      // The inner bind throws its own NullPointerException naming the card's missing child, so an
      // incomplete card stops here before tvCurrentWear is looked up.
      WfItemRingGiftWallInnerBinding binding__ringCardInner = WfItemRingGiftWallInnerBinding.bind(ringCardInner);

      id = R_2.id.tvCurrentWear;
      TextView tvCurrentWear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWear == null) {
        break missingId;
      }

      return new WfItemRingGiftWallBinding((FrameLayout) rootView, binding__ringCardInner,
          tvCurrentWear);
    }
    // Only the two outer lookups lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
