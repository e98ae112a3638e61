/*
 * Turns the host permission dialog layout into a typed holder for its RelativeLayout root and
 * eight required child views: two check boxes, two text views, a constraint container, a
 * FakeBoldTextView title, a close image and a button. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind directly on a tree they already hold. bind looks
 * up every child by resource ID and constructs the holder only when all eight are present, so a
 * returned instance never has a null field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsDialogLiveRoomHostPermissionMgrBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRoomMgr;

  @NonNull
  public final CheckBox cbUnionMgr;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final FakeBoldTextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView tvRoomMgr;

  @NonNull
  public final TextView tvUnionMgr;

  private XlvsDialogLiveRoomHostPermissionMgrBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRoomMgr, @NonNull CheckBox cbUnionMgr,
      @NonNull ConstraintLayout clPermission, @NonNull FakeBoldTextView dialogTitle,
      @NonNull ImageView ivClose, @NonNull Button ok, @NonNull TextView tvRoomMgr,
      @NonNull TextView tvUnionMgr) {
    this.rootView = rootView;
    this.cbRoomMgr = cbRoomMgr;
    this.cbUnionMgr = cbUnionMgr;
    this.clPermission = clPermission;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.ok = ok;
    this.tvRoomMgr = tvRoomMgr;
    this.tvUnionMgr = tvUnionMgr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static XlvsDialogLiveRoomHostPermissionMgrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsDialogLiveRoomHostPermissionMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself rather than
    // the parent. A given parent still decides the root's layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_dialog_live_room_host_permission_mgr, parent, false);
    // Attaching is done here by hand. With attachToParent true the parent must be non-null,
    // because addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsDialogLiveRoomHostPermissionMgrBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried. For
    // example, if cb_room_mgr is found but cb_union_mgr is not, control skips the return with id
    // equal to cb_union_mgr, and the remaining six lookups never run.
    missingId: {
      id = RoomResources.id.cb_room_mgr;
      CheckBox cbRoomMgr = ViewBindings.findChildViewById(rootView, id);
      if (cbRoomMgr == null) {
        break missingId;
      }

      id = RoomResources.id.cb_union_mgr;
      CheckBox cbUnionMgr = ViewBindings.findChildViewById(rootView, id);
      if (cbUnionMgr == null) {
        break missingId;
      }

      id = RoomResources.id.cl_permission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_title;
      FakeBoldTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_mgr;
      TextView tvRoomMgr = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMgr == null) {
        break missingId;
      }

      id = RoomResources.id.tv_union_mgr;
      TextView tvUnionMgr = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionMgr == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other type throws ClassCastException here,
      // after all eight lookups have succeeded.
      return new XlvsDialogLiveRoomHostPermissionMgrBinding((RelativeLayout) rootView, cbRoomMgr,
          cbUnionMgr, clPermission, dialogTitle, ivClose, ok, tvRoomMgr, tvUnionMgr);
    }
    // Reachable only through a break, so id is the first missing view. getResourceName expands it
    // to the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
