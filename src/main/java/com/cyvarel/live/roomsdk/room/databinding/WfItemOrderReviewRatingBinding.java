/*
 * Binds the wf_item_order_review_rating layout, whose root is a LinearLayout, to one ImageView
 * child and one TextView child. inflate creates the view tree and delegates to bind. bind finds
 * each child by ID and either returns a complete binding or throws, naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemOrderReviewRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvLabel;

  private WfItemOrderReviewRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStar, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemOrderReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemOrderReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot false makes inflate return the row
    // itself, which bind requires.
    View root = inflater.inflate(RoomResources.layout.wf_item_order_review_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemOrderReviewRatingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv_star is looked up before tv_label, so a layout lacking both reports iv_star.
      id = RoomResources.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new WfItemOrderReviewRatingBinding((LinearLayout) rootView, ivStar, tvLabel);
    }
    // getResourceName needs id to be a known resource; otherwise it throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
