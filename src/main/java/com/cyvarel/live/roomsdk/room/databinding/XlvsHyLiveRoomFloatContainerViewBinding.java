/*
 * Binds the float container layout: a ConstraintLayout root holding two FrameLayout slots and a
 * Guideline. inflate builds the layout and passes it to bind. bind looks up each child by id in a
 * fixed order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first one it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomFloatContainerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its layout name.
   */
  public final ConstraintLayout clRootFloat;

  public final FrameLayout floatAnnualContainer;

  public final FrameLayout floatContainer;

  public final Guideline guideLineTopPosition;

  private XlvsHyLiveRoomFloatContainerViewBinding(ConstraintLayout rootView,
      ConstraintLayout clRootFloat, FrameLayout floatAnnualContainer,
      FrameLayout floatContainer, Guideline guideLineTopPosition) {
    this.rootView = rootView;
    this.clRootFloat = clRootFloat;
    this.floatAnnualContainer = floatAnnualContainer;
    this.floatContainer = floatContainer;
    this.guideLineTopPosition = guideLineTopPosition;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static XlvsHyLiveRoomFloatContainerViewBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  public static XlvsHyLiveRoomFloatContainerViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to build layout params; addView below
    // does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_float_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XlvsHyLiveRoomFloatContainerViewBinding bind(View rootView) {
    // The root is the clRootFloat view itself; this cast runs before any lookup and throws
    // ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout clRootFloat = (ConstraintLayout) rootView;

    // id is set before each lookup, so after a break it still holds the id that found nothing.
    int id;
    missingId: {
      id = RoomResources.id.float_annual_container;
      FrameLayout floatAnnualContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatAnnualContainer == null) {
        break missingId;
      }

      id = RoomResources.id.float_container;
      FrameLayout floatContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatContainer == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_top_position;
      Guideline guideLineTopPosition = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTopPosition == null) {
        break missingId;
      }

      return new XlvsHyLiveRoomFloatContainerViewBinding((ConstraintLayout) rootView, clRootFloat,
          floatAnnualContainer, floatContainer, guideLineTopPosition);
    }
    // Example: if float_annual_container is found but float_container is not, id still holds
    // float_container's id, its resource name goes into the message, and guide_line_top_position
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
