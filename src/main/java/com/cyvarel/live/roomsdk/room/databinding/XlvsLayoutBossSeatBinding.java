/*
 * Binds the boss seat layout, whose root is a FrameLayout, to an AvatarView and two ImageViews.
 * inflate creates the layout with its own root, adds that root to the parent only when asked, and
 * then binds the root itself. The one-argument inflate does the same with no parent and no
 * attaching.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutBossSeatBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AvatarView animAvatar;

  public final ImageView ivBossSeat;

  public final ImageView ivBossSeatMvp;

  private XlvsLayoutBossSeatBinding(FrameLayout rootView, AvatarView animAvatar,
      ImageView ivBossSeat, ImageView ivBossSeatMvp) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivBossSeat = ivBossSeat;
    this.ivBossSeatMvp = ivBossSeatMvp;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static XlvsLayoutBossSeatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsLayoutBossSeatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while adding the root is left to the explicit addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_boss_seat, parent, false);
    // Passing attachToParent as true needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XlvsLayoutBossSeatBinding bind(View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_boss_seat;
      ImageView ivBossSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivBossSeat == null) {
        break missingId;
      }

      id = RoomResources.id.iv_boss_seat_mvp;
      ImageView ivBossSeatMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivBossSeatMvp == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other type throws
      // ClassCastException.
      return new XlvsLayoutBossSeatBinding((FrameLayout) rootView, animAvatar, ivBossSeat,
          ivBossSeatMvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
