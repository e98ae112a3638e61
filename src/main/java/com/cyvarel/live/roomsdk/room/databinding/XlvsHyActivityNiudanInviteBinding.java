/*
 * Holds typed references to the views of the xlvs_hy_activity_niudan_invite layout. inflate builds
 * the view tree and passes its root to bind. bind looks up nine child views by id in a fixed order
 * and hands them, with the root, to the private constructor. An instance can only be obtained
 * through inflate or bind, and every field is final, so the references never change after binding.
 * getRoot returns the layout's root, which must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityNiudanInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFriendList;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOutside;

  private XlvsHyActivityNiudanInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView rvUserList,
      @NonNull TextView tvEmpty, @NonNull TextView tvFriendList, @NonNull TextView tvInvite,
      @NonNull TextView tvTitle, @NonNull View viewOutside) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.layoutContainer = layoutContainer;
    this.rvUserList = rvUserList;
    this.tvEmpty = tvEmpty;
    this.tvFriendList = tvFriendList;
    this.tvInvite = tvInvite;
    this.tvTitle = tvTitle;
    this.viewOutside = viewOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityNiudanInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityNiudanInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root rather than the parent.
    // The parent only supplies layout params, and addView below does the attaching. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_niudan_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityNiudanInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the code
    // after the block names exactly that view. Reaching the return means all nine views were
    // found.
    missingId: {
      id = RoomResources.id.iv_back;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = RoomResources.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = RoomResources.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = RoomResources.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = RoomResources.id.tv_friend_list;
      TextView tvFriendList = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendList == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_outside;
      View viewOutside = ViewBindings.findChildViewById(rootView, id);
      if (viewOutside == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. That
      // check runs only after every lookup has succeeded.
      return new XlvsHyActivityNiudanInviteBinding((ConstraintLayout) rootView, ivBack, ivEmpty,
          layoutContainer, rvUserList, tvEmpty, tvFriendList, tvInvite, tvTitle, viewOutside);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing iv_back
    // gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
