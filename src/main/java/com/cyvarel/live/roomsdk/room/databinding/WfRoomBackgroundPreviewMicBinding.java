/*
 * Binds the four required children of the wf_room_background_preview_mic layout to typed fields.
 * inflate creates the tree from that layout and passes its root to bind. bind looks the children
 * up in a fixed order and constructs the binding only if every one is found. The first absent id
 * ends the search with a NullPointerException carrying that id's resource name. Three children are
 * held as plain View, while the nickname-measure child is held as a TextView.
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

public final class WfRoomBackgroundPreviewMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View previewMicAperture;

  @NonNull
  public final View previewMicAvatar;

  @NonNull
  public final View previewMicNickname;

  @NonNull
  public final TextView previewMicNicknameMeasure;

  private WfRoomBackgroundPreviewMicBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull View previewMicAperture, @NonNull View previewMicAvatar,
                                            @NonNull View previewMicNickname,
                                            @NonNull TextView previewMicNicknameMeasure) {
    this.rootView = rootView;
    this.previewMicAperture = previewMicAperture;
    this.previewMicAvatar = previewMicAvatar;
    this.previewMicNickname = previewMicNickname;
    this.previewMicNicknameMeasure = previewMicNicknameMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRoomBackgroundPreviewMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomBackgroundPreviewMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, only shapes the
    // layout params. The addView below attaches on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_room_background_preview_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRoomBackgroundPreviewMicBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that just failed, so the error path after the block
    // reports exactly that view. For example, a missing preview_mic_nickname is reported by name
    // after the aperture and avatar have both been found.
    missingId: {
      id = RoomResources.id.preview_mic_aperture;
      View previewMicAperture = ViewBindings.findChildViewById(rootView, id);
      if (previewMicAperture == null) {
        break missingId;
      }

      id = RoomResources.id.preview_mic_avatar;
      View previewMicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (previewMicAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.preview_mic_nickname;
      View previewMicNickname = ViewBindings.findChildViewById(rootView, id);
      if (previewMicNickname == null) {
        break missingId;
      }

      id = RoomResources.id.preview_mic_nickname_measure;
      // The generic result is assigned to a TextView, so a view with this id must be a TextView or
      // the assignment fails with a ClassCastException instead of the missing-view error.
      TextView previewMicNicknameMeasure = ViewBindings.findChildViewById(rootView, id);
      if (previewMicNicknameMeasure == null) {
        break missingId;
      }

      return new WfRoomBackgroundPreviewMicBinding((ConstraintLayout) rootView, previewMicAperture,
          previewMicAvatar, previewMicNickname, previewMicNicknameMeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
