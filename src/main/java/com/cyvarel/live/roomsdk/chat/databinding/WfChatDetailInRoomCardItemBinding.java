/*
 * Exposes a ConstraintLayout-rooted card layout through typed final fields, so callers reach each
 * child view without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. Bind looks up six required children by id and stops at the first one that is
 * absent, throwing with that id's resource name. The llInRoom field is not a child: it is the root
 * object itself.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatDetailInRoomCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRightArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SafeLottieAnimationView ivLottieLiveRoom;

  /**
   * Points to the same object as rootView and getRoot(). Bind fills it by casting the root rather
   * than by searching, so it never names a separate child view.
   */
  @NonNull
  public final ConstraintLayout llInRoom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FakeBoldTextView tvRoomName;

  @NonNull
  public final UserAvatarView userAvatarView;

  private WfChatDetailInRoomCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRightArrow, @NonNull ImageView ivBg,
      @NonNull SafeLottieAnimationView ivLottieLiveRoom, @NonNull ConstraintLayout llInRoom,
      @NonNull TextView tvDesc, @NonNull FakeBoldTextView tvRoomName,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.clRightArrow = clRightArrow;
    this.ivBg = ivBg;
    this.ivLottieLiveRoom = ivLottieLiveRoom;
    this.llInRoom = llInRoom;
    this.tvDesc = tvDesc;
    this.tvRoomName = tvRoomName;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatDetailInRoomCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's layout_* attributes
    // against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatDetailInRoomCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Passing
    // false keeps the root detached, so it is attached once, below. A true attachToParent requires
    // a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R_2.layout.wf_chat_detail_in_room_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatDetailInRoomCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: every failed lookup breaks out with id still set to that view. For example,
    // if clRightArrow is found but ivBg is not, id holds R_2.id.ivBg, the exception names ivBg,
    // and the views after it are never searched.
    missingId: {
      id = R_2.id.clRightArrow;
      ConstraintLayout clRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (clRightArrow == null) {
        break missingId;
      }

      id = R_2.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.iv_lottie_liveRoom;
      SafeLottieAnimationView ivLottieLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieLiveRoom == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by
      // casting. A root of any other type throws ClassCastException here.
      ConstraintLayout llInRoom = (ConstraintLayout) rootView;

      id = R_2.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R_2.id.tv_room_name;
      FakeBoldTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R_2.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      return new WfChatDetailInRoomCardItemBinding((ConstraintLayout) rootView, clRightArrow, ivBg,
          ivLottieLiveRoom, llInRoom, tvDesc, tvRoomName, userAvatarView);
    }
    // Turns the numeric id into its package-qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
