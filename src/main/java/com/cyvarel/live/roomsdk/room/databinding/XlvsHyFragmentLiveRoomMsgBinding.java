/*
 * Holds typed references to the views of layout xlvs_hy_fragment_live_room_msg: a ConstraintLayout
 * root plus an ImageView, a LiveBulletView and a WfTextView. Both inflate overloads end in bind,
 * which finds each child under the root and either builds the holder or throws with the first
 * absent id; the fields do not change after that.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.bullet.LiveBulletView;

public final class XlvsHyFragmentLiveRoomMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LiveBulletView liveBulletView;

  @NonNull
  public final WfTextView tvComment;

  private XlvsHyFragmentLiveRoomMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavorite, @NonNull LiveBulletView liveBulletView,
      @NonNull WfTextView tvComment) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.liveBulletView = liveBulletView;
    this.tvComment = tvComment;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the layout root that bind needs; attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_live_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id to report it.
    int id;
    // Lookups run in field order and stop at the first null: if tv_comment alone is absent, id
    // still holds R_2.id.tv_comment at the break, so the message names that resource.
    missingId: {
      id = R_2.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R_2.id.live_bullet_view;
      LiveBulletView liveBulletView = ViewBindings.findChildViewById(rootView, id);
      if (liveBulletView == null) {
        break missingId;
      }

      id = R_2.id.tv_comment;
      WfTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new XlvsHyFragmentLiveRoomMsgBinding((ConstraintLayout) rootView, ivFavorite,
          liveBulletView, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
