/*
 * Holds typed references to the views of the wf_game_prop_description layout. The root is a
 * LinearLayout containing a bubble body, an icon, a name, a description, a use label and a pointer
 * image. Both inflate overloads build the view tree and pass its root to bind. bind looks each of
 * the six children up by id and creates the holder only if all of them exist; otherwise it throws
 * a NullPointerException naming the first id it could not find. Callers then read the public final
 * fields and place getRoot() on screen.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGamePropDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout propBubbleBody;

  @NonNull
  public final TextView propDescription;

  @NonNull
  public final ImageView propIcon;

  @NonNull
  public final TextView propName;

  @NonNull
  public final ImageView propPointer;

  @NonNull
  public final TextView propUse;

  private WfGamePropDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout propBubbleBody, @NonNull TextView propDescription,
      @NonNull ImageView propIcon, @NonNull TextView propName, @NonNull ImageView propPointer,
      @NonNull TextView propUse) {
    this.rootView = rootView;
    this.propBubbleBody = propBubbleBody;
    this.propDescription = propDescription;
    this.propIcon = propIcon;
    this.propName = propName;
    this.propPointer = propPointer;
    this.propUse = propUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGamePropDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a container
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGamePropDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, which bind needs, rather
    // than the parent. A given parent only supplies layout params, and attaching happens
    // separately below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(RoomResources.layout.wf_game_prop_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGamePropDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, which skips the
    // constructor and falls through to the throw. For example, if prop_icon is absent, the first
    // two lookups succeed, id becomes prop_icon, and the message names that resource.
    missingId: {
      id = RoomResources.id.prop_bubble_body;
      LinearLayout propBubbleBody = ViewBindings.findChildViewById(rootView, id);
      if (propBubbleBody == null) {
        break missingId;
      }

      id = RoomResources.id.prop_description;
      TextView propDescription = ViewBindings.findChildViewById(rootView, id);
      if (propDescription == null) {
        break missingId;
      }

      id = RoomResources.id.prop_icon;
      ImageView propIcon = ViewBindings.findChildViewById(rootView, id);
      if (propIcon == null) {
        break missingId;
      }

      id = RoomResources.id.prop_name;
      TextView propName = ViewBindings.findChildViewById(rootView, id);
      if (propName == null) {
        break missingId;
      }

      id = RoomResources.id.prop_pointer;
      ImageView propPointer = ViewBindings.findChildViewById(rootView, id);
      if (propPointer == null) {
        break missingId;
      }

      id = RoomResources.id.prop_use;
      TextView propUse = ViewBindings.findChildViewById(rootView, id);
      if (propUse == null) {
        break missingId;
      }

      // The cast accepts only a LinearLayout root; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new WfGamePropDescriptionBinding((LinearLayout) rootView, propBubbleBody,
          propDescription, propIcon, propName, propPointer, propUse);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
