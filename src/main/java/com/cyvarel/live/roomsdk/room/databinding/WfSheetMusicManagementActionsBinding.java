/*
 * Binds the three TextView children of the wf_sheet_music_management_actions layout, under a
 * LinearLayout root, to typed fields. inflate creates the tree and passes it to bind. bind looks
 * up music_action_cancel, music_batch_delete_action and music_upload_action in that order and
 * throws, naming the first one missing. Once built, the binding only returns these references and
 * the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Fields are final and come from one tree, so each binding refers to a single inflated copy of the
 * layout.
 */
public final class WfSheetMusicManagementActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView musicActionCancel;

  @NonNull
  public final TextView musicBatchDeleteAction;

  @NonNull
  public final TextView musicUploadAction;

  /**
   * Private so that only bind, after all three lookups succeed, can construct an instance.
   */
  private WfSheetMusicManagementActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView musicActionCancel, @NonNull TextView musicBatchDeleteAction,
      @NonNull TextView musicUploadAction) {
    this.rootView = rootView;
    this.musicActionCancel = musicActionCancel;
    this.musicBatchDeleteAction = musicBatchDeleteAction;
    this.musicUploadAction = musicUploadAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetMusicManagementActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetMusicManagementActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added only by the explicit addView below;
    // the parent still supplies matching LayoutParams.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_music_management_actions, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetMusicManagementActionsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw. For example, if only
    // music_upload_action is missing, the first two lookups pass and the message names
    // music_upload_action.
    missingId: {
      id = RoomResources.id.music_action_cancel;
      TextView musicActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (musicActionCancel == null) {
        break missingId;
      }

      id = RoomResources.id.music_batch_delete_action;
      TextView musicBatchDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (musicBatchDeleteAction == null) {
        break missingId;
      }

      id = RoomResources.id.music_upload_action;
      TextView musicUploadAction = ViewBindings.findChildViewById(rootView, id);
      if (musicUploadAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root class throws
      // ClassCastException even when all three children exist.
      return new WfSheetMusicManagementActionsBinding((LinearLayout) rootView, musicActionCancel,
          musicBatchDeleteAction, musicUploadAction);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
