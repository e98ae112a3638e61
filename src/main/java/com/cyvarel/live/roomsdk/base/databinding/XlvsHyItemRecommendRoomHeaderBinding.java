/*
 * Binds a LinearLayout header from xlvs_hy_item_recommend_room_header that holds an avatar, an
 * animation view and a room name text. inflate hands the tree to bind, which looks up three
 * children and reuses the root as fllReviews. bind throws a NullPointerException naming the first
 * missing child. fllReviews and getRoot() return the same LinearLayout.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyItemRecommendRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  /**
   * Not a looked-up child: bind stores the root view here.
   */
  @NonNull
  public final LinearLayout fllReviews;

  @NonNull
  public final SafeLottieAnimationView roomLottit;

  @NonNull
  public final FakeBoldTextView tvRoomName;

  private XlvsHyItemRecommendRoomHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull LinearLayout fllReviews,
      @NonNull SafeLottieAnimationView roomLottit, @NonNull FakeBoldTextView tvRoomName) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.fllReviews = fllReviews;
    this.roomLottit = roomLottit;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemRecommendRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemRecommendRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under attachToParent's control; true with a null parent
    // fails at addView.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_recommend_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemRecommendRoomHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // anim_avatar is checked before the root cast, so a missing avatar is reported even when the
      // root is not a LinearLayout.
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      // The cast happens only after the avatar was found; a root of another type then throws
      // ClassCastException before room_lottit is tried.
      LinearLayout fllReviews = (LinearLayout) rootView;

      // The remaining order is room_lottit, then tv_room_name; with both absent, the message names
      // room_lottit.
      id = R_2.id.room_lottit;
      SafeLottieAnimationView roomLottit = ViewBindings.findChildViewById(rootView, id);
      if (roomLottit == null) {
        break missingId;
      }

      id = R_2.id.tv_room_name;
      FakeBoldTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new XlvsHyItemRecommendRoomHeaderBinding((LinearLayout) rootView, animAvatar,
          fllReviews, roomLottit, tvRoomName);
    }
    // Only child lookups reach here; a failed cast throws earlier and never builds this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
