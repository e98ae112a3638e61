/*
 * Binds the wf_room_game_mode_mic_preview_bar layout: a toggle image, a rows container, and the
 * root ConstraintLayout itself, exposed as layoutPreviewRoot. inflate creates the tree and bind
 * fills the fields. bind throws a NullPointerException with the resource name of the first id it
 * cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfRoomGameModeMicPreviewBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RtlImageView ivToggle;

  @NonNull
  public final ConstraintLayout layoutPreviewRoot;

  @NonNull
  public final LinearLayout layoutPreviewRows;

  private WfRoomGameModeMicPreviewBarBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RtlImageView ivToggle,
                                             @NonNull ConstraintLayout layoutPreviewRoot,
                                             @NonNull LinearLayout layoutPreviewRows) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.layoutPreviewRoot = layoutPreviewRoot;
    this.layoutPreviewRows = layoutPreviewRows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRoomGameModeMicPreviewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomGameModeMicPreviewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the addView below does any attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_room_game_mode_mic_preview_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRoomGameModeMicPreviewBarBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the error path with id still naming the failed lookup. For example, a
    // missing layout_preview_rows is reported after iv_toggle was found.
    missingId: {
      id = RoomResources.id.iv_toggle;
      RtlImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      // This field is not searched for by id, because findChildViewById looks only below the root.
      // The root itself serves as layoutPreviewRoot, so this field and getRoot() return the same
      // object.
      ConstraintLayout layoutPreviewRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.layout_preview_rows;
      LinearLayout layoutPreviewRows = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewRows == null) {
        break missingId;
      }

      return new WfRoomGameModeMicPreviewBarBinding((ConstraintLayout) rootView, ivToggle,
          layoutPreviewRoot, layoutPreviewRows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
