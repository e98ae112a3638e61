/*
 * Binds the xlvs_item_shut_list layout, whose root is a LinearLayout, to an object that exposes
 * six of its descendant views as fields. Whether the tree comes from inflate or from the caller,
 * bind looks up the ids in a set order and returns an instance only when every one resolves. The
 * first absent id stops the search, and bind throws with that id's resource name, so a caller
 * never gets a partly filled binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemShutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOperateTime;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final UserGradeTextLayout userNickLayout;

  @NonNull
  public final WebImageView wivAvatarExt;

  /**
   * Private; bind is the single caller and passes only non-null views.
   */
  private XlvsItemShutListBinding(@NonNull LinearLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull TextView tvDelete, @NonNull TextView tvOperateTime,
      @NonNull LabelView userGenderAndVipLayout, @NonNull UserGradeTextLayout userNickLayout,
      @NonNull WebImageView wivAvatarExt) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDelete = tvDelete;
    this.tvOperateTime = tvOperateTime;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.userNickLayout = userNickLayout;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view passed to bind, so callers add or measure it when they use the item.
    return rootView;
  }

  @NonNull
  public static XlvsItemShutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied to the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemShutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // the parent's type, while inflate still returns the root itself rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_shut_list, parent, false);
    // parent is @Nullable, but this branch dereferences it, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemShutListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this order: iv_avatar, tv_delete, tv_operate_time, userGenderAndVipLayout,
    // user_nick_layout, wiv_avatar_ext. For example, if tv_delete is missing, iv_avatar is found,
    // the second lookup returns null, and the break leaves id at tv_delete without searching the
    // remaining four.
    missingId: {
      id = RoomResources.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = RoomResources.id.tv_operate_time;
      TextView tvOperateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTime == null) {
        break missingId;
      }

      id = RoomResources.id.userGenderAndVipLayout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = RoomResources.id.user_nick_layout;
      UserGradeTextLayout userNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNickLayout == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      WebImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new XlvsItemShutListBinding((LinearLayout) rootView, ivAvatar, tvDelete, tvOperateTime,
          userGenderAndVipLayout, userNickLayout, wivAvatarExt);
    }
    // Only reachable through a break, where id is the first id that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
