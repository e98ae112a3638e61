/*
 * Holds the views of the limited-more item: a ConstraintLayout root with an arrow image and a text
 * child. Both inflate overloads produce a root that is not attached and call bind. bind looks up
 * the two children before it builds the holder, and getRoot returns that same root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class WfItemRelationshipLimitedMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView limitedMoreArrow;

  @NonNull
  public final TextView limitedMoreText;

  private WfItemRelationshipLimitedMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView limitedMoreArrow, @NonNull TextView limitedMoreText) {
    this.rootView = rootView;
    this.limitedMoreArrow = limitedMoreArrow;
    this.limitedMoreText = limitedMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRelationshipLimitedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRelationshipLimitedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned view is always the
    // layout root that bind expects.
    View root = inflater.inflate(R_2.layout.wf_item_relationship_limited_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRelationshipLimitedMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R_2.id.limited_more_arrow;
      // A missing arrow breaks out before the text is looked up, so only the arrow's id is
      // reported.
      ImageView limitedMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (limitedMoreArrow == null) {
        break missingId;
      }

      id = R_2.id.limited_more_text;
      TextView limitedMoreText = ViewBindings.findChildViewById(rootView, id);
      if (limitedMoreText == null) {
        break missingId;
      }

      return new WfItemRelationshipLimitedMoreBinding((ConstraintLayout) rootView, limitedMoreArrow,
          limitedMoreText);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
