/*
 * Binds a FrameLayout root to three required children found by id: a ConstraintLayout and two
 * TextViews. Inflate inflates the layout, adds it to a parent if asked, and passes the root to
 * bind. Bind checks each child in order and either returns a holder with every field filled or
 * throws, naming the first id it could not find.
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

public final class XlvsHyWeeklyCardPrivilegeOpenViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * It is located by its id among the root's descendants, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout clOpenPrivilege;

  @NonNull
  public final TextView tvOpenPrivilege;

  @NonNull
  public final TextView tvOpenPrivilegeHint;

  private XlvsHyWeeklyCardPrivilegeOpenViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOpenPrivilege, @NonNull TextView tvOpenPrivilege,
      @NonNull TextView tvOpenPrivilegeHint) {
    this.rootView = rootView;
    this.clOpenPrivilege = clOpenPrivilege;
    this.tvOpenPrivilege = tvOpenPrivilege;
    this.tvOpenPrivilegeHint = tvOpenPrivilegeHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyWeeklyCardPrivilegeOpenViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyWeeklyCardPrivilegeOpenViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so attachToParent alone decides whether addView
    // runs. When it does, parent must not be null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_weekly_card_privilege_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyWeeklyCardPrivilegeOpenViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw with id set to that check's id. If tvOpenPrivilegeHint
    // is absent, the two earlier finds are discarded and that id is named.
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

      id = RoomResources.id.tvOpenPrivilegeHint;
      TextView tvOpenPrivilegeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrivilegeHint == null) {
        break missingId;
      }

      // The cast to FrameLayout throws if bind was given a root of another type.
      return new XlvsHyWeeklyCardPrivilegeOpenViewBinding((FrameLayout) rootView, clOpenPrivilege,
          tvOpenPrivilege, tvOpenPrivilegeHint);
    }
    // getResourceName converts the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
