/*
 * Binds a ConstraintLayout item that wraps a single RecyclerView. inflate produces the item and
 * optionally attaches it, and bind looks up the RecyclerView by id, throwing if it is missing.
 * Setting an adapter or layout manager is left to the caller.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemBottomActivityReBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private XlvsItemBottomActivityReBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemBottomActivityReBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemBottomActivityReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs LayoutParams here; the root is attached by the addView
    // call below, and only when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_bottom_activity_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemBottomActivityReBinding bind(@NonNull View rootView) {
    // One required child, so the lookup and its error share this id; a root without it throws with
    // the resource name of recyclerView in the message.
    int id = RoomResources.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new XlvsItemBottomActivityReBinding((ConstraintLayout) rootView, recyclerView);
  }
}
