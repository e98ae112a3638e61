/*
 * Binds the relationship empty-state layout, whose root is itself a single TextView. bind does no
 * child lookups, so the root and relationshipEmptyStateText refer to the same object. inflate
 * creates the view detached and adds it to the parent only on request before handing it to bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemAllRelationshipEmptyStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView relationshipEmptyStateText;

  private WfItemAllRelationshipEmptyStateBinding(@NonNull TextView rootView,
      @NonNull TextView relationshipEmptyStateText) {
    this.rootView = rootView;
    this.relationshipEmptyStateText = relationshipEmptyStateText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemAllRelationshipEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemAllRelationshipEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_item_all_relationship_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemAllRelationshipEmptyStateBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null would succeed silently and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole view is the text; a root of any other class fails this cast with
    // ClassCastException.
    TextView relationshipEmptyStateText = (TextView) rootView;

    return new WfItemAllRelationshipEmptyStateBinding((TextView) rootView,
        relationshipEmptyStateText);
  }
}
