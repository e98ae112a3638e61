/*
 * Binds a layout whose root is a single TextView, so getRoot and tvPkCountdown refer to the same
 * object. bind has no children to look up; it checks for null and casts the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutRoomCrossPkCountdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPkCountdown;

  private XlvsLayoutRoomCrossPkCountdownBinding(@NonNull TextView rootView,
      @NonNull TextView tvPkCountdown) {
    this.rootView = rootView;
    this.tvPkCountdown = tvPkCountdown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutRoomCrossPkCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, leaving the caller to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutRoomCrossPkCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_room_cross_pk_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutRoomCrossPkCountdownBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only validation bind performs on its
    // input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the countdown view, so no search is done. A root that is not a TextView
    // throws ClassCastException here.
    TextView tvPkCountdown = (TextView) rootView;

    return new XlvsLayoutRoomCrossPkCountdownBinding((TextView) rootView, tvPkCountdown);
  }
}
