/*
 * Wraps a layout whose only view the code uses is its root ConstraintLayout, exposed both through
 * getRoot and as clNobleItemRoot. inflate still routes through bind, which needs no child lookups.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionItemUserGuestsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView; it is set by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout clNobleItemRoot;

  private WfAuctionItemUserGuestsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNobleItemRoot) {
    this.rootView = rootView;
    this.clNobleItemRoot = clNobleItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionItemUserGuestsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionItemUserGuestsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row's ConstraintLayout, which bind casts.
    View root = inflater.inflate(RoomResources.layout.wf_auction_item_user_guests_empty, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionItemUserGuestsEmptyBinding bind(@NonNull View rootView) {
    // Without any child lookups, this is the only null guard. Casting null would succeed, so
    // without it a binding holding null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout clNobleItemRoot = (ConstraintLayout) rootView;

    return new WfAuctionItemUserGuestsEmptyBinding((ConstraintLayout) rootView, clNobleItemRoot);
  }
}
