/*
 * Binds the host manager permission "more" popup layout: a ConstraintLayout root holding two
 * AppCompatTextView entries and a plain View named line. bind casts the root, looks up the three
 * children by id in field order, and throws with the resource name of the first one that is
 * absent. The inflate overloads only create the root view and then call bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyPopupBgHostMgrPermissionMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root for this field and finds no separate view.
   */
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final AppCompatTextView ivDeleteUser;

  @NonNull
  public final AppCompatTextView ivPermissionMgr;

  /**
   * Declared as a plain View, so any widget class with this id passes the lookup. No type check
   * applies beyond finding the view.
   */
  @NonNull
  public final View line;

  private XlvsHyPopupBgHostMgrPermissionMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull AppCompatTextView ivDeleteUser,
      @NonNull AppCompatTextView ivPermissionMgr, @NonNull View line) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.ivDeleteUser = ivDeleteUser;
    this.ivPermissionMgr = ivPermissionMgr;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPopupBgHostMgrPermissionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent-derived layout params until someone adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyPopupBgHostMgrPermissionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives correct layout params without attaching.
    // Attaching in the next step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_popup_bg_host_mgr_permission_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyPopupBgHostMgrPermissionMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout clDelete = (ConstraintLayout) rootView;

      // Each failed lookup breaks out with id left at the view just tried, so iv_delete_user is
      // reported before iv_permission_mgr and line when several are missing.
      id = RoomResources.id.iv_delete_user;
      AppCompatTextView ivDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteUser == null) {
        break missingId;
      }

      id = RoomResources.id.iv_permission_mgr;
      AppCompatTextView ivPermissionMgr = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionMgr == null) {
        break missingId;
      }

      id = RoomResources.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new XlvsHyPopupBgHostMgrPermissionMoreBinding((ConstraintLayout) rootView, clDelete,
          ivDeleteUser, ivPermissionMgr, line);
    }
    // Uses the id of the lookup that failed to build a readable package:type/name error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
