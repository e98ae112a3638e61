/*
 * Holds typed references to the three giver avatar ImageViews of a layout whose root is a
 * LinearLayout. Both inflate overloads create the layout and pass its root to bind. bind resolves
 * each avatar by id and builds the holder only when all three are found, so a caller either gets
 * every field set or an exception.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_gift_wish_giver_rank_view: the avatars of the top three wish givers.
 */
public final class XlvsHyGiftWishGiverRankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivGiver1, ivGiver2 and ivGiver3 are non-null for any instance, because bind refuses to
   * construct one while any of them is missing.
   */
  @NonNull
  public final ImageView ivGiver1;

  @NonNull
  public final ImageView ivGiver2;

  @NonNull
  public final ImageView ivGiver3;

  private XlvsHyGiftWishGiverRankViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiver1, @NonNull ImageView ivGiver2, @NonNull ImageView ivGiver3) {
    this.rootView = rootView;
    this.ivGiver1 = ivGiver1;
    this.ivGiver2 = ivGiver2;
    this.ivGiver3 = ivGiver3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftWishGiverRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftWishGiverRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params without attaching it,
    // and addView does the attaching; with attachToParent true, parent must not be null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_gift_wish_giver_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftWishGiverRankViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.ivGiver1;
      ImageView ivGiver1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiver1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGiver2;
      ImageView ivGiver2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiver2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGiver3;
      ImageView ivGiver3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiver3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException here.
      return new XlvsHyGiftWishGiverRankViewBinding((LinearLayout) rootView, ivGiver1, ivGiver2, ivGiver3);
    }
    // Reached only through a break, so id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
