/*
 * Binds a FrameLayout root to four required descendants: a ConstraintLayout and three TextViews.
 * Inflate inflates the layout, optionally adds it to a parent, and delegates to bind. Bind
 * searches for each child by id in declaration order and constructs the holder only when all four
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that was missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyVisitorPrivilegeOpenViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Even though it is a container, it is located by id like the text views rather than being taken
   * from the root.
   */
  @NonNull
  public final ConstraintLayout clOpenPrivilege;

  @NonNull
  public final TextView tvOpenPrivilege;

  @NonNull
  public final TextView tvOpenPrivilegeCost;

  @NonNull
  public final TextView tvOpenPrivilegeHint;

  private XlvsHyVisitorPrivilegeOpenViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOpenPrivilege, @NonNull TextView tvOpenPrivilege,
      @NonNull TextView tvOpenPrivilegeCost, @NonNull TextView tvOpenPrivilegeHint) {
    this.rootView = rootView;
    this.clOpenPrivilege = clOpenPrivilege;
    this.tvOpenPrivilege = tvOpenPrivilege;
    this.tvOpenPrivilegeCost = tvOpenPrivilegeCost;
    this.tvOpenPrivilegeHint = tvOpenPrivilegeHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyVisitorPrivilegeOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyVisitorPrivilegeOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container. The manual
    // addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_visitor_privilege_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyVisitorPrivilegeOpenViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if tvOpenPrivilegeCost is absent, the two views
    // already found are discarded and id still holds tvOpenPrivilegeCost for the message.
    missingId: {
      id = RoomResources.id.clOpenPrivilege;
      ConstraintLayout clOpenPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clOpenPrivilege == null) {
        break missingId;
      }

      id = RoomResources.id.tvOpenPrivilege;
      TextView tvOpenPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrivilege == null) {
        break missingId;
      }

      id = RoomResources.id.tvOpenPrivilegeCost;
      TextView tvOpenPrivilegeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrivilegeCost == null) {
        break missingId;
      }

      id = RoomResources.id.tvOpenPrivilegeHint;
      TextView tvOpenPrivilegeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrivilegeHint == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the view passed to bind is not a FrameLayout.
      return new XlvsHyVisitorPrivilegeOpenViewBinding((FrameLayout) rootView, clOpenPrivilege,
          tvOpenPrivilege, tvOpenPrivilegeCost, tvOpenPrivilegeHint);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
