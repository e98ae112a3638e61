/*
 * Binds the noble danmu layout, whose ConstraintLayout root holds a background image, danmu text,
 * nickname, avatar and label view. inflate builds the tree from the layout resource, attaches it
 * to a parent only on request, and hands the root to bind. bind takes the root itself as
 * clRoomDanmu and looks up the other five views by ID. If any of them is absent it throws before a
 * binding is built, so every field of a returned binding is set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutNobleDanmuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clRoomDanmu;

  @NonNull
  public final ImageView ivBg;

  /**
   * Must be a WfTextView in the layout; the generic lookup casts to the declared type, so a plain
   * TextView under tv_danmu would fail with ClassCastException.
   */
  @NonNull
  public final WfTextView tvDanmu;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final LabelView userProfileLayout;

  private XlvsHyLayoutNobleDanmuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomDanmu, @NonNull ImageView ivBg, @NonNull WfTextView tvDanmu,
      @NonNull TextView tvNick, @NonNull UserAvatarView userAvatar,
      @NonNull LabelView userProfileLayout) {
    this.rootView = rootView;
    this.clRoomDanmu = clRoomDanmu;
    this.ivBg = ivBg;
    this.tvDanmu = tvDanmu;
    this.tvNick = tvNick;
    this.userAvatar = userAvatar;
    this.userProfileLayout = userProfileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutNobleDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutNobleDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attachToRoot stays false; addView then attaches, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_noble_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutNobleDanmuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container, so no lookup is needed; the cast fails with ClassCastException
      // before any child is searched if the root is not a ConstraintLayout.
      ConstraintLayout clRoomDanmu = (ConstraintLayout) rootView;

      // id is set before each search so that, after a break, it holds the first missing view; five
      // checks run in this order, which is also the order in which absences are reported.
      id = RoomResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_danmu;
      WfTextView tvDanmu = ViewBindings.findChildViewById(rootView, id);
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

      return new XlvsHyLayoutNobleDanmuBinding((ConstraintLayout) rootView, clRoomDanmu, ivBg,
          tvDanmu, tvNick, userAvatar, userProfileLayout);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
