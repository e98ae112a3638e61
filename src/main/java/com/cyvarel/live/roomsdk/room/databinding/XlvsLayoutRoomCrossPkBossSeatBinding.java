/*
 * Binds a boss seat layout for a cross-room PK view, a FrameLayout root holding an avatar, a seat
 * image, an MVP image and a rank label. The inflate overloads create the root, optionally add it
 * to a parent, and pass it to bind. bind resolves the four children in order and constructs the
 * binding only when all of them exist.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutRoomCrossPkBossSeatBinding implements ViewBinding {
  /**
   * The FrameLayout root that getRoot returns. bind casts the view it receives to fill this field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final ImageView ivBossSeat;

  @NonNull
  public final ImageView ivBossSeatMvp;

  @NonNull
  public final TextView tvSeatRank;

  private XlvsLayoutRoomCrossPkBossSeatBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull ImageView ivBossSeat,
      @NonNull ImageView ivBossSeatMvp, @NonNull TextView tvSeatRank) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivBossSeat = ivBossSeat;
    this.ivBossSeatMvp = ivBossSeatMvp;
    this.tvSeatRank = tvSeatRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutRoomCrossPkBossSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutRoomCrossPkBossSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only contributes layout params. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_room_cross_pk_boss_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutRoomCrossPkBossSeatBinding bind(@NonNull View rootView) {
    // Records the id of the lookup underway, so a failure can report the exact missing view.
    int id;
    // A null at any of the four lookups exits this block and skips construction. The order avatar,
    // seat, MVP, rank decides which id is reported first.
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

      id = RoomResources.id.tvSeatRank;
      TextView tvSeatRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRank == null) {
        break missingId;
      }

      // Requires a FrameLayout root, and any other view type throws ClassCastException here.
      return new XlvsLayoutRoomCrossPkBossSeatBinding((FrameLayout) rootView, animAvatar, ivBossSeat,
          ivBossSeatMvp, tvSeatRank);
    }
    // Example: with iv_boss_seat_mvp absent, the avatar and seat lookups pass and the message
    // names iv_boss_seat_mvp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
