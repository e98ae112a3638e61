/*
 * Binds one wf_game_prop_bar_item view, rooted at a FrameLayout, to its count TextView and its
 * ShapeableImageView icon. inflate creates the item and bind resolves both ids, throwing a
 * NullPointerException that names the first missing one.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGamePropBarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView propCount;

  @NonNull
  public final ShapeableImageView propIcon;

  private WfGamePropBarItemBinding(@NonNull FrameLayout rootView, @NonNull TextView propCount,
      @NonNull ShapeableImageView propIcon) {
    this.rootView = rootView;
    this.propCount = propCount;
    this.propIcon = propIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGamePropBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGamePropBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether or not attachToParent is set, the returned binding wraps the item root, not parent.
    View root = inflater.inflate(RoomResources.layout.wf_game_prop_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGamePropBarItemBinding bind(@NonNull View rootView) {
    int id;
    // prop_count is checked before prop_icon, so when both are absent the error names prop_count.
    missingId: {
      id = RoomResources.id.prop_count;
      TextView propCount = ViewBindings.findChildViewById(rootView, id);
      if (propCount == null) {
        break missingId;
      }

      id = RoomResources.id.prop_icon;
      ShapeableImageView propIcon = ViewBindings.findChildViewById(rootView, id);
      if (propIcon == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new WfGamePropBarItemBinding((FrameLayout) rootView, propCount, propIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
