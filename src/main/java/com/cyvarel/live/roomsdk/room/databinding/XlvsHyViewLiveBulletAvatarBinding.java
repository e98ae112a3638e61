/*
 * Binds the xlvs_hy_view_live_bullet_avatar layout, whose root is a FrameLayout, to three typed
 * child views. Both inflate overloads create a fresh root and pass it to bind. bind resolves
 * anim_avatar, fl_avatar and wiv_avatar_ext in that order and fails on the first absent one.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewLiveBulletAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView wivAvatarExt;

  private XlvsHyViewLiveBulletAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.flAvatar = flAvatar;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLiveBulletAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static XlvsHyViewLiveBulletAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the FrameLayout root itself, which
    // bind later casts.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_live_bullet_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewLiveBulletAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new XlvsHyViewLiveBulletAvatarBinding((FrameLayout) rootView, animAvatar, flAvatar,
          wivAvatarExt);
    }
    // id holds the last id tried, so the exception names that view. For example, if anim_avatar
    // was found but fl_avatar was not, the message names fl_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
