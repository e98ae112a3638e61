/*
 * Binds the wf_sheet_music_delete_confirm layout to typed fields: five child views found by id,
 * plus the ConstraintLayout root, which is exposed both through getRoot and as musicDeleteRoot.
 * inflate builds the tree and calls bind. bind checks each id in order and throws, naming the
 * first missing one; otherwise it passes everything to the private constructor.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfSheetMusicDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout layoutSheetDialog;

  @NonNull
  public final TextView musicDeleteCancel;

  @NonNull
  public final TextView musicDeleteConfirm;

  @NonNull
  public final TextView musicDeleteMessage;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout musicDeleteRoot;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private WfSheetMusicDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull LinearLayout layoutSheetDialog,
      @NonNull TextView musicDeleteCancel, @NonNull TextView musicDeleteConfirm,
      @NonNull TextView musicDeleteMessage, @NonNull ConstraintLayout musicDeleteRoot) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.musicDeleteCancel = musicDeleteCancel;
    this.musicDeleteConfirm = musicDeleteConfirm;
    this.musicDeleteMessage = musicDeleteMessage;
    this.musicDeleteRoot = musicDeleteRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetMusicDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetMusicDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that adding the root happens only in the explicit step below;
    // the parent still determines the root's LayoutParams.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_music_delete_confirm, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetMusicDeleteConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it names the missing view.
    int id;
    // Each failed check breaks out to the throw below. Lookup order decides the report: with both
    // dim_view and music_delete_message absent, dim_view is named.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      LinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.music_delete_cancel;
      TextView musicDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (musicDeleteCancel == null) {
        break missingId;
      }

      id = RoomResources.id.music_delete_confirm;
      TextView musicDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (musicDeleteConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.music_delete_message;
      TextView musicDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (musicDeleteMessage == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. Because this comes after the id checks, a
      // missing child is reported before a root of the wrong type surfaces as ClassCastException.
      ConstraintLayout musicDeleteRoot = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the root and once as musicDeleteRoot.
      return new WfSheetMusicDeleteConfirmBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, musicDeleteCancel, musicDeleteConfirm, musicDeleteMessage,
          musicDeleteRoot);
    }
    // Resolves the numeric id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
