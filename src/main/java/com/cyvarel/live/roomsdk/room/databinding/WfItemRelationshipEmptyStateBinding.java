/*
 * Wraps the empty-state layout, whose root is a single TextView, so the holder's root and its text
 * field are the same view. Inflation still ends in bind, as in the other holders, but bind does no
 * child lookup.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;

public final class WfItemRelationshipEmptyStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView relationshipEmptyStateText;

  private WfItemRelationshipEmptyStateBinding(@NonNull TextView rootView,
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
  public static WfItemRelationshipEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRelationshipEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached, so bind receives the TextView itself.
    View root = inflater.inflate(R_2.layout.wf_item_relationship_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRelationshipEmptyStateBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because there is no lookup here, so nothing else would
    // reject a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the root is not a TextView.
    TextView relationshipEmptyStateText = (TextView) rootView;

    return new WfItemRelationshipEmptyStateBinding((TextView) rootView,
        relationshipEmptyStateText);
  }
}
