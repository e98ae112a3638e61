/*
 * Binds the ring_bottom_sheet_indicator_desc layout, rooted at a ConstraintLayout, to typed fields
 * for a coin image, two star images, and price and title text. It can be inflated on its own.
 * RingBottomSheetBinding.bind also calls bind on the matching child of its tree, so a failure here
 * stops that outer binding too. bind resolves five children by id and returns one immutable
 * holder, or throws naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class RingBottomSheetIndicatorDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPageBottomCoin;

  @NonNull
  public final ImageView ivTitleStarLeft;

  @NonNull
  public final ImageView ivTitleStarRight;

  /**
   * Same object as rootView, filled by casting the root, since child lookups do not match the
   * root's own id.
   */
  @NonNull
  public final ConstraintLayout layoutBottomTitle;

  @NonNull
  public final TextView tvPageBottomPrice;

  @NonNull
  public final TextView tvPageBottomTitle;

  private RingBottomSheetIndicatorDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPageBottomCoin, @NonNull ImageView ivTitleStarLeft,
      @NonNull ImageView ivTitleStarRight, @NonNull ConstraintLayout layoutBottomTitle,
      @NonNull TextView tvPageBottomPrice, @NonNull TextView tvPageBottomTitle) {
    this.rootView = rootView;
    this.ivPageBottomCoin = ivPageBottomCoin;
    this.ivTitleStarLeft = ivTitleStarLeft;
    this.ivTitleStarRight = ivTitleStarRight;
    this.layoutBottomTitle = layoutBottomTitle;
    this.tvPageBottomPrice = tvPageBottomPrice;
    this.tvPageBottomTitle = tvPageBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingBottomSheetIndicatorDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingBottomSheetIndicatorDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; parent only shapes LayoutParams, and addView below attaches
    // on request, so parent must be non-null then.
    View root = inflater.inflate(RoomResources.layout.ring_bottom_sheet_indicator_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingBottomSheetIndicatorDescBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view in
    // order; e.g. if both star images are absent, ivTitleStarLeft is reported.
    missingId: {
      id = RoomResources.id.ivPageBottomCoin;
      ImageView ivPageBottomCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBottomCoin == null) {
        break missingId;
      }

      id = RoomResources.id.ivTitleStarLeft;
      ImageView ivTitleStarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleStarLeft == null) {
        break missingId;
      }

      id = RoomResources.id.ivTitleStarRight;
      ImageView ivTitleStarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleStarRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; it sets no id,
      // so a later missing-view message still names the lookup that failed.
      ConstraintLayout layoutBottomTitle = (ConstraintLayout) rootView;

      id = RoomResources.id.tvPageBottomPrice;
      TextView tvPageBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPageBottomPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tvPageBottomTitle;
      TextView tvPageBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageBottomTitle == null) {
        break missingId;
      }

      return new RingBottomSheetIndicatorDescBinding((ConstraintLayout) rootView, ivPageBottomCoin,
          ivTitleStarLeft, ivTitleStarRight, layoutBottomTitle, tvPageBottomPrice, tvPageBottomTitle);
    }
    // When called from RingBottomSheetBinding.bind, this exception passes straight through that
    // method, so the reported id belongs to this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
