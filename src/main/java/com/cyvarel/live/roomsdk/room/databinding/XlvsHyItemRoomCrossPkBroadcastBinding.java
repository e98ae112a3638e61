/*
 * Binds the cross PK broadcast item layout, which has one required child, tvBroadCastMsg, under a
 * ConstraintLayout root. Creation flows from inflate to bind, and bind throws rather than return a
 * binding without that text view.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemRoomCrossPkBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBroadCastMsg;

  private XlvsHyItemRoomCrossPkBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBroadCastMsg) {
    this.rootView = rootView;
    this.tvBroadCastMsg = tvBroadCastMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemRoomCrossPkBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemRoomCrossPkBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens next if requested, and then the
    // parent must be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_room_cross_pk_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemRoomCrossPkBroadcastBinding bind(@NonNull View rootView) {
    // With only one view to check, the failure path is written inline rather than as a labeled
    // block; this id is the only one that can be reported.
    int id = RoomResources.id.tvBroadCastMsg;
    TextView tvBroadCastMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvBroadCastMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new XlvsHyItemRoomCrossPkBroadcastBinding((ConstraintLayout) rootView, tvBroadCastMsg);
  }
}
