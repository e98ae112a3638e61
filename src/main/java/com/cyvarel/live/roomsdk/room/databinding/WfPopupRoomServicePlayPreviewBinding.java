/*
 * Binds the room service play preview popup layout to typed fields for its two text views. inflate
 * creates the tree from the layout resource and passes it to bind, which looks both views up by id
 * and builds the binding with the root as a ConstraintLayout. If a view is missing, bind throws
 * with that id's resource name.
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

public final class WfPopupRoomServicePlayPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServicePlayPreviewDesc;

  @NonNull
  public final TextView tvServicePlayPreviewView;

  private WfPopupRoomServicePlayPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvServicePlayPreviewDesc, @NonNull TextView tvServicePlayPreviewView) {
    this.rootView = rootView;
    this.tvServicePlayPreviewDesc = tvServicePlayPreviewDesc;
    this.tvServicePlayPreviewView = tvServicePlayPreviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfPopupRoomServicePlayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfPopupRoomServicePlayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_popup_room_service_play_preview, parent, false);
    // With attachToParent true the root is added as the last child of parent, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfPopupRoomServicePlayPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = RoomResources.id.tv_service_play_preview_desc;
      // The desc view is looked up first; if it is missing, tv_service_play_preview_view is never
      // searched and the message names tv_service_play_preview_desc.
      TextView tvServicePlayPreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayPreviewDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_preview_view;
      TextView tvServicePlayPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayPreviewView == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed; a root of another type throws a
      // ClassCastException here.
      return new WfPopupRoomServicePlayPreviewBinding((ConstraintLayout) rootView,
          tvServicePlayPreviewDesc, tvServicePlayPreviewView);
    }
    // Maps the id left by the break to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
