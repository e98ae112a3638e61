/*
 * Gives typed access to the views of the room background preview test layout: a button, a
 * checkbox, a URL field, a title and a status bar placeholder, plus the root exposed as
 * previewTestRoot. The inflate overloads inflate the layout and pass it to bind, which can also
 * wrap a tree inflated elsewhere. bind resolves the views in a fixed order and throws, naming the
 * first required view it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder;

public final class WfActivityRoomBackgroundPreviewTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button openPreview;

  @NonNull
  public final CheckBox previewGif;

  @NonNull
  public final ConstraintLayout previewTestRoot;

  @NonNull
  public final StatusBarHeightPlaceholder previewTestStatusBarPlaceholder;

  @NonNull
  public final TextView previewTestTitle;

  @NonNull
  public final EditText previewUrl;

  private WfActivityRoomBackgroundPreviewTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button openPreview, @NonNull CheckBox previewGif,
      @NonNull ConstraintLayout previewTestRoot,
      @NonNull StatusBarHeightPlaceholder previewTestStatusBarPlaceholder,
      @NonNull TextView previewTestTitle, @NonNull EditText previewUrl) {
    this.rootView = rootView;
    this.openPreview = openPreview;
    this.previewGif = previewGif;
    this.previewTestRoot = previewTestRoot;
    this.previewTestStatusBarPlaceholder = previewTestStatusBarPlaceholder;
    this.previewTestTitle = previewTestTitle;
    this.previewUrl = previewUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityRoomBackgroundPreviewTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityRoomBackgroundPreviewTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_activity_room_background_preview_test, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityRoomBackgroundPreviewTestBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = RoomResources.id.open_preview;
      // The generic return type casts the result to Button on assignment, so a view with this id
      // but another type throws ClassCastException instead of the missing-view exception.
      Button openPreview = ViewBindings.findChildViewById(rootView, id);
      if (openPreview == null) {
        break missingId;
      }

      id = RoomResources.id.preview_gif;
      CheckBox previewGif = ViewBindings.findChildViewById(rootView, id);
      if (previewGif == null) {
        break missingId;
      }

      // Taken by casting the root, not by id, because the child lookups never match the root
      // itself; id still holds preview_gif at this point, but a failed cast throws
      // ClassCastException and never reaches the message below.
      ConstraintLayout previewTestRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.preview_test_status_bar_placeholder;
      StatusBarHeightPlaceholder previewTestStatusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (previewTestStatusBarPlaceholder == null) {
        break missingId;
      }

      id = RoomResources.id.preview_test_title;
      TextView previewTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTestTitle == null) {
        break missingId;
      }

      id = RoomResources.id.preview_url;
      EditText previewUrl = ViewBindings.findChildViewById(rootView, id);
      if (previewUrl == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root behind getRoot and once as
      // previewTestRoot.
      return new WfActivityRoomBackgroundPreviewTestBinding((ConstraintLayout) rootView, openPreview,
          previewGif, previewTestRoot, previewTestStatusBarPlaceholder, previewTestTitle,
          previewUrl);
    }
    // id holds the last id tried, which is the missing one; if preview_url alone is absent, the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
