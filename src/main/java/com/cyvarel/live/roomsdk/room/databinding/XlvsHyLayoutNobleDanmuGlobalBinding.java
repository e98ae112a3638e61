/*
 * Binds the global noble danmu layout, whose RelativeLayout root holds a background image, danmu
 * and nickname texts, an avatar and a label view. It reuses the child IDs of the room danmu
 * layout, but here the root is a RelativeLayout and tvDanmu is a plain TextView. inflate creates
 * the tree from the layout resource, adds it to a parent only when asked, then calls bind. bind
 * throws on the first missing child, so every field of a returned binding holds a view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutNobleDanmuGlobalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its prefix this is the RelativeLayout root, the same object as rootView, set by
   * casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout clGlobalDanmu;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as TextView, so any TextView subclass in the layout under tv_danmu binds here.
   */
  @NonNull
  public final TextView tvDanmu;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final LabelView userProfileLayout;

  private XlvsHyLayoutNobleDanmuGlobalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clGlobalDanmu, @NonNull ImageView ivBg, @NonNull TextView tvDanmu,
      @NonNull TextView tvNick, @NonNull UserAvatarView userAvatar,
      @NonNull LabelView userProfileLayout) {
    this.rootView = rootView;
    this.clGlobalDanmu = clGlobalDanmu;
    this.ivBg = ivBg;
    this.tvDanmu = tvDanmu;
    this.tvNick = tvNick;
    this.userAvatar = userAvatar;
    this.userProfileLayout = userProfileLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutNobleDanmuGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutNobleDanmuGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params from parent; attaching is
    // then done once by addView, which needs parent non-null if attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_noble_danmu_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutNobleDanmuGlobalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout clGlobalDanmu = (RelativeLayout) rootView;

      // id is updated before each search so a break leaves it holding the first missing view; five
      // views are checked in this order.
      id = RoomResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_danmu;
      TextView tvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmu == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = RoomResources.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.user_profile_layout;
      LabelView userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      return new XlvsHyLayoutNobleDanmuGlobalBinding((RelativeLayout) rootView, clGlobalDanmu, ivBg,
          tvDanmu, tvNick, userAvatar, userProfileLayout);
    }
    // The resource name of the failing ID is put in the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
