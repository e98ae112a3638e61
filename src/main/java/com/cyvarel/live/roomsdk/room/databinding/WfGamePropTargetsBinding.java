/*
 * Wraps the wf_game_prop_targets layout: a LinearLayout root holding a pointer image, a
 * HorizontalScrollView and a LinearLayout field named as the target list. Creation always goes
 * through bind. bind looks the three children up by id in the order pointer, list, scroll. It
 * either returns a holder with all three set or throws a NullPointerException carrying the
 * resource name of the first missing id. The holder keeps no state beyond these final references.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGamePropTargetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView propPointer;

  @NonNull
  public final LinearLayout propTargetList;

  @NonNull
  public final HorizontalScrollView propTargetScroll;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private WfGamePropTargetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView propPointer,
      @NonNull LinearLayout propTargetList, @NonNull HorizontalScrollView propTargetScroll) {
    this.rootView = rootView;
    this.propPointer = propPointer;
    this.propTargetList = propTargetList;
    this.propTargetScroll = propTargetScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGamePropTargetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGamePropTargetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind. The
    // parent only lends layout params unless attachToParent asks for addView, which needs a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_game_prop_targets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGamePropTargetsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // Lookup order decides the error. If both the list and the scroll are absent, the block breaks
    // at prop_target_list and the message names that id, not prop_target_scroll.
    missingId: {
      id = RoomResources.id.prop_pointer;
      ImageView propPointer = ViewBindings.findChildViewById(rootView, id);
      if (propPointer == null) {
        break missingId;
      }

      id = RoomResources.id.prop_target_list;
      LinearLayout propTargetList = ViewBindings.findChildViewById(rootView, id);
      if (propTargetList == null) {
        break missingId;
      }

      id = RoomResources.id.prop_target_scroll;
      HorizontalScrollView propTargetScroll = ViewBindings.findChildViewById(rootView, id);
      if (propTargetScroll == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new WfGamePropTargetsBinding((LinearLayout) rootView, propPointer, propTargetList,
          propTargetScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concatenating a fixed prefix with the resource name that
    // getResourceName resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
