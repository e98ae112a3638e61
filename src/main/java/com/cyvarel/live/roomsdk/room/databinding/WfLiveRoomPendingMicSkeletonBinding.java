/*
 * Binds a layout of eight child views under a ConstraintLayout root to a holder with one field per
 * view. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * pending_mic_1 through pending_mic_8 in that order and stops at the first missing one with an
 * exception naming it. The views are typed as plain View, so any view class under these ids
 * satisfies the binding.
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

public final class WfLiveRoomPendingMicSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pendingMic1;

  @NonNull
  public final View pendingMic2;

  @NonNull
  public final View pendingMic3;

  @NonNull
  public final View pendingMic4;

  @NonNull
  public final View pendingMic5;

  @NonNull
  public final View pendingMic6;

  @NonNull
  public final View pendingMic7;

  @NonNull
  public final View pendingMic8;

  private WfLiveRoomPendingMicSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pendingMic1, @NonNull View pendingMic2, @NonNull View pendingMic3,
      @NonNull View pendingMic4, @NonNull View pendingMic5, @NonNull View pendingMic6,
      @NonNull View pendingMic7, @NonNull View pendingMic8) {
    this.rootView = rootView;
    this.pendingMic1 = pendingMic1;
    this.pendingMic2 = pendingMic2;
    this.pendingMic3 = pendingMic3;
    this.pendingMic4 = pendingMic4;
    this.pendingMic5 = pendingMic5;
    this.pendingMic6 = pendingMic6;
    this.pendingMic7 = pendingMic7;
    this.pendingMic8 = pendingMic8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfLiveRoomPendingMicSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfLiveRoomPendingMicSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root, which bind needs;
    // attaching, if asked, happens afterwards on the next lines.
    View root = inflater.inflate(RoomResources.layout.wf_live_room_pending_mic_skeleton, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails with NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfLiveRoomPendingMicSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Numbered lookups run in ascending order. With pending_mic_4 and pending_mic_6 both absent,
    // the block breaks at the fourth lookup, id holds pending_mic_4, and only that id is reported.
    missingId: {
      id = RoomResources.id.pending_mic_1;
      View pendingMic1 = ViewBindings.findChildViewById(rootView, id);
      if (pendingMic1 == null) {
        break missingId;
      }

      id = RoomResources.id.pending_mic_2;
      View pendingMic2 = ViewBindings.findChildViewById(rootView, id);
      if (pendingMic2 == null) {
        break missingId;
      }

      id = RoomResources.id.pending_mic_3;
      View pendingMic3 = ViewBindings.findChildViewById(rootView, id);
      if (pendingMic3 == null) {
        break missingId;
      }

      id = RoomResources.id.pending_mic_4;
      View pendingMic4 = ViewBindings.findChildViewById(rootView, id);
      if (pendingMic4 == null) {
        break missingId;
      }

      id = RoomResources.id.pending_mic_5;
      View pendingMic5 = ViewBindings.findChildViewById(rootView, id);
      if (pendingMic5 == null) {
        break missingId;
      }

      id = RoomResources.id.pending_mic_6;
      View pendingMic6 = ViewBindings.findChildViewById(rootView, id);
      if (pendingMic6 == null) {
        break missingId;
      }

      id = RoomResources.id.pending_mic_7;
      View pendingMic7 = ViewBindings.findChildViewById(rootView, id);
      if (pendingMic7 == null) {
        break missingId;
      }

      id = RoomResources.id.pending_mic_8;
      View pendingMic8 = ViewBindings.findChildViewById(rootView, id);
      if (pendingMic8 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. The eight children were already found, so
      // this cast is the last check before the holder is built.
      return new WfLiveRoomPendingMicSkeletonBinding((ConstraintLayout) rootView, pendingMic1,
          pendingMic2, pendingMic3, pendingMic4, pendingMic5, pendingMic6, pendingMic7, pendingMic8);
    }
    // Turns the failed id into its full resource name for the message; the NullPointerException
    // carries no other detail about the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
