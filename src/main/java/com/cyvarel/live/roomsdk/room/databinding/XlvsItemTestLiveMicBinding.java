/*
 * Gives typed access to the root LinearLayout of the xlvs_item_test_live_mic layout and to three
 * views inside it. The inflate overloads build the tree and pass it to bind, and bind checks the
 * three ids in order and constructs the object only when all are present, throwing otherwise.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer;

public final class XlvsItemTestLiveMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final MicrophoneNickContainer nickContainer;

  @NonNull
  public final FilletTextView tvPos;

  /**
   * Reached only from bind, so all three views have been found before the fields are set.
   */
  private XlvsItemTestLiveMicBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull MicrophoneNickContainer nickContainer,
      @NonNull FilletTextView tvPos) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.nickContainer = nickContainer;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemTestLiveMicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemTestLiveMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; a non-null parent still provides
    // that root's layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_test_live_mic, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemTestLiveMicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order is anim_avatar, nick_container, tv_pos; a miss at nick_container leaves id set to
    // it, and tv_pos is never searched.
    missingId: {
      id = RoomResources.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.nick_container;
      MicrophoneNickContainer nickContainer = ViewBindings.findChildViewById(rootView, id);
      if (nickContainer == null) {
        break missingId;
      }

      id = RoomResources.id.tv_pos;
      FilletTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // bind also needs rootView to be a LinearLayout, or this cast throws ClassCastException.
      return new XlvsItemTestLiveMicBinding((LinearLayout) rootView, animAvatar, nickContainer,
          tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
