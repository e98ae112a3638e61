/*
 * Binds the small wf_sheet_game_prop_preview layout, whose ConstraintLayout root also serves as
 * layoutSheetDialog. Its only looked-up child is preview_image. inflate feeds bind, which throws
 * with that id's name if the image is missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfSheetGamePropPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final ImageView previewImage;

  private WfSheetGamePropPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetGamePropPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetGamePropPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never adds the root; the parent only shapes its
    // LayoutParams, and addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_game_prop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetGamePropPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the layout_sheet_dialog view, so it is cast rather than looked up.
      // Because this cast runs before any id check, a root of another type throws
      // ClassCastException before a missing preview_image could be reported.
      ConstraintLayout layoutSheetDialog = (ConstraintLayout) rootView;
      id = RoomResources.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // rootView fills both the root and layoutSheetDialog slots, so getRoot() and
      // layoutSheetDialog always return the same object.
      return new WfSheetGamePropPreviewBinding((ConstraintLayout) rootView, layoutSheetDialog, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
