/*
 * Inflates or wraps the treasure boxes layout: a ConstraintLayout root with a Banner and a
 * CircleIndicator. bind requires both children, finding banner first and then indicator, and
 * throws a NullPointerException naming whichever is missing first. The root is also exposed as the
 * public rootView field, which is the same object getRoot returns.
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
import com.cyvarel.live.util.widget.banner.Banner;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

public final class XlvsHyLayoutRoomTreasureBoxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Set from the root passed to bind, so it holds the same view as getRoot rather than a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private XlvsHyLayoutRoomTreasureBoxesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull CircleIndicator indicator,
      @NonNull ConstraintLayout rootView2) {
    this.rootView_ = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyLayoutRoomTreasureBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutRoomTreasureBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than parent, which bind
    // needs in order to search its children.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_room_treasure_boxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutRoomTreasureBoxesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If banner is missing, indicator is never looked up, and the error reports banner.
      id = RoomResources.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = RoomResources.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot fail the null check. It throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new XlvsHyLayoutRoomTreasureBoxesBinding((ConstraintLayout) rootView, banner, indicator,
          rootView2);
    }
    // Only a break reaches this line, with id holding whichever of banner or indicator was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
