/*
 * Binds the pk option layout to typed references for its six required children. inflate loads the
 * layout resource, adds it to the parent if asked, and passes the root to bind. bind looks up each
 * child by id in a fixed order, stops at the first one it cannot find and throws, or else returns
 * a holder with every field set. The children mix ImageView, TextView, FrameLayout and plain View
 * types, and each lookup is typed to match its field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Instances come only from bind, through the private constructor, and never hold a null field.
 */
public final class XlvsHyViewRoomPkOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCrossRoomPkArrow;

  @NonNull
  public final ImageView ivInRoomPkArrow;

  /**
   * Typed as FrameLayout, so bind fails with ClassCastException if the view with this id is
   * another type.
   */
  @NonNull
  public final FrameLayout layoutOptionContainer;

  /**
   * Bound as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View redDotCrossPk;

  @NonNull
  public final TextView tvCrossRoomPk;

  @NonNull
  public final TextView tvInRoomPk;

  private XlvsHyViewRoomPkOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCrossRoomPkArrow, @NonNull ImageView ivInRoomPkArrow,
      @NonNull FrameLayout layoutOptionContainer, @NonNull View redDotCrossPk,
      @NonNull TextView tvCrossRoomPk, @NonNull TextView tvInRoomPk) {
    this.rootView = rootView;
    this.ivCrossRoomPkArrow = ivCrossRoomPkArrow;
    this.ivInRoomPkArrow = ivInRoomPkArrow;
    this.layoutOptionContainer = layoutOptionContainer;
    this.redDotCrossPk = redDotCrossPk;
    this.tvCrossRoomPk = tvCrossRoomPk;
    this.tvInRoomPk = tvInRoomPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewRoomPkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewRoomPkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned; a given parent
    // only supplies layout params, and adding it is left to the next step.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_pk_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomPkOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing child; e.g. if
    // red_dot_cross_pk is absent, the first three lookups pass and tv_cross_room_pk and
    // tv_in_room_pk are never searched.
    missingId: {
      id = RoomResources.id.iv_cross_room_pk_arrow;
      ImageView ivCrossRoomPkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossRoomPkArrow == null) {
        break missingId;
      }

      id = RoomResources.id.iv_in_room_pk_arrow;
      ImageView ivInRoomPkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomPkArrow == null) {
        break missingId;
      }

      id = RoomResources.id.layout_option_container;
      FrameLayout layoutOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionContainer == null) {
        break missingId;
      }

      id = RoomResources.id.red_dot_cross_pk;
      View redDotCrossPk = ViewBindings.findChildViewById(rootView, id);
      if (redDotCrossPk == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cross_room_pk;
      TextView tvCrossRoomPk = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossRoomPk == null) {
        break missingId;
      }

      id = RoomResources.id.tv_in_room_pk;
      TextView tvInRoomPk = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomPk == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new XlvsHyViewRoomPkOptionBinding((ConstraintLayout) rootView, ivCrossRoomPkArrow,
          ivInRoomPkArrow, layoutOptionContainer, redDotCrossPk, tvCrossRoomPk, tvInRoomPk);
    }
    // Converts the numeric id of the missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
