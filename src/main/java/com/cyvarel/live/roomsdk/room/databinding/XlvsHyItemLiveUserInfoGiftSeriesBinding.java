/*
 * Binds the gift-series item layout to its cover image, series name text and text background view.
 * Inflation goes through bind, which finds each child by id inside a labeled block and breaks out
 * to an exception naming the first missing id; the private constructor is reached only when all
 * three are found. flGift and rootView hold the same object, the root cast to ConstraintLayout, so
 * changes through either field affect one view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLiveUserInfoGiftSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flGift;

  @NonNull
  public final ShapeableImageView ivGiftSeriesCover;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final View viewTvBg;

  private XlvsHyItemLiveUserInfoGiftSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flGift, @NonNull ShapeableImageView ivGiftSeriesCover,
      @NonNull TextView tvSeriesName, @NonNull View viewTvBg) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.ivGiftSeriesCover = ivGiftSeriesCover;
    this.tvSeriesName = tvSeriesName;
    this.viewTvBg = viewTvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLiveUserInfoGiftSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemLiveUserInfoGiftSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_live_user_info_gift_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLiveUserInfoGiftSeriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself backs flGift, so this cast runs before any lookup and a root of another
      // type throws ClassCastException before any missing-id check.
      ConstraintLayout flGift = (ConstraintLayout) rootView;

      id = RoomResources.id.iv_gift_series_cover;
      ShapeableImageView ivGiftSeriesCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSeriesCover == null) {
        break missingId;
      }

      id = RoomResources.id.tv_series_name;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      id = RoomResources.id.view_tv_bg;
      View viewTvBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTvBg == null) {
        break missingId;
      }

      return new XlvsHyItemLiveUserInfoGiftSeriesBinding((ConstraintLayout) rootView, flGift,
          ivGiftSeriesCover, tvSeriesName, viewTvBg);
    }
    // The reported id is whichever was assigned last, e.g. tv_series_name if the cover was found
    // but the name text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
