/*
 * Gives typed access to the ten required views of a dialog layout whose root is a RelativeLayout:
 * two check boxes, a nested permission container, a title, an input field, a close image, a button
 * and three text views. inflate builds the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the ids in a fixed order, stops at the first one it
 * cannot find, and throws naming that id. Otherwise it returns a holder whose fields are all
 * non-null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class XlvsDialogAddHostManagerBinding implements ViewBinding {
  /**
   * The root after the cast in bind. getRoot returns it for callers that set it as dialog content
   * or attach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field types fix what bind's lookups must match. Changing a view's class in the layout
   * without changing it here makes bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox cbRoomMgr;

  @NonNull
  public final CheckBox cbUnionMgr;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final FakeBoldTextView dialogTitle;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvRoomMgr;

  @NonNull
  public final TextView tvUnionMgr;

  private XlvsDialogAddHostManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRoomMgr, @NonNull CheckBox cbUnionMgr,
      @NonNull ConstraintLayout clPermission, @NonNull FakeBoldTextView dialogTitle,
      @NonNull EditText editInput, @NonNull ImageView ivClose, @NonNull Button ok,
      @NonNull TextView tvPermissionTitle, @NonNull TextView tvRoomMgr,
      @NonNull TextView tvUnionMgr) {
    this.rootView = rootView;
    this.cbRoomMgr = cbRoomMgr;
    this.cbUnionMgr = cbUnionMgr;
    this.clPermission = clPermission;
    this.dialogTitle = dialogTitle;
    this.editInput = editInput;
    this.ivClose = ivClose;
    this.ok = ok;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvRoomMgr = tvRoomMgr;
    this.tvUnionMgr = tvUnionMgr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsDialogAddHostManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsDialogAddHostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this returns the layout root, which bind needs for its
    // cast. Passing parent still supplies layout parameters when one is given.
    View root = inflater.inflate(RoomResources.layout.xlvs_dialog_add_host_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsDialogAddHostManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. With several ids missing, only the first
      // absent one, starting here, appears in the error.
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

      id = RoomResources.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The button's id is ok. Its lookup works exactly like the others and fails the same way if
      // the id is absent.
      id = RoomResources.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = RoomResources.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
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

      // Runs only when all ten lookups succeeded. The cast then requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new XlvsDialogAddHostManagerBinding((RelativeLayout) rootView, cbRoomMgr, cbUnionMgr,
          clPermission, dialogTitle, editInput, ivClose, ok, tvPermissionTitle, tvRoomMgr,
          tvUnionMgr);
    }
    // id names the lookup that broke out of the block. getResourceName turns it into a readable
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
