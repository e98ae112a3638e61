/*
 * Binds the room chat item layout to a typed holder. Its ConstraintLayout root holds an animation
 * view, an avatar group view, a room name text and a background view. inflate reads the layout and
 * passes it to bind, which checks the four children in field order and then hands them, with the
 * cast root, to the private constructor. The first missing child stops the lookups and makes bind
 * throw a NullPointerException naming that child's resource.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.RoomChatAvatarGroupView;

public final class XlvsHyItemImRoomChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeLottieAnimationView lottieAnimLive;

  @NonNull
  public final RoomChatAvatarGroupView roomChatGroupView;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Typed as plain View, so the holder offers no widget-specific methods for this child.
   */
  @NonNull
  public final View viewLiveBg;

  private XlvsHyItemImRoomChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeLottieAnimationView lottieAnimLive,
      @NonNull RoomChatAvatarGroupView roomChatGroupView, @NonNull TextView tvRoomName,
      @NonNull View viewLiveBg) {
    this.rootView = rootView;
    this.lottieAnimLive = lottieAnimLive;
    this.roomChatGroupView = roomChatGroupView;
    this.tvRoomName = tvRoomName;
    this.viewLiveBg = viewLiveBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemImRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemImRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as a View, and bind casts it to ConstraintLayout, so the layout's top
    // element must be a ConstraintLayout.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_im_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemImRoomChatBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      SafeLottieAnimationView lottieAnimLive = ViewBindings.findChildViewById(rootView, id = R_2.id.lottie_anim_live);
      if (lottieAnimLive == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type at this assignment, so a child with this
      // id but of another class throws ClassCastException here.
      RoomChatAvatarGroupView roomChatGroupView = ViewBindings.findChildViewById(rootView, id = R_2.id.room_chat_group_view);
      if (roomChatGroupView == null) {
        break missingId;
      }

      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_room_name);
      if (tvRoomName == null) {
        break missingId;
      }

      // This is the last check. If view_live_bg is missing but the first three children were
      // found, the message names view_live_bg.
      View viewLiveBg = ViewBindings.findChildViewById(rootView, id = R_2.id.view_live_bg);
      if (viewLiveBg == null) {
        break missingId;
      }

      return new XlvsHyItemImRoomChatBinding((ConstraintLayout) rootView, lottieAnimLive,
          roomChatGroupView, tvRoomName, viewLiveBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
