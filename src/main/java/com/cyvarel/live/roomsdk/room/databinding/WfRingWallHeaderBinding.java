/*
 * Binds the ring wall header layout to typed fields, one per required child, plus a nested binding
 * for its wear header. inflate creates the layout and defers to bind. bind looks up each child by
 * id and stops at the first absent one, reporting its resource name. The wearHeader child is not
 * kept as a plain view: it is bound through WfRingWallWearHeaderBinding.bind, so its own children
 * are checked in the same pass and reached as wearHeader's fields. The root must be a
 * ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfRingWallHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ImageView emptyWallBody;

  @NonNull
  public final ImageView headerRingWallTop;

  @NonNull
  public final ImageView ivExchangeArrow;

  @NonNull
  public final ImageView ivWishArrow;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llWish;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvRingProgress;

  @NonNull
  public final TextView tvWish;

  /**
   * Holds a full binding for the wear header subtree, so its views are reached as
   * wearHeader.userAvatar and so on, and wearHeader.getRoot() gives the container itself.
   */
  @NonNull
  public final WfRingWallWearHeaderBinding wearHeader;

  private WfRingWallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull ImageView emptyWallBody,
      @NonNull ImageView headerRingWallTop, @NonNull ImageView ivExchangeArrow,
      @NonNull ImageView ivWishArrow, @NonNull LinearLayout llExchange,
      @NonNull LinearLayout llWish, @NonNull TextView tvExchange, @NonNull TextView tvRingProgress,
      @NonNull TextView tvWish, @NonNull WfRingWallWearHeaderBinding wearHeader) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyWallBody = emptyWallBody;
    this.headerRingWallTop = headerRingWallTop;
    this.ivExchangeArrow = ivExchangeArrow;
    this.ivWishArrow = ivWishArrow;
    this.llExchange = llExchange;
    this.llWish = llWish;
    this.tvExchange = tvExchange;
    this.tvRingProgress = tvRingProgress;
    this.tvWish = tvWish;
    this.wearHeader = wearHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRingWallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRingWallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only shapes the LayoutParams; a requested attach happens
    // through addView, so parent must then be non-null.
    View root = inflater.inflate(RoomResources.layout.wf_ring_wall_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRingWallHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The pattern matches the other bind methods: id holds the last id tried, so a break leaves
    // the failing id for the error message.
    missingId: {
      id = RoomResources.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = RoomResources.id.emptyWallBody;
      ImageView emptyWallBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyWallBody == null) {
        break missingId;
      }

      id = RoomResources.id.headerRingWallTop;
      ImageView headerRingWallTop = ViewBindings.findChildViewById(rootView, id);
      if (headerRingWallTop == null) {
        break missingId;
      }

      id = RoomResources.id.ivExchangeArrow;
      ImageView ivExchangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeArrow == null) {
        break missingId;
      }

      id = RoomResources.id.ivWishArrow;
      ImageView ivWishArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWishArrow == null) {
        break missingId;
      }

      id = RoomResources.id.llExchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = RoomResources.id.llWish;
      LinearLayout llWish = ViewBindings.findChildViewById(rootView, id);
      if (llWish == null) {
        break missingId;
      }

      id = RoomResources.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingProgress;
      TextView tvRingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRingProgress == null) {
        break missingId;
      }

      id = RoomResources.id.tvWish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = RoomResources.id.wearHeader;
      // Fetched as a plain View because only its presence is checked here; its type and contents
      // are checked by the nested bind.
      View wearHeader = ViewBindings.findChildViewById(rootView, id);
      if (wearHeader == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside this subtree. A missing child there throws
      // from that call, naming that child's id rather than wearHeader. The subtree's root must
      // also be a ConstraintLayout, or that call throws ClassCastException.
      WfRingWallWearHeaderBinding binding_wearHeader = WfRingWallWearHeaderBinding.bind(wearHeader);

      // The cast requires the root to be a ConstraintLayout. It happens only after all eleven
      // lookups and the nested bind have succeeded.
      return new WfRingWallHeaderBinding((ConstraintLayout) rootView, emptyState, emptyWallBody,
          headerRingWallTop, ivExchangeArrow, ivWishArrow, llExchange, llWish, tvExchange,
          tvRingProgress, tvWish, binding_wearHeader);
    }
    // The resource name comes out in package:id/entry form, for example ending id/llWish when that
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
