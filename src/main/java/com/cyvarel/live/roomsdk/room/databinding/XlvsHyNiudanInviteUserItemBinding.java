/*
 * Binds the xlvs_hy_niudan_invite_user_item layout to an object holding its root ConstraintLayout
 * and five required children: an avatar ImageView, two TextViews, a FilletTextView and a plain
 * View. The inflate methods create the views and pass the root to bind. bind looks up the five ids
 * in a fixed order and calls the private constructor only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing id.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyNiudanInviteUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvHasInvited;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FilletTextView viewOnline;

  /**
   * Typed as plain View, so any view type at view_selected is accepted; the other fields need
   * their declared type, or the lookup throws ClassCastException.
   */
  @NonNull
  public final View viewSelected;

  /**
   * Only bind calls this, after every lookup is non-null, so all public fields point at views of
   * the inflated layout.
   */
  private XlvsHyNiudanInviteUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvHasInvited, @NonNull TextView tvName,
      @NonNull FilletTextView viewOnline, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvHasInvited = tvHasInvited;
    this.tvName = tvName;
    this.viewOnline = viewOnline;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyNiudanInviteUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyNiudanInviteUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to LayoutInflater, so bind always receives
    // the inflated root itself, not the parent; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_niudan_invite_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyNiudanInviteUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_has_invited;
      TextView tvHasInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvHasInvited == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.view_online;
      // The assignment casts the found view to FilletTextView, so a view of another type at
      // view_online throws ClassCastException here.
      FilletTextView viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      id = RoomResources.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new XlvsHyNiudanInviteUserItemBinding((ConstraintLayout) rootView, ivAvatar,
          tvHasInvited, tvName, viewOnline, viewSelected);
    }
    // If iv_avatar, tv_has_invited and tv_name are found but view_online is not, id is view_online
    // here and view_selected is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
