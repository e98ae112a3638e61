/*
 * Binds the auction animation layout, a ConstraintLayout root with one required child typed
 * AnimAuctionView. inflate loads the layout resource, adds it to the parent if asked, and passes
 * the root to bind. bind looks up the live_pag_view child and either wraps it with the root or
 * throws, naming that id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.auction.AnimAuctionView;

/**
 * Instances come only from bind through the private constructor, so livePagView is never null.
 */
public final class XlvsHyViewStubAuctionAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id live_pag_view, so a view with that id of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AnimAuctionView livePagView;

  private XlvsHyViewStubAuctionAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimAuctionView livePagView) {
    this.rootView = rootView;
    this.livePagView = livePagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubAuctionAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubAuctionAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ConstraintLayout root is returned; a given parent only supplies
    // layout params until it is added below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_auction_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubAuctionAnimBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // With a single lookup, a break always leaves id on live_pag_view.
    missingId: {
      id = RoomResources.id.live_pag_view;
      AnimAuctionView livePagView = ViewBindings.findChildViewById(rootView, id);
      if (livePagView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new XlvsHyViewStubAuctionAnimBinding((ConstraintLayout) rootView, livePagView);
    }
    // Turns live_pag_view's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
