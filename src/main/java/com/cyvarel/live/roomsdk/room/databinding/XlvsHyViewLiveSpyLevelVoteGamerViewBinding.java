/*
 * Binds an avatar view and a TextView from the xlvs_hy_view_live_spy_level_vote_gamer_view layout.
 * inflate places the layout directly into a required parent, which then acts as the binding's
 * root. bind resolves anim_avatar and then tv_mic_pos, throwing with the name of the first one
 * missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewLiveSpyLevelVoteGamerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final TextView tvMicPos;

  private XlvsHyViewLiveSpyLevelVoteGamerViewBinding(@NonNull View rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull TextView tvMicPos) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.tvMicPos = tvMicPos;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent up front with NullPointerException("parent"), because both inflation and
   * binding use it.
   */
  @NonNull
  public static XlvsHyViewLiveSpyLevelVoteGamerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the layout to parent, so its views end up in parent, which bind
    // searches next.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_spy_level_vote_gamer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveSpyLevelVoteGamerViewBinding bind(@NonNull View rootView) {
    int id;
    // If anim_avatar is found but tv_mic_pos is not, id is left at tv_mic_pos and the break
    // reaches the throw.
    missingId: {
      id = RoomResources.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_pos;
      TextView tvMicPos = ViewBindings.findChildViewById(rootView, id);
      if (tvMicPos == null) {
        break missingId;
      }

      return new XlvsHyViewLiveSpyLevelVoteGamerViewBinding(rootView, animAvatar, tvMicPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
