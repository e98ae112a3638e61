/*
 * Binds four required child views of a layout that inflate places straight into a caller-supplied
 * parent rather than under a root of its own. inflate adds the layout's views to parent and then
 * runs bind on parent, so parent becomes this binding's root. bind looks up the avatar, empty
 * image, mic-off image and avatar-ext image in that order. It returns a holder only when all four
 * exist, and otherwise throws naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewOrderCallMicrophoneBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so any container passed to bind is accepted. After inflate
   * it is the caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final FilletImageView ivEmpty;

  @NonNull
  public final ImageView ivMicOff;

  @NonNull
  public final ImageView wivAvatarExt;

  private WfViewOrderCallMicrophoneBinding(@NonNull View rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull FilletImageView ivEmpty,
      @NonNull ImageView ivMicOff, @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivEmpty = ivEmpty;
    this.ivMicOff = ivMicOff;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewOrderCallMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time. This explicit check fails fast with the
    // parameter's name, because without a parent there is nowhere for the views to go and nothing
    // to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent. The
    // return value is therefore parent itself and is not needed.
    inflater.inflate(RoomResources.layout.wf_view_order_call_microphone, parent);
    // bind receives parent, not an inflated child, because the required views now hang directly
    // under it.
    return bind(parent);
  }

  @NonNull
  public static WfViewOrderCallMicrophoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_empty;
      FilletImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = RoomResources.id.iv_mic_off;
      ImageView ivMicOff = ViewBindings.findChildViewById(rootView, id);
      if (ivMicOff == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // No cast is applied, unlike bindings whose root must be a specific layout class.
      return new WfViewOrderCallMicrophoneBinding(rootView, animAvatar, ivEmpty, ivMicOff,
          wivAvatarExt);
    }
    // Reached only through a break. id holds the resource whose lookup returned null, so the
    // message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
