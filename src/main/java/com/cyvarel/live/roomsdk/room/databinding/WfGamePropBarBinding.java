/*
 * Binds the wf_game_prop_bar layout, whose root is a FrameLayout, to a collapsed and an expanded
 * LinearLayout, a fold ImageView and a RightFadingRecyclerView. Either inflate overload creates
 * the view tree and delegates to bind. bind resolves the four ids in turn and builds the binding
 * only when all are present, otherwise throwing a NullPointerException that names the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.infra.widget.RightFadingRecyclerView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGamePropBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * propBarCollapsed and propBarExpanded come from different ids and are separate views. This
   * class only holds them and sets no visibility.
   */
  @NonNull
  public final LinearLayout propBarCollapsed;

  @NonNull
  public final LinearLayout propBarExpanded;

  @NonNull
  public final ImageView propBarFold;

  @NonNull
  public final RightFadingRecyclerView propBarList;

  private WfGamePropBarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout propBarCollapsed, @NonNull LinearLayout propBarExpanded,
      @NonNull ImageView propBarFold, @NonNull RightFadingRecyclerView propBarList) {
    this.rootView = rootView;
    this.propBarCollapsed = propBarCollapsed;
    this.propBarExpanded = propBarExpanded;
    this.propBarFold = propBarFold;
    this.propBarList = propBarList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGamePropBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGamePropBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_game_prop_bar, parent, false);
    // Attachment is done by hand after inflation. Passing true with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGamePropBarBinding bind(@NonNull View rootView) {
    int id;
    // If prop_bar_fold is missing, the first two lookups have succeeded and id holds
    // prop_bar_fold's id at the break, so the throw names it.
    missingId: {
      id = RoomResources.id.prop_bar_collapsed;
      LinearLayout propBarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (propBarCollapsed == null) {
        break missingId;
      }

      id = RoomResources.id.prop_bar_expanded;
      LinearLayout propBarExpanded = ViewBindings.findChildViewById(rootView, id);
      if (propBarExpanded == null) {
        break missingId;
      }

      id = RoomResources.id.prop_bar_fold;
      ImageView propBarFold = ViewBindings.findChildViewById(rootView, id);
      if (propBarFold == null) {
        break missingId;
      }

      id = RoomResources.id.prop_bar_list;
      RightFadingRecyclerView propBarList = ViewBindings.findChildViewById(rootView, id);
      if (propBarList == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after the four children have been found.
      return new WfGamePropBarBinding((FrameLayout) rootView, propBarCollapsed, propBarExpanded,
          propBarFold, propBarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
