/*
 * Binds the room chat list item layout, a ConstraintLayout with a RecyclerView and a title text,
 * to a typed holder. inflate reads the layout and calls bind. bind requires both children, looking
 * up the list before the title, and builds the holder only after both are found. The holder sets
 * neither an adapter nor a layout manager on the RecyclerView.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyItemImRoomChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoomChatList;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyItemImRoomChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoomChatList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRoomChatList = rvRoomChatList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemImRoomChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemImRoomChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_im_room_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemImRoomChatListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Because id is assigned inside the call, it holds rv_room_chat_list's value if this lookup
      // fails. If the list exists but tv_title does not, the next lookup overwrites id and the
      // error names tv_title.
      RecyclerView rvRoomChatList = ViewBindings.findChildViewById(rootView, id = R_2.id.rv_room_chat_list);
      if (rvRoomChatList == null) {
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHyItemImRoomChatListBinding((ConstraintLayout) rootView, rvRoomChatList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
