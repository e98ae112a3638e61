/*
 * Builds the binding for a row whose LinearLayout root holds an avatar, a nickname layout, a label
 * view, an operation time and an operation button. inflate creates the row, attaches it only on
 * request, and passes it to bind. bind resolves all five children in a fixed order and stops at
 * the first one it cannot find, so a returned binding always has every field set.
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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemAlbumVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final TextView tvOperateBtn;

  @NonNull
  public final TextView tvOperateTime;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final UserGradeTextLayout userNickLayout;

  private XlvsItemAlbumVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull UserAvatarView ivAvatar, @NonNull TextView tvOperateBtn,
      @NonNull TextView tvOperateTime, @NonNull LabelView userGenderAndVipLayout,
      @NonNull UserGradeTextLayout userNickLayout) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvOperateBtn = tvOperateBtn;
    this.tvOperateTime = tvOperateTime;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.userNickLayout = userNickLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemAlbumVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemAlbumVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding can be returned even when the caller attaches later;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_album_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemAlbumVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, button, time, label, nickname. If tv_operate_time is absent, the avatar
    // and button are found, the block exits with id set to tv_operate_time, and the label and
    // nickname are never searched.
    missingId: {
      id = RoomResources.id.iv_avatar;
      // The lookup's result is cast to the declared type on assignment, so an id that points at a
      // different view class fails with ClassCastException, not with the missing-view message.
      UserAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_operate_btn;
      TextView tvOperateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateBtn == null) {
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

      // Requires a LinearLayout root; the cast runs only after all five children have been found.
      return new XlvsItemAlbumVisitorBinding((LinearLayout) rootView, ivAvatar, tvOperateBtn,
          tvOperateTime, userGenderAndVipLayout, userNickLayout);
    }
    // getResourceName yields the qualified package:type/entry form, which gives the message the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
