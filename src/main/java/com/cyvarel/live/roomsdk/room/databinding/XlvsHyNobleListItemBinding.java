/*
 * Binds the noble list item layout. It takes a ConstraintLayout root, finds the avatar,
 * ivNobleIcon, tvNickName, tvSerialNum and userGenderVip child views by resource id, and keeps
 * them in final fields so callers need no repeated lookups. Both inflate overloads only produce a
 * root view and then call bind, which is the one place a binding is built. bind either returns an
 * object with every field filled or throws, so no field is null afterwards.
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

public final class XlvsHyNobleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatar;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child, so both fields change the same view.
   */
  @NonNull
  public final ConstraintLayout clNobleItemRoot;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final WfTextView tvNickName;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final LabelView userGenderVip;

  private XlvsHyNobleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatar, @NonNull ConstraintLayout clNobleItemRoot,
      @NonNull ImageView ivNobleIcon, @NonNull WfTextView tvNickName,
      @NonNull TextView tvSerialNum, @NonNull LabelView userGenderVip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clNobleItemRoot = clNobleItemRoot;
    this.ivNobleIcon = ivNobleIcon;
    this.tvNickName = tvNickName;
    this.tvSerialNum = tvSerialNum;
    this.userGenderVip = userGenderVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyNobleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyNobleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // match the parent's type, and attaching is left to the next step. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_noble_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyNobleListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gathers every required child. The first missing one breaks out before the
    // constructor, with id still holding that view's resource id, so the exception names it.
    // Lookups run in field order, so when avatar and a later view are both missing, only avatar is
    // reported.
    missingId: {
      id = RoomResources.id.avatar;
      UserAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout. Because this comes
      // after the avatar lookup, a missing avatar is reported before a wrong root type.
      ConstraintLayout clNobleItemRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.ivNobleIcon;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tvNickName;
      WfTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = RoomResources.id.tvSerialNum;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = RoomResources.id.userGenderVip;
      LabelView userGenderVip = ViewBindings.findChildViewById(rootView, id);
      if (userGenderVip == null) {
        break missingId;
      }

      return new XlvsHyNobleListItemBinding((ConstraintLayout) rootView, avatar, clNobleItemRoot,
          ivNobleIcon, tvNickName, tvSerialNum, userGenderVip);
    }
    // Turns the numeric id into its full package:type/name form so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
