/*
 * Binds the bond "more" row layout to its arrow image, its text and its ConstraintLayout root. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and then call bind. bind
 * resolves both children by ID or throws a NullPointerException that names the first one absent.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Only bind creates instances, so both child fields are non-null.
 */
public final class WfItemBondMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bondMoreArrow;

  @NonNull
  public final TextView bondMoreText;

  private WfItemBondMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bondMoreArrow, @NonNull TextView bondMoreText) {
    this.rootView = rootView;
    this.bondMoreArrow = bondMoreArrow;
    this.bondMoreText = bondMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemBondMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemBondMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_item_bond_more, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemBondMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Either null lookup breaks out here and skips the constructor, so id identifies the failed
    // child.
    missingId: {
      id = RoomResources.id.bond_more_arrow;
      ImageView bondMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (bondMoreArrow == null) {
        break missingId;
      }

      id = RoomResources.id.bond_more_text;
      TextView bondMoreText = ViewBindings.findChildViewById(rootView, id);
      if (bondMoreText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WfItemBondMoreBinding((ConstraintLayout) rootView, bondMoreArrow, bondMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
