/*
 * Binds the relationship tab item layout: a ConstraintLayout root that contains a background image
 * and a title text. Both inflate overloads inflate the layout without attaching it and return the
 * result of bind. bind finds each required child in turn and throws on the first one that is
 * missing.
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

public final class WfItemRelationshipTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView relationshipTabBackground;

  @NonNull
  public final TextView relationshipTabTitle;

  private WfItemRelationshipTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView relationshipTabBackground, @NonNull TextView relationshipTabTitle) {
    this.rootView = rootView;
    this.relationshipTabBackground = relationshipTabBackground;
    this.relationshipTabTitle = relationshipTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRelationshipTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root keeps its default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRelationshipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so that the view passed to bind is the layout root and
    // not parent.
    View root = inflater.inflate(R_2.layout.wf_item_relationship_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRelationshipTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R_2.id.relationship_tab_background;
      // The lookup searches only beneath rootView, so a root that carries this id would not match.
      ImageView relationshipTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTabBackground == null) {
        break missingId;
      }

      id = R_2.id.relationship_tab_title;
      TextView relationshipTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTabTitle == null) {
        break missingId;
      }

      // Reached only after both children are found; the cast expects the root to be a
      // ConstraintLayout.
      return new WfItemRelationshipTabBinding((ConstraintLayout) rootView, relationshipTabBackground,
          relationshipTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
