/*
 * Binds the bond display ring item layout: a FrameLayout root wrapping a ConstraintLayout content
 * area that holds an icon and a name. Callers inflate through either overload, which leaves the
 * view detached unless attachToParent is set, or pass an existing view to bind. bind resolves the
 * content, icon and name in that order and throws on the first missing one.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemBondDisplayRingBinding implements ViewBinding {
  /**
   * Same view handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bondDisplayRingItemContent;

  @NonNull
  public final ImageView bondDisplayRingItemIcon;

  @NonNull
  public final TextView bondDisplayRingItemName;

  private WfItemBondDisplayRingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bondDisplayRingItemContent,
      @NonNull ImageView bondDisplayRingItemIcon, @NonNull TextView bondDisplayRingItemName) {
    this.rootView = rootView;
    this.bondDisplayRingItemContent = bondDisplayRingItemContent;
    this.bondDisplayRingItemIcon = bondDisplayRingItemIcon;
    this.bondDisplayRingItemName = bondDisplayRingItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemBondDisplayRingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemBondDisplayRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_item_bond_display_ring, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemBondDisplayRingBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the exception below, with id holding the failed lookup.
    missingId: {
      id = RoomResources.id.bond_display_ring_item_content;
      ConstraintLayout bondDisplayRingItemContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bondDisplayRingItemContent == null) {
        break missingId;
      }

      id = RoomResources.id.bond_display_ring_item_icon;
      // The icon and name are searched from rootView, so they are found whether or not they sit
      // inside the content ConstraintLayout.
      ImageView bondDisplayRingItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bondDisplayRingItemIcon == null) {
        break missingId;
      }

      id = RoomResources.id.bond_display_ring_item_name;
      TextView bondDisplayRingItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bondDisplayRingItemName == null) {
        break missingId;
      }

      // All three children were found; the root cast requires the view passed to bind to be a
      // FrameLayout.
      return new WfItemBondDisplayRingBinding((FrameLayout) rootView, bondDisplayRingItemContent,
          bondDisplayRingItemIcon, bondDisplayRingItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
