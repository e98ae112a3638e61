/*
 * Binds the xlvs_view_auction_relation_ship_mic_line layout straight into a caller's parent.
 * inflate adds the layout's views to parent, then bind uses parent itself as the root and finds
 * three ImageViews under it. Because the root is whatever view is passed in, it is typed as plain
 * View and no cast is made.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewAuctionRelationShipMicLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLineLeft;

  @NonNull
  public final ImageView ivLineRight;

  private XlvsViewAuctionRelationShipMicLineBinding(@NonNull View rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivLineLeft,
      @NonNull ImageView ivLineRight) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivLineLeft = ivLineLeft;
    this.ivLineRight = ivLineRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewAuctionRelationShipMicLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since the annotation is not enforced at run time; a null
    // parent throws with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so there is no detached mode and no
    // attachToParent flag.
    inflater.inflate(R_2.layout.xlvs_view_auction_relation_ship_mic_line, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsViewAuctionRelationShipMicLineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order content, left, right; the first missing one is reported.
      ImageView ivContent = ViewBindings.findChildViewById(rootView, R_2.id.iv_content);
      if (ivContent == null) {
        id = R_2.id.iv_content;
        break missingId;
      }
      ImageView ivLineLeft = ViewBindings.findChildViewById(rootView, R_2.id.iv_line_left);
      if (ivLineLeft == null) {
        id = R_2.id.iv_line_left;
        break missingId;
      }
      ImageView ivLineRight = ViewBindings.findChildViewById(rootView, R_2.id.iv_line_right);
      if (ivLineRight == null) {
        id = R_2.id.iv_line_right;
        break missingId;
      }
      return new XlvsViewAuctionRelationShipMicLineBinding(rootView, ivContent, ivLineLeft,
          ivLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
